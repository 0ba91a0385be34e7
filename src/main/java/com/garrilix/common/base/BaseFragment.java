package com.garrilix.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment that sets up its data once its view exists, and loads it when first resumed.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Kept per fragment instance: a recreated view runs initData again, but loadData runs only
     * once.
     */
    private boolean loaded;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time a view is created, so it must tolerate repeats.
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            loadData();
        }
    }

    public void initData() {
    }

    public void loadData() {
    }

    /**
     * Styles the system bars for this fragment.
     */
    public void initImmersionBar() {
    }
}
