/*
 * Binds the settings screen layout: four clickable rows whose visibility follows four boolean
 * variables, and whose clicks go to a SettingsPresenter. Setters store a value, set a bit in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later copies and
 * clears those bits and touches only the views whose bits are set. Click listeners are callback
 * objects built once in the constructor with ids 1 to 4; each routes back into
 * _internalCallbackOnClick, which reads the presenter at click time. Each method also marks its
 * path in a shared probe array from JaCoCo's Offline runtime, fetched lazily by $jacocoInit.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * FragmentSettingsBindingImpl - data binding implementation for the settings fragment layout
 *
 */

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    /**
     * Probe array shared by all instances. It stays null until $jacocoInit first runs, then holds
     * 139 flags that are set to true as each marked path runs.
     */
    private static transient boolean[] $jacocoData;
    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id that has no binding expression to its slot in the bindings array.
        // Slots 5 to 16 follow the root scroll view (0) and the four rows (1 to 4), which gives
        // the 17 slots passed to mapBindings.
        boolean[] $jacocoInit = $jacocoInit();
        sIncludes = null;
        $jacocoInit[125] = true;
        sViewsWithIds = new android.util.SparseIntArray();
        $jacocoInit[126] = true;
        sViewsWithIds.put(R.id.imageView14, 5);
        $jacocoInit[127] = true;
        sViewsWithIds.put(R.id.textView10, 6);
        $jacocoInit[128] = true;
        sViewsWithIds.put(R.id.textView9, 7);
        $jacocoInit[129] = true;
        sViewsWithIds.put(R.id.activity_settings2_workspace_iv, 8);
        $jacocoInit[130] = true;
        sViewsWithIds.put(R.id.activity_settings2_workspace_title, 9);
        $jacocoInit[131] = true;
        sViewsWithIds.put(R.id.activity_settings2_workspace_desc, 10);
        $jacocoInit[132] = true;
        sViewsWithIds.put(R.id.activity_settings2_leaving_reason_iv, 11);
        $jacocoInit[133] = true;
        sViewsWithIds.put(R.id.activity_settings2_leaving_reason_title, 12);
        $jacocoInit[134] = true;
        sViewsWithIds.put(R.id.activity_settings2_leaving_reason_desc, 13);
        $jacocoInit[135] = true;
        sViewsWithIds.put(R.id.activity_settings2_lang_list_iv, 14);
        $jacocoInit[136] = true;
        sViewsWithIds.put(R.id.activity_settings2_lang_list_title, 15);
        $jacocoInit[137] = true;
        sViewsWithIds.put(R.id.activity_settings2_lang_list_desc, 16);
        $jacocoInit[138] = true;
    }
    /**
     * Bit set of pending work: 0x1 language list, 0x2 leaving reason, 0x4 presenter, 0x8 holiday
     * calendar, 0x10 workspace visibility and 0x20 full rebind. It starts at -1 (all bits set),
     * but the constructor's call to invalidateAll replaces that with 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView boundScrollView;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallbackLangList;
    /**
     * Each callback field is created once in the constructor with a fixed id: language list 4,
     * workspace 2, leaving reason 3, holiday 1. _internalCallbackOnClick switches on these ids, so
     * an id must not change without changing its case there.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackWorkspace;
    @Nullable
    private final android.view.View.OnClickListener mCallbackLeavingReason;
    @Nullable
    private final android.view.View.OnClickListener mCallbackHoliday;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree under root and fills a 17-slot array, finding the
        // numbered rows by their tags and the other views through sViewsWithIds. The private
        // constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
        $jacocoInit()[0] = true;
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The slot order here must match the order of the parent constructor's parameters; a wrong
        // index would fail the cast or bind the wrong view. The 0 is the count of observed fields,
        // which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        // Clears the tags that mapBindings used to find these views, so those values do not stay
        // on the views.
        this.activitySettings2HolidayCalendarCl.setTag(null);
        $jacocoInit[2] = true;
        this.activitySettings2LangListCl.setTag(null);
        $jacocoInit[3] = true;
        this.activitySettings2LeavingReasonCl.setTag(null);
        $jacocoInit[4] = true;
        this.activitySettings2WorkspaceCl.setTag(null);
        this.boundScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        $jacocoInit[5] = true;
        this.boundScrollView.setTag(null);
        $jacocoInit[6] = true;
        // Records this binding on the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        $jacocoInit[7] = true;
        // The id passed along with this is handed back to _internalCallbackOnClick on each click,
        // so one method serves all four rows.
        mCallbackLangList = new com.qualetec.mineza.generated.callback.OnClickListener(this, 4);
        $jacocoInit[8] = true;
        mCallbackWorkspace = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        $jacocoInit()[9] = true;
        mCallbackLeavingReason = new com.qualetec.mineza.generated.callback.OnClickListener(this, 3);
        $jacocoInit()[10] = true;
        mCallbackHoliday = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        $jacocoInit()[11] = true;
        // Sets only the full-rebind bit and schedules a pass, so the first executeBindings sets
        // every row's visibility and attaches all four listeners.
        invalidateAll();
        $jacocoInit()[12] = true;
    }

    @Override
    public void invalidateAll() {
        boolean[] $jacocoInit = $jacocoInit();
        // Plain assignment instead of OR replaces any pending bits. 0x20 alone still covers every
        // block, because each visibility mask includes it.
        synchronized(this) {
            $jacocoInit[13] = true;
                    mDirtyFlags = 0x20L;
        }
        requestRebind();
        $jacocoInit[15] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[16] = true;
            // Any set bit counts as pending, including the presenter bit 0x4, which
            // executeBindings never tests.
            if (mDirtyFlags != 0) {
                $jacocoInit[18] = true;
                return true;
            }
            $jacocoInit[17] = true;
        }
        $jacocoInit[20] = true;
        return false;
    }

    /**
     * Dispatches on the BR id to the matching setter. It returns false for an id this layout does
     * not declare, so the caller can tell that the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean[] $jacocoInit = $jacocoInit();
        boolean variableSet = true;
        if (BR.langListVisible == variableId) {
            $jacocoInit[21] = true;
            setLangListVisible((java.lang.Boolean) variable);
            $jacocoInit[22] = true;
        }
        else if (BR.reasonLeavingVisible == variableId) {
            $jacocoInit[23] = true;
            setReasonLeavingVisible((java.lang.Boolean) variable);
            $jacocoInit[24] = true;
        }
        else if (BR.presenter == variableId) {
            $jacocoInit[25] = true;
            setPresenter((com.mineza.core.controller.SettingsPresenter) variable);
            $jacocoInit[26] = true;
        }
        else if (BR.holidayCalendarVisible == variableId) {
            $jacocoInit[27] = true;
            setHolidayCalendarVisible((java.lang.Boolean) variable);
            $jacocoInit[28] = true;
        }
        else if (BR.workspaceSettingsVisible == variableId) {
            $jacocoInit[29] = true;
            setWorkspaceSettingsVisible((java.lang.Boolean) variable);
            $jacocoInit[30] = true;
        }
        else {
            variableSet = false;
            $jacocoInit[31] = true;
        }
        $jacocoInit[32] = true;
        return variableSet;
    }

    /**
     * The four visibility setters and setPresenter share one pattern: store the field, OR in its
     * own bit under the lock, notify property listeners, then request a rebind. For example,
     * setLangListVisible(false) on a clean binding leaves mDirtyFlags at 0x1, and the next
     * executeBindings changes only the language row.
     */
    @Override
    public void setLangListVisible(boolean LangListVisible) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mLangListVisible = LangListVisible;
        synchronized(this) {
            $jacocoInit[33] = true;
                    mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.langListVisible);
        $jacocoInit[35] = true;
        super.requestRebind();
        $jacocoInit[36] = true;
    }
    @Override
    public void setReasonLeavingVisible(boolean ReasonLeavingVisible) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mReasonLeavingVisible = ReasonLeavingVisible;
        synchronized(this) {
            $jacocoInit[37] = true;
                    mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reasonLeavingVisible);
        $jacocoInit[39] = true;
        super.requestRebind();
        $jacocoInit[40] = true;
    }
    /**
     * Bit 0x4 triggers a pass, but no view changes for it. The new presenter matters only because
     * _internalCallbackOnClick reads mPresenter at each click.
     */
    @Override
    public void setPresenter(@Nullable com.mineza.core.controller.SettingsPresenter Presenter) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mPresenter = Presenter;
        synchronized(this) {
            $jacocoInit[41] = true;
                    mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        $jacocoInit[43] = true;
        super.requestRebind();
        $jacocoInit[44] = true;
    }
    @Override
    public void setHolidayCalendarVisible(boolean HolidayCalendarVisible) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mHolidayCalendarVisible = HolidayCalendarVisible;
        synchronized(this) {
            $jacocoInit[45] = true;
                    mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.holidayCalendarVisible);
        $jacocoInit[47] = true;
        super.requestRebind();
        $jacocoInit[48] = true;
    }
    @Override
    public void setWorkspaceSettingsVisible(boolean WorkspaceSettingsVisible) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mWorkspaceSettingsVisible = WorkspaceSettingsVisible;
        synchronized(this) {
            $jacocoInit[49] = true;
                    mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.workspaceSettingsVisible);
        $jacocoInit[51] = true;
        super.requestRebind();
        $jacocoInit[52] = true;
    }

    /**
     * Returns false because this binding observes no fields, so no field change can mark it dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        $jacocoInit()[53] = true;
        return false;
    }

    /**
     * Runs the deferred view updates. Copying and zeroing mDirtyFlags under the lock means a
     * setter that runs during the pass sets its bit afresh and triggers another pass, so that
     * update is not lost.
     */
    @Override
    protected void executeBindings() {
        boolean[] $jacocoInit = $jacocoInit();
        long dirtyFlags = 0;
        synchronized(this) {
            $jacocoInit[54] = true;
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local once, so every block in this pass uses the same value
        // even if a setter runs meanwhile.
        boolean langListVisible = mLangListVisible;
        boolean reasonLeavingVisible = mReasonLeavingVisible;
        int langListVisibilityViewGONEViewVISIBLE = 0;
        int reasonLeavingVisibilityViewGONEViewVISIBLE = 0;
        com.mineza.core.controller.SettingsPresenter presenter = mPresenter;
        int workspaceSettingsVisibilityViewGONEViewVISIBLE = 0;
        boolean holidayCalendarVisible = mHolidayCalendarVisible;
        int holidayCalendarVisibilityViewGONEViewVISIBLE = 0;
        boolean workspaceSettingsVisible = mWorkspaceSettingsVisible;

        // Each block tests its variable's bit together with 0x20, so it runs after that variable's
        // setter or after invalidateAll. Trace: dirtyFlags 0x1 with langListVisible true gives
        // View.VISIBLE for the language row, and 0x20 alone computes values for all four rows.
        if ((dirtyFlags & 0x21L) == 0) {
            $jacocoInit[56] = true;
        } else {
            if ((dirtyFlags & 0x21L) == 0) {
                $jacocoInit[57] = true;
            } else if (langListVisible) {
                dirtyFlags |= 0x800L;
                $jacocoInit[58] = true;
            } else {
                dirtyFlags |= 0x400L;
                $jacocoInit[59] = true;
            }
            if (langListVisible) {
                $jacocoInit[60] = true;
                langListVisibilityViewGONEViewVISIBLE = View.VISIBLE;
            } else {
                $jacocoInit[61] = true;
                langListVisibilityViewGONEViewVISIBLE = View.GONE;
            }
            $jacocoInit[62] = true;
        }
        // Leaving-reason row, keyed on 0x2 plus the full-rebind bit, with the same VISIBLE or GONE
        // choice.
        if ((dirtyFlags & 0x22L) == 0) {
            $jacocoInit[63] = true;
        } else {
            if ((dirtyFlags & 0x22L) == 0) {
                $jacocoInit[64] = true;
            } else if (reasonLeavingVisible) {
                dirtyFlags |= 0x2000L;
                $jacocoInit[65] = true;
            } else {
                dirtyFlags |= 0x1000L;
                $jacocoInit[66] = true;
            }
            if (reasonLeavingVisible) {
                $jacocoInit[67] = true;
                reasonLeavingVisibilityViewGONEViewVISIBLE = View.VISIBLE;
            } else {
                $jacocoInit[68] = true;
                reasonLeavingVisibilityViewGONEViewVISIBLE = View.GONE;
            }
            $jacocoInit[69] = true;
        }
        // Holiday row, keyed on 0x8 plus the full-rebind bit.
        if ((dirtyFlags & 0x28L) == 0) {
            $jacocoInit[70] = true;
        } else {
            if ((dirtyFlags & 0x28L) == 0) {
                $jacocoInit[71] = true;
            } else if (holidayCalendarVisible) {
                dirtyFlags |= 0x80L;
                $jacocoInit[72] = true;
            } else {
                dirtyFlags |= 0x40L;
                $jacocoInit[73] = true;
            }
            if (holidayCalendarVisible) {
                $jacocoInit[74] = true;
                holidayCalendarVisibilityViewGONEViewVISIBLE = View.VISIBLE;
            } else {
                $jacocoInit[75] = true;
                holidayCalendarVisibilityViewGONEViewVISIBLE = View.GONE;
            }
            $jacocoInit[76] = true;
        }
        // Workspace row, keyed on 0x10 plus the full-rebind bit.
        if ((dirtyFlags & 0x30L) == 0) {
            $jacocoInit[77] = true;
        } else {
            if ((dirtyFlags & 0x30L) == 0) {
                $jacocoInit[78] = true;
            } else if (workspaceSettingsVisible) {
                dirtyFlags |= 0x200L;
                $jacocoInit[79] = true;
            } else {
                dirtyFlags |= 0x100L;
                $jacocoInit[80] = true;
            }
            // When the row is visible, the value stays at its initial 0, which equals
            // View.VISIBLE, so the row still shows.
            if (workspaceSettingsVisible) {
                $jacocoInit[81] = true;
            } else {
                $jacocoInit[82] = true;
                workspaceSettingsVisibilityViewGONEViewVISIBLE = View.GONE;
            }
            $jacocoInit[83] = true;
        }
        // Views are written only after all four values are computed. Each write reuses the same
        // mask as its computing block, so a value is applied only when it was computed in this
        // pass.
        if ((dirtyFlags & 0x28L) == 0) {
            $jacocoInit[84] = true;
        } else {
            $jacocoInit[85] = true;
            this.activitySettings2HolidayCalendarCl.setVisibility(holidayCalendarVisibilityViewGONEViewVISIBLE);
            $jacocoInit[86] = true;
        }
        // Listeners are attached only on a full rebind, since the callback objects never change
        // after the constructor.
        if ((dirtyFlags & 0x20L) == 0) {
            $jacocoInit[87] = true;
        } else {
            $jacocoInit[88] = true;
            this.activitySettings2HolidayCalendarCl.setOnClickListener(this.mCallbackHoliday);
            $jacocoInit()[89] = true;
            this.activitySettings2LangListCl.setOnClickListener(this.mCallbackLangList);
            $jacocoInit()[90] = true;
            this.activitySettings2LeavingReasonCl.setOnClickListener(this.mCallbackLeavingReason);
            $jacocoInit()[91] = true;
            this.activitySettings2WorkspaceCl.setOnClickListener(this.mCallbackWorkspace);
            $jacocoInit[92] = true;
        }
        // A false flag gives GONE rather than INVISIBLE, so a hidden row takes no space in the
        // scroll view.
        if ((dirtyFlags & 0x21L) == 0) {
            $jacocoInit[93] = true;
        } else {
            $jacocoInit()[94] = true;
            this.activitySettings2LangListCl.setVisibility(langListVisibilityViewGONEViewVISIBLE);
            $jacocoInit()[95] = true;
        }
        if ((dirtyFlags & 0x22L) == 0) {
            $jacocoInit[96] = true;
        } else {
            $jacocoInit()[97] = true;
            this.activitySettings2LeavingReasonCl.setVisibility(reasonLeavingVisibilityViewGONEViewVISIBLE);
            $jacocoInit()[98] = true;
        }
        if ((dirtyFlags & 0x30L) == 0) {
            $jacocoInit[99] = true;
        } else {
            $jacocoInit()[100] = true;
            this.activitySettings2WorkspaceCl.setVisibility(workspaceSettingsVisibilityViewGONEViewVISIBLE);
            $jacocoInit()[101] = true;
        }
        $jacocoInit()[102] = true;
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor. Each case skips the
        // presenter call when no presenter has been set, so a click before setPresenter, or after
        // a null was set, does nothing.
        boolean[] $jacocoInit = $jacocoInit();
        boolean presenterNotNull = false;
        // localize variables for thread safety
        com.mineza.core.controller.SettingsPresenter presenter = mPresenter;
        // mPresenter is read once into a local above, so the null test and the call in each case
        // use the same reference.
        switch(sourceId) {
            // Id 1 is the holiday calendar row.
            case 1: {
                if (presenter != null) {
                    $jacocoInit[119] = true;
                    presenterNotNull = true;
                } else {
                    $jacocoInit[120] = true;
                }
                if (!presenterNotNull) {
                    $jacocoInit[121] = true;
                    break;
                }
                $jacocoInit[122] = true;
                presenter.goToHolidayCalendarList();
                $jacocoInit()[123] = true;
                break;
            }
            // Id 2 is the workspace row.
            case 2: {
                if (presenter != null) {
                    $jacocoInit[109] = true;
                    presenterNotNull = true;
                } else {
                    $jacocoInit[110] = true;
                }
                if (!presenterNotNull) {
                    $jacocoInit[111] = true;
                    break;
                }
                $jacocoInit[112] = true;
                presenter.handleClickWorkspace();
                $jacocoInit()[113] = true;
                break;
            }
            // Id 3 is the leaving-reason row.
            case 3: {
                if (presenter != null) {
                    $jacocoInit[114] = true;
                    presenterNotNull = true;
                } else {
                    $jacocoInit[115] = true;
                }
                if (!presenterNotNull) {
                    $jacocoInit[116] = true;
                    break;
                }
                $jacocoInit[117] = true;
                presenter.handleClickLeavingReason();
                $jacocoInit()[118] = true;
                break;
            }
            // Id 4 is the language list row.
            case 4: {
                if (presenter != null) {
                    $jacocoInit[104] = true;
                    presenterNotNull = true;
                } else {
                    $jacocoInit[105] = true;
                }
                if (!presenterNotNull) {
                    $jacocoInit[106] = true;
                    break;
                }
                $jacocoInit[107] = true;
                presenter.handleClickLangList();
                $jacocoInit()[108] = true;
                break;
            }
            // Any other id is ignored.
            default:
                $jacocoInit[103] = true;
        }
        $jacocoInit()[124] = true;
    }
    /**
     * Fetches the probe array through Offline.getProbes on first use and caches it in the static
     * field. The size 139 covers the highest index used, 138.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = FragmentSettingsBindingImpl.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(3413227516087327768L, "com/qualetec/mineza/databinding/FragmentSettingsBindingImpl", 139);
            FragmentSettingsBindingImpl.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
