/*
 * Declares the view fields of the activity_finger_print layout and the single FingerPrintVM
 * variable that layout binds. The fields cover five left and five right sets, each made of a
 * LinearLayout, an ImageView and a TextView, plus two TableRow fields, a back Button and a
 * FloatingActionButton. setFingerPrintVM is abstract so the subclass can store the value, mark its
 * dirty flag and request a rebind, while getFingerPrintVM just returns the stored field. The
 * static inflate and bind overloads mirror each other: those without a component fill in
 * DataBindingUtil's default, and the rest pass R.layout.activity_finger_print to the library and
 * cast the result.
 */
package com.sylarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sylarix.R;
import com.sylarix.fingerprint.viewmodel.FingerPrintVM;

public abstract class ActivityFingerPrintBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivLeftFive;

  @NonNull
  public final ImageView ivLeftFour;

  @NonNull
  public final ImageView ivLeftOne;

  @NonNull
  public final ImageView ivLeftThree;

  @NonNull
  public final ImageView ivLeftTwo;

  @NonNull
  public final ImageView ivRightFive;

  @NonNull
  public final ImageView ivRightFour;

  @NonNull
  public final ImageView ivRightOne;

  @NonNull
  public final ImageView ivRightThree;

  @NonNull
  public final ImageView ivRightTwo;

  @NonNull
  public final LinearLayout leftFive;

  @NonNull
  public final LinearLayout leftFour;

  @NonNull
  public final LinearLayout leftOne;

  @NonNull
  public final LinearLayout leftThree;

  @NonNull
  public final LinearLayout leftTwo;

  @NonNull
  public final LinearLayout rightFive;

  @NonNull
  public final LinearLayout rightFour;

  @NonNull
  public final LinearLayout rightOne;

  @NonNull
  public final LinearLayout rightThree;

  @NonNull
  public final LinearLayout rightTwo;

  @NonNull
  public final TableRow trLeftHandListTitle;

  @NonNull
  public final TableRow trRightHandListTitle;

  @NonNull
  public final TextView tvLeftFive;

  @NonNull
  public final TextView tvLeftFour;

  @NonNull
  public final TextView tvLeftOne;

  @NonNull
  public final TextView tvLeftThree;

  @NonNull
  public final TextView tvLeftTwo;

  @NonNull
  public final TextView tvRightFive;

  @NonNull
  public final TextView tvRightFour;

  @NonNull
  public final TextView tvRightOne;

  @NonNull
  public final TextView tvRightThree;

  @NonNull
  public final TextView tvRightTwo;

  @Bindable
  protected FingerPrintVM mFingerPrintVM;

  /**
   * Receives every view the subclass has already looked up, in the parameter order fixed here. The
   * subclass must pass its casts in exactly this order, because swapping two views of the same
   * type would still compile but would wire the wrong view.
   */
  protected ActivityFingerPrintBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, FloatingActionButton fab, ImageView ivLeftFive, ImageView ivLeftFour,
      ImageView ivLeftOne, ImageView ivLeftThree, ImageView ivLeftTwo, ImageView ivRightFive,
      ImageView ivRightFour, ImageView ivRightOne, ImageView ivRightThree, ImageView ivRightTwo,
      LinearLayout leftFive, LinearLayout leftFour, LinearLayout leftOne, LinearLayout leftThree,
      LinearLayout leftTwo, LinearLayout rightFive, LinearLayout rightFour, LinearLayout rightOne,
      LinearLayout rightThree, LinearLayout rightTwo, TableRow trLeftHandListTitle,
      TableRow trRightHandListTitle, TextView tvLeftFive, TextView tvLeftFour, TextView tvLeftOne,
      TextView tvLeftThree, TextView tvLeftTwo, TextView tvRightFive, TextView tvRightFour,
      TextView tvRightOne, TextView tvRightThree, TextView tvRightTwo) {
    // _localFieldCount goes to ViewDataBinding unchanged; the shown subclass passes 0 because it
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.fab = fab;
    this.ivLeftFive = ivLeftFive;
    this.ivLeftFour = ivLeftFour;
    this.ivLeftOne = ivLeftOne;
    this.ivLeftThree = ivLeftThree;
    this.ivLeftTwo = ivLeftTwo;
    this.ivRightFive = ivRightFive;
    this.ivRightFour = ivRightFour;
    this.ivRightOne = ivRightOne;
    this.ivRightThree = ivRightThree;
    this.ivRightTwo = ivRightTwo;
    this.leftFive = leftFive;
    this.leftFour = leftFour;
    this.leftOne = leftOne;
    this.leftThree = leftThree;
    this.leftTwo = leftTwo;
    this.rightFive = rightFive;
    this.rightFour = rightFour;
    this.rightOne = rightOne;
    this.rightThree = rightThree;
    this.rightTwo = rightTwo;
    this.trLeftHandListTitle = trLeftHandListTitle;
    this.trRightHandListTitle = trRightHandListTitle;
    this.tvLeftFive = tvLeftFive;
    this.tvLeftFour = tvLeftFour;
    this.tvLeftOne = tvLeftOne;
    this.tvLeftThree = tvLeftThree;
    this.tvLeftTwo = tvLeftTwo;
    this.tvRightFive = tvRightFive;
    this.tvRightFour = tvRightFour;
    this.tvRightOne = tvRightOne;
    this.tvRightThree = tvRightThree;
    this.tvRightTwo = tvRightTwo;
  }

  /**
   * An implementation must store the value in mFingerPrintVM and schedule a rebind; otherwise the
   * back and fab listeners stay bound to the previous FingerPrintVM.
   */
  public abstract void setFingerPrintVM(@Nullable FingerPrintVM fingerPrintVM);

  @Nullable
  public FingerPrintVM getFingerPrintVM() {
    return mFingerPrintVM;
  }

  @NonNull
  public static ActivityFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on the library resolving activity_finger_print to this binding type. With
    // attachToRoot true, the inflated hierarchy is also added to root.
    return (ActivityFingerPrintBinding)DataBindingUtil.inflate(inflater, R.layout.activity_finger_print, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFingerPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root into a
    // container itself.
    return (ActivityFingerPrintBinding)DataBindingUtil.inflate(inflater, R.layout.activity_finger_print, null, false, component);
  }

  public static ActivityFingerPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFingerPrintBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that is already inflated; it must be the root of an activity_finger_print
    // hierarchy for the cast to hold.
    return (ActivityFingerPrintBinding)bind(component, view, R.layout.activity_finger_print);
  }
}
