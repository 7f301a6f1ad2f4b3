/*
 * Forwards hide straight to the platform ActionBar it was built with; the final field never
 * changes.
 */
package compat;

import android.app.ActionBar;

/** Wraps the platform action bar of a BaseActivity. */
public final class ActionBarCompat {
    public final ActionBar actionBar;

    public ActionBarCompat(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void hide() {
        actionBar.hide();
    }
}
