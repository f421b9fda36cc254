package com.ixtatia.mbappfamily.generated.callback;

/**
 * Forwards a toolbar button press to one receiver and passes the fixed source id as its code.
 */
public final class OnButtonClickedListener implements com.ixtatia.mbuikit.widgets.toolbar.MBToolbar.OnButtonClickedListener {
    final Listener mListener;
    final int mSourceId;
    public OnButtonClickedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onButtonClicked() {
        mListener._internalCallbackOnButtonClicked(mSourceId );
    }
    public interface Listener {
        void _internalCallbackOnButtonClicked(int sourceId );
    }
}
