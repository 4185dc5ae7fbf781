// Stand-in for XPopup's centred popup (not served): its layout sits in the middle of the layer.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }
}
