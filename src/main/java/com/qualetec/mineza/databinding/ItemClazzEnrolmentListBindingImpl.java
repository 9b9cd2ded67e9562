/*
 * Binds one enrolment row to three variables: an enrolment record, a Boolean that decides whether
 * the edit icon shows, and a presenter. Each setter stores its value, ORs a bit into mDirtyFlags,
 * announces the property and asks for a rebind. executeBindings takes and clears that mask under
 * the lock and works out only the values the set bits need. It then sets the edit icon's
 * visibility and click listener and fills the two text lines from the enrolment. A click on the
 * edit icon comes back through one callback object and goes to the presenter with the current
 * enrolment. The boolean arrays are JaCoCo coverage probes.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;

import org.jacoco.agent.rt.internal_3570298.Offline;

public class ItemClazzEnrolmentListBindingImpl extends ItemClazzEnrolmentListBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {
    private static transient boolean[] $jacocoData;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        boolean[] $jacocoInit = $jacocoInit();
        sIncludes = null;
        // No id map is given here. mapBindings still fills four slots, with the root at 0 and the
        // edit icon and the two text views at 1 to 3.
        sViewsWithIds = null;
        $jacocoInit[70] = true;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ItemClazzEnrolmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
    private ItemClazzEnrolmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        // Tags on all three child views and on the root are cleared after mapping, before
        // setRootTag links the root to this binding.
        this.itemClazzEnrolmentEditEnrolment.setTag(null);
        $jacocoInit[2] = true;
        this.line1Text.setTag(null);
        $jacocoInit[3] = true;
        this.line2Text.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        $jacocoInit[4] = true;
        this.mboundView0.setTag(null);
        $jacocoInit[5] = true;
        setRootTag(root);
        // listeners
        $jacocoInit[6] = true;
        // The number 1 returns as sourceId in _internalCallbackOnClick, which does not branch on
        // it.
        this.clickCallback = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        $jacocoInit[7] = true;
        // Runs after clickCallback is assigned, because the pass it schedules attaches that
        // callback to the edit icon.
        invalidateAll();
        $jacocoInit[8] = true;
    }

    @Override
    public void invalidateAll() {
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
                $jacocoInit[9] = true;
                // Worked case for the first pass after this call, with mask 0x8. The 0x8 branch
                // attaches the click listener. The 0xa branch unboxes a null Boolean to false and
                // hides the icon with GONE. The 0x9 branch calls both text binders with a null
                // enrolment and dates of 0.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
        $jacocoInit[11] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[12] = true;
            // Any set bit counts as pending, including the all-ones value a new instance starts
            // with.
            if (mDirtyFlags != 0) {
                $jacocoInit[14] = true;
                return true;
            }
            $jacocoInit[13] = true;
        }
        $jacocoInit[16] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean[] $jacocoInit = $jacocoInit();
        boolean variableSet = true;
        // An unknown id returns false and changes nothing; a known id with an object of the wrong
        // type fails at the cast.
        if (BR.clazzEnrolment == variableId) {
            $jacocoInit[17] = true;
            setClazzEnrolment((com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason) variable);
            $jacocoInit[18] = true;
        }
        else if (BR.isEditVisible == variableId) {
            $jacocoInit[19] = true;
            setIsEditVisible((java.lang.Boolean) variable);
            $jacocoInit[20] = true;
        }
        else if (BR.presenter == variableId) {
            $jacocoInit[21] = true;
            setPresenter((com.mineza.core.controller.ClazzEnrolmentListPresenter) variable);
            $jacocoInit[22] = true;
        }
        else {
            variableSet = false;
            $jacocoInit[23] = true;
        }
        $jacocoInit[24] = true;
        return variableSet;
    }

    @Override
    public void setClazzEnrolment(@Nullable com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason ClazzEnrolment) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mClazzEnrolment = ClazzEnrolment;
        synchronized(this) {
                $jacocoInit[25] = true;
                // Bit 0x1 is in the 0x9 tests, so a new enrolment refreshes both text lines on the
                // next pass.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clazzEnrolment);
        $jacocoInit[27] = true;
        super.requestRebind();
        $jacocoInit[28] = true;
    }

    @Override
    public void setIsEditVisible(@Nullable java.lang.Boolean IsEditVisible) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mIsEditVisible = IsEditVisible;
        synchronized(this) {
                $jacocoInit[29] = true;
                // Bit 0x2 is in the 0xa tests, so a new value only recomputes the edit icon's
                // visibility.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEditVisible);
        $jacocoInit[31] = true;
        super.requestRebind();
        $jacocoInit[32] = true;
    }

    @Override
    public void setPresenter(@Nullable com.mineza.core.controller.ClazzEnrolmentListPresenter Presenter) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mPresenter = Presenter;
        synchronized(this) {
                $jacocoInit[33] = true;
                // Bit 0x4 is not tested in executeBindings; the presenter is read only when the
                // edit icon is clicked.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        $jacocoInit[35] = true;
        super.requestRebind();
        $jacocoInit[36] = true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[37] = true;
        return false;
    }

    @Override
    protected void executeBindings() {
        boolean[] $jacocoInit = $jacocoInit();
        long dirtyFlags = 0;
        synchronized(this) {
            $jacocoInit[38] = true;
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the setters' lock keeps bits set after this point for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason clazzEnrolment = mClazzEnrolment;
        // Both dates stay 0 when the enrolment is null and are then passed to the date binder as
        // they are.
        long clazzEnrolmentDateLeft = 0;
        java.lang.Boolean isEditVisible = mIsEditVisible;
        int boolean1MemberVISIBLEGONE = 0;
        com.mineza.core.controller.ClazzEnrolmentListPresenter presenter = mPresenter;
        long clazzEnrolmentDateJoined = 0;

        if ((dirtyFlags & 0x9L) == 0) {
            $jacocoInit[40] = true;
        } else {
            if (clazzEnrolment == null) {
                $jacocoInit[41] = true;
            } else {
                $jacocoInit[42] = true;
                clazzEnrolmentDateLeft = clazzEnrolment.getClazzEnrolmentDateLeft();
                $jacocoInit[43] = true;
                clazzEnrolmentDateJoined = clazzEnrolment.getClazzEnrolmentDateJoined();
                $jacocoInit[44] = true;
            }
        }
        if ((dirtyFlags & 0xaL) == 0) {
            $jacocoInit[45] = true;
        } else {
            $jacocoInit[46] = true;
            // safeUnbox maps a null Boolean to false, so an isEditVisible that was never set hides
            // the icon.
            boolean editVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isEditVisible);
            if ((dirtyFlags & 0xaL) == 0) {
                $jacocoInit[47] = true;
            } else if (editVisibleUnboxed) {
                // These bits go only into the local copy, which records which branch was taken;
                // mDirtyFlags is not touched.
                dirtyFlags |= 0x20L;
                $jacocoInit[48] = true;
            } else {
                dirtyFlags |= 0x10L;
                $jacocoInit[49] = true;
            }
            if (editVisibleUnboxed) {
                // Boolean.TRUE gives VISIBLE; Boolean.FALSE or null gives GONE, which also removes
                // the icon from layout.
                boolean1MemberVISIBLEGONE = android.view.View.VISIBLE;
                $jacocoInit[50] = true;
            } else {
                boolean1MemberVISIBLEGONE = android.view.View.GONE;
                $jacocoInit[51] = true;
            }
            $jacocoInit[52] = true;
        }
        if ((dirtyFlags & 0xaL) == 0) {
            $jacocoInit[53] = true;
        } else {
            $jacocoInit[54] = true;

            this.itemClazzEnrolmentEditEnrolment.setVisibility(boolean1MemberVISIBLEGONE);
            $jacocoInit[55] = true;
        }
        if ((dirtyFlags & 0x8L) == 0) {
            $jacocoInit[56] = true;
        } else {
            $jacocoInit[57] = true;

            // No setter raises 0x8, so the listener is attached only on a pass that follows
            // invalidateAll, such as the one the constructor starts.
            this.itemClazzEnrolmentEditEnrolment.setOnClickListener(clickCallback);
            $jacocoInit[58] = true;
        }
        if ((dirtyFlags & 0x9L) == 0) {
            $jacocoInit[59] = true;
        } else {
            $jacocoInit[60] = true;

            // The first line receives the whole enrolment, which may be null. The second receives
            // the joined and left dates as longs, for example 0 and 0 when no enrolment is set.
            com.mineza.port.android.view.binding.TextViewBindingsKt.setMemberEnrolmentOutcome(this.line1Text, clazzEnrolment);
            $jacocoInit[61] = true;
            com.mineza.port.android.view.binding.TextViewBindingsKt.setEnrolmentTextFromToDateLong(this.line2Text, clazzEnrolmentDateJoined, clazzEnrolmentDateLeft);
            $jacocoInit[62] = true;
        }
        $jacocoInit[63] = true;
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean[] $jacocoInit = $jacocoInit();
        // localize variables for thread safety
        // clazzEnrolment
        com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason clazzEnrolment = mClazzEnrolment;
        // presenter
        com.mineza.core.controller.ClazzEnrolmentListPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A null presenter drops the click. Otherwise the enrolment, read at click time and
        // possibly null, goes to handleClickClazzEnrolment.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            $jacocoInit[64] = true;
            $jacocoInit[67] = true;




            presenter.handleClickClazzEnrolment(clazzEnrolment);
            $jacocoInit[68] = true;
        } else {
            $jacocoInit[65] = true;
            $jacocoInit[66] = true;
        }
        $jacocoInit[69] = true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clazzEnrolment
        flag 1 (0x2L): isEditVisible
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
    private static boolean[] $jacocoInit() {
        // Returns the cached probe array, or on first use fetches it from Offline with this
        // class's id, name and a probe count of 71, then caches it.
        boolean[] $jacocoData = ItemClazzEnrolmentListBindingImpl.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-4903555151734931641L, "com/qualetec/mineza/databinding/ItemClazzEnrolmentListBindingImpl", 71);
            ItemClazzEnrolmentListBindingImpl.$jacocoData = $jacocoData;
            return $jacocoData;
        }
        return $jacocoData;
    }
}
