/*
 * Assigns each data binding variable name its own int id. The fields are blank static finals, and
 * one static initializer fills them with consecutive values from 0 for _all up to 300 for
 * yAxisOptions. The ids follow the names sorted by character code, so uppercase letters sort
 * before lowercase ones and the underscore in _all sorts before every lowercase letter. Because
 * the values are set in the initializer rather than where the fields are declared, they are not
 * compile-time constants. Other classes read them once this class is initialized, instead of
 * copying the numbers into their own code.
 */
package com.qualetec.mineza;

/**
 * Ids of the data binding variables.
 */
public class BR {

    /**
     * Id 0, the lowest value. It sorts first because the underscore has character code 95, below
     * the 97 of lowercase a. In Android data binding, a change notification that carries 0 stands
     * for every property of the bound object at once rather than for one named variable, so no
     * named variable may share this number.
     */
    public static final int _all;

    /**
     * Each declaration here is a blank final: it has no initializer on its own line. The Java
     * compiler therefore requires the static block below to assign it exactly once. A field added
     * without a matching assignment, or assigned twice, will not compile.
     */
    public static final int activeAccount;

    public static final int activityEventHandler;

    public static final int adapter;

    public static final int addFileVisible;

    public static final int addMode;

    public static final int addTextVisible;

    public static final int alreadySelectedOption;

    public static final int approvalPersonParentJoin;

    public static final int assignment;

    public static final int assignmentMark;

    public static final int assignmentProgressSummary;

    public static final int assignmentStatus;

    public static final int attendanceRecordStatusMap;

    public static final int authorName;

    /**
     * bitmask (15) comes before bitmaskFlag (16) because a name that is a prefix of another sorts
     * first. The same rule puts block (17) ahead of blockTitleError (18) and blockWithAssignment
     * (19).
     */
    public static final int bitmask;

    public static final int bitmaskFlag;

    public static final int block;

    public static final int blockTitleError;

    public static final int blockWithAssignment;

    public static final int buttonEnabled;

    public static final int buttonLabel;

    public static final int caDeadlineError;

    public static final int caGracePeriodError;

    public static final int caMaxPointsError;

    public static final int caStartDateError;

    public static final int caTitleError;

    public static final int changePasswordVisibility;

    public static final int chart;

    public static final int chat;

    public static final int chatVisibility;

    /**
     * clazz takes 31, and every name that starts with clazz follows it, up to clazzStartDateError
     * at 41. The shorter name comes first, and the rest are ordered by the character after the
     * shared prefix.
     */
    public static final int clazz;

    public static final int clazzAssignment;

    public static final int clazzCodeVisible;

    public static final int clazzEndDateError;

    public static final int clazzEnrolment;

    public static final int clazzEnrolmentWithClazz;

    public static final int clazzLocalTimeZone;

    public static final int clazzLog;

    public static final int clazzLogAttendanceRecordWithPerson;

    public static final int clazzLogLocalTime;

    public static final int clazzStartDateError;

    public static final int code;

    public static final int comment;

    public static final int commentwithperson;

    public static final int completionCriteriaListener;

    public static final int completionCriteriaOptions;

    public static final int compressionEnabled;

    public static final int conditionOptions;

    public static final int conditionSelectionListener;

    public static final int conditionsErrorText;

    public static final int containerTitle;

    /**
     * contentEntry (52) and contententry (56) differ only in the case of one letter. They are
     * separate variables with separate ids, so a binding that sets one leaves the other untouched.
     */
    public static final int contentEntry;

    public static final int contentEntryButtons;

    public static final int contentEntryPicture;

    public static final int contentEntryPictureUri;

    /**
     * Sorted after contentEntryPictureUri (55) because uppercase E has code 69 and lowercase e has
     * code 101. Every name beginning contentEntry therefore comes first, and contententry lands at
     * 56.
     */
    public static final int contententry;

    public static final int course;

    public static final int courseBlockOneToManyListener;

    public static final int courseGroupSet;

    public static final int courseImageAdapter;

    public static final int coursePicture;

    public static final int courseTerminology;

    public static final int coverImage;

    public static final int createAccountVisibility;

    public static final int createNewFilter;

