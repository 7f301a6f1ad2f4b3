// Stand-in for the app store's executors; the store's update service is not on this machine.
package tasks;

public final class TaskExecutors {
    public static final TaskExecutor executor = new TaskExecutor();
}
