/*
 * Hosts the phone verification sign-in screen: it keeps the screen awake, inflates a one-container
 * layout and places a MessageAuthFragment in R.id.content, passing the launching intent's extras
 * as its arguments.
 */
package com.garrilix.common.auth;

import android.os.Bundle;
import android.view.WindowManager;

import com.garrilix.common.R;
import com.garrilix.common.base.BaseFragmentActivity;

public class MessageAuthActivity extends BaseFragmentActivity {
    private MessageAuthFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_fragment);
        setupFragment();
    }

    private void setupFragment() {
        // The field is null in each new activity instance, so onCreate always builds a fresh
        // fragment; missing extras just give it null arguments.
        if (fragment == null) {
            fragment = new MessageAuthFragment();
            Bundle args = getIntent().getExtras();
            fragment.setArguments(args);
        }
        addFragment(fragment, R.id.content);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
