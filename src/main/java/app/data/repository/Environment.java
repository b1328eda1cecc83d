package app.data.repository;

/**
 * The backend the app talks to, stored by name as "_environment"; AppServices picks the hosts by
 * ordinal, and Local (6) is the stand-in on localhost.
 */
public enum Environment {
    Production,
    Preproduction,
    Acceptance,
    Testing,
    Integration,
    MockIntegration,
    Local
}