    public static final int createNewText;

    public static final int currentPasswordError;

    public static final int currentPasswordVisibility;

    public static final int customField;

    public static final int customFieldOptions;

    public static final int customFieldValue;

    public static final int customFieldValueOptions;

    public static final int dataSetSelectionListener;

    /**
     * date (74), dateError (75), dateOfBirth (76), dateRangeMoment (78) and dateTimeMode (81)
     * follow the codes of E, O, R and T. dayOptions (83) comes after all of them because y (121)
     * is above t (116).
     */
    public static final int date;

    public static final int dateError;

    public static final int dateOfBirth;

    public static final int dateOfBirthFieldError;

    public static final int dateRangeMoment;

    public static final int dateRangeMomentSelected;

    public static final int dateRangeOptions;

    public static final int dateTimeMode;

    public static final int dateTimeModeEnd;

    public static final int dayOptions;

    public static final int deadlineDate;

    public static final int deadlinePassed;

    public static final int deadlineTime;

    public static final int discussion;

    public static final int discussionPost;

    public static final int discussionTopic;

    public static final int dropDownValueOptions;

    public static final int editButtonMode;

    public static final int emailError;

    public static final int emptyStateDrawableId;

    public static final int emptyStateMessage;

    public static final int endDateError;

    public static final int enrolmentPolicy;

    public static final int entityName;

    /**
     * entityType (98) precedes entry (99) because their fourth characters are i (105) and r (114).
     * Whole words play no part in the order; only the character codes do.
     */
    public static final int entityType;

    public static final int entry;

    public static final int entryWithLanguage;

    public static final int errorReport;

    public static final int errorText;

    public static final int eventHandler;

    public static final int featuresBitmaskFlags;

    public static final int fieldErrorText;

    public static final int fieldOptions;

    public static final int fieldSelectionListener;

    public static final int fieldsEnabled;

    public static final int fileNameText;

    public static final int fileRequiredListener;

    public static final int fileSubmission;

    public static final int fileSubmissionVisibility;

    public static final int fileTypeOptions;

    public static final int filter;

    public static final int filterOptions;

    public static final int firstNamesError;

    public static final int fragment;

    public static final int fragmentEventHandler;

    public static final int fromFixedDateMissing;

    public static final int fromTimeError;

    public static final int genderFieldError;

    public static final int genderOptions;

    public static final int gracePeriodDate;

    public static final int gracePeriodTime;

    public static final int gracePeriodVisibility;

    public static final int groupList;

    public static final int groupMember;

    /**
     * groupSet (128) precedes groupSetEnabled (129) by the prefix rule, and both follow
     * groupMember (127) because M sorts before S.
     */
    public static final int groupSet;

    public static final int groupSetEnabled;

    public static final int hasFilesToSubmit;

    public static final int hasPassedDeadline;

    public static final int headingText;

    public static final int hideClazzes;

    public static final int hintText;

    public static final int holiday;

    public static final int holidayCalendar;

    public static final int holidayCalendarVisible;

    /**
     * holidaycalendar (138) is a different variable from holidayCalendar (136). It sorts after
     * holidayCalendarVisible (137) because lowercase c sorts above every uppercase letter.
     */
    public static final int holidaycalendar;

    public static final int imageViewLifecycleObserver;

    public static final int importErrorColor;

    public static final int importLink;

    public static final int inProgress;

    public static final int indentLevel;

    public static final int infoText;

    public static final int intentMessage;

    public static final int inviteHandler;

    /**
     * inviteHandler (146) precedes isEditVisible (147) because n comes before s. The names
     * starting with is are not ordered as a group of their own.
     */
    public static final int isEditVisible;

    public static final int isImportError;

    public static final int isPickerMode;

    public static final int isPortrait;

    public static final int itemListener;

    public static final int joinCode;

    public static final int langListVisible;

    public static final int langNameError;

    public static final int language;

    public static final int languageError;

    public static final int lastNameError;

    /**
     * learnerGroupMember (158) comes before leavingReason (159) because their third characters are
     * a and a, and the fourth are r (114) and v (118).
     */
    public static final int learnerGroupMember;

    public static final int leavingReason;

    public static final int licenceOptions;

