package com.google.android.gms.internal.measurement;

import kotlin.jvm.internal.Intrinsics;

/** R8-outlined helpers: the current UTC instant of java.time's clock, null-checked the way Kotlin checks a platform value, the unboxed LogLevel names, a hash-mixing chain, and a string builder started with a text and a separator. */
public final class z1_2 {
    private z1_2() {
    }

    public static java.time.Instant z(String expression) {
        java.time.Instant instant = java.time.Clock.systemUTC().instant();
        Intrinsics.checkNotNullExpressionValue(instant, expression);
        return instant;
    }

    /** An R8-unboxed LogLevel (ordinal + 1) from its stored name; throws for an unknown name. */
    public static int O(String name) {
        return app.common.LogLevel.valueOf(name).ordinal() + 1;
    }

    /** The stored name of an R8-unboxed LogLevel (ordinal + 1). */
    public static String H(int level) {
        return app.common.LogLevel.values()[level - 1].name();
    }

    /** The app component's binding N: a provider that builds it once (Dagger's DoubleCheck over the switching provider). */
    public static bindings.InstanceProvider A(app.di.AppComponent component, int index) {
        return new bindings.InstanceProvider(dagger.internal.DoubleCheck.provider(new app.di.ServiceProvider(component, index)));
    }

    /** The hash chain (((((a * m1 + b) * m2 + c) * m3 + d) * m4 + e) * m5) of generated equals/hashCode pairs. */
    public static int t(int a, int m1, int b, int m2, int c, int m3, int d, int m4, int e, int m5) {
        return ((((a * m1 + b) * m2 + c) * m3 + d) * m4 + e) * m5;
    }

    /** A builder holding the text and then the separator, for an id like "list-item". */
    public static StringBuilder x(String text, char separator) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        builder.append(separator);
        return builder;
    }
}
