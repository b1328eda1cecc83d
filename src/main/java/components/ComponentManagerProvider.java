package components;

/** Hilt's GeneratedComponent under another name: marks the app component as a generated component. */
public interface ComponentManagerProvider extends dagger.hilt.internal.GeneratedComponent {
}
