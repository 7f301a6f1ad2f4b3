/*
 * Robolectric tests of HomePage's update handling against the AppUpdateManager stub, plus its
 * explore button and listener cleanup. Each test sets the stub's static storeAvailability before
 * building the activity, and resetStore puts it back afterward. Update flows appear as activities
 * started for result, which the shadow hands out one per call.
 */
package uj.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import update.AppUpdateManager;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    private ActivityController<HomePage> start(int storeAvailability) {
        // Set before setup, since the check made while the activity starts reads this value.
        AppUpdateManager.storeAvailability = storeAvailability;
        ActivityController<HomePage> controller = Robolectric.buildActivity(HomePage.class).setup();
        // Idling runs the UpdateCallback that the executor posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static IntentForResult nextUpdateFlow(Activity activity) {
        // Each call removes the intent it returns, giving null once none are left.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @After
    public void resetStore() {
        // The field is static, so without this reset a value from one test would reach the next.
        AppUpdateManager.storeAvailability = AppUpdateManager.UPDATE_NOT_AVAILABLE;
    }

    @Test
    public void exploreOpensCategoriesAndNoUpdateStartsByDefault() {
        HomePage home = start(AppUpdateManager.UPDATE_NOT_AVAILABLE).get();
        assertNull(nextUpdateFlow(home));
        assertFalse(home.getActionBar().isShowing());
        home.exploreButton.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void availableUpdateStartsTheStoreFlowOnCreate() {
        IntentForResult flow = nextUpdateFlow(start(AppUpdateManager.UPDATE_AVAILABLE).get());
        assertEquals(500, flow.requestCode);
        // The stub's flow opens the store page for this package.
        assertEquals("market://details?id=uj.myapplication", flow.intent.getDataString());
    }

    @Test
    public void resumeContinuesAnUpdateInProgress() {
        ActivityController<HomePage> controller = start(AppUpdateManager.UPDATE_IN_PROGRESS);
        // setup ends with a resume, and the pause and resume below must start a second flow.
        assertEquals(500, nextUpdateFlow(controller.get()).requestCode);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(500, nextUpdateFlow(controller.get()).requestCode);
    }

    @Test
    public void updateFlowResults() {
        HomePage home = start(AppUpdateManager.UPDATE_AVAILABLE).get();
        nextUpdateFlow(home);
        home.onActivityResult(500, Activity.RESULT_CANCELED, null);
        assertEquals("Update canceled by user", ShadowToast.getTextOfLatestToast());
        // RESULT_OK starts no new flow and shows no toast, so the count stays at the one toast
        // from the cancel.
        home.onActivityResult(500, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextUpdateFlow(home));
        assertEquals(1, ShadowToast.shownToastCount());
        // RESULT_FIRST_USER, which is neither OK nor canceled, restarts the flow with request code
        // 500.
        home.onActivityResult(500, Activity.RESULT_FIRST_USER, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(500, nextUpdateFlow(home).requestCode);
    }

    @Test
    public void destroyUnregistersTheInstallListener() {
        ActivityController<HomePage> controller = start(AppUpdateManager.UPDATE_NOT_AVAILABLE);
        AppUpdateManager manager = controller.get().updateHelper.appUpdateManager;
        assertTrue(manager.listenerRegistry.listeners.contains(
                controller.get().updateHelper.installListener));
        controller.destroy();
        // An empty set after destroy means HomePage unregisters that listener and registered no
        // other.
        assertTrue(manager.listenerRegistry.listeners.isEmpty());
    }
}
