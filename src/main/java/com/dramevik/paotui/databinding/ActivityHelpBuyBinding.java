/*
 * Declares the abstract data-binding holder for activity_help_buy. It keeps fourteen views from
 * the layout as public final fields and two bindable variables: a HelpBuyViewModel and the
 * HelpBuyActivity. Subclasses implement the setters for both variables, while the getters here
 * return whatever those setters last stored in the protected fields. The static inflate and bind
 * methods delegate to ViewDataBinding, which creates the binding registered for the layout and
 * returns it cast to this type. The overloads without a component pass DataBindingUtil's default
 * component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.dramevik.paotui.R;
import com.dramevik.paotui.modules.helpbuy.HelpBuyActivity;
import com.dramevik.paotui.modules.helpbuy.HelpBuyViewModel;

public abstract class ActivityHelpBuyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final Button button2;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView orderToastTv;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final EditText proDesEt;

  @NonNull
  public final TextView proDesLimitInfo;

  @NonNull
  public final LinearLayout receiverHintLl;

  @NonNull
  public final ChipGroup recommendProFl;

  @NonNull
  public final TextView sendAddressTv;

  @NonNull
  public final TextView sendContactInfoTv;

  @NonNull
  public final LinearLayout sendHintLl;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final EditText tipEt;

  @Bindable
  protected HelpBuyViewModel mViewModel;

  /**
   * Holds the activity rather than a plain Context, so expressions in the layout can reach
   * HelpBuyActivity members. It stays null until setContext is called.
   */
  @Bindable
  protected HelpBuyActivity mContext;

  /**
   * Receives views already resolved by the caller and only stores them. _localFieldCount is handed
   * unchanged to ViewDataBinding along with the component and root.
   */
  protected ActivityHelpBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIv, Button button2, CardView cardView, TextView orderToastTv,
      LinearLayout priceLl, EditText proDesEt, TextView proDesLimitInfo,
      LinearLayout receiverHintLl, ChipGroup recommendProFl, TextView sendAddressTv,
      TextView sendContactInfoTv, LinearLayout sendHintLl, TextView textView33, EditText tipEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.button2 = button2;
    this.cardView = cardView;
    this.orderToastTv = orderToastTv;
    this.priceLl = priceLl;
    this.proDesEt = proDesEt;
    this.proDesLimitInfo = proDesLimitInfo;
    this.receiverHintLl = receiverHintLl;
    this.recommendProFl = recommendProFl;
    this.sendAddressTv = sendAddressTv;
    this.sendContactInfoTv = sendContactInfoTv;
    this.sendHintLl = sendHintLl;
    this.textView33 = textView33;
    this.tipEt = tipEt;
  }

  /**
   * Implemented by the concrete binding, which must store the value in mViewModel for getViewModel
   * to return it.
   */
  public abstract void setViewModel(@Nullable HelpBuyViewModel viewModel);

  @Nullable
  public HelpBuyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Like setViewModel, the implementation is expected to store the value in mContext, the field
   * that getContext reads.
   */
  public abstract void setContext(@Nullable HelpBuyActivity context);

  @Nullable
  public HelpBuyActivity getContext() {
    return mContext;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one has been registered with
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityHelpBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null. root and attachToRoot are passed straight to inflateInternal with this
   * layout's resource id.
   */
  @NonNull
  @Deprecated
  public static ActivityHelpBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBuyBinding>inflateInternal(inflater, R.layout.activity_help_buy, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityHelpBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBuyBinding>inflateInternal(inflater, R.layout.activity_help_buy, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_help_buy, since the bind call below is
   * keyed to that layout id.
   */
  public static ActivityHelpBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the given layout id. The cast here
    // assumes it is this class's implementation.
    return (ActivityHelpBuyBinding)bind(component, view, R.layout.activity_help_buy);
  }
}
