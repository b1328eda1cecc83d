package app.miniplayer;

/** The mini player view's injector (Hilt's generated injector interface of a view); the view component implements it. */
public interface MiniPlayerComponent {
}
