/*
 * A two-argument function that records the given exception with the shared crash reporter. The
 * name argument is checked but not otherwise used.
 */
package app.di;

import crash.CrashReporter;

import internal.LambdaBase;

import hj.e_2;

import checks.Assertions;
import runtime.UnitValue;

public final class ExceptionLogger extends LambdaBase implements e_2 {
    public static final ExceptionLogger INSTANCE = new ExceptionLogger();

    public ExceptionLogger() {
        super(2);
    }

    @Override
    public final Object invoke(Object name, Object exception) {
        String str = (String) name;
        Throwable throwable = (Throwable) exception;
        Assertions.checkNotNullParameter(str, "<unused var>");
        Assertions.checkNotNullParameter(throwable, "exception");
        CrashReporter.getInstance().recordException(throwable);
        return UnitValue.INSTANCE;
    }
}
