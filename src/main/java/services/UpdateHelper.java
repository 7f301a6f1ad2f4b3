/*
 * Builds one AppUpdateManager per Activity and registers a listener that only logs install states.
 * checkForUpdates gets a fresh update-info task, queues an UpdateCallback of kind 0 on the shared
 * executor and then flushes, so the callback runs for that one check only.
 */
package services;

import android.app.Activity;
import android.util.Log;

import install.InstallListener;

import tasks.ListenerTask;
import tasks.TaskExecutors;
import tasks.UpdateTask;

import ui.UpdateCallback;

import update.AppUpdateManager;

/** Asks the app store for an update of this app and starts its update flow when one is due. */
public final class UpdateHelper {
    public final Activity activity;
    public final AppUpdateManager appUpdateManager;
    /**
     * Unregistering needs this same instance, so it is kept in a field.
     */
    public final InstallListener installListener =
            state -> Log.d("UpdateHelper", "Install state: " + state);

    public UpdateHelper(Activity activity) {
        this.activity = activity;
        appUpdateManager = new AppUpdateManager();
        appUpdateManager.listenerRegistry.register(installListener);
    }

    /** Queues a check callback on a fresh update-info task and flushes the queue. */
    public void checkForUpdates() {
        UpdateTask updateTask = appUpdateManager.getUpdateInfo();
        updateTask.listenerQueue.add(
                new ListenerTask(TaskExecutors.executor, new UpdateCallback(this, 0)));
        updateTask.flushListeners();
    }
}
