package zi;

/** Kotlin's Continuation under its shortened name; it is the real interface. */
public interface f_2<T> extends kotlin.coroutines.Continuation<T> {
}
