/*
 * Turns each click into a call on the shared Listener, passing the source id stored at
 * construction and the clicked view, so one Listener can route clicks from several views.
 */
package com.ixtatia.ris.driverlog.android.ui_navigation.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public static interface Listener {
        public abstract void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
