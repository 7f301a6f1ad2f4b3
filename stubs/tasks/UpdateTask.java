// Stand-in for the app store's update-info task; the store's update service is not on this
// machine. It is finished from the start and hands its result to each queued listener once.
package tasks;

import java.util.ArrayDeque;

public final class UpdateTask {
    public final Object result;
    public final ArrayDeque<ListenerTask> listenerQueue = new ArrayDeque<>();

    public UpdateTask(Object result) {
        this.result = result;
    }

    /**
     * Unlike real tasks, listeners queued afterward need another flush.
     */
    public void flushListeners() {
        for (ListenerTask listenerTask; (listenerTask = listenerQueue.poll()) != null; ) {
            listenerTask.run(result);
        }
    }
}
