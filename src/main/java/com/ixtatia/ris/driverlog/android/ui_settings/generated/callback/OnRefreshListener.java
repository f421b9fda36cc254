/*
 * Forwards each swipe-to-refresh gesture to a shared Listener with the source id fixed at
 * construction. This lets one receiver handle several refresh callbacks and tell them apart.
 */
package com.ixtatia.ris.driverlog.android.ui_settings.generated.callback;

public final class OnRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    final Listener mListener;
    final int mSourceId;
    public OnRefreshListener(Listener listener, int sourceId)  {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId);
    }
    public  interface Listener {
        public void _internalCallbackOnRefresh(int sourceId );
    }
}
