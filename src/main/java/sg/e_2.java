package sg;

import kotlin.jvm.functions.Function1;

/** kotlinx's default key selector of distinctUntilChanged under its shortened name: a value is its own key. */
public final class e_2 {
    public static final Function1<Object, Object> g0 = value -> value;

    private e_2() {
    }
}
