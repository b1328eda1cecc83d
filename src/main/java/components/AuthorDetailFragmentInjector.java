package components;

/** The fragment component's injector of AuthorDetailFragment (Hilt's generated injector interface); the component implements it. */
public interface AuthorDetailFragmentInjector {
}
