/*
 * Declares the typed view fields and the two bindable variables for the activity_add_recharge
 * layout: a vm of AddRechargeViewModel and a context of AddRechargeActivity. The setters are
 * abstract and left for the concrete subclass to implement. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind goes through ViewDataBinding's
 * bind, so the data binding library decides which concrete instance comes back. Overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.dramevik.paotui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.paotui.R;
import com.dramevik.paotui.modules.wallet.addRecharge.AddRechargeActivity;
import com.dramevik.paotui.modules.wallet.addRecharge.AddRechargeViewModel;

public abstract class ActivityAddRechargeBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputMoneyEt;

  @NonNull
  public final CheckedTextView moneyBtn0;

  @NonNull
  public final CheckedTextView moneyBtn1;

  @NonNull
  public final CheckedTextView moneyBtn2;

  @NonNull
  public final CheckedTextView moneyBtn3;

  @NonNull
  public final CheckedTextView moneyBtn4;

  @NonNull
  public final RadioButton wxRb;

  @NonNull
  public final RadioButton zfbRb;

  /**
   * Read back by getVm; the subclass setter assigns it and schedules a rebind.
   */
  @Bindable
  protected AddRechargeViewModel mVm;

  /**
   * Read back by getContext; it is set through the abstract setContext.
   */
  @Bindable
  protected AddRechargeActivity mContext;

  /**
   * _localFieldCount is the number of observable fields the subclass may register for change
   * tracking.
   */
  protected ActivityAddRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputMoneyEt, CheckedTextView moneyBtn0, CheckedTextView moneyBtn1,
      CheckedTextView moneyBtn2, CheckedTextView moneyBtn3, CheckedTextView moneyBtn4,
      RadioButton wxRb, RadioButton zfbRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputMoneyEt = inputMoneyEt;
    this.moneyBtn0 = moneyBtn0;
    this.moneyBtn1 = moneyBtn1;
    this.moneyBtn2 = moneyBtn2;
    this.moneyBtn3 = moneyBtn3;
    this.moneyBtn4 = moneyBtn4;
    this.wxRb = wxRb;
    this.zfbRb = zfbRb;
  }

  public abstract void setVm(@Nullable AddRechargeViewModel vm);

  @Nullable
  public AddRechargeViewModel getVm() {
    return mVm;
  }

  public abstract void setContext(@Nullable AddRechargeActivity context);

  @Nullable
  public AddRechargeActivity getContext() {
    return mContext;
  }

  @NonNull
  public static ActivityAddRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddRechargeBinding>inflateInternal(inflater, R.layout.activity_add_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither this overload nor the component overload attaches the inflated view to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddRechargeBinding>inflateInternal(inflater, R.layout.activity_add_recharge, null, false, component);
  }

  public static ActivityAddRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the given view.
    return (ActivityAddRechargeBinding)bind(component, view, R.layout.activity_add_recharge);
  }
}
