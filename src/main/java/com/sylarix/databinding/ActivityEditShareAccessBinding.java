/*
 * Declares the typed view holder for the share-access editing layout. It holds one final field per
 * exposed view and two bindable variables, a view model and a share-access item, whose setters a
 * concrete subclass implements. Every static inflate and bind overload resolves to DataBindingUtil
 * with R.layout.activity_edit_share_access. Where no binding component is given, the overload
 * supplies DataBindingUtil.getDefaultComponent().
 */
package com.sylarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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
import com.sylarix.sharedlock.model.ShareAccessItem;
import com.sylarix.sharedlock.viewmodel.EditShareAccessVM;

public abstract class ActivityEditShareAccessBinding extends ViewDataBinding {
  /**
   * Each view field below is final and assigned only in the constructor, so callers can read them
   * straight after inflate or bind without null checks.
   */
  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endDateLabel;

  @NonNull
  public final RelativeLayout endDateLayout;

  @NonNull
  public final View endDateLayoutBorder;

  @NonNull
  public final ImageButton ivShareAccDelete;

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
  public final TextView sendto;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDateLabel;

  @NonNull
  public final RelativeLayout startDateLayout;

  @NonNull
  public final View startDateLayoutBorder;

  @NonNull
  public final Switch temporary;

  /**
   * Backing field for the view-model variable. The subclass setter writes it, and the getter
   * returns the last value set, or null before any set.
   */
  @Bindable
  protected EditShareAccessVM mEditShareAccessVM;

  /**
   * Backing field for the item whose dates and guest name the layout shows. It is null until
   * setShareAccessItem is called.
   */
  @Bindable
  protected ShareAccessItem mShareAccessItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments arrive in the same order
   * as the fields are declared and are stored unchanged.
   */
  protected ActivityEditShareAccessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, TextView endDate, TextView endDateLabel, RelativeLayout endDateLayout,
      View endDateLayoutBorder, ImageButton ivShareAccDelete, TextView name, Switch oneTime,
      Switch permanent, ImageView rightArrow, ImageView rightArrowEndDate,
      ImageView rightArrowStartDate, TextView sendto, TextView startDate, TextView startDateLabel,
      RelativeLayout startDateLayout, View startDateLayoutBorder, Switch temporary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.endDate = endDate;
    this.endDateLabel = endDateLabel;
    this.endDateLayout = endDateLayout;
    this.endDateLayoutBorder = endDateLayoutBorder;
    this.ivShareAccDelete = ivShareAccDelete;
    this.name = name;
    this.oneTime = oneTime;
    this.permanent = permanent;
    this.rightArrow = rightArrow;
    this.rightArrowEndDate = rightArrowEndDate;
    this.rightArrowStartDate = rightArrowStartDate;
    this.sendto = sendto;
    this.startDate = startDate;
    this.startDateLabel = startDateLabel;
    this.startDateLayout = startDateLayout;
    this.startDateLayoutBorder = startDateLayoutBorder;
    this.temporary = temporary;
  }

  /**
   * Abstract so that the subclass can store the value, mark it dirty and request a rebind. The
   * getter below only reads the stored field.
   */
  public abstract void setEditShareAccessVM(@Nullable EditShareAccessVM editShareAccessVM);

  @Nullable
  public EditShareAccessVM getEditShareAccessVM() {
    return mEditShareAccessVM;
  }

  public abstract void setShareAccessItem(@Nullable ShareAccessItem shareAccessItem);

  @Nullable
  public ShareAccessItem getShareAccessItem() {
    return mShareAccessItem;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityEditShareAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditShareAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityEditShareAccessBinding>inflate(inflater, R.layout.activity_edit_share_access, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned binding's root
   * view to a hierarchy itself.
   */
  @NonNull
  public static ActivityEditShareAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditShareAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityEditShareAccessBinding>inflate(inflater, R.layout.activity_edit_share_access, null, false, component);
  }

  public static ActivityEditShareAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding that bind returns for this layout id. The view is expected to be the
   * root of a tree inflated from R.layout.activity_edit_share_access.
   */
  public static ActivityEditShareAccessBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityEditShareAccessBinding)bind(component, view, R.layout.activity_edit_share_access);
  }
}
