package app.frontpage.factories;

/** The activity component's injector of the author detail screen (Hilt's generated injector interface); it also makes the component Hilt's ActivityComponent. */
public interface ActivityComponentBuilder extends dagger.hilt.android.components.ActivityComponent {
}
