package termslambdas;

/** The fragment component's injector of TermsAndConditionsFragment (Hilt's generated injector interface); the component implements it. */
public interface TermsInjector {
}
