/*
 * Sets a view's background by reflection: it uses setBackgroundDrawable below Jelly Bean and
 * setBackground from there on. A failed lookup or call is logged instead of thrown.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import com.unity3d.splash.services.core.log.DeviceLog;

import java.lang.reflect.Method;

public class ViewBackgroundHelper {

    public static void setBackgroundCompat(View view,
                                           Drawable drawable) {
        final String methodName;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setBackgroundDrawable";
        } else {
            methodName = "setBackground";
        }
        try {
            // getMethod finds only public methods and looks them up on View, so any subclass
            // passed in works.
            Method method = View.class.getMethod(methodName, Drawable.class);
            method.invoke(view, drawable);
        } catch (Exception e) {
            DeviceLog.exception("Couldn't run" + methodName, e);
        }
    }

}
