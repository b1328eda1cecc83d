package tasks;

/** okhttp's internal Task under the name the code calls it by; it is a real okhttp Task. */
public abstract class Task extends okhttp3.internal.concurrent.Task {
    public Task(String name, boolean cancelable) {
        super(name, cancelable);
    }
}
