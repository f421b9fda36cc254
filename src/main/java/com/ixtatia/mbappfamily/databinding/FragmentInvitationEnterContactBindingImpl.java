/*
 * Binds the contact screen both ways. On each pass, executeBindings reads the model's contact,
 * loading and sendEnabled LiveData into the text field, progress bar and button. On a full rebind
 * it also installs a text watcher that writes typed text back into the contact LiveData. The three
 * LiveData are observed through slots 0, 1 and 2, and onFieldChange maps a change in slot n to the
 * dirty bit 1 << n. setModel raises 0x8 and invalidateAll sets 0x10, and both schedule a pass
 * through requestRebind.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Dirty bits: 0x1 contact, 0x2 loading, 0x4 sendEnabled, 0x8 model replaced, 0x10 full rebind.
 */
public class FragmentInvitationEnterContactBindingImpl extends FragmentInvitationEnterContactBinding {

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
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContactandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.contact.getValue(): the text typed goes back into the view model.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContact);
            // mModel is read when the text changes, so typing after a model swap goes into the
            // current model; with no model or no contact LiveData the text is dropped.
            com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.LinkInvitationViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> contact = model.getContact();
                if (contact != null) {
                    // MutableLiveData.setValue must run on the main thread, which is where
                    // TextWatcher callbacks arrive.
                    contact.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentInvitationEnterContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root LinearLayout, 1 is etContact, 2 is progress and 3 is btnSend.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInvitationEnterContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed fields: slot 0 is contact, 1 is loading and 2 is sendEnabled,
        // matching dirty bits 0x1, 0x2 and 0x4.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etContact.setTag(null);
        this.progress.setTag(null);
        this.btnSend.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit replaces every other bit, and the mask 0x1f in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // BR.model is the only variable; any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.LinkInvitationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.LinkInvitationViewModel Model) {
        // The field is written before the flag is raised, so the pass that consumes 0x8 already
        // sees the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // This tells property listeners on the binding that model changed; requestRebind then
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change on one of the three registered LiveData sets its bit: for example, localFieldId
        // 1 (loading) gives 1L << 1 = 0x2. Other slots or field ids return false.
        if (fieldId == BR._all && localFieldId < 3) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.LinkInvitationViewModel model = mModel;
        // The mask 0x1f covers every bit, so any single change re-reads all three LiveData and
        // rewrites all three views. For example, dirty 0x2 from loading still resets the text and
        // the enabled state.
        if ((dirtyFlags & 0x1fL) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> contactData = model != null ? model.getContact() : null;
            // Registration ties slot 0 to the current LiveData and drops the observer on whatever
            // was registered there before; a null model registers null, which only unregisters.
            updateLiveDataRegistration(0, contactData);
            java.lang.String contact = contactData != null ? contactData.getValue() : null;
            androidx.lifecycle.LiveData<java.lang.Boolean> loadingData = model != null ? model.getLoading() : null;
            updateLiveDataRegistration(1, loadingData);
            java.lang.Boolean loading = loadingData != null ? loadingData.getValue() : null;
            androidx.lifecycle.LiveData<java.lang.Boolean> sendEnabledData = model != null ? model.getSendEnabled() : null;
            updateLiveDataRegistration(2, sendEnabledData);
            java.lang.Boolean sendEnabled = sendEnabledData != null ? sendEnabledData.getValue() : null;
            // The watcher writes this text back into contact, which triggers this pass again;
            // TextViewBindingAdapter.setText leaves the view alone when the text is already equal,
            // so the round trip stops there.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContact, contact);
            // safeUnbox turns a null Boolean into false, so with no model or no value yet the
            // progress bar gets the visibility for false and btnSend is disabled.
            this.progress.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(loading)));
            this.btnSend.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(sendEnabled));
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is installed only on a full rebind (0x10). A model swap keeps the same
            // watcher, which still works because it reads mModel itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContact, null, null, null, etContactandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
