// Stand-in for XPopup's PopupInfo (XPopup is not served): the settings an XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    /** A translucent black layer over the screen behind the content. */
    public boolean hasShadowBg = true;
    /** False lets the popup's window lay out under the navigation bar. */
    public boolean hasNavigationBar = true;
    /** Dark status bar icons over the popup. */
    public boolean isLightStatusBar = false;
    /** Drag to dismiss; only bottom popups drag, and none of the popups here is one, so it is kept only. */
    public boolean enableDrag = true;
    /** Null shows and dismisses at once. */
    public PopupAnimation popupAnimation;
}
