/*
 * Shows a short toast for the given activity on its UI thread, doing nothing when the activity is
 * null. The toast is centred and shifted 100 pixels upward.
 */
package com.braravia.utils;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    public static void showToast(Activity context, String tips){
        if(context==null){
            return ;
        }
        // Toasts must be created on the UI thread, so callers on any thread go through
        // runOnUiThread.
        context.runOnUiThread(()->{
            makeToast(context,tips);

        });
    }

    private static void makeToast(Activity context,String tips){
        Toast toast=Toast.makeText(context,tips,Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, -100);;
        toast.show();
    }
}
