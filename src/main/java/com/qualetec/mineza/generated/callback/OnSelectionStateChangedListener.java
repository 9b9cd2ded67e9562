package com.qualetec.mineza.generated.callback;

/**
 * A selection listener that a binding class hands to a selectable row: it passes the change on to
 * the binding, with the source id that tells the binding which of its expressions to run.
 */
public final class OnSelectionStateChangedListener implements com.mineza.port.android.view.binding.OnSelectionStateChangedListener {
    final Listener mListener;
    final int mSourceId;

    public OnSelectionStateChangedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onSelectionStateChanged(android.view.View callbackArg_0) {
        mListener._internalCallbackOnSelectionStateChanged(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnSelectionStateChanged(int sourceId, android.view.View callbackArg_0);
    }
}
