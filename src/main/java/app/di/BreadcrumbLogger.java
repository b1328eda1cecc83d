/*
 * Sends a text message to the crash reporter as a breadcrumb, stamped with the milliseconds since
 * the reporter's core started. The write itself is handed to the controller's background worker.
 */
package app.di;

import crash.CrashReporter;

import crashcore.CrashController;
import crashcore.CrashCore;
import crashcore.LogMessageTask;

import internal.LambdaBase;

import functions.ContentFunction;

import checks.Assertions;
import runtime.UnitValue;

public final class BreadcrumbLogger extends LambdaBase implements ContentFunction {
    public static final BreadcrumbLogger INSTANCE = new BreadcrumbLogger();

    public BreadcrumbLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object message) {
        String str = (String) message;
        Assertions.checkNotNullParameter(str, "message");
        CrashCore core = CrashReporter.getInstance().core;
        core.getClass();
        long elapsed = System.currentTimeMillis() - core.startTime;
        CrashController controller = core.controller;
        controller.getClass();
        LogMessageTask task = new LogMessageTask(controller, elapsed, str);
        controller.backgroundWorker.submit(task);
        return UnitValue.INSTANCE;
    }
}
