/*
 * Binds a question group to its row by writing the group title into one text view, while the
 * nested RecyclerView is only handed to the base class. The flow matches the other row bindings:
 * setModel sets a dirty bit and calls requestRebind, and executeBindings takes and clears the bits
 * under the lock before it writes the title. The constructor's call to invalidateAll forces a
 * first pass even before a model arrives.
 */
package com.dramevik.paotui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.paotui.R;

/**
 * Shows the group title of a question group. The nested list child_recyclerview gets its
 * adapter from FaqListActivity.
 * Dirty bit 0x1 marks a model change and 0x2 a full invalidation.
 */
public class ItemFaqTypeBindingImpl extends ItemFaqTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // child_recyclerview has no binding expression, so it is found by its id rather than by a
        // tag, and this table puts it in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.child_recyclerview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemFaqTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the root LinearLayout, 1 the title TextView, and 2 the RecyclerView
        // located through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFaqTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView from slot 2 goes to the base constructor, which stores it in the public
        // childRecyclerview field.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Only the tagged views are cleared here; the RecyclerView was found by id and carries no
        // binding tag.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to just the full-invalidation bit, dropping any pending model
                // bit, since a full pass rereads the model anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, whether from setModel, invalidateAll or the all-ones start value,
            // means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is handled and other ids report false. A value of another type fails at
        // the FAQType cast.
        if (com.dramevik.paotui.BR.model == variableId) {
            setModel((com.dramevik.paotui.modules.faq.entity.FAQType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dramevik.paotui.modules.faq.entity.FAQType Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps a pending full-invalidation bit; for example 0x2 | 0x1 = 0x3, and one
            // pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dramevik.paotui.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and zeroed under the same lock that setModel and invalidateAll
            // use, so a bit set during the pass survives into the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTltleType = null;
        com.dramevik.paotui.modules.faq.entity.FAQType model = mModel;

        // Either bit in 0x3 triggers the pass; with flags of zero nothing is read and the title is
        // left as it is.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null group leaves modelTltleType null, which blanks the title on the next
                // write.
                if (model != null) {
                    // read model.tltleType
                    modelTltleType = model.getTltleType();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTltleType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
