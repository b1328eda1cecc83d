package app.common;

/** How serious a log line is; LogUtil maps the ordinals 0 to 4 onto Android's priorities. */
public enum LogLevel {
    Verbose,
    Debug,
    Info,
    Warning,
    Error
}
