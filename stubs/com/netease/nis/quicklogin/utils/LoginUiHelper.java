// Stand-in for NetEase YiDun one-tap login's LoginUiHelper (the SDK is not served): the listener
// of custom views added to the authorization page.
package com.netease.nis.quicklogin.utils;

import android.content.Context;
import android.view.View;

public class LoginUiHelper {

    public interface CustomViewListener {
        void onClick(Context context, View view);
    }
}