    public static final int link;

    public static final int linkError;

    public static final int listener;

    public static final int loading;

    public static final int loadingStatus;

    public static final int locallyAvailable;

    public static final int loggedInPerson;

    public static final int loggedInPersonUid;

    public static final int logoutBtnVisibility;

    /**
     * mFragment (170) and mPresenter (171) come before manageParentConsentVisible (172). Uppercase
     * F (70) and P (80) both sort below lowercase a (97).
     */
    public static final int mFragment;

    public static final int mPresenter;

    public static final int manageParentConsentVisible;

    public static final int mark;

    public static final int markCompleteVisible;

    public static final int markNextStudentVisible;

    public static final int markStudentVisible;

    public static final int markingTypeOptions;

    public static final int message;

    public static final int metadataResult;

    public static final int minScoreVisible;

    public static final int notSubmitted;

    public static final int onClickNew;

    public static final int onClickSort;

    public static final int onListFilterOptionSelected;

    public static final int oneToManyJoinListener;

    public static final int openSheet;

    public static final int option;

    public static final int pagedListAdapter;

    public static final int parentContact;

    public static final int parentContactError;

    public static final int password;

    public static final int passwordConfirmError;

    public static final int passwordError;

    public static final int passwordVisible;

    public static final int permissionButtonVisible;

    public static final int person;

    public static final int personGroup;

    public static final int personImageAdapter;

    public static final int personParentJoin;

    public static final int personPicture;

    public static final int personUid;

    public static final int personWithEnrolmentDetails;

    public static final int presenter;

    public static final int profileBtnVisibility;

    public static final int publicComment;

    public static final int reasonLeavingVisible;

    public static final int reasonTitleError;

    public static final int registrationMode;

    /**
     * relToOptions (209) and relUnitOption (210) sort ahead of relationshipFieldError (211).
     * Uppercase T (84) and U (85) are below lowercase a, so the rel names with capitals come
     * first.
     */
    public static final int relToOptions;

    public static final int relUnitOption;

    public static final int relationshipFieldError;

    public static final int relationshipFieldOptions;

    public static final int report;

    public static final int reportFilter;

    public static final int reportTemplate;

    public static final int roleOptions;

    public static final int roleSelectedError;

    public static final int saveAsTemplateVisible;

    public static final int schedule;

    public static final int scheduleOneToManyListener;

    public static final int school;

    public static final int schoolCodeVisible;

    public static final int schoolMember;

    public static final int schoolWithHolidayCalendar;

    public static final int scopedGrant;

    public static final int scopedGrantFlagMessageIds;

    public static final int scopedGrantListener;

    public static final int scopedGrantsOneToManyListener;

    public static final int score;

    public static final int scoreProgress;

    public static final int selectFolderVisible;

    public static final int selectListener;

    public static final int selectablePagedListAdapter;

    public static final int selectedFilterOption;

    public static final int selectedStorageIndex;

    public static final int series;

    public static final int session;

    public static final int sheet;

    public static final int showButton;

    public static final int showDeleteButton;

    public static final int showFiles;

    public static final int showFolder;

    /**
     * The names starting with show run in one unbroken block from showButton (239) to
     * showWebPreview (247). Within the block they are ordered by the character that follows show.
     */
    public static final int showPoints;

    public static final int showProgress;

    public static final int showUpdateContentButton;

    public static final int showVideoPreview;

    public static final int showWebPreview;

    public static final int site;

    public static final int siteLink;

    /**
     * siteTerms (250) is directly followed by siteTermsWithLanguage (251) by the prefix rule,
     * which keeps the shorter name first.
     */
    public static final int siteTerms;

    public static final int siteTermsWithLanguage;

    public static final int sortListener;

    public static final int sortOption;

    public static final int startDate;

    public static final int startDateError;

    public static final int startTime;

    public static final int statement;

    public static final int statusOptions;

    public static final int statusSelectorListener;

    public static final int storageOptions;

    public static final int subgroupOptions;

    public static final int subgroupSelectionListener;

    public static final int submission;

    public static final int submissionPolicy;

    public static final int submissionStatus;

    public static final int tableId;

    public static final int teacherStudentCount;

