package epgsupport;

/** The fragment component's injector of EpgFragment (Hilt's generated injector interface); the component implements it. */
public interface EpgFragmentInjector {
}
