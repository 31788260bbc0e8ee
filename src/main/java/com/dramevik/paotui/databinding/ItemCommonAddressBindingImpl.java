/*
 * Binds one saved address entry into a row by copying four string properties of the model into
 * three text views, one of them a joined contact and phone line. Setters only record dirty bits
 * under the lock and request a rebind. executeBindings later takes those bits and rewrites all
 * three views. No fields inside the entry are observed, so changes to it reach the screen only
 * through setModel or invalidateAll.
 */
package com.dramevik.paotui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Writes an address book entry into three TextViews: the place name, the address and the
 * contact with phone.
 * Dirty bit 0x1 marks a model change and 0x2 a full invalidation.
 */
public class ItemCommonAddressBindingImpl extends ItemCommonAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCommonAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views into the array the private constructor unpacks: the root
        // at index 0 and three tagged text views at indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCommonAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate each view, so they don't stay on the views
        // once the binding holds them.
        this.textView42.setTag(null);
        this.textView44.setTag(null);
        this.textView45.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view before invalidateAll schedules the first full
        // pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.dramevik.paotui.BR.model == variableId) {
            setModel((com.dramevik.paotui.modules.address.entity.CommonAddressEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dramevik.paotui.modules.address.entity.CommonAddressEntity Model) {
        // The field is written before the flag so the pass requested below reads this entry.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dramevik.paotui.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of zero, no fields are registered for
        // observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and zeroed under the lock, so a setModel arriving during the pass sets
        // fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAddressName = null;
        java.lang.String modelAddress = null;
        java.lang.String modelLinkMan = null;
        java.lang.String modelLinkTel = null;
        java.lang.String modelLinkManTel = null;
        com.dramevik.paotui.modules.address.entity.CommonAddressEntity model = mModel;

        // The 0x3 mask covers both the model bit and the full-invalidation bit, so either one
        // recomputes the texts. With a null model the four reads are skipped and the plain fields
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.addressName
                    modelAddressName = model.getAddressName();
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.linkMan
                    modelLinkMan = model.getLinkMan();
                    // read model.linkTel
                    modelLinkTel = model.getLinkTel();
                }
                // read model.linkMan + " " + model.linkTel
                modelLinkManTel = ((modelLinkMan) + (" ")) + (modelLinkTel);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The contact line goes to textView42, the place name to textView44 and the address to
            // textView45.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView42, modelLinkManTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView44, modelAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView45, modelAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
