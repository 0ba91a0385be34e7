/*
 * Extends the platform state-list drawable so that a drawable registered for one of six fixed
 * state sets can be read back later. Every setter goes through addState, which registers the entry
 * with the superclass and also records it in a map that the getters read.
 */
package com.hjq.shape.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.HashMap;

public class u1d07 extends StateListDrawable {

    /**
     * The empty set matches every state, and StateListDrawable uses the first matching entry in
     * the order entries were added. Call ᴇ(drawable) after the other setters, or it will hide
     * them.
     */
    private static final int[] ᴇ = new int[]{};
    private static final int[] ᕷ = new int[]{android.R.attr.state_pressed};
    private static final int[] ᔀ = new int[]{android.R.attr.state_checked};
    /**
     * The negated attribute makes this entry match whenever the view is not enabled.
     */
    private static final int[] ύ = new int[]{-android.R.attr.state_enabled};
    private static final int[] ඡ = new int[]{android.R.attr.state_focused};
    private static final int[] ᕈ = new int[]{android.R.attr.state_selected};

    /**
     * 保存状态值和Drawable的键值对
     */
    private final HashMap<int[], Drawable> ᐌ = new HashMap<>();

    /**
     * The map compares array keys by identity, not by contents. A getter finds an entry only if it
     * was added with the same static array. A drawable added with a new array of equal values is
     * still drawn, but no getter returns it. A null drawable is passed to the superclass and is
     * not recorded in the map.
     */
    @Override
    public void addState(int[] stateSet, Drawable drawable) {
        super.addState(stateSet, drawable);
        if (drawable == null) {
            return;
        }
        ᐌ.put(stateSet, drawable);
    }

    public void ᴇ(Drawable drawable) {
        addState(ᴇ, drawable);
    }

    public Drawable ᴇ() {
        return ᐌ.get(ᴇ);
    }

    /**
     * 设置 pressed 状态下的 Drawable
     */
    public void ᕷ(Drawable drawable) {
        addState(ᕷ, drawable);
    }

    public Drawable ᕷ() {
        return ᐌ.get(ᕷ);
    }

    /**
     * 设置 checked 状态下的 Drawable
     */
    public void ᔀ(Drawable drawable) {
        addState(ᔀ, drawable);
    }

    public Drawable ᔀ() {
        return ᐌ.get(ᔀ);
    }

    /**
     * 设置 disabled 状态下的 Drawable
     */
    public void ύ(Drawable drawable) {
        addState(ύ, drawable);
    }

    public Drawable ύ() {
        return ᐌ.get(ύ);
    }

    /**
     * 设置 focused 状态下的 Drawable
     */
    public void ඡ(Drawable drawable) {
        addState(ඡ, drawable);
    }

    public Drawable ඡ() {
        return ᐌ.get(ඡ);
    }

    /**
     * 设置 selected 状态下的 Drawable
     */
    public void ᕈ(Drawable drawable) {
        addState(ᕈ, drawable);
    }

    public Drawable ᕈ() {
        return ᐌ.get(ᕈ);
    }
}
