/*
 * Subclasses reach the window's action bar through getSupportActionBar, which wraps it in a new
 * ActionBarCompat on every call, so callers must check for null.
 */
package compat;

import android.app.ActionBar;
import android.app.Activity;

/**
 * The base of every screen: a platform Activity that hands out its action bar as an
 * ActionBarCompat.
 */
public class BaseActivity extends Activity {

    /** Returns null when the window has no action bar. */
    public ActionBarCompat getSupportActionBar() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new ActionBarCompat(actionBar);
    }
}
