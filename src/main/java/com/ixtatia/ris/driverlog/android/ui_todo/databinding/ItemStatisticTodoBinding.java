package com.ixtatia.ris.driverlog.android.ui_todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_common.databinding.ItemTripHeaderBinding;
import com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutErrorFullscreenBinding;
import com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutTodoStatisticLegendBinding;
import com.ixtatia.ris.driverlog.android.ui_todo.R;
import com.github.mikephil.charting.charts.PieChart;

public abstract class ItemStatisticTodoBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTodoStatisticLegendBinding businessTrips;

  @NonNull
  public final LinearLayout categories;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final ImageView chartCenterIcon;

  @NonNull
  public final LayoutTodoStatisticLegendBinding commuteTrips;

  @NonNull
  public final Guideline guidelineVerticalCentered;

  @NonNull
  public final ItemTripHeaderBinding header;

  @NonNull
  public final LayoutTodoStatisticLegendBinding privateTrips;

  @NonNull
  public final Group statisticDataGrop;

  @NonNull
  public final LayoutErrorFullscreenBinding statisticsError;

  @NonNull
  public final LayoutTodoStatisticLegendBinding uncategorizedTrips;

  @Bindable
  protected Boolean mShowError;

  @Bindable
  protected View.OnClickListener mRetryListener;

  protected ItemStatisticTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTodoStatisticLegendBinding businessTrips, LinearLayout categories, PieChart chart,
      ImageView chartCenterIcon, LayoutTodoStatisticLegendBinding commuteTrips,
      Guideline guidelineVerticalCentered, ItemTripHeaderBinding header,
      LayoutTodoStatisticLegendBinding privateTrips, Group statisticDataGrop,
      LayoutErrorFullscreenBinding statisticsError,
      LayoutTodoStatisticLegendBinding uncategorizedTrips) {
    // Each nested layout binding is registered as contained, so work such as executing pending
    // bindings on this binding also reaches the child. Plain views such as the chart and guideline
    // need no registration.
    super(_bindingComponent, _root, _localFieldCount);
    this.businessTrips = businessTrips;
    setContainedBinding(this.businessTrips);
    this.categories = categories;
    this.chart = chart;
    this.chartCenterIcon = chartCenterIcon;
    this.commuteTrips = commuteTrips;
    setContainedBinding(this.commuteTrips);
    this.guidelineVerticalCentered = guidelineVerticalCentered;
    this.header = header;
    setContainedBinding(this.header);
    this.privateTrips = privateTrips;
    setContainedBinding(this.privateTrips);
    this.statisticDataGrop = statisticDataGrop;
    this.statisticsError = statisticsError;
    setContainedBinding(this.statisticsError);
    this.uncategorizedTrips = uncategorizedTrips;
    setContainedBinding(this.uncategorizedTrips);
  }

  /**
   * The concrete binding implements the setter so it can flag the value dirty and request a
   * rebind. The getter only returns the last stored value, which is null until set.
   */
  public abstract void setShowError(@Nullable Boolean showError);

  @Nullable
  public Boolean getShowError() {
    return mShowError;
  }

  /**
   * The listener is stored for the subclass to hand to its views. A null value is allowed by the
   * annotation.
   */
  public abstract void setRetryListener(@Nullable View.OnClickListener retryListener);

  @Nullable
  public View.OnClickListener getRetryListener() {
    return mRetryListener;
  }

  @NonNull
  public static ItemStatisticTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps any app-wide binding component in effect for views
    // inflated here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatisticTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the inflated tree is added to root.
    return ViewDataBinding.<ItemStatisticTodoBinding>inflateInternal(inflater, R.layout.item_statistic_todo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatisticTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatisticTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params on the root element are not applied until the
    // caller adds the view.
    return ViewDataBinding.<ItemStatisticTodoBinding>inflateInternal(inflater, R.layout.item_statistic_todo, null, false, component);
  }

  @NonNull
  public static ItemStatisticTodoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatisticTodoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tag is "layout/item_statistic_todo_0".
    // DataBinderMapperImpl throws IllegalArgumentException for any other tag on this layout, and a
    // view with no tag fails with a RuntimeException.
    return (ItemStatisticTodoBinding)bind(component, view, R.layout.item_statistic_todo);
  }
}
