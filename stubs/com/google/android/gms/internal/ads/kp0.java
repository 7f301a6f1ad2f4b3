// Stand-in for the dialog builder bundled in the ad library, which is not on this machine: h()
// builds a real android.app.AlertDialog from the DialogParams in l.
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;

import compat.DialogParams;

public final class kp0 {
    public final Context context;
    public final Object l = new DialogParams();

    public kp0(Context context) {
        this.context = context;
    }

    public AlertDialog h() {
        DialogParams params = (DialogParams) l;
        return new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .create();
    }
}
