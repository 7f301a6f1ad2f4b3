/*
 * Category picker: shows nine machine learning categories as a two-column grid of names and icons
 * through AlgoTypesAdapter, with a collapsible bottom banner ad. Pull-to-refresh relaunches the
 * activity with its original intent.
 */
package uj.myapplication;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;

import compat.BaseActivity;

import java.util.UUID;

import services.AdRequest;
import services.AdRequestBuilder;

import ui.AlgoTypesAdapter;

public class MainActivity extends BaseActivity {
    public AdView adView;
    public RecyclerView algoTypesView;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Position i pairs typeNames[i] with typeIcons[i]; AlgoList's names and descriptions follow
     * this same category order, so the arrays must be reordered together.
     */
    public final String[] typeNames = {
            "Regression Algorithms",
            "Instance-Based Algorithms",
            "Decision Tree Algorithms",
            "Clustering Algorithms",
            "Association Rule Learning Algorithms",
            "Ensemble Algorithms",
            "Artificial Neural Network Algorithms",
            "Deep Learning Algorithms",
            "Others"
    };
    public final int[] typeIcons = {
            R.drawable.ic_regression,
            R.drawable.ic_instance,
            R.drawable.ic_decision,
            R.drawable.ic_clustering,
            R.drawable.ic_association,
            R.drawable.ic_ensemble,
            R.drawable.ic_artificial,
            R.drawable.ic_deep,
            R.drawable.others
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // adView and the action bar are used without null checks, so the layout and theme must
        // supply them.
        adView = findViewById(R.id.adView);
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");
        // A fresh random request id is generated each time onCreate runs.
        extras.putString("collapsible_request_id", UUID.randomUUID().toString());
        AdRequestBuilder builder = new AdRequestBuilder().addExtras(extras);
        AdRequest adRequest = new AdRequest(builder);
        adView.loadAd(adRequest);

        algoTypesView = findViewById(R.id.algoTypes);
        swipeRefresh = findViewById(R.id.swiper);

        algoTypesView.setLayoutManager(new GridLayoutManager(this, 2));
        AlgoTypesAdapter algoTypesAdapter = new AlgoTypesAdapter(typeNames, typeIcons, MainActivity.this, MainActivity.this);
        algoTypesView.setAdapter(algoTypesAdapter);
        swipeRefresh.setOnRefreshListener(() -> {
            // The same intent starts a new instance, then finishAffinity finishes this one and the
            // activities below it in the task that share its affinity.
            startActivity(getIntent());
            finishAffinity();
        });

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
    }
}
