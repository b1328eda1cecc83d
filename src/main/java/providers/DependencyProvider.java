package providers;

/** One of the app component's stateless module objects; AppComponent keeps several of them. */
public final class DependencyProvider {
}
