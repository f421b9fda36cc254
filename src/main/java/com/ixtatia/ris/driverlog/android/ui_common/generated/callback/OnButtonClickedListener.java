/*
 * Adapts a LogbookToolbar button-click callback into a call on a shared Listener, passing along
 * the source id fixed when the adapter was built.
 */
package com.ixtatia.ris.driverlog.android.ui_common.generated.callback;

import com.ixtatia.ris.driverlog.android.ui_common.widget.LogbookToolbar;

public final class OnButtonClickedListener implements LogbookToolbar.OnButtonClickedListener {
    final Listener mListener;
    final int mSourceId;
    public OnButtonClickedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onButtonClicked() {
        // The stored id lets one Listener tell several adapters apart.
        mListener._internalCallbackOnButtonClicked(mSourceId );
    }
    public interface Listener {
        public void _internalCallbackOnButtonClicked(int sourceId );
    }
}
