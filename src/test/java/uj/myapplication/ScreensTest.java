/*
 * Robolectric tests that walk the list screens: MainActivity's category grid, AlgoList with and
 * without extras, and AlgorithmsList's layout. Each screen is opened and the main looper drained
 * so its RecyclerView lays out rows. Rows are tapped through their view holders, and the started
 * intents are read from the activity's shadow. Pull-to-refresh is simulated by calling the
 * screen's own OnRefreshListener, and it must restart the screen with the same extras and finish
 * the current instance.
 */
package uj.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Draining the looper lets the RecyclerView lay out, so view holders exist for the visible
        // positions.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        return activity;
    }

    /** Taps the item at position, as laid out by the list, and returns the intent it started. */
    private static Intent tap(Activity activity, RecyclerView list, int position) {
        // Scrolling comes first because findViewHolderForAdapterPosition gives null for rows not
        // laid out, and the click below would then throw NullPointerException.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Pulls to refresh, through the listener the screen gave its SwipeRefreshLayout. */
    private static void pull(SwipeRefreshLayout swipeRefresh) throws Exception {
        // Reflection reads the private mListener field; if the library names it otherwise,
        // getDeclaredField throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipeRefresh)).onRefresh();
    }

    private static int iconOf(RecyclerView grid, int position) {
        ui.AlgoTypesAdapter.ViewHolder holder =
                (ui.AlgoTypesAdapter.ViewHolder) grid.findViewHolderForAdapterPosition(position);
        // getCreatedFromResId gives the resource id the drawable was loaded from, which matches
        // what setImageResource was given.
        return shadowOf(holder.iconView.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void categoryGridOpensItsList() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        RecyclerView grid = main.algoTypesView;
        // There are 9 categories, and the adapter counts the names array.
        assertEquals(9, grid.getAdapter().getItemCount());
        ui.AlgoTypesAdapter.ViewHolder first =
                (ui.AlgoTypesAdapter.ViewHolder) grid.findViewHolderForAdapterPosition(0);
        assertEquals("Regression Algorithms", first.nameView.getText().toString());
        assertTrue(first.iconView.getDrawable() != null);
        // Positions 2 and 3 check that icons line up with names in the parallel arrays.
        assertEquals(R.drawable.ic_decision, iconOf(grid, 2));
        assertEquals(R.drawable.ic_clustering, iconOf(grid, 3));

        Intent list = tap(main, grid, 3);
        assertEquals(AlgoList.class.getName(), list.getComponent().getClassName());
        assertEquals(3, list.getIntExtra("filePosition", -1));
        assertEquals("Clustering Algorithms", list.getStringExtra("fileName"));

        pull(main.swipeRefresh);
        // The refresh must start the same intent the screen was opened with, then finish the
        // screen.
        assertEquals(main.getIntent(), shadowOf(main).getNextStartedActivity());
        assertTrue(main.isFinishing());
    }

    @Test
    public void algorithmListOpensDetails() throws Exception {
        Intent intent = new Intent().putExtra("filePosition", 3)
                .putExtra("fileName", "Clustering Algorithms");
        AlgoList algoList = open(AlgoList.class, intent);
        assertEquals("Clustering Algorithms", algoList.titleView.getText().toString());
        // The description follows the filePosition extra, here category 3.
        assertTrue(algoList.descriptionView.getText().toString().startsWith("Unsupervised"));
        // Category 3 lists 15 algorithms; row 4 is tapped below.
        assertEquals(15, algoList.algoListView.getAdapter().getItemCount());

        Intent details = tap(algoList, algoList.algoListView, 4);
        assertEquals(Details.class.getName(), details.getComponent().getClassName());
        assertEquals("K-means Clustering", details.getStringExtra("fileName"));

        pull(algoList.swipeRefresh);
        Intent restart = shadowOf(algoList).getNextStartedActivity();
        assertEquals(AlgoList.class.getName(), restart.getComponent().getClassName());
        assertEquals(3, restart.getIntExtra("filePosition", -1));
        assertEquals("Clustering Algorithms", restart.getStringExtra("fileName"));
        assertTrue(algoList.isFinishing());
    }

    @Test
    public void algorithmListWithoutExtrasShowsTheFirstCategoryAsUnknown() {
        // With no extras the title falls back to Unknown and filePosition to 0, so the first
        // description shows.
        AlgoList algoList = open(AlgoList.class, new Intent());
        assertEquals("Unknown", algoList.titleView.getText().toString());
        assertEquals(algoList.descriptions[0], algoList.descriptionView.getText().toString());
        assertFalse(algoList.getActionBar().isShowing());
    }

    @Test
    public void algorithmsListOpensItsLayout() {
        AlgorithmsList screen = open(AlgorithmsList.class, new Intent());
        // android.R.id.content holds the view set by setContentView, so its first child is the
        // layout's root.
        ViewGroup content = screen.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof LinearLayout);
    }
}
