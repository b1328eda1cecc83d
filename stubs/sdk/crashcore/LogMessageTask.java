// Stands in for the crash reporting SDK's log-writing task (see crash/CrashReporter).
package crashcore;

public final class LogMessageTask implements Runnable {
    private final CrashController controller;
    private final long elapsedMillis;
    private final String message;

    public LogMessageTask(CrashController controller, long elapsedMillis, String message) {
        this.controller = controller;
        this.elapsedMillis = elapsedMillis;
        this.message = message;
    }

    @Override
    public void run() {
        controller.writeToLog(elapsedMillis, message);
    }
}
