package com.ixtatia.mbappfamily.generated.callback;

/**
 * Forwards a PIN input change to one receiver together with the fixed source id, so one receiver
 * can serve the old, new and confirm fields.
 */
public final class PinListener implements com.ixtatia.mbuikit.widgets.edittexts.MBPinTextInput.PinListener {
    final Listener mListener;
    final int mSourceId;
    public PinListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onPinChanged(java.lang.String pin) {
        mListener._internalCallbackOnPinChanged(mSourceId , pin);
    }
    public interface Listener {
        void _internalCallbackOnPinChanged(int sourceId , java.lang.String pin);
    }
}
