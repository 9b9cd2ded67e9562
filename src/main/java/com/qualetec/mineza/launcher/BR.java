/*
 * Holds the integer ids that data binding uses to name bindable variables and properties, one
 * public int constant per name. The ids run from 0 to 300 with each one more than the last, in the
 * order of the names. Binding code compares a variable id against these constants to pick a setter
 * and passes them to notifyPropertyChanged. The only behaviour is a Jacoco probe that the
 * constructor marks.
 */
package com.qualetec.mineza.launcher;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * All members that carry data are static constants, so an instance made by the public constructor
 * holds nothing of its own.
 */
public class BR {

  /**
   * Stays null until the first $jacocoInit call and then keeps the same probe array for the life
   * of the class.
   */
  private  static transient boolean[] $jacocoData;
  /**
   * Id 0 is the data binding value that stands for every property at once, so a change reported
   * with it makes listeners treat all properties as changed.
   */
  public static final int _all = 0;
  /**
   * These are compile-time constants, so Java copies their values into any class that reads them.
   * If a name were inserted before an existing one, every later id would shift, and code compiled
   * against the old numbers would match the wrong variable.
   */
  public static final int activeAccount = 1;
  public static final int activityEventHandler = 2;
  public static final int adapter = 3;
  public static final int addFileVisible = 4;
  public static final int addMode = 5;
  public static final int addTextVisible = 6;
  public static final int alreadySelectedOption = 7;
  public static final int approvalPersonParentJoin = 8;
  public static final int assignment = 9;
  public static final int assignmentMark = 10;
  public static final int assignmentProgressSummary = 11;
  public static final int assignmentStatus = 12;
  public static final int attendanceRecordStatusMap = 13;
  public static final int authorName = 14;
  public static final int bitmask = 15;
  public static final int bitmaskFlag = 16;
  public static final int block = 17;
  public static final int blockTitleError = 18;
  public static final int blockWithAssignment = 19;
  public static final int buttonEnabled = 20;
  public static final int buttonLabel = 21;
  public static final int caDeadlineError = 22;
  public static final int caGracePeriodError = 23;
  public static final int caMaxPointsError = 24;
  public static final int caStartDateError = 25;
  public static final int caTitleError = 26;
  public static final int changePasswordVisibility = 27;
  public static final int chart = 28;
  public static final int chat = 29;
  public static final int chatVisibility = 30;
  public static final int clazz = 31;
  public static final int clazzAssignment = 32;
  public static final int clazzCodeVisible = 33;
  public static final int clazzEndDateError = 34;
  public static final int clazzEnrolment = 35;
  public static final int clazzEnrolmentWithClazz = 36;
  public static final int clazzLocalTimeZone = 37;
  public static final int clazzLog = 38;
  public static final int clazzLogAttendanceRecordWithPerson = 39;
  public static final int clazzLogLocalTime = 40;
  public static final int clazzStartDateError = 41;
  public static final int code = 42;
  public static final int comment = 43;
  public static final int commentwithperson = 44;
  public static final int completionCriteriaListener = 45;
  public static final int completionCriteriaOptions = 46;
  public static final int compressionEnabled = 47;
  public static final int conditionOptions = 48;
  public static final int conditionSelectionListener = 49;
  public static final int conditionsErrorText = 50;
  public static final int containerTitle = 51;
  /**
   * contentEntry (52) and contententry (56) differ only in case, yet they are separate names with
   * separate ids, and a setter keyed to one never sees the other.
   */
  public static final int contentEntry = 52;
  public static final int contentEntryButtons = 53;
  public static final int contentEntryPicture = 54;
  public static final int contentEntryPictureUri = 55;
  public static final int contententry = 56;
  public static final int course = 57;
  public static final int courseBlockOneToManyListener = 58;
  public static final int courseGroupSet = 59;
  public static final int courseImageAdapter = 60;
  public static final int coursePicture = 61;
  public static final int courseTerminology = 62;
  public static final int coverImage = 63;
  public static final int createAccountVisibility = 64;
  public static final int createNewFilter = 65;
  public static final int createNewText = 66;
  public static final int currentPasswordError = 67;
  public static final int currentPasswordVisibility = 68;
  public static final int customField = 69;
  public static final int customFieldOptions = 70;
  public static final int customFieldValue = 71;
  public static final int customFieldValueOptions = 72;
  public static final int dataSetSelectionListener = 73;
  public static final int date = 74;
  public static final int dateError = 75;
  public static final int dateOfBirth = 76;
  public static final int dateOfBirthFieldError = 77;
  public static final int dateRangeMoment = 78;
  public static final int dateRangeMomentSelected = 79;
  public static final int dateRangeOptions = 80;
  public static final int dateTimeMode = 81;
  public static final int dateTimeModeEnd = 82;
  public static final int dayOptions = 83;
  public static final int deadlineDate = 84;
  public static final int deadlinePassed = 85;
  public static final int deadlineTime = 86;
  public static final int discussion = 87;
  public static final int discussionPost = 88;
  public static final int discussionTopic = 89;
  public static final int dropDownValueOptions = 90;
  public static final int editButtonMode = 91;
  public static final int emailError = 92;
  public static final int emptyStateDrawableId = 93;
  public static final int emptyStateMessage = 94;
  public static final int endDateError = 95;
  public static final int enrolmentPolicy = 96;
  public static final int entityName = 97;
  public static final int entityType = 98;
  public static final int entry = 99;
  public static final int entryWithLanguage = 100;
  public static final int errorReport = 101;
  public static final int errorText = 102;
  public static final int eventHandler = 103;
  public static final int featuresBitmaskFlags = 104;
  public static final int fieldErrorText = 105;
  public static final int fieldOptions = 106;
  public static final int fieldSelectionListener = 107;
  public static final int fieldsEnabled = 108;
  public static final int fileNameText = 109;
  public static final int fileRequiredListener = 110;
  public static final int fileSubmission = 111;
  public static final int fileSubmissionVisibility = 112;
  public static final int fileTypeOptions = 113;
  public static final int filter = 114;
  public static final int filterOptions = 115;
  public static final int firstNamesError = 116;
  public static final int fragment = 117;
  public static final int fragmentEventHandler = 118;
  public static final int fromFixedDateMissing = 119;
  public static final int fromTimeError = 120;
  public static final int genderFieldError = 121;
  public static final int genderOptions = 122;
  public static final int gracePeriodDate = 123;
  public static final int gracePeriodTime = 124;
  public static final int gracePeriodVisibility = 125;
  public static final int groupList = 126;
  public static final int groupMember = 127;
  public static final int groupSet = 128;
  public static final int groupSetEnabled = 129;
  public static final int hasFilesToSubmit = 130;
  public static final int hasPassedDeadline = 131;
  public static final int headingText = 132;
  public static final int hideClazzes = 133;
  public static final int hintText = 134;
  /**
   * holidayCalendar (136) and holidaycalendar (138) are also distinct ids that differ only in
   * case, with holidayCalendarVisible sorted between them.
   */
  public static final int holiday = 135;
  public static final int holidayCalendar = 136;
  public static final int holidayCalendarVisible = 137;
  public static final int holidaycalendar = 138;
  public static final int imageViewLifecycleObserver = 139;
  public static final int importErrorColor = 140;
  public static final int importLink = 141;
  public static final int inProgress = 142;
  public static final int indentLevel = 143;
  public static final int infoText = 144;
  public static final int intentMessage = 145;
  public static final int inviteHandler = 146;
  public static final int isEditVisible = 147;
  public static final int isImportError = 148;
  public static final int isPickerMode = 149;
  public static final int isPortrait = 150;
  public static final int itemListener = 151;
  public static final int joinCode = 152;
  public static final int langListVisible = 153;
  public static final int langNameError = 154;
  public static final int language = 155;
  public static final int languageError = 156;
  public static final int lastNameError = 157;
  public static final int learnerGroupMember = 158;
  public static final int leavingReason = 159;
  public static final int licenceOptions = 160;
  public static final int link = 161;
  public static final int linkError = 162;
  public static final int listener = 163;
  public static final int loading = 164;
  public static final int loadingStatus = 165;
  public static final int locallyAvailable = 166;
  public static final int loggedInPerson = 167;
  public static final int loggedInPersonUid = 168;
  public static final int logoutBtnVisibility = 169;
  /**
   * mFragment and mPresenter are names in their own right with their own ids, apart from fragment
   * (117) and presenter (203), so binding code that asks for presenter does not match id 171.
   */
  public static final int mFragment = 170;
  public static final int mPresenter = 171;
  public static final int manageParentConsentVisible = 172;
  public static final int mark = 173;
  public static final int markCompleteVisible = 174;
  public static final int markNextStudentVisible = 175;
  public static final int markStudentVisible = 176;
  public static final int markingTypeOptions = 177;
  public static final int message = 178;
  public static final int metadataResult = 179;
  public static final int minScoreVisible = 180;
  public static final int notSubmitted = 181;
  public static final int onClickNew = 182;
  public static final int onClickSort = 183;
  public static final int onListFilterOptionSelected = 184;
  public static final int oneToManyJoinListener = 185;
  public static final int openSheet = 186;
  public static final int option = 187;
  /**
   * pagedListAdapter (188) and selectablePagedListAdapter (233) are different ids, and a layout
   * that sets one does not fill the other.
   */
  public static final int pagedListAdapter = 188;
  public static final int parentContact = 189;
  public static final int parentContactError = 190;
  public static final int password = 191;
  public static final int passwordConfirmError = 192;
  public static final int passwordError = 193;
  public static final int passwordVisible = 194;
  public static final int permissionButtonVisible = 195;
  public static final int person = 196;
  public static final int personGroup = 197;
  public static final int personImageAdapter = 198;
  public static final int personParentJoin = 199;
  public static final int personPicture = 200;
  public static final int personUid = 201;
  public static final int personWithEnrolmentDetails = 202;
  /**
   * The item binding's setVariable compares against com.qualetec.mineza.BR, not against this
   * class, so an id here matches there only if the two tables agree.
   */
  public static final int presenter = 203;
  public static final int profileBtnVisibility = 204;
  public static final int publicComment = 205;
  public static final int reasonLeavingVisible = 206;
  public static final int reasonTitleError = 207;
  public static final int registrationMode = 208;
  public static final int relToOptions = 209;
  public static final int relUnitOption = 210;
  public static final int relationshipFieldError = 211;
  public static final int relationshipFieldOptions = 212;
  public static final int report = 213;
  public static final int reportFilter = 214;
  public static final int reportTemplate = 215;
  public static final int roleOptions = 216;
  public static final int roleSelectedError = 217;
  public static final int saveAsTemplateVisible = 218;
  public static final int schedule = 219;
  public static final int scheduleOneToManyListener = 220;
  public static final int school = 221;
  public static final int schoolCodeVisible = 222;
  public static final int schoolMember = 223;
  public static final int schoolWithHolidayCalendar = 224;
  public static final int scopedGrant = 225;
  public static final int scopedGrantFlagMessageIds = 226;
  public static final int scopedGrantListener = 227;
  public static final int scopedGrantsOneToManyListener = 228;
  public static final int score = 229;
  public static final int scoreProgress = 230;
  public static final int selectFolderVisible = 231;
  public static final int selectListener = 232;
  /**
   * The verb item binding branches on a field with this name when setVariable gets an adapter, and
   * it sets dirty bit 0x4 when called.
   */
  public static final int selectablePagedListAdapter = 233;
  public static final int selectedFilterOption = 234;
  public static final int selectedStorageIndex = 235;
  public static final int series = 236;
  public static final int session = 237;
  public static final int sheet = 238;
  public static final int showButton = 239;
  public static final int showDeleteButton = 240;
  public static final int showFiles = 241;
  public static final int showFolder = 242;
  public static final int showPoints = 243;
  public static final int showProgress = 244;
  public static final int showUpdateContentButton = 245;
  public static final int showVideoPreview = 246;
  public static final int showWebPreview = 247;
  public static final int site = 248;
  public static final int siteLink = 249;
  public static final int siteTerms = 250;
  public static final int siteTermsWithLanguage = 251;
  public static final int sortListener = 252;
  public static final int sortOption = 253;
  public static final int startDate = 254;
  public static final int startDateError = 255;
  public static final int startTime = 256;
  public static final int statement = 257;
  public static final int statusOptions = 258;
  public static final int statusSelectorListener = 259;
  public static final int storageOptions = 260;
  public static final int subgroupOptions = 261;
  public static final int subgroupSelectionListener = 262;
  public static final int submission = 263;
  public static final int submissionPolicy = 264;
  public static final int submissionStatus = 265;
  public static final int tableId = 266;
  public static final int teacherStudentCount = 267;
  public static final int text = 268;
  public static final int textLimitTypeOptions = 269;
  public static final int textRequiredListener = 270;
  public static final int textSubmissionVisibility = 271;
  public static final int time = 272;
  public static final int timeError = 273;
  public static final int timeZone = 274;
  public static final int timeZoneId = 275;
  public static final int titleErrorEnabled = 276;
  public static final int titleErrorText = 277;
  public static final int toFixedDateMissing = 278;
  public static final int toRelativeDateInvalid = 279;
  public static final int toTimeError = 280;
  public static final int translationVisibility = 281;
  public static final int uidAndLabel = 282;
  public static final int unassignedError = 283;
  public static final int url = 284;
  public static final int username = 285;
  public static final int usernameError = 286;
  public static final int usernameVisibility = 287;
  public static final int valuesErrorText = 288;
  public static final int valuesSelectionListener = 289;
  /**
   * The verb item binding branches on a field with this name to store the row's entity and to
   * trigger both text updates.
   */
  public static final int verbEntity = 290;
  public static final int versionInfo = 291;
  public static final int versionText = 292;
  public static final int videoPreviewVisibility = 293;
  public static final int visualTypeOptions = 294;
  public static final int visualTypeSelectionListener = 295;
  public static final int workspaceSettingsVisible = 296;
  public static final int workspaceTerms = 297;
  public static final int xAxisOptions = 298;
  public static final int xAxisSelectionListener = 299;
  /**
   * yAxisOptions is the last and largest id. A name that sorts after it could take 301 without
   * moving any existing value.
   */
  public static final int yAxisOptions = 300;

    /**
     * Only records that the constructor ran, in probe 0; it sets nothing else.
     */
    public BR() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * The array is read into a local first, so the null check and the return use the same
     * reference even if the static field is written in the meantime.
     */
    private static boolean[] $jacocoInit(){
    boolean[] $jacocoInit = $jacocoData;
    if ($jacocoInit!=null) {
      return $jacocoInit;
    }
    // One probe is asked for, because the constructor is the only place in this class that marks
    // one.
    $jacocoInit = Offline.getProbes(-2298788654699631759L, "com/qualetec/mineza/launcher/BR", 1);
    $jacocoData = $jacocoInit;
    return $jacocoInit;
  }
}
