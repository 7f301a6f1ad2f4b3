/*
 * Shows one algorithm's details. The fileName extra gives both the title, followed by "
 * Algorithm", and the name of an HTML page in the app's assets that a WebView loads. The screen
 * also loads a collapsible bottom banner ad, runs fullscreen without an action bar, and replaces
 * the normal back behaviour with a double-press exit confirmation.
 */
package uj.myapplication;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import compat.BaseActivity;

import java.util.UUID;

import services.AdRequest;
import services.AdRequestBuilder;

public class Details extends BaseActivity {
    public AdView adView;
    public WebView webView;
    public TextView fileTitleView;
    public String fileName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        adView = findViewById(R.id.adView);
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");
        extras.putString("collapsible_request_id", UUID.randomUUID().toString());
        AdRequestBuilder builder = new AdRequestBuilder().addExtras(extras);
        AdRequest adRequest = new AdRequest(builder);
        // adView, the action bar and the fileName extra are used without null checks, so the
        // layout, theme and launching intent must supply them.
        adView.loadAd(adRequest);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();

        fileTitleView = findViewById(R.id.fileTitle);
        webView = findViewById(R.id.algoDetails);

        Intent intent = getIntent();
        fileName = intent.getStringExtra("fileName");
        
        fileTitleView.setText(fileName.toString() + " Algorithm");
        // Example: fileName Lasso loads Lasso.html from the assets folder and shows the title
        // Lasso Algorithm.
        webView.loadUrl("file:///android_asset/" + fileName + ".html");
    }

    public long lastBackPressTime = 0;

    /**
     * super.onBackPressed is never called, so back leaves this screen only through the dialog's
     * Yes button.
     */
    @Override
    public final void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Presses at t and t + 1500 ms open the dialog; presses at t and t + 2500 ms only show the
        // toast again and restart the window. The dialog branch leaves the time unchanged.
        if (currentTime - lastBackPressTime < 2000) {
            // Second back press within 2 seconds
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setTitle("Exit Confirmation");
            dialogBuilder.setMessage("Are you sure you want to exit?");
            dialogBuilder.setPositiveButton("Yes", (dialog1, which) -> {
                finishAffinity(); // Close all activities
                dialog1.dismiss();
            });
            dialogBuilder.setNegativeButton("No", (dialog1, which) -> dialog1.dismiss());
            dialogBuilder.create().show();
        } else {
            // First back press, update the last press time
            lastBackPressTime = currentTime;
            Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show();
        }
    }
}
