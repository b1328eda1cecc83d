package app.common;

/**
 * The broadcaster the app is built for; ServiceProvider picks it by the name in the
 * common_broadcaster string.
 */
public enum Broadcaster {
    Regional
}
