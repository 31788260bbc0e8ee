/*
 * Abstract binding for the login layout that holds non-null references to its views and two
 * bindable variables: a tab index and a LoginParam. The getters return the stored fields. The
 * setters are left abstract, so a subclass stores each value and refreshes the views. The static
 * factories create an instance from R.layout.activity_login, either by inflating it or by
 * attaching to an already inflated root, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.dramevik.paotui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.dramevik.paotui.R;
import com.dramevik.paotui.modules.login.entity.LoginParam;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox acceptCb;

  @NonNull
  public final EditText codeTv;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText editTextTextPersonName3;

  @NonNull
  public final Button getCodeBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final EditText phoneTv;

  @NonNull
  public final TabItem tabItem1;

  @NonNull
  public final TabItem tabItem2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Selects which panel of the form is visible. It is null until setTabIndex is called, and
   * getTabIndex returns this field as stored.
   */
  @Bindable
  protected Integer mTabIndex;

  /**
   * The form model whose values are shown in the fields. It is null until setLoginParam runs, and
   * while it is null, edits in the fields are not written anywhere.
   */
  @Bindable
  protected LoginParam mLoginParam;

  /**
   * Takes views already found under _root and keeps each one for the binding's lifetime;
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox acceptCb, EditText codeTv, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout2, EditText editTextTextPersonName3, Button getCodeBtn,
      ImageView imageView, View line1, View line2, View line3, EditText phoneTv, TabItem tabItem1,
      TabItem tabItem2, TabLayout tabLayout, TextView textView, TextView textView3, TextView textView4,
      TextView textView6, TextView textView7, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptCb = acceptCb;
    this.codeTv = codeTv;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.editTextTextPersonName3 = editTextTextPersonName3;
    this.getCodeBtn = getCodeBtn;
    this.imageView = imageView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.phoneTv = phoneTv;
    this.tabItem1 = tabItem1;
    this.tabItem2 = tabItem2;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  /**
   * The implementation must store the value into mTabIndex so getTabIndex sees it, then schedule a
   * view refresh.
   */
  public abstract void setTabIndex(@Nullable Integer tabIndex);

  @Nullable
  public Integer getTabIndex() {
    return mTabIndex;
  }

  /**
   * Same contract as setTabIndex, for mLoginParam and getLoginParam.
   */
  public abstract void setLoginParam(@Nullable LoginParam loginParam);

  @Nullable
  public LoginParam getLoginParam() {
    return mLoginParam;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the component overload with DataBindingUtil's default component, so both paths
    // inflate the same layout.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates activity_login through ViewDataBinding.inflateInternal and returns the binding for
    // the new root; attachToParent decides whether the root is added to parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and must be added to a window or container
    // by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_login; the result is cast from
   * ViewDataBinding.bind to this type.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
