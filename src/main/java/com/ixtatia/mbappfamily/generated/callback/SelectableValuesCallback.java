package com.ixtatia.mbappfamily.generated.callback;

/**
 * Forwards a selection change of MBSelectableValuesView to one receiver together with the fixed
 * source id.
 */
public final class SelectableValuesCallback implements com.ixtatia.mbappfamily.views.MBSelectableValuesView.SelectableValuesCallback {
    final Listener mListener;
    final int mSourceId;
    public SelectableValuesCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onValueChanged(java.lang.String callbackArg_0) {
        mListener._internalCallbackOnValueChanged(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnValueChanged(int sourceId , java.lang.String callbackArg_0);
    }
}
