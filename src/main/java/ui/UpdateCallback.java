/*
 * Picks the availability that counts as due from its kind and starts the update flow on a match;
 * any kind other than 0 behaves as kind 1.
 */
package ui;

import java.util.function.Consumer;

import services.UpdateHelper;

import update.AppUpdateManager;

/**
 * Receives the store's update availability. Kind 0 follows a check and starts the update flow
 * when an update is available; kind 1 follows a resume and resumes an update already in progress.
 */
public final class UpdateCallback implements Consumer<Object> {
    public final UpdateHelper helper;
    public final int kind;

    public UpdateCallback(UpdateHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void accept(Object availability) {
        int due = kind == 0
                ? AppUpdateManager.UPDATE_AVAILABLE
                : AppUpdateManager.UPDATE_IN_PROGRESS;
        // The result is unboxed, so a null or non-Integer availability throws; with kind 0,
        // UPDATE_IN_PROGRESS starts nothing.
        if ((Integer) availability == due) {
            // 500 is the request code that HomePage.onActivityResult handles
            helper.appUpdateManager.startUpdateFlowForResult(helper.activity, 500);
        }
    }
}
