/*
 * Maps layout resource ids and view tags to the binding classes of this module's three layouts,
 * and lists the mappers of other modules that are consulted too. getLayoutId turns a tag such as
 * "layout/activity_test_0" into its layout id. getDataBinder turns that layout id into a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and builds the
 * matching Impl class. A separate static table turns BR ids into variable names.
 */
package com.home.activity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.home.activity.databinding.ActivityTestBindingImpl;
import com.home.activity.databinding.DialogRealNameAuthBindingImpl;
import com.home.activity.databinding.DialogRealNameAuthCloseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
     * mean a layout this module does not own.
     */
    private static final int LAYOUT_ACTIVITYTEST = 1;

    private static final int LAYOUT_DIALOGREALNAMEAUTH = 2;

    private static final int LAYOUT_DIALOGREALNAMEAUTHCLOSE = 3;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.home.activity.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.home.activity.R.layout.dialog_real_name_auth, LAYOUT_DIALOGREALNAMEAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.home.activity.R.layout.dialog_real_name_auth_close, LAYOUT_DIALOGREALNAMEAUTHCLOSE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A layout from another module yields 0 here and falls through to the null return. For
        // example, R.layout.dialog_real_name_auth maps to 2, so the second case runs.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYTEST: {
                    // The trailing _0 is part of the exact string that InnerLayoutIdLookup also
                    // uses as a key. If a layout is renamed, both tables must change together.
                    if("layout/activity_test_0".equals(tag)) {
                        return new ActivityTestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGREALNAMEAUTH: {
                    if("layout/dialog_real_name_auth_0".equals(tag)) {
                        return new DialogRealNameAuthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_real_name_auth is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGREALNAMEAUTHCLOSE: {
                    if("layout/dialog_real_name_auth_close_0".equals(tag)) {
                        return new DialogRealNameAuthCloseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_real_name_auth_close is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only ids 0 to 9 have names. Any other id returns null from the SparseArray.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.common.withdraw.DataBinderMapperImpl());
        result.add(new com.common.withdrawpage.DataBinderMapperImpl());
        result.add(new com.example.library_mvvm.DataBinderMapperImpl());
        result.add(new com.game.sign_in.DataBinderMapperImpl());
        result.add(new com.garrilix.common.DataBinderMapperImpl());
        result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
        return result;
    }

    /**
     * Index 0 holds "_all". The remaining entries are variable names in alphabetical order.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(10);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "callback");
            sKeys.put(2, "click");
            sKeys.put(3, "controller");
            sKeys.put(4, "errorDes");
            sKeys.put(5, "errorDescription");
            sKeys.put(6, "isTransparent");
            sKeys.put(7, "mIsTransparent");
            sKeys.put(8, "resource");
            sKeys.put(9, "seeVideo");
        }
    }

    /**
     * Must hold exactly the tags tested in getDataBinder, each mapped to a layout id that also
     * appears in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/activity_test_0", com.home.activity.R.layout.activity_test);
            sKeys.put("layout/dialog_real_name_auth_0", com.home.activity.R.layout.dialog_real_name_auth);
            sKeys.put("layout/dialog_real_name_auth_close_0", com.home.activity.R.layout.dialog_real_name_auth_close);
        }
    }
}
