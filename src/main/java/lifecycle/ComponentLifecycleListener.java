package lifecycle;

/** Hilt's SingletonComponent under another name: marks the app component as the singleton component. */
public interface ComponentLifecycleListener extends dagger.hilt.components.SingletonComponent {
}
