/*
 * Binds the fragment_send layout, whose sixteen child views fall by id into a send set and a
 * receiver set, each with name, address and contact texts, hint and info rows, an item row and a
 * button, plus one plain view. inflate creates the tree and hands it to bind. bind looks up the
 * sixteen views in a fixed order and constructs the binding only when every lookup returned a
 * view. A missing view aborts with a NullPointerException naming its resource id, so a stale
 * layout fails on first bind rather than later at a use site.
 */
package com.dramevik.paotui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevik.paotui.R;

public final class FragmentSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView receiverAddressNameTv;

  @NonNull
  public final TextView receiverAddressTv;

  @NonNull
  public final Button receiverCommonBtn;

  @NonNull
  public final TextView receiverContactInfoTv;

  @NonNull
  public final LinearLayout receiverHintLl;

  @NonNull
  public final LinearLayout receiverInfoLl;

  /**
   * Declared as LinearLayout, so the layout must use LinearLayout or a subclass for this id; a
   * different class fails with ClassCastException at the lookup in bind rather than with the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout receiverItemCl;

  @NonNull
  public final TextView sendAddressNameTv;

  @NonNull
  public final TextView sendAddressTv;

  @NonNull
  public final Button sendCommonBt;

  @NonNull
  public final TextView sendContactInfoTv;

  @NonNull
  public final LinearLayout sendHintLl;

  @NonNull
  public final TextView sendHintTitleTv;

  @NonNull
  public final LinearLayout sendInfoLl;

  @NonNull
  public final LinearLayout sendItemCl;

  /**
   * All seventeen arguments are required and stored unchanged; bind passes them in declaration
   * order after every lookup has succeeded.
   */
  private FragmentSendBinding(@NonNull LinearLayout rootView, @NonNull View line1,
      @NonNull TextView receiverAddressNameTv, @NonNull TextView receiverAddressTv,
      @NonNull Button receiverCommonBtn, @NonNull TextView receiverContactInfoTv,
      @NonNull LinearLayout receiverHintLl, @NonNull LinearLayout receiverInfoLl,
      @NonNull LinearLayout receiverItemCl, @NonNull TextView sendAddressNameTv,
      @NonNull TextView sendAddressTv, @NonNull Button sendCommonBt,
      @NonNull TextView sendContactInfoTv, @NonNull LinearLayout sendHintLl,
      @NonNull TextView sendHintTitleTv, @NonNull LinearLayout sendInfoLl,
      @NonNull LinearLayout sendItemCl) {
    this.rootView = rootView;
    this.line1 = line1;
    this.receiverAddressNameTv = receiverAddressNameTv;
    this.receiverAddressTv = receiverAddressTv;
    this.receiverCommonBtn = receiverCommonBtn;
    this.receiverContactInfoTv = receiverContactInfoTv;
    this.receiverHintLl = receiverHintLl;
    this.receiverInfoLl = receiverInfoLl;
    this.receiverItemCl = receiverItemCl;
    this.sendAddressNameTv = sendAddressNameTv;
    this.sendAddressTv = sendAddressTv;
    this.sendCommonBt = sendCommonBt;
    this.sendContactInfoTv = sendContactInfoTv;
    this.sendHintLl = sendHintLl;
    this.sendHintTitleTv = sendHintTitleTv;
    this.sendInfoLl = sendInfoLl;
    this.sendItemCl = sendItemCl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent but attaching happens manually, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows one pattern: write id, look the view up, break on null. The label
    // skips the constructor call and leaves id at the failing lookup. For example, if
    // receiver_hint_ll is absent, the sixth step breaks, no later view is looked up, and the error
    // names that id.
    missingId: {
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.receiver_address_name_tv;
      TextView receiverAddressNameTv = rootView.findViewById(id);
      if (receiverAddressNameTv == null) {
        break missingId;
      }

      id = R.id.receiver_address_tv;
      TextView receiverAddressTv = rootView.findViewById(id);
      if (receiverAddressTv == null) {
        break missingId;
      }

      id = R.id.receiver_common_btn;
      Button receiverCommonBtn = rootView.findViewById(id);
      if (receiverCommonBtn == null) {
        break missingId;
      }

      id = R.id.receiver_contact_info_tv;
      TextView receiverContactInfoTv = rootView.findViewById(id);
      if (receiverContactInfoTv == null) {
        break missingId;
      }

      id = R.id.receiver_hint_ll;
      LinearLayout receiverHintLl = rootView.findViewById(id);
      if (receiverHintLl == null) {
        break missingId;
      }

      id = R.id.receiver_info_ll;
      LinearLayout receiverInfoLl = rootView.findViewById(id);
      if (receiverInfoLl == null) {
        break missingId;
      }

      id = R.id.receiver_item_cl;
      LinearLayout receiverItemCl = rootView.findViewById(id);
      if (receiverItemCl == null) {
        break missingId;
      }

      id = R.id.send_address_name_tv;
      TextView sendAddressNameTv = rootView.findViewById(id);
      if (sendAddressNameTv == null) {
        break missingId;
      }

      id = R.id.send_address_tv;
      TextView sendAddressTv = rootView.findViewById(id);
      if (sendAddressTv == null) {
        break missingId;
      }

      id = R.id.send_common_bt;
      Button sendCommonBt = rootView.findViewById(id);
      if (sendCommonBt == null) {
        break missingId;
      }

      id = R.id.send_contact_info_tv;
      TextView sendContactInfoTv = rootView.findViewById(id);
      if (sendContactInfoTv == null) {
        break missingId;
      }

      id = R.id.send_hint_ll;
      LinearLayout sendHintLl = rootView.findViewById(id);
      if (sendHintLl == null) {
        break missingId;
      }

      id = R.id.send_hint_title_tv;
      TextView sendHintTitleTv = rootView.findViewById(id);
      if (sendHintTitleTv == null) {
        break missingId;
      }

      id = R.id.send_info_ll;
      LinearLayout sendInfoLl = rootView.findViewById(id);
      if (sendInfoLl == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all sixteen views exist.
      id = R.id.send_item_cl;
      LinearLayout sendItemCl = rootView.findViewById(id);
      if (sendItemCl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so fragment_send must have a LinearLayout root.
      return new FragmentSendBinding((LinearLayout) rootView, line1, receiverAddressNameTv,
          receiverAddressTv, receiverCommonBtn, receiverContactInfoTv, receiverHintLl,
          receiverInfoLl, receiverItemCl, sendAddressNameTv, sendAddressTv, sendCommonBt,
          sendContactInfoTv, sendHintLl, sendHintTitleTv, sendInfoLl, sendItemCl);
    }
    // Reports only the first missing view in lookup order, even if others are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
