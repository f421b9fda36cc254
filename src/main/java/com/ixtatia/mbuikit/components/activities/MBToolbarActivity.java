package com.ixtatia.mbuikit.components.activities;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.ixtatia.mbuikit.BR;
import com.ixtatia.mbuikit.R;
import com.ixtatia.mbuikit.databinding.ActivityMbToolbarBinding;
import com.ixtatia.mbuikit.widgets.toolbar.MBToolbar;

/**
 * Activity with the kit's toolbar above a content layout. The content layout is inflated into the
 * container below the toolbar and bound to the same view model.
 */
public abstract class MBToolbarActivity<B extends ViewDataBinding, VM extends ViewModel>
        extends MBBaseViewModelActivity<ActivityMbToolbarBinding, VM> {

    /** The button at the start of the toolbar. */
    public enum ButtonType {
        NONE, BACK, CLOSE
    }

    private B contentBinding;

    private ButtonType startButtonType = ButtonType.NONE;

    @NonNull
    public abstract String getToolbarTitle();

    @NonNull
    public abstract ButtonType getInitialStartButtonType();

    @LayoutRes
    public abstract int getContentLayoutRes();

    /** BR id of the content layout variable that receives the view model. */
    public abstract int getContentModelId();

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_mb_toolbar;
    }

    @Override
    public final int getModelId() {
        return BR.model;
    }

    @Override
    protected void onBindingCreated(ActivityMbToolbarBinding binding) {
        super.onBindingCreated(binding);
        // Titled before it becomes the action bar, the toolbar keeps its own title: the action bar
        // then leaves it alone when the activity's title (its label) is set after onCreate.
        adjustToolbarTitle(getToolbarTitle());
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onStartButtonClicked());
        setStartButtonType(getInitialStartButtonType());

        contentBinding = DataBindingUtil.inflate(getLayoutInflater(), getContentLayoutRes(),
                binding.contentContainer, true);
        contentBinding.setLifecycleOwner(provideLifecycleOwner());
        contentBinding.setVariable(getContentModelId(), getViewModel());
        onContentBindingCreated(contentBinding);
    }

    /** Called once the content layout is inflated and bound. */
    protected void onContentBindingCreated(B binding) {
    }

    /** BACK goes back, CLOSE finishes the activity. */
    protected void onStartButtonClicked() {
        switch (startButtonType) {
            case BACK:
                onBackPressed();
                break;
            case CLOSE:
                finish();
                break;
            default:
                break;
        }
    }

    public B getContentBinding() {
        return contentBinding;
    }

    public void adjustToolbarTitle(String title) {
        MBToolbar toolbar = getBinding().toolbar;
        toolbar.setToolbarTitle(title);
    }

    public ButtonType getStartButtonType() {
        return startButtonType;
    }

    public void setStartButtonType(ButtonType type) {
        startButtonType = type;
        getBinding().toolbar.setStartButton(type);
    }
}
