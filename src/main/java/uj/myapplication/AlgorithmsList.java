/*
 * Shows the static algorithms list layout; onCreate only inflates it and adds no behaviour.
 */
package uj.myapplication;

import android.os.Bundle;

import compat.BaseActivity;

public class AlgorithmsList extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_algorithms_list);
    }
}
