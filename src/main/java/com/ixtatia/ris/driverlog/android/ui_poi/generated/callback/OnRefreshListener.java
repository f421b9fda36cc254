/*
 * Forwards a SwipeRefreshLayout refresh to a shared Listener along with the integer source id
 * fixed at construction, so one Listener can handle several refresh sources and tell them apart by
 * that id.
 */
package com.ixtatia.ris.driverlog.android.ui_poi.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final Listener mListener;
    final int mSourceId;
    public OnRefreshListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId );
    }
}
