package app.webpage;

/** The activity component's injector of one activity (Hilt's generated injector interface); the component implements it. */
public interface WebPageComponent {
}
