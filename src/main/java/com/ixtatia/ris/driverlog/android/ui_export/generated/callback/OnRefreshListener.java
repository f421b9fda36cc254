/*
 * Adapts a SwipeRefreshLayout refresh to a shared Listener. It passes the source id fixed at
 * construction, so one Listener can tell several refresh sources apart by that int.
 */
package com.ixtatia.ris.driverlog.android.ui_export.generated.callback;

public final class OnRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    final Listener mListener;
    final int mSourceId;
    public OnRefreshListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onRefresh() {
        this.mListener._internalCallbackOnRefresh(mSourceId);
    }
    public static interface Listener {
        public void _internalCallbackOnRefresh(int sourceId );
    }
}