    /**
     * text takes 268, and the three longer names that start with text take 269 through 271, in the
     * order of L, R and S.
     */
    public static final int text;

    public static final int textLimitTypeOptions;

    public static final int textRequiredListener;

    public static final int textSubmissionVisibility;

    public static final int time;

    public static final int timeError;

    public static final int timeZone;

    public static final int timeZoneId;

    public static final int titleErrorEnabled;

    public static final int titleErrorText;

    public static final int toFixedDateMissing;

    public static final int toRelativeDateInvalid;

    public static final int toTimeError;

    public static final int translationVisibility;

    public static final int uidAndLabel;

    public static final int unassignedError;

    public static final int url;

    public static final int username;

    public static final int usernameError;

    public static final int usernameVisibility;

    public static final int valuesErrorText;

    public static final int valuesSelectionListener;

    public static final int verbEntity;

    public static final int versionInfo;

    public static final int versionText;

    public static final int videoPreviewVisibility;

    public static final int visualTypeOptions;

    public static final int visualTypeSelectionListener;

    public static final int workspaceSettingsVisible;

    public static final int workspaceTerms;

    public static final int xAxisOptions;

    public static final int xAxisSelectionListener;

    /**
     * Highest id, 300. With _all at 0, the table holds 301 consecutive values with no gaps. A new
     * name inserted in sorted position therefore shifts the id of every name after it up by one.
     */
    public static final int yAxisOptions;

