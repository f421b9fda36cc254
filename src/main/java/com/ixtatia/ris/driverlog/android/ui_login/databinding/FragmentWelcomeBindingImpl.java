/*
 * Binds the fragment_welcome layout by collecting its views into an array, passing them to the
 * base class, and wiring both buttons to the view model through two OnClickListener objects with
 * source ids 1 and 2. State lives in mDirtyFlags, where bit 0x2 requests a full rebind and bit 0x1
 * marks a new view model. Setters raise bits and request a rebind, and executeBindings later takes
 * and clears the bits under the same lock. Click handlers read mViewModel at the moment of the
 * click, so a model set after binding takes effect without the listeners being attached again.
 */
package com.ixtatia.ris.driverlog.android.ui_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton;
import com.ixtatia.ris.driverlog.android.ui_login.BR;
import com.ixtatia.ris.driverlog.android.ui_login.R;
import com.ixtatia.ris.driverlog.android.ui_login.generated.callback.OnClickListener;

public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Views that have ids get fixed slots 3 to 7 of the bindings array. Slots 0 to 2 (the root
        // and the two buttons) are found through their layout tags instead. For example,
        // guideline_top_buttons lands in slot 4, which the constructor passes on as
        // guidelineTopButtons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.half_guideline, 3);
        sViewsWithIds.put(R.id.guideline_top_buttons, 4);
        sViewsWithIds.put(R.id.texture_video_view, 5);
        sViewsWithIds.put(R.id.pre_onboarding_title, 6);
        sViewsWithIds.put(R.id.pre_onboarding_message, 7);
    }

    public FragmentWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
        // Eight slots hold the root plus the seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentWelcomeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes zero local fields because nothing observable is watched, which is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (MBPrimaryButton) bindings[2]
            , (MBPrimaryTextButton) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.TextureView) bindings[5]
            );
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These three views were matched by their tags, so the tags are cleared once the views
        // have been captured.
        this.boundRootLayout.setTag(null);
        this.preOnboardingButton.setTag(null);
        this.preOnboardingButtonSkip.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 bit is dropped. This loses nothing,
                // because everything executeBindings does is keyed on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or from any setViewModel call, until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixtatia.ris.driverlog.android.presentation.login.PreLoginOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixtatia.ris.driverlog.android.presentation.login.PreLoginOnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Raises only bit 0x1, and executeBindings acts only on 0x2, so a new model changes no
            // view. The click handlers pick the new model up the next time they read mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step keeps any bit raised during the
            // view work below for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.ris.driverlog.android.presentation.login.PreLoginOnboardingViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            // preOnboardingButton gets source id 2 and the skip button gets source id 1;
            // _internalCallbackOnClick dispatches on these same numbers.
            this.preOnboardingButton.setOnClickListener(mCallback2);
            this.preOnboardingButtonSkip.setOnClickListener(mCallback1);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ixtatia.ris.driverlog.android.presentation.login.PreLoginOnboardingViewModel viewModel = mViewModel;

        // For example, tapping preOnboardingButton runs mCallback2, which calls here with sourceId
        // 2 and reaches onWelcomeButtonClicked. If no view model is set, the tap is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onWelcomeButtonClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSkipClicked();
                }
                break;
            }
        }
    }
}
