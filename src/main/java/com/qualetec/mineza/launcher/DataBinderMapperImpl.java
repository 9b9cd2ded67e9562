/*
 * Supplies the data-binding framework with a DataBinderMapper whose own layout tables are empty,
 * so every getDataBinder call returns null and every getLayoutId call returns 0. Real binding work
 * is left to the two mappers that collectDependencies returns. The one populated table is the
 * nested BR lookup, which turns BR ids 0 to 300 into property names and is built only when
 * convertBrIdToString first reads it. The outer class and both nested classes each keep a lazily
 * fetched JaCoCo probe array, and each branch sets one flag in it; those writes never change a
 * return value. Apart from one-time table setup and the probe arrays, no method changes shared
 * state, so the methods can be called in any order.
 */
package com.qualetec.mineza.launcher;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Every lookup here goes through static tables that are filled once during class initialisation
 * and never written afterwards. Instances hold no fields, so any number of instances behave
 * identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds the JaCoCo probe flags for the outer class, one slot per recorded branch. It starts null
   * and is filled by $jacocoInit on first use; the indices written below run from 0 to 25,
   * matching the count of 26 requested there.
   */
  private static transient boolean[] $jacocoData;

  /**
   * Would map a layout id to a positive internal id. It is created empty and nothing in this class
   * adds to it, so SparseIntArray.get returns its default of 0 for every key and both
   * getDataBinder methods fall through to null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    // Static initialisers also fetch the probe array first, because a flag is set only after the
    // array exists.
    boolean[] $jacocoInit = $jacocoInit();
    // An initial capacity of 0 matches the empty table, so no backing storage is reserved.
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
    // Slot 25 is the last of the 26 slots, reserved for this static block; any new probe index
    // must stay below the count passed to getProbes or the write throws
    // ArrayIndexOutOfBoundsException.
    $jacocoInit[25] = true;
  }

  /**
   * This constructor only records probe slot 0; there is nothing to initialise per instance.
   */
  public DataBinderMapperImpl() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
  }

  /**
   * Looks up the single-view layout id in the internal table; a missing key yields 0, so the
   * method returns null without reading the view. Example: localizedLayoutId 42 gives get(42) ==
   * 0, the first branch sets slot 1, then slot 6, and null is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId) {
    boolean[] $jacocoInit = $jacocoInit();
    // The test is <= 0 rather than == 0, so any zero or negative stored value is treated the same
    // as an absent key.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(localizedLayoutId) <= 0) {
      $jacocoInit[1] = true;
    } else {
      $jacocoInit[2] = true;
      // This branch can only be reached for a positive lookup result; it then requires the view to
      // carry a tag before returning.
      Object tag = view.getTag();
      if (tag != null) {
        $jacocoInit[3] = true;
      } else {
        $jacocoInit[4] = true;
        // The exception is created and thrown in separate steps so that probe slot 5 is set
        // between them, marking that the throw path was reached.
        RuntimeException e = new RuntimeException("view must have a tag");
        $jacocoInit[5] = true;
        throw e;
      }
    }
    // Slot 6 marks the shared exit reached from either the missing-key branch or the tagged-view
    // branch.
    $jacocoInit[6] = true;
    // Every path that does not throw ends here, so callers always receive null from this mapper
    // and must rely on its dependencies for a binding.
    return null;
  }

  /**
   * Multi-view variant for a layout that inflates to several root views. A null or empty array
   * returns null at once; otherwise the layout id is translated through the same empty table.
   * Example: a two-view array with layoutId 7 gives get(7) == 0, so slot 10 and then slot 15 are
   * set and null is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    boolean[] $jacocoInit = $jacocoInit();
    // A null array skips every lookup and sets slot 7 before reaching the final return.
    if (views == null) {
      $jacocoInit[7] = true;
    } else {
      // An empty array is treated like null: slot 8 is set, then slot 9, and the method returns
      // null without indexing views[0], which would otherwise throw.
      if (views.length != 0) {
        // Unlike the single-view method, the looked-up value is stored as localizedLayoutId, while
        // the argument itself is named layoutId.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
          $jacocoInit[11] = true;
          // Only the first view's tag is checked; tags on the remaining views are never inspected.
          Object tag = views[0].getTag();
          if (tag != null) {
            $jacocoInit[14] = true;
          } else {
            $jacocoInit[12] = true;
            // As in the single-view method, creating and throwing the exception are separated by
            // probe slot 13.
            RuntimeException e = new RuntimeException("view must have a tag");
            $jacocoInit[13] = true;
            throw e;
          }
        } else {
          $jacocoInit[10] = true;
        }
        // Slot 15 is set on both the tagged and the not-found paths before the shared return.
        $jacocoInit[15] = true;
        // Returns null for a non-empty array, just as the empty and null paths below do.
        return null;
      }
      $jacocoInit[8] = true;
    }
    $jacocoInit[9] = true;
    return null;
  }

  /**
   * Converts a view tag into a layout id by reading the nested layout-id table. That table is
   * empty, so any tag, and also null, yields 0, which tells the caller this mapper does not know
   * the layout.
   */
  @Override
  public int getLayoutId(String tag) {
    boolean[] $jacocoInit = $jacocoInit();
    // The null guard returns before the HashMap is touched, so a null tag never reaches
    // InnerLayoutIdLookup and does not trigger its class initialisation.
    if (tag == null) {
      $jacocoInit[16] = true;
      return 0;
    }
    // This first read of InnerLayoutIdLookup.sKeys triggers that nested class's static
    // initialiser, which builds the empty map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    $jacocoInit[17] = true;
    // tmpInt defaults to 0 and is overwritten only when the map returns a non-null Integer; this
    // avoids a NullPointerException from unboxing a missing entry.
    int tmpInt = 0;
    if (tmpVal == null) {
      $jacocoInit[18] = true;
    } else {
      // Auto-unboxing is safe here because the null case was handled in the branch above.
      tmpInt = tmpVal;
      $jacocoInit[19] = true;
    }
    $jacocoInit[20] = true;
    return tmpInt;
  }

  /**
   * Returns the property name registered for a BR id, or null when the id has no entry. Example: 3
   * returns "adapter", 300 returns "yAxisOptions", and 301 or any negative id returns null because
   * SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    boolean[] $jacocoInit = $jacocoInit();
    // Reading InnerBrLookup.sKeys here is what first loads the nested class and fills its 301
    // entries, so that cost is paid on the first call rather than when the outer class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    $jacocoInit[21] = true;
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, holding new instances of the two dependent mappers. The
   * data-binding framework can then consult them for the layouts and BR ids this mapper leaves
   * unresolved.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    boolean[] $jacocoInit = $jacocoInit();
    // A capacity of 2 matches exactly the two entries added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    $jacocoInit[22] = true;
    // The androidx base-adapters mapper is added first, ahead of the mapper from the enclosing
    // package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    $jacocoInit[23] = true;
    // This is the same-named mapper class one package level up, referenced by its fully qualified
    // name because its simple name collides with this class.
    result.add(new com.qualetec.mineza.DataBinderMapperImpl());
    $jacocoInit[24] = true;
    return result;
  }

  /**
   * Returns the probe array for the outer class, asking the JaCoCo runtime for it only on the
   * first call. Later calls reuse the cached array, so every method shares one set of flags.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = DataBinderMapperImpl.$jacocoData;
    // The null check makes the fetch lazy, so the runtime is contacted only once the class
    // actually runs code.
    if ($jacocoData == null) {
      // Passes the class's internal name and a probe count of 26, which sets the valid index range
      // of 0 to 25 for every flag written in this class.
      $jacocoData = Offline.getProbes(-1117994637381470099L, "com/qualetec/mineza/launcher/DataBinderMapperImpl", 26);
      DataBinderMapperImpl.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }

  /**
   * Holder for the BR id to name table. Because it is a separate nested class, the 301 puts run
   * only when convertBrIdToString first reads sKeys, not when the outer mapper is created.
   */
  private static class InnerBrLookup {
    /**
     * Probe array for this nested class only, with 303 slots covering the constructor, the
     * allocation and each put.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Package-visible and final, but the SparseArray itself stays mutable; only the static block
     * below writes to it.
     */
    static final SparseArray<String> sKeys;

    static {
      // The probe array is fetched before allocating the table so that slot 1 can record the
      // allocation.
      boolean[] $jacocoInit = $jacocoInit();
      // A capacity of 301 equals the number of entries added below (keys 0 to 300), so the backing
      // arrays never have to grow during initialisation.
      sKeys = new SparseArray<String>(301);
      $jacocoInit[1] = true;
      // The keys are inserted in ascending order starting at 0, so each put lands at the end of
      // SparseArray's sorted key array and nothing already stored has to shift.
      sKeys.put(0, "_all");
      // Each put is followed by the next probe slot, running from 2 up to 302; the slot index is
      // always the key plus 2.
      $jacocoInit[2] = true;
      sKeys.put(1, "activeAccount");
      $jacocoInit[3] = true;
      sKeys.put(2, "activityEventHandler");
      $jacocoInit[4] = true;
      sKeys.put(3, "adapter");
      $jacocoInit[5] = true;
      sKeys.put(4, "addFileVisible");
      $jacocoInit[6] = true;
      sKeys.put(5, "addMode");
      $jacocoInit[7] = true;
      sKeys.put(6, "addTextVisible");
      $jacocoInit[8] = true;
      sKeys.put(7, "alreadySelectedOption");
      $jacocoInit[9] = true;
      sKeys.put(8, "approvalPersonParentJoin");
      $jacocoInit[10] = true;
      sKeys.put(9, "assignment");
      $jacocoInit[11] = true;
      sKeys.put(10, "assignmentMark");
      $jacocoInit[12] = true;
      sKeys.put(11, "assignmentProgressSummary");
      $jacocoInit[13] = true;
      sKeys.put(12, "assignmentStatus");
      $jacocoInit[14] = true;
      sKeys.put(13, "attendanceRecordStatusMap");
      $jacocoInit[15] = true;
      sKeys.put(14, "authorName");
      $jacocoInit[16] = true;
      sKeys.put(15, "bitmask");
      $jacocoInit[17] = true;
      sKeys.put(16, "bitmaskFlag");
      $jacocoInit[18] = true;
      sKeys.put(17, "block");
      $jacocoInit[19] = true;
      sKeys.put(18, "blockTitleError");
      $jacocoInit[20] = true;
      sKeys.put(19, "blockWithAssignment");
      $jacocoInit[21] = true;
      sKeys.put(20, "buttonEnabled");
      $jacocoInit[22] = true;
      sKeys.put(21, "buttonLabel");
      $jacocoInit[23] = true;
      sKeys.put(22, "caDeadlineError");
      $jacocoInit[24] = true;
      sKeys.put(23, "caGracePeriodError");
      $jacocoInit[25] = true;
      sKeys.put(24, "caMaxPointsError");
      $jacocoInit[26] = true;
      sKeys.put(25, "caStartDateError");
      $jacocoInit[27] = true;
      sKeys.put(26, "caTitleError");
      $jacocoInit[28] = true;
      sKeys.put(27, "changePasswordVisibility");
      $jacocoInit[29] = true;
      sKeys.put(28, "chart");
      $jacocoInit[30] = true;
      sKeys.put(29, "chat");
      $jacocoInit[31] = true;
      sKeys.put(30, "chatVisibility");
      $jacocoInit[32] = true;
      sKeys.put(31, "clazz");
      $jacocoInit[33] = true;
      sKeys.put(32, "clazzAssignment");
      $jacocoInit[34] = true;
      sKeys.put(33, "clazzCodeVisible");
      $jacocoInit[35] = true;
      sKeys.put(34, "clazzEndDateError");
      $jacocoInit[36] = true;
      sKeys.put(35, "clazzEnrolment");
      $jacocoInit[37] = true;
      sKeys.put(36, "clazzEnrolmentWithClazz");
      $jacocoInit[38] = true;
      sKeys.put(37, "clazzLocalTimeZone");
      $jacocoInit[39] = true;
      sKeys.put(38, "clazzLog");
      $jacocoInit[40] = true;
      sKeys.put(39, "clazzLogAttendanceRecordWithPerson");
      $jacocoInit[41] = true;
      sKeys.put(40, "clazzLogLocalTime");
      $jacocoInit[42] = true;
      sKeys.put(41, "clazzStartDateError");
      $jacocoInit[43] = true;
      sKeys.put(42, "code");
      $jacocoInit[44] = true;
      sKeys.put(43, "comment");
      $jacocoInit[45] = true;
      sKeys.put(44, "commentwithperson");
      $jacocoInit[46] = true;
      sKeys.put(45, "completionCriteriaListener");
      $jacocoInit[47] = true;
      sKeys.put(46, "completionCriteriaOptions");
      $jacocoInit[48] = true;
      sKeys.put(47, "compressionEnabled");
      $jacocoInit[49] = true;
      sKeys.put(48, "conditionOptions");
      $jacocoInit[50] = true;
      sKeys.put(49, "conditionSelectionListener");
      $jacocoInit[51] = true;
      sKeys.put(50, "conditionsErrorText");
      $jacocoInit[52] = true;
      sKeys.put(51, "containerTitle");
      $jacocoInit[53] = true;
      sKeys.put(52, "contentEntry");
      $jacocoInit[54] = true;
      sKeys.put(53, "contentEntryButtons");
      $jacocoInit[55] = true;
      sKeys.put(54, "contentEntryPicture");
      $jacocoInit[56] = true;
      sKeys.put(55, "contentEntryPictureUri");
      $jacocoInit[57] = true;
      sKeys.put(56, "contententry");
      $jacocoInit[58] = true;
      sKeys.put(57, "course");
      $jacocoInit[59] = true;
      sKeys.put(58, "courseBlockOneToManyListener");
      $jacocoInit[60] = true;
      sKeys.put(59, "courseGroupSet");
      $jacocoInit[61] = true;
      sKeys.put(60, "courseImageAdapter");
      $jacocoInit[62] = true;
      sKeys.put(61, "coursePicture");
      $jacocoInit[63] = true;
      sKeys.put(62, "courseTerminology");
      $jacocoInit[64] = true;
      sKeys.put(63, "coverImage");
      $jacocoInit[65] = true;
      sKeys.put(64, "createAccountVisibility");
      $jacocoInit[66] = true;
      sKeys.put(65, "createNewFilter");
      $jacocoInit[67] = true;
      sKeys.put(66, "createNewText");
      $jacocoInit[68] = true;
      sKeys.put(67, "currentPasswordError");
      $jacocoInit[69] = true;
      sKeys.put(68, "currentPasswordVisibility");
      $jacocoInit[70] = true;
      sKeys.put(69, "customField");
      $jacocoInit[71] = true;
      sKeys.put(70, "customFieldOptions");
      $jacocoInit[72] = true;
      sKeys.put(71, "customFieldValue");
      $jacocoInit[73] = true;
      sKeys.put(72, "customFieldValueOptions");
      $jacocoInit[74] = true;
      sKeys.put(73, "dataSetSelectionListener");
      $jacocoInit[75] = true;
      sKeys.put(74, "date");
      $jacocoInit[76] = true;
      sKeys.put(75, "dateError");
      $jacocoInit[77] = true;
      sKeys.put(76, "dateOfBirth");
      $jacocoInit[78] = true;
      sKeys.put(77, "dateOfBirthFieldError");
      $jacocoInit[79] = true;
      sKeys.put(78, "dateRangeMoment");
      $jacocoInit[80] = true;
      sKeys.put(79, "dateRangeMomentSelected");
      $jacocoInit[81] = true;
      sKeys.put(80, "dateRangeOptions");
      $jacocoInit[82] = true;
      sKeys.put(81, "dateTimeMode");
      $jacocoInit[83] = true;
      sKeys.put(82, "dateTimeModeEnd");
      $jacocoInit[84] = true;
      sKeys.put(83, "dayOptions");
      $jacocoInit[85] = true;
      sKeys.put(84, "deadlineDate");
      $jacocoInit[86] = true;
      sKeys.put(85, "deadlinePassed");
      $jacocoInit[87] = true;
      sKeys.put(86, "deadlineTime");
      $jacocoInit[88] = true;
      sKeys.put(87, "discussion");
      $jacocoInit[89] = true;
      sKeys.put(88, "discussionPost");
      $jacocoInit[90] = true;
      sKeys.put(89, "discussionTopic");
      $jacocoInit[91] = true;
      sKeys.put(90, "dropDownValueOptions");
      $jacocoInit[92] = true;
      sKeys.put(91, "editButtonMode");
      $jacocoInit[93] = true;
      sKeys.put(92, "emailError");
      $jacocoInit[94] = true;
      sKeys.put(93, "emptyStateDrawableId");
      $jacocoInit[95] = true;
      sKeys.put(94, "emptyStateMessage");
      $jacocoInit[96] = true;
      sKeys.put(95, "endDateError");
      $jacocoInit[97] = true;
      sKeys.put(96, "enrolmentPolicy");
      $jacocoInit[98] = true;
      sKeys.put(97, "entityName");
      $jacocoInit[99] = true;
      sKeys.put(98, "entityType");
      $jacocoInit[100] = true;
      sKeys.put(99, "entry");
      $jacocoInit[101] = true;
      sKeys.put(100, "entryWithLanguage");
      $jacocoInit[102] = true;
      sKeys.put(101, "errorReport");
      $jacocoInit[103] = true;
      sKeys.put(102, "errorText");
      $jacocoInit[104] = true;
      sKeys.put(103, "eventHandler");
      $jacocoInit[105] = true;
      sKeys.put(104, "featuresBitmaskFlags");
      $jacocoInit[106] = true;
      sKeys.put(105, "fieldErrorText");
      $jacocoInit[107] = true;
      sKeys.put(106, "fieldOptions");
      $jacocoInit[108] = true;
      sKeys.put(107, "fieldSelectionListener");
      $jacocoInit[109] = true;
      sKeys.put(108, "fieldsEnabled");
      $jacocoInit[110] = true;
      sKeys.put(109, "fileNameText");
      $jacocoInit[111] = true;
      sKeys.put(110, "fileRequiredListener");
      $jacocoInit[112] = true;
      sKeys.put(111, "fileSubmission");
      $jacocoInit[113] = true;
      sKeys.put(112, "fileSubmissionVisibility");
      $jacocoInit[114] = true;
      sKeys.put(113, "fileTypeOptions");
      $jacocoInit[115] = true;
      sKeys.put(114, "filter");
      $jacocoInit[116] = true;
      sKeys.put(115, "filterOptions");
      $jacocoInit[117] = true;
      sKeys.put(116, "firstNamesError");
      $jacocoInit[118] = true;
      sKeys.put(117, "fragment");
      $jacocoInit[119] = true;
      sKeys.put(118, "fragmentEventHandler");
      $jacocoInit[120] = true;
      sKeys.put(119, "fromFixedDateMissing");
      $jacocoInit[121] = true;
      sKeys.put(120, "fromTimeError");
      $jacocoInit[122] = true;
      sKeys.put(121, "genderFieldError");
      $jacocoInit[123] = true;
      sKeys.put(122, "genderOptions");
      $jacocoInit[124] = true;
      sKeys.put(123, "gracePeriodDate");
      $jacocoInit[125] = true;
      sKeys.put(124, "gracePeriodTime");
      $jacocoInit[126] = true;
      sKeys.put(125, "gracePeriodVisibility");
      $jacocoInit[127] = true;
      sKeys.put(126, "groupList");
      $jacocoInit[128] = true;
      sKeys.put(127, "groupMember");
      $jacocoInit[129] = true;
      sKeys.put(128, "groupSet");
      $jacocoInit[130] = true;
      sKeys.put(129, "groupSetEnabled");
      $jacocoInit[131] = true;
      sKeys.put(130, "hasFilesToSubmit");
      $jacocoInit[132] = true;
      sKeys.put(131, "hasPassedDeadline");
      $jacocoInit[133] = true;
      sKeys.put(132, "headingText");
      $jacocoInit[134] = true;
      sKeys.put(133, "hideClazzes");
      $jacocoInit[135] = true;
      sKeys.put(134, "hintText");
      $jacocoInit[136] = true;
      sKeys.put(135, "holiday");
      $jacocoInit[137] = true;
      sKeys.put(136, "holidayCalendar");
      $jacocoInit[138] = true;
      sKeys.put(137, "holidayCalendarVisible");
      $jacocoInit[139] = true;
      sKeys.put(138, "holidaycalendar");
      $jacocoInit[140] = true;
      sKeys.put(139, "imageViewLifecycleObserver");
      $jacocoInit[141] = true;
      sKeys.put(140, "importErrorColor");
      $jacocoInit[142] = true;
      sKeys.put(141, "importLink");
      $jacocoInit[143] = true;
      sKeys.put(142, "inProgress");
      $jacocoInit[144] = true;
      sKeys.put(143, "indentLevel");
      $jacocoInit[145] = true;
      sKeys.put(144, "infoText");
      $jacocoInit[146] = true;
      sKeys.put(145, "intentMessage");
      $jacocoInit[147] = true;
      sKeys.put(146, "inviteHandler");
      $jacocoInit[148] = true;
      sKeys.put(147, "isEditVisible");
      $jacocoInit[149] = true;
      sKeys.put(148, "isImportError");
      $jacocoInit[150] = true;
      sKeys.put(149, "isPickerMode");
      $jacocoInit[151] = true;
      // Keys continue consecutively with no gaps, so any id from 0 to 300 resolves to a non-null
      // name.
      sKeys.put(150, "isPortrait");
      $jacocoInit[152] = true;
      sKeys.put(151, "itemListener");
      $jacocoInit[153] = true;
      sKeys.put(152, "joinCode");
      $jacocoInit[154] = true;
      sKeys.put(153, "langListVisible");
      $jacocoInit[155] = true;
      sKeys.put(154, "langNameError");
      $jacocoInit[156] = true;
      sKeys.put(155, "language");
      $jacocoInit[157] = true;
      sKeys.put(156, "languageError");
      $jacocoInit[158] = true;
      sKeys.put(157, "lastNameError");
      $jacocoInit[159] = true;
      sKeys.put(158, "learnerGroupMember");
      $jacocoInit[160] = true;
      sKeys.put(159, "leavingReason");
      $jacocoInit[161] = true;
      sKeys.put(160, "licenceOptions");
      $jacocoInit[162] = true;
      sKeys.put(161, "link");
      $jacocoInit[163] = true;
      sKeys.put(162, "linkError");
      $jacocoInit[164] = true;
      sKeys.put(163, "listener");
      $jacocoInit[165] = true;
      sKeys.put(164, "loading");
      $jacocoInit[166] = true;
      sKeys.put(165, "loadingStatus");
      $jacocoInit[167] = true;
      sKeys.put(166, "locallyAvailable");
      $jacocoInit[168] = true;
      sKeys.put(167, "loggedInPerson");
      $jacocoInit[169] = true;
      sKeys.put(168, "loggedInPersonUid");
      $jacocoInit[170] = true;
      sKeys.put(169, "logoutBtnVisibility");
      $jacocoInit[171] = true;
      sKeys.put(170, "mFragment");
      $jacocoInit[172] = true;
      sKeys.put(171, "mPresenter");
      $jacocoInit[173] = true;
      sKeys.put(172, "manageParentConsentVisible");
      $jacocoInit[174] = true;
      sKeys.put(173, "mark");
      $jacocoInit[175] = true;
      sKeys.put(174, "markCompleteVisible");
      $jacocoInit[176] = true;
      sKeys.put(175, "markNextStudentVisible");
      $jacocoInit[177] = true;
      sKeys.put(176, "markStudentVisible");
      $jacocoInit[178] = true;
      sKeys.put(177, "markingTypeOptions");
      $jacocoInit[179] = true;
      sKeys.put(178, "message");
      $jacocoInit[180] = true;
      sKeys.put(179, "metadataResult");
      $jacocoInit[181] = true;
      sKeys.put(180, "minScoreVisible");
      $jacocoInit[182] = true;
      sKeys.put(181, "notSubmitted");
      $jacocoInit[183] = true;
      sKeys.put(182, "onClickNew");
      $jacocoInit[184] = true;
      sKeys.put(183, "onClickSort");
      $jacocoInit[185] = true;
      sKeys.put(184, "onListFilterOptionSelected");
      $jacocoInit[186] = true;
      sKeys.put(185, "oneToManyJoinListener");
      $jacocoInit[187] = true;
      sKeys.put(186, "openSheet");
      $jacocoInit[188] = true;
      sKeys.put(187, "option");
      $jacocoInit[189] = true;
      sKeys.put(188, "pagedListAdapter");
      $jacocoInit[190] = true;
      sKeys.put(189, "parentContact");
      $jacocoInit[191] = true;
      sKeys.put(190, "parentContactError");
      $jacocoInit[192] = true;
      sKeys.put(191, "password");
      $jacocoInit[193] = true;
      sKeys.put(192, "passwordConfirmError");
      $jacocoInit[194] = true;
      sKeys.put(193, "passwordError");
      $jacocoInit[195] = true;
      sKeys.put(194, "passwordVisible");
      $jacocoInit[196] = true;
      sKeys.put(195, "permissionButtonVisible");
      $jacocoInit[197] = true;
      sKeys.put(196, "person");
      $jacocoInit[198] = true;
      sKeys.put(197, "personGroup");
      $jacocoInit[199] = true;
      sKeys.put(198, "personImageAdapter");
      $jacocoInit[200] = true;
      sKeys.put(199, "personParentJoin");
      $jacocoInit[201] = true;
      sKeys.put(200, "personPicture");
      $jacocoInit[202] = true;
      sKeys.put(201, "personUid");
      $jacocoInit[203] = true;
      sKeys.put(202, "personWithEnrolmentDetails");
      $jacocoInit[204] = true;
      sKeys.put(203, "presenter");
      $jacocoInit[205] = true;
      sKeys.put(204, "profileBtnVisibility");
      $jacocoInit[206] = true;
      sKeys.put(205, "publicComment");
      $jacocoInit[207] = true;
      sKeys.put(206, "reasonLeavingVisible");
      $jacocoInit[208] = true;
      sKeys.put(207, "reasonTitleError");
      $jacocoInit[209] = true;
      sKeys.put(208, "registrationMode");
      $jacocoInit[210] = true;
      sKeys.put(209, "relToOptions");
      $jacocoInit[211] = true;
      sKeys.put(210, "relUnitOption");
      $jacocoInit[212] = true;
      sKeys.put(211, "relationshipFieldError");
      $jacocoInit[213] = true;
      sKeys.put(212, "relationshipFieldOptions");
      $jacocoInit[214] = true;
      sKeys.put(213, "report");
      $jacocoInit[215] = true;
      sKeys.put(214, "reportFilter");
      $jacocoInit[216] = true;
      sKeys.put(215, "reportTemplate");
      $jacocoInit[217] = true;
      sKeys.put(216, "roleOptions");
      $jacocoInit[218] = true;
      sKeys.put(217, "roleSelectedError");
      $jacocoInit[219] = true;
      sKeys.put(218, "saveAsTemplateVisible");
      $jacocoInit[220] = true;
      sKeys.put(219, "schedule");
      $jacocoInit[221] = true;
      sKeys.put(220, "scheduleOneToManyListener");
      $jacocoInit[222] = true;
      sKeys.put(221, "school");
      $jacocoInit[223] = true;
      sKeys.put(222, "schoolCodeVisible");
      $jacocoInit[224] = true;
      sKeys.put(223, "schoolMember");
      $jacocoInit[225] = true;
      sKeys.put(224, "schoolWithHolidayCalendar");
      $jacocoInit[226] = true;
      sKeys.put(225, "scopedGrant");
      $jacocoInit[227] = true;
      sKeys.put(226, "scopedGrantFlagMessageIds");
      $jacocoInit[228] = true;
      sKeys.put(227, "scopedGrantListener");
      $jacocoInit[229] = true;
      sKeys.put(228, "scopedGrantsOneToManyListener");
      $jacocoInit[230] = true;
      sKeys.put(229, "score");
      $jacocoInit[231] = true;
      sKeys.put(230, "scoreProgress");
      $jacocoInit[232] = true;
      sKeys.put(231, "selectFolderVisible");
      $jacocoInit[233] = true;
      sKeys.put(232, "selectListener");
      $jacocoInit[234] = true;
      sKeys.put(233, "selectablePagedListAdapter");
      $jacocoInit[235] = true;
      sKeys.put(234, "selectedFilterOption");
      $jacocoInit[236] = true;
      sKeys.put(235, "selectedStorageIndex");
      $jacocoInit[237] = true;
      sKeys.put(236, "series");
      $jacocoInit[238] = true;
      sKeys.put(237, "session");
      $jacocoInit[239] = true;
      sKeys.put(238, "sheet");
      $jacocoInit[240] = true;
      sKeys.put(239, "showButton");
      $jacocoInit[241] = true;
      sKeys.put(240, "showDeleteButton");
      $jacocoInit[242] = true;
      sKeys.put(241, "showFiles");
      $jacocoInit[243] = true;
      sKeys.put(242, "showFolder");
      $jacocoInit[244] = true;
      sKeys.put(243, "showPoints");
      $jacocoInit[245] = true;
      sKeys.put(244, "showProgress");
      $jacocoInit[246] = true;
      sKeys.put(245, "showUpdateContentButton");
      $jacocoInit[247] = true;
      sKeys.put(246, "showVideoPreview");
      $jacocoInit[248] = true;
      sKeys.put(247, "showWebPreview");
      $jacocoInit[249] = true;
      sKeys.put(248, "site");
      $jacocoInit[250] = true;
      sKeys.put(249, "siteLink");
      $jacocoInit[251] = true;
      sKeys.put(250, "siteTerms");
      $jacocoInit[252] = true;
      sKeys.put(251, "siteTermsWithLanguage");
      $jacocoInit[253] = true;
      sKeys.put(252, "sortListener");
      $jacocoInit[254] = true;
      sKeys.put(253, "sortOption");
      $jacocoInit[255] = true;
      sKeys.put(254, "startDate");
      $jacocoInit[256] = true;
      sKeys.put(255, "startDateError");
      $jacocoInit[257] = true;
      sKeys.put(256, "startTime");
      $jacocoInit[258] = true;
      sKeys.put(257, "statement");
      $jacocoInit[259] = true;
      sKeys.put(258, "statusOptions");
      $jacocoInit[260] = true;
      sKeys.put(259, "statusSelectorListener");
      $jacocoInit[261] = true;
      sKeys.put(260, "storageOptions");
      $jacocoInit[262] = true;
      sKeys.put(261, "subgroupOptions");
      $jacocoInit[263] = true;
      sKeys.put(262, "subgroupSelectionListener");
      $jacocoInit[264] = true;
      sKeys.put(263, "submission");
      $jacocoInit[265] = true;
      sKeys.put(264, "submissionPolicy");
      $jacocoInit[266] = true;
      sKeys.put(265, "submissionStatus");
      $jacocoInit[267] = true;
      sKeys.put(266, "tableId");
      $jacocoInit[268] = true;
      sKeys.put(267, "teacherStudentCount");
      $jacocoInit[269] = true;
      sKeys.put(268, "text");
      $jacocoInit[270] = true;
      sKeys.put(269, "textLimitTypeOptions");
      $jacocoInit[271] = true;
      sKeys.put(270, "textRequiredListener");
      $jacocoInit[272] = true;
      sKeys.put(271, "textSubmissionVisibility");
      $jacocoInit[273] = true;
      sKeys.put(272, "time");
      $jacocoInit[274] = true;
      sKeys.put(273, "timeError");
      $jacocoInit[275] = true;
      sKeys.put(274, "timeZone");
      $jacocoInit[276] = true;
      sKeys.put(275, "timeZoneId");
      $jacocoInit[277] = true;
      sKeys.put(276, "titleErrorEnabled");
      $jacocoInit[278] = true;
      sKeys.put(277, "titleErrorText");
      $jacocoInit[279] = true;
      sKeys.put(278, "toFixedDateMissing");
      $jacocoInit[280] = true;
      sKeys.put(279, "toRelativeDateInvalid");
      $jacocoInit[281] = true;
      sKeys.put(280, "toTimeError");
      $jacocoInit[282] = true;
      sKeys.put(281, "translationVisibility");
      $jacocoInit[283] = true;
      sKeys.put(282, "uidAndLabel");
      $jacocoInit[284] = true;
      sKeys.put(283, "unassignedError");
      $jacocoInit[285] = true;
      sKeys.put(284, "url");
      $jacocoInit[286] = true;
      sKeys.put(285, "username");
      $jacocoInit[287] = true;
      sKeys.put(286, "usernameError");
      $jacocoInit[288] = true;
      sKeys.put(287, "usernameVisibility");
      $jacocoInit[289] = true;
      sKeys.put(288, "valuesErrorText");
      $jacocoInit[290] = true;
      sKeys.put(289, "valuesSelectionListener");
      $jacocoInit[291] = true;
      sKeys.put(290, "verbEntity");
      $jacocoInit[292] = true;
      sKeys.put(291, "versionInfo");
      $jacocoInit[293] = true;
      sKeys.put(292, "versionText");
      $jacocoInit[294] = true;
      sKeys.put(293, "videoPreviewVisibility");
      $jacocoInit[295] = true;
      sKeys.put(294, "visualTypeOptions");
      $jacocoInit[296] = true;
      sKeys.put(295, "visualTypeSelectionListener");
      $jacocoInit[297] = true;
      sKeys.put(296, "workspaceSettingsVisible");
      $jacocoInit[298] = true;
      sKeys.put(297, "workspaceTerms");
      $jacocoInit[299] = true;
      sKeys.put(298, "xAxisOptions");
      $jacocoInit[300] = true;
      sKeys.put(299, "xAxisSelectionListener");
      $jacocoInit[301] = true;
      // Key 300 is the last entry and slot 302 the last probe index, which is why getProbes asks
      // for 303 slots.
      sKeys.put(300, "yAxisOptions");
      $jacocoInit[302] = true;
    }

    /**
     * The private constructor keeps the holder from being instantiated; only its static table is
     * ever used.
     */
    private InnerBrLookup() {
      boolean[] $jacocoInit = $jacocoInit();
      $jacocoInit[0] = true;
    }

    /**
     * Lazily fetches this nested class's own probe array, using the same null-check pattern as the
     * outer class but with separate storage.
     */
    private static boolean[] $jacocoInit() {
      boolean[] $jacocoData = InnerBrLookup.$jacocoData;
      if ($jacocoData == null) {
        // The count of 303 covers slot 0 for the constructor and slots 1 to 302 for the static
        // initialiser.
        $jacocoData = Offline.getProbes(-8241063165038669101L, "com/qualetec/mineza/launcher/DataBinderMapperImpl$InnerBrLookup", 303);
        InnerBrLookup.$jacocoData = $jacocoData;
      }
      return $jacocoData;
    }
  }

  /**
   * Holder for the tag to layout-id map read by getLayoutId. Since the map is empty, its only
   * effect is the one-time class initialisation on the first non-null lookup.
   */
  private static class InnerLayoutIdLookup {
    private static transient boolean[] $jacocoData;

    /**
     * HashMap.get on this map returns null for every key, which getLayoutId turns into 0.
     */
    static final HashMap<String, Integer> sKeys;

    static {
      boolean[] $jacocoInit = $jacocoInit();
      // Initial capacity 0 matches the absence of entries; probe slot 1 records this allocation.
      sKeys = new HashMap<String, Integer>(0);
      $jacocoInit[1] = true;
    }

    /**
     * The private constructor prevents instantiation, and slot 0 would record a call to it.
     */
    private InnerLayoutIdLookup() {
      boolean[] $jacocoInit = $jacocoInit();
      $jacocoInit[0] = true;
    }

    /**
     * Same lazy probe fetch as the other two classes, scoped to this holder.
     */
    private static boolean[] $jacocoInit() {
      boolean[] $jacocoData = InnerLayoutIdLookup.$jacocoData;
      if ($jacocoData == null) {
        // Only two probe slots are requested, slot 0 for the constructor and slot 1 for the static
        // block, so any added branch would need a larger count here.
        $jacocoData = Offline.getProbes(3585817774465221335L, "com/qualetec/mineza/launcher/DataBinderMapperImpl$InnerLayoutIdLookup", 2);
        InnerLayoutIdLookup.$jacocoData = $jacocoData;
      }
      return $jacocoData;
    }
  }
}
