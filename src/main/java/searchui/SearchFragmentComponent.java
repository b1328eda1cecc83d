package searchui;

/** The fragment component's injector of SearchFragment (Hilt's generated injector interface); the component implements it. */
public interface SearchFragmentComponent {
}
