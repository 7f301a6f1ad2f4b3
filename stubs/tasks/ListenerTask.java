// Stand-in for the app store's queued task listener; the store's update service is not on this
// machine. It runs its callback with the task's result on its executor.
package tasks;

import java.util.function.Consumer;

public final class ListenerTask {
    public final TaskExecutor executor;
    public final Consumer<Object> callback;

    public ListenerTask(TaskExecutor executor, Consumer<Object> callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void run(Object result) {
        executor.execute(() -> callback.accept(result));
    }
}
