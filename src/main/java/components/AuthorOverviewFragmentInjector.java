package components;

/** The fragment component's injector of AuthorOverviewFragment (Hilt's generated injector interface); the component implements it. */
public interface AuthorOverviewFragmentInjector {
}
