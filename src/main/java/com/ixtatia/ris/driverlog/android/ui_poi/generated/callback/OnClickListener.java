/*
 * Forwards a View click to a shared Listener along with the integer source id fixed at
 * construction, so one Listener can serve many views and branch on that id.
 */
package com.ixtatia.ris.driverlog.android.ui_poi.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
