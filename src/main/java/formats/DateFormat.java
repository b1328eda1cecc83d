package formats;

/** The forms a date label can take; the playlist's day selector asks for the date alone. */
public enum DateFormat {
    DateOnly
}
