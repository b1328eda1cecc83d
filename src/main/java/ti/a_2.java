package ti;

/** Dagger's internal Provider under its shortened name; is the real interface. */
public interface a_2<T> extends dagger.internal.Provider<T> {
}
