package contactform;

/** The fragment component's injector of ContactFormFragment (Hilt's generated injector interface); the component implements it. */
public interface ContactFormFragment_GeneratedInjector {
}
