/*
 * Binds one row of a student-progress list to three variables: an item listener, a selectable list
 * adapter and an entry. Each setter stores its value, ORs a bit into mDirtyFlags, announces the
 * property and asks for a rebind. executeBindings then takes and clears that mask under the lock
 * and does only the view work the set bits call for, which here is handing the root layout to the
 * adapter's selection helper. Clicks and selection changes come back through two callback objects,
 * and each reads the current listener, adapter and entry at that moment. The boolean arrays are
 * JaCoCo offline coverage probes and take no part in the binding logic.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

import org.jacoco.agent.rt.internal_3570298.Offline;

public class ItemClazzAssignmentDetailStudentProgressBindingImpl extends ItemClazzAssignmentDetailStudentProgressBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener, com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener.Listener {
    /**
     * Probe array shared by every instance of this class; it starts null and is filled on first
     * use by $jacocoInit.
     */
    private static transient boolean[] $jacocoData;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        boolean[] $jacocoInit = $jacocoInit();
        sIncludes = null;
        $jacocoInit[56] = true;
        // Maps three view ids to slots 1 to 3 of the array that mapBindings fills; slot 0 holds
        // the root, which is why the public constructor asks for 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        $jacocoInit[57] = true;
        sViewsWithIds.put(R.id.item_clazzassignment_newitemicon, 1);
        $jacocoInit[58] = true;
        sViewsWithIds.put(R.id.line1_text, 2);
        $jacocoInit[59] = true;
        sViewsWithIds.put(R.id.line2_text, 3);
        $jacocoInit[60] = true;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    @Nullable
    private final com.mineza.port.android.view.binding.OnSelectionStateChangedListener selectionCallback;

    public ItemClazzAssignmentDetailStudentProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array returned by mapBindings is passed straight to the private constructor, which
        // casts slot 0 to the root layout and slots 1 to 3 to the icon and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
    private ItemClazzAssignmentDetailStudentProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        boolean[] $jacocoInit = $jacocoInit();
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        $jacocoInit[1] = true;
        // The root's tag is cleared once mapping has read it, and setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        $jacocoInit[2] = true;
        setRootTag(root);
        // listeners
        $jacocoInit[3] = true;
        // The numbers 2 and 1 come back as sourceId in the two callback methods below, but neither
        // method branches on it.
        this.clickCallback = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        $jacocoInit[4] = true;
        this.selectionCallback = new com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener(this, 1);
        $jacocoInit[5] = true;
        // Must run after both callbacks are built, because the binding pass it schedules hands
        // clickCallback and selectionCallback to setSelectableViewHelper.
        invalidateAll();
        $jacocoInit[6] = true;
    }

    @Override
    public void invalidateAll() {
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
                $jacocoInit[7] = true;
                // Replaces the all-ones start value with only the 0x8 bit. Since 0x8 & 0xa is
                // nonzero, a full invalidation still re-runs setSelectableViewHelper even when no
                // variable was ever set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
        $jacocoInit[9] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[10] = true;
            // Any set bit counts as pending, including the all-ones value a new instance starts
            // with.
            if (mDirtyFlags != 0) {
                $jacocoInit[12] = true;
                return true;
            }
            $jacocoInit[11] = true;
        }
        $jacocoInit[14] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean[] $jacocoInit = $jacocoInit();
        boolean variableSet = true;
        // Dispatches on the variable id. An unknown id returns false and leaves all state alone,
        // while a known id with an object of the wrong type fails at the cast.
        if (BR.itemListener == variableId) {
            $jacocoInit[15] = true;
            setItemListener((com.mineza.core.controller.ClazzAssignmentDetailStudentProgressItemListener) variable);
            $jacocoInit[16] = true;
        }
        else if (BR.selectablePagedListAdapter == variableId) {
            $jacocoInit[17] = true;
            setSelectablePagedListAdapter((com.mineza.port.android.view.ClazzAssignmentDetailStudentProgressRecyclerAdapter) variable);
            $jacocoInit[18] = true;
        }
        else if (BR.entry == variableId) {
            $jacocoInit[19] = true;
            setEntry((com.mineza.lib.db.entities.ContentEntryWithAttemptsSummary) variable);
            $jacocoInit[20] = true;
        }
        else {
            variableSet = false;
            $jacocoInit[21] = true;
        }
        $jacocoInit[22] = true;
        return variableSet;
    }

    @Override
    public void setItemListener(@Nullable com.mineza.core.controller.ClazzAssignmentDetailStudentProgressItemListener ItemListener) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mItemListener = ItemListener;
        synchronized(this) {
                $jacocoInit[23] = true;
                // Bit 0x1 lies outside the 0xa test in executeBindings, so a new listener causes
                // no view work and takes effect only when the click callback reads mItemListener.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemListener);
        $jacocoInit[25] = true;
        super.requestRebind();
        $jacocoInit[26] = true;
    }

    @Override
    public void setSelectablePagedListAdapter(@Nullable com.mineza.port.android.view.ClazzAssignmentDetailStudentProgressRecyclerAdapter SelectablePagedListAdapter) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mSelectablePagedListAdapter = SelectablePagedListAdapter;
        synchronized(this) {
                $jacocoInit[27] = true;
                // Bit 0x2 is inside 0xa, so a new adapter makes the next pass call
                // setSelectableViewHelper with it.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectablePagedListAdapter);
        $jacocoInit[29] = true;
        super.requestRebind();
        $jacocoInit[30] = true;
    }

    @Override
    public void setEntry(@Nullable com.mineza.lib.db.entities.ContentEntryWithAttemptsSummary Entry) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mEntry = Entry;
        synchronized(this) {
                $jacocoInit[31] = true;
                // Bit 0x4 also lies outside 0xa; the entry is only read when a click or selection
                // change fires.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.entry);
        $jacocoInit[33] = true;
        super.requestRebind();
        $jacocoInit[34] = true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[35] = true;
        // No observed field is tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        boolean[] $jacocoInit = $jacocoInit();
        long dirtyFlags = 0;
        synchronized(this) {
            $jacocoInit[36] = true;
            // Copying and clearing under the same lock the setters use means a setter running
            // after this point sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mineza.core.controller.ClazzAssignmentDetailStudentProgressItemListener itemListener = mItemListener;
        com.mineza.port.android.view.ClazzAssignmentDetailStudentProgressRecyclerAdapter selectablePagedListAdapter = mSelectablePagedListAdapter;
        com.mineza.lib.db.entities.ContentEntryWithAttemptsSummary entry = mEntry;

        // This first test only records a probe; the actual work is guarded by the identical test
        // that follows.
        if ((dirtyFlags & 0xaL) == 0) {
            $jacocoInit[38] = true;
        } else {
            $jacocoInit[39] = true;
        }
        if ((dirtyFlags & 0xaL) == 0) {
            $jacocoInit[40] = true;
        } else {
            $jacocoInit[41] = true;

            // For example, mask 0x4 (only the entry changed) gives 0x4 & 0xa = 0 and skips this
            // call, while mask 0x2 or 0x8 makes it run.
            com.mineza.port.android.view.binding.ViewBindingsKt.setSelectableViewHelper(this.mboundView0, selectablePagedListAdapter, clickCallback, selectionCallback);
            $jacocoInit[42] = true;
        }
        $jacocoInit[43] = true;
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean[] $jacocoInit = $jacocoInit();
        // localize variables for thread safety
        // itemListener
        com.mineza.core.controller.ClazzAssignmentDetailStudentProgressItemListener itemListener = mItemListener;
        // entry
        com.mineza.lib.db.entities.ContentEntryWithAttemptsSummary entry = mEntry;
        // itemListener != null
        boolean itemListenerJavaLangObjectNull = false;



        // The listener and entry were read once into locals, so the null check and the call see
        // the same objects. A null listener drops the click, and the entry is passed even if it is
        // null.
        itemListenerJavaLangObjectNull = (itemListener) != (null);
        if (itemListenerJavaLangObjectNull) {
            $jacocoInit[44] = true;
            $jacocoInit[47] = true;




            itemListener.onClickClazzAssignment(entry);
            $jacocoInit[48] = true;
        } else {
            $jacocoInit[45] = true;
            $jacocoInit[46] = true;
        }
        $jacocoInit[49] = true;
    }
    @Override
    public final void _internalCallbackOnSelectionStateChanged(int sourceId , android.view.View callbackArg_0) {
        boolean[] $jacocoInit = $jacocoInit();
        // localize variables for thread safety
        // selectablePagedListAdapter
        com.mineza.port.android.view.ClazzAssignmentDetailStudentProgressRecyclerAdapter selectablePagedListAdapter = mSelectablePagedListAdapter;
        // entry
        com.mineza.lib.db.entities.ContentEntryWithAttemptsSummary entry = mEntry;
        // selectablePagedListAdapter != null
        boolean selectablePagedListAdapterJavaLangObjectNull = false;

        // A null adapter drops the selection change, so nothing happens until
        // setSelectablePagedListAdapter has supplied one.
        selectablePagedListAdapterJavaLangObjectNull = (selectablePagedListAdapter) != (null);
        if (selectablePagedListAdapterJavaLangObjectNull) {
            $jacocoInit[50] = true;
            $jacocoInit[53] = true;
            // Passes the view that fired the event together with the entry as it is at this
            // moment.
            selectablePagedListAdapter.onItemSelectedChanged(callbackArg_0, entry);
            $jacocoInit[54] = true;
        } else {
            $jacocoInit[51] = true;
            $jacocoInit[52] = true;
        }
        $jacocoInit[55] = true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemListener
        flag 1 (0x2L): selectablePagedListAdapter
        flag 2 (0x4L): entry
        flag 3 (0x8L): null
    flag mapping end*/
    private static boolean[] $jacocoInit() {
        // Returns the cached probe array, or on first use fetches it from Offline using the class
        // id, class name and a probe count of 61, then caches it in the static field.
        boolean[] $jacocoData = ItemClazzAssignmentDetailStudentProgressBindingImpl.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-768781268199559232L, "com/qualetec/mineza/databinding/ItemClazzAssignmentDetailStudentProgressBindingImpl", 61);
            ItemClazzAssignmentDetailStudentProgressBindingImpl.$jacocoData = $jacocoData;
            return $jacocoData;
        }
        return $jacocoData;
    }
}
