package contactform;

/** The fragment component's injector of ContactFormStep2Fragment (Hilt's generated injector interface); the component implements it. */
public interface ContactFormStep2_GeneratedInjector {
}
