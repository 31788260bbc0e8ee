/*
 * Gives typed access to the nineteen views of the address-editing layout, whose root is a
 * LinearLayout. inflate inflates the layout without attaching, adds the root to the parent itself
 * when asked, and then passes it to bind. bind looks up each view by id in a fixed order inside a
 * labeled block and leaves the block at the first lookup that returns null. It then turns the id
 * still held in id into a resource name for the NullPointerException it throws. It builds the
 * binding only when every lookup succeeds.
 */
package com.dramevik.paotui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dramevik.paotui.R;

public final class ActivityEditAddressBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, while the child views are public final
   * fields set once by the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNameTv;

  @NonNull
  public final TextView address;

  @NonNull
  public final EditText addressEt;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView clearTv;

  @NonNull
  public final Button confirmBt;

  @NonNull
  public final TextView contacts;

  @NonNull
  public final EditText contactsEt;

  @NonNull
  public final TextView doorCode;

  @NonNull
  public final EditText doorCodeEt;

  @NonNull
  public final SwitchCompat isMrSwitch;

  @NonNull
  public final SwitchCompat isZdSwitch;

  @NonNull
  public final TextView phone;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView recognitionTv;

  @NonNull
  public final ConstraintLayout selectAddCl;

  @NonNull
  public final TextView selectAddNoteTv;

  /**
   * The assignment from findViewById in bind casts to this declared type. The layout element with
   * id select_contacts_tv must therefore be a Button or a subclass of it, and the same holds for
   * each field's own type.
   */
  @NonNull
  public final Button selectContactsTv;

  @NonNull
  public final TextView selectPicIv;

  /**
   * Arguments are stored one for one. Many share the TextView or EditText type, so a reordered
   * call in bind would still compile but fill the wrong fields.
   */
  private ActivityEditAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView addNameTv,
      @NonNull TextView address, @NonNull EditText addressEt, @NonNull TextView addressTv,
      @NonNull TextView clearTv, @NonNull Button confirmBt, @NonNull TextView contacts,
      @NonNull EditText contactsEt, @NonNull TextView doorCode, @NonNull EditText doorCodeEt,
      @NonNull SwitchCompat isMrSwitch, @NonNull SwitchCompat isZdSwitch, @NonNull TextView phone,
      @NonNull EditText phoneEt, @NonNull TextView recognitionTv,
      @NonNull ConstraintLayout selectAddCl, @NonNull TextView selectAddNoteTv,
      @NonNull Button selectContactsTv, @NonNull TextView selectPicIv) {
    this.rootView = rootView;
    this.addNameTv = addNameTv;
    this.address = address;
    this.addressEt = addressEt;
    this.addressTv = addressTv;
    this.clearTv = clearTv;
    this.confirmBt = confirmBt;
    this.contacts = contacts;
    this.contactsEt = contactsEt;
    this.doorCode = doorCode;
    this.doorCodeEt = doorCodeEt;
    this.isMrSwitch = isMrSwitch;
    this.isZdSwitch = isZdSwitch;
    this.phone = phone;
    this.phoneEt = phoneEt;
    this.recognitionTv = recognitionTv;
    this.selectAddCl = selectAddCl;
    this.selectAddNoteTv = selectAddNoteTv;
    this.selectContactsTv = selectContactsTv;
    this.selectPicIv = selectPicIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater give the root the parent's layout params
    // without attaching it. With attachToParent true, a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order of lookups decides which missing view is reported when several are absent. For
      // example, if both add_name_tv and phone_et are gone, only add_name_tv is named.
      id = R.id.add_name_tv;
      TextView addNameTv = rootView.findViewById(id);
      if (addNameTv == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_et;
      EditText addressEt = rootView.findViewById(id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.clear_tv;
      TextView clearTv = rootView.findViewById(id);
      if (clearTv == null) {
        break missingId;
      }

      id = R.id.confirm_bt;
      Button confirmBt = rootView.findViewById(id);
      if (confirmBt == null) {
        break missingId;
      }

      id = R.id.contacts;
      TextView contacts = rootView.findViewById(id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.contacts_et;
      EditText contactsEt = rootView.findViewById(id);
      if (contactsEt == null) {
        break missingId;
      }

      id = R.id.door_code;
      TextView doorCode = rootView.findViewById(id);
      if (doorCode == null) {
        break missingId;
      }

      id = R.id.door_code_et;
      EditText doorCodeEt = rootView.findViewById(id);
      if (doorCodeEt == null) {
        break missingId;
      }

      // findViewById is generic, so each local's declared type is the cast target. A view with
      // this id but of another class throws ClassCastException rather than being reported as
      // missing.
      id = R.id.isMrSwitch;
      SwitchCompat isMrSwitch = rootView.findViewById(id);
      if (isMrSwitch == null) {
        break missingId;
      }

      id = R.id.isZdSwitch;
      SwitchCompat isZdSwitch = rootView.findViewById(id);
      if (isZdSwitch == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.recognition_tv;
      TextView recognitionTv = rootView.findViewById(id);
      if (recognitionTv == null) {
        break missingId;
      }

      id = R.id.select_add_cl;
      ConstraintLayout selectAddCl = rootView.findViewById(id);
      if (selectAddCl == null) {
        break missingId;
      }

      id = R.id.select_add_note_tv;
      TextView selectAddNoteTv = rootView.findViewById(id);
      if (selectAddNoteTv == null) {
        break missingId;
      }

      id = R.id.select_contacts_tv;
      Button selectContactsTv = rootView.findViewById(id);
      if (selectContactsTv == null) {
        break missingId;
      }

      id = R.id.select_pic_iv;
      TextView selectPicIv = rootView.findViewById(id);
      if (selectPicIv == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast assumes rootView is a LinearLayout
      // and throws ClassCastException otherwise.
      return new ActivityEditAddressBinding((LinearLayout) rootView, addNameTv, address, addressEt,
          addressTv, clearTv, confirmBt, contacts, contactsEt, doorCode, doorCodeEt, isMrSwitch,
          isZdSwitch, phone, phoneEt, recognitionTv, selectAddCl, selectAddNoteTv, selectContactsTv,
          selectPicIv);
    }
    // getResourceName gives the full resource name, for example com.dramevik.paotui:id/phone_et, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's non-null result free of checks for its
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
