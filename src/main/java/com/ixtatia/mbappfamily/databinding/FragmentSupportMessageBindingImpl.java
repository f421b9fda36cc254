/*
 * Connects SupportFeedbackViewModel to the support message layout in both directions. Reads of the
 * model's question and questionError LiveData fill the edit text and the TextInputLayout error.
 * Typing flows back through an inverse listener into question, and two click callbacks route to
 * the model's handlers. Any change, whether a LiveData update, a model swap or invalidateAll, sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * redoes only the work they select.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Binds SupportFeedbackViewModel to the support message layout: the question both ways, its error,
 * the additional-data link and the send button. Dirty bits: 0x1 question changed, 0x2
 * questionError changed, 0x4 model replaced, 0x8 full rebind.
 */
public class FragmentSupportMessageBindingImpl extends FragmentSupportMessageBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mbetSupportEditQuestionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher attached in executeBindings: it copies the edit text into
        // model.question, and nothing is written when the model or its LiveData is null. That
        // write triggers a rebind whose setText meets text equal to the view's own, which the
        // library's setText adapter leaves alone, so the round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of model.question.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mbetSupportEditQuestion);
            com.ixtatia.mbappfamily.support.viewmodels.SupportFeedbackViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelQuestion = model.getQuestion();
                if (modelQuestion != null) {
                    modelQuestion.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentSupportMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots, read below as 0 the root, 1 the TextInputLayout, 2 the edit
        // text, 3 the additional-data TextView and 4 the send button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSupportMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields give the observed slots, 0 for question and 1 for questionError;
        // LiveData in them is only watched once a lifecycle owner is set on the binding.
        super(bindingComponent, root, 2
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[4]
            , (com.ixtatia.mbuikit.widgets.edittexts.MBEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnSupportSend.setTag(null);
        this.mbetSupportEditQuestion.setTag(null);
        this.tilSupportQuestion.setTag(null);
        this.tvSupportAdditionalData.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        // This replaces the all-ones start value with 0x8, so the first pass attaches the
        // listeners and reads both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // A variable of the wrong type makes this cast throw ClassCastException.
            setModel((com.ixtatia.mbappfamily.support.viewmodels.SupportFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.support.viewmodels.SupportFeedbackViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 falls in both masks 0xd and 0xe, so a new model makes the next pass read
            // question and questionError again from it.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners registered on the binding itself that the model property changed; the
        // rebind request follows.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0: question, 1: questionError.
        switch (localFieldId) {
            case 0 :
                return onChangeModelField(fieldId, 0x1L);
            case 1 :
                return onChangeModelField(fieldId, 0x2L);
        }
        return false;
    }
    private boolean onChangeModelField(int fieldId, long flag) {
        // LiveData registrations report changes with BR._all, so any other id is ignored and true
        // only then tells the library to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them under the lock lets a change that arrives mid-pass
            // set fresh bits for the next pass, so none is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.support.viewmodels.SupportFeedbackViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelQuestion = null;
        java.lang.String modelQuestionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelQuestionError = null;
        java.lang.String modelQuestionErrorGetValue = null;

        // The mask 0xd is 0x1, 0x4 and 0x8 together. For dirtyFlags 0x2, a change of the error
        // alone, 0x2 & 0xd is 0, so question is neither read nor set.
        if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.question
                    modelQuestion = model.getQuestion();
                }
                // Moves observation slot 0 to the current LiveData; passing null drops the old
                // registration when the model is gone.
                updateLiveDataRegistration(0, modelQuestion);
                if (modelQuestion != null) {
                    modelQuestionGetValue = modelQuestion.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.questionError
                    modelQuestionError = model.getQuestionError();
                }
                updateLiveDataRegistration(1, modelQuestionError);
                if (modelQuestionError != null) {
                    modelQuestionErrorGetValue = modelQuestionError.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full rebind; the click handlers read mModel when
            // clicked, so a model swap needs no new listener.
            this.btnSupportSend.setOnClickListener(mCallback2);
            // Only the after-change hook is given, the inverse listener, so each edit pushes the
            // text into model.question.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mbetSupportEditQuestion, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mbetSupportEditQuestionandroidTextAttrChanged);
            this.tvSupportAdditionalData.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Also runs when the model is replaced, so the edit text then shows the new model's
            // question, or null if it has none.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mbetSupportEditQuestion, modelQuestionGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null error value, from a null model or LiveData, clears the error shown on the
            // TextInputLayout.
            this.tilSupportQuestion.setError(modelQuestionErrorGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ixtatia.mbappfamily.support.viewmodels.SupportFeedbackViewModel model = mModel;
        // Clicks that come before a model is set do nothing.
        if (model == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                model.onAdditionalDataClicked();
                break;
            }
            case 2: {
                model.onSendClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
