package com.ixtatia.mbappfamily.generated.callback;

import android.view.View;

/**
 * Turns a view long click into a call that carries the fixed source id, so one receiver can tell
 * which binding fired; the receiver's answer tells whether the long click was consumed.
 */
public final class OnLongClickListener implements View.OnLongClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnLongClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public boolean onLongClick(android.view.View arg0) {
        return mListener._internalCallbackOnLongClick(mSourceId , arg0);
    }
    public interface Listener {
        public boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0);
    }
}
