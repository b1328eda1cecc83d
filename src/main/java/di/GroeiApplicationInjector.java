package di;

/** The application's generated member injector (Hilt's GroeiApplication_GeneratedInjector); the component implements it. */
public interface GroeiApplicationInjector {
}
