/*
 * Builds typed access to the activity_buy_address_input layout: a LinearLayout root and twelve
 * child views, among them two EditText inputs, a Button and a ConstraintLayout. inflate creates
 * the tree and calls bind, which checks the twelve ids one after another and stops at the first
 * absent one. Either all twelve fields are filled and the binding is returned, or a
 * NullPointerException names the missing id and no binding is made.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dramevik.paotui.R;

public final class ActivityBuyAddressInputBinding implements ViewBinding {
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
  public final TextView doorCode;

  @NonNull
  public final EditText doorCodeEt;

  @NonNull
  public final TextView recognitionTv;

  @NonNull
  public final ConstraintLayout selectAddCl;

  @NonNull
  public final TextView selectAddNoteTv;

  @NonNull
  public final TextView selectPicIv;

  private ActivityBuyAddressInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addNameTv, @NonNull TextView address, @NonNull EditText addressEt,
      @NonNull TextView addressTv, @NonNull TextView clearTv, @NonNull Button confirmBt,
      @NonNull TextView doorCode, @NonNull EditText doorCodeEt, @NonNull TextView recognitionTv,
      @NonNull ConstraintLayout selectAddCl, @NonNull TextView selectAddNoteTv,
      @NonNull TextView selectPicIv) {
    this.rootView = rootView;
    this.addNameTv = addNameTv;
    this.address = address;
    this.addressEt = addressEt;
    this.addressTv = addressTv;
    this.clearTv = clearTv;
    this.confirmBt = confirmBt;
    this.doorCode = doorCode;
    this.doorCodeEt = doorCodeEt;
    this.recognitionTv = recognitionTv;
    this.selectAddCl = selectAddCl;
    this.selectAddNoteTv = selectAddNoteTv;
    this.selectPicIv = selectPicIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyAddressInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyAddressInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; a given parent only supplies layout
    // params. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_buy_address_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyAddressInputBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so the exception built after the block names the
    // view that was not found. With address_tv missing, the three earlier lookups succeed and
    // address_tv is the one reported.
    int id;
    missingId: {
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

      // This id is read from com.example.push.R rather than this package's R. The Button is found
      // only if the layout's confirm button carries that same integer id.
      id = com.example.push.R.id.confirm_bt;
      Button confirmBt = rootView.findViewById(id);
      if (confirmBt == null) {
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

      // The view under select_pic_iv is taken as a TextView. If the layout puts a view there that
      // is not a TextView, this assignment throws ClassCastException before the null check is
      // reached.
      id = R.id.select_pic_iv;
      TextView selectPicIv = rootView.findViewById(id);
      if (selectPicIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, because getRoot returns that type. Any other root makes
      // this cast throw ClassCastException.
      return new ActivityBuyAddressInputBinding((LinearLayout) rootView, addNameTv, address,
          addressEt, addressTv, clearTv, confirmBt, doorCode, doorCodeEt, recognitionTv,
          selectAddCl, selectAddNoteTv, selectPicIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
