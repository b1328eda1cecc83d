package sessions

/**
 * The app component's provision of the article view model's sessions (one per app, from
 * og.c_2.b); the view model takes it and holds at most one Session.
 */
class SessionFactory
