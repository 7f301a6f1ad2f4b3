/*
 * Start screen with one button that opens MainActivity, plus in-app update handling through
 * UpdateHelper. onCreate starts an update check, onResume queues an UpdateCallback on the update
 * info task, onDestroy removes the helper's install listener, and onActivityResult reacts to the
 * update flow's outcome.
 */
package uj.myapplication;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import compat.BaseActivity;

import services.UpdateHelper;

import tasks.ListenerTask;
import tasks.TaskExecutors;
import tasks.UpdateTask;

import ui.UpdateCallback;

import update.AppUpdateManager;

public class HomePage extends BaseActivity {
    public Button exploreButton;
    public UpdateHelper updateHelper;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);
        exploreButton = findViewById(R.id.exploreBtn);

        // Initialize update helper
        updateHelper = new UpdateHelper(this);
        // Check for updates
        updateHelper.checkForUpdates();
        // Each tap pushes a new MainActivity on top; this screen stays in the back stack.
        exploreButton.setOnClickListener(v -> {

            Intent intent = new Intent(HomePage.this, MainActivity.class);
            startActivity(intent);
        });
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar is used without a null check, so the theme must provide an action
        // bar.
        getSupportActionBar().hide();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleanup is skipped when the helper holds no manager; otherwise the listener is removed
        // while synchronized on the manager.
        AppUpdateManager appUpdateManager = updateHelper.appUpdateManager;
        if (appUpdateManager != null) {
            synchronized (appUpdateManager) {
                appUpdateManager.listenerRegistry.unregister(updateHelper.installListener);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUpdateManager appUpdateManager = updateHelper.appUpdateManager;
        if (appUpdateManager != null) {
            // A new ListenerTask wrapping an UpdateCallback is queued on every resume, and
            // flushListeners is called straight after adding it.
            UpdateTask updateTask = appUpdateManager.getUpdateInfo();
            updateTask.listenerQueue.add(
                    new ListenerTask(TaskExecutors.executor, new UpdateCallback(updateHelper, 1)));
            updateTask.flushListeners();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 500 is the request code of the update flow
        if (requestCode == 500) {
            // Cancel only shows a toast. Any result other than cancel or OK starts a fresh update
            // check, and OK does nothing here.
            if (resultCode == RESULT_CANCELED) {
                Toast.makeText(updateHelper.activity, "Update canceled by user", Toast.LENGTH_SHORT).show();
            } else if (resultCode != RESULT_OK) {
                updateHelper.checkForUpdates();
            }
        }
    }
}
