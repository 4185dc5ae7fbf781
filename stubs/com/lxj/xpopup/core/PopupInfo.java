// Stand-in for XPopup's popup options (not served): what the builder was told.
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean hasNavigationBar = true;
    public Boolean dismissOnTouchOutside = Boolean.TRUE;
}
