/*
 * Holds typed references to the views of the create-order layout and two bindable variables, a
 * view model and the activity, on top of ViewDataBinding. The static inflate overloads inflate
 * R.layout.activity_create_order through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a view already inflated from that layout. The forms that take no component pass
 * DataBindingUtil's default component to the deprecated forms that take one. The constructor only
 * stores the views it is given. The two setters are abstract, so a concrete subclass stores the
 * variables, while the getters read the protected fields directly.
 */
package com.dramevik.paotui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.dramevik.paotui.R;
import com.dramevik.paotui.modules.order.CreateOrderActivity;
import com.dramevik.paotui.modules.order.CreateOrderViewModel;

public abstract class ActivityCreateOrderBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so a reference never changes while
   * the binding exists. The non-null annotation lets callers use these fields without null checks.
   */
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final LinearLayout articleDataLl;

  @NonNull
  public final CardView backCv;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final Button button8;

  @NonNull
  public final Button button9;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView convertIv;

  @NonNull
  public final Button createOrderBt;

  @NonNull
  public final MapView createOrderMap;

  @NonNull
  public final ConstraintLayout dividerCl;

  @NonNull
  public final TextView orderToastTv;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView receive;

  @NonNull
  public final TextView receiveAddNameTv;

  @NonNull
  public final ConstraintLayout receiveCl;

  @NonNull
  public final TextView receiveContactsTv;

  @NonNull
  public final TextView receiveDetailsAddTv;

  @NonNull
  public final ImageView refreshIv;

  @NonNull
  public final LinearLayout selectTimeLl;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView sendAddNameTv;

  @NonNull
  public final ConstraintLayout sendCl;

  @NonNull
  public final TextView sendContactsTv;

  @NonNull
  public final TextView sendDetailsAddTv;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final EditText tipEt;

  /**
   * Bindable marks this as a variable the layout may observe. It is protected so the subclass
   * implementing setViewModel can assign it, and getViewModel returns whatever was last stored, or
   * null if nothing was ever set.
   */
  @Bindable
  protected CreateOrderViewModel mViewModel;

  /**
   * Second bindable variable, of the activity type. It follows the same rules as mViewModel: it is
   * written only through the abstract setContext and read back by getContext.
   */
  @Bindable
  protected CreateOrderActivity mContext;

  /**
   * The remaining arguments are stored one for one. Many share a type, such as TextView, so a call
   * that passes them in the wrong order still compiles but binds views to the wrong fields.
   */
  protected ActivityCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIv, LinearLayout articleDataLl, CardView backCv, ConstraintLayout bottomCl,
      Button button8, Button button9, CardView cardView, ImageView convertIv, Button createOrderBt,
      MapView createOrderMap, ConstraintLayout dividerCl, TextView orderToastTv,
      LinearLayout priceLl, TextView priceTv, TextView receive, TextView receiveAddNameTv,
      ConstraintLayout receiveCl, TextView receiveContactsTv, TextView receiveDetailsAddTv,
      ImageView refreshIv, LinearLayout selectTimeLl, TextView send, TextView sendAddNameTv,
      ConstraintLayout sendCl, TextView sendContactsTv, TextView sendDetailsAddTv,
      TextView textView33, EditText tipEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.articleDataLl = articleDataLl;
    this.backCv = backCv;
    this.bottomCl = bottomCl;
    this.button8 = button8;
    this.button9 = button9;
    this.cardView = cardView;
    this.convertIv = convertIv;
    this.createOrderBt = createOrderBt;
    this.createOrderMap = createOrderMap;
    this.dividerCl = dividerCl;
    this.orderToastTv = orderToastTv;
    this.priceLl = priceLl;
    this.priceTv = priceTv;
    this.receive = receive;
    this.receiveAddNameTv = receiveAddNameTv;
    this.receiveCl = receiveCl;
    this.receiveContactsTv = receiveContactsTv;
    this.receiveDetailsAddTv = receiveDetailsAddTv;
    this.refreshIv = refreshIv;
    this.selectTimeLl = selectTimeLl;
    this.send = send;
    this.sendAddNameTv = sendAddNameTv;
    this.sendCl = sendCl;
    this.sendContactsTv = sendContactsTv;
    this.sendDetailsAddTv = sendDetailsAddTv;
    this.textView33 = textView33;
    this.tipEt = tipEt;
  }

  /**
   * Abstract and accepts null. The implementing subclass decides how the value is stored and when
   * the views refresh.
   */
  public abstract void setViewModel(@Nullable CreateOrderViewModel viewModel);

  @Nullable
  public CreateOrderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setContext(@Nullable CreateOrderActivity context);

  @Nullable
  public CreateOrderActivity getContext() {
    return mContext;
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's process-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_create_order into root, attaching it only when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<ActivityCreateOrderBinding>inflateInternal(inflater, R.layout.activity_create_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree has no parent to take layout params from.
    // The caller must place binding.getRoot(), for example with setContentView.
    return ViewDataBinding.<ActivityCreateOrderBinding>inflateInternal(inflater, R.layout.activity_create_order, null, false, component);
  }

  public static ActivityCreateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from activity_create_order and casts the
    // result to this type.
    return (ActivityCreateOrderBinding)bind(component, view, R.layout.activity_create_order);
  }
}
