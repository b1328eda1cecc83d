package playlistui;

/** The fragment component's injector of PlaylistFragment (Hilt's generated injector interface); the component implements it. */
public interface FragmentInjector {
}
