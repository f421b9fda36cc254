/*
 * Adapts View.OnClickListener to a shared Listener. Each click is forwarded with the source id
 * fixed at construction, so one Listener can tell many clicked views apart.
 */
package com.ixtatia.ris.driverlog.android.ui_export.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        this.mListener._internalCallbackOnClick(mSourceId, view);
    }
    public static interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View view);
    }
}
