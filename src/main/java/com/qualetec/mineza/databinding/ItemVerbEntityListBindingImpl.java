/*
 * Binds one verb row of a list. Two text views show the entity's display text and a formatted URL
 * id, and the root layout gets selection and click handling. Each setter stores its value, sets
 * one dirty bit and requests a rebind. executeBindings later takes and clears the bits under the
 * lock and updates only the views whose inputs changed. Two callback objects send view events back
 * to the _internalCallback methods, which read the current fields when the event fires and pass it
 * on to the adapter or presenter; Jacoco probes record each branch taken.
 */
package com.qualetec.mineza.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

import org.jacoco.agent.rt.internal_3570298.Offline;

public class ItemVerbEntityListBindingImpl extends ItemVerbEntityListBinding implements com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener.Listener,
    com.qualetec.mineza.generated.callback.OnClickListener.Listener {

  /**
   * Both stay null, so mapBindings looks for no included layouts and no views that are found by id
   * alone.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    boolean[] $jacocoInit = $jacocoInit();
    sIncludes = null;
    sViewsWithIds = null;
    $jacocoInit[68] = true;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
  // listeners
  private final com.mineza.port.android.view.binding.OnSelectionStateChangedListener selectionStateListener;
  private final android.view.View.OnClickListener clickListener;
  // dirty flags, all set until the first binding
  private long mDirtyFlags = -1L;

  public ItemVerbEntityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 covers the root and both text views; the constructor below reads them as
    // bindings[0], [1] and [2].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    $jacocoInit()[0] = true;
  }
  private ItemVerbEntityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    $jacocoInit()[1] = true;
    // Clearing the tags that mapBindings matched on leaves setRootTag as the only tag link between
    // the root view and this binding.
    this.line1Text.setTag(null);
    $jacocoInit()[2] = true;
    this.line2Text.setTag(null);
    this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    $jacocoInit()[3] = true;
    this.boundView0.setTag(null);
    $jacocoInit()[4] = true;
    setRootTag(root);
    // listeners
    $jacocoInit()[5] = true;
    // The ids 1 and 2 come back as sourceId in the two callback methods, which ignore them because
    // each listener type has only one source.
    selectionStateListener = new com.qualetec.mineza.generated.callback.OnSelectionStateChangedListener(this, 1);
    $jacocoInit()[6] = true;
    clickListener = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
    $jacocoInit()[7] = true;
    // This replaces the initial -1L with only bit 0x8, so the first executeBindings runs both
    // view-update branches no matter which variables are set.
    invalidateAll();
    $jacocoInit()[8] = true;
  }

  @Override
  public void invalidateAll() {
    boolean[] $jacocoInit = $jacocoInit();
    synchronized(this) {
        $jacocoInit[9] = true;
        // Bit 0x8 is set only here and lies in both masks 0x9 and 0xc, which forces a full
        // refresh.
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
        // True from any setter call or invalidateAll until executeBindings clears the flags.
        if (mDirtyFlags != 0) {
          $jacocoInit[14] = true;
          return true;
        } else {
          $jacocoInit[13] = true;
        }
    }
    $jacocoInit[16] = true;
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean[] $jacocoInit = $jacocoInit();
    boolean variableSet = true;
    // An unknown id returns false and changes nothing. A value of the wrong type fails at the cast
    // with ClassCastException. Ids come from com.qualetec.mineza.BR.
    if (BR.verbEntity == variableId) {
      $jacocoInit[17] = true;
      setVerbEntity((com.mineza.lib.db.entities.VerbDisplay) variable);
      $jacocoInit[18] = true;
    }
    else if (BR.presenter == variableId) {
      $jacocoInit[19] = true;
      setPresenter((com.mineza.core.controller.VerbEntityListPresenter) variable);
      $jacocoInit[20] = true;
    }
    else if (BR.selectablePagedListAdapter == variableId) {
      $jacocoInit[21] = true;
      setSelectablePagedListAdapter((com.mineza.port.android.view.VerbEntityListFragment.VerbEntityListRecyclerAdapter) variable);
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
    public void setVerbEntity(@Nullable com.mineza.lib.db.entities.VerbDisplay VerbEntity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mVerbEntity = VerbEntity;
        synchronized(this) {
            $jacocoInit[25] = true;
            // Bit 0x1 lies in mask 0x9, so a new entity updates both text views on the next pass
            // but leaves the selection helper alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.verbEntity);
        $jacocoInit[27] = true;
        super.requestRebind();
        $jacocoInit[28] = true;
    }
    @Override
    public void setPresenter(@Nullable com.mineza.core.controller.VerbEntityListPresenter Presenter) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mPresenter = Presenter;
        synchronized(this) {
            $jacocoInit[29] = true;
            // Bit 0x2 is in neither mask 0x9 nor 0xc. After setPresenter alone the flags are 0x2,
            // both tests give 0 and no view changes; the presenter is read only when a click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        $jacocoInit[31] = true;
        super.requestRebind();
        $jacocoInit[32] = true;
    }
    @Override
    public void setSelectablePagedListAdapter(@Nullable com.mineza.port.android.view.VerbEntityListFragment.VerbEntityListRecyclerAdapter SelectablePagedListAdapter) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mSelectablePagedListAdapter = SelectablePagedListAdapter;
        synchronized(this) {
            $jacocoInit[33] = true;
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectablePagedListAdapter);
        $jacocoInit[35] = true;
        super.requestRebind();
        $jacocoInit[36] = true;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[37] = true;
    // No observable fields are registered (the super call passes 0), so no field change ever marks
    // this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    boolean[] $jacocoInit = $jacocoInit();
    long dirtyFlags = 0;
    synchronized(this) {
      $jacocoInit[38] = true;
      // The flags are copied and reset inside the lock, so a setter that runs during the pass sets
      // a new bit and gets a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String verbEntityDisplay = null;
    com.mineza.lib.db.entities.VerbDisplay verbEntity = mVerbEntity;
    com.mineza.core.controller.VerbEntityListPresenter presenter = mPresenter;
    com.mineza.port.android.view.VerbEntityListFragment.VerbEntityListRecyclerAdapter selectablePagedListAdapter = mSelectablePagedListAdapter;
    java.lang.String line2TextString = null;
    java.lang.String verbEntityUrlId = null;

      // Runs for a new entity (0x1) or a full refresh (0x8); for example, flags 0x4 & 0x9 give 0
      // and skip the text work.
      if ((dirtyFlags & 0x9L) == 0) {
        $jacocoInit[40] = true;
      } else {
          if (verbEntity != null) {
              $jacocoInit[42] = true;
              // read verbEntity.display
              verbEntityDisplay = verbEntity.getDisplay();
              $jacocoInit[43] = true;
              // read verbEntity.urlId
              verbEntityUrlId = verbEntity.getUrlId();
              $jacocoInit[44] = true;
          } else {
              $jacocoInit[41] = true;
          }


        // With a null entity the format argument is null, and the line still gets formatted and
        // set.
        line2TextString = line2Text.getResources().getString(R.string.id_verbentity_urlid, verbEntityUrlId);
          $jacocoInit[45] = true;
      }
    if ((dirtyFlags & 0xcL) == 0) {
      $jacocoInit[46] = true;
    } else {
      $jacocoInit[47] = true;
    }
    // batch finished
    if ((dirtyFlags & 0x9L) == 0) {
      $jacocoInit[48] = true;
    } else {
      $jacocoInit[49] = true;

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.line1Text, verbEntityDisplay);
      $jacocoInit[50] = true;
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.line2Text, line2TextString);
      $jacocoInit[51] = true;
    }
    // Runs for a new adapter (0x4) or a full refresh (0x8), passing the adapter and both listener
    // objects to the root layout.
    if ((dirtyFlags & 0xcL) == 0) {
      $jacocoInit[52] = true;
    } else {
      $jacocoInit[53] = true;

      com.mineza.port.android.view.binding.ViewBindingsKt.setSelectableViewHelper(this.boundView0, selectablePagedListAdapter, clickListener, selectionStateListener);
      $jacocoInit[54] = true;
    }
      $jacocoInit[55] = true;
  }
  // callback impls
  @Override
  public final void _internalCallbackOnSelectionStateChanged(int sourceId , android.view.View callbackArg_0) {
    boolean[] $jacocoInit = $jacocoInit();
    // localize variables for thread safety
    // verbEntity
    com.mineza.lib.db.entities.VerbDisplay verbEntity = mVerbEntity;
    // selectablePagedListAdapter
    com.mineza.port.android.view.VerbEntityListFragment.VerbEntityListRecyclerAdapter selectablePagedListAdapter = mSelectablePagedListAdapter;

          // A null adapter drops the selection event. The entity passed on may itself be null if
          // none was set.
          boolean selectablePagedListAdapterNotNull = selectablePagedListAdapter != null ;
            $jacocoInit[selectablePagedListAdapterNotNull ? 56 : 57] = true;
            if (!selectablePagedListAdapterNotNull) {
              $jacocoInit[58] = true;
          } else {
              $jacocoInit[59] = true;
              selectablePagedListAdapter.onItemSelectedChanged(callbackArg_0, verbEntity);
              $jacocoInit[60] = true;
      }
          $jacocoInit[61] = true;
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    boolean[] $jacocoInit = $jacocoInit();
    // localize variables for thread safety
    // verbEntity
    com.mineza.lib.db.entities.VerbDisplay verbEntity = mVerbEntity;
    // presenter
    com.mineza.core.controller.VerbEntityListPresenter presenter = mPresenter;

          // A null presenter drops the click, so a click before setPresenter does nothing.
          boolean presenterNotNull = presenter != null ;
            $jacocoInit[presenterNotNull ? 62 : 63] = true;
            if (!presenterNotNull) {
              $jacocoInit[64] = true;
          } else {
              $jacocoInit[65] = true;
              presenter.handleClickEntry(verbEntity);
              $jacocoInit[66] = true;
      }
          $jacocoInit[67] = true;
  }
  private static transient boolean[] $jacocoData;

  private static boolean[] $jacocoInit(){
    if ($jacocoData!=null) {
      return $jacocoData;
    }
    // The probe array is fetched once and cached in $jacocoData; its 69 entries match indexes 0 to
    // 68 used above.
    $jacocoData = Offline.getProbes(-4343347825139572991L, "com/qualetec/mineza/databinding/ItemVerbEntityListBindingImpl", 69);
    return $jacocoData;
  }
}
