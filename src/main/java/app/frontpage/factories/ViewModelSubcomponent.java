package app.frontpage.factories;

/** The fragment component's injector of one fragment (Hilt's generated injector interface); the component implements it. */
public interface ViewModelSubcomponent {
}
