package app.content;

/** The fragment component's injector of one fragment (Hilt's generated injector interface); the component implements it. */
public interface ContentSubcomponent {
}