    static {
        // This block runs once, when the JVM initializes the class on its first use, and after
        // that every id keeps its value. The assignments follow the declaration order, and each
        // value equals the field's position in that order counting from zero, so the nth declared
        // name gets n minus one.
        _all = 0;
        // activeAccount gets 1. Since numbering is consecutive in sorted order, an id only tells a
        // name's rank in the list, not anything about the variable it names.
        activeAccount = 1;
        activityEventHandler = 2;
        adapter = 3;
        addFileVisible = 4;
        addMode = 5;
        addTextVisible = 6;
        alreadySelectedOption = 7;
        approvalPersonParentJoin = 8;
        assignment = 9;
        assignmentMark = 10;
        assignmentProgressSummary = 11;
        assignmentStatus = 12;
        attendanceRecordStatusMap = 13;
        authorName = 14;
        bitmask = 15;
        bitmaskFlag = 16;
        block = 17;
        blockTitleError = 18;
        blockWithAssignment = 19;
        buttonEnabled = 20;
        buttonLabel = 21;
        caDeadlineError = 22;
        caGracePeriodError = 23;
        caMaxPointsError = 24;
        caStartDateError = 25;
        caTitleError = 26;
        changePasswordVisibility = 27;
        chart = 28;
        chat = 29;
        chatVisibility = 30;
        clazz = 31;
        clazzAssignment = 32;
        clazzCodeVisible = 33;
        clazzEndDateError = 34;
        clazzEnrolment = 35;
        clazzEnrolmentWithClazz = 36;
        clazzLocalTimeZone = 37;
        clazzLog = 38;
        clazzLogAttendanceRecordWithPerson = 39;
        clazzLogLocalTime = 40;
        clazzStartDateError = 41;
        // None of these ids is a constant expression, because each is assigned here rather than
        // where it is declared. None can appear as a case label in a switch statement or as an
        // annotation element value, so code that branches on an id must use if tests or a lookup
        // instead.
        code = 42;
        comment = 43;
        commentwithperson = 44;
        completionCriteriaListener = 45;
        completionCriteriaOptions = 46;
        compressionEnabled = 47;
        conditionOptions = 48;
        conditionSelectionListener = 49;
        conditionsErrorText = 50;
        containerTitle = 51;
        contentEntry = 52;
        contentEntryButtons = 53;
        contentEntryPicture = 54;
        contentEntryPictureUri = 55;
        contententry = 56;
        course = 57;
        courseBlockOneToManyListener = 58;
        courseGroupSet = 59;
        courseImageAdapter = 60;
        coursePicture = 61;
        courseTerminology = 62;
        coverImage = 63;
        createAccountVisibility = 64;
        createNewFilter = 65;
        createNewText = 66;
        currentPasswordError = 67;
        currentPasswordVisibility = 68;
        customField = 69;
        customFieldOptions = 70;
        customFieldValue = 71;
        customFieldValueOptions = 72;
        dataSetSelectionListener = 73;
        date = 74;
        dateError = 75;
        dateOfBirth = 76;
        dateOfBirthFieldError = 77;
        dateRangeMoment = 78;
        dateRangeMomentSelected = 79;
        dateRangeOptions = 80;
        dateTimeMode = 81;
        dateTimeModeEnd = 82;
        dayOptions = 83;
        deadlineDate = 84;
        deadlinePassed = 85;
        deadlineTime = 86;
        discussion = 87;
        discussionPost = 88;
        discussionTopic = 89;
        dropDownValueOptions = 90;
        editButtonMode = 91;
        emailError = 92;
        emptyStateDrawableId = 93;
        emptyStateMessage = 94;
        endDateError = 95;
        enrolmentPolicy = 96;
        entityName = 97;
        entityType = 98;
        entry = 99;
        // The ids are plain ints with no range check. Any int can be passed where an id is
        // expected, but only 0 through 300 match a name in this table.
        entryWithLanguage = 100;
        errorReport = 101;
        errorText = 102;
        eventHandler = 103;
        featuresBitmaskFlags = 104;
        fieldErrorText = 105;
        fieldOptions = 106;
        fieldSelectionListener = 107;
        fieldsEnabled = 108;
        fileNameText = 109;
        fileRequiredListener = 110;
        fileSubmission = 111;
        fileSubmissionVisibility = 112;
        fileTypeOptions = 113;
        filter = 114;
        filterOptions = 115;
        firstNamesError = 116;
        fragment = 117;
        fragmentEventHandler = 118;
        fromFixedDateMissing = 119;
        fromTimeError = 120;
        genderFieldError = 121;
        genderOptions = 122;
        gracePeriodDate = 123;
        gracePeriodTime = 124;
        gracePeriodVisibility = 125;
        groupList = 126;
        groupMember = 127;
        groupSet = 128;
        groupSetEnabled = 129;
        hasFilesToSubmit = 130;
        hasPassedDeadline = 131;
        headingText = 132;
        hideClazzes = 133;
        hintText = 134;
        holiday = 135;
        holidayCalendar = 136;
        holidayCalendarVisible = 137;
        holidaycalendar = 138;
        imageViewLifecycleObserver = 139;
        importErrorColor = 140;
        importLink = 141;
        inProgress = 142;
        indentLevel = 143;
        infoText = 144;
        intentMessage = 145;
        inviteHandler = 146;
        isEditVisible = 147;
        isImportError = 148;
        isPickerMode = 149;
        isPortrait = 150;
        itemListener = 151;
        joinCode = 152;
        langListVisible = 153;
        langNameError = 154;
        language = 155;
        languageError = 156;
        lastNameError = 157;
        // Ids are assigned by sorted position, not by when a name appeared. If an id number is
        // ever kept outside the running program, such as in stored data, it will point to a
        // different name once the table is renumbered.
        learnerGroupMember = 158;
        leavingReason = 159;
        licenceOptions = 160;
        link = 161;
        linkError = 162;
        listener = 163;
        loading = 164;
        loadingStatus = 165;
        locallyAvailable = 166;
        loggedInPerson = 167;
        loggedInPersonUid = 168;
        logoutBtnVisibility = 169;
        mFragment = 170;
        mPresenter = 171;
        manageParentConsentVisible = 172;
        mark = 173;
        markCompleteVisible = 174;
        markNextStudentVisible = 175;
        markStudentVisible = 176;
        markingTypeOptions = 177;
        message = 178;
        metadataResult = 179;
        minScoreVisible = 180;
        notSubmitted = 181;
        onClickNew = 182;
        onClickSort = 183;
        onListFilterOptionSelected = 184;
        oneToManyJoinListener = 185;
        openSheet = 186;
        option = 187;
        pagedListAdapter = 188;
        // parentContact (189) and parentContactError (190) sit next to each other by the prefix
        // rule, and both come after pagedListAdapter (188) because a sorts before a only up to the
        // third character, where g (103) is below r (114).
        parentContact = 189;
        parentContactError = 190;
        password = 191;
        passwordConfirmError = 192;
        passwordError = 193;
        passwordVisible = 194;
        permissionButtonVisible = 195;
        person = 196;
        personGroup = 197;
        personImageAdapter = 198;
        personParentJoin = 199;
        personPicture = 200;
        personUid = 201;
        personWithEnrolmentDetails = 202;
        presenter = 203;
        profileBtnVisibility = 204;
        publicComment = 205;
        reasonLeavingVisible = 206;
        reasonTitleError = 207;
        registrationMode = 208;
        relToOptions = 209;
        relUnitOption = 210;
        relationshipFieldError = 211;
        relationshipFieldOptions = 212;
        report = 213;
        reportFilter = 214;
        reportTemplate = 215;
        roleOptions = 216;
        roleSelectedError = 217;
        saveAsTemplateVisible = 218;
        schedule = 219;
        scheduleOneToManyListener = 220;
        school = 221;
        schoolCodeVisible = 222;
        schoolMember = 223;
        schoolWithHolidayCalendar = 224;
        scopedGrant = 225;
        scopedGrantFlagMessageIds = 226;
        scopedGrantListener = 227;
        scopedGrantsOneToManyListener = 228;
        // score (229) precedes scoreProgress (230) by the prefix rule. Both follow
        // scopedGrantsOneToManyListener (228) because the fourth characters are p (112) and r
        // (114).
        score = 229;
        scoreProgress = 230;
        selectFolderVisible = 231;
        selectListener = 232;
        selectablePagedListAdapter = 233;
        selectedFilterOption = 234;
        selectedStorageIndex = 235;
        series = 236;
        session = 237;
        sheet = 238;
        showButton = 239;
        showDeleteButton = 240;
        showFiles = 241;
        showFolder = 242;
        showPoints = 243;
        showProgress = 244;
        showUpdateContentButton = 245;
        showVideoPreview = 246;
        showWebPreview = 247;
        site = 248;
        siteLink = 249;
        siteTerms = 250;
        siteTermsWithLanguage = 251;
        sortListener = 252;
        sortOption = 253;
        // startDate (254), startDateError (255) and startTime (256) keep the prefix-first order. D
        // (68) sorts below T (84), so both date names come before the time name.
        startDate = 254;
        startDateError = 255;
        startTime = 256;
        statement = 257;
        statusOptions = 258;
        statusSelectorListener = 259;
        storageOptions = 260;
        subgroupOptions = 261;
        subgroupSelectionListener = 262;
        submission = 263;
        submissionPolicy = 264;
        submissionStatus = 265;
        tableId = 266;
        teacherStudentCount = 267;
        text = 268;
        textLimitTypeOptions = 269;
        textRequiredListener = 270;
        textSubmissionVisibility = 271;
        time = 272;
        timeError = 273;
        timeZone = 274;
        timeZoneId = 275;
        titleErrorEnabled = 276;
        titleErrorText = 277;
        toFixedDateMissing = 278;
        toRelativeDateInvalid = 279;
        toTimeError = 280;
        // Because the fields are read when the program runs rather than copied into other classes,
        // renumbering here reaches every caller without recompiling them, as long as the names
        // stay the same.
        translationVisibility = 281;
        uidAndLabel = 282;
        unassignedError = 283;
        url = 284;
        username = 285;
        usernameError = 286;
        usernameVisibility = 287;
        valuesErrorText = 288;
        valuesSelectionListener = 289;
        verbEntity = 290;
        versionInfo = 291;
        versionText = 292;
        videoPreviewVisibility = 293;
        visualTypeOptions = 294;
        visualTypeSelectionListener = 295;
        workspaceSettingsVisible = 296;
        workspaceTerms = 297;
        // xAxisOptions (298) and xAxisSelectionListener (299) come before yAxisOptions because x
        // (120) is below y (121).
        xAxisOptions = 298;
        xAxisSelectionListener = 299;
        // Last assignment. The highest id is 300, so an array indexed by id needs length 301 to
        // give every variable a slot, including slot 0 for _all.
        yAxisOptions = 300;
    }

}
