/*
 * Fills a tutorial row: the TutorialModel's image goes into the ImageView and its description into
 * a TextView. Only setTutorialModel marks the binding dirty (bit 0x2) and requests a rebind, while
 * invalidateAll sets bit 0x4. executeBindings refreshes both views when either bit is set.
 * setRowTutorialVM stores the view model without flagging or notifying, and nothing here reads it.
 * The model is not observed, so changes inside it appear only after another set or invalidateAll.
 */
package com.sylarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowTutorialBindingImpl extends RowTutorialBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so all three view slots come from mapBindings without an id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RowTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the description TextView, 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the model is never registered for change events, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which still matches the 0x6 mask, so no
                // refresh is lost.
                mDirtyFlags = 0x4L;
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
        // Ids 54 and 35 route to the two setters; any other id returns false, and a wrong-typed
        // value fails at the cast.
        if (54 == variableId) {
            setRowTutorialVM((com.sylarix.launch.viewmodel.RowTutorialVM) variable);
        }
        else if (35 == variableId) {
            setTutorialModel((com.sylarix.launch.model.TutorialModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowTutorialVM(@Nullable com.sylarix.launch.viewmodel.RowTutorialVM RowTutorialVM) {
        // Only stores the reference: no dirty bit, no notifyPropertyChanged and no rebind request.
        this.mRowTutorialVM = RowTutorialVM;
    }
    @Override
    public void setTutorialModel(@Nullable com.sylarix.launch.model.TutorialModel TutorialModel) {
        this.mTutorialModel = TutorialModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a concurrent set is applied now or flagged
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String tutorialModelDecription = null;
        com.sylarix.launch.model.TutorialModel tutorialModel = mTutorialModel;
        android.graphics.drawable.Drawable tutorialModelImage = null;

        // 0x6 is the model bit (0x2) or full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves both values null, which clears the image and the text.
                if (tutorialModel != null) {
                    // read tutorialModel.decription
                    tutorialModelDecription = tutorialModel.getDecription();
                    // read tutorialModel.image
                    tutorialModelImage = tutorialModel.getImage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, tutorialModelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tutorialModelDecription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
