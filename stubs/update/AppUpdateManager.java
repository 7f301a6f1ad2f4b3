// Stand-in for the app store's in-app update service, which is not on this machine. The store
// answers "no update available" unless a test's own call sets storeAvailability; the update flow
// opens the store's page of the app.
package update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import install.InstallListener;

import java.util.HashSet;
import java.util.Set;

import tasks.UpdateTask;

public final class AppUpdateManager {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
    public static final int UPDATE_IN_PROGRESS = 3;
    public static int storeAvailability = UPDATE_NOT_AVAILABLE;

    public final ListenerRegistry listenerRegistry = new ListenerRegistry();

    public UpdateTask getUpdateInfo() {
        return new UpdateTask(storeAvailability);
    }

    /**
     * Only opens the store page; the real method also takes update info and an update type.
     */
    public void startUpdateFlowForResult(Activity activity, int requestCode) {
        Uri page = Uri.parse("market://details?id=" + activity.getPackageName());
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, page), requestCode);
    }

    public static final class ListenerRegistry {
        public final Set<InstallListener> listeners = new HashSet<>();

        public void register(InstallListener listener) {
            listeners.add(listener);
        }

        public void unregister(InstallListener listener) {
            listeners.remove(listener);
        }
    }
}
