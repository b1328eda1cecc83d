package app.di;

/** A marker the app component takes on; it declares no members. */
public interface ComponentBinding {
}
