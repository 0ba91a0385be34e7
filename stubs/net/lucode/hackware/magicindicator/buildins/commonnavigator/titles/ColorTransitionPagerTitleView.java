// Stand-in for MagicIndicator's ColorTransitionPagerTitleView (MagicIndicator is not served): a page title whose text colour moves between a normal and a selected colour.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.widget.TextView;

/**
 * Selecting the title shows the selected colour. While a page is swiped, onEnter and onLeave blend
 * it with the normal colour (no caller sets one: transparent) by how far the swipe has gone;
 * subclasses override the hooks to add their own effect and call super.
 */
public class ColorTransitionPagerTitleView extends TextView {

    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    protected int mSelectedColor;
    protected int mNormalColor;
    private boolean mSelected;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
        if (mSelected) {
            setTextColor(selectedColor);
        }
    }

    public void onSelected(int index, int totalCount) {
        mSelected = true;
        setTextColor(mSelectedColor);
    }

    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) EVALUATOR.evaluate(enterPercent, mNormalColor, mSelectedColor));
    }

    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor((Integer) EVALUATOR.evaluate(leavePercent, mSelectedColor, mNormalColor));
    }
}
