// Stand-in for XPopup's PopupAnimation (XPopup is not served): the show/dismiss animations callers pick.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /** The content grows from 85% and fades in; it shrinks and fades out on dismiss. */
    ScaleAlphaFromCenter
}
