package app.frontpage.factories;

/** The fragment component's injector of one fragment (Hilt's generated injector interface); it also makes the component Hilt's FragmentComponent. */
public interface FragmentSubcomponent extends dagger.hilt.android.components.FragmentComponent {
}
