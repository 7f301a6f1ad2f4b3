// Stand-in for the ad service's banner view, which is not rebuilt here: a plain View that layouts
// can hold. loadAd(AdRequest) loads no ad, so the view takes no height.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import services.AdRequest;

/**
 * The real AdView is a ViewGroup that hosts the ad.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), 0);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
