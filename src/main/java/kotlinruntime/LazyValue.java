package kotlinruntime;

/** Kotlin's Lazy under another name; is the real interface. */
public interface LazyValue<T> extends kotlin.Lazy<T> {
}
