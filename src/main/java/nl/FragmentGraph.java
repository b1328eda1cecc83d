package nl;

/** The fragment component's injector of FillableFormFragment (Hilt's generated injector interface); the component implements it. */
public interface FragmentGraph {
}
