/*
 * Robolectric tests of Details opened with fileName "Random Forest". They check the title and
 * asset page it shows, the back sequence of a toast followed by a confirmation dialog, what each
 * dialog button does, and that every algorithm listed by AlgoList has an HTML asset.
 */
package uj.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    private static Details open() {
        Intent intent = new Intent().putExtra("fileName", "Random Forest");
        return Robolectric.buildActivity(Details.class, intent).setup().get();
    }

    private static AlertDialog backTwice(Details details) {
        // The first press only shows a toast; the second press shows the exit dialog.
        details.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        details.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit Confirmation", shadowOf(dialog).getTitle().toString());
        assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void showsThePageAndNoKeepsItOpen() {
        Details details = open();
        assertEquals("Random Forest Algorithm", details.fileTitleView.getText().toString());
        // The page URL is the asset folder path plus the fileName extra and .html, with spaces
        // kept.
        assertEquals("file:///android_asset/Random Forest.html",
                shadowOf(details.webView).getLastLoadedUrl());
        AlertDialog dialog = backTwice(details);
        assertEquals("No", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the work the click posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // No dismisses the dialog and leaves the screen open.
        assertFalse(details.isFinishing());
    }

    @Test
    public void yesClosesTheScreen() {
        Details details = open();
        AlertDialog dialog = backTwice(details);
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(details.isFinishing());
    }

    @Test
    public void everyAlgorithmHasItsPage() throws IOException {
        Details details = open();
        // AlgoList is created with new rather than launched, so algorithmNames must be filled at
        // construction for this loop to see it.
        for (String[] category : new AlgoList().algorithmNames) {
            for (String name : category) {
                // A missing asset makes open throw and fails the test; close frees the stream.
                details.getAssets().open(name + ".html").close();
            }
        }
    }
}
