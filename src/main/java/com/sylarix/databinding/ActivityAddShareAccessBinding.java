/*
 * Declares the typed view holder for the share-access screen layout, exposing each of its
 * identified views as a public final field and holding one bindable view model, AddShareAccessVM.
 * The static inflate and bind methods hand the layout resource id to DataBindingUtil or the base
 * bind, then cast the result to this type. The concrete subclass resolves the views, implements
 * the view-model setter and wires the click listeners. Callers obtain an instance through these
 * factories, then call setAddShareAccessVM so the buttons and rows get their handlers.
 */
package com.sylarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;
import com.sylarix.sharedlock.viewmodel.AddShareAccessVM;

public abstract class ActivityAddShareAccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endDateLabel;

  @NonNull
  public final TextView name;

  @NonNull
  public final Switch oneTime;

  @NonNull
  public final Switch permanent;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView rightArrowEndDate;

  @NonNull
  public final ImageView rightArrowStartDate;

  @NonNull
  public final RelativeLayout rlEndDate;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final TextView sendto;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDateLabel;

  @NonNull
  public final Switch temporary;

  @NonNull
  public final View vwEndDateDivder;

  @NonNull
  public final View vwStartDateDivder;

  /**
   * Written only by the subclass's setter; getAddShareAccessVM returns it as is, with no rebind.
   */
  @Bindable
  protected AddShareAccessVM mAddShareAccessVM;

  /**
   * The subclass passes its resolved views in exactly this parameter order, so a reordering here
   * must be matched by its casts. _localFieldCount tells the base class how many observable fields
   * it tracks.
   */
  protected ActivityAddShareAccessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, TextView endDate, TextView endDateLabel, TextView name, Switch oneTime,
      Switch permanent, ImageView rightArrow, ImageView rightArrowEndDate,
      ImageView rightArrowStartDate, RelativeLayout rlEndDate, RelativeLayout rlStartDate,
      TextView sendto, TextView startDate, TextView startDateLabel, Switch temporary,
      View vwEndDateDivder, View vwStartDateDivder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.endDate = endDate;
    this.endDateLabel = endDateLabel;
    this.name = name;
    this.oneTime = oneTime;
    this.permanent = permanent;
    this.rightArrow = rightArrow;
    this.rightArrowEndDate = rightArrowEndDate;
    this.rightArrowStartDate = rightArrowStartDate;
    this.rlEndDate = rlEndDate;
    this.rlStartDate = rlStartDate;
    this.sendto = sendto;
    this.startDate = startDate;
    this.startDateLabel = startDateLabel;
    this.temporary = temporary;
    this.vwEndDateDivder = vwEndDateDivder;
    this.vwStartDateDivder = vwStartDateDivder;
  }

  /**
   * The implementation stores the model, raises its dirty bit and schedules a rebind so the click
   * listeners are reattached.
   */
  public abstract void setAddShareAccessVM(@Nullable AddShareAccessVM addShareAccessVM);

  @Nullable
  public AddShareAccessVM getAddShareAccessVM() {
    return mAddShareAccessVM;
  }

  @NonNull
  public static ActivityAddShareAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddShareAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityAddShareAccessBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_share_access, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddShareAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddShareAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent given, the view is inflated detached: root is null and attachToRoot is false,
    // so the caller must add the root view itself.
    return (ActivityAddShareAccessBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_share_access, null, false, component);
  }

  public static ActivityAddShareAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddShareAccessBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated rather than inflating a new one; the cast assumes the
    // view came from this layout id.
    return (ActivityAddShareAccessBinding)bind(component, view, R.layout.activity_add_share_access);
  }
}
