/*
 * Binds the fragment_fetch layout, whose LinearLayout root holds seven views for a send group,
 * eight for a receiver group (the receiver group has one extra TextView) and a divider View.
 * inflate creates the tree and bind looks up all sixteen child views by id in a fixed order,
 * storing them in public final fields. The first id not found stops the lookups and is thrown as a
 * NullPointerException naming that id; a view or root of the wrong class fails with
 * ClassCastException instead.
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

public final class FragmentFetchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods; the lookup accepts any view class
   * carrying this id, so only its absence can fail.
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
  public final TextView receiverHintTitleTv;

  @NonNull
  public final LinearLayout receiverInfoLl;

  /**
   * The lookup assigns to LinearLayout, so the view with id receiver_item_cl must be a
   * LinearLayout or a subclass, or a ClassCastException follows.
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
  public final LinearLayout sendInfoLl;

  @NonNull
  public final LinearLayout sendItemCl;

  /**
   * Parameters follow the alphabetical id order of the fields; since many share a type, swapping
   * two LinearLayout or TextView arguments would compile yet bind the wrong views, so only bind
   * should call this.
   */
  private FragmentFetchBinding(@NonNull LinearLayout rootView, @NonNull View line1,
      @NonNull TextView receiverAddressNameTv, @NonNull TextView receiverAddressTv,
      @NonNull Button receiverCommonBtn, @NonNull TextView receiverContactInfoTv,
      @NonNull LinearLayout receiverHintLl, @NonNull TextView receiverHintTitleTv,
      @NonNull LinearLayout receiverInfoLl, @NonNull LinearLayout receiverItemCl,
      @NonNull TextView sendAddressNameTv, @NonNull TextView sendAddressTv,
      @NonNull Button sendCommonBt, @NonNull TextView sendContactInfoTv,
      @NonNull LinearLayout sendHintLl, @NonNull LinearLayout sendInfoLl,
      @NonNull LinearLayout sendItemCl) {
    this.rootView = rootView;
    this.line1 = line1;
    this.receiverAddressNameTv = receiverAddressNameTv;
    this.receiverAddressTv = receiverAddressTv;
    this.receiverCommonBtn = receiverCommonBtn;
    this.receiverContactInfoTv = receiverContactInfoTv;
    this.receiverHintLl = receiverHintLl;
    this.receiverHintTitleTv = receiverHintTitleTv;
    this.receiverInfoLl = receiverInfoLl;
    this.receiverItemCl = receiverItemCl;
    this.sendAddressNameTv = sendAddressNameTv;
    this.sendAddressTv = sendAddressTv;
    this.sendCommonBt = sendCommonBt;
    this.sendContactInfoTv = sendContactInfoTv;
    this.sendHintLl = sendHintLl;
    this.sendInfoLl = sendInfoLl;
    this.sendItemCl = sendItemCl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, so placing it in a container shows
    // every view the fields point to.
    return rootView;
  }

  @NonNull
  public static FragmentFetchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFetchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself, which bind needs; a
    // given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_fetch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFetchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.line1;
      // Lookups search rootView and all its descendants one id after another, so a layout missing
      // several ids reports only the first, here line1 before any receiver view.
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.receiver_address_name_tv;
      TextView receiverAddressNameTv = rootView.findViewById(R.id.receiver_address_name_tv);
      if (receiverAddressNameTv == null) {
        break missingId;
      }

      id = R.id.receiver_address_tv;
      TextView receiverAddressTv = rootView.findViewById(R.id.receiver_address_tv);
      if (receiverAddressTv == null) {
        break missingId;
      }

      id = R.id.receiver_common_btn;
      // For this Button-typed lookup, a view with the id that is not a Button throws
      // ClassCastException rather than the missing-view exception.
      Button receiverCommonBtn = rootView.findViewById(R.id.receiver_common_btn);
      if (receiverCommonBtn == null) {
        break missingId;
      }

      id = R.id.receiver_contact_info_tv;
      TextView receiverContactInfoTv = rootView.findViewById(R.id.receiver_contact_info_tv);
      if (receiverContactInfoTv == null) {
        break missingId;
      }

      id = R.id.receiver_hint_ll;
      LinearLayout receiverHintLl = rootView.findViewById(R.id.receiver_hint_ll);
      if (receiverHintLl == null) {
        break missingId;
      }

      id = R.id.receiver_hint_title_tv;
      TextView receiverHintTitleTv = rootView.findViewById(R.id.receiver_hint_title_tv);
      if (receiverHintTitleTv == null) {
        break missingId;
      }

      id = R.id.receiver_info_ll;
      LinearLayout receiverInfoLl = rootView.findViewById(R.id.receiver_info_ll);
      if (receiverInfoLl == null) {
        break missingId;
      }

      id = R.id.receiver_item_cl;
      LinearLayout receiverItemCl = rootView.findViewById(R.id.receiver_item_cl);
      if (receiverItemCl == null) {
        break missingId;
      }

      id = R.id.send_address_name_tv;
      TextView sendAddressNameTv = rootView.findViewById(R.id.send_address_name_tv);
      if (sendAddressNameTv == null) {
        break missingId;
      }

      id = R.id.send_address_tv;
      TextView sendAddressTv = rootView.findViewById(R.id.send_address_tv);
      if (sendAddressTv == null) {
        break missingId;
      }

      id = R.id.send_common_bt;
      Button sendCommonBt = rootView.findViewById(R.id.send_common_bt);
      if (sendCommonBt == null) {
        break missingId;
      }

      id = R.id.send_contact_info_tv;
      TextView sendContactInfoTv = rootView.findViewById(R.id.send_contact_info_tv);
      if (sendContactInfoTv == null) {
        break missingId;
      }

      id = R.id.send_hint_ll;
      LinearLayout sendHintLl = rootView.findViewById(R.id.send_hint_ll);
      if (sendHintLl == null) {
        break missingId;
      }

      id = R.id.send_info_ll;
      LinearLayout sendInfoLl = rootView.findViewById(R.id.send_info_ll);
      if (sendInfoLl == null) {
        break missingId;
      }

      id = R.id.send_item_cl;
      LinearLayout sendItemCl = rootView.findViewById(R.id.send_item_cl);
      if (sendItemCl == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root cast comes last, so a
      // missing child is reported before a wrong root type.
      return new FragmentFetchBinding((LinearLayout) rootView, line1, receiverAddressNameTv,
          receiverAddressTv, receiverCommonBtn, receiverContactInfoTv, receiverHintLl,
          receiverHintTitleTv, receiverInfoLl, receiverItemCl, sendAddressNameTv, sendAddressTv,
          sendCommonBt, sendContactInfoTv, sendHintLl, sendInfoLl, sendItemCl);
    }
    // Example: with line1 and every receiver view present but send_address_tv absent, id holds
    // send_address_tv and the four send views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
