package contactform;

/** The fragment component's injector of ContactFormStep1Fragment (Hilt's generated injector interface); the component implements it. */
public interface ContactFormStep1_GeneratedInjector {
}
