package app.dispatch;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/** kotlinx's default comparison of distinctUntilChanged under its shortened name: equal values are equivalent. */
public final class r_2 {
    public static final Function2<Object, Object, Boolean> h = (previous, next) -> Objects.equals(previous, next);

    private r_2() {
    }
}
