package androidx.lifecycle;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Kotlin's adapters from a function to an Observer, merged into one class; every kind passes each
 * value to its function. Two adapters of the same function are equal, as Kotlin's are.
 */
public final class b1_2 implements Observer<Object>, FunctionAdapter {
    public final int kind;
    public final Function1 function;

    public b1_2(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Observer && other instanceof FunctionAdapter
                && function.equals(((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public int hashCode() {
        return function.hashCode();
    }
}
