package com.garrilix.common.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * An activity that shows fragments; the subclass sets its own content view.
 */
public class BaseFragmentActivity extends AppCompatActivity {

    /**
     * Puts the fragment into the container, replacing what was there.
     */
    public void addFragment(Fragment fragment, int containerId) {
        // commit() runs later and throws if called after the activity has saved its state.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }
}
