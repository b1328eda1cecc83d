package injection;

/** The application's member injector (di.GroeiApplicationInjector) as the app component lists it. */
public interface MemberInjector extends di.GroeiApplicationInjector {
}
