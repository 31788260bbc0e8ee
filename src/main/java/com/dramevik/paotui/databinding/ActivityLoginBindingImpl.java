/*
 * Login-screen binding that keeps the form's views and a LoginParam in step both ways and shows
 * one of two panels by tab index. Each setter stores its variable, marks a dirty bit under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits, pushes
 * LoginParam values into the check box and three text fields, and sets visibility from the tab
 * index. The inverse listeners, attached on a full refresh, copy user edits back into the current
 * LoginParam. Bits 0x1, 0x2 and 0x4 stand for loginParam, tabIndex and a full refresh.
 */
package com.dramevik.paotui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dramevik.paotui.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression get fixed slots 9 to 21 in the 22-slot array that
        // mapBindings fills. Slots 0 to 8 hold the views the constructor reads by index and clears
        // tags on, so these numbers must match the casts in the private constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.tab_item1, 11);
        sViewsWithIds.put(R.id.tab_item2, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.line2, 14);
        sViewsWithIds.put(R.id.getCodeBtn, 15);
        sViewsWithIds.put(R.id.line3, 16);
        sViewsWithIds.put(R.id.textView, 17);
        sViewsWithIds.put(R.id.textView3, 18);
        sViewsWithIds.put(R.id.textView4, 19);
        sViewsWithIds.put(R.id.textView6, 20);
        sViewsWithIds.put(R.id.textView7, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView subtitleView;
    // listeners
    private InverseBindingListener acceptCbandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginParam.accept
            //         is loginParam.setAccept((boolean) callbackArg_0)
            boolean callbackArg_0 = acceptCb.isChecked();
            // loginParam != null
            boolean loginParamJavaLangObjectNull = false;
            // loginParam
            com.dramevik.paotui.modules.login.entity.LoginParam loginParam = mLoginParam;

            loginParamJavaLangObjectNull = (loginParam) != (null);
            if (loginParamJavaLangObjectNull) {

                loginParam.setAccept(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path for the code field: its text goes to setCode, and with a null LoginParam the edit
     * stays only in the view.
     */
    private InverseBindingListener codeTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginParam.code
            //         is loginParam.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeTv);
            // loginParam != null
            boolean loginParamJavaLangObjectNull = false;
            // loginParam
            com.dramevik.paotui.modules.login.entity.LoginParam loginParam = mLoginParam;

            loginParamJavaLangObjectNull = (loginParam) != (null);
            if (loginParamJavaLangObjectNull) {

                loginParam.setCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path for the password field, whose text goes to setPwd.
     */
    private InverseBindingListener editTextTextPersonName3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginParam.pwd
            //         is loginParam.setPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextTextPersonName3);
            // loginParam != null
            boolean loginParamJavaLangObjectNull = false;
            // loginParam
            com.dramevik.paotui.modules.login.entity.LoginParam loginParam = mLoginParam;

            loginParamJavaLangObjectNull = (loginParam) != (null);
            if (loginParamJavaLangObjectNull) {

                loginParam.setPwd(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path for the phone field, whose text goes to setPhone.
     */
    private InverseBindingListener phoneTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginParam.phone
            //         is loginParam.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneTv);
            // loginParam != null
            boolean loginParamJavaLangObjectNull = false;
            // loginParam
            com.dramevik.paotui.modules.login.entity.LoginParam loginParam = mLoginParam;

            loginParamJavaLangObjectNull = (loginParam) != (null);
            if (loginParamJavaLangObjectNull) {

                loginParam.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Modified data bindings.

    private long mDirtyFlags = -1L;
    /**
     * Maps 22 views under root, placing the ids in sViewsWithIds at their fixed slots, then hands
     * the array to the private constructor for casting.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.tabs.TabItem) bindings[11]
            , (com.google.android.material.tabs.TabItem) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            );
        // Tags on the mapped views are cleared once their references are held, and setRootTag then
        // associates root with this binding.
        this.acceptCb.setTag(null);
        this.codeTv.setTag(null);
        this.constraintLayout.setTag(null);
        this.constraintLayout2.setTag(null);
        this.editTextTextPersonName3.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[7];
        this.subtitleView.setTag(null);
        this.phoneTv.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned, because the rebind it requests reads these
        // views and attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4 alone. That is enough for a full refresh because each
     * mask tested in executeBindings (0x5, 0x6, 0x4) includes 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; starts true because mDirtyFlags begins at -1, with all bits set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 4 sets loginParam and id 7 sets tabIndex; any other id returns false and changes nothing.
     * A value of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: loginParam
        if (4 == variableId) {
            setLoginParam((com.dramevik.paotui.modules.login.entity.LoginParam) variable);
        }
        // 7: tabIndex
        else if (7 == variableId) {
            setTabIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference first, then marks bit 0x1 so the next pass rereads all four LoginParam
     * values. notifyPropertyChanged(4) informs observers of this binding, and requestRebind
     * schedules the update rather than doing it here.
     */
    public void setLoginParam(@Nullable com.dramevik.paotui.modules.login.entity.LoginParam LoginParam) {
        this.mLoginParam = LoginParam;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Same order with bit 0x2 and id 7; null is accepted and later unboxes to 0.
     */
    public void setTabIndex(@Nullable java.lang.Integer TabIndex) {
        this.mTabIndex = TabIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, since the super constructor got a count of 0. Changes made
     * inside a LoginParam after it is set do not redraw the views; only another setLoginParam call
     * does.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits inside the lock, so a setter that runs during this pass marks
        // a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginParamCode = null;
        java.lang.String loginParamPhone = null;
        com.dramevik.paotui.modules.login.entity.LoginParam loginParam = mLoginParam;
        java.lang.String loginParamPwd = null;
        boolean loginParamAccept = false;
        java.lang.Integer tabIndex = mTabIndex;
        int tabIndexInt = 0;
        boolean tabIndexInt1 = false;
        boolean tabIndexInt0 = false;
        int tabIndexInt0ViewVISIBLEViewGONE = 0;
        int tabIndexInt1ViewVISIBLEViewGONE = 0;

        // Mask 0x5 means loginParam changed or a full refresh. With a null LoginParam the defaults
        // apply, so the three fields receive null text and the box is unchecked.
        if ((dirtyFlags & 0x5L) != 0) {
        if (loginParam != null) {
            // read loginParam.phone
            loginParamPhone = loginParam.getPhone();
            // read loginParam.code
            loginParamCode = loginParam.getCode();
            // read loginParam.pwd
            loginParamPwd = loginParam.getPwd();
            // read loginParam.accept
            loginParamAccept = loginParam.getAccept();
        }
        }
        // safeUnbox turns a null tabIndex into 0, so a missing index behaves like tab 0.
        if ((dirtyFlags & 0x6L) != 0) {

                // read tabIndex.intValue()
                tabIndexInt = androidx.databinding.ViewDataBinding.safeUnbox(tabIndex);
                // read tabIndex.intValue() == 0x1
                tabIndexInt1 = (tabIndexInt) == (0x1);
                // read tabIndex.intValue() == 0x0
                tabIndexInt0 = (tabIndexInt) == (0x0);

            if((dirtyFlags & 0x6L) != 0) {
                if(tabIndexInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(tabIndexInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read tabIndex.intValue() == 0x0 ? View.VISIBLE : View.GONE
                tabIndexInt0ViewVISIBLEViewGONE = ((tabIndexInt0) ? (View.VISIBLE) : (View.GONE));
                // read tabIndex.intValue() == 0x1 ? View.VISIBLE : View.GONE
                tabIndexInt1ViewVISIBLEViewGONE = ((tabIndexInt1) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.acceptCb, loginParamAccept);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeTv, loginParamCode);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTextPersonName3, loginParamPwd);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTv, loginParamPhone);
        }
        // Listeners are attached only on a pass with bit 0x4, which is the first pass or one after
        // invalidateAll; passes that only change variables leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.acceptCb, (android.widget.CompoundButton.OnCheckedChangeListener)null, acceptCbandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextTextPersonName3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextTextPersonName3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTvandroidTextAttrChanged);
        }
        // For example, tabIndex 1 shows constraintLayout, subtitleView and textView8 and hides
        // constraintLayout2, while 0 or null does the opposite. Any other value, such as 2, hides
        // all four.
        if ((dirtyFlags & 0x6L) != 0) {
            this.constraintLayout.setVisibility(tabIndexInt1ViewVISIBLEViewGONE);
            this.constraintLayout2.setVisibility(tabIndexInt0ViewVISIBLEViewGONE);
            this.subtitleView.setVisibility(tabIndexInt1ViewVISIBLEViewGONE);
            this.textView8.setVisibility(tabIndexInt1ViewVISIBLEViewGONE);
        }
    }

    /* flag mapping
        flag 0 (0x1L): loginParam
        flag 1 (0x2L): tabIndex
        flag 2 (0x4L): null
        flag 3 (0x8L): tabIndex.intValue() == 0x0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): tabIndex.intValue() == 0x0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): tabIndex.intValue() == 0x1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): tabIndex.intValue() == 0x1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
