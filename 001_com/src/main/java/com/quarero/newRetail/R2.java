package com.quarero.newRetail;

/**
 * Every field here is a static final int with a literal initializer, so Java treats it as a
 * compile-time constant. Such constants can be used in switch case labels and annotation
 * arguments. They are also copied into every class that reads them at compile time, so changing a
 * value here only reaches those classes once they are recompiled.
 */
public final class R2 {
  public static final class styleable {
  /**
   * The values run without a gap from 41864 to 42202. That is 42202 - 41864 + 1 = 339 values for
   * 339 fields, each distinct. Any added or removed entry must keep them distinct, because two
   * fields with one value become indistinguishable in a switch and won't compile as two case
   * labels in the same switch.
   */
    /**
     * Each constant stands for one attribute within one group, which is the part of the name
     * before the first underscore. The KeyTrigger fields take nine consecutive values, 41864 to
     * 41872.
     */
    public static final int KeyTrigger_motionTarget = 41864;
    public static final int KeyTrigger_motion_postLayoutCollision = 41865;
    public static final int KeyTrigger_motion_triggerOnCollision = 41866;
    public static final int KeyTrigger_onCross = 41867;
    public static final int KeyTrigger_onNegativeCross = 41868;
    public static final int KeyTrigger_onPositiveCross = 41869;
    public static final int KeyTrigger_triggerId = 41870;
    public static final int KeyTrigger_triggerReceiver = 41871;
    public static final int KeyTrigger_triggerSlack = 41872;
    public static final int LabelsView_isIndicator = 41873;
    public static final int LabelsView_isTextBold = 41874;
    public static final int LabelsView_labelBackground = 41875;
    public static final int LabelsView_labelGravity = 41876;
    public static final int LabelsView_labelTextColor = 41877;
    public static final int LabelsView_labelTextHeight = 41878;
    public static final int LabelsView_labelTextPadding = 41879;
    public static final int LabelsView_labelTextPaddingBottom = 41880;
    public static final int LabelsView_labelTextPaddingLeft = 41881;
    public static final int LabelsView_labelTextPaddingRight = 41882;
    public static final int LabelsView_labelTextPaddingTop = 41883;
    public static final int LabelsView_labelTextSize = 41884;
    public static final int LabelsView_labelTextWidth = 41885;
    public static final int LabelsView_lineMargin = 41886;
    public static final int LabelsView_maxColumns = 41887;
    public static final int LabelsView_maxLines = 41888;
    public static final int LabelsView_maxSelect = 41889;
    public static final int LabelsView_minSelect = 41890;
    public static final int LabelsView_selectType = 41891;
    public static final int LabelsView_singleLine = 41892;
    public static final int LabelsView_wordMargin = 41893;
    /**
     * LayerButtonTitleView and LayerLinkTitleView both have a titleName field, and so do several
     * other Layer title views. Each has its own value (41900, 41902, 41908, 41910, 41912), so a
     * check must use the field for the group being read rather than any titleName.
     */
    public static final int LayerButtonTitleView_button2Background = 41894;
    public static final int LayerButtonTitleView_button2Text = 41895;
    public static final int LayerButtonTitleView_button2Visibility = 41896;
    public static final int LayerButtonTitleView_buttonBackground = 41897;
    public static final int LayerButtonTitleView_buttonText = 41898;
    public static final int LayerButtonTitleView_buttonVisibility = 41899;
    public static final int LayerButtonTitleView_titleName = 41900;
    public static final int LayerLinkTitleView_linkText = 41901;
    public static final int LayerLinkTitleView_titleName = 41902;
    public static final int LayerStandardTitleView_action2Src = 41903;
    public static final int LayerStandardTitleView_action2Visibility = 41904;
    public static final int LayerStandardTitleView_actionSrc = 41905;
    public static final int LayerStandardTitleView_actionVisibility = 41906;
    public static final int LayerStandardTitleView_ecTitleSize = 41907;
    public static final int LayerStandardTitleView_titleName = 41908;
    public static final int LayerTextTitleView_text = 41909;
    public static final int LayerTextTitleView_titleName = 41910;
    /**
     * This is the only LayerTitleView field. It takes 41911, between the LayerTextTitleView and
     * LayerWebViewTitleView values, so a group's values are contiguous but carry no fixed spacing
     * from the next group.
     */
    public static final int LayerTitleView_themeType = 41911;
    public static final int LayerWebViewTitleView_titleName = 41912;
    /**
     * The same attribute name repeats across groups with different values. For example,
     * android_orientation is 41921 under Layout, 41999 under LinearConstraintLayout and 42003
     * under LinearLayoutCompat, so these fields can't be swapped for one another.
     */
    public static final int Layout_android_layout_height = 41913;
    public static final int Layout_android_layout_marginBottom = 41914;
    public static final int Layout_android_layout_marginEnd = 41915;
    public static final int Layout_android_layout_marginLeft = 41916;
    public static final int Layout_android_layout_marginRight = 41917;
    public static final int Layout_android_layout_marginStart = 41918;
    public static final int Layout_android_layout_marginTop = 41919;
    public static final int Layout_android_layout_width = 41920;
    public static final int Layout_android_orientation = 41921;
    public static final int Layout_barrierAllowsGoneWidgets = 41922;
    public static final int Layout_barrierDirection = 41923;
    public static final int Layout_barrierMargin = 41924;
    public static final int Layout_chainUseRtl = 41925;
    public static final int Layout_constraint_referenced_ids = 41926;
    public static final int Layout_constraint_referenced_tags = 41927;
    public static final int Layout_layout_constrainedHeight = 41928;
    public static final int Layout_layout_constrainedWidth = 41929;
    public static final int Layout_layout_constraintBaseline_creator = 41930;
    public static final int Layout_layout_constraintBaseline_toBaselineOf = 41931;
    public static final int Layout_layout_constraintBottom_creator = 41932;
    public static final int Layout_layout_constraintBottom_toBottomOf = 41933;
    public static final int Layout_layout_constraintBottom_toTopOf = 41934;
    public static final int Layout_layout_constraintCircle = 41935;
    public static final int Layout_layout_constraintCircleAngle = 41936;
    public static final int Layout_layout_constraintCircleRadius = 41937;
    public static final int Layout_layout_constraintDimensionRatio = 41938;
    public static final int Layout_layout_constraintEnd_toEndOf = 41939;
    public static final int Layout_layout_constraintEnd_toStartOf = 41940;
    public static final int Layout_layout_constraintGuide_begin = 41941;
    public static final int Layout_layout_constraintGuide_end = 41942;
    public static final int Layout_layout_constraintGuide_percent = 41943;
    public static final int Layout_layout_constraintHeight_default = 41944;
    public static final int Layout_layout_constraintHeight_max = 41945;
    public static final int Layout_layout_constraintHeight_min = 41946;
    public static final int Layout_layout_constraintHeight_percent = 41947;
    public static final int Layout_layout_constraintHorizontal_bias = 41948;
    public static final int Layout_layout_constraintHorizontal_chainStyle = 41949;
    public static final int Layout_layout_constraintHorizontal_weight = 41950;
    public static final int Layout_layout_constraintLeft_creator = 41951;
    public static final int Layout_layout_constraintLeft_toLeftOf = 41952;
    public static final int Layout_layout_constraintLeft_toRightOf = 41953;
    public static final int Layout_layout_constraintRight_creator = 41954;
    public static final int Layout_layout_constraintRight_toLeftOf = 41955;
    public static final int Layout_layout_constraintRight_toRightOf = 41956;
    public static final int Layout_layout_constraintStart_toEndOf = 41957;
    public static final int Layout_layout_constraintStart_toStartOf = 41958;
    public static final int Layout_layout_constraintTop_creator = 41959;
    public static final int Layout_layout_constraintTop_toBottomOf = 41960;
    public static final int Layout_layout_constraintTop_toTopOf = 41961;
    public static final int Layout_layout_constraintVertical_bias = 41962;
    public static final int Layout_layout_constraintVertical_chainStyle = 41963;
    public static final int Layout_layout_constraintVertical_weight = 41964;
    public static final int Layout_layout_constraintWidth_default = 41965;
    public static final int Layout_layout_constraintWidth_max = 41966;
    public static final int Layout_layout_constraintWidth_min = 41967;
    public static final int Layout_layout_constraintWidth_percent = 41968;
    public static final int Layout_layout_editor_absoluteX = 41969;
    public static final int Layout_layout_editor_absoluteY = 41970;
    public static final int Layout_layout_goneMarginBottom = 41971;
    public static final int Layout_layout_goneMarginEnd = 41972;
    public static final int Layout_layout_goneMarginLeft = 41973;
    public static final int Layout_layout_goneMarginRight = 41974;
    public static final int Layout_layout_goneMarginStart = 41975;
    public static final int Layout_layout_goneMarginTop = 41976;
    public static final int Layout_maxHeight = 41977;
    public static final int Layout_maxWidth = 41978;
    public static final int Layout_minHeight = 41979;
    public static final int Layout_minWidth = 41980;
    /**
     * Layout (41913 to 41980) and LayoutDirectionView (41981) are different groups even though one
     * name starts with the other. The prefix up to the underscore decides the group.
     */
    public static final int LayoutDirectionView_nsdk_LayoutDirection = 41981;
    public static final int LikeButton_nsdk_bn_anim_scale_factor = 41982;
    public static final int LikeButton_nsdk_bn_circle_end_color = 41983;
    public static final int LikeButton_nsdk_bn_circle_start_color = 41984;
    public static final int LikeButton_nsdk_bn_dots_primary_color = 41985;
    public static final int LikeButton_nsdk_bn_dots_secondary_color = 41986;
    public static final int LikeButton_nsdk_bn_icon_size = 41987;
    public static final int LikeButton_nsdk_bn_icon_type = 41988;
    public static final int LikeButton_nsdk_bn_is_enabled = 41989;
    public static final int LikeButton_nsdk_bn_like_drawable = 41990;
    public static final int LikeButton_nsdk_bn_liked = 41991;
    public static final int LikeButton_nsdk_bn_unlike_drawable = 41992;
    public static final int LineBreakLayout_leftAndRightSpace = 41993;
    public static final int LineBreakLayout_rowSpace = 41994;
    public static final int LineWrapLayout_child_height = 41995;
    public static final int LineWrapLayout_child_width = 41996;
    public static final int LineWrapLayout_horizontal_spacing = 41997;
    public static final int LineWrapLayout_vertical_spacing = 41998;
    public static final int LinearConstraintLayout_android_orientation = 41999;
    public static final int LinearLayoutCompat_android_baselineAligned = 42000;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 42001;
    public static final int LinearLayoutCompat_android_gravity = 42002;
    public static final int LinearLayoutCompat_android_orientation = 42003;
    public static final int LinearLayoutCompat_android_weightSum = 42004;
    public static final int LinearLayoutCompat_divider = 42005;
    public static final int LinearLayoutCompat_dividerPadding = 42006;
    public static final int LinearLayoutCompat_measureWithLargestChild = 42007;
    public static final int LinearLayoutCompat_showDividers = 42008;
    /**
     * LinearLayoutCompat_Layout is a separate group from LinearLayoutCompat. Its layout_height and
     * layout_width (42010, 42012) differ from Layout_android_layout_height and
     * Layout_android_layout_width (41913, 41920).
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 42009;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 42010;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 42011;
    public static final int LinearLayoutCompat_Layout_android_layout_width = 42012;
    public static final int LinearProgressIndicator_indeterminateAnimationType = 42013;
    public static final int LinearProgressIndicator_indicatorDirectionLinear = 42014;
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 42015;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 42016;
    public static final int LockLayout_android_layout = 42017;
    public static final int LottieAnimationView_lottie_autoPlay = 42018;
    public static final int LottieAnimationView_lottie_cacheComposition = 42019;
    public static final int LottieAnimationView_lottie_clipToCompositionBounds = 42020;
    public static final int LottieAnimationView_lottie_colorFilter = 42021;
    public static final int LottieAnimationView_lottie_defaultFontFileExtension = 42022;
    public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 42023;
    public static final int LottieAnimationView_lottie_fallbackRes = 42024;
    public static final int LottieAnimationView_lottie_fileName = 42025;
    public static final int LottieAnimationView_lottie_ignoreDisabledSystemAnimations = 42026;
    public static final int LottieAnimationView_lottie_imageAssetsFolder = 42027;
    public static final int LottieAnimationView_lottie_loop = 42028;
    public static final int LottieAnimationView_lottie_progress = 42029;
    public static final int LottieAnimationView_lottie_rawRes = 42030;
    public static final int LottieAnimationView_lottie_renderMode = 42031;
    public static final int LottieAnimationView_lottie_repeatCount = 42032;
    public static final int LottieAnimationView_lottie_repeatMode = 42033;
    public static final int LottieAnimationView_lottie_scale = 42034;
    public static final int LottieAnimationView_lottie_speed = 42035;
    public static final int LottieAnimationView_lottie_url = 42036;
    public static final int LottieAnimationView_lottie_useCompositionFrameRate = 42037;
    public static final int MapLayerActionItemView_src = 42038;
    public static final int MapLayerActionItemView_text = 42039;
    public static final int MapPathStrategyItemView_src = 42040;
    public static final int MapPathStrategyItemView_text = 42041;
    public static final int MaterialAlertDialog_backgroundInsetBottom = 42042;
    public static final int MaterialAlertDialog_backgroundInsetEnd = 42043;
    public static final int MaterialAlertDialog_backgroundInsetStart = 42044;
    public static final int MaterialAlertDialog_backgroundInsetTop = 42045;
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 42046;
    public static final int MaterialAlertDialogTheme_materialAlertDialogButtonSpacerVisibility = 42047;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 42048;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 42049;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 42050;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 42051;
    public static final int MaterialAutoCompleteTextView_android_inputType = 42052;
    public static final int MaterialButton_android_background = 42053;
    public static final int MaterialButton_android_checkable = 42054;
    public static final int MaterialButton_android_insetBottom = 42055;
    public static final int MaterialButton_android_insetLeft = 42056;
    public static final int MaterialButton_android_insetRight = 42057;
    public static final int MaterialButton_android_insetTop = 42058;
    /**
     * MaterialButton and MaterialCardView both define rippleColor, shapeAppearance,
     * shapeAppearanceOverlay, strokeColor and strokeWidth. The values differ between the two, for
     * example rippleColor is 42069 here and 42121 for the card.
     */
    public static final int MaterialButton_backgroundTint = 42059;
    public static final int MaterialButton_backgroundTintMode = 42060;
    public static final int MaterialButton_cornerRadius = 42061;
    public static final int MaterialButton_elevation = 42062;
    public static final int MaterialButton_icon = 42063;
    public static final int MaterialButton_iconGravity = 42064;
    public static final int MaterialButton_iconPadding = 42065;
    public static final int MaterialButton_iconSize = 42066;
    public static final int MaterialButton_iconTint = 42067;
    public static final int MaterialButton_iconTintMode = 42068;
    public static final int MaterialButton_rippleColor = 42069;
    public static final int MaterialButton_shapeAppearance = 42070;
    public static final int MaterialButton_shapeAppearanceOverlay = 42071;
    public static final int MaterialButton_strokeColor = 42072;
    public static final int MaterialButton_strokeWidth = 42073;
    public static final int MaterialButtonToggleGroup_checkedButton = 42074;
    public static final int MaterialButtonToggleGroup_selectionRequired = 42075;
    public static final int MaterialButtonToggleGroup_singleSelection = 42076;
    public static final int MaterialCalendar_android_windowFullscreen = 42077;
    public static final int MaterialCalendar_dayInvalidStyle = 42078;
    public static final int MaterialCalendar_daySelectedStyle = 42079;
    public static final int MaterialCalendar_dayStyle = 42080;
    public static final int MaterialCalendar_dayTodayStyle = 42081;
    public static final int MaterialCalendar_nestedScrollable = 42082;
    public static final int MaterialCalendar_rangeFillColor = 42083;
    public static final int MaterialCalendar_yearSelectedStyle = 42084;
    public static final int MaterialCalendar_yearStyle = 42085;
    public static final int MaterialCalendar_yearTodayStyle = 42086;
    /**
     * The insetBottom, insetLeft, insetRight and insetTop fields here (42087 to 42090) are
     * separate from MaterialButton's inset fields (42055 to 42058), though the names match after
     * the group prefix.
     */
    public static final int MaterialCalendarItem_android_insetBottom = 42087;
    public static final int MaterialCalendarItem_android_insetLeft = 42088;
    public static final int MaterialCalendarItem_android_insetRight = 42089;
    public static final int MaterialCalendarItem_android_insetTop = 42090;
    public static final int MaterialCalendarItem_itemFillColor = 42091;
    public static final int MaterialCalendarItem_itemShapeAppearance = 42092;
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 42093;
    public static final int MaterialCalendarItem_itemStrokeColor = 42094;
    public static final int MaterialCalendarItem_itemStrokeWidth = 42095;
    public static final int MaterialCalendarItem_itemTextColor = 42096;
    public static final int MaterialCalendarView_mcv_allowClickDaysOutsideCurrentMonth = 42097;
    public static final int MaterialCalendarView_mcv_arrowColor = 42098;
    public static final int MaterialCalendarView_mcv_calendarMode = 42099;
    public static final int MaterialCalendarView_mcv_dateTextAppearance = 42100;
    public static final int MaterialCalendarView_mcv_firstDayOfWeek = 42101;
    public static final int MaterialCalendarView_mcv_headerTextAppearance = 42102;
    public static final int MaterialCalendarView_mcv_leftArrowMask = 42103;
    public static final int MaterialCalendarView_mcv_monthLabels = 42104;
    public static final int MaterialCalendarView_mcv_rightArrowMask = 42105;
    public static final int MaterialCalendarView_mcv_selectionColor = 42106;
    public static final int MaterialCalendarView_mcv_showOtherDates = 42107;
    public static final int MaterialCalendarView_mcv_showWeekDays = 42108;
    public static final int MaterialCalendarView_mcv_tileHeight = 42109;
    public static final int MaterialCalendarView_mcv_tileSize = 42110;
    public static final int MaterialCalendarView_mcv_tileWidth = 42111;
    public static final int MaterialCalendarView_mcv_titleAnimationOrientation = 42112;
    public static final int MaterialCalendarView_mcv_weekDayLabels = 42113;
    public static final int MaterialCalendarView_mcv_weekDayTextAppearance = 42114;
    public static final int MaterialCardView_android_checkable = 42115;
    public static final int MaterialCardView_cardForegroundColor = 42116;
    public static final int MaterialCardView_checkedIcon = 42117;
    public static final int MaterialCardView_checkedIconMargin = 42118;
    public static final int MaterialCardView_checkedIconSize = 42119;
    public static final int MaterialCardView_checkedIconTint = 42120;
    public static final int MaterialCardView_rippleColor = 42121;
    public static final int MaterialCardView_shapeAppearance = 42122;
    public static final int MaterialCardView_shapeAppearanceOverlay = 42123;
    public static final int MaterialCardView_state_dragged = 42124;
    public static final int MaterialCardView_strokeColor = 42125;
    public static final int MaterialCardView_strokeWidth = 42126;
    /**
     * MaterialCheckBox and MaterialRadioButton both have buttonTint and useMaterialThemeColors,
     * with values 42127/42128 and 42165/42166 respectively.
     */
    public static final int MaterialCheckBox_buttonTint = 42127;
    public static final int MaterialCheckBox_useMaterialThemeColors = 42128;
    public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 42129;
    public static final int MaterialComponentsTheme_bottomSheetStyle = 42130;
    public static final int MaterialComponentsTheme_chipGroupStyle = 42131;
    public static final int MaterialComponentsTheme_chipStandaloneStyle = 42132;
    public static final int MaterialComponentsTheme_chipStyle = 42133;
    public static final int MaterialComponentsTheme_colorAccent = 42134;
    public static final int MaterialComponentsTheme_colorBackgroundFloating = 42135;
    public static final int MaterialComponentsTheme_colorPrimary = 42136;
    public static final int MaterialComponentsTheme_colorPrimaryDark = 42137;
    public static final int MaterialComponentsTheme_colorSecondary = 42138;
    public static final int MaterialComponentsTheme_editTextStyle = 42139;
    public static final int MaterialComponentsTheme_floatingActionButtonStyle = 42140;
    public static final int MaterialComponentsTheme_materialButtonStyle = 42141;
    public static final int MaterialComponentsTheme_materialCardViewStyle = 42142;
    public static final int MaterialComponentsTheme_navigationViewStyle = 42143;
    public static final int MaterialComponentsTheme_scrimBackground = 42144;
    public static final int MaterialComponentsTheme_snackbarButtonStyle = 42145;
    public static final int MaterialComponentsTheme_tabStyle = 42146;
    public static final int MaterialComponentsTheme_textAppearanceBody1 = 42147;
    public static final int MaterialComponentsTheme_textAppearanceBody2 = 42148;
    public static final int MaterialComponentsTheme_textAppearanceButton = 42149;
    public static final int MaterialComponentsTheme_textAppearanceCaption = 42150;
    public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 42151;
    public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 42152;
    public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 42153;
    public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 42154;
    public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 42155;
    public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 42156;
    public static final int MaterialComponentsTheme_textAppearanceOverline = 42157;
    public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 42158;
    public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 42159;
    public static final int MaterialComponentsTheme_textInputStyle = 42160;
    public static final int MaterialDivider_dividerColor = 42161;
    public static final int MaterialDivider_dividerInsetEnd = 42162;
    public static final int MaterialDivider_dividerInsetStart = 42163;
    public static final int MaterialDivider_dividerThickness = 42164;
    public static final int MaterialRadioButton_buttonTint = 42165;
    public static final int MaterialRadioButton_useMaterialThemeColors = 42166;
    /**
     * MaterialShape repeats the shapeAppearance pair yet again with its own values, 42167 and
     * 42168.
     */
    public static final int MaterialShape_shapeAppearance = 42167;
    public static final int MaterialShape_shapeAppearanceOverlay = 42168;
    /**
     * lineHeight appears both with and without the android_ prefix, and under both
     * MaterialTextAppearance and MaterialTextView. That gives four separate values, 42170, 42171,
     * 42172 and 42174, with none shared.
     */
    public static final int MaterialTextAppearance_android_letterSpacing = 42169;
    public static final int MaterialTextAppearance_android_lineHeight = 42170;
    public static final int MaterialTextAppearance_lineHeight = 42171;
    public static final int MaterialTextView_android_lineHeight = 42172;
    public static final int MaterialTextView_android_textAppearance = 42173;
    public static final int MaterialTextView_lineHeight = 42174;
    public static final int MaterialTimePicker_clockIcon = 42175;
    public static final int MaterialTimePicker_keyboardIcon = 42176;
    public static final int MaterialToolbar_navigationIconTint = 42177;
    public static final int MaterialToolbar_subtitleCentered = 42178;
    public static final int MaterialToolbar_titleCentered = 42179;
    /**
     * MaxHeightRecyclerView has both maxHeight (42180) and nsdk_maxHeight (42181) as separate
     * fields. Code reading one does not see the other.
     */
    public static final int MaxHeightRecyclerView_maxHeight = 42180;
    public static final int MaxHeightRecyclerView_nsdk_maxHeight = 42181;
    /**
     * MenuGroup and MenuItem share several android_ names, such as enabled, id, menuCategory and
     * orderInCategory, each with a distinct value per group. For example, android_id is 42184 here
     * and 42197 under MenuItem.
     */
    public static final int MenuGroup_android_checkableBehavior = 42182;
    public static final int MenuGroup_android_enabled = 42183;
    public static final int MenuGroup_android_id = 42184;
    public static final int MenuGroup_android_menuCategory = 42185;
    public static final int MenuGroup_android_orderInCategory = 42186;
    public static final int MenuGroup_android_visible = 42187;
    public static final int MenuItem_actionLayout = 42188;
    public static final int MenuItem_actionProviderClass = 42189;
    public static final int MenuItem_actionViewClass = 42190;
    public static final int MenuItem_alphabeticModifiers = 42191;
    public static final int MenuItem_android_alphabeticShortcut = 42192;
    public static final int MenuItem_android_checkable = 42193;
    public static final int MenuItem_android_checked = 42194;
    public static final int MenuItem_android_enabled = 42195;
    public static final int MenuItem_android_icon = 42196;
    public static final int MenuItem_android_id = 42197;
    public static final int MenuItem_android_menuCategory = 42198;
    public static final int MenuItem_android_numericShortcut = 42199;
    public static final int MenuItem_android_onClick = 42200;
    public static final int MenuItem_android_orderInCategory = 42201;
    /**
     * The last value is 42202, so the next free value after this group would be 42203, unless it
     * is already taken elsewhere in R2.
     */
    public static final int MenuItem_android_title = 42202;

    /**
     * Each field is a static final int with a literal initializer, which makes it a compile-time
     * constant. javac copies the number into every class that reads it, so a class compiled
     * against an older value keeps the old number until it is rebuilt. Because the fields are
     * constant expressions, they can also serve as annotation element values and as switch case
     * labels.
     */
        /**
         * Values rise by exactly one from each field to the next, from 42549 here to 42893 on the
         * last field, 345 fields in all. Values must stay distinct: two equal fields used as case
         * labels in one switch stop that switch from compiling. Shifting the values to insert a
         * field changes every later number, and every reader must then be recompiled.
         */
        public static final int RangeSlider_minSeparation = 42549;

        public static final int RangeSlider_values = 42550;

        public static final int RecycleListView_paddingBottomNoButtons = 42551;

        public static final int RecycleListView_paddingTopNoTitle = 42552;

        public static final int RecyclerView_android_clipToPadding = 42553;

        public static final int RecyclerView_android_descendantFocusability = 42554;

        public static final int RecyclerView_android_orientation = 42555;

        public static final int RecyclerView_fastScrollEnabled = 42556;

        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 42557;

        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 42558;

        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 42559;

        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 42560;

        public static final int RecyclerView_layoutManager = 42561;

        public static final int RecyclerView_reverseLayout = 42562;

        public static final int RecyclerView_spanCount = 42563;

        public static final int RecyclerView_stackFromEnd = 42564;

        public static final int RoomIconView_rectSize = 42565;

        public static final int RoundCornerImageView_left_bottom_radius = 42566;

        public static final int RoundCornerImageView_left_top_radius = 42567;

        public static final int RoundCornerImageView_radius = 42568;

        public static final int RoundCornerImageView_right_bottom_radius = 42569;

        public static final int RoundCornerImageView_right_top_radius = 42570;

        /**
         * RoundImageView_, RoundCornerImageView_ (above) and RoundedImageView_ (below) are
         * separate groups with near-identical names and their own values. For example,
         * RoundCornerImageView_radius is 42568 and RoundImageView_radius is 42573. Picking the
         * wrong near-name still compiles but gives a different number.
         */
        public static final int RoundImageView_left_bottom_radius = 42571;

        public static final int RoundImageView_left_top_radius = 42572;

        public static final int RoundImageView_radius = 42573;

        public static final int RoundImageView_right_bottom_radius = 42574;

        public static final int RoundImageView_right_top_radius = 42575;

        public static final int RoundLinearLayout_roundCorner = 42576;

        public static final int RoundedImageView_roundedImageViewCornerRadius = 42577;

        /**
         * SizeRadio is part of the field name as it stands, and references must spell it the same
         * way.
         */
        public static final int RoundedImageView_roundedImageViewSizeRadio = 42578;

        public static final int RoutePlanItemView_screen = 42579;

        public static final int RouteResultButton_nsdk_icon_src_normal = 42580;

        public static final int RouteResultButton_nsdk_icon_src_selected = 42581;

        public static final int RouteResultButton_nsdk_icon_src_unusable = 42582;

        public static final int RouteResultButton_nsdk_label_background = 42583;

        public static final int RouteResultButton_nsdk_label_size = 42584;

        public static final int RouteResultButton_nsdk_label_text = 42585;

        public static final int RouteResultButton_nsdk_label_text_color = 42586;

        public static final int RouteResultButton_nsdk_rrb_icon_height = 42587;

        public static final int RouteResultButton_nsdk_rrb_icon_scaleType = 42588;

        public static final int RouteResultButton_nsdk_rrb_icon_width = 42589;

        public static final int RouteResultButton_nsdk_rrb_title_text = 42590;

        public static final int RouteResultButton_nsdk_rrb_title_width = 42591;

        public static final int RouteResultButton_nsdk_title_height = 42592;

        public static final int RouteResultButton_nsdk_title_margin_icon = 42593;

        public static final int RouteResultButton_nsdk_title_text_color_normal = 42594;

        public static final int RouteResultButton_nsdk_title_text_color_selected = 42595;

        public static final int RouteResultButton_nsdk_title_text_color_unusable = 42596;

        public static final int RouteResultButton_nsdk_title_text_size = 42597;

        public static final int RouteResultLoadingAnim_nsdk_autoStart = 42598;

        public static final int RouteResultLoadingAnim_nsdk_backAnim = 42599;

        public static final int RouteResultLoadingAnim_nsdk_backColor = 42600;

        public static final int RouteResultLoadingAnim_nsdk_centerAnim = 42601;

        public static final int RouteResultLoadingAnim_nsdk_centerImage = 42602;

        public static final int RouteTabItem_bn_routetab_describe_color = 42603;

        public static final int RouteTabItem_bn_routetab_distance_color = 42604;

        public static final int RouteTabItem_bn_routetab_time_color = 42605;

        public static final int RouteTabItem_bn_routetab_tolls_ic = 42606;

        public static final int RouteTabItem_bn_routetab_traffic_ic = 42607;

        public static final int ScrimInsetsFrameLayout_insetForeground = 42608;

        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 42609;

        public static final int SearchView_android_focusable = 42610;

        public static final int SearchView_android_imeOptions = 42611;

        public static final int SearchView_android_inputType = 42612;

        public static final int SearchView_android_maxWidth = 42613;

        public static final int SearchView_closeIcon = 42614;

        public static final int SearchView_commitIcon = 42615;

        public static final int SearchView_defaultQueryHint = 42616;

        public static final int SearchView_goIcon = 42617;

        public static final int SearchView_iconifiedByDefault = 42618;

        public static final int SearchView_layout = 42619;

        public static final int SearchView_queryBackground = 42620;

        public static final int SearchView_queryHint = 42621;

        public static final int SearchView_searchHintIcon = 42622;

        public static final int SearchView_searchIcon = 42623;

        public static final int SearchView_submitBackground = 42624;

        public static final int SearchView_suggestionRowLayout = 42625;

        public static final int SearchView_voiceIcon = 42626;

        public static final int SettingSwitchWidget_nsdk_setting_switch_show = 42627;

        public static final int SettingSwitchWidget_nsdk_setting_switch_show_jump = 42628;

        public static final int SettingSwitchWidget_nsdk_setting_switch_show_select = 42629;

        public static final int SettingSwitchWidget_nsdk_setting_switch_show_subtitle = 42630;

        public static final int SettingSwitchWidget_nsdk_setting_switch_show_tips = 42631;

        public static final int SettingSwitchWidget_nsdk_setting_switch_show_title = 42632;

        public static final int SettingSwitchWidget_nsdk_setting_switch_subtitle = 42633;

        public static final int SettingSwitchWidget_nsdk_setting_switch_tips = 42634;

        public static final int SettingSwitchWidget_nsdk_setting_switch_title = 42635;

        public static final int ShapeAppearance_cornerFamily = 42636;

        public static final int ShapeAppearance_cornerFamilyBottomLeft = 42637;

        public static final int ShapeAppearance_cornerFamilyBottomRight = 42638;

        public static final int ShapeAppearance_cornerFamilyTopLeft = 42639;

        public static final int ShapeAppearance_cornerFamilyTopRight = 42640;

        public static final int ShapeAppearance_cornerSize = 42641;

        public static final int ShapeAppearance_cornerSizeBottomLeft = 42642;

        public static final int ShapeAppearance_cornerSizeBottomRight = 42643;

        public static final int ShapeAppearance_cornerSizeTopLeft = 42644;

        public static final int ShapeAppearance_cornerSizeTopRight = 42645;

        public static final int ShapeableImageView_contentPadding = 42646;

        public static final int ShapeableImageView_contentPaddingBottom = 42647;

        public static final int ShapeableImageView_contentPaddingEnd = 42648;

        public static final int ShapeableImageView_contentPaddingLeft = 42649;

        public static final int ShapeableImageView_contentPaddingRight = 42650;

        public static final int ShapeableImageView_contentPaddingStart = 42651;

        public static final int ShapeableImageView_contentPaddingTop = 42652;

        public static final int ShapeableImageView_shapeAppearance = 42653;

        public static final int ShapeableImageView_shapeAppearanceOverlay = 42654;

        public static final int ShapeableImageView_strokeColor = 42655;

        public static final int ShapeableImageView_strokeWidth = 42656;

        public static final int SilenceTimeSelectRadioButton_android_button = 42657;

        /**
         * SilenceTimeSelectRadioButton_ and SilenceTimeSelectRadioGroup_ (below) differ only in
         * the last word of the group name. Both have an android_ field, but the values differ.
         */
        public static final int SilenceTimeSelectRadioButton_android_checked = 42658;

        public static final int SilenceTimeSelectRadioGroup_android_checkedButton = 42659;

        public static final int SilenceTimeSelectRadioGroup_android_orientation = 42660;

        /**
         * Slider_ fields are a separate group from the RangeSlider_ fields at the top of the
         * class, despite the shared word.
         */
        public static final int Slider_android_enabled = 42661;

        public static final int Slider_android_stepSize = 42662;

        public static final int Slider_android_value = 42663;

        public static final int Slider_android_valueFrom = 42664;

        public static final int Slider_android_valueTo = 42665;

        public static final int Slider_haloColor = 42666;

        public static final int Slider_haloRadius = 42667;

        public static final int Slider_labelBehavior = 42668;

        public static final int Slider_labelStyle = 42669;

        public static final int Slider_thumbColor = 42670;

        public static final int Slider_thumbElevation = 42671;

        public static final int Slider_thumbRadius = 42672;

        public static final int Slider_thumbStrokeColor = 42673;

        public static final int Slider_thumbStrokeWidth = 42674;

        public static final int Slider_tickColor = 42675;

        public static final int Slider_tickColorActive = 42676;

        public static final int Slider_tickColorInactive = 42677;

        public static final int Slider_tickVisible = 42678;

        public static final int Slider_trackColor = 42679;

        public static final int Slider_trackColorActive = 42680;

        public static final int Slider_trackColorInactive = 42681;

        public static final int Slider_trackHeight = 42682;

        public static final int SmartRefreshLayout_android_clipChildren = 42683;

        public static final int SmartRefreshLayout_android_clipToPadding = 42684;

        public static final int SmartRefreshLayout_srlAccentColor = 42685;

        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 42686;

        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 42687;

        public static final int SmartRefreshLayout_srlDragRate = 42688;

        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 42689;

        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 42690;

        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 42691;

        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 42692;

        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 42693;

        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 42694;

        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 42695;

        public static final int SmartRefreshLayout_srlEnableLoadMore = 42696;

        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 42697;

        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 42698;

        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 42699;

        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 42700;

        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 42701;

        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 42702;

        public static final int SmartRefreshLayout_srlEnableRefresh = 42703;

        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 42704;

        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 42705;

        public static final int SmartRefreshLayout_srlFixedFooterViewId = 42706;

        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 42707;

        public static final int SmartRefreshLayout_srlFooterHeight = 42708;

        public static final int SmartRefreshLayout_srlFooterInsetStart = 42709;

        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 42710;

        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 42711;

        public static final int SmartRefreshLayout_srlFooterTriggerRate = 42712;

        public static final int SmartRefreshLayout_srlHeaderHeight = 42713;

        public static final int SmartRefreshLayout_srlHeaderInsetStart = 42714;

        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 42715;

        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 42716;

        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 42717;

        public static final int SmartRefreshLayout_srlPrimaryColor = 42718;

        public static final int SmartRefreshLayout_srlReboundDuration = 42719;

        /**
         * The SmartRefreshLayout_Layout_ fields are a group apart from the SmartRefreshLayout_
         * fields above, despite the shared prefix. A search on the shorter prefix matches both
         * groups.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 42720;

        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 42721;

        /**
         * Snackbar_ and SnackbarLayout_ (below) are different groups. Snackbar_snackbarStyle is
         * 42723, while SnackbarLayout_elevation is 42732.
         */
        public static final int Snackbar_snackbarButtonStyle = 42722;

        public static final int Snackbar_snackbarStyle = 42723;

        public static final int Snackbar_snackbarTextViewStyle = 42724;

        public static final int SnackbarLayout_actionTextColorAlpha = 42725;

        public static final int SnackbarLayout_android_maxWidth = 42726;

        public static final int SnackbarLayout_animationMode = 42727;

        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 42728;

        public static final int SnackbarLayout_backgroundTint = 42729;

        public static final int SnackbarLayout_backgroundTintMode = 42730;

        public static final int SnackbarLayout_elevation = 42731;

        public static final int SnackbarLayout_maxActionInlineWidth = 42732;

        public static final int SpeedView_nsdk_speed_is_support_night_mode = 42733;

        public static final int Spinner_android_dropDownWidth = 42734;

        public static final int Spinner_android_entries = 42735;

        public static final int Spinner_android_popupBackground = 42736;

        public static final int Spinner_android_prompt = 42737;

        public static final int Spinner_popupTheme = 42738;

        public static final int SplitScreenStatusBar_usedType = 42739;

        public static final int StarsView_nsdk_starCount = 42740;

        public static final int StarsView_nsdk_starHeight = 42741;

        public static final int StarsView_nsdk_starIcon = 42742;

        public static final int StarsView_nsdk_starMargin = 42743;

        /**
         * Seleteis part of the field name as it stands, and references must match it exactly.
         */
        public static final int StarsView_nsdk_starSeleteIcon = 42744;

        public static final int StarsView_nsdk_starWidth = 42745;

        /**
         * State_, StateListDrawable_, StateListDrawableItem_ and StateSet_ are four separate
         * groups that share the State prefix.
         */
        public static final int State_android_id = 42746;

        public static final int State_constraints = 42747;

        public static final int StateListDrawable_android_constantSize = 42748;

        public static final int StateListDrawable_android_dither = 42749;

        public static final int StateListDrawable_android_enterFadeDuration = 42750;

        public static final int StateListDrawable_android_exitFadeDuration = 42751;

        public static final int StateListDrawable_android_variablePadding = 42752;

        public static final int StateListDrawable_android_visible = 42753;

        public static final int StateListDrawableItem_android_drawable = 42754;

        public static final int StateSet_defaultState = 42755;

        /**
         * SwitchButton_radius (42762) is unrelated to the other radius fields in this class, such
         * as RoundImageView_radius (42573). Only the group prefix tells them apart.
         */
        public static final int SwitchButton_backgroundColor = 42756;

        public static final int SwitchButton_backgroundTextColor = 42757;

        public static final int SwitchButton_edgePadding = 42758;

        public static final int SwitchButton_foregroundColor = 42759;

        public static final int SwitchButton_foregroundTextColor = 42760;

        public static final int SwitchButton_items = 42761;

        public static final int SwitchButton_radius = 42762;

        public static final int SwitchButton_textSize = 42763;

        public static final int SwitchCompat_android_textOff = 42764;

        public static final int SwitchCompat_android_textOn = 42765;

        public static final int SwitchCompat_android_thumb = 42766;

        public static final int SwitchCompat_showText = 42767;

        public static final int SwitchCompat_splitTrack = 42768;

        public static final int SwitchCompat_switchMinWidth = 42769;

        public static final int SwitchCompat_switchPadding = 42770;

        public static final int SwitchCompat_switchTextAppearance = 42771;

        public static final int SwitchCompat_thumbTextPadding = 42772;

        public static final int SwitchCompat_thumbTint = 42773;

        public static final int SwitchCompat_thumbTintMode = 42774;

        public static final int SwitchCompat_track = 42775;

        public static final int SwitchCompat_trackTint = 42776;

        public static final int SwitchCompat_trackTintMode = 42777;

        public static final int SwitchMaterial_useMaterialThemeColors = 42778;

        public static final int TabItem_android_icon = 42779;

        public static final int TabItem_android_layout = 42780;

        public static final int TabItem_android_text = 42781;

        public static final int TabLayout_tabBackground = 42782;

        public static final int TabLayout_tabContentStart = 42783;

        public static final int TabLayout_tabGravity = 42784;

        public static final int TabLayout_tabIconTint = 42785;

        public static final int TabLayout_tabIconTintMode = 42786;

        public static final int TabLayout_tabIndicator = 42787;

        public static final int TabLayout_tabIndicatorAnimationDuration = 42788;

        public static final int TabLayout_tabIndicatorAnimationMode = 42789;

        public static final int TabLayout_tabIndicatorColor = 42790;

        public static final int TabLayout_tabIndicatorFullWidth = 42791;

        public static final int TabLayout_tabIndicatorGravity = 42792;

        public static final int TabLayout_tabIndicatorHeight = 42793;

        public static final int TabLayout_tabInlineLabel = 42794;

        public static final int TabLayout_tabMaxWidth = 42795;

        public static final int TabLayout_tabMinWidth = 42796;

        public static final int TabLayout_tabMode = 42797;

        public static final int TabLayout_tabPadding = 42798;

        public static final int TabLayout_tabPaddingBottom = 42799;

        public static final int TabLayout_tabPaddingEnd = 42800;

        public static final int TabLayout_tabPaddingStart = 42801;

        public static final int TabLayout_tabPaddingTop = 42802;

        public static final int TabLayout_tabRippleColor = 42803;

        public static final int TabLayout_tabSelectedTextColor = 42804;

        public static final int TabLayout_tabTextAppearance = 42805;

        public static final int TabLayout_tabTextColor = 42806;

        public static final int TabLayout_tabUnboundedRipple = 42807;

        public static final int TagFlowLayout_max_select = 42808;

        public static final int TagFlowLayout_tag_gravity = 42809;

        public static final int TemplateTitle_backText = 42810;

        public static final int TemplateTitle_canBack = 42811;

        public static final int TemplateTitle_moreImg = 42812;

        public static final int TemplateTitle_moreText = 42813;

        public static final int TemplateTitle_titleText = 42814;

        public static final int TextAppearance_android_fontFamily = 42815;

        public static final int TextAppearance_android_shadowColor = 42816;

        public static final int TextAppearance_android_shadowDx = 42817;

        public static final int TextAppearance_android_shadowDy = 42818;

        public static final int TextAppearance_android_shadowRadius = 42819;

        public static final int TextAppearance_android_textColor = 42820;

        public static final int TextAppearance_android_textColorHint = 42821;

        public static final int TextAppearance_android_textColorLink = 42822;

        public static final int TextAppearance_android_textFontWeight = 42823;

        public static final int TextAppearance_android_textSize = 42824;

        public static final int TextAppearance_android_textStyle = 42825;

        public static final int TextAppearance_android_typeface = 42826;

        public static final int TextAppearance_fontFamily = 42827;

        public static final int TextAppearance_fontVariationSettings = 42828;

        public static final int TextAppearance_textAllCaps = 42829;

        public static final int TextAppearance_textLocale = 42830;

        public static final int TextChatNotificationView_notification_message_type = 42831;

        /**
         * TextInputEditText_ holds one field and is separate from the TextInputLayout_ group that
         * follows.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 42832;

        public static final int TextInputLayout_android_enabled = 42833;

        public static final int TextInputLayout_android_hint = 42834;

        public static final int TextInputLayout_android_maxWidth = 42835;

        public static final int TextInputLayout_android_minWidth = 42836;

        public static final int TextInputLayout_android_textColorHint = 42837;

        public static final int TextInputLayout_boxBackgroundColor = 42838;

        public static final int TextInputLayout_boxBackgroundMode = 42839;

        public static final int TextInputLayout_boxCollapsedPaddingTop = 42840;

        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 42841;

        public static final int TextInputLayout_boxCornerRadiusBottomStart = 42842;

        public static final int TextInputLayout_boxCornerRadiusTopEnd = 42843;

        public static final int TextInputLayout_boxCornerRadiusTopStart = 42844;

        public static final int TextInputLayout_boxStrokeColor = 42845;

        public static final int TextInputLayout_boxStrokeErrorColor = 42846;

        public static final int TextInputLayout_boxStrokeWidth = 42847;

        public static final int TextInputLayout_boxStrokeWidthFocused = 42848;

        public static final int TextInputLayout_counterEnabled = 42849;

        public static final int TextInputLayout_counterMaxLength = 42850;

        public static final int TextInputLayout_counterOverflowTextAppearance = 42851;

        public static final int TextInputLayout_counterOverflowTextColor = 42852;

        public static final int TextInputLayout_counterTextAppearance = 42853;

        public static final int TextInputLayout_counterTextColor = 42854;

        public static final int TextInputLayout_endIconCheckable = 42855;

        public static final int TextInputLayout_endIconContentDescription = 42856;

        public static final int TextInputLayout_endIconDrawable = 42857;

        public static final int TextInputLayout_endIconMode = 42858;

        public static final int TextInputLayout_endIconTint = 42859;

        public static final int TextInputLayout_endIconTintMode = 42860;

        public static final int TextInputLayout_errorContentDescription = 42861;

        public static final int TextInputLayout_errorEnabled = 42862;

        public static final int TextInputLayout_errorIconDrawable = 42863;

        public static final int TextInputLayout_errorIconTint = 42864;

        public static final int TextInputLayout_errorIconTintMode = 42865;

        public static final int TextInputLayout_errorTextAppearance = 42866;

        public static final int TextInputLayout_errorTextColor = 42867;

        public static final int TextInputLayout_expandedHintEnabled = 42868;

        public static final int TextInputLayout_helperText = 42869;

        public static final int TextInputLayout_helperTextEnabled = 42870;

        public static final int TextInputLayout_helperTextTextAppearance = 42871;

        public static final int TextInputLayout_helperTextTextColor = 42872;

        public static final int TextInputLayout_hintAnimationEnabled = 42873;

        public static final int TextInputLayout_hintEnabled = 42874;

        public static final int TextInputLayout_hintTextAppearance = 42875;

        public static final int TextInputLayout_hintTextColor = 42876;

        public static final int TextInputLayout_passwordToggleContentDescription = 42877;

        public static final int TextInputLayout_passwordToggleDrawable = 42878;

        public static final int TextInputLayout_passwordToggleEnabled = 42879;

        public static final int TextInputLayout_passwordToggleTint = 42880;

        public static final int TextInputLayout_passwordToggleTintMode = 42881;

        public static final int TextInputLayout_placeholderText = 42882;

        public static final int TextInputLayout_placeholderTextAppearance = 42883;

        public static final int TextInputLayout_placeholderTextColor = 42884;

        public static final int TextInputLayout_prefixText = 42885;

        public static final int TextInputLayout_prefixTextAppearance = 42886;

        public static final int TextInputLayout_prefixTextColor = 42887;

        public static final int TextInputLayout_shapeAppearance = 42888;

        public static final int TextInputLayout_shapeAppearanceOverlay = 42889;

        public static final int TextInputLayout_startIconCheckable = 42890;

        public static final int TextInputLayout_startIconContentDescription = 42891;

        public static final int TextInputLayout_startIconDrawable = 42892;

        /**
         * This is the last field, at 42893. A field appended after it would take 42894 to keep the
         * step of one.
         */
        public static final int TextInputLayout_startIconTint = 42893;
  }

  public static final class string {
    /**
     * Every field here is a public static final int set from a literal, so each is a compile-time
     * constant. It can appear in annotation arguments and switch case labels, and javac copies the
     * number into each class that uses it. A changed value has no effect on already compiled
     * callers until they are rebuilt too. The values run from 32500 to 32949 with no gap and no
     * repeat, so within this class each number maps back to exactly one name.
     */
        /**
         * The numbers follow the ASCII order of the names, not their order in the source. These
         * five are listed from 32504 down to 32500 because "clear" < "query" < "search" < "submit"
         * < "voice". Read a value off its literal, never off its position in this list.
         */
        public static final int abc_searchview_description_voice = 32504;
        public static final int abc_searchview_description_submit = 32503;
        public static final int abc_searchview_description_search = 32502;
        public static final int abc_searchview_description_query = 32501;
        public static final int abc_searchview_description_clear = 32500;
        /**
         * Numbering resumes at 32505, one past the largest value of the reversed group above. From
         * here on, source order and value order agree.
         */
        public static final int abc_shareactionprovider_share_with = 32505;
        public static final int abc_shareactionprovider_share_with_application = 32506;
        public static final int abc_toolbar_collapse_description = 32507;
        public static final int about = 32508;
        public static final int about_already_update = 32509;
        public static final int about_check_update = 32510;
        public static final int about_check_update_statrt = 32511;
        public static final int about_copy_right = 32512;
        public static final int about_failure_check_update = 32513;
        public static final int about_loading = 32514;
        public static final int about_loading_lhu = 32515;
        public static final int about_our_slogan = 32516;
        public static final int about_start_downlaod_newAPk = 32517;
        public static final int about_statement = 32518;
        public static final int about_statement2 = 32519;
        public static final int about_update_button_start = 32520;
        public static final int about_version_code = 32521;
        public static final int about_version_prefix = 32522;
        public static final int access_dialog_cancel = 32523;
        public static final int access_dialog_content = 32524;
        public static final int access_dialog_content_2 = 32525;
        public static final int access_dialog_tittle = 32526;
        /**
         * The ordering is by character code, so an uppercase letter sorts before the underscore.
         * "accessibilityDescription" (32527) precedes "accessibility_control_hint" (32528) because
         * 'D' is 68 and '_' is 95.
         */
        public static final int accessibilityDescription = 32527;
        public static final int accessibility_control_hint = 32528;
        public static final int accident = 32529;
        public static final int account_management = 32530;
        public static final int action_info = 32531;
        public static final int action_navigation = 32532;
        public static final int action_search = 32533;
        public static final int action_settings = 32534;
        public static final int activate_list = 32535;
        public static final int active_room_members = 32536;
        public static final int adaptation_to_horizontal_screen = 32537;
        public static final int adb_guide_btn_checking = 32538;
        public static final int adb_guide_btn_next = 32539;
        public static final int adb_guide_connect_usb = 32540;
        public static final int adb_guide_not_open_adb_charge = 32541;
        public static final int adb_guide_not_open_developer = 32542;
        public static final int adb_guide_not_open_usb_adb = 32543;
        public static final int adb_guide_reconnect_usb = 32544;
        public static final int adb_guide_title = 32545;
        public static final int adb_guide_wifi = 32546;
        /**
         * A name that is a prefix of others sorts first: "add" takes 32547 and every "add_..."
         * entry follows it. '_' (95) also sorts below lowercase letters, so "add_way_point_max"
         * (32561) comes before "added" (32562).
         */
        public static final int add = 32547;
        public static final int add_app = 32548;
        public static final int add_app_success = 32549;
        public static final int add_company_address = 32550;
        public static final int add_friend = 32551;
        public static final int add_friend_already = 32552;
        public static final int add_friend_success = 32553;
        public static final int add_friend_success_wait_pass = 32554;
        public static final int add_group = 32555;
        public static final int add_home_address = 32556;
        public static final int add_member = 32557;
        public static final int add_use_group = 32558;
        public static final int add_usually_use_group = 32559;
        public static final int add_way_point = 32560;
        public static final int add_way_point_max = 32561;
        public static final int added = 32562;
        public static final int added_way_point = 32563;
        public static final int addfriend = 32564;
        public static final int address_not_set = 32565;
        public static final int adjust_fm = 32566;
        public static final int adjust_fm_description = 32567;
        public static final int advertising_add = 32568;
        public static final int aes_encryption_call_error = 32569;
        public static final int after = 32570;
        public static final int after_auth = 32571;
        public static final int again_click_exit = 32572;
        public static final int again_click_exit_ec = 32573;
        public static final int again_connect = 32574;
        public static final int again_search = 32575;
        public static final int again_unfavor_hint_by_txz = 32576;
        public static final int again_unsubscribe_hint_by_txz = 32577;
        public static final int agree = 32578;
        public static final int agree_continue = 32579;
        public static final int agree_permission = 32580;
        /**
         * The same prefix rule applies here: the base name takes 32581 and its four numbered
         * variants take 32582 to 32585.
         */
        public static final int aid_kpp_applet = 32581;
        public static final int aid_kpp_applet_truncated1 = 32582;
        public static final int aid_kpp_applet_truncated2 = 32583;
        public static final int aid_kpp_applet_truncated3 = 32584;
        public static final int aid_kpp_applet_truncated4 = 32585;
        public static final int air_conditioner_control = 32586;
        public static final int air_conditioner_off = 32587;
        public static final int album_name_all = 32588;
        public static final int alert = 32589;
        public static final int alert_bt_osc_disconnect_Bt = 32590;
        public static final int alert_bt_osc_disconnect_usb = 32591;
        public static final int alert_bt_osc_msg = 32592;
        public static final int alert_bt_osc_no_Bt = 32593;
        public static final int alert_bt_osc_open = 32594;
        public static final int alert_bt_osc_title = 32595;
        public static final int alert_cancel = 32596;
        public static final int alert_confirm = 32597;
        public static final int alert_delete = 32598;
        public static final int alert_exit_cur_navi = 32599;
        public static final int alert_i_know = 32600;
        public static final int alert_know = 32601;
        public static final int alert_notification = 32602;
        public static final int alert_setting = 32603;
        public static final int alipay = 32604;
        public static final int already_disconnected_restart_app_or_use_hud = 32605;
        public static final int already_downoad_wifi = 32606;
        public static final int already_evaluate_condition = 32607;
        public static final int already_update = 32608;
        public static final int amap_navi_app_id = 32609;
        public static final int amap_navi_broadcast_model_detail = 32610;
        public static final int amap_navi_broadcast_model_mute = 32611;
        public static final int amap_navi_broadcast_model_simple = 32612;
        public static final int amap_navi_broadcast_remind = 32613;
        public static final int amap_navi_guide_end = 32614;
        public static final int amap_navi_guide_from = 32615;
        public static final int amap_navi_loading = 32616;
        public static final int amap_navi_mirro_image = 32617;
        public static final int amap_navi_no_location = 32618;
        public static final int amap_navi_poi_input_mid_hint = 32619;
        public static final int amap_navi_poi_input_type_dest = 32620;
        public static final int amap_navi_poi_input_type_mid = 32621;
        public static final int amap_navi_poi_input_type_start = 32622;
        public static final int amap_navi_preference_default_tts_role = 32623;
        public static final int amap_navi_preference_key_tts_pitch = 32624;
        public static final int amap_navi_preference_key_tts_speed = 32625;
        public static final int amap_navi_preference_key_tts_volume = 32626;
        /**
         * "and" (32627) is a prefix of "androidn_multiwindow_user_toast", so it gets the lower
         * number, 32628 going to the longer name.
         */
        public static final int and = 32627;
        public static final int androidn_multiwindow_user_toast = 32628;
        public static final int anti_disconnect = 32629;
        public static final int apk_update = 32630;
        public static final int app_added = 32631;
        public static final int app_background_tips = 32632;
        public static final int app_build_version = 32633;
        public static final int app_content_description = 32634;
        public static final int app_count_max_10 = 32635;
        public static final int app_edit_finish = 32636;
        public static final int app_edit_finish_0 = 32637;
        public static final int app_guide = 32638;
        public static final int app_land_setting = 32639;
        public static final int app_list_for_landscape_tittle = 32640;
        public static final int app_list_game = 32641;
        public static final int app_list_localmusic = 32642;
        public static final int app_list_more = 32643;
        public static final int app_list_navi = 32644;
        public static final int app_list_phone = 32645;
        public static final int app_list_qqmusic = 32646;
        public static final int app_list_radio = 32647;
        public static final int app_list_speech = 32648;
        public static final int app_list_weather = 32649;
        public static final int app_list_wechat = 32650;
        public static final int app_list_xmly = 32651;
        public static final int app_manager = 32652;
        public static final int app_mark_cancel = 32653;
        public static final int app_mark_content = 32654;
        public static final int app_mark_enter = 32655;
        public static final int app_mark_sure = 32656;
        public static final int app_mark_unsupport_your_app_mark = 32657;
        public static final int app_mark_update = 32658;
        public static final int app_max_add_hint = 32659;
        public static final int app_name = 32660;
        public static final int app_name_plateform = 32661;
        public static final int app_no_permission = 32662;
        public static final int app_not_found = 32663;
        public static final int app_sute_for_car = 32664;
        public static final int app_version = 32665;
        public static final int appbar_scrolling_view_behavior = 32666;
        public static final int applist_download = 32667;
        public static final int applist_downloaded = 32668;
        public static final int applist_has_downing = 32669;
        public static final int applist_install = 32670;
        public static final int applist_loading = 32671;
        public static final int applist_pause = 32672;
        public static final int applist_retry = 32673;
        public static final int applist_showing = 32674;
        public static final int applist_start_download = 32675;
        public static final int applist_update = 32676;
        public static final int applist_waiting = 32677;
        public static final int apply_connect_pro_content = 32678;
        public static final int are_you_sure_cancel = 32679;
        public static final int are_you_sure_clear_history = 32680;
        public static final int are_you_sure_delete = 32681;
        public static final int are_you_sure_disconnect = 32682;
        public static final int are_you_sure_skip_bluetooth_connect = 32683;
        public static final int are_you_sure_that_delete_friend = 32684;
        public static final int area = 32685;
        public static final int arred = 32686;
        public static final int arrive = 32687;
        public static final int arrived_des = 32688;
        public static final int arrived_destination = 32689;
        public static final int arrow = 32690;
        public static final int arrow_icon = 32691;
        public static final int asr_can_not_recognize = 32692;
        public static final int asr_direct_cal_route_cal_fail = 32693;
        public static final int asr_direct_cal_route_no_company = 32694;
        public static final int asr_direct_cal_route_no_home = 32695;
        public static final int asr_direct_cal_route_too_many_via_node = 32696;
        public static final int asr_error_tip = 32697;
        public static final int asr_first_i_know = 32698;
        public static final int asr_first_message = 32699;
        public static final int asr_first_title = 32700;
        public static final int asr_location_err = 32701;
        public static final int asr_please_speak = 32702;
        public static final int asr_recognizing = 32703;
        public static final int asr_rg_answer_forward = 32704;
        public static final int asr_rg_arrive = 32705;
        public static final int asr_rg_arrive_confirm = 32706;
        public static final int asr_rg_back = 32707;
        public static final int asr_rg_back_confirm = 32708;
        public static final int asr_rg_bank = 32709;
        public static final int asr_rg_beginning = 32710;
        public static final int asr_rg_bye = 32711;
        public static final int asr_rg_cancle = 32712;
        public static final int asr_rg_catalog_confrim = 32713;
        public static final int asr_rg_change_route_multi_one_city_all_more_10km = 32714;
        public static final int asr_rg_change_route_multi_one_city_no_all_10km = 32715;
        public static final int asr_rg_change_route_multi_other_city_all_more_10km = 32716;
        public static final int asr_rg_change_route_multi_other_city_no_all_more_10km = 32717;
        public static final int asr_rg_change_route_single_less_10km = 32718;
        public static final int asr_rg_change_route_single_more_10km = 32719;
        public static final int asr_rg_change_route_single_other_city = 32720;
        public static final int asr_rg_close_its = 32721;
        public static final int asr_rg_close_over_speed = 32722;
        public static final int asr_rg_close_strait = 32723;
        public static final int asr_rg_close_tmc = 32724;
        public static final int asr_rg_comp = 32725;
        public static final int asr_rg_comp_confirm = 32726;
        public static final int asr_rg_comp_fail = 32727;
        public static final int asr_rg_confirm = 32728;
        public static final int asr_rg_current_street = 32729;
        public static final int asr_rg_dec_volume = 32730;
        public static final int asr_rg_dec_volume_min = 32731;
        public static final int asr_rg_dec_volume_to_min = 32732;
        public static final int asr_rg_default = 32733;
        public static final int asr_rg_direction = 32734;
        public static final int asr_rg_error_planing_select_route = 32735;
        public static final int asr_rg_eta_query_confirm = 32736;
        public static final int asr_rg_find_multi_destination = 32737;
        public static final int asr_rg_focus_fail = 32738;
        public static final int asr_rg_forward = 32739;
        public static final int asr_rg_gps_error = 32740;
        public static final int asr_rg_has_no_service = 32741;
        public static final int asr_rg_has_no_traffic_light = 32742;
        public static final int asr_rg_home = 32743;
        public static final int asr_rg_home_confirm = 32744;
        public static final int asr_rg_home_fail = 32745;
        public static final int asr_rg_hotel = 32746;
        public static final int asr_rg_inc_volume = 32747;
        public static final int asr_rg_inc_volume_max = 32748;
        public static final int asr_rg_inc_volume_to_max = 32749;
        public static final int asr_rg_into_car_3d = 32750;
        public static final int asr_rg_into_day_mode = 32751;
        public static final int asr_rg_into_night_mode = 32752;
        public static final int asr_rg_into_north_2d = 32753;
        public static final int asr_rg_into_off_overview = 32754;
        public static final int asr_rg_into_on_overview = 32755;
        public static final int asr_rg_long_tts = 32756;
        public static final int asr_rg_main_aux_road_already = 32757;
        public static final int asr_rg_main_aux_switch_error = 32758;
        public static final int asr_rg_main_aux_switch_ok = 32759;
        public static final int asr_rg_main_side = 32760;
        public static final int asr_rg_main_side_fail = 32761;
        public static final int asr_rg_mode_ar = 32762;
        public static final int asr_rg_mode_hud = 32763;
        public static final int asr_rg_mode_navi = 32764;
        public static final int asr_rg_mode_text = 32765;
        public static final int asr_rg_modify_destination_confirm = 32766;
        /**
         * 32767 is the largest value that fits a Java short. Any code that narrows these ints to
         * short turns the next entry, 32768, into -32768, and every later value here becomes
         * negative too, so they have to stay int.
         */
        public static final int asr_rg_navi_street = 32767;
        public static final int asr_rg_next_service = 32768;
        public static final int asr_rg_north_forward = 32769;
        public static final int asr_rg_oil = 32770;
        public static final int asr_rg_open_its = 32771;
        public static final int asr_rg_open_over_speed = 32772;
        public static final int asr_rg_open_strait = 32773;
        public static final int asr_rg_open_tmc = 32774;
        public static final int asr_rg_park = 32775;
        public static final int asr_rg_pref_change_route_not_use = 32776;
        public static final int asr_rg_pref_change_same = 32777;
        /**
         * "off_line" sorts before "offline" because '_' (95) is below 'l' (108), which gives 32778
         * and 32779.
         */
        public static final int asr_rg_pref_off_line_not_use = 32778;
        public static final int asr_rg_pref_offline_not_use_text = 32779;
        public static final int asr_rg_pref_offline_not_use_voice_text = 32780;
        public static final int asr_rg_pref_route_search_not_use = 32781;
        public static final int asr_rg_pref_traffic_info_not_use = 32782;
        /**
         * "prefer_..." follows every "pref_..." entry because '_' (95) sorts below 'e' (101). That
         * is why it gets 32783, after the traffic entry at 32782.
         */
        public static final int asr_rg_prefer_calc_route_success = 32783;
        public static final int asr_rg_rebeginning = 32784;
        public static final int asr_rg_refresh_confirm = 32785;
        public static final int asr_rg_refresh_route = 32786;
        public static final int asr_rg_repair = 32787;
        public static final int asr_rg_repeat = 32788;
        public static final int asr_rg_rest_distance = 32789;
        public static final int asr_rg_rest_time = 32790;
        public static final int asr_rg_restaurant = 32791;
        public static final int asr_rg_roadbar_minimap = 32792;
        public static final int asr_rg_route_refresh_avoid_congestion_not_found = 32793;
        public static final int asr_rg_route_refresh_more_fast_not_found = 32794;
        public static final int asr_rg_route_search_error = 32795;
        public static final int asr_rg_route_search_no_result = 32796;
        public static final int asr_rg_route_search_success = 32797;
        public static final int asr_rg_route_search_success_directjump = 32798;
        public static final int asr_rg_safe_mode = 32799;
        public static final int asr_rg_short_its = 32800;
        public static final int asr_rg_silence_mode = 32801;
        public static final int asr_rg_simple_mode = 32802;
        public static final int asr_rg_standard_tts = 32803;
        public static final int asr_rg_stop = 32804;
        public static final int asr_rg_switch_route_cancel = 32805;
        public static final int asr_rg_switch_route_fail = 32806;
        public static final int asr_rg_switch_route_success = 32807;
        public static final int asr_rg_toilet = 32808;
        public static final int asr_rg_traffic_light_count = 32809;
        public static final int asr_rg_ugc_event_verify_success = 32810;
        public static final int asr_rg_ugc_report_cancel = 32811;
        public static final int asr_rg_ugc_report_error = 32812;
        public static final int asr_rg_ugc_report_fail = 32813;
        public static final int asr_rg_ugc_report_open = 32814;
        public static final int asr_rg_ugc_report_success = 32815;
        public static final int asr_rg_view_forward_route = 32816;
        public static final int asr_rg_view_full_route = 32817;
        public static final int asr_rg_volume_down = 32818;
        public static final int asr_rg_volume_mute = 32819;
        public static final int asr_rg_volume_up = 32820;
        public static final int asr_rg_window_minimap = 32821;
        public static final int asr_rg_zoom_in = 32822;
        public static final int asr_rg_zoom_out = 32823;
        public static final int asr_tip_navi = 32824;
        public static final int asr_tip_navi_to_where = 32825;
        public static final int asr_tip_search = 32826;
        public static final int asr_tip_search_dest = 32827;
        public static final int asr_tip_search_where = 32828;
        public static final int asr_tip_show_other_result = 32829;
        public static final int asr_tip_space_search = 32830;
        public static final int asr_tip_space_search_where = 32831;
        public static final int atm = 32832;
        public static final int attention = 32833;
        public static final int audition = 32834;
        public static final int audition_ing = 32835;
        public static final int auth_cancel = 32836;
        public static final int auth_complete = 32837;
        public static final int auth_error = 32838;
        public static final int auto_bluetooth_scan = 32839;
        public static final int auto_connect = 32840;
        public static final int auto_downoad_wifi = 32841;
        public static final int auto_navigation_hint_message = 32842;
        public static final int auto_playing_music = 32843;
        public static final int auto_playing_music_desc = 32844;
        public static final int auto_start_navigation_format_time = 32845;
        public static final int average_speed = 32846;
        public static final int avoid_vm_process_killed = 32847;
        public static final int ba_upload_error = 32848;
        public static final int back = 32849;
        public static final int back_home = 32850;
        public static final int back_mirror_no_input = 32851;
        public static final int back_navigation = 32852;
        public static final int back_to_yilian = 32853;
        public static final int backgroud_run_permission = 32854;
        public static final int background_allow_back_text = 32855;
        public static final int background_allow_back_title = 32856;
        public static final int background_energy_mode_huawei = 32857;
        public static final int background_energy_mode_title = 32858;
        public static final int background_energy_mode_vivo = 32859;
        public static final int background_energy_remind_text = 32860;
        public static final int background_energy_remind_title = 32861;
        public static final int background_energy_strategy_text = 32862;
        public static final int background_energy_strategy_title = 32863;
        public static final int background_location_hint = 32864;
        public static final int background_location_permission = 32865;
        public static final int background_run_common_text = 32866;
        public static final int background_run_hint = 32867;
        public static final int background_run_hint_text = 32868;
        public static final int background_stay_network_text = 32869;
        public static final int background_stay_network_title = 32870;
        public static final int baidu_exit_navi_hint = 32871;
        public static final int baidu_key_error = 32872;
        public static final int baidu_map = 32873;
        public static final int baidu_nearby_atm = 32874;
        public static final int baidu_nearby_charging = 32875;
        public static final int baidu_nearby_gasstation = 32876;
        public static final int baidu_nearby_hospital = 32877;
        public static final int baidu_nearby_hotel = 32878;
        public static final int baidu_nearby_parking = 32879;
        public static final int baidu_nearby_repair = 32880;
        public static final int baidu_nearby_restaurant = 32881;
        public static final int baidu_nearby_toilet = 32882;
        public static final int bar = 32883;
        public static final int battery_string = 32884;
        public static final int battery_string_desc = 32885;
        public static final int bd_im_alert_unread_msgs = 32886;
        public static final int bd_im_alertdialog_error = 32887;
        public static final int bd_im_alertdialog_no = 32888;
        public static final int bd_im_alertdialog_tip = 32889;
        public static final int bd_im_alertdialog_title = 32890;
        public static final int bd_im_alertdialog_yes = 32891;
        public static final int bd_im_audio_length = 32892;
        public static final int bd_im_audio_loosen_to_cancel = 32893;
        public static final int bd_im_audio_normal = 32894;
        public static final int bd_im_audio_recording = 32895;
        public static final int bd_im_audio_slide_up_to_cancel = 32896;
        public static final int bd_im_audio_time_short = 32897;
        public static final int bd_im_back = 32898;
        public static final int bd_im_can_not_pick_this_file = 32899;
        public static final int bd_im_chat_pa_tip = 32900;
        public static final int bd_im_chat_user_not_login = 32901;
        public static final int bd_im_chat_user_online = 32902;
        public static final int bd_im_chat_user_online_info = 32903;
        public static final int bd_im_chat_user_sub_tip = 32904;
        public static final int bd_im_chating_content = 32905;
        public static final int bd_im_chating_smart_enter_setting = 32906;
        public static final int bd_im_chating_time = 32907;
        public static final int bd_im_cofirm_delete_selecected_member = 32908;
        public static final int bd_im_conversation_send = 32909;
        public static final int bd_im_download_failure = 32910;
        public static final int bd_im_duzhan_manual_toast = 32911;
        public static final int bd_im_empty_smart = 32912;
        public static final int bd_im_group_account_nick_name_label = 32913;
        public static final int bd_im_group_account_remark_name_label = 32914;
        public static final int bd_im_group_change_nickname_remark = 32915;
        public static final int bd_im_group_count_down_edittext_disable_emoji_tip = 32916;
        public static final int bd_im_group_delprompt = 32917;
        public static final int bd_im_group_fetch_server_error = 32918;
        public static final int bd_im_group_global_set_txt = 32919;
        public static final int bd_im_group_member_list_show_all_title = 32920;
        public static final int bd_im_group_member_list_show_del_title = 32921;
        public static final int bd_im_group_member_no_others = 32922;
        public static final int bd_im_group_member_select_too_more_to_delete = 32923;
        public static final int bd_im_group_memmber_del_prompt = 32924;
        public static final int bd_im_group_memmber_del_select_none = 32925;
        public static final int bd_im_group_memmber_del_success = 32926;
        public static final int bd_im_group_memmber_del_txt = 32927;
        public static final int bd_im_group_my_nickname = 32928;
        public static final int bd_im_group_name_txt = 32929;
        public static final int bd_im_group_no_name = 32930;
        public static final int bd_im_group_please_input_group_name = 32931;
        public static final int bd_im_group_please_input_group_nick_name = 32932;
        public static final int bd_im_group_rename_label = 32933;
        public static final int bd_im_group_setting_qrencode = 32934;
        public static final int bd_im_group_setting_quit_content = 32935;
        public static final int bd_im_group_setting_quit_txt = 32936;
        public static final int bd_im_group_setting_title_base_txt = 32937;
        public static final int bd_im_image_failed = 32938;
        public static final int bd_im_image_load_failed = 32939;
        public static final int bd_im_image_save = 32940;
        public static final int bd_im_image_save_failed = 32941;
        public static final int bd_im_image_save_suceess = 32942;
        public static final int bd_im_interactivate_add_follow = 32943;
        public static final int bd_im_interactivate_at_default = 32944;
        public static final int bd_im_interactivate_community_reply_default = 32945;
        public static final int bd_im_interactivate_details_page = 32946;
        public static final int bd_im_interactivate_follow_text = 32947;
        public static final int bd_im_interactivate_notify_success = 32948;
        /**
         * This last entry is 32500 + 449, so the range holds exactly 450 values. The range has no
         * holes, so a new name placed in its alphabetical position keeps the ASCII numbering only
         * if every later value shifts up by one. Every class that copied the old numbers would
         * then need rebuilding.
         */
        public static final int bd_im_interactivate_show_picture = 32949;

    /**
     * This nested class holds 448 constants. Their values form one unbroken run from 0x884a to
     * 0x8a09, and each name is one greater than the name before it. As a check, 0x8a09 - 0x884a =
     * 0x1bf = 447 steps, which gives 448 values. No two constants here share a value.
     */
        /**
         * This is the lowest value in the run. Any entry numbered below 0x884a would sort before
         * this line.
         */
        public static final int motor_dest_arrive_btn = 0x0000884a;
        public static final int motor_more_setting = 0x0000884b;
        public static final int motor_nav_assist_function_setting = 0x0000884c;
        public static final int motor_nav_setting = 0x0000884d;
        public static final int motor_nav_show_content_setting = 0x0000884e;
        public static final int motor_nav_voice_setting = 0x0000884f;
        public static final int motor_navi_logo = 0x00008850;
        public static final int motor_not_open_limit_tips = 0x00008851;
        public static final int motor_open_limit_tips = 0x00008852;
        public static final int motor_plate_info = 0x00008853;
        public static final int motor_power_saver_tips = 0x00008854;
        public static final int motor_power_saver_title = 0x00008855;
        public static final int motor_route_setting = 0x00008856;
        public static final int motor_scenic_play_tips = 0x00008857;
        public static final int motor_scenic_play_title = 0x00008858;
        public static final int motor_set_logo_tips = 0x00008859;
        public static final int motor_setting_assits_tips = 0x0000885a;
        public static final int motor_setting_float_tips = 0x0000885b;
        public static final int motor_setting_float_title = 0x0000885c;
        public static final int motor_setting_show_content_tips = 0x0000885d;
        public static final int motor_setting_voice_tips = 0x0000885e;
        /**
         * The mreport_history_* group follows motor_* directly. motor_setting_voice_tips is 0x885e
         * and this line is 0x885f, with no gap between groups.
         */
        public static final int mreport_history_failure_loading = 0x0000885f;
        public static final int mreport_history_loading_none = 0x00008860;
        public static final int mreport_history_no_result = 0x00008861;
        public static final int mreport_history_report_address = 0x00008862;
        public static final int mreport_history_report_time = 0x00008863;
        public static final int mreport_history_symbol = 0x00008864;
        public static final int mreport_history_title = 0x00008865;
        public static final int mreport_history_traffic_type = 0x00008866;
        public static final int mreport_history_unuseful_count = 0x00008867;
        public static final int mreport_history_useful_count = 0x00008868;
        /**
         * The mtrl_* names sort after mreport_*, because 't' comes after 'r'. The run continues
         * from 0x8868 to 0x8869.
         */
        public static final int mtrl_badge_numberless_content_description = 0x00008869;
        public static final int mtrl_chip_close_icon_content_description = 0x0000886a;
        public static final int mtrl_exceed_max_badge_number_content_description = 0x0000886b;
        public static final int mtrl_exceed_max_badge_number_suffix = 0x0000886c;
        public static final int mtrl_picker_a11y_next_month = 0x0000886d;
        public static final int mtrl_picker_a11y_prev_month = 0x0000886e;
        public static final int mtrl_picker_announce_current_selection = 0x0000886f;
        public static final int mtrl_picker_cancel = 0x00008870;
        public static final int mtrl_picker_confirm = 0x00008871;
        public static final int mtrl_picker_date_header_selected = 0x00008872;
        public static final int mtrl_picker_date_header_title = 0x00008873;
        public static final int mtrl_picker_date_header_unselected = 0x00008874;
        public static final int mtrl_picker_day_of_week_column_header = 0x00008875;
        public static final int mtrl_picker_invalid_format = 0x00008876;
        public static final int mtrl_picker_invalid_format_example = 0x00008877;
        public static final int mtrl_picker_invalid_format_use = 0x00008878;
        public static final int mtrl_picker_invalid_range = 0x00008879;
        public static final int mtrl_picker_navigate_to_year_description = 0x0000887a;
        public static final int mtrl_picker_out_of_range = 0x0000887b;
        public static final int mtrl_picker_range_header_only_end_selected = 0x0000887c;
        public static final int mtrl_picker_range_header_only_start_selected = 0x0000887d;
        public static final int mtrl_picker_range_header_selected = 0x0000887e;
        public static final int mtrl_picker_range_header_title = 0x0000887f;
        public static final int mtrl_picker_range_header_unselected = 0x00008880;
        public static final int mtrl_picker_save = 0x00008881;
        public static final int mtrl_picker_text_input_date_hint = 0x00008882;
        public static final int mtrl_picker_text_input_date_range_end_hint = 0x00008883;
        public static final int mtrl_picker_text_input_date_range_start_hint = 0x00008884;
        public static final int mtrl_picker_text_input_day_abbr = 0x00008885;
        public static final int mtrl_picker_text_input_month_abbr = 0x00008886;
        public static final int mtrl_picker_text_input_year_abbr = 0x00008887;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x00008888;
        public static final int mtrl_picker_toggle_to_day_selection = 0x00008889;
        public static final int mtrl_picker_toggle_to_text_input_mode = 0x0000888a;
        public static final int mtrl_picker_toggle_to_year_selection = 0x0000888b;
        public static final int mtrl_timepicker_confirm = 0x0000888c;
        public static final int multiple_route_plan_failure = 0x0000888d;
        public static final int multiple_route_plan_ing = 0x0000888e;
        public static final int music = 0x0000888f;
        public static final int music_auto_connect_desc = 0x00008890;
        public static final int music_auto_connect_no = 0x00008891;
        public static final int music_auto_connect_yes = 0x00008892;
        public static final int music_bluetooth_guide_close = 0x00008893;
        public static final int music_bluetooth_guide_tip1 = 0x00008894;
        public static final int music_bluetooth_guide_tip2 = 0x00008895;
        public static final int music_bluetooth_guide_title = 0x00008896;
        public static final int music_channel_bluetooth = 0x00008897;
        public static final int music_channel_description_bluetooth = 0x00008898;
        public static final int music_channel_description_usb = 0x00008899;
        public static final int music_channel_usb = 0x0000889a;
        public static final int music_control = 0x0000889b;
        public static final int music_control_description1 = 0x0000889c;
        public static final int music_control_description2 = 0x0000889d;
        public static final int music_count = 0x0000889e;
        public static final int music_date_before = 0x0000889f;
        public static final int music_date_today = 0x000088a0;
        public static final int music_date_update = 0x000088a1;
        public static final int music_error_play_toast = 0x000088a2;
        public static final int music_home_title_default = 0x000088a3;
        public static final int music_home_title_desc_default = 0x000088a4;
        public static final int music_list = 0x000088a5;
        public static final int music_local_scanning = 0x000088a6;
        public static final int music_native = 0x000088a7;
        public static final int music_next = 0x000088a8;
        public static final int music_notify = 0x000088a9;
        public static final int music_online_no_list_msg = 0x000088aa;
        public static final int music_playing_channel = 0x000088ab;
        public static final int music_playing_list_error = 0x000088ac;
        public static final int music_prev = 0x000088ad;
        public static final int music_qq = 0x000088ae;
        public static final int music_qq_add = 0x000088af;
        public static final int music_qq_disconnected = 0x000088b0;
        public static final int music_qq_down = 0x000088b1;
        public static final int music_qq_download = 0x000088b2;
        public static final int music_qq_download_des_1 = 0x000088b3;
        public static final int music_qq_download_des_2 = 0x000088b4;
        public static final int music_qq_download_txt = 0x000088b5;
        /**
         * The numeric endings of music_qq_error_1, _106, _107 and _108 are only part of the names.
         * The values are the consecutive 0x88b6, 0x88b7, 0x88b8 and 0x88b9, so a suffix such as
         * 106 says nothing about the constant's value.
         */
        public static final int music_qq_error_1 = 0x000088b6;
        public static final int music_qq_error_106 = 0x000088b7;
        public static final int music_qq_error_107 = 0x000088b8;
        public static final int music_qq_error_108 = 0x000088b9;
        public static final int music_qq_error_query_mid = 0x000088ba;
        public static final int music_qq_favi = 0x000088bb;
        public static final int music_qq_music = 0x000088bc;
        public static final int music_qq_music_connecting = 0x000088bd;
        public static final int music_qq_n_sytaren_neutral = 0x000088be;
        public static final int music_qq_need_auth = 0x000088bf;
        public static final int music_qq_no_content = 0x000088c0;
        public static final int music_qq_no_copyright = 0x000088c1;
        public static final int music_qq_no_id = 0x000088c2;
        public static final int music_qq_no_login = 0x000088c3;
        public static final int music_qq_no_login_by_txz = 0x000088c4;
        public static final int music_qq_not_installed = 0x000088c5;
        public static final int music_qq_open_qplay = 0x000088c6;
        public static final int music_qq_open_qplay_desc = 0x000088c7;
        public static final int music_qq_open_qplay_desc_2 = 0x000088c8;
        public static final int music_qq_play_error = 0x000088c9;
        public static final int music_qq_reconnect = 0x000088ca;
        public static final int music_qq_sync_qplay = 0x000088cb;
        public static final int music_qq_sync_qplay_auto_ec = 0x000088cc;
        public static final int music_qq_syncing = 0x000088cd;
        public static final int music_qq_time_out_error = 0x000088ce;
        public static final int music_radio = 0x000088cf;
        public static final int music_scan_finish = 0x000088d0;
        public static final int music_source_from = 0x000088d1;
        public static final int music_source_not_xmly = 0x000088d2;
        public static final int music_store = 0x000088d3;
        public static final int music_third_perms_alert = 0x000088d4;
        public static final int music_unknown_album = 0x000088d5;
        public static final int music_unknown_artist = 0x000088d6;
        public static final int music_unknown_song = 0x000088d7;
        public static final int music_volume = 0x000088d8;
        public static final int music_volume_max = 0x000088d9;
        public static final int music_volume_min = 0x000088da;
        public static final int music_volume_string = 0x000088db;
        public static final int music_xmly = 0x000088dc;
        public static final int must_open_gps = 0x000088dd;
        public static final int must_open_network = 0x000088de;
        public static final int must_open_network_or_gps = 0x000088df;
        public static final int mute = 0x000088e0;
        public static final int mvw_for_ec_desc = 0x000088e1;
        /**
         * This name has an uppercase 'C'. 'C' (0x43) sorts before any lowercase letter, so
         * my_Circles comes before my_app and receives the lower value, 0x88e2 against 0x88e3.
         */
        public static final int my_Circles = 0x000088e2;
        public static final int my_app = 0x000088e3;
        public static final int my_ble_devices = 0x000088e4;
        public static final int my_foot = 0x000088e5;
        public static final int my_foot_mark = 0x000088e6;
        public static final int my_foot_print = 0x000088e7;
        public static final int my_friend = 0x000088e8;
        public static final int my_friends = 0x000088e9;
        public static final int my_group = 0x000088ea;
        public static final int my_hud = 0x000088eb;
        public static final int my_jifen = 0x000088ec;
        public static final int my_location = 0x000088ed;
        public static final int my_position = 0x000088ee;
        public static final int my_ride = 0x000088ef;
        public static final int my_sub_position = 0x000088f0;
        public static final int my_tpms = 0x000088f1;
        public static final int my_trophy = 0x000088f2;
        public static final int my_wrc = 0x000088f3;
        public static final int name_kpp_applet = 0x000088f4;
        public static final int nask_light_navi_default_guide = 0x000088f5;
        public static final int nask_light_navi_yaw_tip = 0x000088f6;
        public static final int native_player = 0x000088f7;
        /**
         * The nav_voice_* names come before navi_*. At the fourth character, '_' (0x5F) sorts
         * before 'i' (0x69).
         */
        public static final int nav_voice_add_vianode_poitag_response = 0x000088f8;
        public static final int nav_voice_auto_daynight = 0x000088f9;
        public static final int nav_voice_change_prefer_multi_new = 0x000088fa;
        public static final int nav_voice_change_prefer_single_new = 0x000088fb;
        public static final int nav_voice_continue_drive = 0x000088fc;
        public static final int nav_voice_delete_all_via_fail = 0x000088fd;
        public static final int nav_voice_delete_all_via_no_via = 0x000088fe;
        public static final int nav_voice_delete_all_via_success = 0x000088ff;
        /**
         * The run carries straight over from 0x88ff to 0x8900. Values are not grouped or reset at
         * a byte boundary.
         */
        public static final int nav_voice_disable_keyword = 0x00008900;
        public static final int nav_voice_enter_car_result_multi_route_new = 0x00008901;
        public static final int nav_voice_enter_car_result_single_route_new = 0x00008902;
        public static final int nav_voice_eta_query_multi_poi = 0x00008903;
        public static final int nav_voice_eta_query_search_error = 0x00008904;
        public static final int nav_voice_group_trip = 0x00008905;
        public static final int nav_voice_group_trip_error = 0x00008906;
        public static final int nav_voice_mock_guide = 0x00008907;
        public static final int nav_voice_power_saving_close = 0x00008908;
        public static final int nav_voice_power_saving_no_auth = 0x00008909;
        public static final int nav_voice_power_saving_open = 0x0000890a;
        public static final int nav_voice_route_fail_collect_route = 0x0000890b;
        public static final int nav_voice_route_fail_mock_guide = 0x0000890c;
        public static final int nav_voice_scene_direcotr_refresh_route = 0x0000890d;
        public static final int nav_voice_scene_director_add_via = 0x0000890e;
        public static final int nav_voice_scene_director_change_prefer = 0x0000890f;
        public static final int nav_voice_scene_director_daynight = 0x00008910;
        public static final int nav_voice_scene_director_switch_route = 0x00008911;
        public static final int nav_voice_scene_director_ugc_upload = 0x00008912;
        public static final int nav_voice_scene_director_voicemode = 0x00008913;
        public static final int nav_voice_screen_orientation = 0x00008914;
        public static final int nav_voice_travel_share = 0x00008915;
        /**
         * The navi_* names come before navigate and navigation. After "navi", '_' (0x5F) sorts
         * before 'g' (0x67).
         */
        public static final int navi_3d_model = 0x00008916;
        public static final int navi_arrived_destination = 0x00008917;
        public static final int navi_block_text1 = 0x00008918;
        public static final int navi_end = 0x00008919;
        public static final int navi_end_txt = 0x0000891a;
        public static final int navi_exit = 0x0000891b;
        public static final int navi_finish = 0x0000891c;
        public static final int navi_for_yaw = 0x0000891d;
        public static final int navi_friend_locaiton = 0x0000891e;
        public static final int navi_gps_not_open = 0x0000891f;
        public static final int navi_info = 0x00008920;
        public static final int navi_info_broadcast = 0x00008921;
        public static final int navi_open_gps = 0x00008922;
        public static final int navi_record = 0x00008923;
        public static final int navi_setting = 0x00008924;
        public static final int navi_setting_auto_cruise = 0x00008925;
        public static final int navi_setting_broadcast_content = 0x00008926;
        public static final int navi_setting_broadcast_detail = 0x00008927;
        public static final int navi_setting_broadcast_mode = 0x00008928;
        public static final int navi_setting_broadcast_mute = 0x00008929;
        public static final int navi_setting_broadcast_simple = 0x0000892a;
        public static final int navi_setting_car_ori_head_up = 0x0000892b;
        public static final int navi_setting_car_ori_mode = 0x0000892c;
        public static final int navi_setting_car_ori_north = 0x0000892d;
        public static final int navi_setting_close = 0x0000892e;
        public static final int navi_setting_electronic_eye = 0x0000892f;
        public static final int navi_setting_navi_info = 0x00008930;
        public static final int navi_setting_open = 0x00008931;
        public static final int navi_setting_real_time_route = 0x00008932;
        public static final int navi_to_car = 0x00008933;
        public static final int navi_to_here = 0x00008934;
        public static final int navi_unit_speed = 0x00008935;
        public static final int navi_zero_speed = 0x00008936;
        /**
         * navigate (0x8937) and navigation (0x8938) are separate constants with different values.
         * Code that compares against one does not match the other.
         */
        public static final int navigate = 0x00008937;
        public static final int navigation = 0x00008938;
        public static final int navigation_broadcast = 0x00008939;
        public static final int navigation_end = 0x0000893a;
        public static final int navigation_finish = 0x0000893b;
        public static final int navigation_function = 0x0000893c;
        public static final int navigation_setting_third_notice = 0x0000893d;
        public static final int navigation_setting_voice_broadcast = 0x0000893e;
        public static final int navigation_stop = 0x0000893f;
        public static final int navigation_time_arrive = 0x00008940;
        public static final int navigation_time_arrive_for_ifytek = 0x00008941;
        /**
         * near_by (0x8942) and nearby (0x8943) are different identifiers with different values.
         * Replacing one with the other at a use site changes the number that gets compiled in.
         */
        public static final int near_by = 0x00008942;
        public static final int nearby = 0x00008943;
        public static final int nearby_ble_devices = 0x00008944;
        public static final int nearby_hud = 0x00008945;
        public static final int nearby_no_has_park = 0x00008946;
        public static final int nearby_park = 0x00008947;
        public static final int nearby_tpms = 0x00008948;
        public static final int nearby_wrc = 0x00008949;
        /**
         * need_* sorts after nearby_*, because 'd' comes before 'e' at the fourth character.
         * need_check_agreement_privacy therefore takes the next value, 0x894a.
         */
        public static final int need_check_agreement_privacy = 0x0000894a;
        public static final int need_input = 0x0000894b;
        public static final int need_restart_app_change_orientation = 0x0000894c;
        public static final int need_restart_app_pair_car_orientation = 0x0000894d;
        public static final int net_errormsg = 0x0000894e;
        public static final int net_share_connect = 0x0000894f;
        public static final int network = 0x00008950;
        public static final int network_dialog_notice = 0x00008951;
        public static final int network_error_please_check_and_try_again = 0x00008952;
        public static final int network_error_please_click_and_try_again = 0x00008953;
        public static final int network_not_use = 0x00008954;
        public static final int network_open_fail = 0x00008955;
        public static final int network_radio = 0x00008956;
        public static final int network_radio_title = 0x00008957;
        public static final int network_title = 0x00008958;
        public static final int network_unconnected = 0x00008959;
        public static final int network_xmly = 0x0000895a;
        /**
         * neutral_* sorts after network_*, because 'u' (0x75) comes after 't' (0x74) at the fourth
         * character. The run continues from 0x895a to 0x895b.
         */
        public static final int neutral_will_continue_to_navigate_for_you = 0x0000895b;
        public static final int new_app_name = 0x0000895c;
        public static final int new_friends = 0x0000895d;
        public static final int new_gps_locating = 0x0000895e;
        public static final int new_open_gps = 0x0000895f;
        public static final int new_pwd_rule = 0x00008960;
        public static final int new_pwd_rule_2 = 0x00008961;
        public static final int new_pwd_rule_3 = 0x00008962;
        public static final int new_pwd_rule_notice = 0x00008963;
        public static final int new_str_bind_message = 0x00008964;
        public static final int new_str_http_fail = 0x00008965;
        public static final int new_str_login_notice_message = 0x00008966;
        public static final int new_str_vehicle_no_vin = 0x00008967;
        public static final int next = 0x00008968;
        public static final int next_album = 0x00008969;
        public static final int next_page = 0x0000896a;
        public static final int next_time_not_notify = 0x0000896b;
        public static final int next_to = 0x0000896c;
        public static final int next_unit = 0x0000896d;
        /**
         * ni_type sorts after next_* and before night_mode_*. At the third character, '_' (0x5F)
         * sorts before 'g' (0x67).
         */
        public static final int ni_type = 0x0000896e;
        public static final int night_mode_auto = 0x0000896f;
        public static final int night_mode_day = 0x00008970;
        public static final int night_mode_dialog_title = 0x00008971;
        public static final int night_mode_night = 0x00008972;
        public static final int no_add_again = 0x00008973;
        public static final int no_add_friends = 0x00008974;
        public static final int no_app_data = 0x00008975;
        public static final int no_authority = 0x00008976;
        public static final int no_availabe_empty_position = 0x00008977;
        public static final int no_body_speak_you_can_speak = 0x00008978;
        public static final int no_call_history = 0x00008979;
        public static final int no_calllog = 0x0000897a;
        public static final int no_calllog_description = 0x0000897b;
        public static final int no_camera_permission = 0x0000897c;
        public static final int no_cars = 0x0000897d;
        public static final int no_connect = 0x0000897e;
        public static final int no_create_qq_list = 0x0000897f;
        public static final int no_data = 0x00008980;
        public static final int no_data_label = 0x00008981;
        public static final int no_download_music = 0x00008982;
        public static final int no_express_way = 0x00008983;
        public static final int no_favi = 0x00008984;
        public static final int no_favor_music = 0x00008985;
        public static final int no_friends_click_add = 0x00008986;
        public static final int no_gps_content = 0x00008987;
        public static final int no_gps_network_content = 0x00008988;
        public static final int no_gps_network_title = 0x00008989;
        public static final int no_gps_title = 0x0000898a;
        public static final int no_has_bond_device = 0x0000898b;
        public static final int no_has_connect_device = 0x0000898c;
        public static final int no_has_foot_mark = 0x0000898d;
        public static final int no_has_friend = 0x0000898e;
        public static final int no_has_invite_fennora_members = 0x0000898f;
        public static final int no_has_invite_friend = 0x00008990;
        public static final int no_has_more_foot_mark = 0x00008991;
        public static final int no_has_navigation_all_point = 0x00008992;
        public static final int no_has_select_group = 0x00008993;
        public static final int no_has_speak_permission = 0x00008994;
        public static final int no_hint_message = 0x00008995;
        public static final int no_history = 0x00008996;
        public static final int no_like_song = 0x00008997;
        public static final int no_local_music = 0x00008998;
        public static final int no_location = 0x00008999;
        public static final int no_location_permission = 0x0000899a;
        public static final int no_login = 0x0000899b;
        public static final int no_music_result_found = 0x0000899c;
        public static final int no_name_road = 0x0000899d;
        public static final int no_network_content = 0x0000899e;
        public static final int no_path_data = 0x0000899f;
        public static final int no_search_history = 0x000089a0;
        public static final int no_search_nearby = 0x000089a1;
        /**
         * This name differs from no_search_nearby only by its trailing underscore. The shorter
         * name sorts first and gets 0x89a1, and this one gets 0x89a2.
         */
        public static final int no_search_nearby_ = 0x000089a2;
        public static final int no_search_result = 0x000089a3;
        public static final int no_select_ugc_point = 0x000089a4;
        public static final int no_song = 0x000089a5;
        public static final int no_text_not_can_search = 0x000089a6;
        public static final int no_url = 0x000089a7;
        public static final int no_user_speaking = 0x000089a8;
        public static final int no_way_to_share_image = 0x000089a9;
        /**
         * none_msg sorts after no_*, because at the third character '_' (0x5F) comes before 'n'
         * (0x6E). The value continues at 0x89aa.
         */
        public static final int none_msg = 0x000089aa;
        public static final int north_to_south = 0x000089ab;
        public static final int north_up = 0x000089ac;
        public static final int northsouth = 0x000089ad;
        public static final int not_account_login = 0x000089ae;
        public static final int not_add_group = 0x000089af;
        public static final int not_alert_next = 0x000089b0;
        public static final int not_any_more = 0x000089b1;
        public static final int not_available = 0x000089b2;
        public static final int not_download = 0x000089b3;
        public static final int not_evaluate_myself = 0x000089b4;
        public static final int not_has_set_orientation_app_list = 0x000089b5;
        public static final int not_has_sim = 0x000089b6;
        public static final int not_have_alipay_client = 0x000089b7;
        public static final int not_have_bluetooth = 0x000089b8;
        public static final int not_in_group = 0x000089b9;
        public static final int not_install = 0x000089ba;
        public static final int not_install_qqmusic_hint = 0x000089bb;
        public static final int not_login = 0x000089bc;
        public static final int not_notify = 0x000089bd;
        public static final int not_show_again = 0x000089be;
        public static final int not_support_find_car = 0x000089bf;
        public static final int not_support_in_group_notsuppport_tts = 0x000089c0;
        public static final int not_support_in_navi = 0x000089c1;
        public static final int not_support_in_navi_notsuppport_tts = 0x000089c2;
        public static final int not_support_open_speech_when_trtc = 0x000089c3;
        public static final int not_support_open_trtc_when_speech = 0x000089c4;
        public static final int not_support_operation = 0x000089c5;
        public static final int not_support_operation_try_later = 0x000089c6;
        public static final int not_support_operation_unlock_screen = 0x000089c7;
        public static final int nothing_search_result = 0x000089c8;
        /**
         * Because these are compile-time constants, they can be used as switch case labels. A
         * switch that lists two names with the same value fails to compile, so the uniqueness of
         * values in this class is what lets such a switch compile.
         */
        public static final int notice = 0x000089c9;
        public static final int notice_content = 0x000089ca;
        public static final int notice_cozy = 0x000089cb;
        public static final int notice_permission = 0x000089cc;
        public static final int notice_remind = 0x000089cd;
        public static final int notification_locationing = 0x000089ce;
        public static final int notification_network_sharing = 0x000089cf;
        public static final int notification_real_traffic_content_minute = 0x000089d0;
        public static final int notification_real_traffic_content_need = 0x000089d1;
        public static final int notification_real_traffic_content_now = 0x000089d2;
        public static final int notification_real_traffic_title = 0x000089d3;
        /**
         * The nsdk_* names sort after notification_*, because 's' (0x73) comes after 'o' (0x6F) at
         * the second character. The run continues from 0x89d3 to 0x89d4.
         */
        public static final int nsdk_3d_car_logo_space_usage_desc = 0x000089d4;
        public static final int nsdk_3d_car_logo_used = 0x000089d5;
        public static final int nsdk_ai_human = 0x000089d6;
        public static final int nsdk_ar_navi = 0x000089d7;
        public static final int nsdk_avoid = 0x000089d8;
        public static final int nsdk_bluetooth_panel_default_recommend = 0x000089d9;
        public static final int nsdk_bluetooth_panel_default_sub_title = 0x000089da;
        public static final int nsdk_bluetooth_panel_default_title = 0x000089db;
        public static final int nsdk_bluetooth_panel_notification_fail_text = 0x000089dc;
        public static final int nsdk_bluetooth_panel_notification_success_text = 0x000089dd;
        public static final int nsdk_bluetooth_panel_phone_sub_title = 0x000089de;
        public static final int nsdk_bluetooth_panel_phone_title = 0x000089df;
        public static final int nsdk_bluetooth_panel_setting_title = 0x000089e0;
        public static final int nsdk_bluetooth_panel_speaker_sub_title = 0x000089e1;
        public static final int nsdk_bluetooth_panel_speaker_title = 0x000089e2;
        public static final int nsdk_bluetooth_panel_switch_when_calling = 0x000089e3;
        public static final int nsdk_bluetooth_setting_title = 0x000089e4;
        public static final int nsdk_cancel_download = 0x000089e5;
        public static final int nsdk_close_enlarge_view_content = 0x000089e6;
        public static final int nsdk_commute_auto_enter_sound_tip = 0x000089e7;
        public static final int nsdk_commute_auto_enter_sound_tip_close = 0x000089e8;
        public static final int nsdk_commute_auto_enter_sound_tip_open = 0x000089e9;
        public static final int nsdk_commute_cancel = 0x000089ea;
        public static final int nsdk_commute_care_road_go_home = 0x000089eb;
        public static final int nsdk_commute_care_road_go_to_company = 0x000089ec;
        public static final int nsdk_commute_care_road_ignore_setting = 0x000089ed;
        public static final int nsdk_commute_care_road_setting_now = 0x000089ee;
        public static final int nsdk_commute_care_toad_setting_tip_main_title = 0x000089ef;
        public static final int nsdk_commute_care_toad_setting_tip_sub_title = 0x000089f0;
        public static final int nsdk_commute_concern_road_collected = 0x000089f1;
        public static final int nsdk_commute_concern_road_index = 0x000089f2;
        public static final int nsdk_commute_concern_road_tip = 0x000089f3;
        public static final int nsdk_commute_concern_road_tip_close_toast = 0x000089f4;
        public static final int nsdk_commute_concern_road_tip_set_now = 0x000089f5;
        public static final int nsdk_commute_concern_road_title = 0x000089f6;
        public static final int nsdk_commute_concern_road_uncollected = 0x000089f7;
        public static final int nsdk_commute_concern_road_yellow_tip = 0x000089f8;
        public static final int nsdk_commute_countdown_timer_exit_navi = 0x000089f9;
        public static final int nsdk_commute_exit_navi = 0x000089fa;
        public static final int nsdk_commute_guide_exit_navi_tick = 0x000089fb;
        public static final int nsdk_commute_guide_persist_check_ele_eye = 0x000089fc;
        public static final int nsdk_commute_guide_re_cal_ing = 0x000089fd;
        public static final int nsdk_commute_guide_tab_default_title = 0x000089fe;
        public static final int nsdk_commute_guide_to_pro_navi_btn_text = 0x000089ff;
        /**
         * The run carries over from 0x89ff to 0x8a00 without a gap, just as it does at 0x88ff.
         */
        public static final int nsdk_commute_guide_user_cause_re_cal_fail = 0x00008a00;
        public static final int nsdk_commute_guide_user_cause_re_cal_success = 0x00008a01;
        public static final int nsdk_commute_notify_gps_weak = 0x00008a02;
        public static final int nsdk_commute_reroute_plan = 0x00008a03;
        public static final int nsdk_commute_route_plan_fail_main_tip = 0x00008a04;
        public static final int nsdk_commute_route_plan_fail_retry_ing = 0x00008a05;
        public static final int nsdk_commute_route_plan_fail_sub_tip = 0x00008a06;
        public static final int nsdk_commute_route_start_navi = 0x00008a07;
        public static final int nsdk_commute_route_start_pro_navi = 0x00008a08;
        /**
         * This is the highest value in this class. A name that sorts after this one would take
         * 0x8a0a to keep the run unbroken and every value unique.
         */
        public static final int nsdk_commute_route_tab_default_title = 0x00008a09;

    /**
     * The lowercase name `string` is a valid Java identifier and differs from `String`, so
     * `java.lang.String` is still reachable by its simple name here. Entries are read as
     * `R2.string.<name>`. The fields are ordered by plain ordinal (character-code) comparison of
     * their names, and the values rise by exactly one per line in that same order. Adding a name
     * in the middle means either breaking the run or shifting every later value, and shifting runs
     * into the inlining issue noted on the outer class.
     */
        /**
         * First and lowest value of the run. 0x8b5f is 35679 in decimal, and every later entry is
         * this number plus its position.
         */
        public static final int nsdk_string_cruise_new_guide_title = 0x8b5f;
        public static final int nsdk_string_cruise_newer_qa = 0x8b60;
        public static final int nsdk_string_cruise_newer_qa_desc = 0x8b61;
        public static final int nsdk_string_cruise_no_network = 0x8b62;
        public static final int nsdk_string_cruise_no_network_short = 0x8b63;
        public static final int nsdk_string_cruise_no_network_title = 0x8b64;
        public static final int nsdk_string_cruise_nogps_map_tip = 0x8b65;
        public static final int nsdk_string_cruise_nogps_tip = 0x8b66;
        public static final int nsdk_string_cruise_north2d_mode = 0x8b67;
        public static final int nsdk_string_cruise_not_loc = 0x8b68;
        public static final int nsdk_string_cruise_offline_data_manager = 0x8b69;
        public static final int nsdk_string_cruise_offline_data_manager_desc = 0x8b6a;
        public static final int nsdk_string_cruise_open_net = 0x8b6b;
        public static final int nsdk_string_cruise_speed_unit = 0x8b6c;
        public static final int nsdk_string_cruise_try_locate = 0x8b6d;
        public static final int nsdk_string_cruise_try_locate_short = 0x8b6e;
        public static final int nsdk_string_cruise_unavailable = 0x8b6f;
        public static final int nsdk_string_cruise_unknow_road = 0x8b70;
        public static final int nsdk_string_cruise_voice_break_rules = 0x8b71;
        public static final int nsdk_string_cruise_voice_break_rules_close = 0x8b72;
        public static final int nsdk_string_cruise_voice_break_rules_desc = 0x8b73;
        public static final int nsdk_string_cruise_voice_break_rules_open = 0x8b74;
        public static final int nsdk_string_cruise_voice_camera = 0x8b75;
        public static final int nsdk_string_cruise_voice_camera_close = 0x8b76;
        public static final int nsdk_string_cruise_voice_camera_desc = 0x8b77;
        public static final int nsdk_string_cruise_voice_camera_open = 0x8b78;
        public static final int nsdk_string_cruise_voice_content = 0x8b79;
        public static final int nsdk_string_cruise_voice_safe = 0x8b7a;
        public static final int nsdk_string_cruise_voice_safe_close = 0x8b7b;
        public static final int nsdk_string_cruise_voice_safe_desc = 0x8b7c;
        public static final int nsdk_string_cruise_voice_safe_open = 0x8b7d;
        public static final int nsdk_string_cruise_voice_speed = 0x8b7e;
        public static final int nsdk_string_cruise_voice_speed_close = 0x8b7f;
        public static final int nsdk_string_cruise_voice_speed_desc = 0x8b80;
        public static final int nsdk_string_cruise_voice_speed_open = 0x8b81;
        public static final int nsdk_string_day_night_mode = 0x8b82;
        public static final int nsdk_string_day_night_mode_auto = 0x8b83;
        public static final int nsdk_string_day_night_mode_day = 0x8b84;
        public static final int nsdk_string_day_night_mode_night = 0x8b85;
        public static final int nsdk_string_destination_car_block = 0x8b86;
        public static final int nsdk_string_destination_car_forbidden = 0x8b87;
        public static final int nsdk_string_destination_error = 0x8b88;
        public static final int nsdk_string_destination_guide = 0x8b89;
        public static final int nsdk_string_destination_not_found = 0x8b8a;
        public static final int nsdk_string_destination_others = 0x8b8b;
        public static final int nsdk_string_diy_speak_music_auto_switch_short_mode = 0x8b8c;
        public static final int nsdk_string_diy_speak_music_auto_switch_short_mode_subtitle = 0x8b8d;
        public static final int nsdk_string_diy_speak_music_auto_switch_short_mode_voice = 0x8b8e;
        public static final int nsdk_string_diy_speak_music_continue_now_mode = 0x8b8f;
        public static final int nsdk_string_diy_speak_music_later_setting = 0x8b90;
        public static final int nsdk_string_diy_speak_music_notifi_short_mode = 0x8b91;
        public static final int nsdk_string_diy_speak_music_notifi_short_mode_voice = 0x8b92;
        public static final int nsdk_string_diy_speak_music_save_setting = 0x8b93;
        public static final int nsdk_string_diy_speak_notify_cancel = 0x8b94;
        public static final int nsdk_string_diy_speak_subtitle_disabled = 0x8b95;
        public static final int nsdk_string_diy_speak_subtitle_enabled = 0x8b96;
        public static final int nsdk_string_dl_current_province = 0x8b97;
        public static final int nsdk_string_dl_delete = 0x8b98;
        public static final int nsdk_string_dl_download_all = 0x8b99;
        public static final int nsdk_string_dl_is_added = 0x8b9a;
        public static final int nsdk_string_dl_newerguide_dlg_btn = 0x8b9b;
        public static final int nsdk_string_dl_newerguide_dlg_msg = 0x8b9c;
        public static final int nsdk_string_dl_newerguide_dlg_tip_0flow = 0x8b9d;
        public static final int nsdk_string_dl_newerguide_dlg_title = 0x8b9e;
        public static final int nsdk_string_dl_newver_dlg_btn_cancel = 0x8b9f;
        public static final int nsdk_string_dl_newver_dlg_btn_confirm = 0x8ba0;
        public static final int nsdk_string_dl_newver_dlg_msg = 0x8ba1;
        public static final int nsdk_string_dl_newver_dlg_title = 0x8ba2;
        public static final int nsdk_string_dl_notify_title = 0x8ba3;
        public static final int nsdk_string_dl_pause_all = 0x8ba4;
        public static final int nsdk_string_dl_province_list_title = 0x8ba5;
        public static final int nsdk_string_dl_search_hint = 0x8ba6;
        public static final int nsdk_string_dl_state_downloaded = 0x8ba7;
        public static final int nsdk_string_dl_state_downloading = 0x8ba8;
        public static final int nsdk_string_dl_state_finished = 0x8ba9;
        public static final int nsdk_string_dl_state_net_error = 0x8baa;
        public static final int nsdk_string_dl_state_newversion = 0x8bab;
        public static final int nsdk_string_dl_state_paused = 0x8bac;
        public static final int nsdk_string_dl_state_requesting = 0x8bad;
        public static final int nsdk_string_dl_state_sdcard_error = 0x8bae;
        public static final int nsdk_string_dl_state_updating = 0x8baf;
        public static final int nsdk_string_dl_state_waiting = 0x8bb0;
        public static final int nsdk_string_dl_state_waiting_update = 0x8bb1;
        public static final int nsdk_string_dl_state_wifi_error = 0x8bb2;
        public static final int nsdk_string_dl_tip_cost = 0x8bb3;
        public static final int nsdk_string_dl_tip_pc = 0x8bb4;
        public static final int nsdk_string_dl_title_downloaded = 0x8bb5;
        public static final int nsdk_string_dl_title_downloading = 0x8bb6;
        public static final int nsdk_string_dl_update = 0x8bb7;
        public static final int nsdk_string_dl_update_all = 0x8bb8;
        public static final int nsdk_string_dl_waiting_download_all = 0x8bb9;
        public static final int nsdk_string_dl_waiting_update_all = 0x8bba;
        public static final int nsdk_string_down_maidou_alert_title = 0x8bbb;
        public static final int nsdk_string_drive_safty = 0x8bbc;
        public static final int nsdk_string_driving_tool_add_attach = 0x8bbd;
        public static final int nsdk_string_driving_tool_no_network = 0x8bbe;
        public static final int nsdk_string_driving_tool_no_wifi_upload = 0x8bbf;
        public static final int nsdk_string_driving_tool_single_route = 0x8bc0;
        public static final int nsdk_string_ele_camera = 0x8bc1;
        public static final int nsdk_string_error_gps_permission_fail = 0x8bc2;
        /**
         * The uppercase `L` stays in the name as written. Sorting is by character code, where `_`
         * (0x5F) sorts after uppercase letters but before lowercase ones. That places
         * `exact_Location...` after `error_gps...` and before `exit`.
         */
        public static final int nsdk_string_exact_Location_disabled_for_moss = 0x8bc3;
        public static final int nsdk_string_exact_Location_permission_disabled = 0x8bc4;
        public static final int nsdk_string_exit = 0x8bc5;
        public static final int nsdk_string_exterem_weather_update_time = 0x8bc6;
        public static final int nsdk_string_failed_to_init_tts = 0x8bc7;
        public static final int nsdk_string_favorite_bubble_tip = 0x8bc8;
        public static final int nsdk_string_front_road_condition = 0x8bc9;
        public static final int nsdk_string_full_screen = 0x8bca;
        public static final int nsdk_string_future_trip_bubble_end_tip = 0x8bcb;
        public static final int nsdk_string_future_trip_bubble_foreign_land_tip = 0x8bcc;
        public static final int nsdk_string_future_trip_bubble_long_distance_tip = 0x8bcd;
        public static final int nsdk_string_global_cancel = 0x8bce;
        public static final int nsdk_string_global_confirm = 0x8bcf;
        public static final int nsdk_string_global_main_title = 0x8bd0;
        public static final int nsdk_string_global_not_support = 0x8bd1;
        public static final int nsdk_string_global_sub_title = 0x8bd2;
        public static final int nsdk_string_go_back_word = 0x8bd3;
        public static final int nsdk_string_goto_here = 0x8bd4;
        public static final int nsdk_string_gps_not_open_and_set = 0x8bd5;
        public static final int nsdk_string_gps_permission_disabled = 0x8bd6;
        public static final int nsdk_string_gps_permission_disabled_for_cruiser = 0x8bd7;
        public static final int nsdk_string_gps_permission_disabled_for_light = 0x8bd8;
        public static final int nsdk_string_gps_permission_disabled_for_moss = 0x8bd9;
        public static final int nsdk_string_gps_permission_disabled_for_tl_cruise = 0x8bda;
        public static final int nsdk_string_hud_arrive_time = 0x8bdb;
        public static final int nsdk_string_hud_item = 0x8bdc;
        public static final int nsdk_string_hw_after = 0x8bdd;
        public static final int nsdk_string_hw_enter = 0x8bde;
        public static final int nsdk_string_hw_from = 0x8bdf;
        public static final int nsdk_string_hw_go = 0x8be0;
        public static final int nsdk_string_hw_go_ahead = 0x8be1;
        public static final int nsdk_string_hw_go_out_from_highway = 0x8be2;
        public static final int nsdk_string_hw_go_to = 0x8be3;
        public static final int nsdk_string_hw_ic_code = 0x8be4;
        public static final int nsdk_string_indoor_nav_bottombar_yawing_text = 0x8be5;
        public static final int nsdk_string_indoor_nav_route_plan_yawing_text = 0x8be6;
        public static final int nsdk_string_its_name = 0x8be7;
        public static final int nsdk_string_its_online_is_on = 0x8be8;
        public static final int nsdk_string_its_online_missing_data = 0x8be9;
        public static final int nsdk_string_left_brackets = 0x8bea;
        public static final int nsdk_string_light_naiv_bubble_tip = 0x8beb;
        public static final int nsdk_string_main_auxiliary_switch = 0x8bec;
        public static final int nsdk_string_mapcontrol_panel_kilometer = 0x8bed;
        public static final int nsdk_string_mapcontrol_panel_locate_begin = 0x8bee;
        public static final int nsdk_string_mapcontrol_panel_locate_failed = 0x8bef;
        public static final int nsdk_string_mapcontrol_panel_locate_network_error = 0x8bf0;
        public static final int nsdk_string_mapcontrol_panel_meter = 0x8bf1;
        public static final int nsdk_string_mini_map_map = 0x8bf2;
        public static final int nsdk_string_mini_map_no_all = 0x8bf3;
        public static final int nsdk_string_mini_map_text = 0x8bf4;
        public static final int nsdk_string_more_setting_item = 0x8bf5;
        public static final int nsdk_string_nav_node_company = 0x8bf6;
        public static final int nsdk_string_nav_node_home = 0x8bf7;
        public static final int nsdk_string_nav_node_my_position = 0x8bf8;
        public static final int nsdk_string_navi_calc_mod_detail_format = 0x8bf9;
        public static final int nsdk_string_navi_calc_mod_format = 0x8bfa;
        public static final int nsdk_string_navi_calc_result_detail_format = 0x8bfb;
        public static final int nsdk_string_navi_calc_result_format = 0x8bfc;
        public static final int nsdk_string_navi_destination_bubble_format = 0x8bfd;
        public static final int nsdk_string_navi_destination_desc_format = 0x8bfe;
        public static final int nsdk_string_navi_destination_desc_format_night = 0x8bff;
        /**
         * The run carries across the byte boundary with no gap: 0x8bff (35839) is followed by
         * 0x8c00 (35840). Code that groups these IDs by high byte would split the run at this
         * point.
         */
        public static final int nsdk_string_navi_dist_const = 0x8c00;
        public static final int nsdk_string_navi_from_node_bubble_format = 0x8c01;
        public static final int nsdk_string_navi_from_node_desc_format = 0x8c02;
        public static final int nsdk_string_navi_from_node_desc_format_night = 0x8c03;
        public static final int nsdk_string_navi_navi = 0x8c04;
        public static final int nsdk_string_navi_navi_count_down = 0x8c05;
        public static final int nsdk_string_navi_no_name_road = 0x8c06;
        public static final int nsdk_string_navi_result_rights_info = 0x8c07;
        public static final int nsdk_string_navi_result_total_distance = 0x8c08;
        public static final int nsdk_string_navi_route_node_bubble_format = 0x8c09;
        public static final int nsdk_string_navi_route_node_desc_format = 0x8c0a;
        public static final int nsdk_string_navi_route_node_desc_format_night = 0x8c0b;
        public static final int nsdk_string_navi_route_option = 0x8c0c;
        public static final int nsdk_string_navi_status_no_gps = 0x8c0d;
        public static final int nsdk_string_navi_status_open_gps = 0x8c0e;
        public static final int nsdk_string_navi_time_const = 0x8c0f;
        public static final int nsdk_string_navi_to_node_bubble_format = 0x8c10;
        public static final int nsdk_string_navi_to_node_desc_format = 0x8c11;
        public static final int nsdk_string_navi_to_node_desc_format_night = 0x8c12;
        /**
         * This is ordinal ordering rather than case-insensitive ordering. `Tesla` sorts before
         * `abc` because `T` (0x54) is below `a` (0x61). A new entry must follow the same rule, or
         * its neighbours' values will not match the alphabetical position.
         */
        public static final int nsdk_string_nearby_search_as_Tesla = 0x8c13;
        public static final int nsdk_string_nearby_search_as_abc = 0x8c14;
        public static final int nsdk_string_nearby_search_as_bank = 0x8c15;
        public static final int nsdk_string_nearby_search_as_boc = 0x8c16;
        public static final int nsdk_string_nearby_search_as_car_service = 0x8c17;
        public static final int nsdk_string_nearby_search_as_ccb = 0x8c18;
        public static final int nsdk_string_nearby_search_as_charging_station = 0x8c19;
        public static final int nsdk_string_nearby_search_as_extra_city = 0x8c1a;
        public static final int nsdk_string_nearby_search_as_extra_road = 0x8c1b;
        public static final int nsdk_string_nearby_search_as_extra_service = 0x8c1c;
        public static final int nsdk_string_nearby_search_as_extra_weather = 0x8c1d;
        public static final int nsdk_string_nearby_search_as_gas_station = 0x8c1e;
        public static final int nsdk_string_nearby_search_as_hotel = 0x8c1f;
        public static final int nsdk_string_nearby_search_as_icbc = 0x8c20;
        public static final int nsdk_string_nearby_search_as_more = 0x8c21;
        public static final int nsdk_string_nearby_search_as_park = 0x8c22;
        public static final int nsdk_string_nearby_search_as_petrochina = 0x8c23;
        public static final int nsdk_string_nearby_search_as_restaurant = 0x8c24;
        public static final int nsdk_string_nearby_search_as_sgcc = 0x8c25;
        public static final int nsdk_string_nearby_search_as_sinopec = 0x8c26;
        public static final int nsdk_string_nearby_search_as_spots = 0x8c27;
        public static final int nsdk_string_nearby_search_as_tgood = 0x8c28;
        public static final int nsdk_string_nearby_search_as_toilet = 0x8c29;
        public static final int nsdk_string_nearby_search_fail = 0x8c2a;
        public static final int nsdk_string_nearby_search_loading_route_poi = 0x8c2b;
        public static final int nsdk_string_nearby_search_menu_route_search_title = 0x8c2c;
        public static final int nsdk_string_nearby_search_more = 0x8c2d;
        public static final int nsdk_string_nearby_search_net_error = 0x8c2e;
        public static final int nsdk_string_nearby_search_no_brand_result = 0x8c2f;
        public static final int nsdk_string_nearby_search_no_result = 0x8c30;
        public static final int nsdk_string_nearby_search_offline_route_error = 0x8c31;
        public static final int nsdk_string_nearby_search_other_results = 0x8c32;
        public static final int nsdk_string_negative = 0x8c33;
        public static final int nsdk_string_net_refresh_newbie_guide = 0x8c34;
        public static final int nsdk_string_network_connect_failture = 0x8c35;
        public static final int nsdk_string_normal_new = 0x8c36;
        public static final int nsdk_string_not_wifi_notification = 0x8c37;
        public static final int nsdk_string_od_add_to_download_queue = 0x8c38;
        public static final int nsdk_string_od_alert_back_no_useable_data = 0x8c39;
        public static final int nsdk_string_od_alert_data_change_restart = 0x8c3a;
        public static final int nsdk_string_od_alert_map_data_download = 0x8c3b;
        public static final int nsdk_string_od_alert_map_data_iknown = 0x8c3c;
        public static final int nsdk_string_od_alert_useable_finish_restart = 0x8c3d;
        public static final int nsdk_string_od_cancel_download = 0x8c3e;
        public static final int nsdk_string_od_del_common_data_notification = 0x8c3f;
        public static final int nsdk_string_od_del_navi_data_notification = 0x8c40;
        public static final int nsdk_string_od_download_all = 0x8c41;
        public static final int nsdk_string_od_download_all_complete_alert = 0x8c42;
        public static final int nsdk_string_od_download_complete_alert = 0x8c43;
        public static final int nsdk_string_od_download_complete_toast = 0x8c44;
        public static final int nsdk_string_od_download_file_md5_error = 0x8c45;
        public static final int nsdk_string_od_download_finish = 0x8c46;
        public static final int nsdk_string_od_download_request_fail = 0x8c47;
        public static final int nsdk_string_od_download_request_net_work = 0x8c48;
        public static final int nsdk_string_od_download_size = 0x8c49;
        public static final int nsdk_string_od_downloading = 0x8c4a;
        public static final int nsdk_string_od_downloading_alert = 0x8c4b;
        public static final int nsdk_string_od_has_no_download_data = 0x8c4c;
        public static final int nsdk_string_od_is_hot_spot_notification = 0x8c4d;
        public static final int nsdk_string_od_is_wifi_notification = 0x8c4e;
        public static final int nsdk_string_od_nav_how_to_get_offline_brief = 0x8c4f;
        public static final int nsdk_string_od_nav_how_to_get_offline_detail = 0x8c50;
        public static final int nsdk_string_od_network_unconnected = 0x8c51;
        public static final int nsdk_string_od_offline_data_downloaded = 0x8c52;
        public static final int nsdk_string_od_offline_data_downloaded_list = 0x8c53;
        public static final int nsdk_string_od_offline_data_downloading_list = 0x8c54;
        public static final int nsdk_string_od_offline_data_undownload = 0x8c55;
        public static final int nsdk_string_od_pause_all = 0x8c56;
        public static final int nsdk_string_od_province_and_city = 0x8c57;
        public static final int nsdk_string_od_resume_download = 0x8c58;
        public static final int nsdk_string_od_sdcard_error = 0x8c59;
        public static final int nsdk_string_od_sdcard_status_invalid = 0x8c5a;
        public static final int nsdk_string_od_sdcard_status_valid = 0x8c5b;
        public static final int nsdk_string_od_sdcard_storage_deficiency = 0x8c5c;
        public static final int nsdk_string_od_suspend_download = 0x8c5d;
        public static final int nsdk_string_od_suspending_alert = 0x8c5e;
        public static final int nsdk_string_od_suspending_all_alert = 0x8c5f;
        public static final int nsdk_string_od_title_mapdata = 0x8c60;
        public static final int nsdk_string_od_title_mapdata_left = 0x8c61;
        public static final int nsdk_string_od_update_complete_alert = 0x8c62;
        /**
         * A name that is a prefix of another sorts first, so `alert` gets 0x8c62 and `alert0` gets
         * the next value, 0x8c63.
         */
        public static final int nsdk_string_od_update_complete_alert0 = 0x8c63;
        public static final int nsdk_string_od_update_suspend_alert = 0x8c64;
        public static final int nsdk_string_od_updating_alert = 0x8c65;
        public static final int nsdk_string_od_waiting_delete_data = 0x8c66;
        public static final int nsdk_string_offline_data_linkage_notification = 0x8c67;
        public static final int nsdk_string_offline_data_start_down_confirm = 0x8c68;
        public static final int nsdk_string_open = 0x8c69;
        public static final int nsdk_string_open_detail = 0x8c6a;
        public static final int nsdk_string_open_more_setting = 0x8c6b;
        public static final int nsdk_string_other_route = 0x8c6c;
        public static final int nsdk_string_poi_on_map = 0x8c6d;
        public static final int nsdk_string_power_save_mode = 0x8c6e;
        public static final int nsdk_string_power_save_mode_desc = 0x8c6f;
        public static final int nsdk_string_power_save_mode_dialog_cancel = 0x8c70;
        public static final int nsdk_string_power_save_mode_dialog_content = 0x8c71;
        public static final int nsdk_string_power_save_mode_dialog_ok = 0x8c72;
        public static final int nsdk_string_power_save_mode_user_guide_desc = 0x8c73;
        public static final int nsdk_string_quiet_mode = 0x8c74;
        public static final int nsdk_string_rc_prediction_bubble_tip = 0x8c75;
        public static final int nsdk_string_real_road_condition = 0x8c76;
        public static final int nsdk_string_recalc = 0x8c77;
        public static final int nsdk_string_remember_prefer_bubble = 0x8c78;
        public static final int nsdk_string_remember_route_prefer = 0x8c79;
        public static final int nsdk_string_reset_route = 0x8c7a;
        public static final int nsdk_string_rg_add_dest_loading_text = 0x8c7b;
        public static final int nsdk_string_rg_add_restore_dest_fail_text = 0x8c7c;
        public static final int nsdk_string_rg_add_restore_dest_loading_text = 0x8c7d;
        public static final int nsdk_string_rg_add_restore_dest_success_empty_dest = 0x8c7e;
        public static final int nsdk_string_rg_add_restore_dest_success_text = 0x8c7f;
        public static final int nsdk_string_rg_add_via_exceeded = 0x8c80;
        public static final int nsdk_string_rg_add_via_fail = 0x8c81;
        public static final int nsdk_string_rg_add_via_loading_text = 0x8c82;
        public static final int nsdk_string_rg_add_via_over = 0x8c83;
        public static final int nsdk_string_rg_add_via_success = 0x8c84;
        public static final int nsdk_string_rg_alert_setting = 0x8c85;
        public static final int nsdk_string_rg_along = 0x8c86;
        public static final int nsdk_string_rg_ar_button = 0x8c87;
        public static final int nsdk_string_rg_ar_route_detail_format = 0x8c88;
        public static final int nsdk_string_rg_ar_warning = 0x8c89;
        public static final int nsdk_string_rg_arrive = 0x8c8a;
        public static final int nsdk_string_rg_arrive_default_poi_name = 0x8c8b;
        public static final int nsdk_string_rg_arrive_dest_park_cost = 0x8c8c;
        public static final int nsdk_string_rg_arrive_dest_park_desc = 0x8c8d;
        public static final int nsdk_string_rg_arrive_dest_park_distance = 0x8c8e;
        public static final int nsdk_string_rg_arrive_dest_park_left_cnt = 0x8c8f;
        public static final int nsdk_string_rg_arrive_dest_park_price = 0x8c90;
        public static final int nsdk_string_rg_arrive_dest_park_total_cnt = 0x8c91;
        public static final int nsdk_string_rg_arrive_find_park = 0x8c92;
        public static final int nsdk_string_rg_arrive_time = 0x8c93;
        public static final int nsdk_string_rg_arrive_time_after_day = 0x8c94;
        public static final int nsdk_string_rg_arrive_time_at_after_tomorrow = 0x8c95;
        public static final int nsdk_string_rg_arrive_time_at_tomorrow = 0x8c96;
        public static final int nsdk_string_rg_arrive_time_at_wee = 0x8c97;
        public static final int nsdk_string_rg_arrive_time_at_week_day = 0x8c98;
        public static final int nsdk_string_rg_arrive_time_prefix = 0x8c99;
        public static final int nsdk_string_rg_arrive_word = 0x8c9a;
        public static final int nsdk_string_rg_asr_error_network = 0x8c9b;
        public static final int nsdk_string_rg_asr_error_nospeech = 0x8c9c;
        public static final int nsdk_string_rg_asr_error_other = 0x8c9d;
        public static final int nsdk_string_rg_asr_error_recognize = 0x8c9e;
        public static final int nsdk_string_rg_asr_please_speak = 0x8c9f;
        public static final int nsdk_string_rg_asr_processing = 0x8ca0;
        public static final int nsdk_string_rg_asr_receiving = 0x8ca1;
        public static final int nsdk_string_rg_asr_repeat = 0x8ca2;
        public static final int nsdk_string_rg_asr_starting = 0x8ca3;
        public static final int nsdk_string_rg_asr_stop = 0x8ca4;
        public static final int nsdk_string_rg_asr_tips = 0x8ca5;
        public static final int nsdk_string_rg_asr_tips_content = 0x8ca6;
        public static final int nsdk_string_rg_asr_tips_title = 0x8ca7;
        public static final int nsdk_string_rg_asr_wakeup_off = 0x8ca8;
        public static final int nsdk_string_rg_asr_wakeup_on = 0x8ca9;
        public static final int nsdk_string_rg_avoid_traffic_cannel = 0x8caa;
        public static final int nsdk_string_rg_avoid_traffic_found = 0x8cab;
        public static final int nsdk_string_rg_avoid_traffic_has = 0x8cac;
        public static final int nsdk_string_rg_avoid_traffic_network_failture = 0x8cad;
        /**
         * Last and highest value of the run. 0x8cae is 36014, and 36014 − 35679 + 1 = 336
         * constants, one per field with no gaps. No two fields share a value. Code that compares
         * these ints cannot tell two entries apart if they share a number, and a `switch` with
         * both as case labels would not compile.
         */
        public static final int nsdk_string_rg_avoid_traffic_no_route = 0x8cae;

    /**
     * 450 string ids, 0x9696 through 0x9857 (0x9857 - 0x9696 + 1 = 0x1c2 = 450), one per entry
     * with no gaps or repeats. Names are listed in character-code order and values rise by one
     * down the list. Keeping both the order and the contiguity means a name inserted mid-list
     * pushes every later value up by one.
     */
        /**
         * The string block starts at 0x9696, well above the plurals id 0x7ec5 and the layout ids
         * near 0x7410. No value in one group falls inside another group's range, so a constant
         * from one group never equals one from another.
         */
        public static final int update_download_total = 0x9696;

        public static final int update_downloading = 0x9697;

        public static final int update_faiure = 0x9698;

        public static final int update_finish_connect_and_retry = 0x9699;

        public static final int update_start_download = 0x969a;

        public static final int update_suspend_alert = 0x969b;

        public static final int update_title = 0x969c;

        /**
         * updateing_now comes after update_title because '_' (0x5F) sorts before 'i' (0x69).
         * Ordering is by character code, not by word or spelling.
         */
        public static final int updateing_now = 0x969d;

        public static final int updateing_title = 0x969e;

        public static final int updating_alert = 0x969f;

        public static final int upsdk_app_dl_installing = 0x96a0;

        public static final int upsdk_app_download_info_new = 0x96a1;

        public static final int upsdk_app_size = 0x96a2;

        public static final int upsdk_app_version = 0x96a3;

        public static final int upsdk_cancel = 0x96a4;

        public static final int upsdk_checking_update_prompt = 0x96a5;

        public static final int upsdk_choice_update = 0x96a6;

        public static final int upsdk_connect_server_fail_prompt_toast = 0x96a7;

        public static final int upsdk_detail = 0x96a8;

        public static final int upsdk_getting_message_fail_prompt_toast = 0x96a9;

        public static final int upsdk_install = 0x96aa;

        public static final int upsdk_no_available_network_prompt_toast = 0x96ab;

        public static final int upsdk_ota_app_name = 0x96ac;

        public static final int upsdk_ota_cancel = 0x96ad;

        public static final int upsdk_ota_force_cancel_new = 0x96ae;

        public static final int upsdk_ota_notify_updatebtn = 0x96af;

        public static final int upsdk_ota_title = 0x96b0;

        public static final int upsdk_storage_utils = 0x96b1;

        public static final int upsdk_store_url = 0x96b2;

        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x96b3;

        public static final int upsdk_third_app_dl_install_failed = 0x96b4;

        public static final int upsdk_third_app_dl_sure_cancel_download = 0x96b5;

        public static final int upsdk_update_check_no_new_version = 0x96b6;

        public static final int upsdk_updating = 0x96b7;

        public static final int url_policy = 0x96b8;

        public static final int url_policy_lhu = 0x96b9;

        public static final int url_privacy = 0x96ba;

        public static final int url_privacy_lhu = 0x96bb;

        public static final int url_usb_connect_helper = 0x96bc;

        /**
         * usb sorts before usb_connect because it is a prefix of that name. The same rule places
         * each base name ahead of all its underscore-extended variants in this group.
         */
        public static final int usb = 0x96bd;

        public static final int usb_connect = 0x96be;

        public static final int usb_connect_content = 0x96bf;

        public static final int usb_connect_help = 0x96c0;

        public static final int usb_connect_help_recommend = 0x96c1;

        public static final int usb_connect_title = 0x96c2;

        public static final int usb_connect_to_phone = 0x96c3;

        public static final int usb_disconnect = 0x96c4;

        public static final int usb_notice = 0x96c5;

        public static final int usb_transfer_disconnect = 0x96c6;

        public static final int usb_transport_error = 0x96c7;

        public static final int use = 0x96c8;

        public static final int use_help = 0x96c9;

        public static final int use_keyboard_on_phone = 0x96ca;

        public static final int use_keyword = 0x96cb;

        public static final int use_log_stat_runtime = 0x96cc;

        public static final int use_ubc_stat_runtime = 0x96cd;

        public static final int use_vm = 0x96ce;

        public static final int useage_perssion = 0x96cf;

        public static final int user_agreement = 0x96d0;

        /**
         * user_agreement2 sits after user_agreement for the same prefix rule. The two constants
         * are otherwise unrelated values, 0x96d0 and 0x96d1.
         */
        public static final int user_agreement2 = 0x96d1;

        public static final int user_agreement_and_privacy_policy = 0x96d2;

        public static final int user_agreement_common = 0x96d3;

        public static final int user_data_age = 0x96d4;

        public static final int user_data_car_model = 0x96d5;

        public static final int user_data_phone_num = 0x96d6;

        public static final int user_data_quit = 0x96d7;

        public static final int user_data_sex = 0x96d8;

        public static final int user_data_text_icon = 0x96d9;

        public static final int user_data_text_nick = 0x96da;

        public static final int user_data_weixin = 0x96db;

        public static final int user_disclaimer = 0x96dc;

        public static final int user_follow = 0x96dd;

        public static final int user_follow_cancel = 0x96de;

        public static final int user_followed = 0x96df;

        public static final int user_help = 0x96e0;

        public static final int user_login_ing = 0x96e1;

        public static final int user_not_online = 0x96e2;

        public static final int user_phone_link = 0x96e3;

        public static final int user_privacy_policy = 0x96e4;

        public static final int user_privacy_policy2 = 0x96e5;

        public static final int user_privacy_policy_common = 0x96e6;

        public static final int userid_bound = 0x96e7;

        public static final int userid_exception = 0x96e8;

        public static final int userid_found = 0x96e9;

        public static final int valid = 0x96ea;

        public static final int valid_code_error = 0x96eb;

        public static final int value_not_set = 0x96ec;

        public static final int van_info = 0x96ed;

        public static final int verify_code_get_error = 0x96ee;

        public static final int verify_code_get_error_max = 0x96ef;

        public static final int version_install = 0x96f0;

        public static final int version_update = 0x96f1;

        public static final int version_update_cancel = 0x96f2;

        public static final int vertify_info = 0x96f3;

        public static final int view_need_storage_13_permission = 0x96f4;

        public static final int view_need_storage_13_permission_mirror = 0x96f5;

        public static final int view_need_storage_permission = 0x96f6;

        public static final int view_need_storage_permission_mirror = 0x96f7;

        public static final int view_no_network = 0x96f8;

        public static final int vip_1 = 0x96f9;

        public static final int vip_2 = 0x96fa;

        public static final int vip_login_first = 0x96fb;

        public static final int vm_app_importing = 0x96fc;

        public static final int vm_app_importing2 = 0x96fd;

        public static final int vm_app_install = 0x96fe;

        public static final int vm_app_install_dialog_confirm = 0x96ff;

        /**
         * The step from 0x96ff to 0x9700 is an ordinary increment of one. Nothing in this class
         * treats the low byte wrapping to zero differently.
         */
        public static final int vm_app_install_dialog_skip = 0x9700;

        public static final int vm_app_install_failed = 0x9701;

        public static final int vm_app_manager = 0x9702;

        public static final int vm_app_manager_download = 0x9703;

        public static final int vm_app_manager_download_failed = 0x9704;

        public static final int vm_app_manager_download_goto_browser_toast = 0x9705;

        public static final int vm_app_manager_download_goto_market_toast = 0x9706;

        public static final int vm_app_manager_download_paused = 0x9707;

        /**
         * The trailing underscore makes this a distinct constant from
         * vm_app_manager_download_paused, one id lower. A name always sorts directly after any
         * shorter name it extends, which is why the two are adjacent.
         */
        public static final int vm_app_manager_download_paused_ = 0x9708;

        public static final int vm_app_manager_download_tips = 0x9709;

        public static final int vm_app_manager_downloading = 0x970a;

        public static final int vm_app_manager_downloading_ = 0x970b;

        public static final int vm_app_manager_exporting_ = 0x970c;

        public static final int vm_app_manager_has_update = 0x970d;

        public static final int vm_app_manager_importing_ = 0x970e;

        public static final int vm_app_manager_install = 0x970f;

        public static final int vm_app_manager_installing = 0x9710;

        public static final int vm_app_manager_installing_ = 0x9711;

        public static final int vm_app_manager_jsbd28 = 0x9712;

        public static final int vm_app_manager_not_install_on_phone = 0x9713;

        public static final int vm_app_manager_starting_ = 0x9714;

        public static final int vm_app_manager_to_export_ = 0x9715;

        public static final int vm_app_manager_to_import_ = 0x9716;

        public static final int vm_app_manager_to_install = 0x9717;

        /**
         * Same pattern as other trailing-underscore pairs. vm_app_manager_to_install is 0x9717 and
         * this one is 0x9718. Swapping the two names at a call site silently selects the other
         * string, because both are plain ints.
         */
        public static final int vm_app_manager_to_install_ = 0x9718;

        public static final int vm_app_manager_to_uninstall = 0x9719;

        public static final int vm_app_manager_to_uninstall_ = 0x971a;

        public static final int vm_app_manager_to_update = 0x971b;

        public static final int vm_app_manager_to_update_ = 0x971c;

        public static final int vm_app_manager_uninstall = 0x971d;

        public static final int vm_app_manager_uninstalling = 0x971e;

        public static final int vm_app_manager_uninstalling_ = 0x971f;

        public static final int vm_app_manager_updating = 0x9720;

        public static final int vm_app_manager_updating_ = 0x9721;

        public static final int vm_app_start_error = 0x9722;

        public static final int vm_app_uninstall_failed = 0x9723;

        public static final int vm_background_show_text = 0x9724;

        public static final int vm_background_show_text_ahjh01 = 0x9725;

        public static final int vm_booting_text = 0x9726;

        public static final int vm_download_size_format = 0x9727;

        public static final int vm_first_import_label = 0x9728;

        public static final int vm_home = 0x9729;

        public static final int vm_home_ahjh01 = 0x972a;

        public static final int vm_home_jsbd28 = 0x972b;

        public static final int vm_initializing = 0x972c;

        public static final int vm_label_ahjh01 = 0x972d;

        public static final int vm_not_install_app = 0x972e;

        /**
         * The _gwm05 variant is a separate id, 0x972f, from vm_not_install_app at 0x972e. A caller
         * picks one or the other by name, and nothing here links the two.
         */
        public static final int vm_not_install_app_gwm05 = 0x972f;

        public static final int vm_not_launched = 0x9730;

        public static final int vm_not_launched_gwm05 = 0x9731;

        public static final int vm_notice = 0x9732;

        public static final int vm_notice_attention = 0x9733;

        public static final int vm_notice_content = 0x9734;

        public static final int vm_notice_details = 0x9735;

        public static final int vm_notice_perform = 0x9736;

        public static final int vm_rom_reboot = 0x9737;

        public static final int vm_rom_update_label = 0x9738;

        public static final int vm_tips = 0x9739;

        public static final int vm_tips_better_performance_mobile = 0x973a;

        public static final int vm_tips_import_app_to_car = 0x973b;

        public static final int vm_tips_install_rom_use_wifi = 0x973c;

        public static final int vm_tips_install_rom_use_wifi_yqhq02 = 0x973d;

        /**
         * The jsbd28 entries sort between the plain vm_tips_install… and vm_tips_not… entries
         * because 'j' falls between 'i' and 'n'. They are not grouped with their unsuffixed
         * counterparts by meaning.
         */
        public static final int vm_tips_jsbd28_better_performance_mobile = 0x973e;

        public static final int vm_tips_jsbd28_import_app_to_car = 0x973f;

        public static final int vm_tips_jsbd28_not_consume_mobile_data = 0x9740;

        public static final int vm_tips_jsbd28_startmirror_shutdown = 0x9741;

        public static final int vm_tips_not_consume_mobile_data = 0x9742;

        public static final int vm_tips_startmirror_shutdown = 0x9743;

        public static final int vm_unzip_state = 0x9744;

        public static final int voice_assistant = 0x9745;

        public static final int voice_broadcast = 0x9746;

        public static final int voice_broadcast_close = 0x9747;

        public static final int voice_broadcast_description = 0x9748;

        public static final int voice_broadcast_off = 0x9749;

        public static final int voice_broadcast_on = 0x974a;

        public static final int voice_broadcast_open = 0x974b;

        public static final int voice_close = 0x974c;

        public static final int voice_control_baidu_navi = 0x974d;

        public static final int voice_control_baidu_navi_toast = 0x974e;

        public static final int voice_control_bc_invalid_command = 0x974f;

        public static final int voice_control_bc_say_company_address = 0x9750;

        public static final int voice_control_bc_say_home_address = 0x9751;

        public static final int voice_control_bc_say_nothing = 0x9752;

        public static final int voice_control_bc_say_poi = 0x9753;

        public static final int voice_control_bc_say_poi_or_catalog = 0x9754;

        public static final int voice_control_bc_search_fail = 0x9755;

        public static final int voice_control_bc_search_fail_read = 0x9756;

        public static final int voice_control_bc_search_no_data = 0x9757;

        public static final int voice_control_bc_search_no_data_read = 0x9758;

        public static final int voice_control_bc_search_no_result = 0x9759;

        public static final int voice_control_bc_search_no_result_read = 0x975a;

        public static final int voice_control_bc_searching = 0x975b;

        public static final int voice_control_bc_select_poi = 0x975c;

        public static final int voice_control_bc_select_rec_result = 0x975d;

        public static final int voice_control_bc_space_search_no_result = 0x975e;

        public static final int voice_control_bc_space_search_no_result_read = 0x975f;

        public static final int voice_control_download_city_hint = 0x9760;

        public static final int voice_control_hint_go_home = 0x9761;

        public static final int voice_control_hint_go_home_1 = 0x9762;

        public static final int voice_control_hint_go_home_2 = 0x9763;

        public static final int voice_control_hint_guidance = 0x9764;

        public static final int voice_control_hint_guidance_1 = 0x9765;

        public static final int voice_control_hint_guidance_2 = 0x9766;

        public static final int voice_control_hint_guidance_3 = 0x9767;

        public static final int voice_control_hint_guidance_4 = 0x9768;

        public static final int voice_control_hint_space_search = 0x9769;

        public static final int voice_control_hint_space_search_1 = 0x976a;

        public static final int voice_control_hint_space_search_2 = 0x976b;

        public static final int voice_control_hint_title = 0x976c;

        public static final int voice_control_location_not_availiable = 0x976d;

        public static final int voice_control_nation = 0x976e;

        public static final int voice_control_select_city = 0x976f;

        public static final int voice_control_select_city_hint = 0x9770;

        public static final int voice_control_title = 0x9771;

        public static final int voice_not_support_tips = 0x9772;

        public static final int voice_open = 0x9773;

        public static final int voice_package = 0x9774;

        public static final int voice_package_download = 0x9775;

        public static final int voice_package_downloading = 0x9776;

        public static final int voice_package_use = 0x9777;

        public static final int voice_package_using = 0x9778;

        public static final int voice_packets = 0x9779;

        public static final int voice_resource_desc = 0x977a;

        public static final int voice_resources_package = 0x977b;

        public static final int voice_search = 0x977c;

        public static final int voice_setting = 0x977d;

        public static final int voice_start_fail = 0x977e;

        public static final int volume_is_largest = 0x977f;

        public static final int volume_is_smallest = 0x9780;

        public static final int wait_for_mirroring = 0x9781;

        public static final int wait_mirroring_failed = 0x9782;

        public static final int wait_oppsite_verify = 0x9783;

        public static final int wait_searching = 0x9784;

        public static final int wait_to_accept = 0x9785;

        public static final int wait_vertify = 0x9786;

        public static final int waiting_delete_data = 0x9787;

        public static final int wallpaper_already_select = 0x9788;

        public static final int wallpaper_apply = 0x9789;

        public static final int wallpaper_change_success = 0x978a;

        public static final int wallpaper_detail_preview = 0x978b;

        public static final int wallpaper_failure_setting = 0x978c;

        /**
         * wallpaper_have_no_SDCard and wallpaper_have_no_sdcard (0x978f, two entries down) differ
         * only in letter case. Java names are case-sensitive, so they are separate constants with
         * separate values. The listing sorts by character code, which puts capital S (0x53) before
         * the lowercase m of wallpaper_have_no_more and before lowercase s.
         */
        public static final int wallpaper_have_no_SDCard = 0x978d;

        public static final int wallpaper_have_no_more = 0x978e;

        public static final int wallpaper_have_no_sdcard = 0x978f;

        public static final int wallpaper_please_select = 0x9790;

        public static final int wallpaper_setting = 0x9791;

        public static final int wallpaper_success_setting = 0x9792;

        public static final int warning = 0x9793;

        public static final int warning_content = 0x9794;

        public static final int way_point_desc = 0x9795;

        public static final int way_point_nearby_end = 0x9796;

        public static final int way_point_nearby_start = 0x9797;

        public static final int way_point_nearby_way_point = 0x9798;

        public static final int wd = 0x9799;

        public static final int weak = 0x979a;

        public static final int weather_baoxue = 0x979b;

        public static final int weather_baoyu = 0x979c;

        public static final int weather_baoyu_dabaoyu = 0x979d;

        public static final int weather_biao = 0x979e;

        public static final int weather_dabaoyu = 0x979f;

        public static final int weather_dabaoyu_tedabaoyu = 0x97a0;

        public static final int weather_daxue = 0x97a1;

        public static final int weather_daxue_baoxue = 0x97a2;

        public static final int weather_dayu = 0x97a3;

        public static final int weather_dayu_baoyu = 0x97a4;

        public static final int weather_dongyu = 0x97a5;

        public static final int weather_duoyun = 0x97a6;

        public static final int weather_fuchen = 0x97a7;

        public static final int weather_leizhenyu = 0x97a8;

        public static final int weather_leizhenyuandbingbao = 0x97a9;

        public static final int weather_longjuanfeng = 0x97aa;

        public static final int weather_mai = 0x97ab;

        public static final int weather_qiangshachenbao = 0x97ac;

        public static final int weather_qing = 0x97ad;

        public static final int weather_qingmai = 0x97ae;

        public static final int weather_ruochuigaoxue = 0x97af;

        public static final int weather_shachenbao = 0x97b0;

        public static final int weather_tedabaoyu = 0x97b1;

        public static final int weather_titel = 0x97b2;

        public static final int weather_to_end_navi = 0x97b3;

        public static final int weather_wu = 0x97b4;

        public static final int weather_xiaoxue = 0x97b5;

        public static final int weather_xiaoxue_zhongxue = 0x97b6;

        public static final int weather_xiaoyu = 0x97b7;

        public static final int weather_xiaoyu_zhongyu = 0x97b8;

        public static final int weather_yangsha = 0x97b9;

        public static final int weather_yin = 0x97ba;

        public static final int weather_yujiaxue = 0x97bb;

        public static final int weather_zhenxue = 0x97bc;

        public static final int weather_zhenyu = 0x97bd;

        /**
         * weather_zhongxue and weather_zhongxue_daxue are adjacent by the prefix rule. Their
         * values differ by one, 0x97be and 0x97bf.
         */
        public static final int weather_zhongxue = 0x97be;

        public static final int weather_zhongxue_daxue = 0x97bf;

        public static final int weather_zhongyu = 0x97c0;

        public static final int weather_zhongyu_dayu = 0x97c1;

        public static final int wechat = 0x97c2;

        public static final int wechat_disable = 0x97c3;

        public static final int wechat_fragment = 0x97c4;

        public static final int wechat_friends = 0x97c5;

        public static final int wechat_login = 0x97c6;

        public static final int wechat_moment_name = 0x97c7;

        public static final int wechat_name = 0x97c8;

        public static final int wechat_scan_qr_hint = 0x97c9;

        public static final int wechat_unbind = 0x97ca;

        public static final int wechat_unbind_method = 0x97cb;

        public static final int wechat_use_hint = 0x97cc;

        public static final int wechat_user_login = 0x97cd;

        public static final int wechat_without_qr_please_wait = 0x97ce;

        public static final int welcome_buy = 0x97cf;

        public static final int welcome_skip = 0x97d0;

        public static final int welcome_xiaoyi = 0x97d1;

        public static final int west_to_east = 0x97d2;

        public static final int which_map_title = 0x97d3;

        public static final int why_no_scan_wrc = 0x97d4;

        public static final int widget_tip = 0x97d5;

        public static final int widget_tip2 = 0x97d6;

        public static final int widget_tip3 = 0x97d7;

        public static final int widget_tip4 = 0x97d8;

        public static final int widget_tip_all_add = 0x97d9;

        public static final int wifi = 0x97da;

        public static final int wifi_can_not_controll_hint = 0x97db;

        public static final int wifi_can_not_controll_with_blutooth_hint = 0x97dc;

        public static final int wifi_can_not_support_hid_hint = 0x97dd;

        public static final int wifi_cannot_connect = 0x97de;

        public static final int wifi_change_content = 0x97df;

        public static final int wifi_change_title_1 = 0x97e0;

        public static final int wifi_change_title_2 = 0x97e1;

        public static final int wifi_change_title_3 = 0x97e2;

        public static final int wifi_connect = 0x97e3;

        public static final int wifi_connect_confirm = 0x97e4;

        public static final int wifi_connect_confirm_if_login = 0x97e5;

        public static final int wifi_connect_confirm_if_login_difference_type = 0x97e6;

        public static final int wifi_connect_confirm_if_not_login = 0x97e7;

        public static final int wifi_connect_confirm_if_not_login_difference_type = 0x97e8;

        public static final int wifi_connect_confirm_title = 0x97e9;

        public static final int wifi_connect_content = 0x97ea;

        public static final int wifi_connect_help = 0x97eb;

        public static final int wifi_connect_hint = 0x97ec;

        public static final int wifi_connect_not_support = 0x97ed;

        public static final int wifi_connect_not_support_title = 0x97ee;

        public static final int wifi_connect_title = 0x97ef;

        public static final int wifi_direct = 0x97f0;

        public static final int wifi_direct_available = 0x97f1;

        public static final int wifi_direct_cannot_connect = 0x97f2;

        public static final int wifi_direct_cannot_connect_no_name = 0x97f3;

        public static final int wifi_direct_connect = 0x97f4;

        public static final int wifi_direct_connected = 0x97f5;

        public static final int wifi_direct_connecting = 0x97f6;

        public static final int wifi_direct_desc = 0x97f7;

        public static final int wifi_direct_help = 0x97f8;

        public static final int wifi_direct_invited = 0x97f9;

        public static final int wifi_direct_is_connected = 0x97fa;

        public static final int wifi_direct_no_result = 0x97fb;

        public static final int wifi_direct_not_connect = 0x97fc;

        public static final int wifi_direct_restart_wifi = 0x97fd;

        public static final int wifi_direct_scanning = 0x97fe;

        public static final int wifi_direct_unavailable = 0x97ff;

        /**
         * 0x97ff to 0x9800 is another plain increment across a byte boundary. The string ids stay
         * contiguous through it.
         */
        public static final int wifi_disconnect = 0x9800;

        public static final int wifi_disconnect_login_first = 0x9801;

        /**
         * wifi_p2p_error_100001 through wifi_p2p_error_100013 take the consecutive ids 0x9802 to
         * 0x980e. The number in each name is only part of the name and is not the id: 100001 is
         * not 0x9802. Code that builds an id from the suffix cannot work from these values.
         */
        public static final int wifi_p2p_error_100001 = 0x9802;

        public static final int wifi_p2p_error_100002 = 0x9803;

        public static final int wifi_p2p_error_100003 = 0x9804;

        public static final int wifi_p2p_error_100004 = 0x9805;

        public static final int wifi_p2p_error_100005 = 0x9806;

        public static final int wifi_p2p_error_100006 = 0x9807;

        public static final int wifi_p2p_error_100007 = 0x9808;

        public static final int wifi_p2p_error_100008 = 0x9809;

        public static final int wifi_p2p_error_100009 = 0x980a;

        public static final int wifi_p2p_error_100010 = 0x980b;

        public static final int wifi_p2p_error_100011 = 0x980c;

        public static final int wifi_p2p_error_100012 = 0x980d;

        public static final int wifi_p2p_error_100013 = 0x980e;

        public static final int wifi_slow = 0x980f;

        public static final int will_be_callback = 0x9810;

        public static final int will_be_redial = 0x9811;

        public static final int work = 0x9812;

        public static final int work_remind_notify_title = 0x9813;

        public static final int work_remind_setting = 0x9814;

        public static final int workremind_home = 0x9815;

        public static final int workremind_no_traffic_infos = 0x9816;

        public static final int workremind_set_time_failuer = 0x9817;

        public static final int workremind_update_time_failuer = 0x9818;

        public static final int workremind_work = 0x9819;

        public static final int wrc_action_cancel = 0x981a;

        public static final int wrc_action_enter = 0x981b;

        public static final int wrc_buy = 0x981c;

        public static final int wrc_connect = 0x981d;

        public static final int wrc_connect_help = 0x981e;

        public static final int wrc_detail = 0x981f;

        public static final int wrc_device = 0x9820;

        public static final int wrc_firmware_oat_failure = 0x9821;

        public static final int wrc_firmware_oat_finish = 0x9822;

        public static final int wrc_firmware_oat_ing = 0x9823;

        public static final int wrc_firmware_oat_success = 0x9824;

        public static final int wrc_guide = 0x9825;

        public static final int wrc_left_hand = 0x9826;

        public static final int wrc_marcket = 0x9827;

        public static final int wrc_ota_reset_time_out = 0x9828;

        public static final int wrc_ota_update_time_out = 0x9829;

        public static final int wrc_phone_guide_description = 0x982a;

        public static final int wrc_reset_failure = 0x982b;

        public static final int wrc_reset_ing = 0x982c;

        public static final int wrc_software_ota = 0x982d;

        public static final int wrc_version = 0x982e;

        public static final int wxpay = 0x982f;

        public static final int x_coord = 0x9830;

        public static final int x_coord_end = 0x9831;

        public static final int x_coord_hint_end = 0x9832;

        public static final int x_coord_hint_start = 0x9833;

        public static final int x_coord_start = 0x9834;

        public static final int xd_stander_network_avoid = 0x9835;

        public static final int xmly_buy = 0x9836;

        public static final int xmly_daily_listen = 0x9837;

        public static final int xmly_exit_tips = 0x9838;

        public static final int xmly_exit_title = 0x9839;

        public static final int xmly_hot_recommend = 0x983a;

        public static final int xmly_login_error = 0x983b;

        public static final int xmly_my_collection = 0x983c;

        public static final int xmly_my_subscribe = 0x983d;

        public static final int xmly_no_collect = 0x983e;

        public static final int xmly_no_history = 0x983f;

        public static final int xmly_no_pur = 0x9840;

        public static final int xmly_no_subscribe = 0x9841;

        public static final int xmly_play_history = 0x9842;

        public static final int xmly_pur = 0x9843;

        public static final int xmly_url_error = 0x9844;

        public static final int y_coord = 0x9845;

        public static final int y_coord_end = 0x9846;

        public static final int y_coord_hint_end = 0x9847;

        public static final int y_coord_hint_start = 0x9848;

        public static final int y_coord_start = 0x9849;

        public static final int yaw_recalculaging = 0x984a;

        public static final int yesterday = 0x984b;

        public static final int yet_connect = 0x984c;

        public static final int yet_connect_device = 0x984d;

        public static final int zero = 0x984e;

        public static final int zero_ge = 0x984f;

        public static final int zero_kilometer = 0x9850;

        public static final int zero_meter = 0x9851;

        public static final int zoom_in_map = 0x9852;

        /**
         * zoom_out_map, 0x9853, is followed by the zxing entries. Every string id after this point
         * is above 0x9853, so a new name sorting before "zxing" would shift those four values if
         * contiguity is kept.
         */
        public static final int zoom_out_map = 0x9853;

        public static final int zxing_app_name = 0x9854;

        public static final int zxing_button_ok = 0x9855;

        public static final int zxing_msg_camera_framework_bug = 0x9856;

        /**
         * 0x9857 is the highest string id and the last value in the class. A new string sorting
         * after this name could take 0x9858 without moving any existing value.
         */
        public static final int zxing_msg_default_status = 0x9857;
  }

  public static final class layout {
    /**
     * Each field is a constant variable (static final int with a literal initializer). The
     * compiler copies its value into every class that reads it, so a changed number here reaches a
     * caller only when that caller is recompiled. Reading one of these fields never triggers
     * initialization of the nested class. The four layout ids run 0x740f to 0x7412 with no gaps.
     */
        public static final int abc_action_bar_title_item = 0x740f;

        public static final int abc_action_bar_up_container = 0x7410;

        public static final int abc_action_bar_view_list_nav_layout = 0x7411;

        public static final int abc_action_menu_item_layout = 0x7412;


    /**
     * The lowercase nested class name follows the Android resource type name, so references read
     * R2.layout.some_name. Renaming this class or any field breaks every such reference at compile
     * time. Entries are in ascending name order, and values rise by exactly one with no gaps, from
     * 0x7413 to 0x75a0. Every value is distinct. A switch with two case labels holding the same
     * constant will not compile, and two names sharing a value could not be told apart by
     * comparison.
     */
        /**
         * This is the lowest value in the block. Every later entry is one more than the entry
         * above it.
         */
        public static final int abc_action_menu_layout = 0x7413;
        public static final int abc_action_mode_bar = 0x7414;
        public static final int abc_action_mode_close_item_material = 0x7415;
        public static final int abc_activity_chooser_view = 0x7416;
        public static final int abc_activity_chooser_view_list_item = 0x7417;
        public static final int abc_alert_dialog_button_bar_material = 0x7418;
        public static final int abc_alert_dialog_material = 0x7419;
        public static final int abc_alert_dialog_title_material = 0x741a;
        public static final int abc_cascading_menu_item_layout = 0x741b;
        public static final int abc_dialog_title_material = 0x741c;
        public static final int abc_expanded_menu_layout = 0x741d;
        public static final int abc_list_menu_item_checkbox = 0x741e;
        public static final int abc_list_menu_item_icon = 0x741f;
        public static final int abc_list_menu_item_layout = 0x7420;
        public static final int abc_list_menu_item_radio = 0x7421;
        public static final int abc_popup_menu_header_item_layout = 0x7422;
        public static final int abc_popup_menu_item_layout = 0x7423;
        public static final int abc_screen_content_include = 0x7424;
        public static final int abc_screen_simple = 0x7425;
        public static final int abc_screen_simple_overlay_action_mode = 0x7426;
        public static final int abc_screen_toolbar = 0x7427;
        public static final int abc_search_dropdown_item_icons_2line = 0x7428;
        public static final int abc_search_view = 0x7429;
        public static final int abc_select_dialog_material = 0x742a;
        public static final int abc_tooltip = 0x742b;
        /**
         * Numbering carries straight across a change of name prefix: abc_tooltip is 0x742b and
         * activity_advertising is 0x742c. Prefixes do not start fresh ranges.
         */
        public static final int activity_advertising = 0x742c;
        public static final int activity_all_label = 0x742d;
        public static final int activity_basic_navi = 0x742e;
        public static final int activity_bind_device = 0x742f;
        public static final int activity_bind_phone = 0x7430;
        public static final int activity_blue_control = 0x7431;
        public static final int activity_blue_num_key = 0x7432;
        public static final int activity_bluetooth_auth_details_x = 0x7433;
        public static final int activity_bluetooth_authorization = 0x7434;
        public static final int activity_bluetooth_select_car = 0x7435;
        public static final int activity_browse = 0x7436;
        public static final int activity_browser_webview = 0x7437;
        public static final int activity_car_order = 0x7438;
        public static final int activity_card_roll = 0x7439;
        public static final int activity_confirm = 0x743a;
        public static final int activity_cover = 0x743b;
        public static final int activity_date_select = 0x743c;
        public static final int activity_dialog_new = 0x743d;
        public static final int activity_ec_debug = 0x743e;
        public static final int activity_endisable_service = 0x743f;
        public static final int activity_face_id = 0x7440;
        public static final int activity_float = 0x7441;
        public static final int activity_float_view = 0x7442;
        public static final int activity_guide = 0x7443;
        public static final int activity_home = 0x7444;
        public static final int activity_home_neutral_new = 0x7445;
        public static final int activity_hw_qr = 0x7446;
        public static final int activity_ic5_map_car_location = 0x7447;
        public static final int activity_icbc_pay = 0x7448;
        public static final int activity_icbc_pay_select_view = 0x7449;
        public static final int activity_image_preview = 0x744a;
        public static final int activity_image_view = 0x744b;
        public static final int activity_integral_rule = 0x744c;
        public static final int activity_item_car_order = 0x744d;
        public static final int activity_item_car_order_two = 0x744e;
        public static final int activity_item_card_roll = 0x744f;
        public static final int activity_item_medal = 0x7450;
        public static final int activity_item_medal_task = 0x7451;
        public static final int activity_item_my_activities = 0x7452;
        public static final int activity_item_my_fans = 0x7453;
        public static final int activity_item_my_integral = 0x7454;
        public static final int activity_item_recommend = 0x7455;
        public static final int activity_item_recommend_two = 0x7456;
        public static final int activity_item_sdk = 0x7457;
        public static final int activity_item_service_order = 0x7458;
        public static final int activity_item_service_order_flow = 0x7459;
        public static final int activity_item_task_center = 0x745a;
        public static final int activity_item_user = 0x745b;
        public static final int activity_layout_car_list = 0x745c;
        public static final int activity_layout_web_browser = 0x745d;
        public static final int activity_layout_web_online_view = 0x745e;
        public static final int activity_lhu_home = 0x745f;
        public static final int activity_live800_chatting = 0x7460;
        public static final int activity_login = 0x7461;
        public static final int activity_login_new = 0x7462;
        public static final int activity_login_third_party = 0x7463;
        public static final int activity_login_third_party_title = 0x7464;
        /**
         * Names sort by raw character code, not as a person would read them. '2' (0x32) sorts
         * before '_' (0x5f), so activity_main2 (0x7466) comes before activity_main_002 (0x7467).
         */
        public static final int activity_main = 0x7465;
        public static final int activity_main2 = 0x7466;
        public static final int activity_main_002 = 0x7467;
        public static final int activity_main_003 = 0x7468;
        public static final int activity_main_004 = 0x7469;
        public static final int activity_map = 0x746a;
        public static final int activity_map_car_location_img = 0x746b;
        public static final int activity_map_car_track = 0x746c;
        public static final int activity_map_car_track_setting = 0x746d;
        public static final int activity_map_e_fence = 0x746e;
        public static final int activity_map_efence_setting = 0x746f;
        public static final int activity_map_light_truck = 0x7470;
        public static final int activity_map_location = 0x7471;
        public static final int activity_map_test = 0x7472;
        public static final int activity_map_track_date_change = 0x7473;
        public static final int activity_matisse = 0x7474;
        public static final int activity_medal = 0x7475;
        public static final int activity_media_preview = 0x7476;
        public static final int activity_message = 0x7477;
        public static final int activity_mipush = 0x7478;
        public static final int activity_my_activities = 0x7479;
        public static final int activity_my_fans = 0x747a;
        public static final int activity_my_integral = 0x747b;
        public static final int activity_my_order = 0x747c;
        public static final int activity_my_order_item = 0x747d;
        public static final int activity_my_refund_order = 0x747e;
        public static final int activity_my_release = 0x747f;
        public static final int activity_my_sdk = 0x7480;
        public static final int activity_my_service_order = 0x7481;
        public static final int activity_n_f_c_write = 0x7482;
        public static final int activity_party_large_picture = 0x7483;
        public static final int activity_password = 0x7484;
        public static final int activity_password_new = 0x7485;
        public static final int activity_personal = 0x7486;
        public static final int activity_personal_informationl_view = 0x7487;
        public static final int activity_pre_face_id = 0x7488;
        public static final int activity_register = 0x7489;
        public static final int activity_register_new = 0x748a;
        public static final int activity_request_permission = 0x748b;
        public static final int activity_route_navi = 0x748c;
        public static final int activity_scan = 0x748d;
        public static final int activity_screen_lock = 0x748e;
        public static final int activity_screen_lock_layout = 0x748f;
        public static final int activity_search = 0x7490;
        public static final int activity_second_push = 0x7491;
        public static final int activity_select_sdkmode = 0x7492;
        public static final int activity_send = 0x7493;
        public static final int activity_set = 0x7494;
        public static final int activity_shopping_certificate = 0x7495;
        public static final int activity_splash = 0x7496;
        public static final int activity_submit_order_layout = 0x7497;
        public static final int activity_task_center = 0x7498;
        public static final int activity_test = 0x7499;
        public static final int activity_video = 0x749a;
        public static final int activity_view_pager = 0x749b;
        public static final int activity_vm_debug = 0x749c;
        public static final int activity_web_view = 0x749d;
        /**
         * After activity_ comes adapter_ because the second letter 'c' sorts before 'd'. The value
         * continues at 0x749e, right after activity_web_view at 0x749d.
         */
        public static final int adapter_fix_card_sord_item = 0x749e;
        public static final int adapter_inputtips = 0x749f;
        public static final int adapter_mirror_fix_card_sord_item = 0x74a0;
        public static final int adapter_system_offlinemap_downmanage_child_item = 0x74a1;
        public static final int adapter_system_offlinemap_group = 0x74a2;
        public static final int adapter_system_personal_center_gv_item = 0x74a3;
        public static final int add_picture_text_chat = 0x74a4;
        public static final int ae_navigation_footer_portrait = 0x74a5;
        public static final int ae_simnavi_port_footer = 0x74a6;
        public static final int album_list_item = 0x74a7;
        public static final int amap_map3d_expand_header = 0x74a8;
        public static final int amap_map3d_mapdialog_layout = 0x74a9;
        public static final int amap_map3d_offlinemap_child = 0x74aa;
        public static final int amap_map3d_offlinemap_group = 0x74ab;
        public static final int amap_map3d_service_offlinemap_layout = 0x74ac;
        public static final int amap_navi_api_hudlayout = 0x74ad;
        public static final int amap_navi_api_hudlayout_land = 0x74ae;
        public static final int amap_navi_api_navi_fragment = 0x74af;
        public static final int amap_navi_api_trafficbar = 0x74b0;
        public static final int amap_navi_api_zoom_button_view = 0x74b1;
        public static final int amap_navi_custom_dialog = 0x74b2;
        public static final int amap_navi_lbs_activity_navi = 0x74b3;
        public static final int amap_navi_lbs_activity_route = 0x74b4;
        public static final int amap_navi_lbs_activity_search = 0x74b5;
        public static final int amap_navi_lbs_exit_dialog = 0x74b6;
        public static final int amap_navi_lbs_forbidden_tip = 0x74b7;
        public static final int amap_navi_lbs_foridden_tip_pop = 0x74b8;
        public static final int amap_navi_lbs_gps_view = 0x74b9;
        public static final int amap_navi_lbs_loading = 0x74ba;
        public static final int amap_navi_lbs_navi_fragment_textture = 0x74bb;
        public static final int amap_navi_lbs_naviguide_item_child = 0x74bc;
        public static final int amap_navi_lbs_naviguide_item_group = 0x74bd;
        public static final int amap_navi_lbs_naviinfo_land = 0x74be;
        public static final int amap_navi_lbs_naviinfo_por = 0x74bf;
        public static final int amap_navi_lbs_route_foot_layout_strategy = 0x74c0;
        public static final int amap_navi_lbs_route_foot_layout_suggestpath = 0x74c1;
        public static final int amap_navi_lbs_route_foot_layout_tip = 0x74c2;
        public static final int amap_navi_lbs_route_foot_view_suggestpath = 0x74c3;
        public static final int amap_navi_lbs_route_sliding_tabs = 0x74c4;
        public static final int amap_navi_lbs_search_header_layout = 0x74c5;
        public static final int amap_navi_lbs_search_result_item = 0x74c6;
        public static final int amap_navi_lbs_widget_poi_input_item = 0x74c7;
        public static final int amap_navi_lbs_widget_poi_input_res_item = 0x74c8;
        public static final int amap_navi_lbs_widget_poi_input_search = 0x74c9;
        public static final int amap_navi_navi_sdk_multi_route_bubble_layout = 0x74ca;
        public static final int amap_navi_status_bar_battery = 0x74cb;
        public static final int amap_navi_status_bar_container = 0x74cc;
        public static final int app_list_item_child = 0x74cd;
        public static final int app_list_item_title = 0x74ce;
        public static final int autonavi_service_ly = 0x74cf;
        public static final int autonavi_service_more_ly = 0x74d0;
        public static final int banner = 0x74d1;
        public static final int bar_simple_media_controller = 0x74d2;
        public static final int bd_im_alert_dialog = 0x74d3;
        public static final int bd_im_alert_select_dialog = 0x74d4;
        public static final int bd_im_audio_speaker_dialog = 0x74d5;
        public static final int bd_im_audio_too_short_dialog_layout = 0x74d6;
        public static final int bd_im_chat_fragment_chat = 0x74d7;
        public static final int bd_im_chat_fragment_input = 0x74d8;
        public static final int bd_im_chating_cell_push_graphic = 0x74d9;
        public static final int bd_im_chating_cell_push_template = 0x74da;
        public static final int bd_im_chating_cell_push_txt = 0x74db;
        public static final int bd_im_chating_cell_status = 0x74dc;
        public static final int bd_im_chating_first_guide_item = 0x74dd;
        public static final int bd_im_chating_interactive_user_item = 0x74de;
        public static final int bd_im_chating_notice_txt = 0x74df;
        public static final int bd_im_chating_push_graphic_multi = 0x74e0;
        public static final int bd_im_chating_push_graphic_txt = 0x74e1;
        public static final int bd_im_chating_push_template = 0x74e2;
        public static final int bd_im_chating_push_template_label = 0x74e3;
        public static final int bd_im_chating_push_template_media = 0x74e4;
        public static final int bd_im_chating_receive_audio_item = 0x74e5;
        public static final int bd_im_chating_receive_img_item = 0x74e6;
        public static final int bd_im_chating_receive_interactive_first_level_layout = 0x74e7;
        public static final int bd_im_chating_receive_interactive_mult_source = 0x74e8;
        public static final int bd_im_chating_receive_interactive_source = 0x74e9;
        public static final int bd_im_chating_receive_interactive_template_first_level = 0x74ea;
        public static final int bd_im_chating_receive_interactive_template_mult_source = 0x74eb;
        public static final int bd_im_chating_receive_interactive_template_no_source = 0x74ec;
        public static final int bd_im_chating_receive_interactive_template_second_level = 0x74ed;
        public static final int bd_im_chating_receive_interactive_without_source = 0x74ee;
        public static final int bd_im_chating_receive_shared_item = 0x74ef;
        public static final int bd_im_chating_receive_txt_item = 0x74f0;
        public static final int bd_im_chating_send_audio_item = 0x74f1;
        public static final int bd_im_chating_send_img_item = 0x74f2;
        public static final int bd_im_chating_send_txt_item = 0x74f3;
        public static final int bd_im_emojicon_item = 0x74f4;
        public static final int bd_im_emojicons = 0x74f5;
        public static final int bd_im_group_tip_dialog = 0x74f6;
        public static final int bd_im_image_chooser_browse = 0x74f7;
        public static final int bd_im_image_chooser_group = 0x74f8;
        public static final int bd_im_image_chooser_group_item = 0x74f9;
        public static final int bd_im_image_chooser_list_item = 0x74fa;
        public static final int bd_im_image_chooser_loading_layout = 0x74fb;
        public static final int bd_im_image_preview = 0x74fc;
        public static final int bd_im_image_save_dialog = 0x74fd;
        public static final int bd_im_imagebrowser_title = 0x74fe;
        /**
         * The low byte wraps here without a gap. bd_im_imagechooser_remark is 0x74ff, and the next
         * entry is 0x7500. The sequence is a plain integer count, not split into per-byte ranges.
         */
        public static final int bd_im_imagechooser_remark = 0x74ff;
        public static final int bd_im_imagechooser_title = 0x7500;
        public static final int bd_im_listview_header = 0x7501;
        public static final int bd_im_menu_loading_dialog = 0x7502;
        public static final int bd_im_menu_toast_dialog = 0x7503;
        public static final int bd_im_more_gridview = 0x7504;
        public static final int bd_im_more_gridview_item = 0x7505;
        public static final int bd_im_multi_select_dialog = 0x7506;
        public static final int bd_im_quick_input_item = 0x7507;
        public static final int bd_im_quick_input_layout = 0x7508;
        public static final int bd_im_syncwaitdialog = 0x7509;
        public static final int bluetooth_auto_launch_list_view_item = 0x750a;
        /**
         * '_' (0x5f) sorts before lowercase letters. So every bn_ name comes before the bnav_
         * names, because 'a' is 0x61.
         */
        public static final int bn_layout_expand_constraint_layout = 0x750b;
        public static final int bn_layout_expand_horizontal_constraint_layout = 0x750c;
        public static final int bn_layout_rg_road_condition_jam_label = 0x750d;
        public static final int bn_start_nav_tag_item_layout = 0x750e;
        public static final int bnav_ar_declare_detail = 0x750f;
        public static final int bnav_declare_dialog = 0x7510;
        public static final int bnav_interval_camera_layout = 0x7511;
        public static final int bnav_interval_camera_layout_land = 0x7512;
        public static final int bnav_item_truck_challenge_contribute_rank = 0x7513;
        public static final int bnav_item_truck_challenge_contribute_rank_sub_view = 0x7514;
        public static final int bnav_item_truck_challenge_contribute_title = 0x7515;
        public static final int bnav_item_truck_challenge_my_rank = 0x7516;
        public static final int bnav_item_truck_challenge_record = 0x7517;
        public static final int bnav_item_truck_challenge_record_empty = 0x7518;
        public static final int bnav_item_truck_challenge_record_title = 0x7519;
        public static final int bnav_j_layout_lottie_speed = 0x751a;
        public static final int bnav_j_layout_rg_guide_panel = 0x751b;
        public static final int bnav_layout_challenge_mode_load_more = 0x751c;
        public static final int bnav_layout_challenge_record_delete_dialog = 0x751d;
        public static final int bnav_layout_challenge_record_item_node_info = 0x751e;
        public static final int bnav_layout_challenge_record_tab_bar_item = 0x751f;
        public static final int bnav_layout_charge_head = 0x7520;
        public static final int bnav_layout_charge_head_container = 0x7521;
        public static final int bnav_layout_charge_list_filter_item_all = 0x7522;
        public static final int bnav_layout_charge_list_filter_item_other = 0x7523;
        public static final int bnav_layout_charge_list_layout = 0x7524;
        public static final int bnav_layout_charge_list_location_head = 0x7525;
        public static final int bnav_layout_charge_list_single = 0x7526;
        public static final int bnav_layout_charge_list_tab = 0x7527;
        public static final int bnav_layout_charge_list_view = 0x7528;
        public static final int bnav_layout_charge_list_view_default = 0x7529;
        public static final int bnav_layout_charge_list_view_head = 0x752a;
        public static final int bnav_layout_charge_list_view_item = 0x752b;
        public static final int bnav_layout_charge_list_view_large = 0x752c;
        public static final int bnav_layout_charge_list_view_medium = 0x752d;
        public static final int bnav_layout_charge_list_view_tail = 0x752e;
        public static final int bnav_layout_charge_route_confirm_dialog = 0x752f;
        public static final int bnav_layout_charge_single_container = 0x7530;
        public static final int bnav_layout_charge_station_layout = 0x7531;
        public static final int bnav_layout_common_text_message = 0x7532;
        public static final int bnav_layout_divider_view = 0x7533;
        public static final int bnav_layout_explain_back_up_view = 0x7534;
        public static final int bnav_layout_explain_detail_view = 0x7535;
        public static final int bnav_layout_explain_head_container = 0x7536;
        public static final int bnav_layout_explain_head_item = 0x7537;
        public static final int bnav_layout_explain_item = 0x7538;
        public static final int bnav_layout_explain_item_container = 0x7539;
        public static final int bnav_layout_explain_tab_item_view = 0x753a;
        public static final int bnav_layout_explain_tail_container = 0x753b;
        public static final int bnav_layout_explain_tail_item = 0x753c;
        public static final int bnav_layout_explain_title_recycle_view = 0x753d;
        public static final int bnav_layout_explain_title_view = 0x753e;
        public static final int bnav_layout_explain_view = 0x753f;
        public static final int bnav_layout_fragment_challenge_record = 0x7540;
        public static final int bnav_layout_fragment_challenge_record_sub_page = 0x7541;
        public static final int bnav_layout_indoor_park_layout = 0x7542;
        public static final int bnav_layout_interval_camera_2_items = 0x7543;
        public static final int bnav_layout_lottie_speed_view = 0x7544;
        public static final int bnav_layout_navi_safeguard = 0x7545;
        public static final int bnav_layout_navi_safeguard_port = 0x7546;
        public static final int bnav_layout_rc_full_view_detail_image_item = 0x7547;
        public static final int bnav_layout_rc_full_view_title_item = 0x7548;
        public static final int bnav_layout_rg_2d_speed_view = 0x7549;
        public static final int bnav_layout_rg_3d_speed_view = 0x754a;
        public static final int bnav_layout_rg_bottombar_clear_poi = 0x754b;
        public static final int bnav_layout_rg_bottombar_destination_eta = 0x754c;
        public static final int bnav_layout_rg_bottombar_driving_distance_time = 0x754d;
        public static final int bnav_layout_rg_bottombar_multi_route_switch = 0x754e;
        public static final int bnav_layout_rg_bottombar_new_quite_navi = 0x754f;
        public static final int bnav_layout_rg_bottombar_new_quite_navi_container = 0x7550;
        public static final int bnav_layout_rg_bottombar_new_quite_navi_land = 0x7551;
        public static final int bnav_layout_rg_bottombar_quite_navi = 0x7552;
        public static final int bnav_layout_rg_bottombar_quite_navi_land = 0x7553;
        public static final int bnav_layout_rg_bottombar_via_eta = 0x7554;
        public static final int bnav_layout_rg_btn_colloect_navi_play = 0x7555;
        public static final int bnav_layout_rg_convoy = 0x7556;
        public static final int bnav_layout_rg_dynamic_btn_collect = 0x7557;
        public static final int bnav_layout_rg_fixed_btn_collect = 0x7558;
        public static final int bnav_layout_rg_icar_speed_view = 0x7559;
        public static final int bnav_layout_rg_interval_speed_view = 0x755a;
        public static final int bnav_layout_rg_left_double_bucket = 0x755b;
        public static final int bnav_layout_rg_right_double_bucket = 0x755c;
        public static final int bnav_layout_rg_speed_view = 0x755d;
        public static final int bnav_layout_rg_ss_2d_speed_view = 0x755e;
        public static final int bnav_layout_rg_toolbox_multi_route_switch = 0x755f;
        public static final int bnav_layout_rg_toolbox_via_time_and_dist = 0x7560;
        public static final int bnav_layout_route_explain_map_bubble = 0x7561;
        public static final int bnav_layout_route_multi_tab_label_view = 0x7562;
        public static final int bnav_layout_route_tab_label_view = 0x7563;
        public static final int bnav_layout_rr_photo_view = 0x7564;
        public static final int bnav_layout_rr_photo_view_item = 0x7565;
        public static final int bnav_layout_setting_radio_button_item = 0x7566;
        public static final int bnav_layout_smart_parking_lot_item = 0x7567;
        public static final int bnav_layout_switch_item = 0x7568;
        public static final int bnav_layout_title_bar = 0x7569;
        public static final int bnav_layout_truck_restricted_zone_switcher_panel = 0x756a;
        public static final int bnav_layout_truck_setting_vehicle_info = 0x756b;
        public static final int bnav_layout_truck_temp_height_edit_panel = 0x756c;
        public static final int bnav_layout_xd_recommend_message = 0x756d;
        public static final int bnav_layout_xdman = 0x756e;
        public static final int bnav_phonedeclare_detail_for_car = 0x756f;
        public static final int bnav_phonedeclare_detail_for_motor = 0x7570;
        public static final int bnav_phonedeclare_detail_for_truck = 0x7571;
        public static final int bnav_phonedeclare_dialog = 0x7572;
        public static final int bnav_plate_input_layout = 0x7573;
        public static final int bnav_plate_limit_passport_layout = 0x7574;
        public static final int bnav_plate_limit_setting_panel_layout = 0x7575;
        public static final int bnav_plate_limit_setting_panel_recycle_layout = 0x7576;
        public static final int bnav_plate_power_setting_grid_item = 0x7577;
        public static final int bnav_plate_power_setting_panel_layout = 0x7578;
        public static final int bnav_result_card_layout = 0x7579;
        public static final int bnav_rg_icar_bottom_fixed_btn_layout = 0x757a;
        public static final int bnav_rg_icar_bottom_subscript_layout = 0x757b;
        public static final int bnav_rg_icar_interval_speed_layout = 0x757c;
        public static final int bnav_rg_interval_speed_3d_land_layout = 0x757d;
        public static final int bnav_rg_interval_speed_3d_layout = 0x757e;
        public static final int bnav_rg_interval_speed_layout = 0x757f;
        public static final int bnav_rg_ss_interval_speed_layout = 0x7580;
        public static final int bnav_rg_tool_box_setting_cell_view = 0x7581;
        public static final int bnav_statusbar_empty_view_include = 0x7582;
        public static final int bnav_talos_dialog = 0x7583;
        public static final int bnav_truck_avoidance_reminder_layout = 0x7584;
        public static final int bnav_truck_axle_setting_recycle_layout = 0x7585;
        public static final int bnav_ugc_fee_auth_dialog = 0x7586;
        public static final int bnav_ugc_fee_card_layout = 0x7587;
        public static final int bnav_ugc_fee_dialog = 0x7588;
        public static final int bnav_ugc_statusbar_empty_view_include = 0x7589;
        public static final int bnav_voice_always_view = 0x758a;
        public static final int bnav_voice_btn_digital_human = 0x758b;
        public static final int bnav_voice_btn_normal = 0x758c;
        public static final int bnav_voice_btn_yeyouyou = 0x758d;
        public static final int bnav_xd_voice_btn = 0x758e;
        public static final int bottom_navigation_bar_container = 0x758f;
        public static final int browse_layout = 0x7590;
        public static final int browser_view_container = 0x7591;
        public static final int brule_dialog = 0x7592;
        public static final int brvah_quick_view_load_more = 0x7593;
        /**
         * The same underscore rule places car_sub_collection (0x7594) ahead of
         * carcollection_car_item (0x7595).
         */
        public static final int car_sub_collection = 0x7594;
        public static final int carcollection_car_item = 0x7595;
        public static final int card_add_third_app = 0x7596;
        public static final int card_car_control = 0x7597;
        public static final int card_car_control_land = 0x7598;
        public static final int card_car_control_port = 0x7599;
        public static final int card_connect = 0x759a;
        public static final int card_mirror_phone = 0x759b;
        public static final int card_music_local = 0x759c;
        public static final int card_music_qq = 0x759d;
        public static final int card_music_radio = 0x759e;
        public static final int card_music_xmly = 0x759f;
        /**
         * This is the highest value in the block. 0x75a0 − 0x7413 = 0x18d = 397 steps, so the
         * class holds 398 ids. That matches one field per line from abc_action_menu_layout to
         * here.
         */
        public static final int card_navi = 0x75a0;

    /**
     * Each value is one more than the field above it, in the order the fields are written. All
     * values are distinct, so any of them can be a case label in the same switch. Two equal values
     * would make such a switch fail to compile.
     */

        /**
         * Opens the range 0x7917 to 0x7a7f. That is 0x7a7f - 0x7917 + 1 = 0x169 = 361 values, one
         * for each field, with no gaps.
         */
        public static final int mirror_exit_fennora_card_port=0x7917;

        public static final int mirror_favorite_list_view_item=0x7918;

        public static final int mirror_full_fill_card_land=0x7919;

        public static final int mirror_full_fill_card_port=0x791a;

        public static final int mirror_game_center_card_land=0x791b;

        public static final int mirror_game_center_card_port=0x791c;

        public static final int mirror_game_disclaimers_land=0x791d;

        public static final int mirror_game_disclaimers_port=0x791e;

        public static final int mirror_game_page_port=0x791f;

        public static final int mirror_home_card_view_land=0x7920;

        public static final int mirror_home_card_view_port=0x7921;

        public static final int mirror_home_vm_card_view_land=0x7922;

        public static final int mirror_im_popup_view_countdown=0x7923;

        public static final int mirror_im_popup_view_request_error=0x7924;

        public static final int mirror_im_popup_view_requesting=0x7925;

        public static final int mirror_im_popup_view_room_info=0x7926;

        public static final int mirror_item_checking_permission=0x7927;

        public static final int mirror_item_danger_permission=0x7928;

        public static final int mirror_lhu_radio_card=0x7929;

        public static final int mirror_list_manage_app_item=0x792a;

        public static final int mirror_manage_app_card_land=0x792b;

        public static final int mirror_manage_app_card_port=0x792c;

        public static final int mirror_map_poi_card_land=0x792d;

        public static final int mirror_map_poi_card_new_land=0x792e;

        public static final int mirror_map_poi_card_new_port=0x792f;

        public static final int mirror_map_poi_card_port=0x7930;

        public static final int mirror_music_block_default_3_2=0x7931;

        public static final int mirror_music_block_default_land=0x7932;

        public static final int mirror_music_block_default_port=0x7933;

        public static final int mirror_music_block_square_port=0x7934;

        public static final int mirror_native_music_card_land=0x7935;

        public static final int mirror_native_music_card_port=0x7936;

        public static final int mirror_navi_card_land=0x7937;

        public static final int mirror_navi_card_port=0x7938;

        public static final int mirror_navi_guide_circle=0x7939;

        public static final int mirror_navi_guide_land=0x793a;

        public static final int mirror_navi_guide_port=0x793b;

        public static final int mirror_navi_view_layout=0x793c;

        public static final int mirror_nearby_child_item_view=0x793d;

        public static final int mirror_personal_center_card_land=0x793e;

        public static final int mirror_personal_center_card_port=0x793f;

        public static final int mirror_phone_card_land=0x7940;

        public static final int mirror_phone_card_port=0x7941;

        public static final int mirror_qq_music_card_land=0x7942;

        public static final int mirror_qq_music_card_port=0x7943;

        public static final int mirror_radio_card_land=0x7944;

        public static final int mirror_radio_card_port=0x7945;

        public static final int mirror_search_detail_item=0x7946;

        public static final int mirror_search_result_land=0x7947;

        public static final int mirror_search_result_port=0x7948;

        public static final int mirror_search_view=0x7949;

        public static final int mirror_search_view_car=0x794a;

        public static final int mirror_search_view_port=0x794b;

        public static final int mirror_tag_use_keyboard_on_phone=0x794c;

        public static final int mirror_talkie_card_land=0x794d;

        public static final int mirror_talkie_card_port=0x794e;

        public static final int mirror_theme_mode_land=0x794f;

        public static final int mirror_theme_mode_port=0x7950;

        public static final int mirror_view_favi=0x7951;

        public static final int mirror_view_nearby=0x7952;

        public static final int mirror_view_search_history=0x7953;

        public static final int mirror_vm_card_port_ahjh01=0x7954;

        public static final int mirror_weather_card_land=0x7955;

        public static final int mirror_weather_card_port=0x7956;

        public static final int mirror_weather_land_item=0x7957;

        public static final int mirror_weather_port_item=0x7958;

        public static final int mirror_weather_port_item2=0x7959;

        public static final int mirror_wechat_card_land=0x795a;

        public static final int mirror_wechat_card_port=0x795b;

        public static final int mirror_xmly_music_card_port=0x795c;

        public static final int mirror_xmyl_music_card_land=0x795d;

        public static final int mirrot_toast=0x795e;

        public static final int mirrot_toast_common=0x795f;

        public static final int mis_activity_default=0x7960;

        public static final int mis_cmp_customer_actionbar=0x7961;

        public static final int mis_fragment_multi_image=0x7962;

        public static final int mis_list_item_camera=0x7963;

        public static final int mis_list_item_folder=0x7964;

        public static final int mis_list_item_image=0x7965;

        public static final int motor_layout_dest_reminder_dest_arrive_card=0x7966;

        public static final int motor_layout_edit_plate_limit=0x7967;

        public static final int motor_layout_mapmode_main_sub_toolbox_settings=0x7968;

        public static final int motor_layout_navi_more_setting=0x7969;

        public static final int motor_layout_power_saver_mark=0x796a;

        public static final int motor_layout_route_result_assist_ftn_setting=0x796b;

        public static final int motor_layout_route_result_bottom_foot=0x796c;

        public static final int motor_layout_route_result_setting=0x796d;

        public static final int motor_layout_route_result_show_content_setting=0x796e;

        public static final int motor_layout_route_result_voice_setting=0x796f;

        public static final int motor_layout_setting_edit_plate=0x7970;

        public static final int motor_layout_setting_explain_check_item=0x7971;

        public static final int motor_layout_setting_explain_image_item=0x7972;

        public static final int motor_layout_setting_explain_select_item=0x7973;

        public static final int motor_layout_setting_explain_switch_item=0x7974;

        public static final int motor_layout_setting_radio_button_item=0x7975;

        public static final int motor_layout_setting_select_item=0x7976;

        public static final int motor_layout_settings_nav_show_content=0x7977;

        public static final int motor_layout_settings_nav_voice=0x7978;

        public static final int mtrl_alert_dialog=0x7979;

        public static final int mtrl_alert_dialog_actions=0x797a;

        public static final int mtrl_alert_dialog_title=0x797b;

        public static final int mtrl_alert_select_dialog_item=0x797c;

        public static final int mtrl_alert_select_dialog_multichoice=0x797d;

        public static final int mtrl_alert_select_dialog_singlechoice=0x797e;

        public static final int mtrl_calendar_day=0x797f;

        public static final int mtrl_calendar_day_of_week=0x7980;

        public static final int mtrl_calendar_days_of_week=0x7981;

        public static final int mtrl_calendar_horizontal=0x7982;

        public static final int mtrl_calendar_month=0x7983;

        public static final int mtrl_calendar_month_labeled=0x7984;

        public static final int mtrl_calendar_month_navigation=0x7985;

        public static final int mtrl_calendar_months=0x7986;

        public static final int mtrl_calendar_vertical=0x7987;

        public static final int mtrl_calendar_year=0x7988;

        public static final int mtrl_layout_snackbar=0x7989;

        public static final int mtrl_layout_snackbar_include=0x798a;

        public static final int mtrl_navigation_rail_item=0x798b;

        public static final int mtrl_picker_actions=0x798c;

        public static final int mtrl_picker_dialog=0x798d;

        public static final int mtrl_picker_fullscreen=0x798e;

        public static final int mtrl_picker_header_dialog=0x798f;

        public static final int mtrl_picker_header_fullscreen=0x7990;

        public static final int mtrl_picker_header_selection_text=0x7991;

        public static final int mtrl_picker_header_title_text=0x7992;

        public static final int mtrl_picker_header_toggle=0x7993;

        public static final int mtrl_picker_text_input_date=0x7994;

        public static final int mtrl_picker_text_input_date_range=0x7995;

        public static final int music_list_view_footer=0x7996;

        public static final int music_title_back=0x7997;

        public static final int music_title_back_mirror=0x7998;

        public static final int navi_alert_layout=0x7999;

        public static final int navi_dialog_listview=0x799a;

        public static final int navi_guide_car=0x799b;

        public static final int navi_guide_distance=0x799c;

        public static final int navi_guide_hud=0x799d;

        public static final int navi_guide_hud_narrow_land=0x799e;

        public static final int navi_guide_hud_narrow_port=0x799f;

        public static final int navi_guide_hud_none_land=0x79a0;

        public static final int navi_guide_hud_none_port=0x79a1;

        public static final int navi_guide_info_state=0x79a2;

        public static final int navi_guide_info_state_car=0x79a3;

        public static final int navi_guide_land=0x79a4;

        public static final int navi_guide_land2=0x79a5;

        public static final int navi_guide_land_advance=0x79a6;

        public static final int navi_guide_line=0x79a7;

        public static final int navi_guide_narrow=0x79a8;

        public static final int navi_guide_port=0x79a9;

        public static final int navi_guide_setting=0x79aa;

        public static final int navi_guide_speed=0x79ab;

        public static final int navi_guide_split_land=0x79ac;

        public static final int navi_guide_split_port=0x79ad;

        public static final int navi_guide_time=0x79ae;

        public static final int navi_info_state=0x79af;

        public static final int navi_sqlit_hud_port=0x79b0;

        public static final int navi_view_layout=0x79b1;

        public static final int navi_view_startview_linearlayout=0x79b2;

        public static final int navigation_road_enlarge_view=0x79b3;

        public static final int navigation_road_status_view=0x79b4;

        public static final int navigation_speed_view=0x79b5;

        public static final int navigation_wrc_view=0x79b6;

        public static final int notification_action=0x79b7;

        public static final int notification_action_tombstone=0x79b8;

        public static final int notification_media_action=0x79b9;

        public static final int notification_media_cancel_action=0x79ba;

        public static final int notification_template_big_media=0x79bb;

        public static final int notification_template_big_media_custom=0x79bc;

        public static final int notification_template_big_media_narrow=0x79bd;

        public static final int notification_template_big_media_narrow_custom=0x79be;

        public static final int notification_template_custom_big=0x79bf;

        public static final int notification_template_icon_group=0x79c0;

        public static final int notification_template_lines=0x79c1;

        public static final int notification_template_lines_media=0x79c2;

        public static final int notification_template_media=0x79c3;

        public static final int notification_template_media_custom=0x79c4;

        public static final int notification_template_part_chronometer=0x79c5;

        public static final int notification_template_part_time=0x79c6;

        public static final int nsdk_activity_video=0x79c7;

        public static final int nsdk_bottom_tip_image_layout=0x79c8;

        public static final int nsdk_checkbox_notification_first_panel_item=0x79c9;

        public static final int nsdk_com_map_title_bar=0x79ca;

        public static final int nsdk_common_chat_layout=0x79cb;

        public static final int nsdk_custom_guide_item=0x79cc;

        public static final int nsdk_dialog_truck_pro_tips=0x79cd;

        public static final int nsdk_future_trip_arrive_time_picker_layout=0x79ce;

        public static final int nsdk_future_trip_date_time_picker_layout=0x79cf;

        public static final int nsdk_im_announcement=0x79d0;

        public static final int nsdk_im_chat_cell_double_title=0x79d1;

        public static final int nsdk_im_chat_view_layout=0x79d2;

        public static final int nsdk_include_checkbox_notification=0x79d3;

        public static final int nsdk_include_checkbox_notification_j=0x79d4;

        public static final int nsdk_item_dest_rect_foot_empty=0x79d5;

        public static final int nsdk_item_dest_rect_surround_foot=0x79d6;

        public static final int nsdk_item_history_foot_truck_pro=0x79d7;

        public static final int nsdk_item_history_header_truck_pro=0x79d8;

        public static final int nsdk_item_history_truck_pro=0x79d9;

        public static final int nsdk_item_truck_pro_function=0x79da;

        public static final int nsdk_layou_dest_rec_element_blue_point_text_befor_nav=0x79db;

        public static final int nsdk_layou_dest_rec_element_blue_point_text_pro_nav=0x79dc;

        public static final int nsdk_layout_3d_car_logo_item=0x79dd;

        public static final int nsdk_layout_3d_car_logo_panel_layout=0x79de;

        public static final int nsdk_layout_3d_lane_line=0x79df;

        public static final int nsdk_layout_ai_navi_setting_name_page=0x79e0;

        public static final int nsdk_layout_anchor_tips_dialog=0x79e1;

        public static final int nsdk_layout_ar_angle_adjustment=0x79e2;

        public static final int nsdk_layout_base_icar_smart_traffic_green_light_speed_view=0x79e3;

        public static final int nsdk_layout_base_smart_traffic_green_light_speed_view=0x79e4;

        public static final int nsdk_layout_before_nav_dialog=0x79e5;

        public static final int nsdk_layout_bnav_checkbox_notification=0x79e6;

        public static final int nsdk_layout_bnav_checkbox_notification_first=0x79e7;

        public static final int nsdk_layout_bnav_checkbox_notification_first_j=0x79e8;

        public static final int nsdk_layout_bnav_checkbox_notification_j=0x79e9;

        public static final int nsdk_layout_booking_details_panel=0x79ea;

        public static final int nsdk_layout_bottom_tip_ace=0x79eb;

        public static final int nsdk_layout_bottom_tip_du_dynamic=0x79ec;

        public static final int nsdk_layout_car_multi_route_ext_tabs_item=0x79ed;

        public static final int nsdk_layout_car_multi_route_tabs_item=0x79ee;

        public static final int nsdk_layout_car_result_truck_guide=0x79ef;

        public static final int nsdk_layout_car_result_ui_bottom=0x79f0;

        public static final int nsdk_layout_car_result_ui_bottom_land=0x79f1;

        public static final int nsdk_layout_car_result_ui_center=0x79f2;

        public static final int nsdk_layout_car_route_ext_tabs_vertical_item=0x79f3;

        public static final int nsdk_layout_car_route_result_expanded_toolbox=0x79f4;

        public static final int nsdk_layout_car_route_result_toolbox_item=0x79f5;

        public static final int nsdk_layout_car_route_single_tab_item=0x79f6;

        public static final int nsdk_layout_car_route_tab_vertical_item=0x79f7;

        public static final int nsdk_layout_car_route_tab_vertical_view=0x79f8;

        public static final int nsdk_layout_car_route_tab_view=0x79f9;

        public static final int nsdk_layout_car_system_result_ui=0x79fa;

        public static final int nsdk_layout_carmode_com_title_bar=0x79fb;

        public static final int nsdk_layout_challenge_guide_panel_desc_item=0x79fc;

        public static final int nsdk_layout_com_title_bar=0x79fd;

        public static final int nsdk_layout_common_dialog=0x79fe;

        public static final int nsdk_layout_common_progress_dialog_animation=0x79ff;

        /**
         * The step is still one here: 0x79ff is 31231 and 0x7a00 is 31232. Only the two low hex
         * digits roll over.
         */
        public static final int nsdk_layout_commute_addr_selector=0x7a00;

        public static final int nsdk_layout_commute_addr_setting=0x7a01;

        public static final int nsdk_layout_commute_bottom_panel=0x7a02;

        public static final int nsdk_layout_commute_care_route=0x7a03;

        public static final int nsdk_layout_commute_center_panel=0x7a04;

        public static final int nsdk_layout_commute_commute_guide_setting_day_mode_item=0x7a05;

        public static final int nsdk_layout_commute_concern_road_bottom_panel=0x7a06;

        public static final int nsdk_layout_commute_concern_road_bottom_panel_item=0x7a07;

        public static final int nsdk_layout_commute_concern_road_dest_select_panel=0x7a08;

        public static final int nsdk_layout_commute_concern_road_page=0x7a09;

        public static final int nsdk_layout_commute_concern_road_page_dest=0x7a0a;

        public static final int nsdk_layout_commute_concern_road_tip_dialog=0x7a0b;

        public static final int nsdk_layout_commute_concern_road_tip_panel=0x7a0c;

        public static final int nsdk_layout_commute_debug_float=0x7a0d;

        public static final int nsdk_layout_commute_debug_open_the_door=0x7a0e;

        public static final int nsdk_layout_commute_guide_bottom_loading=0x7a0f;

        public static final int nsdk_layout_commute_guide_bubble_arrow_bottom_mid=0x7a10;

        public static final int nsdk_layout_commute_guide_bubble_arrow_right=0x7a11;

        public static final int nsdk_layout_commute_guide_center_panel=0x7a12;

        public static final int nsdk_layout_commute_guide_center_panel_lt=0x7a13;

        public static final int nsdk_layout_commute_guide_commute_notify=0x7a14;

        public static final int nsdk_layout_commute_guide_setting=0x7a15;

        public static final int nsdk_layout_commute_guide_setting_check_item=0x7a16;

        public static final int nsdk_layout_commute_guide_setting_light_commute_prefer=0x7a17;

        public static final int nsdk_layout_commute_guide_top_loading=0x7a18;

        public static final int nsdk_layout_commute_guide_top_panel=0x7a19;

        public static final int nsdk_layout_commute_guide_top_panel_test=0x7a1a;

        public static final int nsdk_layout_commute_home_company_selector=0x7a1b;

        public static final int nsdk_layout_commute_licence_guide=0x7a1c;

        public static final int nsdk_layout_commute_loading_result_page=0x7a1d;

        public static final int nsdk_layout_commute_loading_view=0x7a1e;

        public static final int nsdk_layout_commute_notify_inner_container=0x7a1f;

        public static final int nsdk_layout_commute_operable_notification=0x7a20;

        public static final int nsdk_layout_commute_puzzle=0x7a21;

        public static final int nsdk_layout_commute_route_bottom_loading=0x7a22;

        public static final int nsdk_layout_commute_route_center_panel=0x7a23;

        public static final int nsdk_layout_commute_route_distance_too_long=0x7a24;

        public static final int nsdk_layout_commute_route_item_label=0x7a25;

        public static final int nsdk_layout_commute_route_local_concern_yellow_tip=0x7a26;

        public static final int nsdk_layout_commute_route_tab=0x7a27;

        public static final int nsdk_layout_commute_route_tab_header=0x7a28;

        public static final int nsdk_layout_commute_route_tab_item=0x7a29;

        public static final int nsdk_layout_commute_route_tab_item_route_style=0x7a2a;

        public static final int nsdk_layout_commute_route_tab_item_style=0x7a2b;

        public static final int nsdk_layout_commute_route_top_panel=0x7a2c;

        public static final int nsdk_layout_commute_screen_panel=0x7a2d;

        public static final int nsdk_layout_commute_screen_ugc_report_panel=0x7a2e;

        public static final int nsdk_layout_commute_sound_setting_ourter=0x7a2f;

        public static final int nsdk_layout_commute_top_panel=0x7a30;

        public static final int nsdk_layout_count_down_close_view=0x7a31;

        public static final int nsdk_layout_cr_nearby_search_view_item_for_light_navi=0x7a32;

        public static final int nsdk_layout_criuse_debug_open_the_door=0x7a33;

        public static final int nsdk_layout_cruise_bottom_toolbar=0x7a34;

        public static final int nsdk_layout_cruise_bottom_toolbar_land=0x7a35;

        public static final int nsdk_layout_cruise_bottom_toolbar_menu=0x7a36;

        public static final int nsdk_layout_cruise_bottom_toolbar_top_port=0x7a37;

        public static final int nsdk_layout_cruise_bottom_toolbar_top_port_land=0x7a38;

        public static final int nsdk_layout_cruise_map_new=0x7a39;

        public static final int nsdk_layout_cruise_nav_play_menu=0x7a3a;

        public static final int nsdk_layout_cruise_nav_zoom_in_out=0x7a3b;

        public static final int nsdk_layout_custom_board=0x7a3c;

        public static final int nsdk_layout_custom_guide=0x7a3d;

        public static final int nsdk_layout_custom_road=0x7a3e;

        public static final int nsdk_layout_debug_mode_dialog=0x7a3f;

        public static final int nsdk_layout_debug_mode_switch_item=0x7a40;

        public static final int nsdk_layout_debug_url_children=0x7a41;

        public static final int nsdk_layout_debug_url_parent=0x7a42;

        public static final int nsdk_layout_description_dialog=0x7a43;

        public static final int nsdk_layout_dest_rec_button_view=0x7a44;

        public static final int nsdk_layout_dest_rec_element_complex_view=0x7a45;

        public static final int nsdk_layout_dest_rec_element_full_state_view=0x7a46;

        public static final int nsdk_layout_dest_rec_element_img_text=0x7a47;

        public static final int nsdk_layout_dest_rec_element_label_text_before_nav=0x7a48;

        public static final int nsdk_layout_dest_rec_element_label_text_pro_nav=0x7a49;

        public static final int nsdk_layout_dest_rec_element_more=0x7a4a;

        public static final int nsdk_layout_dest_rec_element_round_white_bg_text=0x7a4b;

        public static final int nsdk_layout_dest_rec_element_spannable_text=0x7a4c;

        public static final int nsdk_layout_dest_rec_element_two_text=0x7a4d;

        public static final int nsdk_layout_dest_recommend_card=0x7a4e;

        public static final int nsdk_layout_dest_recommend_grid_item=0x7a4f;

        public static final int nsdk_layout_dest_reminder_dest_arrive_card=0x7a50;

        public static final int nsdk_layout_dest_reminder_title_info=0x7a51;

        public static final int nsdk_layout_dialog=0x7a52;

        public static final int nsdk_layout_direction_area_view=0x7a53;

        public static final int nsdk_layout_disclaimer_line=0x7a54;

        public static final int nsdk_layout_diy_speak_mode_short_mode_switch=0x7a55;

        public static final int nsdk_layout_diy_speak_mode_switch=0x7a56;

        public static final int nsdk_layout_download_newerguide=0x7a57;

        public static final int nsdk_layout_dragging_button_layout=0x7a58;

        public static final int nsdk_layout_driving_tool=0x7a59;

        public static final int nsdk_layout_driving_tool_image_show=0x7a5a;

        public static final int nsdk_layout_driving_tool_issue_store=0x7a5b;

        public static final int nsdk_layout_driving_tool_issue_view=0x7a5c;

        public static final int nsdk_layout_driving_tool_setting=0x7a5d;

        public static final int nsdk_layout_driving_tool_upload_result=0x7a5e;

        public static final int nsdk_layout_driving_tool_video_panel=0x7a5f;

        public static final int nsdk_layout_dynamic_card_column_item=0x7a60;

        public static final int nsdk_layout_energy_car_type=0x7a61;

        public static final int nsdk_layout_future_trip=0x7a62;

        public static final int nsdk_layout_future_trip_eta=0x7a63;

        public static final int nsdk_layout_future_trip_eta_item=0x7a64;

        public static final int nsdk_layout_future_trip_eta_loading=0x7a65;

        public static final int nsdk_layout_future_trip_histogram=0x7a66;

        public static final int nsdk_layout_future_trip_main_panel=0x7a67;

        public static final int nsdk_layout_future_trip_main_panel_time_item=0x7a68;

        public static final int nsdk_layout_future_trip_main_panel_time_select_item=0x7a69;

        public static final int nsdk_layout_future_trip_main_panel_top=0x7a6a;

        public static final int nsdk_layout_future_trip_main_panel_top_timing=0x7a6b;

        public static final int nsdk_layout_future_trip_multi_yellow_banner=0x7a6c;

        public static final int nsdk_layout_future_trip_ugc_banner=0x7a6d;

        public static final int nsdk_layout_green_light_panel_land=0x7a6e;

        public static final int nsdk_layout_highway_new_service_area=0x7a6f;

        public static final int nsdk_layout_highway_service_area=0x7a70;

        public static final int nsdk_layout_horizontal_menu_button=0x7a71;

        public static final int nsdk_layout_hw_service_bottom_land_new_view=0x7a72;

        public static final int nsdk_layout_hw_service_bottom_view=0x7a73;

        public static final int nsdk_layout_hw_service_charge_land_view=0x7a74;

        public static final int nsdk_layout_hw_service_charge_service_land_view=0x7a75;

        public static final int nsdk_layout_hw_service_charge_service_view=0x7a76;

        public static final int nsdk_layout_hw_service_charge_view=0x7a77;

        public static final int nsdk_layout_hw_service_dyna_panel=0x7a78;

        public static final int nsdk_layout_hw_service_exit_view=0x7a79;

        public static final int nsdk_layout_hw_service_land_service_type_icon=0x7a7a;

        public static final int nsdk_layout_hw_service_no_charge_station_layout=0x7a7b;

        public static final int nsdk_layout_hw_service_no_charge_station_layout_land=0x7a7c;

        public static final int nsdk_layout_hw_service_normal_land_new_view=0x7a7d;

        public static final int nsdk_layout_hw_service_normal_view=0x7a7e;

        /**
         * Closes the range opened by the first field. A field added after this one with the next
         * value in the sequence keeps the range free of gaps.
         */
        public static final int nsdk_layout_hw_service_service_type_icon=0x7a7f;

	/**
	 * Every id in this group falls in one block from 0x7A80 (31360) to 0x7BAB (31659), which is
	 * 300 values for 300 fields. Each entry is exactly one above the entry before it, so no two
	 * names share an id. A new name placed between two neighbours has no free value and would
	 * force every following entry to move.
	 */
		/**
		 * This is the first id of the block. Any entry's id is 0x7A80 plus its zero-based position
		 * in the list. For example, nsdk_layout_light_navi_tool_box is the 33rd entry, at position
		 * 32, so its id is 0x7A80 + 0x20 = 0x7AA0.
		 */
		public static final int nsdk_layout_hw_service_single_type_land_new_view = 0x7A80;
		public static final int nsdk_layout_hw_service_single_type_view = 0x7A81;
		public static final int nsdk_layout_hw_subscript_list_head = 0x7A82;
		public static final int nsdk_layout_hw_subscript_list_item = 0x7A83;
		public static final int nsdk_layout_hw_subscript_view = 0x7A84;
		public static final int nsdk_layout_icar_mapmode_main_land = 0x7A85;
		public static final int nsdk_layout_icar_scale_and_logo = 0x7A86;
		public static final int nsdk_layout_icar_tl_cruise_location_card = 0x7A87;
		public static final int nsdk_layout_icar_tl_cruise_search_input = 0x7A88;
		public static final int nsdk_layout_image_checkbox_dialog = 0x7A89;
		public static final int nsdk_layout_image_text_btn = 0x7A8A;
		public static final int nsdk_layout_image_text_dialog = 0x7A8B;
		public static final int nsdk_layout_img_text_view_btn = 0x7A8C;
		public static final int nsdk_layout_indoor_park_filter_view = 0x7A8D;
		public static final int nsdk_layout_indoor_park_floor_filter_recycler_item = 0x7A8E;
		public static final int nsdk_layout_inner_scroll_view = 0x7A8F;
		public static final int nsdk_layout_input_dialog = 0x7A90;
		public static final int nsdk_layout_international_disclaimer = 0x7A91;
		public static final int nsdk_layout_item_info = 0x7A92;
		public static final int nsdk_layout_lane_line = 0x7A93;
		public static final int nsdk_layout_lane_line_item = 0x7A94;
		public static final int nsdk_layout_layout_pip = 0x7A95;
		public static final int nsdk_layout_light_feedback_view = 0x7A96;
		public static final int nsdk_layout_light_nai_moss_guide_child_item = 0x7A97;
		public static final int nsdk_layout_light_navi_bottom_panel = 0x7A98;
		public static final int nsdk_layout_light_navi_guide = 0x7A99;
		public static final int nsdk_layout_light_navi_map_panel = 0x7A9A;
		public static final int nsdk_layout_light_navi_screen_panel = 0x7A9B;
		public static final int nsdk_layout_light_navi_single_tab = 0x7A9C;
		public static final int nsdk_layout_light_navi_tabs = 0x7A9D;
		public static final int nsdk_layout_light_navi_tabs_item = 0x7A9E;
		/**
		 * This entry ends the first 32 ids (0x7A80 to 0x7A9F). From here the low byte keeps
		 * counting in the same way, so the next entry is 0x7AA0 with no gap.
		 */
		public static final int nsdk_layout_light_navi_tabs_panel = 0x7A9F;
		public static final int nsdk_layout_light_navi_tool_box = 0x7AA0;
		public static final int nsdk_layout_light_navi_tool_box_item = 0x7AA1;
		public static final int nsdk_layout_light_navi_tool_box_spread = 0x7AA2;
		public static final int nsdk_layout_light_navi_top_panel = 0x7AA3;
		public static final int nsdk_layout_light_navi_user_guide = 0x7AA4;
		public static final int nsdk_layout_location_share_classified_recycler_view = 0x7AA5;
		public static final int nsdk_layout_location_share_group_creation = 0x7AA6;
		public static final int nsdk_layout_location_share_group_creation_land = 0x7AA7;
		public static final int nsdk_layout_location_share_group_list_item = 0x7AA8;
		public static final int nsdk_layout_location_share_group_member = 0x7AA9;
		public static final int nsdk_layout_location_share_group_member_land = 0x7AAA;
		public static final int nsdk_layout_location_share_group_setting = 0x7AAB;
		public static final int nsdk_layout_location_share_head_icon = 0x7AAC;
		public static final int nsdk_layout_location_share_main_view = 0x7AAD;
		public static final int nsdk_layout_location_share_member_list_item = 0x7AAE;
		public static final int nsdk_layout_location_share_member_operation_item = 0x7AAF;
		public static final int nsdk_layout_location_share_setting_list_item = 0x7AB0;
		public static final int nsdk_layout_location_share_setting_operation_item = 0x7AB1;
		public static final int nsdk_layout_location_share_usage_rule = 0x7AB2;
		public static final int nsdk_layout_long_dis_service_detail_panel = 0x7AB3;
		public static final int nsdk_layout_message_dialog = 0x7AB4;
		public static final int nsdk_layout_mini_guide_view = 0x7AB5;
		public static final int nsdk_layout_motor_car_system_result_ui_center = 0x7AB6;
		public static final int nsdk_layout_motor_long_distance_btns = 0x7AB7;
		public static final int nsdk_layout_motor_multi_route_tabs_item = 0x7AB8;
		public static final int nsdk_layout_motor_plate_guide = 0x7AB9;
		public static final int nsdk_layout_motor_result_ui_bottom = 0x7ABA;
		public static final int nsdk_layout_motor_result_ui_bottom_land = 0x7ABB;
		public static final int nsdk_layout_motor_result_ui_center = 0x7ABC;
		public static final int nsdk_layout_motor_result_ui_screen = 0x7ABD;
		public static final int nsdk_layout_motor_route_result_bottom_bar = 0x7ABE;
		public static final int nsdk_layout_motor_route_tab_vertical_view = 0x7ABF;
		public static final int nsdk_layout_motor_route_tab_view = 0x7AC0;
		/**
		 * Names in a _3tab_ or _tabs_ family stay in listed order. Here 3tab sorts before tabs
		 * because the digit character comes before the letter, which keeps the one-step run
		 * unbroken at 0x7AC1 and 0x7AC2.
		 */
		public static final int nsdk_layout_multi_route_3tab_item = 0x7AC1;
		public static final int nsdk_layout_multi_route_tabs_item = 0x7AC2;
		public static final int nsdk_layout_name_set_list = 0x7AC3;
		public static final int nsdk_layout_navi_result_feedback_banner = 0x7AC4;
		public static final int nsdk_layout_navi_result_feedback_item = 0x7AC5;
		public static final int nsdk_layout_navi_result_feedback_item_more = 0x7AC6;
		public static final int nsdk_layout_navi_result_feedback_second_page = 0x7AC7;
		public static final int nsdk_layout_navi_result_feedback_second_page_new = 0x7AC8;
		public static final int nsdk_layout_navi_user_guide = 0x7AC9;
		public static final int nsdk_layout_ne_route_prefer_button = 0x7ACA;
		public static final int nsdk_layout_nearby_search_filter_in_light_navi_view = 0x7ACB;
		public static final int nsdk_layout_nearby_search_filter_in_navi_view = 0x7ACC;
		public static final int nsdk_layout_nearby_search_filter_in_navi_view_land = 0x7ACD;
		public static final int nsdk_layout_nearby_search_filter_in_route_result_view = 0x7ACE;
		public static final int nsdk_layout_nearby_search_filter_in_route_view = 0x7ACF;
		public static final int nsdk_layout_network_dialog = 0x7AD0;
		public static final int nsdk_layout_new_eng_multi_route_tabs_item = 0x7AD1;
		public static final int nsdk_layout_new_eng_route_single_tab_item = 0x7AD2;
		public static final int nsdk_layout_new_eng_route_tab_vertical_item = 0x7AD3;
		/**
		 * The neweng_ names follow the new_eng_ names because the underscore character sorts
		 * before the letter e. Their ids continue the same single-step run, from 0x7AD3 to 0x7AD4.
		 */
		public static final int nsdk_layout_neweng_car_route_tab_vertical_view = 0x7AD4;
		public static final int nsdk_layout_neweng_car_route_tab_view = 0x7AD5;
		public static final int nsdk_layout_neweng_car_system_result_ui_center = 0x7AD6;
		public static final int nsdk_layout_neweng_result_ui_bottom = 0x7AD7;
		public static final int nsdk_layout_neweng_result_ui_bottom_land = 0x7AD8;
		public static final int nsdk_layout_neweng_result_ui_screen = 0x7AD9;
		public static final int nsdk_layout_neweng_route_result_page_center = 0x7ADA;
		public static final int nsdk_layout_newer_guide_dialog = 0x7ADB;
		public static final int nsdk_layout_notice_float = 0x7ADC;
		public static final int nsdk_layout_notify_custom_3_item = 0x7ADD;
		public static final int nsdk_layout_notify_simple = 0x7ADE;
		public static final int nsdk_layout_notify_two = 0x7ADF;
		public static final int nsdk_layout_offline_data = 0x7AE0;
		public static final int nsdk_layout_offline_data_merge_loading_view = 0x7AE1;
		public static final int nsdk_layout_offline_data_middle_title = 0x7AE2;
		public static final int nsdk_layout_offline_data_tab = 0x7AE3;
		public static final int nsdk_layout_offline_data_vertical_list_item = 0x7AE4;
		public static final int nsdk_layout_offline_data_vertical_list_parentitem = 0x7AE5;
		public static final int nsdk_layout_out_scroll_view = 0x7AE6;
		public static final int nsdk_layout_plate_text_view = 0x7AE7;
		public static final int nsdk_layout_qa_routeplan_tool = 0x7AE8;
		public static final int nsdk_layout_quit_navi_dialog = 0x7AE9;
		public static final int nsdk_layout_result_ui_bottom = 0x7AEA;
		public static final int nsdk_layout_result_ui_bottom_container = 0x7AEB;
		public static final int nsdk_layout_result_ui_bottom_land = 0x7AEC;
		public static final int nsdk_layout_result_ui_bottom_tip = 0x7AED;
		public static final int nsdk_layout_result_ui_car_system_center = 0x7AEE;
		public static final int nsdk_layout_result_ui_center = 0x7AEF;
		public static final int nsdk_layout_result_ui_center_container = 0x7AF0;
		public static final int nsdk_layout_result_ui_charge_pile_grid_item = 0x7AF1;
		public static final int nsdk_layout_result_ui_dest_rec = 0x7AF2;
		public static final int nsdk_layout_result_ui_dest_rec_detail = 0x7AF3;
		public static final int nsdk_layout_result_ui_dest_rec_poi_item = 0x7AF4;
		public static final int nsdk_layout_result_ui_dest_rec_tab_item = 0x7AF5;
		public static final int nsdk_layout_result_ui_dest_sub_parking_item = 0x7AF6;
		public static final int nsdk_layout_result_ui_half_view_with_route_tab = 0x7AF7;
		public static final int nsdk_layout_result_ui_half_view_with_route_tab_talos = 0x7AF8;
		public static final int nsdk_layout_result_ui_idss_second_page_service_head_view = 0x7AF9;
		public static final int nsdk_layout_result_ui_idss_second_page_via_bottom_view = 0x7AFA;
		public static final int nsdk_layout_result_ui_power_charge_pile = 0x7AFB;
		public static final int nsdk_layout_result_ui_remote_control = 0x7AFC;
		public static final int nsdk_layout_result_ui_screen = 0x7AFD;
		public static final int nsdk_layout_result_ui_screen_container = 0x7AFE;
		/**
		 * 0x7AFF is the last id whose high byte is 0x7A. It is the 128th entry, at position 127.
		 */
		public static final int nsdk_layout_result_ui_slide_item = 0x7AFF;
		/**
		 * Here the count carries from 0x7AFF to 0x7B00, which is still exactly one step, so the
		 * block has no hole at the byte boundary. This is position 128 (0x80) from the start.
		 */
		public static final int nsdk_layout_rg_3d_car_logo_panel = 0x7B00;
		public static final int nsdk_layout_rg_3d_green_light_speed_view = 0x7B01;
		public static final int nsdk_layout_rg_3d_green_light_speed_view_land = 0x7B02;
		public static final int nsdk_layout_rg_ace_dest_recommend_card = 0x7B03;
		public static final int nsdk_layout_rg_bottom_bar_setting_page = 0x7B04;
		public static final int nsdk_layout_rg_bottom_loading_no_progress = 0x7B05;
		public static final int nsdk_layout_rg_bottombar_eta_new = 0x7B06;
		public static final int nsdk_layout_rg_bottombar_new_continue_view = 0x7B07;
		public static final int nsdk_layout_rg_bottombar_new_eta_view = 0x7B08;
		public static final int nsdk_layout_rg_bottombar_new_left_btn = 0x7B09;
		public static final int nsdk_layout_rg_bottombar_new_left_btn_sctx = 0x7B0A;
		public static final int nsdk_layout_rg_bottombar_new_navi = 0x7B0B;
		public static final int nsdk_layout_rg_bottombar_new_navi_sctx = 0x7B0C;
		public static final int nsdk_layout_rg_bottombar_new_rec_parking = 0x7B0D;
		public static final int nsdk_layout_rg_bottombar_new_right_btn = 0x7B0E;
		public static final int nsdk_layout_rg_bottombar_new_right_btn_sctx = 0x7B0F;
		public static final int nsdk_layout_rg_bottombar_status_view_port = 0x7B10;
		public static final int nsdk_layout_rg_bubble_container = 0x7B11;
		public static final int nsdk_layout_rg_bubble_view = 0x7B12;
		public static final int nsdk_layout_rg_continue_navi_view = 0x7B13;
		public static final int nsdk_layout_rg_cruise_limit_camera = 0x7B14;
		public static final int nsdk_layout_rg_cur_car_speed_include = 0x7B15;
		public static final int nsdk_layout_rg_device_state = 0x7B16;
		public static final int nsdk_layout_rg_device_state_icar = 0x7B17;
		public static final int nsdk_layout_rg_device_state_land = 0x7B18;
		public static final int nsdk_layout_rg_device_state_new = 0x7B19;
		public static final int nsdk_layout_rg_exit_main_road_guide_view = 0x7B1A;
		public static final int nsdk_layout_rg_extreme_weather_list_item = 0x7B1B;
		public static final int nsdk_layout_rg_extreme_weather_update_time_item = 0x7B1C;
		public static final int nsdk_layout_rg_green_light_top_speed_part = 0x7B1D;
		public static final int nsdk_layout_rg_hd_navi = 0x7B1E;
		public static final int nsdk_layout_rg_hud_dialog = 0x7B1F;
		public static final int nsdk_layout_rg_hud_view = 0x7B20;
		public static final int nsdk_layout_rg_hud_view_land = 0x7B21;
		public static final int nsdk_layout_rg_icar_green_light_top_speed_part = 0x7B22;
		public static final int nsdk_layout_rg_icar_smart_traffic_green_light_speed_view = 0x7B23;
		public static final int nsdk_layout_rg_image_text_btn = 0x7B24;
		public static final int nsdk_layout_rg_image_text_full_btn = 0x7B25;
		public static final int nsdk_layout_rg_indoor_park_bottombar = 0x7B26;
		public static final int nsdk_layout_rg_j_bottom_bar = 0x7B27;
		public static final int nsdk_layout_rg_jmodel_device_state = 0x7B28;
		public static final int nsdk_layout_rg_land_setting_title = 0x7B29;
		/**
		 * Entry at position 0xAA (170), id 0x7B2A. The rg_mapmode_ entries that follow form the
		 * longest run sharing one prefix in this group, from 0x7B2B to 0x7B63.
		 */
		public static final int nsdk_layout_rg_main_layout = 0x7B2A;
		public static final int nsdk_layout_rg_mapmode_arrive_dest_park_card = 0x7B2B;
		public static final int nsdk_layout_rg_mapmode_arrive_dest_parking_item = 0x7B2C;
		public static final int nsdk_layout_rg_mapmode_assist_panel_layout = 0x7B2D;
		public static final int nsdk_layout_rg_mapmode_assist_panel_layout_land = 0x7B2E;
		public static final int nsdk_layout_rg_mapmode_bluetooth_usb_guide = 0x7B2F;
		public static final int nsdk_layout_rg_mapmode_business = 0x7B30;
		public static final int nsdk_layout_rg_mapmode_common_card = 0x7B31;
		public static final int nsdk_layout_rg_mapmode_common_notification = 0x7B32;
		public static final int nsdk_layout_rg_mapmode_cur_road_name = 0x7B33;
		public static final int nsdk_layout_rg_mapmode_debug_text = 0x7B34;
		public static final int nsdk_layout_rg_mapmode_default_guide_panel = 0x7B35;
		public static final int nsdk_layout_rg_mapmode_floatview_layout = 0x7B36;
		public static final int nsdk_layout_rg_mapmode_guide_panel_3d_ll = 0x7B37;
		public static final int nsdk_layout_rg_mapmode_guide_panel_3d_view = 0x7B38;
		public static final int nsdk_layout_rg_mapmode_guide_panel_carlife = 0x7B39;
		public static final int nsdk_layout_rg_mapmode_guide_panel_carlife_view = 0x7B3A;
		public static final int nsdk_layout_rg_mapmode_guide_panel_small_screen = 0x7B3B;
		public static final int nsdk_layout_rg_mapmode_guide_panel_small_screen_view = 0x7B3C;
		public static final int nsdk_layout_rg_mapmode_highway = 0x7B3D;
		public static final int nsdk_layout_rg_mapmode_highway_land = 0x7B3E;
		public static final int nsdk_layout_rg_mapmode_highway_new = 0x7B3F;
		public static final int nsdk_layout_rg_mapmode_land_setting_btn = 0x7B40;
		public static final int nsdk_layout_rg_mapmode_main_land_new_v2 = 0x7B41;
		public static final int nsdk_layout_rg_mapmode_main_new_v2 = 0x7B42;
		public static final int nsdk_layout_rg_mapmode_main_sub_common_debug = 0x7B43;
		public static final int nsdk_layout_rg_mapmode_main_sub_control_panel = 0x7B44;
		public static final int nsdk_layout_rg_mapmode_main_sub_enlarge_road_map = 0x7B45;
		public static final int nsdk_layout_rg_mapmode_main_sub_eta_detail_land = 0x7B46;
		public static final int nsdk_layout_rg_mapmode_main_sub_fuzzy_guide = 0x7B47;
		public static final int nsdk_layout_rg_mapmode_main_sub_fuzzy_guide_land = 0x7B48;
		public static final int nsdk_layout_rg_mapmode_main_sub_fuzzy_guide_new = 0x7B49;
		public static final int nsdk_layout_rg_mapmode_main_sub_notification_debug = 0x7B4A;
		public static final int nsdk_layout_rg_mapmode_main_sub_open_the_door = 0x7B4B;
		public static final int nsdk_layout_rg_mapmode_main_sub_pp = 0x7B4C;
		public static final int nsdk_layout_rg_mapmode_main_sub_simple_guide = 0x7B4D;
		public static final int nsdk_layout_rg_mapmode_main_sub_simple_guide_land = 0x7B4E;
		public static final int nsdk_layout_rg_mapmode_main_sub_simple_guide_new = 0x7B4F;
		public static final int nsdk_layout_rg_mapmode_main_sub_toolbox_bottombar_land = 0x7B50;
		public static final int nsdk_layout_rg_mapmode_main_sub_toolbox_bottombar_port = 0x7B51;
		public static final int nsdk_layout_rg_mapmode_main_sub_toolbox_land = 0x7B52;
		public static final int nsdk_layout_rg_mapmode_main_sub_toolbox_port = 0x7B53;
		public static final int nsdk_layout_rg_mapmode_main_sub_toolbox_settings = 0x7B54;
		public static final int nsdk_layout_rg_mapmode_operable_notification = 0x7B55;
		public static final int nsdk_layout_rg_mapmode_operable_notification_j = 0x7B56;
		public static final int nsdk_layout_rg_mapmode_parking_tip = 0x7B57;
		public static final int nsdk_layout_rg_mapmode_parking_tip_land = 0x7B58;
		public static final int nsdk_layout_rg_mapmode_por_setting_btn = 0x7B59;
		public static final int nsdk_layout_rg_mapmode_route_search = 0x7B5A;
		public static final int nsdk_layout_rg_mapmode_save_park = 0x7B5B;
		public static final int nsdk_layout_rg_mapmode_service_area_zone_item = 0x7B5C;
		public static final int nsdk_layout_rg_mapmode_service_area_zone_park_card = 0x7B5D;
		public static final int nsdk_layout_rg_mapmode_toolbox_rp_watting = 0x7B5E;
		public static final int nsdk_layout_rg_mapmode_vdr_low_precision_guide = 0x7B5F;
		public static final int nsdk_layout_rg_mapmode_vdr_low_precision_guide_land = 0x7B60;
		public static final int nsdk_layout_rg_mapmode_weather_btn = 0x7B61;
		public static final int nsdk_layout_rg_mapmode_weather_btn_por = 0x7B62;
		public static final int nsdk_layout_rg_mapmode_weather_tips = 0x7B63;
		public static final int nsdk_layout_rg_more_shotcut_func_page = 0x7B64;
		public static final int nsdk_layout_rg_multi_map = 0x7B65;
		public static final int nsdk_layout_rg_ne_charge_panel = 0x7B66;
		public static final int nsdk_layout_rg_ne_charge_station_btn = 0x7B67;
		public static final int nsdk_layout_rg_ne_charge_station_list = 0x7B68;
		public static final int nsdk_layout_rg_nearby_search_filter_panel = 0x7B69;
		public static final int nsdk_layout_rg_nearby_search_filter_panel_land = 0x7B6A;
		public static final int nsdk_layout_rg_new_road_condition_view = 0x7B6B;
		public static final int nsdk_layout_rg_new_rookie_mode_tag = 0x7B6C;
		public static final int nsdk_layout_rg_new_setting_done_btn = 0x7B6D;
		public static final int nsdk_layout_rg_next_direction_indicator = 0x7B6E;
		public static final int nsdk_layout_rg_next_direction_indicator_land = 0x7B6F;
		public static final int nsdk_layout_rg_next_direction_indicator_new = 0x7B70;
		public static final int nsdk_layout_rg_normal_hd = 0x7B71;
		public static final int nsdk_layout_rg_normal_hd_btn = 0x7B72;
		public static final int nsdk_layout_rg_only_enlarge_map_lane = 0x7B73;
		public static final int nsdk_layout_rg_parking_lot_list = 0x7B74;
		public static final int nsdk_layout_rg_plate_setting_panel = 0x7B75;
		public static final int nsdk_layout_rg_remain_stall_card = 0x7B76;
		public static final int nsdk_layout_rg_remain_stall_item = 0x7B77;
		public static final int nsdk_layout_rg_road_condition_view = 0x7B78;
		public static final int nsdk_layout_rg_road_detail_info_item = 0x7B79;
		public static final int nsdk_layout_rg_rookie_mode_tag = 0x7B7A;
		public static final int nsdk_layout_rg_route_desc_window = 0x7B7B;
		public static final int nsdk_layout_rg_route_detail_panel = 0x7B7C;
		public static final int nsdk_layout_rg_route_weather_panel = 0x7B7D;
		public static final int nsdk_layout_rg_scale_and_logo = 0x7B7E;
		public static final int nsdk_layout_rg_scenic_broadcast = 0x7B7F;
		/**
		 * Position 256 (0x100) from the start, so this id is 0x7A80 + 0x100 = 0x7B80. Past this
		 * point the ids no longer fit in the first 256 slots counted from 0x7A80.
		 */
		public static final int nsdk_layout_rg_setting_ai_human_item = 0x7B80;
		public static final int nsdk_layout_rg_setting_group_title_item = 0x7B81;
		public static final int nsdk_layout_rg_setting_navi_assist_func_item = 0x7B82;
		public static final int nsdk_layout_rg_setting_navi_route_item = 0x7B83;
		public static final int nsdk_layout_rg_setting_navi_show_item = 0x7B84;
		public static final int nsdk_layout_rg_setting_navi_voice_adapter_item = 0x7B85;
		public static final int nsdk_layout_rg_setting_navi_voice_adapter_tag = 0x7B86;
		public static final int nsdk_layout_rg_setting_navi_voice_item = 0x7B87;
		public static final int nsdk_layout_rg_setting_navi_voice_square_item = 0x7B88;
		public static final int nsdk_layout_rg_setting_page_recycler = 0x7B89;
		public static final int nsdk_layout_rg_setting_prefer_item = 0x7B8A;
		public static final int nsdk_layout_rg_setting_scroll_view = 0x7B8B;
		public static final int nsdk_layout_rg_setting_shortcut_cell = 0x7B8C;
		public static final int nsdk_layout_rg_setting_shortcut_func_item = 0x7B8D;
		public static final int nsdk_layout_rg_setting_shortcut_item = 0x7B8E;
		public static final int nsdk_layout_rg_setting_shortcut_voice_item = 0x7B8F;
		public static final int nsdk_layout_rg_setting_voice_flip_item = 0x7B90;
		public static final int nsdk_layout_rg_shortcut_all_func_cell = 0x7B91;
		public static final int nsdk_layout_rg_shortcut_all_func_item = 0x7B92;
		public static final int nsdk_layout_rg_shortcut_func_imgtip_cell = 0x7B93;
		public static final int nsdk_layout_rg_simple_bottom = 0x7B94;
		public static final int nsdk_layout_rg_simple_eta_destination = 0x7B95;
		public static final int nsdk_layout_rg_simple_eta_driving_distance_time = 0x7B96;
		public static final int nsdk_layout_rg_simple_eta_via = 0x7B97;
		public static final int nsdk_layout_rg_simple_fuzzy_guide = 0x7B98;
		public static final int nsdk_layout_rg_simple_guide_device_state = 0x7B99;
		public static final int nsdk_layout_rg_simple_guide_panel = 0x7B9A;
		public static final int nsdk_layout_rg_simple_guide_panel_land = 0x7B9B;
		public static final int nsdk_layout_rg_simple_mode_exit_main_road_guide = 0x7B9C;
		public static final int nsdk_layout_rg_simple_mode_guide = 0x7B9D;
		public static final int nsdk_layout_rg_small_screen_root_view = 0x7B9E;
		public static final int nsdk_layout_rg_smart_traffic_green_light_speed_view = 0x7B9F;
		public static final int nsdk_layout_rg_ss_green_light_top_speed_part = 0x7BA0;
		public static final int nsdk_layout_rg_ss_smart_traffic_green_light_speed_view = 0x7BA1;
		public static final int nsdk_layout_rg_test_ui_adapter_guide = 0x7BA2;
		public static final int nsdk_layout_rg_travel_share = 0x7BA3;
		public static final int nsdk_layout_rg_ugc_menu = 0x7BA4;
		public static final int nsdk_layout_rg_ugc_menu_land = 0x7BA5;
		public static final int nsdk_layout_rg_user_right = 0x7BA6;
		public static final int nsdk_layout_rg_voice_btn_view = 0x7BA7;
		public static final int nsdk_layout_rg_voice_play_mode = 0x7BA8;
		public static final int nsdk_layout_rg_xd_voice_panel = 0x7BA9;
		public static final int nsdk_layout_rg_xd_voice_panel_land = 0x7BAA;
		/**
		 * This is the last id of the block, 0x7BAB, at position 299 (0x12B). A field added after
		 * it would take 0x7BAC. Any other group that uses values starting there would then collide
		 * with it.
		 */
		public static final int nsdk_layout_rg_xd_voice_panel_land_new = 0x7BAB;

  /**
   * Every field here is a static final int set from a literal, which makes it a compile-time
   * constant: javac copies the number into each class that reads it instead of looking it up at
   * run time. A changed value therefore reaches only the callers recompiled together with this
   * file, and any caller built earlier keeps the old number. The same property lets these names be
   * used as case labels in a switch, where two equal values would be rejected as duplicate labels.
   */
    /**
     * The values run without gaps from 0x7d02 here to 0x7ebf at the end, each field exactly one
     * higher than the field before it. The fields are also kept in character-code order of their
     * names. Holding both rules means that inserting a name in the middle renumbers every field
     * after it, and with the inlining noted above, any caller not rebuilt would then see a
     * different field's number. Every value is below 0x8000, so all of them are positive and fit
     * in 15 bits. A field's position in the run is its value minus 0x7d02: 0x7d02 gives 0 and
     * 0x7d0b gives 9.
     */
    public static final int push_pure_pic_notification_f8 = 0x7d02;

    public static final int push_pure_pic_notification_f9 = 0x7d03;

    /**
     * A name that is a prefix of another name sorts first, so f9 (0x7d03) comes before f9_275
     * (0x7d04).
     */
    public static final int push_pure_pic_notification_f9_275 = 0x7d04;

    public static final int recommendation_officer_layout = 0x7d05;

    public static final int redbox_item_frame = 0x7d06;

    public static final int redbox_item_title = 0x7d07;

    public static final int redbox_view = 0x7d08;

    public static final int refresh_list_view_footer = 0x7d09;

    /**
     * The step is one in value, not one in the last printed digit: 0x7d09 above is followed by
     * 0x7d0a, not 0x7d10.
     */
    public static final int refresh_list_view_header = 0x7d0a;

    public static final int root_virtual_main = 0x7d0b;

    public static final int route_plan_layout_search_plan = 0x7d0c;

    public static final int route_plan_plan_marker_view = 0x7d0d;

    public static final int saledeptcar_layout2 = 0x7d0e;

    public static final int scankit_dialog_layout = 0x7d0f;

    public static final int scankit_layout = 0x7d10;

    public static final int scankit_title_landscape = 0x7d11;

    public static final int scankit_zxl_capture = 0x7d12;

    public static final int scankit_zxl_capture_customed = 0x7d13;

    public static final int scankit_zxl_capture_new = 0x7d14;

    public static final int scroll_picker_default_item_layout = 0x7d15;

    public static final int search_item_gridview_new = 0x7d16;

    public static final int search_toolbar = 0x7d17;

    public static final int select_dialog_item_material = 0x7d18;

    public static final int select_dialog_multichoice_material = 0x7d19;

    public static final int select_dialog_singlechoice_material = 0x7d1a;

    public static final int select_slide_template = 0x7d1b;

    public static final int select_slide_template_new = 0x7d1c;

    public static final int setting_layer_navigation = 0x7d1d;

    public static final int setting_layer_talkie = 0x7d1e;

    public static final int shade_lock = 0x7d1f;

    public static final int shifting_bottom_navigation_item = 0x7d20;

    public static final int socialize_share_menu_item = 0x7d21;

    public static final int sound_mix_fragment = 0x7d22;

    public static final int speech_mirror_multi_choice_list_land = 0x7d23;

    public static final int speech_mirror_multi_choice_list_port = 0x7d24;

    public static final int speech_multi_choice_list = 0x7d25;

    public static final int speech_multi_choice_list_item_default = 0x7d26;

    public static final int speech_multi_choice_list_item_mirror = 0x7d27;

    public static final int speech_view = 0x7d28;

    public static final int split_mapinfo_default = 0x7d29;

    public static final int split_mapinfo_default_port = 0x7d2a;

    public static final int split_mapinfo_small = 0x7d2b;

    public static final int split_screen_bd_map = 0x7d2c;

    public static final int split_screen_map_view = 0x7d2d;

    public static final int split_screen_map_view_port = 0x7d2e;

    public static final int srl_classics_footer = 0x7d2f;

    public static final int srl_classics_header = 0x7d30;

    public static final int staggered_grid_connect_card = 0x7d31;

    public static final int staggered_grid_connect_status = 0x7d32;

    public static final int staggered_grid_map = 0x7d33;

    public static final int staggered_grid_none = 0x7d34;

    public static final int staggered_grid_single = 0x7d35;

    public static final int staggered_grid_weather = 0x7d36;

    public static final int support_simple_spinner_dropdown_item = 0x7d37;

    public static final int system_car_collection = 0x7d38;

    public static final int system_destroy_account = 0x7d39;

    public static final int system_logout = 0x7d3a;

    public static final int tab_item_gridview = 0x7d3b;

    public static final int tab_item_gridview_new = 0x7d3c;

    public static final int talos_dev_bubble_tip = 0x7d3d;

    public static final int talos_dev_menu_content = 0x7d3e;

    public static final int talos_dialog_layout = 0x7d3f;

    public static final int tb_webview_activity = 0x7d40;

    public static final int test_action_chip = 0x7d41;

    public static final int test_chip_zero_corner_radius = 0x7d42;

    public static final int test_design_checkbox = 0x7d43;

    public static final int test_design_radiobutton = 0x7d44;

    public static final int test_navigation_bar_item_layout = 0x7d45;

    public static final int test_reflow_chipgroup = 0x7d46;

    public static final int test_toolbar = 0x7d47;

    public static final int test_toolbar_custom_background = 0x7d48;

    public static final int test_toolbar_elevation = 0x7d49;

    public static final int test_toolbar_surface = 0x7d4a;

    public static final int text_chat_titlebar = 0x7d4b;

    public static final int text_pop_select_view = 0x7d4c;

    public static final int text_select_pop_menu_item = 0x7d4d;

    public static final int text_select_pop_menu_item_separator = 0x7d4e;

    public static final int text_view_with_line_height_from_appearance = 0x7d4f;

    public static final int text_view_with_line_height_from_layout = 0x7d50;

    public static final int text_view_with_line_height_from_style = 0x7d51;

    public static final int text_view_with_theme_line_height = 0x7d52;

    public static final int text_view_without_line_height = 0x7d53;

    /**
     * The order is by character code, not by word, so textchat_mlv_1 sorts after every text_ name
     * because '_' (0x5f) is lower than 'c' (0x63).
     */
    public static final int textchat_mlv_1 = 0x7d54;

    public static final int third_app_app_list = 0x7d55;

    public static final int third_app_select_app_list_item = 0x7d56;

    /**
     * Underscore sits above the digits and below the lowercase letters in character code. As a
     * result title, title_phone_layer_standard and title_view, at 0x7d57 to 0x7d59, all come
     * before titlebar_black at 0x7d5a.
     */
    public static final int title = 0x7d57;

    public static final int title_phone_layer_standard = 0x7d58;

    public static final int title_view = 0x7d59;

    public static final int titlebar_black = 0x7d5a;

    public static final int toast_view = 0x7d5b;

    public static final int toast_virtual_navi = 0x7d5c;

    public static final int toolbar = 0x7d5d;

    public static final int toolbar_new = 0x7d5e;

    public static final int tooltip = 0x7d5f;

    public static final int tpms_change_tyre_view = 0x7d60;

    public static final int tpms_tyre_study_view = 0x7d61;

    public static final int traffic_record_popxml = 0x7d62;

    public static final int truck_layout_center_view_height_panel = 0x7d63;

    public static final int truck_layout_route_result_assist_ftn_setting = 0x7d64;

    public static final int truck_layout_route_result_bottom_foot = 0x7d65;

    public static final int truck_layout_route_result_setting = 0x7d66;

    public static final int truck_layout_route_result_show_content_setting = 0x7d67;

    public static final int truck_layout_route_result_voice_setting = 0x7d68;

    public static final int truck_layout_settings_nav_show_content = 0x7d69;

    public static final int truck_layout_settings_nav_voice = 0x7d6a;

    public static final int tv_iv_list_item = 0x7d6b;

    public static final int tx_video_palyer_controller = 0x7d6c;

    public static final int ucrop_activity_multiple = 0x7d6d;

    public static final int ucrop_activity_photobox = 0x7d6e;

    public static final int ucrop_aspect_ratio = 0x7d6f;

    public static final int ucrop_controls = 0x7d70;

    public static final int ucrop_fragment_photobox = 0x7d71;

    public static final int ucrop_gallery_adapter_item = 0x7d72;

    public static final int ucrop_home_view = 0x7d73;

    public static final int ucrop_layout_rotate_wheel = 0x7d74;

    public static final int ucrop_layout_scale_wheel = 0x7d75;

    public static final int ucrop_view = 0x7d76;

    public static final int ugc_comments_ptr_footer_no_more_data = 0x7d77;

    public static final int umeng_socialize_oauth_dialog = 0x7d78;

    public static final int umeng_socialize_share = 0x7d79;

    public static final int update_download_notification = 0x7d7a;

    public static final int upsdk_app_dl_progress_dialog = 0x7d7b;

    public static final int upsdk_ota_update_view = 0x7d7c;

    /**
     * The same rule applies across prefixes: v_expend_trans (0x7d7d) sorts ahead of every view_
     * name because '_' is lower than 'i'.
     */
    public static final int v_expend_trans = 0x7d7d;

    public static final int view_actionsheet = 0x7d7e;

    public static final int view_activate = 0x7d7f;

    public static final int view_activate_item = 0x7d80;

    public static final int view_alertdialog = 0x7d81;

    public static final int view_anchor_list_item = 0x7d82;

    public static final int view_app_list_landscape_setting = 0x7d83;

    public static final int view_app_list_tittle = 0x7d84;

    public static final int view_ble_device_connected = 0x7d85;

    public static final int view_bottom_bar_trans = 0x7d86;

    public static final int view_car_palace_grid = 0x7d87;

    public static final int view_channel_list_item = 0x7d88;

    public static final int view_check_net_work = 0x7d89;

    public static final int view_choicehour = 0x7d8a;

    public static final int view_choiceweek = 0x7d8b;

    public static final int view_circle_slide_speech = 0x7d8c;

    public static final int view_common_title = 0x7d8d;

    public static final int view_common_title_simple = 0x7d8e;

    public static final int view_common_tittle_style1 = 0x7d8f;

    public static final int view_complaint_photo = 0x7d90;

    public static final int view_complex_control_land = 0x7d91;

    public static final int view_complex_control_port = 0x7d92;

    public static final int view_concise_control = 0x7d93;

    public static final int view_control_add_reduce_switch = 0x7d94;

    public static final int view_control_click_switch = 0x7d95;

    public static final int view_control_toggle = 0x7d96;

    public static final int view_cover_h5_pay = 0x7d97;

    public static final int view_crcp03_demo = 0x7d98;

    public static final int view_create_fence = 0x7d99;

    public static final int view_customer_service = 0x7d9a;

    public static final int view_dial = 0x7d9b;

    public static final int view_dial_land = 0x7d9c;

    public static final int view_driver_way = 0x7d9d;

    public static final int view_driver_way_item = 0x7d9e;

    public static final int view_fennora_group_member = 0x7d9f;

    public static final int view_error_layout = 0x7da0;

    public static final int view_exit_navigate_land = 0x7da1;

    public static final int view_exit_navigate_port = 0x7da2;

    public static final int view_float_mirror_bluetooth = 0x7da3;

    public static final int view_float_mirror_permission = 0x7da4;

    public static final int view_front_guide = 0x7da5;

    public static final int view_gold_finger = 0x7da6;

    public static final int view_home_app_kt_land = 0x7da7;

    public static final int view_home_app_kt_port = 0x7da8;

    public static final int view_home_control_kt_land = 0x7da9;

    public static final int view_home_control_kt_port = 0x7daa;

    public static final int view_home_kt_normal_land = 0x7dab;

    public static final int view_home_kt_normal_port = 0x7dac;

    public static final int view_home_logo_kt_land = 0x7dad;

    public static final int view_home_logo_kt_port = 0x7dae;

    public static final int view_home_main_kt_land = 0x7daf;

    public static final int view_home_main_kt_port = 0x7db0;

    public static final int view_home_music_kt_land = 0x7db1;

    public static final int view_home_music_kt_port = 0x7db2;

    public static final int view_home_navi_kt_land = 0x7db3;

    public static final int view_home_navi_kt_port = 0x7db4;

    public static final int view_home_navigation_hint = 0x7db5;

    public static final int view_home_new_phone = 0x7db6;

    public static final int view_home_phone_kt_land = 0x7db7;

    public static final int view_home_phone_kt_port = 0x7db8;

    public static final int view_home_status = 0x7db9;

    public static final int view_home_talkie_kt_land = 0x7dba;

    public static final int view_home_talkie_kt_port = 0x7dbb;

    public static final int view_home_title = 0x7dbc;

    public static final int view_home_to_custom_land = 0x7dbd;

    public static final int view_home_to_custom_port = 0x7dbe;

    public static final int view_home_top_background = 0x7dbf;

    public static final int view_hud_device_connected = 0x7dc0;

    public static final int view_hud_scan_hint = 0x7dc1;

    public static final int view_im_member_detail = 0x7dc2;

    public static final int view_im_setting_eidt = 0x7dc3;

    public static final int view_instrument_root = 0x7dc4;

    public static final int view_invite_friend = 0x7dc5;

    public static final int view_item_fennora_member_group = 0x7dc6;

    public static final int view_item_fennora_search_member_new = 0x7dc7;

    public static final int view_item_friend = 0x7dc8;

    public static final int view_item_im_room_list_new = 0x7dc9;

    public static final int view_item_manager_app = 0x7dca;

    public static final int view_item_manager_twin_space_app = 0x7dcb;

    public static final int view_item_music_source = 0x7dcc;

    public static final int view_item_route_plan = 0x7dcd;

    public static final int view_item_route_plan_portrait = 0x7dce;

    public static final int view_item_switch_vehicle = 0x7dcf;

    public static final int view_item_twin_space_more_app = 0x7dd0;

    public static final int view_item_wallpaper = 0x7dd1;

    public static final int view_large_picture_item = 0x7dd2;

    public static final int view_layer_navigate_setting_land = 0x7dd3;

    public static final int view_layer_navigate_setting_port = 0x7dd4;

    public static final int view_letter_custom_contact_land = 0x7dd5;

    public static final int view_letter_custom_contact_port = 0x7dd6;

    public static final int view_list_loading = 0x7dd7;

    public static final int view_list_new_app_item = 0x7dd8;

    public static final int view_list_new_landscpe_item = 0x7dd9;

    public static final int view_main_map_content = 0x7dda;

    public static final int view_main_navi_content = 0x7ddb;

    public static final int view_manage_app_tittle = 0x7ddc;

    public static final int view_manage_app_tittle_desc = 0x7ddd;

    public static final int view_manager_app_item = 0x7dde;

    public static final int view_map_setting = 0x7ddf;

    public static final int view_map_setting_port = 0x7de0;

    public static final int view_map_under = 0x7de1;

    public static final int view_map_zoom_button = 0x7de2;

    public static final int view_mini_or_bar_container = 0x7de3;

    public static final int view_mirrir_server_area = 0x7de4;

    public static final int view_mirror_common_tittle_style1 = 0x7de5;

    public static final int view_mirror_im_create_room_success = 0x7de6;

    public static final int view_mirror_item_im_room_list_land = 0x7de7;

    public static final int view_mirror_item_im_room_list_prot = 0x7de8;

    public static final int view_mirror_login_land = 0x7de9;

    public static final int view_mirror_mini_windowplay = 0x7dea;

    public static final int view_mirror_navi_hud = 0x7deb;

    public static final int view_mirror_navigiation_setting_land = 0x7dec;

    public static final int view_mirror_navigiation_setting_port = 0x7ded;

    public static final int view_mirror_play_bar = 0x7dee;

    public static final int view_mirror_route_land_item = 0x7def;

    public static final int view_mirror_route_port_item = 0x7df0;

    public static final int view_mirror_speed = 0x7df1;

    public static final int view_mirror_talkie_create_or_join = 0x7df2;

    public static final int view_mirror_title_for_second = 0x7df3;

    public static final int view_mirror_tittle_style1 = 0x7df4;

    public static final int view_mirror_trafficbar = 0x7df5;

    public static final int view_mirror_trafficbar_virtual = 0x7df6;

    public static final int view_moto_find_car = 0x7df7;

    public static final int view_moto_key_invalid = 0x7df8;

    public static final int view_moto_route = 0x7df9;

    public static final int view_music_error = 0x7dfa;

    public static final int view_navi_baidu = 0x7dfb;

    public static final int view_navi_baidu_mirror = 0x7dfc;

    public static final int view_navi_guide = 0x7dfd;

    public static final int view_navi_simple_strategy_selected = 0x7dfe;

    public static final int view_navi_speak_land = 0x7dff;

    /**
     * The run continues across this boundary without a skip, since 0x7dff above plus one is
     * 0x7e00.
     */
    public static final int view_navi_speak_port = 0x7e00;

    public static final int view_navi_strategy_selected = 0x7e01;

    public static final int view_navi_talkie_notification_land = 0x7e02;

    public static final int view_navi_talkie_notification_port = 0x7e03;

    public static final int view_navi_under = 0x7e04;

    public static final int view_navigation_land = 0x7e05;

    public static final int view_navigation_port = 0x7e06;

    public static final int view_net_share = 0x7e07;

    public static final int view_neutral_destination_bar = 0x7e08;

    public static final int view_neutral_destination_bar1 = 0x7e09;

    public static final int view_notice_remind = 0x7e0a;

    public static final int view_ota_download = 0x7e0b;

    public static final int view_ota_head = 0x7e0c;

    public static final int view_pchannel_notification = 0x7e0d;

    public static final int view_permission_empty = 0x7e0e;

    public static final int view_phone_big_screen_title_view = 0x7e0f;

    public static final int view_phone_call_log = 0x7e10;

    public static final int view_phone_calllog = 0x7e11;

    public static final int view_phone_custom_contact = 0x7e12;

    public static final int view_phone_main_4 = 0x7e13;

    public static final int view_phone_palace_grid = 0x7e14;

    public static final int view_phone_permission = 0x7e15;

    public static final int view_phone_select_contact = 0x7e16;

    public static final int view_phone_stand_connect = 0x7e17;

    public static final int view_phone_status_bar = 0x7e18;

    public static final int view_plan_error = 0x7e19;

    public static final int view_plan_status = 0x7e1a;

    public static final int view_play_all_layout = 0x7e1b;

    public static final int view_play_all_with_line_layout = 0x7e1c;

    public static final int view_pwd_dialog = 0x7e1d;

    public static final int view_pwd_gridview_item = 0x7e1e;

    public static final int view_pwd_layout = 0x7e1f;

    public static final int view_route_infowindow = 0x7e20;

    public static final int view_route_plan_landscape = 0x7e21;

    public static final int view_route_plan_landscape2 = 0x7e22;

    public static final int view_route_plan_portrait = 0x7e23;

    public static final int view_route_plan_state = 0x7e24;

    public static final int view_route_strategy_selected = 0x7e25;

    public static final int view_route_strategy_selected_land = 0x7e26;

    public static final int view_route_type_selected = 0x7e27;

    public static final int view_screen_trans = 0x7e28;

    public static final int view_search_destination = 0x7e29;

    public static final int view_search_destination_port = 0x7e2a;

    public static final int view_search_detail = 0x7e2b;

    public static final int view_search_detail_port = 0x7e2c;

    public static final int view_search_history = 0x7e2d;

    public static final int view_search_history_port = 0x7e2e;

    public static final int view_search_nearby = 0x7e2f;

    public static final int view_search_nearby_port = 0x7e30;

    public static final int view_search_result = 0x7e31;

    public static final int view_search_result_port = 0x7e32;

    public static final int view_search_speech_port = 0x7e33;

    public static final int view_search_tips = 0x7e34;

    public static final int view_search_tips_port = 0x7e35;

    public static final int view_server_area_land = 0x7e36;

    public static final int view_server_area_port = 0x7e37;

    public static final int view_slide_speech_land = 0x7e38;

    public static final int view_slide_speech_port = 0x7e39;

    public static final int view_speech_nav_item_select = 0x7e3a;

    public static final int view_speech_nav_item_select_on_virtual_map = 0x7e3b;

    public static final int view_speech_select_virtual_map = 0x7e3c;

    public static final int view_speed = 0x7e3d;

    public static final int view_split_mirror_display_image = 0x7e3e;

    public static final int view_split_mirror_display_surface = 0x7e3f;

    public static final int view_split_mirror_float = 0x7e40;

    public static final int view_split_mirror_manager = 0x7e41;

    public static final int view_split_screen_default_land = 0x7e42;

    public static final int view_split_screen_default_port = 0x7e43;

    public static final int view_split_screen_navigation_bar_land = 0x7e44;

    /**
     * A digit sorts before an underscore, so land2 (0x7e45) comes before land_ahjh01 (0x7e46). The
     * bare land name above is a prefix of both and takes 0x7e44.
     */
    public static final int view_split_screen_navigation_bar_land2 = 0x7e45;

    public static final int view_split_screen_navigation_bar_land_ahjh01 = 0x7e46;

    public static final int view_split_screen_navigation_bar_moto_port = 0x7e47;

    public static final int view_split_screen_navigation_bar_port = 0x7e48;

    public static final int view_split_screen_phone_port = 0x7e49;

    public static final int view_split_screen_square_port = 0x7e4a;

    public static final int view_split_screen_status_bar = 0x7e4b;

    /**
     * The same ordering holds here: status_bar1 (0x7e4c) comes before status_bar_by_lhu (0x7e4d),
     * and the bare status_bar above takes 0x7e4b.
     */
    public static final int view_split_screen_status_bar1 = 0x7e4c;

    public static final int view_split_screen_status_bar_by_lhu = 0x7e4d;

    public static final int view_split_screen_wide_land = 0x7e4e;

    public static final int view_stub_debug_finger = 0x7e4f;

    public static final int view_stub_key_invalid_view = 0x7e50;

    public static final int view_stub_layout_settings_new = 0x7e51;

    public static final int view_stub_local_music_menu_layer = 0x7e52;

    public static final int view_stub_location_guide = 0x7e53;

    public static final int view_stub_mirror_home_card_view = 0x7e54;

    public static final int view_surplus_data = 0x7e55;

    public static final int view_text_chat_bottom = 0x7e56;

    public static final int view_third_app_manager = 0x7e57;

    public static final int view_thirdapp_progress = 0x7e58;

    public static final int view_tire_pressure_bar = 0x7e59;

    public static final int view_tpms_connected_tyre_land = 0x7e5a;

    public static final int view_tpms_connected_tyre_port = 0x7e5b;

    public static final int view_tpms_device_connected = 0x7e5c;

    public static final int view_tpms_scan_hint_land = 0x7e5d;

    public static final int view_tpms_scan_hint_port = 0x7e5e;

    public static final int view_tpms_segmentation_line = 0x7e5f;

    public static final int view_twin_space_booting = 0x7e60;

    public static final int view_twin_space_download = 0x7e61;

    public static final int view_twin_space_download_land = 0x7e62;

    public static final int view_twin_space_loading = 0x7e63;

    public static final int view_twin_space_loading_land = 0x7e64;

    public static final int view_twin_space_manager = 0x7e65;

    public static final int view_twin_space_more_app = 0x7e66;

    public static final int view_twin_space_palace_grid = 0x7e67;

    public static final int view_virtual_baidu_map = 0x7e68;

    public static final int view_virtual_baidu_map_port = 0x7e69;

    public static final int view_virtual_baidu_map_simple = 0x7e6a;

    public static final int view_virtual_channel_list_item = 0x7e6b;

    public static final int view_virtual_empty = 0x7e6c;

    public static final int view_virtual_home = 0x7e6d;

    public static final int view_virtual_home_circle = 0x7e6e;

    public static final int view_virtual_home_port = 0x7e6f;

    public static final int view_virtual_server_area_land = 0x7e70;

    public static final int view_virtual_server_area_wide_land = 0x7e71;

    public static final int view_virtual_server_area_wide_moto = 0x7e72;

    public static final int view_virtual_speed = 0x7e73;

    public static final int view_wheel_date_picker = 0x7e74;

    public static final int view_wrc_scan_hint = 0x7e75;

    public static final int virtual_map_multi_choice = 0x7e76;

    public static final int virtual_map_multi_choice_list_item = 0x7e77;

    public static final int virtual_map_multi_choice_port = 0x7e78;

    public static final int virtual_map_poi_view = 0x7e79;

    public static final int virtual_map_poi_view_port = 0x7e7a;

    public static final int virtual_map_view = 0x7e7b;

    public static final int virtual_navi_moto_view = 0x7e7c;

    public static final int virtual_navi_view = 0x7e7d;

    public static final int virtual_navi_view_circle = 0x7e7e;

    public static final int virtual_navi_view_moto_port = 0x7e7f;

    public static final int virtual_navi_view_port = 0x7e80;

    public static final int virtual_screen_da = 0x7e81;

    public static final int virtual_screen_default_port = 0x7e82;

    public static final int virtual_screen_machine_land = 0x7e83;

    public static final int virtual_screen_machine_port = 0x7e84;

    public static final int virtual_screen_mirror_permission = 0x7e85;

    public static final int virtual_screen_square_port = 0x7e86;

    public static final int virtual_screen_standard_land = 0x7e87;

    public static final int virtual_screen_standard_land_ahjh01 = 0x7e88;

    public static final int virtual_screen_standard_land_split_mirror = 0x7e89;

    public static final int virtual_screen_standard_land_split_mirror_motion = 0x7e8a;

    public static final int vm_mirror_app_card_land = 0x7e8b;

    public static final int vm_mirror_app_card_port = 0x7e8c;

    public static final int vm_mirror_app_manager_card = 0x7e8d;

    public static final int vm_mirror_app_manager_card_port = 0x7e8e;

    public static final int vmsr_debug_layout = 0x7e8f;

    public static final int voice_sending = 0x7e90;

    public static final int webview_activity = 0x7e91;

    public static final int webview_contain = 0x7e92;

    public static final int which_log_dialog = 0x7e93;

    public static final int which_log_dialog_item = 0x7e94;

    public static final int which_map_dialog = 0x7e95;

    public static final int which_map_dialog_item = 0x7e96;

    public static final int widget_air_conditioner = 0x7e97;

    public static final int widget_air_conditioner_3_2 = 0x7e98;

    public static final int widget_car_control_layout = 0x7e99;

    public static final int widget_city_choose = 0x7e9a;

    public static final int widget_city_input = 0x7e9b;

    public static final int widget_city_list_child_view = 0x7e9c;

    public static final int widget_city_list_groupview = 0x7e9d;

    public static final int widget_current_city = 0x7e9e;

    public static final int widget_fav_address = 0x7e9f;

    public static final int widget_fav_address_item = 0x7ea0;

    public static final int widget_map_default = 0x7ea1;

    public static final int widget_map_hud = 0x7ea2;

    public static final int widget_map_info_default_land = 0x7ea3;

    public static final int widget_map_info_phone_port = 0x7ea4;

    public static final int widget_map_info_square_port = 0x7ea5;

    public static final int widget_map_small_layout = 0x7ea6;

    public static final int widget_mirror = 0x7ea7;

    public static final int widget_music_3_2 = 0x7ea8;

    public static final int widget_music_default_land = 0x7ea9;

    public static final int widget_music_default_port = 0x7eaa;

    public static final int widget_music_square_port = 0x7eab;

    public static final int widget_poi_list = 0x7eac;

    public static final int widget_poi_list_item = 0x7ead;

    public static final int widget_poi_list_loading_item = 0x7eae;

    public static final int widget_poi_search = 0x7eaf;

    public static final int widget_search_module = 0x7eb0;

    public static final int widget_test2_layout = 0x7eb1;

    public static final int widget_test_demo = 0x7eb2;

    public static final int widget_tire_pressure = 0x7eb3;

    public static final int widget_twin = 0x7eb4;

    public static final int widget_twin_default_land = 0x7eb5;

    public static final int widget_weather_32 = 0x7eb6;

    public static final int widget_weather_default = 0x7eb7;

    public static final int widget_weather_layout = 0x7eb8;

    public static final int xd_confirm_dialog_standard = 0x7eb9;

    public static final int xd_dialog_mirror_loading = 0x7eba;

    public static final int xd_dialog_standard = 0x7ebb;

    public static final int xd_mirror_toast = 0x7ebc;

    public static final int zanwushuju_znew = 0x7ebd;

    public static final int zxing_barcode_scanner = 0x7ebe;

    /**
     * This is the last value in the run. 0x7ebf minus 0x7d02 is 0x1bd, or 445, so the class holds
     * 446 constants whose positions run from 0 to 445. A field appended after this one under the
     * same scheme would take 0x7ec0, which is still below 0x8000.
     */
    public static final int zxing_capture = 0x7ebf;
  }

  public static final class menu {
    /**
     * Five menu ids, 0x7ec0 through 0x7ec4. Being compile-time constants, they can serve as switch
     * case labels and as annotation element values, which a field assigned at run time cannot.
     */
        public static final int example_menu = 0x7ec0;

        public static final int example_menu2 = 0x7ec1;

        public static final int menu_with_fab = 0x7ec2;

        public static final int phone_bottom_nav_menu = 0x7ec3;

        public static final int ucrop_menu_activity = 0x7ec4;
  }

  public static final class plurals {
        /**
         * 0x7ec5 is the number right after the last menu id, 0x7ec4, so menu and plurals share one
         * unbroken run. A new menu entry given the next free menu number would collide with this
         * value.
         */
        public static final int mtrl_badge_content_description = 0x7ec5;
  }

  public static final class id {
    /**
     * Holds one int per view id used by the route guidance and navigation screens. The values run
     * from 0x000050ae to 0x000051fe and rise by exactly 1 from each line to the next, with no
     * gaps. That gives 0x151 = 337 entries, which matches the 337 fields declared here. The fields
     * are listed in character order of their names, so each name's position in this list fixes its
     * value. Every field is a static final int set from a literal, which makes it a compile-time
     * constant. The Java compiler copies such a constant's value into every class that reads it,
     * instead of reading this field at run time. If a value here changes, every class that uses it
     * must be recompiled, or it will keep the old number. Because they are constants, these ids
     * can be used as case labels in a switch and as annotation arguments. If two names in this
     * class ever shared a value and both appeared in one switch, compilation would fail with a
     * duplicate case label.
     */
      /**
       * This is the lowest value in the block: 0x000050ae is 20654 in decimal. Every later entry
       * is this value plus its zero-based position in the list. For example, the fourth field is
       * 0x000050ae + 3 = 0x000050b1.
       */
      public static final int bnav_rg_btn_hud=0x000050ae;
      /**
       * A name that extends another name, such as this one with a trailing "_back", sorts right
       * after the shorter name. It therefore takes the next value: 0x000050ae + 1 = 0x000050af.
       * The same rule places each "_iv", "_tv", "_btn" or "_layout" variant right after its base
       * name throughout this class.
       */
      public static final int bnav_rg_btn_hud_back=0x000050af;
      public static final int bnav_rg_btn_hud_mirror=0x000050b0;
      public static final int bnav_rg_btn_hud_mirror_back=0x000050b1;
      public static final int bnav_rg_bubble_container=0x000050b2;
      public static final int bnav_rg_calc_road_version_btn=0x000050b3;
      public static final int bnav_rg_calc_road_version_et=0x000050b4;
      public static final int bnav_rg_calc_road_version_rl=0x000050b5;
      public static final int bnav_rg_calc_road_version_tv=0x000050b6;
      public static final int bnav_rg_car_speed_layout=0x000050b7;
      public static final int bnav_rg_charge_brand_iv=0x000050b8;
      public static final int bnav_rg_charge_station_btn=0x000050b9;
      public static final int bnav_rg_charge_station_btn_ic=0x000050ba;
      public static final int bnav_rg_charge_station_btn_text=0x000050bb;
      public static final int bnav_rg_close_content_panel=0x000050bc;
      public static final int bnav_rg_close_iv=0x000050bd;
      public static final int bnav_rg_cloud_config_decrypt_btn=0x000050be;
      public static final int bnav_rg_cloud_config_decrypt_rl=0x000050bf;
      public static final int bnav_rg_cloud_config_decrypt_tv=0x000050c0;
      public static final int bnav_rg_common_notification_bottom_tv=0x000050c1;
      public static final int bnav_rg_common_notification_close_iv=0x000050c2;
      public static final int bnav_rg_common_notification_close_line=0x000050c3;
      public static final int bnav_rg_common_notification_debug_hide=0x000050c4;
      public static final int bnav_rg_common_notification_debug_show=0x000050c5;
      public static final int bnav_rg_common_notification_icon=0x000050c6;
      public static final int bnav_rg_common_notification_layout=0x000050c7;
      public static final int bnav_rg_common_notification_maintitle_text=0x000050c8;
      public static final int bnav_rg_common_notification_subtitle_text=0x000050c9;
      public static final int bnav_rg_common_notification_tips_text=0x000050ca;
      public static final int bnav_rg_common_window_view_rl=0x000050cb;
      public static final int bnav_rg_consecutive_lane_ll=0x000050cc;
      public static final int bnav_rg_content_panel=0x000050cd;
      public static final int bnav_rg_content_panel_land=0x000050ce;
      public static final int bnav_rg_continue_nav_stub=0x000050cf;
      public static final int bnav_rg_control_panel=0x000050d0;
      public static final int bnav_rg_control_panel_lb=0x000050d1;
      public static final int bnav_rg_control_panel_rb=0x000050d2;
      public static final int bnav_rg_control_panel_rt=0x000050d3;
      public static final int bnav_rg_cp_anolog_change_speed=0x000050d4;
      public static final int bnav_rg_cp_anolog_change_speed_land=0x000050d5;
      public static final int bnav_rg_cp_anolog_quit=0x000050d6;
      public static final int bnav_rg_cp_anolog_rl=0x000050d7;
      public static final int bnav_rg_cp_bluetooth_btn=0x000050d8;
      public static final int bnav_rg_cp_bluetooth_btn_iv=0x000050d9;
      public static final int bnav_rg_cp_bluetooth_btn_tips=0x000050da;
      public static final int bnav_rg_cp_bluetooth_btn_tips_title=0x000050db;
      public static final int bnav_rg_cp_bluetooth_btn_tv=0x000050dc;
      public static final int bnav_rg_cp_car_speed_bg=0x000050dd;
      public static final int bnav_rg_cp_car_speed_layout=0x000050de;
      public static final int bnav_rg_cp_cur_car_speed=0x000050df;
      public static final int bnav_rg_cp_cur_car_speed_rl=0x000050e0;
      public static final int bnav_rg_cp_cur_car_speed_tv=0x000050e1;
      public static final int bnav_rg_cp_cur_car_speed_unit=0x000050e2;
      public static final int bnav_rg_cp_cur_overspeed_anim_view=0x000050e3;
      public static final int bnav_rg_cp_fullview_mode_btn=0x000050e4;
      public static final int bnav_rg_cp_fullview_mode_iv=0x000050e5;
      public static final int bnav_rg_cp_fullview_mode_tv=0x000050e6;
      public static final int bnav_rg_cp_map_switch=0x000050e7;
      public static final int bnav_rg_cp_offline_to_online=0x000050e8;
      public static final int bnav_rg_cp_offline_to_online_iv=0x000050e9;
      public static final int bnav_rg_cp_offline_to_online_tv=0x000050ea;
      public static final int bnav_rg_cp_refresh_road=0x000050eb;
      public static final int bnav_rg_cp_refresh_road_iv=0x000050ec;
      public static final int bnav_rg_cp_refresh_road_tv=0x000050ed;
      public static final int bnav_rg_cp_replan=0x000050ee;
      public static final int bnav_rg_cp_roadconditionbar=0x000050ef;
      public static final int bnav_rg_cp_roadconditionbar_layout=0x000050f0;
      public static final int bnav_rg_cp_route_sort_iv=0x000050f1;
      public static final int bnav_rg_cp_traffic_panel=0x000050f2;
      public static final int bnav_rg_cp_traffic_panel_iv=0x000050f3;
      public static final int bnav_rg_cp_traffic_panel_tv=0x000050f4;
      public static final int bnav_rg_cp_ugc_report_innavi=0x000050f5;
      public static final int bnav_rg_cp_voice_divider_1=0x000050f6;
      public static final int bnav_rg_cp_voice_divider_2=0x000050f7;
      public static final int bnav_rg_cp_voice_mode_btn=0x000050f8;
      public static final int bnav_rg_cp_voice_mode_btn_iv=0x000050f9;
      public static final int bnav_rg_cp_voice_mode_btn_tv=0x000050fa;
      public static final int bnav_rg_cp_voice_mode_container=0x000050fb;
      public static final int bnav_rg_cp_voice_mode_guide_view=0x000050fc;
      public static final int bnav_rg_cp_voice_mode_panel=0x000050fd;
      public static final int bnav_rg_cp_voice_open=0x000050fe;
      public static final int bnav_rg_cp_voice_open_iv=0x000050ff;
      /**
       * The sequence goes straight from 0x000050ff to 0x00005100 here. The step is still +1 across
       * the byte boundary, so the rule that value equals 0x000050ae plus position still holds.
       */
      public static final int bnav_rg_cp_voice_open_tv=0x00005100;
      public static final int bnav_rg_cp_voice_play_warning=0x00005101;
      public static final int bnav_rg_cp_voice_play_warning_iv=0x00005102;
      public static final int bnav_rg_cp_voice_play_warning_tv=0x00005103;
      public static final int bnav_rg_cp_voice_quiet=0x00005104;
      public static final int bnav_rg_cp_voice_quiet_iv=0x00005105;
      public static final int bnav_rg_cp_voice_quiet_tv=0x00005106;
      public static final int bnav_rg_cp_weather_btn=0x00005107;
      public static final int bnav_rg_cp_weather_first_tips=0x00005108;
      public static final int bnav_rg_cp_weather_first_tips_stub=0x00005109;
      public static final int bnav_rg_cp_weather_iv=0x0000510a;
      public static final int bnav_rg_cp_weather_tv=0x0000510b;
      public static final int bnav_rg_cp_zoom_divider=0x0000510c;
      public static final int bnav_rg_cp_zoom_ll=0x0000510d;
      public static final int bnav_rg_cp_zoomin=0x0000510e;
      public static final int bnav_rg_cp_zoomin_iv=0x0000510f;
      public static final int bnav_rg_cp_zoomout=0x00005110;
      public static final int bnav_rg_cp_zoomout_iv=0x00005111;
      public static final int bnav_rg_cur_area_state_label=0x00005112;
      public static final int bnav_rg_cur_car_speed_progress=0x00005113;
      public static final int bnav_rg_cur_road_name_container=0x00005114;
      public static final int bnav_rg_cur_road_name_tv=0x00005115;
      public static final int bnav_rg_cur_road_remain_dist_tv=0x00005116;
      public static final int bnav_rg_cur_road_remain_dist_word=0x00005117;
      public static final int bnav_rg_cur_road_speed_tv=0x00005118;
      public static final int bnav_rg_current_speed=0x00005119;
      public static final int bnav_rg_default_guide_panel_corner_container=0x0000511a;
      public static final int bnav_rg_default_guide_panel_lottie_anim_view=0x0000511b;
      public static final int bnav_rg_device_status_container=0x0000511c;
      public static final int bnav_rg_distance_num_text=0x0000511d;
      public static final int bnav_rg_empty_parking_place=0x0000511e;
      public static final int bnav_rg_enlarge_carpos_image=0x0000511f;
      public static final int bnav_rg_enlarge_carpos_layout=0x00005120;
      public static final int bnav_rg_enlarge_exit_code_turn_icon_container=0x00005121;
      public static final int bnav_rg_enlarge_high_way_exit_code=0x00005122;
      public static final int bnav_rg_enlarge_image=0x00005123;
      public static final int bnav_rg_enlarge_image_layout=0x00005124;
      public static final int bnav_rg_enlarge_image_mask=0x00005125;
      public static final int bnav_rg_enlarge_info=0x00005126;
      public static final int bnav_rg_enlarge_next_road=0x00005127;
      public static final int bnav_rg_enlarge_open_close=0x00005128;
      public static final int bnav_rg_enlarge_progress=0x00005129;
      public static final int bnav_rg_enlarge_remain_dist=0x0000512a;
      public static final int bnav_rg_enlarge_remain_dist_unit=0x0000512b;
      public static final int bnav_rg_enlarge_replace_text=0x0000512c;
      public static final int bnav_rg_enlarge_road_map=0x0000512d;
      public static final int bnav_rg_enlarge_road_map_container=0x0000512e;
      public static final int bnav_rg_enlarge_road_map_stub=0x0000512f;
      public static final int bnav_rg_enlarge_turn_icon=0x00005130;
      public static final int bnav_rg_enter_enlarge_next_road=0x00005131;
      public static final int bnav_rg_enter_next_road=0x00005132;
      public static final int bnav_rg_expandable_close_layout=0x00005133;
      public static final int bnav_rg_expandable_close_tv=0x00005134;
      public static final int bnav_rg_expandable_debug_input=0x00005135;
      public static final int bnav_rg_expandable_debug_url=0x00005136;
      public static final int bnav_rg_expandable_reverse=0x00005137;
      public static final int bnav_rg_expandable_save_close=0x00005138;
      public static final int bnav_rg_float_after_label_info=0x00005139;
      public static final int bnav_rg_float_after_meters_multi_tv=0x0000513a;
      public static final int bnav_rg_float_after_meters_panel=0x0000513b;
      public static final int bnav_rg_float_along_mode=0x0000513c;
      public static final int bnav_rg_float_along_word=0x0000513d;
      public static final int bnav_rg_float_control_panel=0x0000513e;
      public static final int bnav_rg_float_control_panel_close=0x0000513f;
      public static final int bnav_rg_float_cur_road_name_tv=0x00005140;
      public static final int bnav_rg_float_cur_road_remain_dist_tv=0x00005141;
      public static final int bnav_rg_float_cur_road_remain_dist_word=0x00005142;
      public static final int bnav_rg_float_direction=0x00005143;
      public static final int bnav_rg_float_direction_mode=0x00005144;
      public static final int bnav_rg_float_fuzzy_mode=0x00005145;
      public static final int bnav_rg_float_fuzzy_tv=0x00005146;
      public static final int bnav_rg_float_go_where_multi_tv=0x00005147;
      public static final int bnav_rg_float_go_where_panel=0x00005148;
      public static final int bnav_rg_float_ic_code=0x00005149;
      public static final int bnav_rg_float_turn_icon=0x0000514a;
      public static final int bnav_rg_floatview_content=0x0000514b;
      public static final int bnav_rg_fullview_mode_layout=0x0000514c;
      public static final int bnav_rg_future_trip_eta_btn=0x0000514d;
      public static final int bnav_rg_future_trip_eta_et=0x0000514e;
      public static final int bnav_rg_future_trip_eta_rl=0x0000514f;
      public static final int bnav_rg_future_trip_eta_tv=0x00005150;
      public static final int bnav_rg_fuzzy_content_text=0x00005151;
      public static final int bnav_rg_fuzzy_panel_layout=0x00005152;
      public static final int bnav_rg_guide_info_layout=0x00005153;
      public static final int bnav_rg_guide_panel_3d_container=0x00005154;
      public static final int bnav_rg_hd_close_btn=0x00005155;
      public static final int bnav_rg_hd_full_btn=0x00005156;
      public static final int bnav_rg_hd_map_container=0x00005157;
      public static final int bnav_rg_hd_map_stub=0x00005158;
      public static final int bnav_rg_hd_shadow_view=0x00005159;
      public static final int bnav_rg_hd_upper_ui_root_ly=0x0000515a;
      public static final int bnav_rg_hg_along_icon=0x0000515b;
      public static final int bnav_rg_hg_along_mode=0x0000515c;
      public static final int bnav_rg_hg_along_word=0x0000515d;
      public static final int bnav_rg_hg_cur_road_name_tv=0x0000515e;
      public static final int bnav_rg_hg_cur_road_remain_dist_tv=0x0000515f;
      public static final int bnav_rg_hg_cur_road_remain_dist_word=0x00005160;
      public static final int bnav_rg_hg_direction_mode=0x00005161;
      public static final int bnav_rg_hg_mini_along_word=0x00005162;
      public static final int bnav_rg_hg_mini_cur_road_name_tv=0x00005163;
      public static final int bnav_rg_hg_mini_cur_road_remain_dist_tv=0x00005164;
      public static final int bnav_rg_hg_mini_cur_road_remain_dist_word=0x00005165;
      public static final int bnav_rg_highway_direction_text=0x00005166;
      public static final int bnav_rg_highway_enter_next_road=0x00005167;
      public static final int bnav_rg_highway_next_road=0x00005168;
      public static final int bnav_rg_highway_panel_layout=0x00005169;
      public static final int bnav_rg_highway_remain_dist=0x0000516a;
      public static final int bnav_rg_highway_remain_dist_unit=0x0000516b;
      public static final int bnav_rg_highway_turn_icon=0x0000516c;
      public static final int bnav_rg_hori_road_condition=0x0000516d;
      public static final int bnav_rg_hud_dialog_main=0x0000516e;
      public static final int bnav_rg_hud_yaw_bar=0x0000516f;
      public static final int bnav_rg_hw_after_label_info=0x00005170;
      public static final int bnav_rg_hw_after_meters_info=0x00005171;
      public static final int bnav_rg_hw_after_meters_lable=0x00005172;
      public static final int bnav_rg_hw_after_meters_multi_mini_tv=0x00005173;
      public static final int bnav_rg_hw_after_meters_multi_tv=0x00005174;
      public static final int bnav_rg_hw_after_meters_panel=0x00005175;
      public static final int bnav_rg_hw_along_mode_layout=0x00005176;
      public static final int bnav_rg_hw_direction=0x00005177;
      public static final int bnav_rg_hw_direction_mode_layout=0x00005178;
      public static final int bnav_rg_hw_direction_text=0x00005179;
      public static final int bnav_rg_hw_enter_word=0x0000517a;
      public static final int bnav_rg_hw_exit_code=0x0000517b;
      public static final int bnav_rg_hw_go_label=0x0000517c;
      public static final int bnav_rg_hw_go_to_word=0x0000517d;
      public static final int bnav_rg_hw_go_where_multi_mini_tv=0x0000517e;
      public static final int bnav_rg_hw_go_where_multi_tv=0x0000517f;
      public static final int bnav_rg_hw_go_where_panel=0x00005180;
      public static final int bnav_rg_hw_go_where_tv=0x00005181;
      public static final int bnav_rg_hw_guide_info_layout=0x00005182;
      public static final int bnav_rg_hw_ic_code=0x00005183;
      public static final int bnav_rg_hw_ic_panel=0x00005184;
      public static final int bnav_rg_hw_turn_icon=0x00005185;
      public static final int bnav_rg_hw_turn_icon_rl=0x00005186;
      public static final int bnav_rg_hw_turn_mini_icon=0x00005187;
      public static final int bnav_rg_ic_ugc_report_iv_innavi=0x00005188;
      public static final int bnav_rg_ic_ugc_report_tv_innavi=0x00005189;
      public static final int bnav_rg_icar_bottom_fixed_btn_layout_xml=0x0000518a;
      public static final int bnav_rg_icar_guide_panel_lottie_anim_view=0x0000518b;
      public static final int bnav_rg_icon=0x0000518c;
      public static final int bnav_rg_indoor_floor_icon=0x0000518d;
      public static final int bnav_rg_indoor_park_bluetooth_desc=0x0000518e;
      public static final int bnav_rg_indoor_park_bluetooth_icon=0x0000518f;
      public static final int bnav_rg_indoor_park_bluetooth_panel=0x00005190;
      public static final int bnav_rg_indoor_park_container=0x00005191;
      public static final int bnav_rg_interval_speed_container=0x00005192;
      public static final int bnav_rg_intervene_info=0x00005193;
      public static final int bnav_rg_iv_bridge_switch=0x00005194;
      public static final int bnav_rg_iv_main_auxiliary_switch=0x00005195;
      public static final int bnav_rg_iv_scenic=0x00005196;
      public static final int bnav_rg_j_bg=0x00005197;
      public static final int bnav_rg_land_setting_iv=0x00005198;
      public static final int bnav_rg_land_setting_tv=0x00005199;
      public static final int bnav_rg_lane_info_rr=0x0000519a;
      public static final int bnav_rg_lane_line_item_root_view=0x0000519b;
      public static final int bnav_rg_lane_line_root_view=0x0000519c;
      public static final int bnav_rg_left_bottom_control_btn_layout=0x0000519d;
      public static final int bnav_rg_left_distance=0x0000519e;
      public static final int bnav_rg_left_distance_progress=0x0000519f;
      public static final int bnav_rg_left_panel=0x000051a0;
      public static final int bnav_rg_loading_bar_layout=0x000051a1;
      public static final int bnav_rg_loading_info=0x000051a2;
      public static final int bnav_rg_loading_no_progress_exit_btn=0x000051a3;
      public static final int bnav_rg_loading_no_progress_txt=0x000051a4;
      public static final int bnav_rg_main_eta_details_layout=0x000051a5;
      public static final int bnav_rg_main_menu_layout=0x000051a6;
      public static final int bnav_rg_map_content=0x000051a7;
      public static final int bnav_rg_map_scale_layout=0x000051a8;
      public static final int bnav_rg_mapmode_main_layout_new=0x000051a9;
      /**
       * The double underscore in this name is kept as written. It sorts before
       * "bnav_rg_menu_antic_checkbox" because '_' (0x5F) has a lower character code than 'a'
       * (0x61). That is why this entry comes first among the "menu_" names and takes 0x000051aa.
       */
      public static final int bnav_rg_menu__laneview_tv=0x000051aa;
      public static final int bnav_rg_menu_antic_checkbox=0x000051ab;
      public static final int bnav_rg_menu_bluetooth_split_0=0x000051ac;
      public static final int bnav_rg_menu_bluetooth_split_1=0x000051ad;
      public static final int bnav_rg_menu_broadcast_content_select_group=0x000051ae;
      public static final int bnav_rg_menu_broadcast_content_select_layout=0x000051af;
      public static final int bnav_rg_menu_build_item_tv=0x000051b0;
      public static final int bnav_rg_menu_build_time_tv=0x000051b1;
      public static final int bnav_rg_menu_challenge_mode_checkbox=0x000051b2;
      public static final int bnav_rg_menu_challenge_mode_switch=0x000051b3;
      public static final int bnav_rg_menu_challenge_mode_tx=0x000051b4;
      public static final int bnav_rg_menu_close_tv=0x000051b5;
      public static final int bnav_rg_menu_commute_checkbox=0x000051b6;
      public static final int bnav_rg_menu_commute_switch=0x000051b7;
      public static final int bnav_rg_menu_commute_tx=0x000051b8;
      public static final int bnav_rg_menu_cruiser_trajectory_sync_checkbox=0x000051b9;
      public static final int bnav_rg_menu_cruiser_trajectory_sync_switch=0x000051ba;
      public static final int bnav_rg_menu_cruiser_trajectory_sync_tx=0x000051bb;
      public static final int bnav_rg_menu_driving_tool_checkbox=0x000051bc;
      public static final int bnav_rg_menu_driving_tool_debug_tv=0x000051bd;
      public static final int bnav_rg_menu_factory_antic=0x000051be;
      public static final int bnav_rg_menu_factory_build_item=0x000051bf;
      public static final int bnav_rg_menu_factory_debug_url=0x000051c0;
      public static final int bnav_rg_menu_factory_debug_url_tv=0x000051c1;
      public static final int bnav_rg_menu_factory_driving_tool_debug=0x000051c2;
      public static final int bnav_rg_menu_factory_driving_tool_open_rl=0x000051c3;
      public static final int bnav_rg_menu_factory_gps_debug=0x000051c4;
      public static final int bnav_rg_menu_factory_https_layout=0x000051c5;
      public static final int bnav_rg_menu_factory_image_switch=0x000051c6;
      public static final int bnav_rg_menu_factory_java_log=0x000051c7;
      public static final int bnav_rg_menu_factory_laneline=0x000051c8;
      public static final int bnav_rg_menu_factory_monkey=0x000051c9;
      public static final int bnav_rg_menu_factory_native_log=0x000051ca;
      public static final int bnav_rg_menu_factory_notification_layout=0x000051cb;
      public static final int bnav_rg_menu_factory_root_switch=0x000051cc;
      public static final int bnav_rg_menu_factory_tts_speed_debug=0x000051cd;
      public static final int bnav_rg_menu_factory_tts_vocoder_debug=0x000051ce;
      public static final int bnav_rg_menu_factory_tts_vol_debug=0x000051cf;
      public static final int bnav_rg_menu_func_panel=0x000051d0;
      public static final int bnav_rg_menu_gps_checkbox=0x000051d1;
      public static final int bnav_rg_menu_gps_debug_tv=0x000051d2;
      public static final int bnav_rg_menu_h_divider_0=0x000051d3;
      public static final int bnav_rg_menu_h_divider_1=0x000051d4;
      /**
       * Names are ordered character by character, not by numeric value. So "divider_10" through
       * "divider_14" come after "divider_1" and before "divider_2". This gives divider_10 the
       * value 0x000051d5, which is lower than divider_2's 0x000051da. Any code that loops over
       * these dividers by numeric suffix cannot assume their values follow that suffix order.
       */
      public static final int bnav_rg_menu_h_divider_10=0x000051d5;
      public static final int bnav_rg_menu_h_divider_11=0x000051d6;
      public static final int bnav_rg_menu_h_divider_12=0x000051d7;
      public static final int bnav_rg_menu_h_divider_13=0x000051d8;
      public static final int bnav_rg_menu_h_divider_14=0x000051d9;
      public static final int bnav_rg_menu_h_divider_2=0x000051da;
      /**
       * "divider_20" through "divider_22" sort right after "divider_2" for the same
       * character-order reason. They take 0x000051db to 0x000051dd, ahead of "divider_3" at
       * 0x000051de.
       */
      public static final int bnav_rg_menu_h_divider_20=0x000051db;
      public static final int bnav_rg_menu_h_divider_21=0x000051dc;
      public static final int bnav_rg_menu_h_divider_22=0x000051dd;
      public static final int bnav_rg_menu_h_divider_3=0x000051de;
      public static final int bnav_rg_menu_h_divider_4=0x000051df;
      public static final int bnav_rg_menu_h_divider_5=0x000051e0;
      public static final int bnav_rg_menu_h_divider_6=0x000051e1;
      public static final int bnav_rg_menu_h_divider_7=0x000051e2;
      public static final int bnav_rg_menu_h_divider_8=0x000051e3;
      public static final int bnav_rg_menu_h_divider_9=0x000051e4;
      /**
       * "divider_laneline" comes after all the numbered dividers because 'l' has a higher
       * character code than any digit. It takes the slot right after divider_9.
       */
      public static final int bnav_rg_menu_h_divider_laneline=0x000051e5;
      public static final int bnav_rg_menu_im_env_status=0x000051e6;
      public static final int bnav_rg_menu_im_env_tv=0x000051e7;
      public static final int bnav_rg_menu_image_log_checkbox=0x000051e8;
      public static final int bnav_rg_menu_image_log_tx=0x000051e9;
      public static final int bnav_rg_menu_java_https_checkbox=0x000051ea;
      public static final int bnav_rg_menu_java_https_tv=0x000051eb;
      public static final int bnav_rg_menu_java_log_checkbox=0x000051ec;
      public static final int bnav_rg_menu_java_log_tv=0x000051ed;
      public static final int bnav_rg_menu_java_notification_checkbox=0x000051ee;
      public static final int bnav_rg_menu_java_notification_tv=0x000051ef;
      public static final int bnav_rg_menu_laneline_checkbox=0x000051f0;
      public static final int bnav_rg_menu_leak_checkbox=0x000051f1;
      public static final int bnav_rg_menu_leak_switch=0x000051f2;
      public static final int bnav_rg_menu_leak_tx=0x000051f3;
      public static final int bnav_rg_menu_mock_vdr_checkbox=0x000051f4;
      public static final int bnav_rg_menu_mock_vdr_switch=0x000051f5;
      public static final int bnav_rg_menu_mock_vdr_tx=0x000051f6;
      public static final int bnav_rg_menu_monkey_checkbox=0x000051f7;
      public static final int bnav_rg_menu_monkey_tv=0x000051f8;
      public static final int bnav_rg_menu_more_setting_tv=0x000051f9;
      public static final int bnav_rg_menu_multiple_btn=0x000051fa;
      public static final int bnav_rg_menu_native_log_checkbox=0x000051fb;
      public static final int bnav_rg_menu_native_log_tv=0x000051fc;
      public static final int bnav_rg_menu_new_road_btn=0x000051fd;
      /**
       * This is the highest value in the block: 0x000051fe is 20990 in decimal, which is 336 above
       * the first entry. Adding a new name anywhere in this list except at the end would mean
       * either breaking the +1 order or renumbering every entry after it. Renumbering changes
       * values that other classes have already copied in at compile time.
       */
      public static final int bnav_rg_menu_performstat_user_test=0x000051fe;

    /**
     * The 517 constants here run from 0x56f9 (22265) to 0x58fd (22781) in steps of exactly one,
     * with no gaps and no repeats. 22781 - 22265 + 1 = 517, which matches the field count, so each
     * value maps back to exactly one name. Names rise in plain character-code order, where
     * uppercase letters and digits sort before '_' and lowercase letters sort after it. Values
     * rise in the same order as the names. Adding a name in sorted position while keeping the run
     * gapless would shift the value of every later field by one.
     */
        /**
         * First value of the run, 0x56f9 = 0x56 * 256 + 0xf9 = 86 * 256 + 249 = 22265. Each later
         * field adds one to the value above it.
         */
        public static final int confirm_networking_tv = 0x000056f9;

        public static final int conn = 0x000056fa;

        /**
         * Placed before connect_bar_sdk because 'S' (0x53) sorts before '_' (0x5f). Both names
         * share the prefix "connect", so the character after it decides the order.
         */
        public static final int connectState = 0x000056fb;

        public static final int connect_bar_sdk = 0x000056fc;

        public static final int connect_bar_standard = 0x000056fd;

        public static final int connect_line = 0x000056fe;

        public static final int connect_line_down = 0x000056ff;

        /**
         * The low byte wraps here, 0x56ff + 1 = 0x5700 (22271 + 1 = 22272). The run continues
         * without a gap across the boundary.
         */
        public static final int connect_line_up = 0x00005700;

        public static final int connect_status_layout = 0x00005701;

        public static final int constraintLayout = 0x00005702;

        public static final int contact_us = 0x00005703;

        public static final int contact_us_line = 0x00005704;

        public static final int container = 0x00005705;

        public static final int container_bg = 0x00005706;

        public static final int content = 0x00005707;

        public static final int contentPanel = 0x00005708;

        public static final int contentView = 0x00005709;

        /**
         * Comes after contentView for the same reason as connectState: 'V' (0x56) sorts before '_'
         * (0x5f), so every content_ name follows every contentX name.
         */
        public static final int content_0 = 0x0000570a;

        public static final int content_1 = 0x0000570b;

        public static final int content_2 = 0x0000570c;

        public static final int content_all = 0x0000570d;

        public static final int content_anim = 0x0000570e;

        public static final int content_bottom = 0x0000570f;

        public static final int content_container = 0x00005710;

        public static final int content_layout = 0x00005711;

        public static final int content_list = 0x00005712;

        public static final int content_message = 0x00005713;

        public static final int content_sub_container = 0x00005714;

        public static final int content_sub_text_items = 0x00005715;

        public static final int content_textview = 0x00005716;

        public static final int content_title = 0x00005717;

        public static final int content_title_container = 0x00005718;

        public static final int content_viewpage = 0x00005719;

        public static final int content_wapper = 0x0000571a;

        public static final int contents = 0x0000571b;

        public static final int contents_loading_state_container = 0x0000571c;

        public static final int contiguous = 0x0000571d;

        public static final int continue_upload = 0x0000571e;

        public static final int continuous_communicate = 0x0000571f;

        public static final int contribute = 0x00005720;

        public static final int contribute_rank_page = 0x00005721;

        public static final int controls_shadow = 0x00005722;

        public static final int controls_wrapper = 0x00005723;

        public static final int coordinator = 0x00005724;

        public static final int cornerView = 0x00005725;

        public static final int cos = 0x00005726;

        public static final int count_down_close_icon = 0x00005727;

        public static final int count_down_close_view = 0x00005728;

        public static final int count_down_layout = 0x00005729;

        public static final int count_down_time_text = 0x0000572a;

        public static final int count_text = 0x0000572b;

        public static final int counterclockwise = 0x0000572c;

        public static final int cover = 0x0000572d;

        public static final int create_issue_btn = 0x0000572e;

        public static final int cross_enlarge_new_view = 0x0000572f;

        public static final int cruise_bottom_toolbar_layout = 0x00005730;

        public static final int cruise_debug_camera = 0x00005731;

        public static final int cruise_debug_camera_limit_speed = 0x00005732;

        public static final int cruise_debug_interval_speed = 0x00005733;

        public static final int cruise_fade_view = 0x00005734;

        public static final int cruise_gps_lost = 0x00005735;

        public static final int cruise_nav_day_night_mode_radio_group = 0x00005736;

        public static final int cruise_nav_guide_angle_radio_group = 0x00005737;

        public static final int cruise_speed_hide = 0x00005738;

        public static final int cruise_speed_list = 0x00005739;

        public static final int csl_baidu_setting = 0x0000573a;

        public static final int csl_container = 0x0000573b;

        public static final int csl_content = 0x0000573c;

        public static final int csl_net_error = 0x0000573d;

        public static final int csl_parent = 0x0000573e;

        public static final int csl_province = 0x0000573f;

        public static final int csl_room_name = 0x00005740;

        public static final int csl_room_notice = 0x00005741;

        public static final int csl_root = 0x00005742;

        public static final int ct_layout = 0x00005743;

        public static final int ct_line = 0x00005744;

        public static final int ct_ll = 0x00005745;

        public static final int ct_message = 0x00005746;

        public static final int ct_music = 0x00005747;

        public static final int ct_navigation_title = 0x00005748;

        public static final int ct_phone = 0x00005749;

        public static final int ct_root = 0x0000574a;

        public static final int ct_talkie_title = 0x0000574b;

        public static final int ct_title_lay = 0x0000574c;

        public static final int ctv_title = 0x0000574d;

        public static final int cur_line = 0x0000574e;

        public static final int curr_city_tv = 0x0000574f;

        public static final int curr_city_widget = 0x00005750;

        public static final int current = 0x00005751;

        public static final int current_location_container = 0x00005752;

        public static final int current_state_ll = 0x00005753;

        public static final int current_state_sp = 0x00005754;

        public static final int current_state_tx = 0x00005755;

        /**
         * custom stands before customPanel and custom_item_image because a name that is a prefix
         * of another sorts first. customPanel then precedes the custom_ group because 'P' sorts
         * before '_'.
         */
        public static final int custom = 0x00005756;

        public static final int customPanel = 0x00005757;

        public static final int custom_item_image = 0x00005758;

        public static final int custom_item_stroke = 0x00005759;

        public static final int custom_item_text = 0x0000575a;

        public static final int custom_lane_line = 0x0000575b;

        public static final int custom_mvw_keywords = 0x0000575c;

        public static final int custom_navi_base_page = 0x0000575d;

        public static final int custom_navi_thumbnail = 0x0000575e;

        public static final int custom_navi_title_bar = 0x0000575f;

        public static final int custom_option = 0x00005760;

        public static final int custom_pager = 0x00005761;

        public static final int custom_road_guideline = 0x00005762;

        public static final int custom_title_layout = 0x00005763;

        public static final int customedpay = 0x00005764;

        public static final int cut = 0x00005765;

        public static final int cv_top_hud = 0x00005766;

        public static final int cycle_notice_layout = 0x00005767;

        /**
         * 0x5768 = 22376, i.e. 111 places after the first value (22376 - 22265 = 111). This is the
         * first name in the run that starts with 'd'.
         */
        public static final int date = 0x00005768;

        public static final int dateHourMinute = 0x00005769;

        public static final int datePickerView = 0x0000576a;

        public static final int dateTime = 0x0000576b;

        public static final int date_picker_actions = 0x0000576c;

        public static final int date_tx = 0x0000576d;

        public static final int date_view = 0x0000576e;

        public static final int day = 0x0000576f;

        public static final int day_mode_layout = 0x00005770;

        public static final int dbv = 0x00005771;

        public static final int debug_button = 0x00005772;

        public static final int debug_finger_touch = 0x00005773;

        public static final int debug_finger_touch_stub = 0x00005774;

        public static final int debug_finger_touch_view = 0x00005775;

        public static final int debug_gate_btn = 0x00005776;

        public static final int debug_gate_layout = 0x00005777;

        public static final int debug_info_tv = 0x00005778;

        public static final int debug_key_tv = 0x00005779;

        public static final int debug_key_value_lv = 0x0000577a;

        public static final int debug_recyclerview = 0x0000577b;

        public static final int debug_refresh_btn = 0x0000577c;

        public static final int debug_text = 0x0000577d;

        public static final int debug_value_tv = 0x0000577e;

        public static final int debug_view_container = 0x0000577f;

        public static final int decelerate = 0x00005780;

        public static final int decelerateAndComplete = 0x00005781;

        public static final int decor_content_parent = 0x00005782;

        public static final int default_activity_button = 0x00005783;

        public static final int default_name = 0x00005784;

        public static final int default_title = 0x00005785;

        public static final int delete = 0x00005786;

        public static final int delete_preview_pic = 0x00005787;

        public static final int deltaRelative = 0x00005788;

        public static final int des_main_bg = 0x00005789;

        public static final int desc = 0x0000578a;

        public static final int desc_img = 0x0000578b;

        public static final int desc_iv = 0x0000578c;

        public static final int desc_iv_container = 0x0000578d;

        public static final int description = 0x0000578e;

        public static final int description_detail_content = 0x0000578f;

        public static final int description_detail_title = 0x00005790;

        public static final int description_divide_line = 0x00005791;

        public static final int description_more = 0x00005792;

        public static final int description_scrollview = 0x00005793;

        public static final int design_bottom_sheet = 0x00005794;

        public static final int design_menu_item_action_area = 0x00005795;

        public static final int design_menu_item_action_area_stub = 0x00005796;

        public static final int design_menu_item_text = 0x00005797;

        public static final int design_navigation_view = 0x00005798;

        public static final int dest_daily_weathers = 0x00005799;

        public static final int dest_rec_areacarport_list = 0x0000579a;

        public static final int dest_rec_close_btn = 0x0000579b;

        public static final int dest_rec_expand_iv = 0x0000579c;

        public static final int dest_rec_expand_tv = 0x0000579d;

        public static final int dest_rec_half_screen_view_container = 0x0000579e;

        public static final int dest_rec_item_content_line_1 = 0x0000579f;

        public static final int dest_rec_item_content_line_2 = 0x000057a0;

        public static final int dest_rec_item_content_line_3 = 0x000057a1;

        public static final int dest_rec_item_content_line_4 = 0x000057a2;

        public static final int dest_rec_item_head = 0x000057a3;

        public static final int dest_rec_poi_item_btn = 0x000057a4;

        public static final int dest_rec_poi_item_cur_text = 0x000057a5;

        public static final int dest_rec_poi_item_first_line = 0x000057a6;

        public static final int dest_rec_poi_item_highlight_text = 0x000057a7;

        public static final int dest_rec_poi_item_icon = 0x000057a8;

        public static final int dest_rec_poi_item_poi_name = 0x000057a9;

        public static final int dest_rec_tab_item_selected_line = 0x000057aa;

        public static final int dest_rec_tab_item_title = 0x000057ab;

        public static final int dest_rec_tip_bar = 0x000057ac;

        public static final int dest_rec_tip_check = 0x000057ad;

        public static final int dest_rec_tip_icon = 0x000057ae;

        public static final int dest_rec_tip_poi_list = 0x000057af;

        public static final int dest_rec_tip_tab_list = 0x000057b0;

        public static final int dest_rec_tip_title = 0x000057b1;

        public static final int dest_rec_title = 0x000057b2;

        public static final int dest_rec_title_icon = 0x000057b3;

        public static final int dest_street_image_layout = 0x000057b4;

        public static final int dest_sub_parking_content = 0x000057b5;

        public static final int dest_weather_split_line = 0x000057b6;

        public static final int dest_weather_title = 0x000057b7;

        public static final int destroyAccountIcon = 0x000057b8;

        public static final int destroyAccountTitle1 = 0x000057b9;

        public static final int destroyAccountTitle2 = 0x000057ba;

        public static final int destroyAccountTitle3 = 0x000057bb;

        public static final int destroyAccountTitle4 = 0x000057bc;

        public static final int detail_climate_img = 0x000057bd;

        public static final int detail_contents = 0x000057be;

        public static final int detail_loading_view = 0x000057bf;

        public static final int detail_pass_city_rl = 0x000057c0;

        public static final int detail_place_holder = 0x000057c1;

        public static final int detail_rl = 0x000057c2;

        public static final int detail_seperate_line = 0x000057c3;

        public static final int detail_sub_tx = 0x000057c4;

        public static final int detail_tx = 0x000057c5;

        public static final int details_event_type_line = 0x000057c6;

        public static final int dev_debug_js = 0x000057c7;

        public static final int dev_ip_edit = 0x000057c8;

        public static final int dev_more = 0x000057c9;

        public static final int dev_port_edit = 0x000057ca;

        public static final int dev_query_delete_bundle = 0x000057cb;

        public static final int dev_reload = 0x000057cc;

        public static final int dev_scan_qrCode = 0x000057cd;

        public static final int dev_wireless_debug_reload = 0x000057ce;

        public static final int dev_wireless_debug_reload_rl = 0x000057cf;

        public static final int device_connected = 0x000057d0;

        public static final int device_scan = 0x000057d1;

        public static final int dgv_custom = 0x000057d2;

        public static final int dgvp_home = 0x000057d3;

        public static final int dial_iv_back = 0x000057d4;

        public static final int dialog_button = 0x000057d5;

        public static final int dialog_cancel = 0x000057d6;

        public static final int dialog_close = 0x000057d7;

        public static final int dialog_img = 0x000057d8;

        public static final int dialog_img_container = 0x000057d9;

        public static final int dialog_left_txt = 0x000057da;

        public static final int dialog_line = 0x000057db;

        public static final int dialog_login_no = 0x000057dc;

        public static final int dialog_login_yes = 0x000057dd;

        public static final int dialog_message_content = 0x000057de;

        public static final int dialog_right_txt = 0x000057df;

        public static final int dialog_sure_btn = 0x000057e0;

        public static final int dialog_tilte = 0x000057e1;

        public static final int dialog_view1 = 0x000057e2;

        public static final int digital_human_btn_layout = 0x000057e3;

        public static final int dining_logo = 0x000057e4;

        public static final int disConnect = 0x000057e5;

        public static final int dis_tv = 0x000057e6;

        public static final int disableHome = 0x000057e7;

        public static final int disclaimer_button_container = 0x000057e8;

        public static final int disclaimer_checkbox = 0x000057e9;

        public static final int disclaimer_receive_btn = 0x000057ea;

        public static final int disclaimer_reject_btn = 0x000057eb;

        public static final int disjoint = 0x000057ec;

        public static final int dismiss_icon = 0x000057ed;

        public static final int display_mode = 0x000057ee;

        public static final int display_preference_caption = 0x000057ef;

        public static final int display_view = 0x000057f0;

        public static final int distance = 0x000057f1;

        public static final int distance_text = 0x000057f2;

        public static final int divide_line = 0x000057f3;

        public static final int divide_line_2 = 0x000057f4;

        public static final int divider = 0x000057f5;

        /**
         * divider1 and divider2 come before divider_0 because the digits '1' and '2' (0x31, 0x32)
         * sort before '_' (0x5f). Sorting is by character code, not by the number a name ends in.
         */
        public static final int divider1 = 0x000057f6;

        public static final int divider2 = 0x000057f7;

        public static final int divider_0 = 0x000057f8;

        public static final int divider_1 = 0x000057f9;

        public static final int divider_2 = 0x000057fa;

        public static final int divider_land = 0x000057fb;

        public static final int divider_vertical = 0x000057fc;

        public static final int division_line = 0x000057fd;

        public static final int dl_offline_data_tv = 0x000057fe;

        public static final int dots = 0x000057ff;

        /**
         * Second byte boundary, 0x57ff + 1 = 0x5800 (22527 + 1 = 22528). The run is still gapless
         * here.
         */
        public static final int download = 0x00005800;

        public static final int downloadFailedLayout = 0x00005801;

        public static final int download_info_progress = 0x00005802;

        public static final int download_list_item_layout = 0x00005803;

        public static final int download_progress = 0x00005804;

        public static final int download_status = 0x00005805;

        public static final int download_success_size = 0x00005806;

        public static final int download_tips = 0x00005807;

        public static final int downloadingLayout = 0x00005808;

        public static final int dpb_down_manage = 0x00005809;

        public static final int dragDown = 0x0000580a;

        public static final int dragEnd = 0x0000580b;

        public static final int dragLeft = 0x0000580c;

        public static final int dragRight = 0x0000580d;

        public static final int dragStart = 0x0000580e;

        public static final int dragUp = 0x0000580f;

        public static final int draggable_grid = 0x00005810;

        public static final int dragging_image = 0x00005811;

        public static final int drive_fragment = 0x00005812;

        public static final int drive_way_container = 0x00005813;

        public static final int driver_way = 0x00005814;

        public static final int driver_way_container = 0x00005815;

        public static final int dropdown_menu = 0x00005816;

        public static final int dt_name_sp = 0x00005817;

        public static final int du_bgImage = 0x00005818;

        public static final int duplex_text_left_icon = 0x00005819;

        public static final int duration = 0x0000581a;

        public static final int duration_image_tip = 0x0000581b;

        public static final int duration_progressbar = 0x0000581c;

        public static final int duration_tx = 0x0000581d;

        public static final int duration_tx_container = 0x0000581e;

        public static final int easeIn = 0x0000581f;

        public static final int easeInOut = 0x00005820;

        public static final int easeOut = 0x00005821;

        public static final int fennora_setting = 0x00005822;

        public static final int ec_fight_the_landload_block = 0x00005823;

        public static final int ecmapType = 0x00005824;

        public static final int ed_search = 0x00005825;

        /**
         * edit_MerCert, edit_MerSignMsg and edit_WXappid come before edit_icon because uppercase
         * 'M' and 'W' sort before lowercase 'i'. Case is not folded when ordering.
         */
        public static final int edit_MerCert = 0x00005826;

        public static final int edit_MerSignMsg = 0x00005827;

        public static final int edit_WXappid = 0x00005828;

        public static final int edit_icon = 0x00005829;

        public static final int edit_interfaceName = 0x0000582a;

        public static final int edit_interfaceVersion = 0x0000582b;

        public static final int edit_query = 0x0000582c;

        public static final int edit_text = 0x0000582d;

        public static final int edit_tranData = 0x0000582e;

        public static final int edittext1 = 0x0000582f;

        public static final int edittext2 = 0x00005830;

        public static final int elastic = 0x00005831;

        public static final int electronic_eye_content = 0x00005832;

        public static final int electronic_eye_distance_num = 0x00005833;

        public static final int electronic_eye_distance_unit = 0x00005834;

        public static final int electronic_eye_icon = 0x00005835;

        public static final int electronic_eye_sound_layout = 0x00005836;

        public static final int elv_city_list = 0x00005837;

        public static final int elv_down_list = 0x00005838;

        public static final int emoji_delete_btn = 0x00005839;

        public static final int emoji_delete_btn_layout = 0x0000583a;

        public static final int emoji_grid_layout = 0x0000583b;

        public static final int emojicon_icon = 0x0000583c;

        public static final int emoticonPanel = 0x0000583d;

        public static final int empty_layout = 0x0000583e;

        public static final int empty_network_1 = 0x0000583f;

        public static final int empty_network_2 = 0x00005840;

        public static final int empty_root = 0x00005841;

        public static final int empty_top_layout = 0x00005842;

        public static final int empty_view = 0x00005843;

        public static final int empty_view_content = 0x00005844;

        public static final int enable_service_text = 0x00005845;

        public static final int end = 0x00005846;

        public static final int endToStart = 0x00005847;

        public static final int end_city_name = 0x00005848;

        public static final int end_ic = 0x00005849;

        public static final int end_image = 0x0000584a;

        public static final int end_node_layout = 0x0000584b;

        public static final int end_padder = 0x0000584c;

        public static final int end_point = 0x0000584d;

        public static final int end_time = 0x0000584e;

        public static final int energy_charge_list_screen_view_container = 0x0000584f;

        public static final int energy_type = 0x00005850;

        public static final int energy_type_edit = 0x00005851;

        public static final int energy_type_info_layout = 0x00005852;

        public static final int enlarge_lane_container = 0x00005853;

        public static final int enter = 0x00005854;

        public static final int enterAlways = 0x00005855;

        public static final int enterAlwaysCollapsed = 0x00005856;

        public static final int enter_button = 0x00005857;

        public static final int error = 0x00005858;

        public static final int et = 0x00005859;

        public static final int et_answer_x_end = 0x0000585a;

        public static final int et_answer_x_start = 0x0000585b;

        public static final int et_answer_y_end = 0x0000585c;

        public static final int et_answer_y_start = 0x0000585d;

        public static final int et_car_number = 0x0000585e;

        public static final int et_carnumber = 0x0000585f;

        public static final int et_code = 0x00005860;

        public static final int et_complaint_content = 0x00005861;

        public static final int et_complaint_contract = 0x00005862;

        public static final int et_contact = 0x00005863;

        public static final int et_content = 0x00005864;

        public static final int et_cover_input = 0x00005865;

        public static final int et_custom_keywords = 0x00005866;

        public static final int et_displacement = 0x00005867;

        public static final int et_end_time = 0x00005868;

        public static final int et_feed_content = 0x00005869;

        public static final int et_handup_x_end = 0x0000586a;

        public static final int et_handup_x_start = 0x0000586b;

        public static final int et_handup_y_end = 0x0000586c;

        public static final int et_handup_y_start = 0x0000586d;

        public static final int et_id = 0x0000586e;

        public static final int et_identifying_code = 0x0000586f;

        /**
         * et_imgCode sorts ahead of et_img_code because 'C' (0x43) sorts before '_' (0x5f). The
         * two names differ only at that position and hold adjacent values, 0x5870 and 0x5871.
         */
        public static final int et_imgCode = 0x00005870;

        public static final int et_img_code = 0x00005871;

        public static final int et_input = 0x00005872;

        public static final int et_input_ac = 0x00005873;

        public static final int et_license = 0x00005874;

        public static final int et_memo = 0x00005875;

        public static final int et_mvm_word_intent = 0x00005876;

        public static final int et_name = 0x00005877;

        public static final int et_nickName = 0x00005878;

        public static final int et_nick_name = 0x00005879;

        public static final int et_notice_content = 0x0000587a;

        public static final int et_number = 0x0000587b;

        public static final int et_personal = 0x0000587c;

        public static final int et_phone = 0x0000587d;

        public static final int et_phone_dial_search_input = 0x0000587e;

        public static final int et_phonenumber = 0x0000587f;

        public static final int et_power_car_mile_number = 0x00005880;

        public static final int et_pwd = 0x00005881;

        public static final int et_pwd_new = 0x00005882;

        public static final int et_pwd_new_repeat = 0x00005883;

        public static final int et_pwd_ok = 0x00005884;

        public static final int et_room_number = 0x00005885;

        public static final int et_search = 0x00005886;

        public static final int et_search_contacts = 0x00005887;

        public static final int et_search_tips_text = 0x00005888;

        public static final int et_setting = 0x00005889;

        /**
         * et_setting0 follows et_setting because a name that is a prefix of another sorts first.
         * The two values are adjacent, 0x5889 and 0x588a.
         */
        public static final int et_setting0 = 0x0000588a;

        public static final int et_start_time = 0x0000588b;

        public static final int et_textchat_content = 0x0000588c;

        public static final int et_url_old = 0x0000588d;

        public static final int et_userphone = 0x0000588e;

        public static final int et_userpwd = 0x0000588f;

        public static final int et_verification_code = 0x00005890;

        public static final int eta_bad_tx = 0x00005891;

        public static final int eta_close_panel_btn = 0x00005892;

        public static final int eta_content = 0x00005893;

        public static final int eta_dis_tx = 0x00005894;

        public static final int eta_fail_container = 0x00005895;

        public static final int eta_load_container = 0x00005896;

        public static final int eta_loading_dynamic = 0x00005897;

        public static final int eta_loading_root = 0x00005898;

        public static final int eta_loading_static = 0x00005899;

        public static final int eta_main_panel = 0x0000589a;

        public static final int eta_panel = 0x0000589b;

        public static final int eta_rl = 0x0000589c;

        public static final int eta_root_view = 0x0000589d;

        public static final int eta_seven_no = 0x0000589e;

        public static final int eta_tag_tx = 0x0000589f;

        public static final int eta_time_scrll_container = 0x000058a0;

        public static final int eta_title_container = 0x000058a1;

        public static final int eta_view_stub = 0x000058a2;

        public static final int event_description_layout = 0x000058a3;

        public static final int event_detail_bottom_btn_layout = 0x000058a4;

        public static final int exit = 0x000058a5;

        public static final int exitUntilCollapsed = 0x000058a6;

        public static final int exit_layout = 0x000058a7;

        public static final int exit_navi_tv = 0x000058a8;

        public static final int exit_navigation_land = 0x000058a9;

        public static final int exit_navigation_portrait = 0x000058aa;

        public static final int exit_navigation_sim = 0x000058ab;

        public static final int exit_navigation_view = 0x000058ac;

        public static final int expand_activities_button = 0x000058ad;

        public static final int expand_collapse = 0x000058ae;

        public static final int expand_content = 0x000058af;

        public static final int expand_icon = 0x000058b0;

        public static final int expand_text_view = 0x000058b1;

        public static final int expand_tv = 0x000058b2;

        public static final int expandable_text = 0x000058b3;

        public static final int expanded = 0x000058b4;

        public static final int expanded_menu = 0x000058b5;

        public static final int expanded_toolbox_recyclerview = 0x000058b6;

        public static final int expect_date_portrait = 0x000058b7;

        public static final int expect_info_portrait = 0x000058b8;

        public static final int explain_back_up_view = 0x000058b9;

        public static final int explain_detail_recycle = 0x000058ba;

        public static final int explain_detail_view = 0x000058bb;

        public static final int explain_head_container = 0x000058bc;

        public static final int explain_head_content_container = 0x000058bd;

        public static final int explain_head_des = 0x000058be;

        public static final int explain_head_title = 0x000058bf;

        public static final int explain_head_view = 0x000058c0;

        public static final int explain_head_view_divider = 0x000058c1;

        public static final int explain_item_btn = 0x000058c2;

        public static final int explain_item_container = 0x000058c3;

        public static final int explain_item_content_container = 0x000058c4;

        public static final int explain_item_des1 = 0x000058c5;

        public static final int explain_item_des_container = 0x000058c6;

        public static final int explain_item_des_label = 0x000058c7;

        public static final int explain_item_des_sub_container = 0x000058c8;

        public static final int explain_item_icon_container = 0x000058c9;

        public static final int explain_item_view = 0x000058ca;

        public static final int explain_item_view_divider = 0x000058cb;

        public static final int explain_item_view_img = 0x000058cc;

        public static final int explain_item_view_img_container = 0x000058cd;

        public static final int explain_item_view_img_des = 0x000058ce;

        public static final int explain_tab_view = 0x000058cf;

        public static final int explain_tail_container = 0x000058d0;

        public static final int explain_tail_text = 0x000058d1;

        public static final int explain_tail_view = 0x000058d2;

        public static final int explain_tail_view_fold_container = 0x000058d3;

        public static final int explain_title_bar = 0x000058d4;

        public static final int explain_title_container = 0x000058d5;

        public static final int explain_title_recycle = 0x000058d6;

        public static final int explain_title_recycle_container = 0x000058d7;

        public static final int explain_title_recycle_text = 0x000058d8;

        public static final int explain_title_recycle_text_indicate = 0x000058d9;

        public static final int explain_title_view = 0x000058da;

        public static final int explain_view_container = 0x000058db;

        public static final int external_path_description = 0x000058dc;

        public static final int external_path_title = 0x000058dd;

        public static final int extra_content = 0x000058de;

        public static final int extra_icon = 0x000058df;

        public static final int extra_tv = 0x000058e0;

        public static final int extreme_weather = 0x000058e1;

        public static final int extreme_weather_city_name = 0x000058e2;

        public static final int extreme_weather_eta_time = 0x000058e3;

        public static final int extreme_weather_high_temp = 0x000058e4;

        public static final int extreme_weather_icon = 0x000058e5;

        public static final int extreme_weather_low_temp = 0x000058e6;

        public static final int extreme_weather_split_line = 0x000058e7;

        public static final int eye_spy_paper_add_to_testplan_checkbox = 0x000058e8;

        public static final int eye_spy_paper_add_to_testplan_ly = 0x000058e9;

        public static final int eye_spy_paper_cancle = 0x000058ea;

        public static final int eye_spy_paper_desp_et = 0x000058eb;

        public static final int eye_spy_paper_desp_ly = 0x000058ec;

        public static final int eye_spy_paper_issue_id = 0x000058ed;

        public static final int eye_spy_paper_issue_id_copy = 0x000058ee;

        public static final int eye_spy_paper_issue_id_ly = 0x000058ef;

        public static final int eye_spy_paper_key_log_ly = 0x000058f0;

        public static final int eye_spy_paper_key_log_status = 0x000058f1;

        public static final int eye_spy_paper_open_normal_log_checkbox = 0x000058f2;

        public static final int eye_spy_paper_open_normal_log_ly = 0x000058f3;

        public static final int eye_spy_paper_program_aspect_ly = 0x000058f4;

        public static final int eye_spy_paper_program_aspect_status = 0x000058f5;

        public static final int eye_spy_paper_screen_shot_ly = 0x000058f6;

        public static final int eye_spy_paper_screen_shot_onemore = 0x000058f7;

        public static final int eye_spy_paper_screen_shot_status = 0x000058f8;

        public static final int eye_spy_paper_sys_log_ly = 0x000058f9;

        public static final int eye_spy_paper_sys_log_status = 0x000058fa;

        public static final int eye_spy_paper_sys_trace_ly = 0x000058fb;

        public static final int eye_spy_paper_sys_trace_status = 0x000058fc;

        /**
         * Last value of the run, 0x58fd = 88 * 256 + 253 = 22781. Any name sorting after this one
         * would take 0x58fe if the sequence is kept gapless.
         */
        public static final int eye_spy_paper_take_picure = 0x000058fd;


	/**
	 * Every field here is a static final int set from a literal, which makes it a compile-time
	 * constant. The compiler copies the number into each class that reads it, so a class compiled
	 * earlier keeps the old number after a value changes here, until that class is rebuilt. Being
	 * constants also lets these names serve as switch case labels and annotation arguments. Code
	 * refers to them only by exact identifier, so renaming a field breaks every source reference
	 * to it.
	 */
		/**
		 * Values start at 0x0000660c (26124) and rise by exactly one per field through the last.
		 * No number repeats, so any set of these can share one switch without a duplicate case
		 * label error. A field given a number already inside this run would collide with an
		 * existing one.
		 */
		public static final int point6=0x0000660c;
		public static final int poisearch_blue_linearlayout=0x0000660d;
		public static final int poly=0x0000660e;
		/**
		 * Names are ordered by character code, not by dictionary rules. Uppercase letters and
		 * digits sort before the underscore, so popLayoutId (0x660f) comes before pop_layout
		 * (0x6610), and the values follow that order.
		 */
		public static final int popLayoutId=0x0000660f;
		/**
		 * pop_layout and popLayoutId are separate constants one apart. Writing one for the other
		 * still compiles and yields a different number.
		 */
		public static final int pop_layout=0x00006610;
		public static final int pop_xmly_layer_guide_line=0x00006611;
		public static final int pop_xmly_layer_line=0x00006612;
		public static final int pop_xmly_layer_recycle_view=0x00006613;
		public static final int pop_xmly_layer_refresh=0x00006614;
		public static final int pop_xmly_layer_sort=0x00006615;
		public static final int pop_xmly_layer_title=0x00006616;
		public static final int pop_xmly_layer_tv_sort=0x00006617;
		public static final int port_begin_dimen_10=0x00006618;
		public static final int port_end=0x00006619;
		public static final int port_end_dimen_15=0x0000661a;
		/**
		 * port_line_1 through port_line_4 are consecutive, 0x661b to 0x661e. port_line_center,
		 * port_line_left and port_line_right follow directly after. An offset added to port_line_1
		 * must stay at 3 or below; offset 4 lands on port_line_center (0x661f).
		 */
		public static final int port_line_1=0x0000661b;
		public static final int port_line_2=0x0000661c;
		public static final int port_line_3=0x0000661d;
		public static final int port_line_4=0x0000661e;
		public static final int port_line_center=0x0000661f;
		public static final int port_line_left=0x00006620;
		public static final int port_line_right=0x00006621;
		public static final int port_percent_30=0x00006622;
		public static final int port_percent_40=0x00006623;
		public static final int portrait=0x00006624;
		public static final int position=0x00006625;
		public static final int positive_btn=0x00006626;
		public static final int postLayout=0x00006627;
		public static final int post_comment_container=0x00006628;
		public static final int ppv_view=0x00006629;
		public static final int predict_fee=0x0000662a;
		public static final int prediction_seek_bar=0x0000662b;
		public static final int prediction_view=0x0000662c;
		public static final int prefer_button=0x0000662d;
		public static final int prefer_display_layout=0x0000662e;
		public static final int prefer_tv=0x0000662f;
		/**
		 * preference_0 through preference_5 occupy 0x6630 to 0x6635, so preference_0 + n equals
		 * preference_n for n from 0 to 5. With n = 6 the result is 0x6636, which is
		 * preference_back. The adjacency holds only while no other field takes a value between
		 * them.
		 */
		public static final int preference_0=0x00006630;
		public static final int preference_1=0x00006631;
		public static final int preference_2=0x00006632;
		public static final int preference_3=0x00006633;
		public static final int preference_4=0x00006634;
		public static final int preference_5=0x00006635;
		public static final int preference_back=0x00006636;
		public static final int preference_layout=0x00006637;
		public static final int preference_layout_content=0x00006638;
		public static final int preference_layout_content_list=0x00006639;
		public static final int preference_text=0x0000663a;
		public static final int preference_tittle_text=0x0000663b;
		public static final int pressure_max=0x0000663c;
		public static final int pressure_max_value=0x0000663d;
		public static final int pressure_min=0x0000663e;
		public static final int pressure_min_value=0x0000663f;
		public static final int preview_image=0x00006640;
		public static final int price=0x00006641;
		public static final int proName=0x00006642;
		public static final int proNavi=0x00006643;
		public static final int pro_nav=0x00006644;
		/**
		 * progress (0x6645), progressBar (0x6646), progressTV and progressTag are four distinct
		 * identifiers despite the shared stem. The camel-case names sort ahead of every progress_
		 * name because 'B' and 'T' are below '_'.
		 */
		public static final int progress=0x00006645;
		public static final int progressBar=0x00006646;
		public static final int progressTV=0x00006647;
		public static final int progressTag=0x00006648;
		public static final int progress_autidion=0x00006649;
		public static final int progress_bar_downloading=0x0000664a;
		public static final int progress_bar_parent=0x0000664b;
		public static final int progress_bar_suspend=0x0000664c;
		public static final int progress_circular=0x0000664d;
		public static final int progress_cycle=0x0000664e;
		public static final int progress_cycle_normal=0x0000664f;
		public static final int progress_download=0x00006650;
		public static final int progress_horizontal=0x00006651;
		public static final int progress_tip_text=0x00006652;
		public static final int prohibition_icon=0x00006653;
		public static final int prohibition_text=0x00006654;
		public static final int provinceAndCity=0x00006655;
		public static final int province_expand=0x00006656;
		public static final int ps_complete_select=0x00006657;
		public static final int ps_iv_arrow=0x00006658;
		public static final int ps_iv_delete=0x00006659;
		public static final int ps_iv_left_back=0x0000665a;
		public static final int ps_rl_album_bg=0x0000665b;
		public static final int ps_rl_album_click=0x0000665c;
		public static final int ps_tv_cancel=0x0000665d;
		public static final int ps_tv_complete=0x0000665e;
		public static final int ps_tv_editor=0x0000665f;
		public static final int ps_tv_photo=0x00006660;
		public static final int ps_tv_preview=0x00006661;
		public static final int ps_tv_select_num=0x00006662;
		public static final int ps_tv_selected=0x00006663;
		public static final int ps_tv_selected_word=0x00006664;
		public static final int ps_tv_title=0x00006665;
		public static final int ps_tv_video=0x00006666;
		public static final int psd_et=0x00006667;
		public static final int ptr_classic_header_rotate_view=0x00006668;
		public static final int ptr_classic_header_rotate_view_header_last_update=0x00006669;
		public static final int ptr_classic_header_rotate_view_header_text=0x0000666a;
		public static final int ptr_classic_header_rotate_view_header_title=0x0000666b;
		public static final int ptr_classic_header_rotate_view_progressbar=0x0000666c;
		public static final int pull_to_load_footer_content=0x0000666d;
		public static final int pull_to_load_footer_hint_textview=0x0000666e;
		public static final int pull_to_load_footer_progressbar=0x0000666f;
		public static final int pull_to_refresh_header_arrow=0x00006670;
		public static final int pull_to_refresh_header_background=0x00006671;
		public static final int pull_to_refresh_header_content=0x00006672;
		public static final int pull_to_refresh_header_hint_textview=0x00006673;
		public static final int pull_to_refresh_header_progressbar=0x00006674;
		public static final int pull_to_refresh_header_text=0x00006675;
		public static final int pull_to_refresh_header_time=0x00006676;
		public static final int pull_to_refresh_last_update_time_text=0x00006677;
		public static final int purchaseName=0x00006678;
		public static final int purchaseTime=0x00006679;
		public static final int pushPrograssBar=0x0000667a;
		public static final int push_big_bigtext_defaultView=0x0000667b;
		public static final int push_big_bigview_defaultView=0x0000667c;
		public static final int push_big_defaultView=0x0000667d;
		public static final int push_big_notification=0x0000667e;
		public static final int push_big_notification_content=0x0000667f;
		public static final int push_big_notification_date=0x00006680;
		public static final int push_big_notification_icon=0x00006681;
		public static final int push_big_notification_icon2=0x00006682;
		public static final int push_big_notification_title=0x00006683;
		public static final int push_big_pic_default_Content=0x00006684;
		public static final int push_big_text_notification_area=0x00006685;
		public static final int push_notification_banner_icon=0x00006686;
		public static final int push_notification_banner_img=0x00006687;
		public static final int push_notification_banner_layout=0x00006688;
		public static final int push_notification_big_icon=0x00006689;
		public static final int push_notification_content=0x0000668a;
		public static final int push_notification_content_one_line=0x0000668b;
		public static final int push_notification_date=0x0000668c;
		public static final int push_notification_dot=0x0000668d;
		public static final int push_notification_fb_content=0x0000668e;
		/**
		 * Numbering of these variants starts at 1: no_like1 is 0x668f. The k-th variant is
		 * no_like1 + k - 1 for k from 1 to 4, and no_like1 - 1 is push_notification_fb_content
		 * itself (0x668e).
		 */
		public static final int push_notification_fb_content_no_like1=0x0000668f;
		public static final int push_notification_fb_content_no_like2=0x00006690;
		public static final int push_notification_fb_content_no_like3=0x00006691;
		public static final int push_notification_fb_content_no_like4=0x00006692;
		public static final int push_notification_for_bottom_margin=0x00006693;
		public static final int push_notification_header_expand=0x00006694;
		public static final int push_notification_header_neg_fb=0x00006695;
		public static final int push_notification_layout_lefttop=0x00006696;
		public static final int push_notification_layout_time=0x00006697;
		public static final int push_notification_main_layout=0x00006698;
		public static final int push_notification_null=0x00006699;
		public static final int push_notification_small_icon=0x0000669a;
		public static final int push_notification_style_1=0x0000669b;
		public static final int push_notification_style_1_banner_icon=0x0000669c;
		public static final int push_notification_style_1_big_icon=0x0000669d;
		public static final int push_notification_style_1_content=0x0000669e;
		public static final int push_notification_style_1_date=0x0000669f;
		public static final int push_notification_style_1_main_layout=0x000066a0;
		public static final int push_notification_style_1_title=0x000066a1;
		public static final int push_notification_style_default=0x000066a2;
		public static final int push_notification_sub_title=0x000066a3;
		public static final int push_notification_title=0x000066a4;
		public static final int push_pure_bigview_banner=0x000066a5;
		public static final int push_pure_bigview_expanded=0x000066a6;
		public static final int push_pure_close=0x000066a7;
		public static final int push_root_view=0x000066a8;
		public static final int pw_web_view=0x000066a9;
		public static final int q_input_text_layout=0x000066aa;
		public static final int q_input_type=0x000066ab;
		public static final int qq_list_window=0x000066ac;
		public static final int qq_music=0x000066ad;
		public static final int qq_music_image=0x000066ae;
		public static final int qr_scan_hint=0x000066af;
		public static final int qr_scan_line=0x000066b0;
		public static final int quit_navi_tv=0x000066b1;
		public static final int radial=0x000066b2;
		public static final int radio=0x000066b3;
		/**
		 * radioGroup (0x66b4) and radio_group (0x66b5) differ only by case and an underscore, yet
		 * they hold different numbers. A comparison against one never matches the other.
		 */
		public static final int radioGroup=0x000066b4;
		public static final int radio_group=0x000066b5;
		public static final int rank=0x000066b6;
		public static final int rank_container=0x000066b7;
		public static final int rank_divider=0x000066b8;
		public static final int rank_invalid=0x000066b9;
		public static final int rank_tail=0x000066ba;
		public static final int ranking=0x000066bb;
		public static final int ratingBar1=0x000066bc;
		/**
		 * The order 15_minute, 1_hour, 24_hour comes from character codes ('5' sorts before '_'),
		 * not from duration. The values 0x66bd to 0x66bf therefore say nothing about which time
		 * span is longer.
		 */
		public static final int rb_15_minute=0x000066bd;
		public static final int rb_1_hour=0x000066be;
		public static final int rb_24_hour=0x000066bf;
		public static final int rb_app_exist=0x000066c0;
		public static final int rb_app_recommend=0x000066c1;
		public static final int rb_aswer_click=0x000066c2;
		public static final int rb_aswer_move=0x000066c3;
		public static final int rb_auto=0x000066c4;
		public static final int rb_bar=0x000066c5;
		public static final int rb_bike=0x000066c6;
		public static final int rb_ble=0x000066c7;
		public static final int rb_broadcast_concise=0x000066c8;
		public static final int rb_broadcast_detail=0x000066c9;
		public static final int rb_broadcast_mute=0x000066ca;
		public static final int rb_city_list=0x000066cb;
		/**
		 * rb_complaint_1 through rb_complaint_6 run from 0x66cc to 0x66d1 with nothing between
		 * them. rb_complaint_1 + 5 is rb_complaint_6, while rb_complaint_1 + 6 reaches
		 * rb_consulting (0x66d2).
		 */
		public static final int rb_complaint_1=0x000066cc;
		public static final int rb_complaint_2=0x000066cd;
		public static final int rb_complaint_3=0x000066ce;
		public static final int rb_complaint_4=0x000066cf;
		public static final int rb_complaint_5=0x000066d0;
		public static final int rb_complaint_6=0x000066d1;
		public static final int rb_consulting=0x000066d2;
		public static final int rb_dark=0x000066d3;
		public static final int rb_discover=0x000066d4;
		public static final int rb_down_manager=0x000066d5;
		public static final int rb_drive=0x000066d6;
		public static final int rb_dynamic=0x000066d7;
		public static final int rb_end_click=0x000066d8;
		public static final int rb_end_move=0x000066d9;
		public static final int rb_favorite=0x000066da;
		public static final int rb_favorite_car=0x000066db;
		public static final int rb_female=0x000066dc;
		public static final int rb_fps_high=0x000066dd;
		public static final int rb_fps_low=0x000066de;
		public static final int rb_fps_middle=0x000066df;
		public static final int rb_friend=0x000066e0;
		public static final int rb_group=0x000066e1;
		public static final int rb_history=0x000066e2;
		public static final int rb_kpa=0x000066e3;
		public static final int rb_light=0x000066e4;
		public static final int rb_male=0x000066e5;
		public static final int rb_mic_car=0x000066e6;
		public static final int rb_mic_control_description=0x000066e7;
		public static final int rb_mic_phone=0x000066e8;
		public static final int rb_my=0x000066e9;
		public static final int rb_nearby=0x000066ea;
		public static final int rb_night=0x000066eb;
		public static final int rb_pairs=0x000066ec;
		public static final int rb_phone_contacts=0x000066ed;
		public static final int rb_phone_dial=0x000066ee;
		public static final int rb_phone_record=0x000066ef;
		public static final int rb_qr=0x000066f0;
		public static final int rb_questions=0x000066f1;
		public static final int rb_recommend=0x000066f2;
		public static final int rb_run=0x000066f3;
		public static final int rb_surprise=0x000066f4;
		public static final int rb_xmly_search_result_album=0x000066f5;
		public static final int rb_xmly_search_result_track=0x000066f6;
		public static final int rbg_mic_control=0x000066f7;
		public static final int rbtngroup=0x000066f8;
		public static final int rc=0x000066f9;
		public static final int rc_list=0x000066fa;
		public static final int rc_packets=0x000066fb;
		public static final int rc_prediction_min_view=0x000066fc;
		public static final int rc_prediction_view=0x000066fd;
		public static final int rc_prediction_yellow_tips=0x000066fe;
		public static final int rcv_activate=0x000066ff;
		public static final int rcv_app=0x00006700;
		public static final int rcv_channel_list=0x00006701;
		public static final int rcv_contact=0x00006702;
		public static final int rcv_contact_letter=0x00006703;
		public static final int rcv_content=0x00006704;
		public static final int rcv_fix=0x00006705;
		public static final int rcv_item=0x00006706;
		public static final int rcv_letter=0x00006707;
		public static final int rcv_nav=0x00006708;
		public static final int rcv_permission=0x00006709;
		public static final int rcv_phone_history=0x0000670a;
		public static final int rcv_photos=0x0000670b;
		public static final int rcv_resource=0x0000670c;
		public static final int rcv_threshold_adjust=0x0000670d;
		public static final int rcv_voice=0x0000670e;
		public static final int real_fee_cover=0x0000670f;
		public static final int real_fee_num=0x00006710;
		public static final int real_fee_text=0x00006711;
		public static final int real_fee_unit=0x00006712;
		public static final int record=0x00006713;
		public static final int record_content=0x00006714;
		public static final int record_icon=0x00006715;
		public static final int record_state=0x00006716;
		public static final int record_stytle=0x00006717;
		public static final int rect_bubble=0x00006718;
		public static final int rectangles=0x00006719;
		public static final int recycler=0x0000671a;
		public static final int recycler_gallery=0x0000671b;
		/**
		 * recycler_view (0x671c) and recyclerview (0x671d) are different constants, as are
		 * recycler (0x671a) and recycler_gallery (0x671b). Swapping any of them compiles without
		 * complaint.
		 */
		public static final int recycler_view=0x0000671c;
		public static final int recyclerview=0x0000671d;
		public static final int red_line=0x0000671e;
		public static final int refresh=0x0000671f;
		public static final int refresh_over_tip=0x00006720;
		public static final int refresh_route_plan=0x00006721;
		public static final int refreshing_anim_view=0x00006722;
		public static final int register_tu=0x00006723;
		/**
		 * rel_content (0x6724), rl_content (0x67bc) and rcv_content (0x6704) are unrelated values.
		 * Only the exact identifier decides which number is used.
		 */
		public static final int rel_content=0x00006724;
		public static final int remain_end=0x00006725;
		public static final int remain_start=0x00006726;
		public static final int remaining_distance_portrait=0x00006727;
		public static final int remaining_info_portrait=0x00006728;
		public static final int remaining_time_portrait=0x00006729;
		public static final int remarkview=0x0000672a;
		public static final int remind_button=0x0000672b;
		public static final int remote_switch_half_screen_view_container=0x0000672c;
		public static final int rentcar_input_tip_container=0x0000672d;
		public static final int replay=0x0000672e;
		public static final int report_open=0x0000672f;
		public static final int report_title=0x00006730;
		public static final int reporter_email=0x00006731;
		public static final int reporter_email_addr=0x00006732;
		public static final int request_error_tip=0x00006733;
		public static final int request_state_layout=0x00006734;
		public static final int responsible_pm_ll=0x00006735;
		public static final int responsible_pm_sp=0x00006736;
		public static final int responsible_pm_tx=0x00006737;
		public static final int rest_front_info=0x00006738;
		public static final int rest_front_info_inner=0x00006739;
		public static final int rest_front_info_inner_more=0x0000673a;
		public static final int rest_front_info_more=0x0000673b;
		public static final int restart=0x0000673c;
		public static final int restart_or_pause=0x0000673d;
		public static final int result_view=0x0000673e;
		public static final int retry=0x0000673f;
		public static final int retry_request=0x00006740;
		public static final int reverse=0x00006741;
		public static final int reverseSawtooth=0x00006742;
		public static final int rg=0x00006743;
		public static final int rg_album_track=0x00006744;
		public static final int rg_app_list=0x00006745;
		public static final int rg_bottom_fixed_btn_image=0x00006746;
		public static final int rg_broadcast=0x00006747;
		public static final int rg_direction=0x00006748;
		public static final int rg_direction_hangup=0x00006749;
		public static final int rg_home_mode=0x0000674a;
		public static final int rg_map_mode=0x0000674b;
		public static final int rg_navi=0x0000674c;
		public static final int rg_phone_tittle=0x0000674d;
		public static final int rg_sel=0x0000674e;
		public static final int rg_setting_fps=0x0000674f;
		public static final int rg_tab=0x00006750;
		public static final int rg_theme_mode=0x00006751;
		public static final int rg_time_select=0x00006752;
		public static final int rg_unit=0x00006753;
		/**
		 * right (0x6754) comes first, then the camel-case right names from rightAvatar to
		 * rightToLeft, and only then right_area and the other right_ names. Uppercase letters
		 * again sort below the underscore.
		 */
		public static final int right=0x00006754;
		public static final int rightAvatar=0x00006755;
		public static final int rightDesc=0x00006756;
		public static final int rightMessage=0x00006757;
		public static final int rightPanel=0x00006758;
		public static final int rightToLeft=0x00006759;
		public static final int right_area=0x0000675a;
		public static final int right_area_container=0x0000675b;
		public static final int right_area_style2=0x0000675c;
		public static final int right_area_style2_container=0x0000675d;
		public static final int right_arrow=0x0000675e;
		public static final int right_behind=0x0000675f;
		/**
		 * right_btn (0x6760) and right_button (0x6761) are adjacent but distinct.
		 */
		public static final int right_btn=0x00006760;
		public static final int right_button=0x00006761;
		public static final int right_button_text=0x00006762;
		public static final int right_content=0x00006763;
		public static final int right_divider=0x00006764;
		public static final int right_front=0x00006765;
		public static final int right_icon=0x00006766;
		public static final int right_image=0x00006767;
		public static final int right_imageview=0x00006768;
		public static final int right_lottie=0x00006769;
		public static final int right_ourter_container=0x0000676a;
		public static final int right_shadow=0x0000676b;
		public static final int right_side=0x0000676c;
		public static final int right_text=0x0000676d;
		public static final int right_timing_layout=0x0000676e;
		public static final int rim=0x0000676f;
		public static final int riv_icon=0x00006770;
		/**
		 * rlRichpushTitleBar sorts ahead of rl_1 and every other rl_ name because 'R' is below
		 * '_'. Digits are below lowercase letters, so rl_1 precedes rl_action.
		 */
		public static final int rlRichpushTitleBar=0x00006771;
		public static final int rl_1=0x00006772;
		public static final int rl_action=0x00006773;
		public static final int rl_action_more=0x00006774;
		public static final int rl_action_parent=0x00006775;
		public static final int rl_active_member=0x00006776;
		public static final int rl_activity=0x00006777;
		public static final int rl_add=0x00006778;
		public static final int rl_add_info=0x00006779;
		public static final int rl_album_name=0x0000677a;
		public static final int rl_alipay=0x0000677b;
		public static final int rl_animator_parent=0x0000677c;
		public static final int rl_answer=0x0000677d;
		public static final int rl_answer_x_end=0x0000677e;
		public static final int rl_answer_x_start=0x0000677f;
		public static final int rl_app_land=0x00006780;
		public static final int rl_app_list=0x00006781;
		public static final int rl_app_top=0x00006782;
		public static final int rl_audio=0x00006783;
		public static final int rl_audition=0x00006784;
		public static final int rl_auto_connect_qqmusic=0x00006785;
		public static final int rl_back=0x00006786;
		public static final int rl_background=0x00006787;
		public static final int rl_background_cross=0x00006788;
		public static final int rl_background_layout=0x00006789;
		public static final int rl_background_n=0x0000678a;
		public static final int rl_battery=0x0000678b;
		public static final int rl_beijing=0x0000678c;
		public static final int rl_bg=0x0000678d;
		public static final int rl_bluetooth_recorder=0x0000678e;
		public static final int rl_bnav_km=0x0000678f;
		public static final int rl_bnav_rg_hud_about_arriving_time=0x00006790;
		public static final int rl_bnav_rg_hud_locate=0x00006791;
		public static final int rl_bnav_rg_hud_speed=0x00006792;
		public static final int rl_bnav_rg_hud_yaw=0x00006793;
		public static final int rl_bnav_simle_not_along=0x00006794;
		public static final int rl_bottom=0x00006795;
		public static final int rl_bottom_app=0x00006796;
		public static final int rl_bottom_bottom=0x00006797;
		public static final int rl_bottom_control=0x00006798;
		public static final int rl_bottom_left_music=0x00006799;
		public static final int rl_bottom_left_navi=0x0000679a;
		public static final int rl_bottom_logo=0x0000679b;
		public static final int rl_bottom_phone_left=0x0000679c;
		public static final int rl_bottom_phone_right=0x0000679d;
		public static final int rl_bottom_right_music=0x0000679e;
		public static final int rl_bottom_right_navi=0x0000679f;
		public static final int rl_bottom_stop_navi=0x000067a0;
		public static final int rl_bottom_talkie_left=0x000067a1;
		public static final int rl_bottom_talkie_right=0x000067a2;
		public static final int rl_bottom_wechat=0x000067a3;
		public static final int rl_bq=0x000067a4;
		public static final int rl_break=0x000067a5;
		public static final int rl_broadcast_main=0x000067a6;
		public static final int rl_calllog_bg=0x000067a7;
		public static final int rl_cancel=0x000067a8;
		public static final int rl_car=0x000067a9;
		public static final int rl_car_number_add=0x000067aa;
		public static final int rl_car_number_simple=0x000067ab;
		public static final int rl_car_order=0x000067ac;
		public static final int rl_card_root=0x000067ad;
		public static final int rl_cardrool=0x000067ae;
		public static final int rl_center=0x000067af;
		public static final int rl_centerline=0x000067b0;
		public static final int rl_channel=0x000067b1;
		public static final int rl_chat_left=0x000067b2;
		public static final int rl_check_box=0x000067b3;
		public static final int rl_citylist_root=0x000067b4;
		public static final int rl_click=0x000067b5;
		public static final int rl_close=0x000067b6;
		public static final int rl_complaint=0x000067b7;
		public static final int rl_conn_help=0x000067b8;
		public static final int rl_connect_success=0x000067b9;
		public static final int rl_contact_bg=0x000067ba;
		public static final int rl_contact_us=0x000067bb;
		public static final int rl_content=0x000067bc;
		public static final int rl_cpassword=0x000067bd;
		public static final int rl_dail_button=0x000067be;
		public static final int rl_dealer=0x000067bf;
		public static final int rl_delete=0x000067c0;
		public static final int rl_delete_container=0x000067c1;
		public static final int rl_des_bg=0x000067c2;
		public static final int rl_destination=0x000067c3;
		public static final int rl_detail_footmark=0x000067c4;
		public static final int rl_dial_title=0x000067c5;
		public static final int rl_direction_end=0x000067c6;
		public static final int rl_display_parent=0x000067c7;
		public static final int rl_down_list_bg=0x000067c8;
		public static final int rl_down_manage_root=0x000067c9;
		public static final int rl_download=0x000067ca;
		public static final int rl_dpassword=0x000067cb;
		public static final int rl_enter=0x000067cc;
		public static final int rl_error=0x000067cd;
		public static final int rl_error_view=0x000067ce;
		public static final int rl_f=0x000067cf;
		public static final int rl_favi_item_bg=0x000067d0;
		public static final int rl_favorite=0x000067d1;
		public static final int rl_favorite_null_hint=0x000067d2;
		public static final int rl_favorite_parent=0x000067d3;
		public static final int rl_first_container=0x000067d4;
		public static final int rl_fix_setting=0x000067d5;
		public static final int rl_fun=0x000067d6;
		public static final int rl_go_here=0x000067d7;
		public static final int rl_group=0x000067d8;
		public static final int rl_handup_x_end=0x000067d9;
		public static final int rl_handup_x_start=0x000067da;
		public static final int rl_head=0x000067db;
		public static final int rl_header_top=0x000067dc;
		public static final int rl_help=0x000067dd;
		public static final int rl_history_parent=0x000067de;
		public static final int rl_home_mode_main=0x000067df;
		public static final int rl_hud_narrow=0x000067e0;
		public static final int rl_hud_none=0x000067e1;
		public static final int rl_icbcpay=0x000067e2;
		public static final int rl_id=0x000067e3;
		public static final int rl_info=0x000067e4;
		public static final int rl_input=0x000067e5;
		public static final int rl_input_notice=0x000067e6;
		public static final int rl_item=0x000067e7;
		public static final int rl_item_bg=0x000067e8;
		public static final int rl_item_root=0x000067e9;
		public static final int rl_iv=0x000067ea;
		public static final int rl_ji=0x000067eb;
		public static final int rl_jifen=0x000067ec;
		public static final int rl_ke=0x000067ed;
		public static final int rl_keycode_media_previous_control_asr=0x000067ee;
		public static final int rl_label=0x000067ef;
		public static final int rl_left=0x000067f0;
		public static final int rl_left_down=0x000067f1;
		public static final int rl_left_up=0x000067f2;
		public static final int rl_limits=0x000067f3;
		public static final int rl_list_footmark=0x000067f4;
		public static final int rl_loading=0x000067f5;
		public static final int rl_location_share=0x000067f6;
		public static final int rl_main_edittext=0x000067f7;
		public static final int rl_main_parent=0x000067f8;
		public static final int rl_main_tts_control=0x000067f9;
		public static final int rl_map_mode_main=0x000067fa;
		public static final int rl_medal=0x000067fb;
		public static final int rl_member=0x000067fc;
		public static final int rl_member_parent=0x000067fd;
		public static final int rl_menu_block=0x000067fe;
		public static final int rl_message=0x000067ff;
		public static final int rl_mic_mode=0x00006800;
		public static final int rl_mini_advance=0x00006801;
		public static final int rl_mirror=0x00006802;
		public static final int rl_mirror_follow_title=0x00006803;
		public static final int rl_mirror_type=0x00006804;
		/**
		 * rl_mode_1 to rl_mode_3 span 0x6805 to 0x6807, one step each. The next value, 0x6808, is
		 * rl_more.
		 */
		public static final int rl_mode_1=0x00006805;
		public static final int rl_mode_2=0x00006806;
		public static final int rl_mode_3=0x00006807;
		public static final int rl_more=0x00006808;
		public static final int rl_music=0x00006809;
		public static final int rl_music_index=0x0000680a;
		public static final int rl_mvw_cb=0x0000680b;
		public static final int rl_mvw_words=0x0000680c;
		public static final int rl_my=0x0000680d;
		public static final int rl_name=0x0000680e;
		public static final int rl_navi=0x0000680f;
		public static final int rl_navi_index=0x00006810;
		public static final int rl_navi_menu=0x00006811;
		/**
		 * This is the last constant of the class. Its value 0x6812 closes the run that opened at
		 * 0x660c, so there are 0x6812 - 0x660c + 1 = 519 fields in all.
		 */
		public static final int rl_navigation=0x00006812;

    /**
     * Constants are numbered in name order, one apart, from 0x6a10 to 0x6c1e, which gives 527
     * values with none repeated. Names are sorted by raw character code, not by dictionary order.
     * A new name must take its sorted place and the values after it must shift up by one, or the
     * order and the gap-free run both break.
     */
        /**
         * This first value sets the base of the run. 0x6a10 is 27152 in decimal, and each later
         * name adds one to the name before it.
         */
        public static final int service_charge_icon = 0x6a10;
        public static final int service_container = 0x6a11;
        public static final int service_distance = 0x6a12;
        public static final int service_entertainment_icon = 0x6a13;
        public static final int service_gas_icon = 0x6a14;
        public static final int service_head_view = 0x6a15;
        public static final int service_ly_icon = 0x6a16;
        public static final int service_more_ly_icon = 0x6a17;
        public static final int service_name = 0x6a18;
        public static final int service_name_more = 0x6a19;
        public static final int service_parking_icon = 0x6a1a;
        public static final int service_petrol_icon = 0x6a1b;
        public static final int service_repair_icon = 0x6a1c;
        public static final int service_restaurant_icon = 0x6a1d;
        public static final int service_subscribe_layout = 0x6a1e;
        public static final int service_supermarket_icon = 0x6a1f;
        public static final int service_toilet_icon = 0x6a20;
        public static final int service_type_text = 0x6a21;
        public static final int set_name = 0x6a22;
        public static final int set_name_close_icon = 0x6a23;
        public static final int set_name_group = 0x6a24;
        public static final int set_name_list_view = 0x6a25;
        public static final int set_name_loading = 0x6a26;
        public static final int set_name_top_scroll_view = 0x6a27;
        public static final int set_touping_tips = 0x6a28;
        public static final int set_waypoint_img = 0x6a29;
        public static final int set_waypoint_txt = 0x6a2a;
        public static final int setting_btn = 0x6a2b;
        public static final int setting_card = 0x6a2c;
        public static final int setting_common_layer = 0x6a2d;
        public static final int setting_full_screen_view_container = 0x6a2e;
        public static final int setting_switch_item_desc = 0x6a2f;
        public static final int setting_switch_item_image = 0x6a30;
        public static final int setting_switch_item_subtitle = 0x6a31;
        public static final int setting_switch_item_tips = 0x6a32;
        public static final int setting_switch_item_title = 0x6a33;
        public static final int settings_content = 0x6a34;
        public static final int settings_view = 0x6a35;
        public static final int seven_eta_rectangle = 0x6a36;
        public static final int shade_container = 0x6a37;
        public static final int shader_view = 0x6a38;
        public static final int shadow = 0x6a39;
        public static final int shape_id = 0x6a3a;
        public static final int share = 0x6a3b;
        public static final int share_bg = 0x6a3c;
        public static final int share_btn = 0x6a3d;
        public static final int share_location = 0x6a3e;
        public static final int share_location_description = 0x6a3f;
        public static final int shared_information_manifest = 0x6a40;
        public static final int sher_net = 0x6a41;
        public static final int shifting_bottom_navigation_badge = 0x6a42;
        public static final int shifting_bottom_navigation_container = 0x6a43;
        public static final int shifting_bottom_navigation_icon = 0x6a44;
        public static final int shifting_bottom_navigation_icon_container = 0x6a45;
        public static final int shifting_bottom_navigation_title = 0x6a46;
        public static final int shop_open_time = 0x6a47;
        public static final int short_pass_city_tx = 0x6a48;
        public static final int short_pass_rl = 0x6a49;
        public static final int short_video_btn = 0x6a4a;
        public static final int shortcut = 0x6a4b;
        public static final int shortcut_group = 0x6a4c;
        /**
         * Sorting is case-sensitive, so capital letters come before the underscore and lowercase
         * letters come after it. showCustom therefore follows shortcut_group because 'w' is
         * greater than 'r', and the capital C plays no part in that comparison.
         */
        public static final int showCustom = 0x6a4d;
        public static final int showHome = 0x6a4e;
        public static final int showTitle = 0x6a4f;
        public static final int sidebar = 0x6a50;
        public static final int sim_speed = 0x6a51;
        public static final int simple_guide_convertview = 0x6a52;
        public static final int simple_mi = 0x6a53;
        public static final int simple_rl = 0x6a54;
        public static final int simple_top_direction = 0x6a55;
        public static final int simple_top_distance = 0x6a56;
        public static final int simple_top_panel = 0x6a57;
        public static final int simple_tx = 0x6a58;
        public static final int sin = 0x6a59;
        public static final int single_card_layout = 0x6a5a;
        public static final int single_tab = 0x6a5b;
        public static final int single_tab_container = 0x6a5c;
        public static final int single_tab_ourter = 0x6a5d;
        public static final int single_text = 0x6a5e;
        public static final int single_yellow_banner_container = 0x6a5f;
        public static final int six_eta_rectangle = 0x6a60;
        public static final int size = 0x6a61;
        public static final int size_layout = 0x6a62;
        public static final int sk_radius = 0x6a63;
        public static final int slevel_addr_info = 0x6a64;
        public static final int slevel_addr_info_container = 0x6a65;
        public static final int slevel_edit_addr_icon = 0x6a66;
        public static final int slevel_edit_addr_txt = 0x6a67;
        public static final int slevel_road_pay_tip_tv = 0x6a68;
        public static final int slevel_select_point_prompt = 0x6a69;
        public static final int slide = 0x6a6a;
        public static final int slide_layout = 0x6a6b;
        public static final int sliding_pane_detail_container = 0x6a6c;
        public static final int sliding_pane_layout = 0x6a6d;
        /**
         * smallLabel comes before small_bubble_container because 'L' (76) sorts below '_' (95).
         * The same rule puts speechView before speech_multi_choice_description_text, and
         * speech_voice before speechmultiView.
         */
        public static final int smallLabel = 0x6a6e;
        public static final int small_bubble_container = 0x6a6f;
        public static final int small_bubble_icon = 0x6a70;
        public static final int small_screen_debug_layout = 0x6a71;
        public static final int small_text = 0x6a72;
        public static final int small_weather_container = 0x6a73;
        public static final int small_weather_icon = 0x6a74;
        public static final int smart_hardware_setting = 0x6a75;
        public static final int smart_refresh = 0x6a76;
        public static final int snackbar_action = 0x6a77;
        public static final int snackbar_text = 0x6a78;
        public static final int snap = 0x6a79;
        public static final int snippet = 0x6a7a;
        public static final int socialize_image_view = 0x6a7b;
        public static final int socialize_text_view = 0x6a7c;
        public static final int software = 0x6a7d;
        public static final int solid = 0x6a7e;
        public static final int solid_line = 0x6a7f;
        public static final int sound_layout = 0x6a80;
        public static final int source_selection = 0x6a81;
        public static final int spDwon = 0x6a82;
        public static final int space = 0x6a83;
        /**
         * Digits sort before letters, so space_16 comes before space_around. Names that are a
         * prefix of others come first, as space comes before space_16.
         */
        public static final int space_16 = 0x6a84;
        public static final int space_around = 0x6a85;
        public static final int space_between = 0x6a86;
        public static final int space_evenly = 0x6a87;
        public static final int spacer = 0x6a88;
        public static final int speak_view = 0x6a89;
        public static final int speaking_notification_view = 0x6a8a;
        public static final int special_effects_controller_view_tag = 0x6a8b;
        /**
         * speechView and speechmultiView differ only in their middle letters and hold values
         * 0x6a8c and 0x6a98. They are not interchangeable.
         */
        public static final int speechView = 0x6a8c;
        public static final int speech_multi_choice_description_text = 0x6a8d;
        public static final int speech_multi_choice_head_image = 0x6a8e;
        public static final int speech_multi_choice_index_text = 0x6a8f;
        public static final int speech_multi_choice_iv_back = 0x6a90;
        public static final int speech_multi_choice_iv_speech = 0x6a91;
        public static final int speech_multi_choice_listview = 0x6a92;
        public static final int speech_multi_choice_subtitle_text = 0x6a93;
        public static final int speech_multi_choice_title_text = 0x6a94;
        public static final int speech_multi_choice_tv_subtitle = 0x6a95;
        public static final int speech_multi_choice_tv_title = 0x6a96;
        public static final int speech_voice = 0x6a97;
        public static final int speechmultiView = 0x6a98;
        public static final int speed = 0x6a99;
        public static final int speed_clock = 0x6a9a;
        public static final int speed_container = 0x6a9b;
        public static final int speed_num = 0x6a9c;
        public static final int speed_unit = 0x6a9d;
        public static final int speed_view = 0x6a9e;
        public static final int speed_view_container = 0x6a9f;
        public static final int sperator_cancel_ok = 0x6aa0;
        public static final int spinner_rv_scale_ratio = 0x6aa1;
        public static final int spline = 0x6aa2;
        public static final int split = 0x6aa3;
        public static final int split_action_bar = 0x6aa4;
        public static final int split_line = 0x6aa5;
        public static final int split_line_first = 0x6aa6;
        public static final int split_line_fourth = 0x6aa7;
        public static final int split_line_second = 0x6aa8;
        public static final int split_line_third = 0x6aa9;
        public static final int split_mirror_display = 0x6aaa;
        public static final int split_mirror_manager = 0x6aab;
        public static final int split_mirror_place_holder = 0x6aac;
        public static final int split_mirror_surface_container = 0x6aad;
        public static final int split_view = 0x6aae;
        public static final int spread = 0x6aaf;
        public static final int spread_inside = 0x6ab0;
        public static final int square = 0x6ab1;
        public static final int src_atop = 0x6ab2;
        public static final int src_in = 0x6ab3;
        public static final int src_over = 0x6ab4;
        public static final int srl_classics_arrow = 0x6ab5;
        public static final int srl_classics_center = 0x6ab6;
        public static final int srl_classics_progress = 0x6ab7;
        public static final int srl_classics_title = 0x6ab8;
        public static final int srl_classics_update = 0x6ab9;
        public static final int st_title = 0x6aba;
        public static final int staggered_connect_status = 0x6abb;
        public static final int standard = 0x6abc;
        public static final int standard_setting = 0x6abd;
        public static final int start = 0x6abe;
        public static final int startHorizontal = 0x6abf;
        public static final int startMirror = 0x6ac0;
        public static final int startToEnd = 0x6ac1;
        public static final int startVertical = 0x6ac2;
        public static final int start_challenge = 0x6ac3;
        public static final int start_challenge_container = 0x6ac4;
        public static final int start_city_name = 0x6ac5;
        public static final int start_ic = 0x6ac6;
        public static final int start_node_layout = 0x6ac7;
        public static final int start_point = 0x6ac8;
        public static final int start_time = 0x6ac9;
        public static final int state_aspect_ratio = 0x6aca;
        public static final int state_icon = 0x6acb;
        public static final int state_rotate = 0x6acc;
        public static final int state_scale = 0x6acd;
        public static final int state_tv = 0x6ace;
        public static final int state_view = 0x6acf;
        public static final int statement_button = 0x6ad0;
        public static final int statement_content = 0x6ad1;
        public static final int statement_element = 0x6ad2;
        public static final int statement_notice = 0x6ad3;
        public static final int statement_ok = 0x6ad4;
        public static final int statement_refuse = 0x6ad5;
        public static final int statement_tip = 0x6ad6;
        /**
         * staticLayout comes after statement_tip because 'i' is greater than 'e' at the fifth
         * character. status follows staticPostLayout because 'u' is greater than 'i'.
         */
        public static final int staticLayout = 0x6ad7;
        public static final int staticPostLayout = 0x6ad8;
        public static final int status = 0x6ad9;
        public static final int status_bar = 0x6ada;
        public static final int status_bar_battery_bg = 0x6adb;
        public static final int status_bar_battery_charging = 0x6adc;
        public static final int status_bar_battery_progress_tv = 0x6add;
        public static final int status_bar_battery_progress_view = 0x6ade;
        public static final int status_bar_container = 0x6adf;
        public static final int status_bar_latest_event_content = 0x6ae0;
        public static final int status_bar_left_container = 0x6ae1;
        public static final int status_bar_mid_container = 0x6ae2;
        public static final int status_bar_right_container = 0x6ae3;
        public static final int statusbarutil_fake_status_bar_view = 0x6ae4;
        public static final int statusbarutil_translucent_view = 0x6ae5;
        public static final int stop = 0x6ae6;
        /**
         * stopCari sorts between stop and stop_car_location. 'C' is below '_', and stop is a
         * prefix of both.
         */
        public static final int stopCari = 0x6ae7;
        public static final int stop_car_location = 0x6ae8;
        public static final int store_btn = 0x6ae9;
        public static final int stretch = 0x6aea;
        public static final int stub_home_card = 0x6aeb;
        public static final int style_choose_view = 0x6aec;
        public static final int style_text = 0x6aed;
        public static final int style_tips = 0x6aee;
        public static final int style_title = 0x6aef;
        public static final int stytle_view = 0x6af0;
        /**
         * subTitle, sub_title and sub_title_tv are three distinct ids. The capital T puts subTitle
         * ahead of every sub_ name.
         */
        public static final int subTitle = 0x6af1;
        public static final int sub_car_collection_layout = 0x6af2;
        public static final int sub_car_collection_list = 0x6af3;
        public static final int sub_car_collection_view = 0x6af4;
        public static final int sub_fade_layer = 0x6af5;
        public static final int sub_parking_name = 0x6af6;
        public static final int sub_parking_progressbar = 0x6af7;
        public static final int sub_parking_status = 0x6af8;
        public static final int sub_scroll_layout = 0x6af9;
        public static final int sub_text = 0x6afa;
        public static final int sub_title = 0x6afb;
        public static final int sub_title_barrier = 0x6afc;
        public static final int sub_title_tv = 0x6afd;
        public static final int sub_tv = 0x6afe;
        /**
         * This is the last value whose low byte is 0xff. The next name continues at 0x6b00, so the
         * step of one carries straight into the next byte and leaves no gap.
         */
        public static final int subitem_cancel = 0x6aff;
        /**
         * 0x6aff + 1 = 0x6b00. The run stays gap-free across the byte boundary.
         */
        public static final int submenuarrow = 0x6b00;
        public static final int submit_area = 0x6b01;
        public static final int submit_name = 0x6b02;
        public static final int submit_next = 0x6b03;
        public static final int subscribe_image = 0x6b04;
        public static final int subtract = 0x6b05;
        public static final int summary_text = 0x6b06;
        public static final int sunday = 0x6b07;
        public static final int support_container = 0x6b08;
        public static final int sure_sperator = 0x6b09;
        public static final int surfaceView = 0x6b0a;
        public static final int surface_container = 0x6b0b;
        public static final int surface_view = 0x6b0c;
        /**
         * surfaceView, surface_container, surface_view and surfaceview are four separate constants
         * with four different values. Code that looks one up by a slightly different spelling gets
         * a different id without any error.
         */
        public static final int surfaceview = 0x6b0d;
        public static final int surplus_data_view = 0x6b0e;
        public static final int sv = 0x6b0f;
        public static final int sv_content = 0x6b10;
        public static final int sv_main_login = 0x6b11;
        public static final int sv_widget_list = 0x6b12;
        public static final int sv_widget_list_add = 0x6b13;
        public static final int sview = 0x6b14;
        public static final int sw_setting = 0x6b15;
        public static final int sweep = 0x6b16;
        public static final int swipe_refresh_layout = 0x6b17;
        public static final int switch_button = 0x6b18;
        public static final int switch_codec_hard = 0x6b19;
        public static final int switch_codec_soft = 0x6b1a;
        public static final int switch_container = 0x6b1b;
        public static final int switch_first_btn = 0x6b1c;
        public static final int switch_human_manual_iv = 0x6b1d;
        public static final int switch_keep_screen_light = 0x6b1e;
        public static final int switch_lock_loat_button = 0x6b1f;
        public static final int switch_project_quality_high = 0x6b20;
        public static final int switch_project_quality_smoothly = 0x6b21;
        public static final int switch_second_btn = 0x6b22;
        public static final int switch_set_touping_tips = 0x6b23;
        public static final int switch_setting_net_share = 0x6b24;
        public static final int switch_tip = 0x6b25;
        public static final int switch_use_vm = 0x6b26;
        public static final int switch_vehicle_view = 0x6b27;
        public static final int systemMessage = 0x6b28;
        public static final int system_title = 0x6b29;
        /**
         * tabIndicator, tabMode and tabUnread all sort ahead of tab_bar, because any capital
         * letter is below '_'.
         */
        public static final int tabIndicator = 0x6b2a;
        public static final int tabMode = 0x6b2b;
        public static final int tabUnread = 0x6b2c;
        public static final int tab_bar = 0x6b2d;
        /**
         * tab_bar_0 and tab_bar_1 are separate constants one apart. Their values follow tab_bar
         * without a gap.
         */
        public static final int tab_bar_0 = 0x6b2e;
        public static final int tab_bar_1 = 0x6b2f;
        public static final int tab_container = 0x6b30;
        public static final int tab_item_collection = 0x6b31;
        public static final int tab_iv = 0x6b32;
        public static final int tab_layout = 0x6b33;
        public static final int tab_tv = 0x6b34;
        public static final int tabs_container = 0x6b35;
        public static final int tabs_layout = 0x6b36;
        public static final int tabs_ourter = 0x6b37;
        public static final int tabs_shadow = 0x6b38;
        public static final int tagIv = 0x6b39;
        /**
         * The tag_ names form one sorted block of their own, running from 0x6b3a to 0x6b4c.
         * Inserting into it shifts every later value in the table.
         */
        public static final int tag_accessibility_actions = 0x6b3a;
        public static final int tag_accessibility_clickable_spans = 0x6b3b;
        public static final int tag_accessibility_heading = 0x6b3c;
        public static final int tag_accessibility_pane_title = 0x6b3d;
        public static final int tag_bar = 0x6b3e;
        public static final int tag_key_data = 0x6b3f;
        public static final int tag_key_position = 0x6b40;
        public static final int tag_name = 0x6b41;
        public static final int tag_on_apply_window_listener = 0x6b42;
        public static final int tag_on_receive_content_listener = 0x6b43;
        public static final int tag_on_receive_content_mime_types = 0x6b44;
        public static final int tag_palace_grid = 0x6b45;
        public static final int tag_screen_reader_focusable = 0x6b46;
        public static final int tag_state_description = 0x6b47;
        public static final int tag_text = 0x6b48;
        public static final int tag_transition_group = 0x6b49;
        public static final int tag_unhandled_key_event_manager = 0x6b4a;
        public static final int tag_unhandled_key_listeners = 0x6b4b;
        public static final int tag_window_insets_animation_callback = 0x6b4c;
        public static final int tagflow = 0x6b4d;
        public static final int tail_container = 0x6b4e;
        public static final int take_picture_btn = 0x6b4f;
        public static final int talosApmMetricsDelegator = 0x6b50;
        public static final int talosApmMetricsStateHolder = 0x6b51;
        public static final int talos_bottom_btn_1 = 0x6b52;
        public static final int talos_bottom_btn_2 = 0x6b53;
        public static final int talos_btn_container = 0x6b54;
        public static final int talos_btn_img = 0x6b55;
        public static final int talos_btn_loading_1 = 0x6b56;
        public static final int talos_btn_loading_2 = 0x6b57;
        public static final int talos_btn_loading_container = 0x6b58;
        public static final int talos_btn_subscript = 0x6b59;
        public static final int talos_btn_text = 0x6b5a;
        public static final int talos_devtools_exit_img = 0x6b5b;
        public static final int talos_devtools_left_img = 0x6b5c;
        public static final int talos_devtools_right_img = 0x6b5d;
        public static final int talos_devtools_right_ll = 0x6b5e;
        public static final int talos_dialog_root_view = 0x6b5f;
        public static final int talos_gray_key = 0x6b60;
        public static final int talos_href_key = 0x6b61;
        public static final int talos_tip_container = 0x6b62;
        public static final int talos_view_tag_key = 0x6b63;
        public static final int talos_webview = 0x6b64;
        public static final int tangle_ll = 0x6b65;
        public static final int task_ll = 0x6b66;
        public static final int task_tx = 0x6b67;
        public static final int tbar = 0x6b68;
        public static final int tctb_textchat = 0x6b69;
        public static final int temp = 0x6b6a;
        public static final int temp_view = 0x6b6b;
        public static final int temperature = 0x6b6c;
        public static final int temperature_max = 0x6b6d;
        public static final int temperature_max_value = 0x6b6e;
        public static final int temperature_text = 0x6b6f;
        public static final int temprature_tx = 0x6b70;
        public static final int ten = 0x6b71;
        public static final int test_checkbox_android_button_tint = 0x6b72;
        public static final int test_checkbox_app_button_tint = 0x6b73;
        public static final int test_gridview = 0x6b74;
        public static final int test_radiobutton_android_button_tint = 0x6b75;
        public static final int test_radiobutton_app_button_tint = 0x6b76;
        public static final int test_recycler_view = 0x6b77;
        public static final int test_screen_adapter = 0x6b78;
        public static final int test_screen_adapter_dist = 0x6b79;
        public static final int test_screen_adapter_dist_unit = 0x6b7a;
        public static final int test_screen_adapter_goto = 0x6b7b;
        public static final int test_screen_adapter_road_name = 0x6b7c;
        public static final int test_screen_adapter_turn_icon = 0x6b7d;
        public static final int test_tag_key = 0x6b7e;
        public static final int text = 0x6b7f;
        /**
         * text1 and text2 follow text because a name that is a prefix of another sorts first. They
         * come before textSize because '1' and '2' are below 'S'.
         */
        public static final int text1 = 0x6b80;
        public static final int text2 = 0x6b81;
        /**
         * textSize, textSpacerNoButtons, textSpacerNoTitle, textView and textView2 all come before
         * text_container, because capitals sort below the underscore.
         */
        public static final int textSize = 0x6b82;
        public static final int textSpacerNoButtons = 0x6b83;
        public static final int textSpacerNoTitle = 0x6b84;
        /**
         * textView, textView2 and text_view are three distinct constants. Only the exact spelling
         * gives the intended value.
         */
        public static final int textView = 0x6b85;
        public static final int textView2 = 0x6b86;
        public static final int text_container = 0x6b87;
        public static final int text_content = 0x6b88;
        public static final int text_ddz = 0x6b89;
        public static final int text_hide = 0x6b8a;
        public static final int text_hlby = 0x6b8b;
        public static final int text_input_end_icon = 0x6b8c;
        public static final int text_input_error_icon = 0x6b8d;
        public static final int text_input_password_toggle = 0x6b8e;
        public static final int text_input_start_icon = 0x6b8f;
        public static final int text_left = 0x6b90;
        public static final int text_panel = 0x6b91;
        public static final int text_right = 0x6b92;
        public static final int text_tip = 0x6b93;
        public static final int text_vertical_container = 0x6b94;
        public static final int text_vertical_line = 0x6b95;
        public static final int text_view = 0x6b96;
        public static final int text_view_crop = 0x6b97;
        public static final int text_view_rotate = 0x6b98;
        public static final int text_view_scale = 0x6b99;
        public static final int textinput_counter = 0x6b9a;
        public static final int textinput_error = 0x6b9b;
        public static final int textinput_helper_text = 0x6b9c;
        public static final int textinput_placeholder = 0x6b9d;
        public static final int textinput_prefix_text = 0x6b9e;
        public static final int textinput_suffix_text = 0x6b9f;
        public static final int textview_disk_space = 0x6ba0;
        public static final int textview_first = 0x6ba1;
        public static final int textview_info = 0x6ba2;
        public static final int textview_name = 0x6ba3;
        public static final int textview_second = 0x6ba4;
        public static final int textview_skip = 0x6ba5;
        public static final int textview_skip_duration = 0x6ba6;
        public static final int textview_update_log = 0x6ba7;
        public static final int thd_line = 0x6ba8;
        public static final int thirdAppCheck = 0x6ba9;
        public static final int thirdAppIcon = 0x6baa;
        public static final int third_app_dl_progress_text = 0x6bab;
        public static final int third_app_dl_progressbar = 0x6bac;
        public static final int third_app_manager = 0x6bad;
        public static final int third_app_warn_text = 0x6bae;
        public static final int third_eta_rectangle = 0x6baf;
        public static final int third_login = 0x6bb0;
        public static final int third_yellow_banner = 0x6bb1;
        public static final int thirty = 0x6bb2;
        public static final int three_d_car_logo_btn_layout = 0x6bb3;
        public static final int three_d_car_logo_color_layout = 0x6bb4;
        public static final int three_d_car_logo_confirm = 0x6bb5;
        public static final int three_d_car_logo_desc = 0x6bb6;
        public static final int three_d_car_logo_item_img = 0x6bb7;
        public static final int three_d_car_logo_item_progress = 0x6bb8;
        public static final int three_d_car_logo_more = 0x6bb9;
        public static final int three_d_car_logo_title = 0x6bba;
        public static final int three_d_car_logo_top_title = 0x6bbb;
        public static final int three_d_car_logo_viewpage = 0x6bbc;
        public static final int threed_sdk_dir = 0x6bbd;
        public static final int thumb = 0x6bbe;
        public static final int thursday = 0x6bbf;
        public static final int time = 0x6bc0;
        public static final int time_iv = 0x6bc1;
        public static final int time_picker_container = 0x6bc2;
        public static final int time_picker_inner_container = 0x6bc3;
        public static final int time_tv = 0x6bc4;
        public static final int time_tx = 0x6bc5;
        public static final int time_view = 0x6bc6;
        public static final int timepicker = 0x6bc7;
        public static final int tip = 0x6bc8;
        /**
         * tipTextView1 comes before tip_bg because 'T' is below '_'.
         */
        public static final int tipTextView1 = 0x6bc9;
        public static final int tip_bg = 0x6bca;
        public static final int tip_layout = 0x6bcb;
        public static final int tip_view_container = 0x6bcc;
        public static final int tipsImage = 0x6bcd;
        public static final int tipsText = 0x6bce;
        public static final int tire_pressure_image = 0x6bcf;
        public static final int title = 0x6bd0;
        /**
         * titleDividerNoCustom, titleTV and titleView precede title_back. Within them, 'D' comes
         * before 'T', and "TV" comes before "Vi" because 'T' is below 'V'.
         */
        public static final int titleDividerNoCustom = 0x6bd1;
        public static final int titleTV = 0x6bd2;
        public static final int titleView = 0x6bd3;
        public static final int title_back = 0x6bd4;
        public static final int title_bar = 0x6bd5;
        public static final int title_bar_divide_line = 0x6bd6;
        public static final int title_bar_layout = 0x6bd7;
        public static final int title_bar_line = 0x6bd8;
        public static final int title_bar_list = 0x6bd9;
        public static final int title_bottom = 0x6bda;
        public static final int title_container = 0x6bdb;
        public static final int title_line = 0x6bdc;
        public static final int title_ll = 0x6bdd;
        public static final int title_panel = 0x6bde;
        public static final int title_scan = 0x6bdf;
        public static final int title_scan_level_two = 0x6be0;
        public static final int title_see_detail = 0x6be1;
        /**
         * title_seperator and title_sperator are separate entries with their own values, 0x6be2
         * and 0x6be4. title_speech_resource sits between them in the sort.
         */
        public static final int title_seperator = 0x6be2;
        public static final int title_speech_resource = 0x6be3;
        public static final int title_sperator = 0x6be4;
        public static final int title_template = 0x6be5;
        public static final int title_text = 0x6be6;
        public static final int title_tv = 0x6be7;
        public static final int title_view = 0x6be8;
        /**
         * tittle_view follows title_view because 'l' is below 't'. The two names hold different
         * values, 0x6be8 and 0x6be9.
         */
        public static final int tittle_view = 0x6be9;
        public static final int tk_banner = 0x6bea;
        public static final int tl_cruise_center_container = 0x6beb;
        public static final int tl_cruise_company_btn = 0x6bec;
        public static final int tl_cruise_home_btn = 0x6bed;
        public static final int tl_cruise_icar_search_back_ly = 0x6bee;
        public static final int tl_cruise_lane_line_container = 0x6bef;
        public static final int tl_cruise_lane_line_root = 0x6bf0;
        public static final int tl_cruise_screen_container = 0x6bf1;
        public static final int tl_cruise_speed_container = 0x6bf2;
        public static final int tlcruise_debug_camera = 0x6bf3;
        public static final int tlcruise_debug_camera_limit_speed = 0x6bf4;
        public static final int tlcruise_debug_green_speed = 0x6bf5;
        public static final int tlcruise_debug_green_speed_2 = 0x6bf6;
        public static final int tlcruise_debug_green_speed_exit = 0x6bf7;
        public static final int tlcruise_debug_interval_speed = 0x6bf8;
        public static final int tlcruise_debug_laneline = 0x6bf9;
        public static final int tlcruise_gps_lost = 0x6bfa;
        public static final int tlcruise_speed_hide = 0x6bfb;
        public static final int tmv_map = 0x6bfc;
        public static final int to_future_container = 0x6bfd;
        public static final int to_nav_container = 0x6bfe;
        public static final int to_nav_text = 0x6bff;
        /**
         * 0x6bff + 1 = 0x6c00, the second byte carry in the table. to_nav_text and to_other_nav
         * are still adjacent values.
         */
        public static final int to_other_nav = 0x6c00;
        public static final int to_pro_nav = 0x6c01;
        public static final int to_pro_nav_tag = 0x6c02;
        public static final int to_route_ext_btn_tv = 0x6c03;
        public static final int to_route_ext_btn_tv_container = 0x6c04;
        public static final int to_set = 0x6c05;
        public static final int to_somewhere_container = 0x6c06;
        public static final int to_somewhere_iv = 0x6c07;
        public static final int to_somewhere_tv = 0x6c08;
        public static final int to_taxi = 0x6c09;
        public static final int toast_image = 0x6c0a;
        public static final int toast_layout = 0x6c0b;
        public static final int toast_text = 0x6c0c;
        public static final int toast_tx = 0x6c0d;
        public static final int toast_view = 0x6c0e;
        public static final int today_container = 0x6c0f;
        public static final int toilet_logo = 0x6c10;
        public static final int toll = 0x6c11;
        public static final int tool_box_closed_state_iv = 0x6c12;
        public static final int tool_box_half_screen_view_container = 0x6c13;
        public static final int toolbar = 0x6c14;
        public static final int toolbar_title = 0x6c15;
        public static final int toolbox_btn_container = 0x6c16;
        public static final int toolbox_close_panel_btn = 0x6c17;
        public static final int toolbox_first_btn = 0x6c18;
        public static final int toolbox_iv = 0x6c19;
        public static final int toolbox_iv_collection = 0x6c1a;
        public static final int toolbox_label = 0x6c1b;
        public static final int toolbox_new_add = 0x6c1c;
        public static final int toolbox_outer_container = 0x6c1d;
        /**
         * This is the highest value. 0x6c1e is 27678, and 27678 - 27152 = 526 steps, so there are
         * 527 constants from 0x6a10 through here.
         */
        public static final int toolbox_red_point = 0x6c1e;

	/**
	 * Every field here is a static final int with a constant initializer, so javac copies the
	 * number into each class that reads it. A reader compiled against an older value keeps that
	 * old number until it is recompiled, so changing a value here without rebuilding its readers
	 * leaves them out of step. Because these fields are constants, they can also serve as switch
	 * case labels and as annotation element values, which a non-constant field could not.
	 */
		/**
		 * The values run without gaps from 0x6e05 (28165) to 0x7000 (28672), each one more than
		 * the entry above it: 0x7000 - 0x6e05 + 1 = 508 entries, all distinct. The names appear in
		 * ascending character-code order, so uppercase letters and digits sort before the
		 * underscore and lowercase letters. A new name placed at its sorted position finds no free
		 * value between its neighbours. It needs either a renumbering of every entry below it,
		 * with the recompilation rule above applying to each one, or a value outside this run.
		 */
		public static final int tv_desc_9=0x6e05;
		public static final int tv_describe=0x6e06;
		public static final int tv_description=0x6e07;
		public static final int tv_description2=0x6e08;
		public static final int tv_destination=0x6e09;
		public static final int tv_destroy_account_confirm=0x6e0a;
		public static final int tv_detail_address=0x6e0b;
		public static final int tv_detail_bottom_text=0x6e0c;
		public static final int tv_detail_comment=0x6e0d;
		public static final int tv_detail_name=0x6e0e;
		public static final int tv_detail_title=0x6e0f;
		public static final int tv_device_id=0x6e10;
		public static final int tv_device_info=0x6e11;
		public static final int tv_device_name=0x6e12;
		public static final int tv_disconnect=0x6e13;
		public static final int tv_discrip=0x6e14;
		public static final int tv_displacement=0x6e15;
		public static final int tv_displacement_cc=0x6e16;
		public static final int tv_distance=0x6e17;
		public static final int tv_distance_and_district=0x6e18;
		public static final int tv_distance_info=0x6e19;
		public static final int tv_distance_label=0x6e1a;
		public static final int tv_distance_title=0x6e1b;
		public static final int tv_district=0x6e1c;
		public static final int tv_do_not_remind=0x6e1d;
		public static final int tv_done=0x6e1e;
		public static final int tv_down=0x6e1f;
		public static final int tv_down_manage_cancel=0x6e20;
		public static final int tv_down_manage_city_name=0x6e21;
		public static final int tv_down_manage_city_size=0x6e22;
		public static final int tv_down_manage_pause_continue=0x6e23;
		public static final int tv_down_namage_percent=0x6e24;
		public static final int tv_download=0x6e25;
		/**
		 * This entry sorts before tv_download_hint because 'A' (0x41) precedes '_' (0x5F). The
		 * order goes by character code, not case-insensitively.
		 */
		public static final int tv_downloadAll=0x6e26;
		public static final int tv_download_hint=0x6e27;
		public static final int tv_download_status=0x6e28;
		public static final int tv_dpi=0x6e29;
		public static final int tv_dpi_first=0x6e2a;
		public static final int tv_driven_distance=0x6e2b;
		public static final int tv_duplex_feedback_text=0x6e2c;
		public static final int tv_duration=0x6e2d;
		public static final int tv_dynamic_effect=0x6e2e;
		public static final int tv_e_new=0x6e2f;
		public static final int tv_fennora=0x6e30;
		public static final int tv_ec_update_new_content=0x6e31;
		public static final int tv_ec_update_new_title=0x6e32;
		public static final int tv_ec_update_title=0x6e33;
		public static final int tv_ec_update_version_name=0x6e34;
		public static final int tv_edit_hint=0x6e35;
		public static final int tv_ele_bike=0x6e36;
		public static final int tv_empty=0x6e37;
		public static final int tv_empty_error=0x6e38;
		public static final int tv_empty_page=0x6e39;
		public static final int tv_empty_text=0x6e3a;
		public static final int tv_empty_tittle=0x6e3b;
		public static final int tv_encrypt_desc=0x6e3c;
		public static final int tv_encrypt_title=0x6e3d;
		public static final int tv_end=0x6e3e;
		public static final int tv_end_date=0x6e3f;
		public static final int tv_end_time=0x6e40;
		public static final int tv_energy_mode_jump=0x6e41;
		public static final int tv_energy_remind_jump=0x6e42;
		public static final int tv_energy_strategy_jump=0x6e43;
		public static final int tv_energy_strategy_text=0x6e44;
		public static final int tv_energy_strategy_title=0x6e45;
		public static final int tv_enter=0x6e46;
		public static final int tv_env=0x6e47;
		public static final int tv_error=0x6e48;
		public static final int tv_error_click=0x6e49;
		public static final int tv_error_desc=0x6e4a;
		public static final int tv_error_hint=0x6e4b;
		public static final int tv_error_tyre_orientation=0x6e4c;
		public static final int tv_estimate_fee=0x6e4d;
		public static final int tv_event_address_and_distance=0x6e4e;
		public static final int tv_event_description=0x6e4f;
		public static final int tv_event_description_time=0x6e50;
		public static final int tv_event_pgc_start_end_time=0x6e51;
		public static final int tv_event_reporter_pgc_name=0x6e52;
		public static final int tv_event_reporter_ugc_name=0x6e53;
		public static final int tv_event_reporter_ugc_supplement=0x6e54;
		public static final int tv_event_sub_type1=0x6e55;
		public static final int tv_event_time_stamp=0x6e56;
		public static final int tv_event_type=0x6e57;
		public static final int tv_exit=0x6e58;
		public static final int tv_exit_aimless_port=0x6e59;
		public static final int tv_exit_room=0x6e5a;
		public static final int tv_explain=0x6e5b;
		public static final int tv_fac=0x6e5c;
		public static final int tv_face_beauty=0x6e5d;
		public static final int tv_face_filter=0x6e5e;
		public static final int tv_failure_hint=0x6e5f;
		public static final int tv_failure_message=0x6e60;
		public static final int tv_fans_num=0x6e61;
		public static final int tv_fast_instruct_hint=0x6e62;
		public static final int tv_fast_instruct_hint_click=0x6e63;
		public static final int tv_fast_instruct_tag=0x6e64;
		public static final int tv_favorite=0x6e65;
		public static final int tv_feed_back=0x6e66;
		public static final int tv_first=0x6e67;
		public static final int tv_first_distance=0x6e68;
		public static final int tv_first_distance_unit=0x6e69;
		public static final int tv_first_main=0x6e6a;
		public static final int tv_first_name=0x6e6b;
		public static final int tv_first_next=0x6e6c;
		public static final int tv_first_second=0x6e6d;
		public static final int tv_first_title=0x6e6e;
		public static final int tv_first_type=0x6e6f;
		public static final int tv_firstline=0x6e70;
		public static final int tv_fix_content=0x6e71;
		public static final int tv_fix_name=0x6e72;
		public static final int tv_fix_setting=0x6e73;
		public static final int tv_fix_title=0x6e74;
		public static final int tv_focus=0x6e75;
		public static final int tv_focus_num=0x6e76;
		public static final int tv_folder_name=0x6e77;
		public static final int tv_folder_scan=0x6e78;
		public static final int tv_for_free=0x6e79;
		public static final int tv_forbidden=0x6e7a;
		public static final int tv_frequency=0x6e7b;
		public static final int tv_fuel_consumption=0x6e7c;
		public static final int tv_fuel_oil=0x6e7d;
		public static final int tv_g=0x6e7e;
		public static final int tv_game=0x6e7f;
		public static final int tv_gender=0x6e80;
		public static final int tv_getmsgcode=0x6e81;
		public static final int tv_go_company=0x6e82;
		public static final int tv_go_here=0x6e83;
		public static final int tv_go_home=0x6e84;
		/**
		 * This name and the next differ by one letter and hold separate values, 0x6e85 and 0x6e86,
		 * so a switch or lookup on one never matches the other.
		 */
		public static final int tv_goto_marcket=0x6e85;
		public static final int tv_goto_market=0x6e86;
		public static final int tv_gps_signal=0x6e87;
		public static final int tv_gq=0x6e88;
		public static final int tv_group=0x6e89;
		public static final int tv_group_add=0x6e8a;
		public static final int tv_group_owner_intent=0x6e8b;
		public static final int tv_gui=0x6e8c;
		public static final int tv_guide_speak=0x6e8d;
		public static final int tv_guide_speak_1=0x6e8e;
		public static final int tv_guide_speak_2=0x6e8f;
		public static final int tv_guide_speak_3=0x6e90;
		public static final int tv_h1=0x6e91;
		public static final int tv_h2=0x6e92;
		public static final int tv_handup=0x6e93;
		public static final int tv_handup_x_end=0x6e94;
		public static final int tv_handup_x_start=0x6e95;
		public static final int tv_handup_y_end=0x6e96;
		public static final int tv_handup_y_start=0x6e97;
		public static final int tv_hard=0x6e98;
		public static final int tv_hd1=0x6e99;
		public static final int tv_hd2=0x6e9a;
		public static final int tv_hd_t=0x6e9b;
		public static final int tv_height_label=0x6e9c;
		public static final int tv_height_value=0x6e9d;
		public static final int tv_help=0x6e9e;
		public static final int tv_hint=0x6e9f;
		public static final int tv_hint1=0x6ea0;
		public static final int tv_hint2=0x6ea1;
		public static final int tv_hint_ble_connect=0x6ea2;
		public static final int tv_hint_content=0x6ea3;
		public static final int tv_hint_first=0x6ea4;
		public static final int tv_hint_second=0x6ea5;
		public static final int tv_hint_text=0x6ea6;
		public static final int tv_hint_title=0x6ea7;
		public static final int tv_home=0x6ea8;
		public static final int tv_home_address_title=0x6ea9;
		public static final int tv_home_and_company_address_title=0x6eaa;
		public static final int tv_home_mode=0x6eab;
		public static final int tv_home_title=0x6eac;
		public static final int tv_home_title_success=0x6ead;
		public static final int tv_hot=0x6eae;
		public static final int tv_hotspot_label=0x6eaf;
		public static final int tv_hotspot_name=0x6eb0;
		public static final int tv_hour=0x6eb1;
		public static final int tv_huid=0x6eb2;
		public static final int tv_huodong=0x6eb3;
		public static final int tv_i_known=0x6eb4;
		public static final int tv_id=0x6eb5;
		public static final int tv_identify=0x6eb6;
		public static final int tv_iknown=0x6eb7;
		public static final int tv_im_invite_descrip=0x6eb8;
		public static final int tv_incoming_calls=0x6eb9;
		public static final int tv_incoming_description=0x6eba;
		public static final int tv_index=0x6ebb;
		public static final int tv_info=0x6ebc;
		public static final int tv_info_1=0x6ebd;
		public static final int tv_info_2=0x6ebe;
		public static final int tv_info_control=0x6ebf;
		public static final int tv_info_num=0x6ec0;
		public static final int tv_info_radius=0x6ec1;
		public static final int tv_information_content=0x6ec2;
		public static final int tv_information_title=0x6ec3;
		public static final int tv_input=0x6ec4;
		public static final int tv_input_hint=0x6ec5;
		public static final int tv_input_tips=0x6ec6;
		public static final int tv_integral=0x6ec7;
		public static final int tv_integral_des=0x6ec8;
		public static final int tv_interest_channel=0x6ec9;
		public static final int tv_interval_speed=0x6eca;
		public static final int tv_interval_speed_des=0x6ecb;
		public static final int tv_intro=0x6ecc;
		public static final int tv_introduce=0x6ecd;
		public static final int tv_introduce_step1=0x6ece;
		public static final int tv_introduce_step2=0x6ecf;
		public static final int tv_introduce_step3=0x6ed0;
		public static final int tv_invalid=0x6ed1;
		public static final int tv_invitationcode=0x6ed2;
		public static final int tv_invite=0x6ed3;
		public static final int tv_is_show_float_view=0x6ed4;
		public static final int tv_is_show_float_view_descrip=0x6ed5;
		public static final int tv_issuedDate=0x6ed6;
		public static final int tv_item=0x6ed7;
		public static final int tv_item_name=0x6ed8;
		public static final int tv_iv_company_address=0x6ed9;
		public static final int tv_iv_home_address=0x6eda;
		public static final int tv_jife=0x6edb;
		public static final int tv_join=0x6edc;
		public static final int tv_jump=0x6edd;
		public static final int tv_ke=0x6ede;
		public static final int tv_keyboard=0x6edf;
		public static final int tv_keycode_media_previous_control_asr=0x6ee0;
		public static final int tv_keycode_media_previous_control_asr_desc=0x6ee1;
		public static final int tv_keywords_title=0x6ee2;
		public static final int tv_km=0x6ee3;
		public static final int tv_know=0x6ee4;
		public static final int tv_label=0x6ee5;
		public static final int tv_label_1=0x6ee6;
		public static final int tv_label_2=0x6ee7;
		public static final int tv_label_icon=0x6ee8;
		public static final int tv_label_sdk=0x6ee9;
		/**
		 * This name differs from the next only in the case of one letter. Java names are
		 * case-sensitive, so these are two fields with two values, 0x6eea and 0x6eeb. This one
		 * comes first because 'S' (0x53) sorts before 's' (0x73).
		 */
		public static final int tv_landScape=0x6eea;
		public static final int tv_landscape=0x6eeb;
		public static final int tv_last=0x6eec;
		public static final int tv_layer_album_item=0x6eed;
		public static final int tv_left=0x6eee;
		public static final int tv_letter=0x6eef;
		public static final int tv_level=0x6ef0;
		public static final int tv_license=0x6ef1;
		public static final int tv_light=0x6ef2;
		public static final int tv_light_count=0x6ef3;
		public static final int tv_like=0x6ef4;
		public static final int tv_link=0x6ef5;
		public static final int tv_list_title=0x6ef6;
		public static final int tv_loading=0x6ef7;
		public static final int tv_loading_desc=0x6ef8;
		public static final int tv_loading_message=0x6ef9;
		public static final int tv_local_name=0x6efa;
		public static final int tv_local_rom=0x6efb;
		public static final int tv_location=0x6efc;
		public static final int tv_location_address=0x6efd;
		public static final int tv_location_address_district=0x6efe;
		public static final int tv_location_address_title=0x6eff;
		public static final int tv_location_des=0x6f00;
		public static final int tv_location_track_time=0x6f01;
		public static final int tv_lock_float_button_content=0x6f02;
		public static final int tv_lock_float_button_title=0x6f03;
		public static final int tv_login=0x6f04;
		public static final int tv_login_qq=0x6f05;
		public static final int tv_login_wechat=0x6f06;
		public static final int tv_logo_name=0x6f07;
		public static final int tv_logo_text=0x6f08;
		public static final int tv_look_all=0x6f09;
		public static final int tv_lyric=0x6f0a;
		public static final int tv_main=0x6f0b;
		public static final int tv_main_desc=0x6f0c;
		public static final int tv_main_title=0x6f0d;
		public static final int tv_manage=0x6f0e;
		public static final int tv_map=0x6f0f;
		public static final int tv_map_cover=0x6f10;
		public static final int tv_map_mode=0x6f11;
		public static final int tv_map_mode_title=0x6f12;
		public static final int tv_map_name=0x6f13;
		public static final int tv_max_speed=0x6f14;
		public static final int tv_media_tag=0x6f15;
		public static final int tv_member=0x6f16;
		public static final int tv_message=0x6f17;
		public static final int tv_message_center_content=0x6f18;
		public static final int tv_message_center_detail=0x6f19;
		public static final int tv_message_center_time=0x6f1a;
		public static final int tv_message_center_title=0x6f1b;
		public static final int tv_messgaet=0x6f1c;
		public static final int tv_mic=0x6f1d;
		public static final int tv_mic_des=0x6f1e;
		public static final int tv_micro_state=0x6f1f;
		public static final int tv_mileage=0x6f20;
		public static final int tv_mini_advance_coment=0x6f21;
		public static final int tv_mini_advance_title=0x6f22;
		public static final int tv_mode_1=0x6f23;
		public static final int tv_mode_2=0x6f24;
		public static final int tv_mode_3=0x6f25;
		public static final int tv_moto=0x6f26;
		public static final int tv_moto_address=0x6f27;
		public static final int tv_moto_avoid_cost=0x6f28;
		public static final int tv_moto_avoid_high_speed=0x6f29;
		public static final int tv_moto_priority_high_speed=0x6f2a;
		public static final int tv_moto_smart_recommend=0x6f2b;
		public static final int tv_motor_save_qr=0x6f2c;
		public static final int tv_msg=0x6f2d;
		public static final int tv_music=0x6f2e;
		public static final int tv_music_folder=0x6f2f;
		public static final int tv_music_index=0x6f30;
		public static final int tv_music_list=0x6f31;
		public static final int tv_music_name=0x6f32;
		public static final int tv_music_subtitle=0x6f33;
		public static final int tv_music_volume_tips=0x6f34;
		public static final int tv_mute=0x6f35;
		public static final int tv_mvm_content=0x6f36;
		public static final int tv_mvm_keywords_content=0x6f37;
		public static final int tv_mvm_keywords_title=0x6f38;
		public static final int tv_mvm_title=0x6f39;
		public static final int tv_mvm_word_intent=0x6f3a;
		public static final int tv_mvw_head=0x6f3b;
		public static final int tv_mvw_head_desc=0x6f3c;
		public static final int tv_my=0x6f3d;
		public static final int tv_my_group=0x6f3e;
		public static final int tv_my_room_list=0x6f3f;
		public static final int tv_name=0x6f40;
		public static final int tv_name_content=0x6f41;
		public static final int tv_name_desc=0x6f42;
		public static final int tv_name_setting_title=0x6f43;
		public static final int tv_navi=0x6f44;
		public static final int tv_navi_distance=0x6f45;
		public static final int tv_navi_index=0x6f46;
		public static final int tv_navi_info=0x6f47;
		public static final int tv_navi_own=0x6f48;
		public static final int tv_navi_road=0x6f49;
		public static final int tv_navi_setting=0x6f4a;
		public static final int tv_navi_setting_title=0x6f4b;
		public static final int tv_navi_subtitle=0x6f4c;
		public static final int tv_navi_tag=0x6f4d;
		public static final int tv_navi_title=0x6f4e;
		public static final int tv_navigation=0x6f4f;
		public static final int tv_navigation_count=0x6f50;
		public static final int tv_nearby=0x6f51;
		public static final int tv_nearby_title=0x6f52;
		public static final int tv_nest_step=0x6f53;
		public static final int tv_net_error=0x6f54;
		public static final int tv_net_share_enter=0x6f55;
		public static final int tv_next=0x6f56;
		public static final int tv_next_cross_distance=0x6f57;
		public static final int tv_next_cross_distance_cross=0x6f58;
		public static final int tv_next_cross_distance_enlarge=0x6f59;
		public static final int tv_next_cross_distance_enlarge_n=0x6f5a;
		public static final int tv_next_cross_enter=0x6f5b;
		public static final int tv_next_cross_span=0x6f5c;
		public static final int tv_next_cross_span_n=0x6f5d;
		public static final int tv_next_road=0x6f5e;
		public static final int tv_next_road_distance=0x6f5f;
		public static final int tv_next_road_name=0x6f60;
		public static final int tv_next_road_name_enlarge=0x6f61;
		public static final int tv_next_road_name_enlarge_moto=0x6f62;
		public static final int tv_next_road_name_enlarge_n=0x6f63;
		public static final int tv_nfc=0x6f64;
		public static final int tv_nick_name=0x6f65;
		public static final int tv_nikename=0x6f66;
		public static final int tv_no=0x6f67;
		public static final int tv_no_calllog=0x6f68;
		public static final int tv_no_contact=0x6f69;
		public static final int tv_no_data=0x6f6a;
		public static final int tv_no_download=0x6f6b;
		public static final int tv_no_more_tip=0x6f6c;
		public static final int tv_no_network=0x6f6d;
		public static final int tv_no_result=0x6f6e;
		public static final int tv_north_up=0x6f6f;
		public static final int tv_not_install=0x6f70;
		public static final int tv_not_notify=0x6f71;
		public static final int tv_not_reminder=0x6f72;
		public static final int tv_nothing=0x6f73;
		public static final int tv_notice=0x6f74;
		public static final int tv_notice_content=0x6f75;
		public static final int tv_notice_setting_title=0x6f76;
		public static final int tv_notice_title=0x6f77;
		public static final int tv_now=0x6f78;
		public static final int tv_null_message=0x6f79;
		public static final int tv_null_title=0x6f7a;
		public static final int tv_num=0x6f7b;
		public static final int tv_number=0x6f7c;
		/**
		 * The digit suffixes 0 to 9 occupy ten consecutive values, 0x6f7d to 0x6f86, so tv_number0
		 * + n equals tv_numberN for n from 0 to 9 as the constants stand. Arithmetic that relies
		 * on this holds only while none of the ten is renumbered or separated from the others.
		 */
		public static final int tv_number0=0x6f7d;
		public static final int tv_number1=0x6f7e;
		public static final int tv_number2=0x6f7f;
		public static final int tv_number3=0x6f80;
		public static final int tv_number4=0x6f81;
		public static final int tv_number5=0x6f82;
		public static final int tv_number6=0x6f83;
		public static final int tv_number7=0x6f84;
		public static final int tv_number8=0x6f85;
		public static final int tv_number9=0x6f86;
		public static final int tv_number_index=0x6f87;
		public static final int tv_number_name=0x6f88;
		public static final int tv_number_number=0x6f89;
		public static final int tv_objective=0x6f8a;
		public static final int tv_offline=0x6f8b;
		public static final int tv_ok=0x6f8c;
		public static final int tv_one=0x6f8d;
		public static final int tv_online=0x6f8e;
		public static final int tv_online_state=0x6f8f;
		public static final int tv_optione=0x6f90;
		public static final int tv_orderamount=0x6f91;
		public static final int tv_orientation=0x6f92;
		public static final int tv_origin=0x6f93;
		public static final int tv_other=0x6f94;
		public static final int tv_other_index=0x6f95;
		public static final int tv_other_name=0x6f96;
		public static final int tv_out=0x6f97;
		public static final int tv_owner_name=0x6f98;
		public static final int tv_p1=0x6f99;
		public static final int tv_p2=0x6f9a;
		public static final int tv_packed_name=0x6f9b;
		public static final int tv_page=0x6f9c;
		public static final int tv_page_now=0x6f9d;
		public static final int tv_party=0x6f9e;
		/**
		 * The six pass entries take consecutive values 0x6f9f to 0x6fa4. tv_passText follows them
		 * at 0x6fa5 because 'T' (0x54) sorts after the digits.
		 */
		public static final int tv_pass1=0x6f9f;
		public static final int tv_pass2=0x6fa0;
		public static final int tv_pass3=0x6fa1;
		public static final int tv_pass4=0x6fa2;
		public static final int tv_pass5=0x6fa3;
		public static final int tv_pass6=0x6fa4;
		public static final int tv_passText=0x6fa5;
		public static final int tv_path=0x6fa6;
		public static final int tv_pb_hint=0x6fa7;
		public static final int tv_pds_avtor=0x6fa8;
		public static final int tv_pds_name=0x6fa9;
		public static final int tv_pds_number=0x6faa;
		public static final int tv_permission_desc=0x6fab;
		public static final int tv_permission_dot=0x6fac;
		public static final int tv_permission_name=0x6fad;
		public static final int tv_phone=0x6fae;
		public static final int tv_phone_des=0x6faf;
		public static final int tv_phone_dial_notice=0x6fb0;
		/**
		 * The keys 1 to 9 take consecutive values 0x6fb1 to 0x6fb9, but the zero key does not come
		 * before them. Spelled out as numzero, it sorts after numjing and numstar and lands at
		 * 0x6fbc. Indexing by digit from tv_phone_dial_num1 is therefore valid only for 1 to 9,
		 * and 0 needs its own case.
		 */
		public static final int tv_phone_dial_num1=0x6fb1;
		public static final int tv_phone_dial_num2=0x6fb2;
		public static final int tv_phone_dial_num3=0x6fb3;
		public static final int tv_phone_dial_num4=0x6fb4;
		public static final int tv_phone_dial_num5=0x6fb5;
		public static final int tv_phone_dial_num6=0x6fb6;
		public static final int tv_phone_dial_num7=0x6fb7;
		public static final int tv_phone_dial_num8=0x6fb8;
		public static final int tv_phone_dial_num9=0x6fb9;
		public static final int tv_phone_dial_numjing=0x6fba;
		public static final int tv_phone_dial_numstar=0x6fbb;
		public static final int tv_phone_dial_numzero=0x6fbc;
		public static final int tv_phone_letter=0x6fbd;
		public static final int tv_phone_slide_show=0x6fbe;
		public static final int tv_plan_error=0x6fbf;
		public static final int tv_plan_moto_action=0x6fc0;
		public static final int tv_plan_moto_error=0x6fc1;
		public static final int tv_plate_number=0x6fc2;
		public static final int tv_plate_province=0x6fc3;
		public static final int tv_play_select=0x6fc4;
		public static final int tv_player_list_title=0x6fc5;
		public static final int tv_playing_mobile_switch=0x6fc6;
		public static final int tv_playing_mobile_title=0x6fc7;
		public static final int tv_poi_favorite_text=0x6fc8;
		public static final int tv_poi_name=0x6fc9;
		public static final int tv_poi_navigation_text=0x6fca;
		public static final int tv_point=0x6fcb;
		public static final int tv_position=0x6fcc;
		public static final int tv_power_car_brand=0x6fcd;
		public static final int tv_power_car_mile=0x6fce;
		public static final int tv_power_car_mile_unit=0x6fcf;
		public static final int tv_power_car_plate=0x6fd0;
		public static final int tv_power_charge=0x6fd1;
		public static final int tv_power_charge_mile=0x6fd2;
		public static final int tv_power_charge_name=0x6fd3;
		public static final int tv_power_charge_time=0x6fd4;
		public static final int tv_pp_name=0x6fd5;
		public static final int tv_pp_status=0x6fd6;
		public static final int tv_pp_title=0x6fd7;
		public static final int tv_preference=0x6fd8;
		public static final int tv_preplan_hint=0x6fd9;
		public static final int tv_presenal_message=0x6fda;
		public static final int tv_pressure=0x6fdb;
		public static final int tv_price=0x6fdc;
		public static final int tv_privacy_policy=0x6fdd;
		public static final int tv_progress=0x6fde;
		public static final int tv_progress_hint=0x6fdf;
		public static final int tv_project_quality_adjust=0x6fe0;
		public static final int tv_project_quality_high=0x6fe1;
		public static final int tv_project_quality_smoothly=0x6fe2;
		public static final int tv_prompt=0x6fe3;
		public static final int tv_psc_save=0x6fe4;
		public static final int tv_psc_size=0x6fe5;
		public static final int tv_psc_title=0x6fe6;
		public static final int tv_psci_name=0x6fe7;
		public static final int tv_psci_number=0x6fe8;
		public static final int tv_publish_date=0x6fe9;
		public static final int tv_pwd_forget=0x6fea;
		public static final int tv_q=0x6feb;
		public static final int tv_qq=0x6fec;
		public static final int tv_qq_download_des_1=0x6fed;
		public static final int tv_qq_download_des_2=0x6fee;
		public static final int tv_qq_music_desc=0x6fef;
		public static final int tv_qq_music_desc_2=0x6ff0;
		public static final int tv_qq_name=0x6ff1;
		public static final int tv_query_fun=0x6ff2;
		public static final int tv_query_result=0x6ff3;
		public static final int tv_radio=0x6ff4;
		public static final int tv_radio_name=0x6ff5;
		public static final int tv_read=0x6ff6;
		public static final int tv_readall=0x6ff7;
		public static final int tv_real_fee=0x6ff8;
		public static final int tv_real_fee_end=0x6ff9;
		public static final int tv_real_fee_start=0x6ffa;
		public static final int tv_recognized=0x6ffb;
		public static final int tv_recommend=0x6ffc;
		public static final int tv_red_dot=0x6ffd;
		public static final int tv_refresh=0x6ffe;
		public static final int tv_refresh_listview_last_update_time=0x6fff;
		/**
		 * This is the highest value in the table, 0x7000 = 28672. Every value here is positive and
		 * below 0x8000, so each one also fits in a signed 16-bit short without change of sign.
		 */
		public static final int tv_refresh_listview_state=0x7000;
  
        /**
         * The ids the @BindView fields of MainActivity, SetActivity, MapElectronicFenceActivity and
         * PersonalInformationlViewActivity name that the pieces above lack; their values follow the
         * highest value of this class, so no two fields share one.
         */
        public static final int actionbar = 42894;
        public static final int btn_delete = 42895;
        public static final int fl_browser = 42896;
        public static final int fl_container = 42897;
        public static final int iv_favorite_car = 42898;
        public static final int iv_head = 42899;
        public static final int iv_sos = 42900;
        public static final int ll2 = 42901;
        public static final int ll_cike = 42902;
        public static final int ll_fa = 42903;
        public static final int ll_favorite_car = 42904;
        public static final int ll_navi = 42905;
        public static final int ll_tab = 42906;
        public static final int lly_fence_new = 42907;
        public static final int map = 42908;
        public static final int map_location_car = 42909;
        public static final int map_location_less = 42910;
        public static final int map_location_me = 42911;
        public static final int map_location_plus = 42912;
        public static final int map_op_layout = 42913;
        public static final int rl_sao = 42914;
        public static final int rl_sdk = 42915;
        public static final int rl_user_preview = 42916;
        public static final int rl_y = 42917;
        public static final int rl_yj = 42918;
        public static final int rl_zhu = 42919;
        public static final int rll_e_new = 42920;
        public static final int rll_no_data = 42921;
        public static final int tv_birthday = 42922;
        public static final int tv_sex = 42923;
        public static final int tv_title = 42924;
        public static final int viewpage = 42925;
}

  public static final class drawable {
    /* Integer identifiers for drawable resources. */
        /**
         * In this class the values run from 0x2d8a (11658) to 0x2f19 (12057) with no gap and no
         * repeat. That is 400 names, and each is one above the name before it in character order.
         * A name placed among them has no free value in this range. Giving two constants the same
         * value would make a switch that uses both as case labels fail to compile.
         */
        public static final int amap_navi_preference_avoid_highway_white = 0x2d8a;
        /**
         * Colour and press variants are not at a fixed distance from their base name.
         * amap_navi_preference_avoid_jam is 0x2d8b and its _black is 0x2d8c, one above. Its _white
         * is 0x2d90, five above, because the three _press names sort between them. A group with a
         * different set of variants has different gaps.
         */
        public static final int amap_navi_preference_avoid_jam = 0x2d8b;
        public static final int amap_navi_preference_avoid_jam_black = 0x2d8c;
        public static final int amap_navi_preference_avoid_jam_press = 0x2d8d;
        public static final int amap_navi_preference_avoid_jam_press_black = 0x2d8e;
        public static final int amap_navi_preference_avoid_jam_press_white = 0x2d8f;
        public static final int amap_navi_preference_avoid_jam_white = 0x2d90;
        public static final int amap_navi_preference_highway_preferred = 0x2d91;
        public static final int amap_navi_preference_highway_preferred_black = 0x2d92;
        public static final int amap_navi_preference_highway_preferred_press = 0x2d93;
        public static final int amap_navi_preference_highway_preferred_press_black = 0x2d94;
        public static final int amap_navi_preference_highway_preferred_press_white = 0x2d95;
        public static final int amap_navi_preference_highway_preferred_white = 0x2d96;
        public static final int amap_navi_route_history_close = 0x2d97;
        public static final int amap_navi_route_icon_input_add = 0x2d98;
        public static final int amap_navi_route_icon_input_add_black = 0x2d99;
        public static final int amap_navi_route_icon_input_add_black_press = 0x2d9a;
        public static final int amap_navi_route_icon_input_add_btn = 0x2d9b;
        public static final int amap_navi_route_icon_input_add_btn_black = 0x2d9c;
        public static final int amap_navi_route_icon_input_add_btn_white = 0x2d9d;
        public static final int amap_navi_route_icon_input_add_pressed = 0x2d9e;
        public static final int amap_navi_route_icon_input_back_btn = 0x2d9f;
        public static final int amap_navi_route_icon_input_back_btn_black = 0x2da0;
        public static final int amap_navi_route_icon_input_back_btn_white = 0x2da1;
        public static final int amap_navi_route_icon_input_delete = 0x2da2;
        public static final int amap_navi_route_icon_input_delete_black = 0x2da3;
        public static final int amap_navi_route_icon_input_delete_pressed = 0x2da4;
        public static final int amap_navi_route_icon_input_exchange = 0x2da5;
        public static final int amap_navi_route_icon_input_exchange_blue = 0x2da6;
        public static final int amap_navi_route_icon_input_exchange_blue_press = 0x2da7;
        public static final int amap_navi_route_icon_input_exchange_btn = 0x2da8;
        public static final int amap_navi_route_icon_input_exchange_btn_black = 0x2da9;
        public static final int amap_navi_route_icon_input_exchange_btn_white = 0x2daa;
        public static final int amap_navi_route_icon_input_exchange_pressed = 0x2dab;
        public static final int amap_navi_route_recalculate = 0x2dac;
        public static final int amap_navi_route_select_tab_bg = 0x2dad;
        public static final int amap_navi_route_select_tab_bg_black = 0x2dae;
        public static final int amap_navi_route_select_tab_bg_pressed = 0x2daf;
        public static final int amap_navi_route_select_tab_bg_pressed_black = 0x2db0;
        public static final int amap_navi_route_select_tab_bg_pressed_white = 0x2db1;
        public static final int amap_navi_route_select_tab_bg_white = 0x2db2;
        public static final int amap_navi_route_strategy = 0x2db3;
        public static final int amap_navi_selector_radio_broadcast_center = 0x2db4;
        public static final int amap_navi_selector_radio_broadcast_center_black = 0x2db5;
        public static final int amap_navi_selector_radio_broadcast_center_white = 0x2db6;
        public static final int amap_navi_selector_radio_broadcast_left = 0x2db7;
        public static final int amap_navi_selector_radio_broadcast_left_black = 0x2db8;
        public static final int amap_navi_selector_radio_broadcast_left_white = 0x2db9;
        public static final int amap_navi_selector_radio_broadcast_right = 0x2dba;
        public static final int amap_navi_selector_radio_broadcast_right_black = 0x2dbb;
        public static final int amap_navi_selector_radio_broadcast_right_white = 0x2dbc;
        public static final int amap_navi_selector_radio_text_broadcast = 0x2dbd;
        public static final int amap_navi_selector_radio_text_broadcast_black = 0x2dbe;
        public static final int amap_navi_selector_radio_text_broadcast_white = 0x2dbf;
        public static final int amap_navi_shape = 0x2dc0;
        public static final int amap_navi_shape_bg_over = 0x2dc1;
        public static final int amap_navi_shape_bg_right = 0x2dc2;
        public static final int amap_navi_shape_button_dialog = 0x2dc3;
        public static final int amap_navi_shape_button_emulator_navi = 0x2dc4;
        public static final int amap_navi_shape_button_emulator_navi_black = 0x2dc5;
        public static final int amap_navi_shape_button_emulator_navi_white = 0x2dc6;
        public static final int amap_navi_shape_button_start_navi = 0x2dc7;
        public static final int amap_navi_shape_button_start_navi_black = 0x2dc8;
        public static final int amap_navi_shape_button_start_navi_white = 0x2dc9;
        public static final int amap_navi_shape_foot_bg = 0x2dca;
        public static final int amap_navi_shape_road_bg = 0x2dcb;
        public static final int amap_navi_shape_road_bg_night = 0x2dcc;
        public static final int amap_navi_shape_route_select_white_bar = 0x2dcd;
        public static final int amap_navi_shape_textcursor = 0x2dce;
        /**
         * amap_navi_sou10 to amap_navi_sou19 come before amap_navi_sou2 because the names rise
         * character by character. sou10 is 0x2dcf, and sou2 is 0x2dd9, one past sou19. For 2 to 9,
         * sou<n> is 0x2dd7 + n; for 10 to 19, it is 0x2dc5 + n. There is no sou0 or sou1, so one
         * formula cannot cover both halves.
         */
        public static final int amap_navi_sou10 = 0x2dcf;
        public static final int amap_navi_sou11 = 0x2dd0;
        public static final int amap_navi_sou12 = 0x2dd1;
        public static final int amap_navi_sou13 = 0x2dd2;
        public static final int amap_navi_sou14 = 0x2dd3;
        public static final int amap_navi_sou15 = 0x2dd4;
        public static final int amap_navi_sou16 = 0x2dd5;
        public static final int amap_navi_sou17 = 0x2dd6;
        public static final int amap_navi_sou18 = 0x2dd7;
        public static final int amap_navi_sou19 = 0x2dd8;
        public static final int amap_navi_sou2 = 0x2dd9;
        public static final int amap_navi_sou3 = 0x2dda;
        public static final int amap_navi_sou4 = 0x2ddb;
        public static final int amap_navi_sou5 = 0x2ddc;
        public static final int amap_navi_sou6 = 0x2ddd;
        public static final int amap_navi_sou7 = 0x2dde;
        public static final int amap_navi_sou8 = 0x2ddf;
        public static final int amap_navi_sou9 = 0x2de0;
        public static final int amap_navi_strategy_select_tab_bg_black = 0x2de1;
        public static final int amap_navi_strategy_select_tab_bg_pressed = 0x2de2;
        public static final int amap_navi_strategy_select_tab_bg_pressed_black = 0x2de3;
        public static final int amap_navi_strategy_select_tab_bg_pressed_white = 0x2de4;
        public static final int amap_navi_text_select_handle_left_mtrl_light = 0x2de5;
        public static final int amap_navi_text_select_handle_middle_mtrl_light = 0x2de6;
        public static final int amap_navi_text_select_handle_right_mtrl_light = 0x2de7;
        public static final int amap_navi_tip_bg_blue = 0x2de8;
        public static final int amap_navi_tip_bg_red = 0x2de9;
        public static final int amap_navi_tip_bg_white = 0x2dea;
        public static final int amap_navi_tip_bg_yellow = 0x2deb;
        /**
         * Here the off constant is one below the on constant (0x2dec, 0x2ded). The same holds for
         * baidu_button_ic_gs_off/_gs_on and baidu_button_ic_tmc_off/_tmc_on. A toggle that adds or
         * subtracts one relies on each pair staying next to each other.
         */
        public static final int amap_navi_traffic_off = 0x2dec;
        public static final int amap_navi_traffic_on = 0x2ded;
        public static final int amap_navi_transparent = 0x2dee;
        public static final int amap_navi_up = 0x2def;
        public static final int amap_navi_v4_com_btn_bg_selector = 0x2df0;
        public static final int amap_navi_v4_fromto_prefer_checkbox_selector = 0x2df1;
        public static final int amap_navi_v4_navi_close_btn_selector = 0x2df2;
        public static final int amap_navi_v4_navi_close_btn_selector_black = 0x2df3;
        public static final int amap_navi_v4_navi_seting_btn_selector = 0x2df4;
        public static final int amap_navi_v4_navi_seting_btn_selector_black = 0x2df5;
        public static final int amap_navi_vector3d_arrow_in = 0x2df6;
        public static final int amap_navi_view_zoomin_light = 0x2df7;
        public static final int amap_navi_view_zoomin_normal = 0x2df8;
        public static final int amap_navi_view_zoomout_light = 0x2df9;
        public static final int amap_navi_view_zoomout_normal = 0x2dfa;
        public static final int amap_navi_waypoint = 0x2dfb;
        /**
         * The texture suffixes skip 1, 5, 7 and 8, but the values leave no gap.
         * amap_route_color_texture_9_arrow is 0x2e01, five above the _0 constant at 0x2dfc, not
         * nine. The suffix cannot be added to the _0 value.
         */
        public static final int amap_route_color_texture_0_arrow = 0x2dfc;
        public static final int amap_route_color_texture_2_arrow = 0x2dfd;
        public static final int amap_route_color_texture_3_arrow = 0x2dfe;
        public static final int amap_route_color_texture_4_arrow = 0x2dff;
        public static final int amap_route_color_texture_6_arrow = 0x2e00;
        public static final int amap_route_color_texture_9_arrow = 0x2e01;
        public static final int amap_start = 0x2e02;
        public static final int amap_through = 0x2e03;
        public static final int amos_route_search_background = 0x2e04;
        public static final int amos_route_show_start_navi_selector = 0x2e05;
        public static final int amos_search_destination_top_button_selector = 0x2e06;
        public static final int anchor_bg_top = 0x2e07;
        public static final int anim_connect_device_progress = 0x2e08;
        public static final int animation_connect_state_connnecting = 0x2e09;
        public static final int animation_voice = 0x2e0a;
        public static final int anticounterfeit = 0x2e0b;
        public static final int aolr_sparse = 0x2e0c;
        public static final int aolr_sparse_3d = 0x2e0d;
        public static final int app_list_add1 = 0x2e0e;
        public static final int app_list_add1_press = 0x2e0f;
        /**
         * The close constant (0x2e10) comes directly before the open constant (0x2e11) only
         * because "close" sorts before "open". The pair does not follow the off/on order used
         * elsewhere in this class.
         */
        public static final int app_list_switch_close = 0x2e10;
        public static final int app_list_switch_open = 0x2e11;
        public static final int app_list_tab_color = 0x2e12;
        public static final int app_list_tab_drawable = 0x2e13;
        public static final int applist_arrow_tab1 = 0x2e14;
        public static final int applist_arrow_tab2 = 0x2e15;
        public static final int arrow_3d = 0x2e16;
        public static final int arrow_line_inner = 0x2e17;
        public static final int arrow_line_normal = 0x2e18;
        public static final int arrow_line_outer = 0x2e19;
        public static final int attention_bg_bottom = 0x2e1a;
        public static final int auto_launch_huawei = 0x2e1b;
        public static final int auto_launch_other = 0x2e1c;
        public static final int autonavi_corner = 0x2e1d;
        public static final int autonavi_corner_blue = 0x2e1e;
        public static final int autonavi_corner_light = 0x2e1f;
        public static final int autonavi_corner_small = 0x2e20;
        public static final int autonavi_corner_small_blue = 0x2e21;
        public static final int autonavi_corner_small_light = 0x2e22;
        /**
         * avd_hide_password_1 to _3 come right after their base name, at 0x2e24 to 0x2e26. The
         * show set repeats the same layout four values higher, starting at 0x2e27. A show constant
         * is its hide counterpart + 4 only while each set keeps exactly four names.
         */
        public static final int avd_hide_password = 0x2e23;
        public static final int avd_hide_password_1 = 0x2e24;
        public static final int avd_hide_password_2 = 0x2e25;
        public static final int avd_hide_password_3 = 0x2e26;
        public static final int avd_show_password = 0x2e27;
        public static final int avd_show_password_1 = 0x2e28;
        public static final int avd_show_password_2 = 0x2e29;
        public static final int avd_show_password_3 = 0x2e2a;
        public static final int backgroundmask_enter_default = 0x2e2b;
        public static final int bad_request_error = 0x2e2c;
        /**
         * A bare name sorts before every longer name it is a prefix of. baidu_button_bg_mic_on is
         * therefore 0x2e2d, and baidu_button_bg_mic_on2 follows at 0x2e2e. avd_hide_password and
         * _1 follow the same rule.
         */
        public static final int baidu_button_bg_mic_on = 0x2e2d;
        public static final int baidu_button_bg_mic_on2 = 0x2e2e;
        public static final int baidu_button_ic_2d_n = 0x2e2f;
        public static final int baidu_button_ic_2d_vpu = 0x2e30;
        public static final int baidu_button_ic_3d_vpu = 0x2e31;
        public static final int baidu_button_ic_all = 0x2e32;
        public static final int baidu_button_ic_bth = 0x2e33;
        public static final int baidu_button_ic_company = 0x2e34;
        public static final int baidu_button_ic_cr = 0x2e35;
        public static final int baidu_button_ic_cr_bottom = 0x2e36;
        public static final int baidu_button_ic_cr_poi = 0x2e37;
        public static final int baidu_button_ic_epo = 0x2e38;
        public static final int baidu_button_ic_go_home = 0x2e39;
        public static final int baidu_button_ic_gs_off = 0x2e3a;
        public static final int baidu_button_ic_gs_on = 0x2e3b;
        public static final int baidu_button_ic_home = 0x2e3c;
        public static final int baidu_button_ic_ltd = 0x2e3d;
        public static final int baidu_button_ic_ltd_weak = 0x2e3e;
        public static final int baidu_button_ic_mic_off = 0x2e3f;
        public static final int baidu_button_ic_mic_on = 0x2e40;
        public static final int baidu_button_ic_nearby = 0x2e41;
        public static final int baidu_button_ic_os = 0x2e42;
        public static final int baidu_button_ic_os_limit = 0x2e43;
        public static final int baidu_button_ic_ov = 0x2e44;
        public static final int baidu_button_ic_refresh = 0x2e45;
        public static final int baidu_button_ic_sat_norm_day = 0x2e46;
        public static final int baidu_button_ic_sat_weak = 0x2e47;
        public static final int baidu_button_ic_setting = 0x2e48;
        public static final int baidu_button_ic_tmc_off = 0x2e49;
        public static final int baidu_button_ic_tmc_on = 0x2e4a;
        public static final int baidu_button_ic_xn = 0x2e4b;
        public static final int baidu_button_ic_zs = 0x2e4c;
        public static final int baidu_button_ic_zs_limit = 0x2e4d;
        public static final int baidu_button_img_add = 0x2e4e;
        public static final int baidu_c_card_r1_bg = 0x2e4f;
        public static final int baidu_c_card_r1_bg_bottom = 0x2e50;
        public static final int baidu_dtls_ic_fav_sel = 0x2e51;
        public static final int baidu_dtls_ic_fav_unsel = 0x2e52;
        public static final int baidu_dtls_ic_nav = 0x2e53;
        public static final int baidu_list_ic_address = 0x2e54;
        public static final int baidu_list_ic_drop_down = 0x2e55;
        public static final int baidu_list_ic_enter = 0x2e56;
        public static final int baidu_list_ic_more = 0x2e57;
        public static final int baidu_list_ic_pull_up = 0x2e58;
        public static final int baidu_list_ic_qsn = 0x2e59;
        public static final int baidu_list_ic_search = 0x2e5a;
        public static final int baidu_list_ic_switch = 0x2e5b;
        public static final int baidu_list_ic_switch_off = 0x2e5c;
        public static final int baidu_list_ic_switch_on = 0x2e5d;
        public static final int baidu_nearby_ic_atm = 0x2e5e;
        public static final int baidu_nearby_ic_charging = 0x2e5f;
        public static final int baidu_nearby_ic_gasstation = 0x2e60;
        public static final int baidu_nearby_ic_hospital = 0x2e61;
        public static final int baidu_nearby_ic_hotel = 0x2e62;
        public static final int baidu_nearby_ic_park = 0x2e63;
        public static final int baidu_nearby_ic_repair = 0x2e64;
        public static final int baidu_nearby_ic_restaurant = 0x2e65;
        public static final int baidu_nearby_ic_toilet = 0x2e66;
        public static final int baidu_prompt_img_lpn = 0x2e67;
        public static final int baidu_prompt_img_ltd = 0x2e68;
        public static final int baidu_rp_ic_rr = 0x2e69;
        public static final int baidu_rp_ic_rr_sel = 0x2e6a;
        public static final int baidu_rp_ic_rr_unsel = 0x2e6b;
        public static final int baidu_rp_ic_tsl = 0x2e6c;
        public static final int baidu_rp_ic_tsl_sel = 0x2e6d;
        public static final int baidu_rp_ic_tsl_unsel = 0x2e6e;
        public static final int baidu_start_navi_bg = 0x2e6f;
        public static final int baidu_tag_ic_car_sel = 0x2e70;
        public static final int baidu_tag_ic_car_unsel = 0x2e71;
        public static final int baidu_tag_ic_mc_sel = 0x2e72;
        public static final int baidu_tag_ic_mc_unsel = 0x2e73;
        public static final int baidu_title_ic_back = 0x2e74;
        public static final int baidu_title_ic_close = 0x2e75;
        public static final int baidu_title_ic_search = 0x2e76;
        public static final int baidu_title_ic_voice = 0x2e77;
        public static final int baidu_trtc_gs_status = 0x2e78;
        public static final int baidu_trtc_mic_status = 0x2e79;
        /**
         * baiyin follows every baidu_ name because 'y' sorts after 'd'. It is one above
         * baidu_trtc_mic_status, not part of that group.
         */
        public static final int baiyin = 0x2e7a;
        public static final int banner_select = 0x2e7b;
        public static final int banner_unselected = 0x2e7c;
        public static final int banv_j_panel_view_big_bg = 0x2e7d;
        public static final int banv_j_panel_view_small_bg = 0x2e7e;
        public static final int banv_truck_item_icon_challenge_record = 0x2e7f;
        public static final int banv_truck_item_icon_route_help = 0x2e80;
        public static final int banv_ugc_inqury_light_notification_icon = 0x2e81;
        public static final int banv_white_rectangle_bg = 0x2e82;
        public static final int base_dialog_shape = 0x2e83;
        /**
         * battery_100 (0x2e85) lies between battery_10 (0x2e84) and battery_20 (0x2e86). The five
         * level constants here therefore do not rise with the level they name. Pick one by name,
         * not by position or distance from battery_10.
         */
        public static final int battery_10 = 0x2e84;
        public static final int battery_100 = 0x2e85;
        public static final int battery_20 = 0x2e86;
        public static final int battery_50 = 0x2e87;
        public static final int battery_80 = 0x2e88;
        public static final int battery_charging = 0x2e89;
        public static final int battery_full = 0x2e8a;
        public static final int battery_info_0 = 0x2e8b;
        public static final int battery_info_1 = 0x2e8c;
        /**
         * battery_info_10 sits between battery_info_1 and battery_info_2, so a level number is not
         * an offset from battery_info_0. battery_info_0 + n is right only for n of 0 and 1. Levels
         * 2 to 9 are battery_info_0 + n + 1, so 2 gives 0x2e8e. Level 10 is battery_info_0 + 2,
         * which is 0x2e8d. Look each level up by name.
         */
        public static final int battery_info_10 = 0x2e8d;
        public static final int battery_info_2 = 0x2e8e;
        public static final int battery_info_3 = 0x2e8f;
        public static final int battery_info_4 = 0x2e90;
        public static final int battery_info_5 = 0x2e91;
        public static final int battery_info_6 = 0x2e92;
        public static final int battery_info_7 = 0x2e93;
        public static final int battery_info_8 = 0x2e94;
        public static final int battery_info_9 = 0x2e95;
        public static final int battery_info_charge_0 = 0x2e96;
        public static final int battery_info_charge_1 = 0x2e97;
        /**
         * The charging set has the same order. battery_info_charge_10 is 0x2e98, between _1 and
         * _2. battery_info_charge_9 is 0x2ea0, which is ten above battery_info_charge_0 (0x2e96),
         * not nine.
         */
        public static final int battery_info_charge_10 = 0x2e98;
        public static final int battery_info_charge_2 = 0x2e99;
        public static final int battery_info_charge_3 = 0x2e9a;
        public static final int battery_info_charge_4 = 0x2e9b;
        public static final int battery_info_charge_5 = 0x2e9c;
        public static final int battery_info_charge_6 = 0x2e9d;
        public static final int battery_info_charge_7 = 0x2e9e;
        public static final int battery_info_charge_8 = 0x2e9f;
        public static final int battery_info_charge_9 = 0x2ea0;
        /**
         * battery_levin (0x2ea1) comes directly after battery_info_charge_9 because "l" sorts
         * after "i". It is not part of either battery_info run, so a loop over the charge set must
         * stop at _9.
         */
        public static final int battery_levin = 0x2ea1;
        public static final int bd_bg_common_text_with_picture = 0x2ea2;
        public static final int bd_common_ic_close = 0x2ea3;
        public static final int bd_engine_btn_bg_normal = 0x2ea4;
        public static final int bd_engine_btn_bg_press = 0x2ea5;
        public static final int bd_engine_ic_delete_normal = 0x2ea6;
        public static final int bd_engine_ic_delete_pressed = 0x2ea7;
        public static final int bd_im_account_user_login_img = 0x2ea8;
        public static final int bd_im_arrow_down = 0x2ea9;
        public static final int bd_im_arrow_right = 0x2eaa;
        public static final int bd_im_arrow_up = 0x2eab;
        public static final int bd_im_audio_dialog_bg = 0x2eac;
        public static final int bd_im_audio_too_short_icon = 0x2ead;
        public static final int bd_im_back_status = 0x2eae;
        public static final int bd_im_button_blue = 0x2eaf;
        public static final int bd_im_button_blue_guide = 0x2eb0;
        public static final int bd_im_button_emoji = 0x2eb1;
        public static final int bd_im_button_gray = 0x2eb2;
        public static final int bd_im_button_grey_guide = 0x2eb3;
        public static final int bd_im_button_title = 0x2eb4;
        public static final int bd_im_button_white = 0x2eb5;
        public static final int bd_im_chat_audio = 0x2eb6;
        public static final int bd_im_chat_left_image = 0x2eb7;
        public static final int bd_im_chat_left_normal = 0x2eb8;
        public static final int bd_im_chat_right = 0x2eb9;
        public static final int bd_im_chat_right_normal = 0x2eba;
        public static final int bd_im_chat_right_press = 0x2ebb;
        public static final int bd_im_chat_template_video_time_back = 0x2ebc;
        public static final int bd_im_chating_template_image_frame = 0x2ebd;
        public static final int bd_im_chooser_arrow = 0x2ebe;
        public static final int bd_im_chooser_kselected = 0x2ebf;
        public static final int bd_im_chooser_kunselect = 0x2ec0;
        public static final int bd_im_chooser_selected = 0x2ec1;
        public static final int bd_im_chooser_unselect = 0x2ec2;
        public static final int bd_im_common_chat = 0x2ec3;
        public static final int bd_im_common_chat_question_mark = 0x2ec4;
        public static final int bd_im_common_chat_shadow = 0x2ec5;
        public static final int bd_im_common_chat_top_bg = 0x2ec6;
        public static final int bd_im_cover_image = 0x2ec7;
        public static final int bd_im_cursor_drawable = 0x2ec8;
        public static final int bd_im_default_icon = 0x2ec9;
        public static final int bd_im_del = 0x2eca;
        public static final int bd_im_dialog_bg_white = 0x2ecb;
        public static final int bd_im_dialog_btn_bg_day_left = 0x2ecc;
        public static final int bd_im_dialog_btn_bg_day_right = 0x2ecd;
        public static final int bd_im_dialog_button_bg_left_selector = 0x2ece;
        public static final int bd_im_dialog_button_bg_right_selector = 0x2ecf;
        public static final int bd_im_dialog_button_bg_selector = 0x2ed0;
        public static final int bd_im_emoji = 0x2ed1;
        public static final int bd_im_emoji_delete = 0x2ed2;
        public static final int bd_im_emoji_delete_bg = 0x2ed3;
        public static final int bd_im_emoji_delete_dim = 0x2ed4;
        public static final int bd_im_emoji_delete_press = 0x2ed5;
        public static final int bd_im_emoji_delete_selector = 0x2ed6;
        public static final int bd_im_emoji_dim = 0x2ed7;
        public static final int bd_im_failure = 0x2ed8;
        public static final int bd_im_head_left = 0x2ed9;
        public static final int bd_im_head_user = 0x2eda;
        public static final int bd_im_header_xiaodu = 0x2edb;
        public static final int bd_im_imagechooser_kselector = 0x2edc;
        public static final int bd_im_input_audio_normal = 0x2edd;
        public static final int bd_im_input_audio_pressed = 0x2ede;
        public static final int bd_im_input_edit_bg = 0x2edf;
        public static final int bd_im_input_edit_dimbg = 0x2ee0;
        public static final int bd_im_input_edit_edittext_focus = 0x2ee1;
        public static final int bd_im_input_edit_edittext_normal = 0x2ee2;
        public static final int bd_im_input_edit_edittext_press = 0x2ee3;
        public static final int bd_im_input_icon = 0x2ee4;
        public static final int bd_im_keyboard_btn_bg = 0x2ee5;
        public static final int bd_im_load_black = 0x2ee6;
        public static final int bd_im_load_shape = 0x2ee7;
        public static final int bd_im_load_white = 0x2ee8;
        public static final int bd_im_loading_bg = 0x2ee9;
        public static final int bd_im_loading_black = 0x2eea;
        public static final int bd_im_loading_default = 0x2eeb;
        public static final int bd_im_loading_failed = 0x2eec;
        public static final int bd_im_loading_failed_large = 0x2eed;
        public static final int bd_im_menu_item_arrow = 0x2eee;
        public static final int bd_im_menu_item_arrow_top = 0x2eef;
        public static final int bd_im_menu_item_ground = 0x2ef0;
        public static final int bd_im_menu_login_portrait = 0x2ef1;
        public static final int bd_im_menu_quickaction_ground = 0x2ef2;
        public static final int bd_im_newdabge = 0x2ef3;
        public static final int bd_im_not_login = 0x2ef4;
        public static final int bd_im_notify_item_bg = 0x2ef5;
        public static final int bd_im_photo_album = 0x2ef6;
        public static final int bd_im_play = 0x2ef7;
        public static final int bd_im_pople = 0x2ef8;
        public static final int bd_im_popup_background = 0x2ef9;
        public static final int bd_im_popup_menu_background = 0x2efa;
        public static final int bd_im_push_ground = 0x2efb;
        public static final int bd_im_push_ground_white = 0x2efc;
        public static final int bd_im_push_item_ground = 0x2efd;
        public static final int bd_im_q_input = 0x2efe;
        public static final int bd_im_q_input_btn = 0x2eff;
        public static final int bd_im_q_input_text_bg = 0x2f00;
        public static final int bd_im_refresh_loading = 0x2f01;
        public static final int bd_im_retry_button_layout = 0x2f02;
        public static final int bd_im_return = 0x2f03;
        public static final int bd_im_return_focused = 0x2f04;
        public static final int bd_im_round_dot_normal = 0x2f05;
        public static final int bd_im_round_dot_select = 0x2f06;
        public static final int bd_im_round_rectangle_toast = 0x2f07;
        public static final int bd_im_send_btn_bg = 0x2f08;
        public static final int bd_im_sending_progress = 0x2f09;
        public static final int bd_im_sending_progress_ani = 0x2f0a;
        public static final int bd_im_show_more = 0x2f0b;
        public static final int bd_im_show_more_camera = 0x2f0c;
        public static final int bd_im_show_more_dim = 0x2f0d;
        public static final int bd_im_show_more_photo = 0x2f0e;
        public static final int bd_im_show_more_press = 0x2f0f;
        public static final int bd_im_show_more_status = 0x2f10;
        public static final int bd_im_sound = 0x2f11;
        /**
         * bd_im_sound_db1 to _db5 are 0x2f12 to 0x2f16, so _db<n> is bd_im_sound (0x2f11) + n for
         * n from 1 to 5. The step holds only because every suffix in this run is a single digit. A
         * two-digit suffix would sort in among them, as battery_info_10 does above.
         */
        public static final int bd_im_sound_db1 = 0x2f12;
        public static final int bd_im_sound_db2 = 0x2f13;
        public static final int bd_im_sound_db3 = 0x2f14;
        public static final int bd_im_sound_db4 = 0x2f15;
        public static final int bd_im_sound_db5 = 0x2f16;
        public static final int bd_im_speck_high = 0x2f17;
        public static final int bd_im_speck_left_1 = 0x2f18;
        public static final int bd_im_speck_left_2 = 0x2f19;

    /**
     * Every field below is a static final int set from a literal, which makes it a compile-time
     * constant. The Java compiler copies such values into each class that references them. After
     * any value here changes, every class using it must be recompiled, or it keeps the old number.
     */
        /**
         * Values start at 0x3097 and rise by exactly one per line in name order, with no gaps or
         * repeats. For example, 0x3097 is followed by 0x3098, then 0x3099. The last entry is
         * 0x31eb, giving 0x31eb - 0x3097 + 1 = 0x155 = 341 entries.
         */
        public static final int bnav_bg_traffic_record_stytle_bule = 0x3097;
        public static final int bnav_bg_ugc_fee_card = 0x3098;
        public static final int bnav_bg_ugc_map_main_item_top = 0x3099;
        public static final int bnav_bg_ugc_panel_realistic_img = 0x309a;
        public static final int bnav_bottom_new_left_more = 0x309b;
        public static final int bnav_bottom_new_right_exit = 0x309c;
        public static final int bnav_bottom_new_right_pack = 0x309d;
        public static final int bnav_bottom_quit_new_bg = 0x309e;
        public static final int bnav_card_recycleview_itemdecoration = 0x309f;
        public static final int bnav_challenge_mode_contribute_page_my_contribute_shadow = 0x30a0;
        public static final int bnav_challenge_mode_my_rank_shadow = 0x30a1;
        public static final int bnav_charge_head_bg = 0x30a2;
        public static final int bnav_charge_head_selected_bg = 0x30a3;
        public static final int bnav_charge_highlight_bg = 0x30a4;
        public static final int bnav_charge_navi_large_bg = 0x30a5;
        public static final int bnav_charge_navi_normal_added_bg = 0x30a6;
        public static final int bnav_charge_navi_normal_bg = 0x30a7;
        public static final int bnav_charge_navi_route_result = 0x30a8;
        public static final int bnav_charge_normal_bg = 0x30a9;
        public static final int bnav_charge_route_confirm_first_bg = 0x30aa;
        public static final int bnav_charge_route_confirm_second_bg = 0x30ab;
        public static final int bnav_charge_single_green_bg = 0x30ac;
        public static final int bnav_charge_single_orange_bg = 0x30ad;
        public static final int bnav_charge_single_red_bg = 0x30ae;
        public static final int bnav_charge_single_route_green_bg = 0x30af;
        public static final int bnav_charge_station_fast_bg = 0x30b0;
        public static final int bnav_charge_station_slow_bg = 0x30b1;
        public static final int bnav_charge_station_watts_bg = 0x30b2;
        public static final int bnav_close_hd_map_btn_bg = 0x30b3;
        public static final int bnav_common_bg_pressed_mask = 0x30b4;
        public static final int bnav_common_button_selector = 0x30b5;
        public static final int bnav_common_button_shape_normal = 0x30b6;
        public static final int bnav_common_button_shape_pressed = 0x30b7;
        public static final int bnav_common_card_bg = 0x30b8;
        public static final int bnav_common_click_bg_normal = 0x30b9;
        public static final int bnav_common_click_bg_pressed = 0x30ba;
        public static final int bnav_common_cp_button_selector = 0x30bb;
        public static final int bnav_common_cp_refresh_button_selector = 0x30bc;
        public static final int bnav_common_cp_ugc_button_selector = 0x30bd;
        public static final int bnav_common_ic_refresh_down = 0x30be;
        public static final int bnav_common_progress_cycle = 0x30bf;
        public static final int bnav_common_seekbar_track_bg = 0x30c0;
        public static final int bnav_common_speed_bg = 0x30c1;
        public static final int bnav_common_titlebar_ic_back_new = 0x30c2;
        public static final int bnav_common_ugc_bground_selector = 0x30c3;
        public static final int bnav_common_ugc_blue_button_selector = 0x30c4;
        public static final int bnav_common_ugc_blue_button_selector_50radius = 0x30c5;
        public static final int bnav_common_ugc_blue_corners_button_selector = 0x30c6;
        public static final int bnav_common_ugc_gray_button_selector = 0x30c7;
        public static final int bnav_common_ugc_gray_corners_button_selector = 0x30c8;
        public static final int bnav_common_ugc_sub_item_txt_selector = 0x30c9;
        public static final int bnav_common_ugc_text_selector = 0x30ca;
        public static final int bnav_cr_nearby_search_divide_line = 0x30cb;
        public static final int bnav_cr_nearby_search_divide_line_for_car = 0x30cc;
        public static final int bnav_cr_nearby_search_select_search_background = 0x30cd;
        public static final int bnav_custom_guide_arc_roadbar_selector = 0x30ce;
        /**
         * This name and others in the class are used exactly as spelled. Callers refer to the
         * identifier, so any rename must change every reference as well.
         */
        public static final int bnav_custom_guide_image_defualt_selector = 0x30cf;
        public static final int bnav_custom_guide_image_simple_selector = 0x30d0;
        public static final int bnav_custom_guide_road_roadbar_selector = 0x30d1;
        public static final int bnav_custom_guide_road_thumb_selector = 0x30d2;
        public static final int bnav_custom_navi_base_page = 0x30d3;
        public static final int bnav_custom_navi_car_logo = 0x30d4;
        public static final int bnav_custom_navi_compass = 0x30d5;
        public static final int bnav_custom_navi_lane_line_selector = 0x30d6;
        public static final int bnav_custom_navi_road_condition = 0x30d7;
        public static final int bnav_custom_navi_road_guideline = 0x30d8;
        public static final int bnav_custom_navi_thumbnail = 0x30d9;
        public static final int bnav_divider_circle_bg = 0x30da;
        public static final int bnav_divider_circle_bg_land = 0x30db;
        public static final int bnav_divider_light_moss_guide_child_item = 0x30dc;
        public static final int bnav_drawable_agreement_checkbox = 0x30dd;
        public static final int bnav_drawable_challenge_guide_panel_img_bg = 0x30de;
        public static final int bnav_drawable_challenge_guide_panel_place_holder = 0x30df;
        public static final int bnav_drawable_challenge_mode_close = 0x30e0;
        public static final int bnav_drawable_challenge_mode_desc_challenge = 0x30e1;
        public static final int bnav_drawable_challenge_mode_desc_cup = 0x30e2;
        public static final int bnav_drawable_challenge_mode_desc_poi = 0x30e3;
        public static final int bnav_drawable_challenge_mode_desc_score = 0x30e4;
        public static final int bnav_drawable_challenge_mode_guide_panel_shadow = 0x30e5;
        public static final int bnav_drawable_challenge_mode_head_place_holder = 0x30e6;
        /**
         * The five rank_index entries run from 0x30e7 to 0x30eb. Entry n therefore equals 0x30e7 +
         * n; for example, index 3 is 0x30e7 + 3 = 0x30ea. This holds only while no name is added
         * between them.
         */
        public static final int bnav_drawable_challenge_mode_rank_index_0 = 0x30e7;
        public static final int bnav_drawable_challenge_mode_rank_index_1 = 0x30e8;
        public static final int bnav_drawable_challenge_mode_rank_index_2 = 0x30e9;
        public static final int bnav_drawable_challenge_mode_rank_index_3 = 0x30ea;
        public static final int bnav_drawable_challenge_mode_rank_index_4 = 0x30eb;
        public static final int bnav_drawable_challenge_mode_record_more = 0x30ec;
        public static final int bnav_drawable_challenge_mode_record_time = 0x30ed;
        public static final int bnav_drawable_challenge_mode_request_fail = 0x30ee;
        public static final int bnav_drawable_challenge_mode_start_white = 0x30ef;
        public static final int bnav_drawable_challenge_mode_texture = 0x30f0;
        public static final int bnav_drawable_challenge_mode_to_detail = 0x30f1;
        public static final int bnav_drawable_commute_route_yellow_white_bg = 0x30f2;
        public static final int bnav_drawable_commute_yellow_white_bg = 0x30f3;
        public static final int bnav_drawable_hw_add_via_point = 0x30f4;
        public static final int bnav_drawable_hw_go_here = 0x30f5;
        public static final int bnav_drawable_jarvis_panel_bg = 0x30f6;
        public static final int bnav_drawable_navi_to_commute_btn = 0x30f7;
        public static final int bnav_drawable_plate_number_bg = 0x30f8;
        public static final int bnav_drawable_plate_province_bg = 0x30f9;
        public static final int bnav_drawable_power_setting_car_icon = 0x30fa;
        public static final int bnav_drawable_rg_jmodel_vdr_signal = 0x30fb;
        public static final int bnav_drawable_rg_vdr_signal = 0x30fc;
        public static final int bnav_drawable_route_fullview_close = 0x30fd;
        public static final int bnav_drawable_route_fullview_page_placeholder = 0x30fe;
        public static final int bnav_drawable_save_park_delete_icon = 0x30ff;
        /**
         * The sequence crosses from 0x30ff to 0x3100 here with no gap. The values stay within four
         * hex digits, and ordering is by numeric value, not by digit pattern.
         */
        public static final int bnav_drawable_save_park_icon = 0x3100;
        public static final int bnav_drawable_set_off = 0x3101;
        public static final int bnav_drawable_start_challenge_mode = 0x3102;
        public static final int bnav_drawable_truck_bottom_challenge_complete = 0x3103;
        public static final int bnav_energy_charge_cancel_bg = 0x3104;
        public static final int bnav_energy_charge_confirm_bg = 0x3105;
        public static final int bnav_energy_confirm_dailog_bg = 0x3106;
        public static final int bnav_energy_item_bottom_radius_bg = 0x3107;
        public static final int bnav_energy_item_normal_bg = 0x3108;
        public static final int bnav_energy_item_normal_radius_bg = 0x3109;
        public static final int bnav_energy_item_top_radius_bg = 0x310a;
        public static final int bnav_energy_list_from_way_green_bg = 0x310b;
        public static final int bnav_energy_list_green_top_bg = 0x310c;
        public static final int bnav_energy_list_selected_green_bg = 0x310d;
        public static final int bnav_energy_list_selected_orange_bg = 0x310e;
        public static final int bnav_energy_list_selected_red_bg = 0x310f;
        public static final int bnav_explain_title_text_indicate = 0x3110;
        public static final int bnav_feedback_ic_bg_gou = 0x3111;
        public static final int bnav_feedback_ic_longwait = 0x3112;
        public static final int bnav_feedback_ic_nowait = 0x3113;
        public static final int bnav_feedback_ic_shortwait = 0x3114;
        public static final int bnav_feedback_star_normal = 0x3115;
        public static final int bnav_feedback_star_selected = 0x3116;
        public static final int bnav_green_light_speed_bg = 0x3117;
        public static final int bnav_green_light_speed_top_bg = 0x3118;
        /**
         * The four guide_panel setting selectors come in land and non-land pairs. Each land
         * variant sorts just before its plain twin, so its value is exactly one lower; for
         * example, 0x3119 comes before 0x311a.
         */
        public static final int bnav_guide_panel_default_mode_setting_land_selector = 0x3119;
        public static final int bnav_guide_panel_default_mode_setting_selector = 0x311a;
        public static final int bnav_guide_panel_simple_mode_setting_land_selector = 0x311b;
        public static final int bnav_guide_panel_simple_mode_setting_selector = 0x311c;
        public static final int bnav_hicar_moresetting_map_switch_land_selector = 0x311d;
        public static final int bnav_hicar_moresetting_road_condition_bar_land_selector = 0x311e;
        public static final int bnav_hw_service_area_blue_mask = 0x311f;
        public static final int bnav_hw_service_area_green_mask = 0x3120;
        public static final int bnav_hw_service_area_orange_mask = 0x3121;
        public static final int bnav_hw_subscript_selector = 0x3122;
        public static final int bnav_ic_ar_btn_bg = 0x3123;
        public static final int bnav_ic_ar_close = 0x3124;
        public static final int bnav_ic_ar_full = 0x3125;
        public static final int bnav_ic_ar_multi = 0x3126;
        public static final int bnav_ic_ar_normal_speed = 0x3127;
        public static final int bnav_ic_ar_over_speed = 0x3128;
        public static final int bnav_ic_beidou_enter_guide = 0x3129;
        public static final int bnav_ic_digital_human_btn_bg_unwakeup = 0x312a;
        public static final int bnav_ic_digital_human_btn_bg_wakeup = 0x312b;
        /**
         * The hd icons from close through tip_beidou take the consecutive values 0x312c to 0x3131.
         * Their order is alphabetical, so it does not group them by use.
         */
        public static final int bnav_ic_hd_close = 0x312c;
        public static final int bnav_ic_hd_full = 0x312d;
        public static final int bnav_ic_hd_multi = 0x312e;
        public static final int bnav_ic_hd_multi_close = 0x312f;
        public static final int bnav_ic_hd_tip = 0x3130;
        public static final int bnav_ic_hd_tip_beidou = 0x3131;
        public static final int bnav_ic_j_xd_unwakeup = 0x3132;
        public static final int bnav_ic_j_xd_wakeup = 0x3133;
        public static final int bnav_ic_moss_guide_light_selector = 0x3134;
        public static final int bnav_ic_moss_guide_moss_selector = 0x3135;
        public static final int bnav_ic_ne_charge_station_green_tip = 0x3136;
        public static final int bnav_ic_normal_hd_btn = 0x3137;
        public static final int bnav_ic_onemap_2d = 0x3138;
        public static final int bnav_ic_onemap_3d = 0x3139;
        public static final int bnav_ic_search_icon = 0x313a;
        public static final int bnav_ic_tl_cruise_locate = 0x313b;
        public static final int bnav_ic_to_land_navi = 0x313c;
        public static final int bnav_ic_to_normal_navi = 0x313d;
        public static final int bnav_ic_to_portrait_navi = 0x313e;
        public static final int bnav_ic_truck_restricted_close = 0x313f;
        public static final int bnav_ic_truck_restricted_zone_height = 0x3140;
        public static final int bnav_ic_truck_restricted_zone_limit = 0x3141;
        public static final int bnav_ic_truck_restricted_zone_weight = 0x3142;
        public static final int bnav_ic_truck_restricted_zone_width = 0x3143;
        public static final int bnav_ic_ugc_report_new = 0x3144;
        public static final int bnav_ic_white_auxiliary_road = 0x3145;
        public static final int bnav_ic_white_bridge_on = 0x3146;
        public static final int bnav_ic_white_bridge_under = 0x3147;
        public static final int bnav_ic_white_main_road = 0x3148;
        public static final int bnav_icar_green_light_speed_bg = 0x3149;
        public static final int bnav_icar_map_view_land_bg = 0x314a;
        public static final int bnav_icar_tl_cruise_common_speed_bg = 0x314b;
        public static final int bnav_icar_tl_cruise_green_light_speed_bg = 0x314c;
        public static final int bnav_icar_tl_cruise_interval_bg = 0x314d;
        public static final int bnav_icar_tl_cruise_lane_line_bg = 0x314e;
        public static final int bnav_icar_tl_cruise_locate_bg = 0x314f;
        public static final int bnav_icar_tl_cruise_search_bg = 0x3150;
        public static final int bnav_icar_white_rectangle_bg = 0x3151;
        public static final int bnav_icon_gcoding = 0x3152;
        public static final int bnav_icon_quit_nav = 0x3153;
        public static final int bnav_image_checkbox_dialog_button_selector = 0x3154;
        public static final int bnav_image_text_dialog_button_selector = 0x3155;
        public static final int bnav_interval_2d_bg = 0x3156;
        public static final int bnav_interval_3d_bg = 0x3157;
        public static final int bnav_interval_3d_bg_bottom = 0x3158;
        public static final int bnav_interval_3d_bg_land = 0x3159;
        public static final int bnav_interval_camera_bg = 0x315a;
        public static final int bnav_interval_camera_bg_hs = 0x315b;
        public static final int bnav_interval_camera_land_bg = 0x315c;
        public static final int bnav_interval_divider = 0x315d;
        public static final int bnav_interval_divider_land = 0x315e;
        public static final int bnav_interval_divider_land_notday = 0x315f;
        public static final int bnav_interval_divider_notday = 0x3160;
        public static final int bnav_interval_icar_bg = 0x3161;
        public static final int bnav_interval_speed_bottom_panel_bg = 0x3162;
        public static final int bnav_interval_speed_ss_bg = 0x3163;
        public static final int bnav_j_enlarge_progress_bg = 0x3164;
        public static final int bnav_j_guide_panel_bg = 0x3165;
        public static final int bnav_j_icon_guide_loading = 0x3166;
        public static final int bnav_j_interval_speed_bg = 0x3167;
        public static final int bnav_j_interval_speed_limit_bg = 0x3168;
        public static final int bnav_j_rg_hw_bg_blue_bottom = 0x3169;
        public static final int bnav_j_rg_hw_bg_blue_top = 0x316a;
        public static final int bnav_j_rg_hw_bg_green_bottom = 0x316b;
        public static final int bnav_j_rg_hw_bg_green_top = 0x316c;
        public static final int bnav_j_speed_bg = 0x316d;
        public static final int bnav_j_speed_normal_blue_c = 0x316e;
        public static final int bnav_j_speed_normal_small_c = 0x316f;
        public static final int bnav_light_tab_bottom_triangle = 0x3170;
        public static final int bnav_lineframe_button_selector = 0x3171;
        public static final int bnav_lineframe_button_shape_normal = 0x3172;
        public static final int bnav_lineframe_button_shape_pressed = 0x3173;
        /**
         * The long_dis_service entries run from 0x3174 to 0x3183, covering 16 names. The big_label
         * and small_label entries fall at the two ends only because of alphabetical sorting.
         */
        public static final int bnav_long_dis_service_big_label = 0x3174;
        public static final int bnav_long_dis_service_ic_charge = 0x3175;
        public static final int bnav_long_dis_service_ic_cnooc = 0x3176;
        public static final int bnav_long_dis_service_ic_entertainment = 0x3177;
        public static final int bnav_long_dis_service_ic_gas = 0x3178;
        public static final int bnav_long_dis_service_ic_parking = 0x3179;
        public static final int bnav_long_dis_service_ic_petro_china = 0x317a;
        public static final int bnav_long_dis_service_ic_petrol = 0x317b;
        public static final int bnav_long_dis_service_ic_repair = 0x317c;
        public static final int bnav_long_dis_service_ic_restaurant = 0x317d;
        public static final int bnav_long_dis_service_ic_shell = 0x317e;
        public static final int bnav_long_dis_service_ic_sinopec = 0x317f;
        public static final int bnav_long_dis_service_ic_supermarket = 0x3180;
        public static final int bnav_long_dis_service_ic_toilet = 0x3181;
        public static final int bnav_long_dis_service_ic_total = 0x3182;
        public static final int bnav_long_dis_service_small_label = 0x3183;
        public static final int bnav_moresetting_arc_condition_bar_selector = 0x3184;
        public static final int bnav_moresetting_map_switch_land_selector = 0x3185;
        public static final int bnav_moresetting_map_switch_selector = 0x3186;
        public static final int bnav_moresetting_road_condition_bar_land_selector = 0x3187;
        public static final int bnav_moresetting_road_condition_bar_selector = 0x3188;
        public static final int bnav_navi_car_logo_standard = 0x3189;
        public static final int bnav_new_road_conditon_radius = 0x318a;
        public static final int bnav_phonedeclare_agree = 0x318b;
        public static final int bnav_phonedeclare_disagree = 0x318c;
        public static final int bnav_phonedeclare_dot = 0x318d;
        public static final int bnav_pick_in_map_centerpoint = 0x318e;
        public static final int bnav_pip_button_icon = 0x318f;
        public static final int bnav_pip_car_icon_condition = 0x3190;
        public static final int bnav_plate_attribution_arrow_down = 0x3191;
        public static final int bnav_plate_complete_btn_bg = 0x3192;
        public static final int bnav_plate_edit_back = 0x3193;
        public static final int bnav_plate_energy_limit_setting_add = 0x3194;
        public static final int bnav_plate_input_close = 0x3195;
        public static final int bnav_plate_input_panel_complete_btn_bg = 0x3196;
        public static final int bnav_plate_limit_energy_select_bg = 0x3197;
        public static final int bnav_plate_limit_setting_add = 0x3198;
        public static final int bnav_plate_limit_setting_add_bg = 0x3199;
        public static final int bnav_plate_limit_setting_car_image = 0x319a;
        public static final int bnav_plate_limit_setting_close = 0x319b;
        public static final int bnav_plate_limit_setting_edit = 0x319c;
        public static final int bnav_plate_limit_setting_edit_no_select = 0x319d;
        public static final int bnav_plate_limit_setting_energy_edit = 0x319e;
        public static final int bnav_plate_limit_setting_energy_image = 0x319f;
        public static final int bnav_plate_limit_setting_motor_image = 0x31a0;
        public static final int bnav_plate_limit_setting_no_select_bg = 0x31a1;
        public static final int bnav_plate_limit_setting_pickup_image = 0x31a2;
        public static final int bnav_plate_limit_setting_select_bg = 0x31a3;
        public static final int bnav_plate_limit_setting_truck_image = 0x31a4;
        public static final int bnav_plate_new_energy_complete_btn_bg = 0x31a5;
        public static final int bnav_power_plate_background = 0x31a6;
        public static final int bnav_power_plate_close = 0x31a7;
        public static final int bnav_power_plate_edit = 0x31a8;
        public static final int bnav_refresh_icon = 0x31a9;
        public static final int bnav_remain_stall_power_background = 0x31aa;
        public static final int bnav_result_fb_banner_btn_bg = 0x31ab;
        public static final int bnav_result_feedback_edit_bg = 0x31ac;
        public static final int bnav_result_feedback_item_bg_selector = 0x31ad;
        public static final int bnav_result_feedback_item_bg_selector_more = 0x31ae;
        /**
         * The four whippletree entries take 0x31af to 0x31b2 in the order base, close, close_land,
         * land. That order follows alphabetical sorting of the suffixes, not base and land pairs.
         */
        public static final int bnav_rg_2_whippletree = 0x31af;
        public static final int bnav_rg_2_whippletree_close = 0x31b0;
        public static final int bnav_rg_2_whippletree_close_land = 0x31b1;
        public static final int bnav_rg_2_whippletree_land = 0x31b2;
        public static final int bnav_rg_3d_guide_bg = 0x31b3;
        public static final int bnav_rg_3d_guide_carpoint_bg = 0x31b4;
        public static final int bnav_rg_arrive_dest_park_more_arrow = 0x31b5;
        public static final int bnav_rg_bg_lane_line = 0x31b6;
        public static final int bnav_rg_bg_tool_box = 0x31b7;
        public static final int bnav_rg_bg_tool_box_loading = 0x31b8;
        public static final int bnav_rg_bg_tool_box_no_alpha = 0x31b9;
        public static final int bnav_rg_blue_cancel_btn = 0x31ba;
        public static final int bnav_rg_btn_bg = 0x31bb;
        public static final int bnav_rg_btn_hd_new_opaque_bg = 0x31bc;
        public static final int bnav_rg_btn_hd_new_transparency_bg = 0x31bd;
        public static final int bnav_rg_btn_new_opaque_bg = 0x31be;
        public static final int bnav_rg_btn_new_transparency_bg = 0x31bf;
        public static final int bnav_rg_carlife_guide_bg = 0x31c0;
        public static final int bnav_rg_cp_bluetooth_btn_tips_bg = 0x31c1;
        public static final int bnav_rg_cur_road_speed_tv_bg = 0x31c2;
        public static final int bnav_rg_custom_guide_bottom_info_bg = 0x31c3;
        public static final int bnav_rg_custom_setting_bottom_bg = 0x31c4;
        public static final int bnav_rg_custom_setting_bottom_road_bg = 0x31c5;
        public static final int bnav_rg_dest_rec_element_img_text_red_bg = 0x31c6;
        public static final int bnav_rg_dest_rec_element_img_text_white_bg = 0x31c7;
        public static final int bnav_rg_dest_rec_element_img_text_white_bg_4_radius = 0x31c8;
        public static final int bnav_rg_dest_rec_element_img_text_yellow_bg = 0x31c9;
        public static final int bnav_rg_dynamic_btn_collect_bg = 0x31ca;
        public static final int bnav_rg_fixed_btn_collect_bg = 0x31cb;
        public static final int bnav_rg_guide_top_panel = 0x31cc;
        public static final int bnav_rg_hd_2_whippletree = 0x31cd;
        public static final int bnav_rg_hd_close_setting_icon = 0x31ce;
        public static final int bnav_rg_hd_navi_lane_line_bg = 0x31cf;
        public static final int bnav_rg_hd_navi_overspeed_anim_bg = 0x31d0;
        public static final int bnav_rg_hd_overheat_icon = 0x31d1;
        public static final int bnav_rg_ic_setting = 0x31d2;
        public static final int bnav_rg_ic_white_refresh = 0x31d3;
        public static final int bnav_rg_ic_white_voice_play = 0x31d4;
        public static final int bnav_rg_ic_white_voice_quiet = 0x31d5;
        public static final int bnav_rg_ic_white_voice_warning = 0x31d6;
        public static final int bnav_rg_icar_bottom_guide_bg = 0x31d7;
        public static final int bnav_rg_icar_cur_road_speed_tv_bg = 0x31d8;
        public static final int bnav_rg_icar_guide_bottom_second_bg = 0x31d9;
        public static final int bnav_rg_icar_xd_bg = 0x31da;
        public static final int bnav_rg_j_bg_lane_line = 0x31db;
        public static final int bnav_rg_j_bg_lane_line_divider = 0x31dc;
        public static final int bnav_rg_j_interval_speed_limit_bg = 0x31dd;
        public static final int bnav_rg_jmodel_bottombar_exit_btn_icon = 0x31de;
        public static final int bnav_rg_jmodel_roadcondition_bg = 0x31df;
        public static final int bnav_rg_lane_line_divider_new_bg = 0x31e0;
        public static final int bnav_rg_lane_line_new_bg = 0x31e1;
        /**
         * The ne_charge queue entries take 0x31e3 to 0x31e7 in the sorted order full, idle,
         * tension, transparent, white. Any code that relies on their relative values depends on
         * this alphabetical order.
         */
        public static final int bnav_rg_ne_charge_exit_high_way_distance_bg = 0x31e2;
        public static final int bnav_rg_ne_charge_queue_statue_full_bg = 0x31e3;
        public static final int bnav_rg_ne_charge_queue_statue_idle_bg = 0x31e4;
        public static final int bnav_rg_ne_charge_queue_statue_tension_bg = 0x31e5;
        public static final int bnav_rg_ne_charge_queue_statue_transparent_bg = 0x31e6;
        public static final int bnav_rg_ne_charge_queue_statue_white_bg = 0x31e7;
        public static final int bnav_rg_new_setting_land_bg = 0x31e8;
        /**
         * The three rg_panel colour entries take the consecutive values 0x31e9, 0x31ea and 0x31eb.
         * The last of these is the highest value in the class, so a new appended entry would start
         * at 0x31ec.
         */
        public static final int bnav_rg_panel_blue_bg = 0x31e9;
        public static final int bnav_rg_panel_green_bg = 0x31ea;
        /**
         * This is the final entry of the block. Its value 0x31eb equals 0x3097 plus 340, the
         * number of entries before it, which confirms the run has no gaps.
         */
        public static final int bnav_rg_panel_red_bg = 0x31eb;

    /**
     * The constants are grouped under a nested class named drawable, so each name is qualified by
     * that group. Another group could reuse a short name like dim without a clash, because the
     * qualified names would differ.
     */
        /**
         * This is the lowest value in the group, 0x336c or 13164 decimal. The range runs without
         * gaps from here to 0x3500 on the last entry. 0x3500 minus 0x336c is 0x194, which is 404,
         * so the group holds 405 names and 405 distinct values.
         */
        public static final int common_btn_ok_selector = 0x0000336c;
        public static final int common_red_round_rectangle_selector = 0x0000336d;
        public static final int common_virtual_second_land_left_bg = 0x0000336e;
        public static final int common_virtual_second_land_right_bg = 0x0000336f;
        public static final int common_virtual_second_land_top_bg = 0x00003370;
        public static final int common_white_back_selector = 0x00003371;
        /**
         * This is the seventh entry, and its value follows from the start of the run: 0x336c + 6 =
         * 0x3372. Any entry's value minus 0x336c gives its zero-based position in the list.
         */
        public static final int compass_car_256 = 0x00003372;
        public static final int compass_car_256_gray = 0x00003373;
        public static final int compass_car_opacity_126 = 0x00003374;
        public static final int compass_car_opacity_126_gray = 0x00003375;
        public static final int compass_car_steeringwheel_border = 0x00003376;
        public static final int compass_car_steeringwheel_border_night = 0x00003377;
        /**
         * The day and night variants sit next to each other only because of the name sort, not
         * because their values are tied. The night entry is the day entry plus one here, but that
         * holds only where no other name sorts between them.
         */
        public static final int compass_car_steeringwheel_east = 0x00003378;
        public static final int compass_car_steeringwheel_east_night = 0x00003379;
        public static final int compass_car_steeringwheel_north = 0x0000337a;
        public static final int compass_car_steeringwheel_north_night = 0x0000337b;
        public static final int compass_car_steeringwheel_south = 0x0000337c;
        public static final int compass_car_steeringwheel_south_night = 0x0000337d;
        public static final int compass_car_steeringwheel_west = 0x0000337e;
        public static final int compass_car_steeringwheel_west_night = 0x0000337f;
        public static final int compass_east = 0x00003380;
        public static final int compass_line = 0x00003381;
        public static final int compass_north = 0x00003382;
        public static final int compass_shadow_breathe_blue_256 = 0x00003383;
        public static final int compass_south = 0x00003384;
        public static final int compass_steeringwheel_north_28 = 0x00003385;
        public static final int compass_steeringwheel_north_28_night = 0x00003386;
        public static final int compass_west = 0x00003387;
        public static final int compassiconrediddrivesmartposcircle = 0x00003388;
        public static final int compassiconresiddriveplanposcararcgray = 0x00003389;
        public static final int complaint_et_bg = 0x0000338a;
        public static final int complaint_photo_add = 0x0000338b;
        public static final int complaint_rb_icon = 0x0000338c;
        public static final int congestion_bubble_left_bottom = 0x0000338d;
        public static final int congestion_bubble_left_top = 0x0000338e;
        public static final int congestion_bubble_right_bottom = 0x0000338f;
        public static final int congestion_bubble_right_top = 0x00003390;
        public static final int conn_help_bg = 0x00003391;
        public static final int connect_pro = 0x00003392;
        public static final int control_btn_bg = 0x00003393;
        public static final int control_btn_bg_night = 0x00003394;
        public static final int control_btn_bg_press = 0x00003395;
        public static final int control_btn_bg_press_night = 0x00003396;
        public static final int controller_history_and_fav_guide_close_nomal = 0x00003397;
        public static final int corner_white_background = 0x00003398;
        public static final int corner_white_top_background = 0x00003399;
        public static final int corner_white_top_bg = 0x0000339a;
        public static final int cover_help = 0x0000339b;
        public static final int cover_help_pressed = 0x0000339c;
        public static final int cover_input_bg = 0x0000339d;
        public static final int cover_logo = 0x0000339e;
        public static final int cover_tv_mirror_bg = 0x0000339f;
        public static final int cover_vip = 0x000033a0;
        public static final int cruise_accident_prone = 0x000033a1;
        public static final int cruise_around = 0x000033a2;
        public static final int cruise_around_left = 0x000033a3;
        public static final int cruise_around_right = 0x000033a4;
        public static final int cruise_both_sides_narrow = 0x000033a5;
        public static final int cruise_car_intersect_left = 0x000033a6;
        public static final int cruise_car_intersect_right = 0x000033a7;
        public static final int cruise_continue_detour = 0x000033a8;
        public static final int cruise_danger = 0x000033a9;
        public static final int cruise_donward_slope = 0x000033aa;
        public static final int cruise_ferry = 0x000033ab;
        public static final int cruise_ground_slippery = 0x000033ac;
        public static final int cruise_keeper_railway_crossing = 0x000033ad;
        public static final int cruise_mountain_danger_left = 0x000033ae;
        public static final int cruise_mountain_danger_right = 0x000033af;
        public static final int cruise_narrow_bridge = 0x000033b0;
        public static final int cruise_narrow_left_side = 0x000033b1;
        public static final int cruise_narrow_right_side = 0x000033b2;
        public static final int cruise_no_passing = 0x000033b3;
        public static final int cruise_nokeeper_railway_crossing = 0x000033b4;
        public static final int cruise_reverse_detour = 0x000033b5;
        public static final int cruise_rock_fall_left = 0x000033b6;
        public static final int cruise_rock_fall_right = 0x000033b7;
        public static final int cruise_rough_road = 0x000033b8;
        public static final int cruise_sharp_turn_left = 0x000033b9;
        public static final int cruise_sharp_turn_right = 0x000033ba;
        public static final int cruise_slow_down = 0x000033bb;
        public static final int cruise_through_school = 0x000033bc;
        public static final int cruise_through_village = 0x000033bd;
        public static final int cruise_tunnel = 0x000033be;
        public static final int cruise_upward_slope = 0x000033bf;
        public static final int cruise_water_road = 0x000033c0;
        public static final int cruise_wind_area = 0x000033c1;
        public static final int currentlayer_bg = 0x000033c2;
        public static final int cusp = 0x000033c3;
        public static final int d_permission_next = 0x000033c4;
        public static final int d_permission_start = 0x000033c5;
        public static final int danger_permission_indicator = 0x000033c6;
        /**
         * Spellings are kept exactly as they appear. Callers refer to these fields by name, so
         * renaming one breaks every use of it, even though the value stays the same.
         */
        public static final int dangqianpeidai = 0x000033c7;
        public static final int dashcam_ic_list_download = 0x000033c8;
        public static final int dashcam_ic_list_suspend = 0x000033c9;
        public static final int day_night_mode_bg = 0x000033ca;
        public static final int day_night_mode_item = 0x000033cb;
        public static final int default_carreport_bubble = 0x000033cc;
        public static final int default_common_carlocation_compass = 0x000033cd;
        public static final int default_common_carlocation_compass_east_day = 0x000033ce;
        public static final int default_common_carlocation_compass_east_night = 0x000033cf;
        public static final int default_common_carlocation_compass_night = 0x000033d0;
        /**
         * Nouth is the literal field name. Code elsewhere that uses this constant must spell it
         * the same way.
         */
        public static final int default_common_carlocation_compass_nouth_day = 0x000033d1;
        public static final int default_common_carlocation_compass_nouth_night = 0x000033d2;
        public static final int default_common_carlocation_compass_south_day = 0x000033d3;
        public static final int default_common_carlocation_compass_south_night = 0x000033d4;
        public static final int default_common_carlocation_compass_west_day = 0x000033d5;
        public static final int default_common_carlocation_compass_west_night = 0x000033d6;
        public static final int default_common_route_foot_greenpoint = 0x000033d7;
        public static final int default_label_bg = 0x000033d8;
        public static final int default_layer_camera_combine_day = 0x000033d9;
        public static final int default_layer_camera_combine_night = 0x000033da;
        public static final int default_layer_texture_roadclose_normal = 0x000033db;
        public static final int default_navi_atm_highlighted = 0x000033dc;
        public static final int default_navi_atm_normal = 0x000033dd;
        public static final int default_navi_electric_highlighted = 0x000033de;
        public static final int default_navi_electric_normal = 0x000033df;
        public static final int default_navi_gas_highlighted = 0x000033e0;
        public static final int default_navi_gas_normal = 0x000033e1;
        public static final int default_navi_layer_bus_0 = 0x000033e2;
        public static final int default_navi_layer_bus_1 = 0x000033e3;
        public static final int default_navi_layer_bus_2 = 0x000033e4;
        /**
         * The numbered suffixes skip 3 and jump from 2 to 4, yet the values stay contiguous:
         * 0x33e4 is followed by 0x33e5. A suffix says nothing about the value. Code must not
         * compute a neighbour's value from the suffix number.
         */
        public static final int default_navi_layer_bus_4 = 0x000033e5;
        /**
         * The same 0, 1, 2, 4 suffix pattern repeats in each default_navi_layer set. Each set is
         * still a separate block of four consecutive values. For example, the camera set runs
         * 0x33e6 to 0x33e9.
         */
        public static final int default_navi_layer_camera_0 = 0x000033e6;
        public static final int default_navi_layer_camera_1 = 0x000033e7;
        public static final int default_navi_layer_camera_2 = 0x000033e8;
        public static final int default_navi_layer_camera_4 = 0x000033e9;
        public static final int default_navi_layer_emergency_0 = 0x000033ea;
        public static final int default_navi_layer_emergency_1 = 0x000033eb;
        public static final int default_navi_layer_emergency_2 = 0x000033ec;
        public static final int default_navi_layer_emergency_4 = 0x000033ed;
        public static final int default_navi_layer_light_0 = 0x000033ee;
        public static final int default_navi_layer_light_1 = 0x000033ef;
        public static final int default_navi_layer_light_2 = 0x000033f0;
        public static final int default_navi_layer_light_4 = 0x000033f1;
        public static final int default_navi_layer_speed_additional = 0x000033f2;
        public static final int default_navi_layer_speed_left = 0x000033f3;
        public static final int default_navi_layer_speed_normal = 0x000033f4;
        public static final int default_navi_layer_speed_right = 0x000033f5;
        public static final int default_navi_layer_test_speed_0 = 0x000033f6;
        public static final int default_navi_layer_test_speed_1 = 0x000033f7;
        public static final int default_navi_layer_test_speed_2 = 0x000033f8;
        public static final int default_navi_layer_test_speed_4 = 0x000033f9;
        public static final int default_navi_layer_unemergency_0 = 0x000033fa;
        public static final int default_navi_layer_unemergency_1 = 0x000033fb;
        public static final int default_navi_layer_unemergency_2 = 0x000033fc;
        public static final int default_navi_layer_unemergency_4 = 0x000033fd;
        /**
         * 0x33fe is followed by 0x33ff and then 0x3400. The run carries over into the next hex
         * digit with no gap. The single rule is still one greater than the entry above.
         */
        public static final int default_navi_new_location = 0x000033fe;
        public static final int default_navi_new_location_big = 0x000033ff;
        public static final int default_navi_oil_highlighted = 0x00003400;
        public static final int default_navi_oil_normal = 0x00003401;
        public static final int default_navi_oil_sh_highlighted = 0x00003402;
        public static final int default_navi_oil_sh_normal = 0x00003403;
        public static final int default_navi_oil_sy_highlighted = 0x00003404;
        public static final int default_navi_oil_sy_normal = 0x00003405;
        public static final int default_navi_repair_highlighted = 0x00003406;
        public static final int default_navi_repair_normal = 0x00003407;
        public static final int default_navi_restarea_highlighted = 0x00003408;
        public static final int default_navi_restarea_normal = 0x00003409;
        public static final int default_navi_route_brakes = 0x0000340a;
        public static final int default_navi_route_overspeed = 0x0000340b;
        public static final int default_navi_route_rush = 0x0000340c;
        public static final int default_navi_route_trafficlight = 0x0000340d;
        public static final int default_navi_route_trafficlight_night = 0x0000340e;
        public static final int default_navi_route_turn = 0x0000340f;
        public static final int default_navi_routedash_bg = 0x00003410;
        public static final int default_navi_startpoint = 0x00003411;
        public static final int default_navi_toilet_highlighted = 0x00003412;
        public static final int default_navi_toilet_normal = 0x00003413;
        public static final int default_navi_truck_limit_height = 0x00003414;
        public static final int default_navi_truck_limit_width = 0x00003415;
        public static final int default_path_layer_texture_accident_bubble = 0x00003416;
        public static final int default_path_layer_texture_accident_normal = 0x00003417;
        public static final int default_path_layer_texture_announcement_bubble = 0x00003418;
        public static final int default_path_layer_texture_announcement_normal = 0x00003419;
        public static final int default_path_layer_texture_construct_bubble = 0x0000341a;
        public static final int default_path_layer_texture_construct_normal = 0x0000341b;
        public static final int default_path_layer_texture_densefog_bubble = 0x0000341c;
        public static final int default_path_layer_texture_densefog_normal = 0x0000341d;
        public static final int default_path_layer_texture_fixed_bubble = 0x0000341e;
        public static final int default_path_layer_texture_fixed_normal = 0x0000341f;
        public static final int default_path_layer_texture_heavysnow_bubble = 0x00003420;
        public static final int default_path_layer_texture_heavysnow_normal = 0x00003421;
        public static final int default_path_layer_texture_obstacle_bubble = 0x00003422;
        public static final int default_path_layer_texture_obstacle_normal = 0x00003423;
        public static final int default_path_layer_texture_police_normal = 0x00003424;
        public static final int default_path_layer_texture_roadclose_bubble = 0x00003425;
        public static final int default_path_layer_texture_roadclose_normal = 0x00003426;
        public static final int default_path_layer_texture_slow_bubble = 0x00003427;
        public static final int default_path_layer_texture_slow_normal = 0x00003428;
        public static final int default_path_layer_texture_trafficcontrol_bubble = 0x00003429;
        public static final int default_path_layer_texture_trafficcontrol_normal = 0x0000342a;
        public static final int default_path_layer_texture_virtual_bubble = 0x0000342b;
        public static final int default_path_layer_texture_virtual_normal = 0x0000342c;
        public static final int default_path_layer_texture_warning_bubble = 0x0000342d;
        public static final int default_path_layer_texture_warning_normal = 0x0000342e;
        public static final int default_path_layer_texture_water_bubble = 0x0000342f;
        public static final int default_path_layer_texture_water_normal = 0x00003430;
        public static final int default_path_map_ferry_normal = 0x00003431;
        /**
         * This set has a 3 in its suffixes, unlike the 0, 1, 2, 4 sets above. It spans 0x3432 to
         * 0x3436, five consecutive values.
         */
        public static final int default_path_map_forbidden_0 = 0x00003432;
        public static final int default_path_map_forbidden_1 = 0x00003433;
        public static final int default_path_map_forbidden_2 = 0x00003434;
        public static final int default_path_map_forbidden_3 = 0x00003435;
        public static final int default_path_map_forbidden_4 = 0x00003436;
        /**
         * Numeric suffixes such as 81 and 82 are part of the name only. These fields hold 0x3437
         * and 0x3438, not values derived from those numbers.
         */
        public static final int default_path_map_roadfacility_81 = 0x00003437;
        public static final int default_path_map_roadfacility_82 = 0x00003438;
        public static final int default_path_map_walk_normal = 0x00003439;
        public static final int default_ptr_rotate = 0x0000343a;
        public static final int default_search_homepage_history_bus = 0x0000343b;
        public static final int default_search_homepage_history_subway = 0x0000343c;
        public static final int dele_new = 0x0000343d;
        public static final int design_bottom_navigation_item_background = 0x0000343e;
        public static final int design_fab_background = 0x0000343f;
        public static final int design_ic_visibility = 0x00003440;
        public static final int design_ic_visibility_off = 0x00003441;
        public static final int design_password_eye = 0x00003442;
        public static final int design_snackbar_background = 0x00003443;
        public static final int destroy_acconut_icon = 0x00003444;
        /**
         * The dial_0 to dial_9 values run from 0x3445 to 0x344e, in step with the digit. So dial_0
         * + n gives dial_n for n in 0 to 9. This holds only because no other name sorts between
         * these ten.
         */
        public static final int dial_0 = 0x00003445;
        public static final int dial_1 = 0x00003446;
        public static final int dial_2 = 0x00003447;
        public static final int dial_3 = 0x00003448;
        public static final int dial_4 = 0x00003449;
        public static final int dial_5 = 0x0000344a;
        public static final int dial_6 = 0x0000344b;
        public static final int dial_7 = 0x0000344c;
        public static final int dial_8 = 0x0000344d;
        public static final int dial_9 = 0x0000344e;
        public static final int dial_button_normal = 0x0000344f;
        public static final int dial_cancel = 0x00003450;
        public static final int dial_cancel_pressed = 0x00003451;
        /**
         * Dial_sharp and dial_x are not part of the digit run. Both sort after
         * dial_cancel_pressed, so adding 10 or 11 to dial_0 lands on dial_button_normal and
         * dial_cancel instead.
         */
        public static final int dial_sharp = 0x00003452;
        public static final int dial_x = 0x00003453;
        public static final int dialog_bg = 0x00003454;
        public static final int dialog_ble_base_bg = 0x00003455;
        public static final int dialog_friend_action_left_bg = 0x00003456;
        public static final int dialog_friend_action_middle_bg = 0x00003457;
        public static final int dialog_friend_action_right_bg = 0x00003458;
        public static final int dialog_friend_icon_close = 0x00003459;
        public static final int dialog_friend_icon_close_normal = 0x0000345a;
        public static final int dialog_friend_icon_close_pressed = 0x0000345b;
        public static final int dialog_friend_only_action_bg = 0x0000345c;
        public static final int dialog_gender_button = 0x0000345d;
        public static final int dialog_item_bg = 0x0000345e;
        public static final int dialog_item_left_bg = 0x0000345f;
        public static final int dialog_item_right_bg = 0x00003460;
        public static final int dialog_item_top_bg = 0x00003461;
        public static final int dialog_loading_45 = 0x00003462;
        public static final int dialog_multi_user_bg = 0x00003463;
        public static final int dialog_multi_user_item_divider = 0x00003464;
        public static final int dialog_silence_item_bottom_bg = 0x00003465;
        public static final int dialog_silence_item_center_bg = 0x00003466;
        public static final int dialog_speech_normal = 0x00003467;
        public static final int dialog_speech_select = 0x00003468;
        public static final int dialog_system_personal_details_gender_bg = 0x00003469;
        public static final int dialog_tyre_study_bg = 0x0000346a;
        public static final int dialog_user_top_bg = 0x0000346b;
        public static final int dianzan_off = 0x0000346c;
        public static final int dianzhan = 0x0000346d;
        public static final int dianzhan_home = 0x0000346e;
        public static final int dim = 0x0000346f;
        public static final int direction_function_bg = 0x00003470;
        public static final int direction_function_point_black = 0x00003471;
        public static final int direction_function_point_light = 0x00003472;
        public static final int discovery = 0x00003473;
        /**
         * Discovery002 sorts right after discovery because the digit 0 comes before the
         * underscore. It therefore takes 0x3474, ahead of the discovery_select entries.
         */
        public static final int discovery002 = 0x00003474;
        public static final int discovery_select = 0x00003475;
        public static final int discovery_select002 = 0x00003476;
        public static final int discovery_selectold002 = 0x00003477;
        public static final int divider_create_or_join = 0x00003478;
        public static final int divider_debug_item = 0x00003479;
        public static final int divider_mirror_follow_control = 0x0000347a;
        public static final int divider_muli_select = 0x0000347b;
        public static final int divider_neutral_destination_bar = 0x0000347c;
        public static final int divider_phone_control_car_item = 0x0000347d;
        public static final int dongtai = 0x0000347e;
        public static final int download_progressbar_bg = 0x0000347f;
        public static final int drawable_face_beauty = 0x00003480;
        public static final int drawable_face_filter = 0x00003481;
        public static final int drawable_face_move = 0x00003482;
        public static final int drawable_ota_progress = 0x00003483;
        public static final int drawable_panda_protocol_back = 0x00003484;
        public static final int drawable_silence_check_button = 0x00003485;
        public static final int drive_icon_restrict = 0x00003486;
        public static final int drive_icon_restrict_hl = 0x00003487;
        public static final int drive_map_lr_feeroad = 0x00003488;
        public static final int drive_map_lr_nofeeroad = 0x00003489;
        public static final int drive_traffic_accident_accident = 0x0000348a;
        public static final int drive_traffic_construction = 0x0000348b;
        public static final int drive_traffic_police_law_enforce = 0x0000348c;
        public static final int drive_traffic_ponding = 0x0000348d;
        public static final int drive_traffic_road_slow = 0x0000348e;
        public static final int drive_traffic_suspected = 0x0000348f;
        public static final int driver_common_top_input_bg = 0x00003490;
        public static final int driver_destination_search_top_search_bg = 0x00003491;
        public static final int driver_destination_search_top_search_button_selector = 0x00003492;
        public static final int driver_fav_edit_bg_night = 0x00003493;
        public static final int driver_favorite_icon_add = 0x00003494;
        public static final int driver_favorite_icon_add_normal = 0x00003495;
        public static final int driver_favorite_icon_add_pressed = 0x00003496;
        public static final int driver_favorite_icon_delete = 0x00003497;
        public static final int driver_follow_icon_back_normal = 0x00003498;
        public static final int driver_follow_icon_back_pressed = 0x00003499;
        public static final int driver_follow_icon_light_back = 0x0000349a;
        public static final int driver_follow_icon_light_map_back = 0x0000349b;
        public static final int driver_follow_icon_light_offline = 0x0000349c;
        public static final int driver_follow_icon_light_offline_normal = 0x0000349d;
        public static final int driver_follow_icon_light_offline_pressed = 0x0000349e;
        public static final int driver_follow_icon_light_search = 0x0000349f;
        public static final int driver_follow_icon_light_text_message = 0x000034a0;
        public static final int driver_follow_icon_light_voice = 0x000034a1;
        public static final int driver_follow_icon_night_back = 0x000034a2;
        public static final int driver_follow_icon_night_map_back = 0x000034a3;
        public static final int driver_follow_icon_night_offline = 0x000034a4;
        public static final int driver_follow_icon_night_offline_normal = 0x000034a5;
        public static final int driver_follow_icon_night_offline_pressed = 0x000034a6;
        public static final int driver_follow_icon_night_search = 0x000034a7;
        public static final int driver_follow_icon_night_text_message = 0x000034a8;
        public static final int driver_follow_icon_offline_map_guide_close = 0x000034a9;
        public static final int driver_follow_icon_search_normal = 0x000034aa;
        public static final int driver_follow_icon_search_pressed = 0x000034ab;
        public static final int driver_follow_new_bottom_action_parent_light_bg = 0x000034ac;
        public static final int driver_follow_new_bottom_action_parent_night_bg = 0x000034ad;
        public static final int driver_follow_new_bottom_bar_light_bg = 0x000034ae;
        public static final int driver_follow_new_bottom_bar_night_bg = 0x000034af;
        public static final int driver_follow_new_icon_already_favorite = 0x000034b0;
        public static final int driver_follow_new_icon_distance = 0x000034b1;
        public static final int driver_follow_new_icon_favorite = 0x000034b2;
        public static final int driver_follow_new_icon_navigation = 0x000034b3;
        public static final int driver_follow_new_left_speed_bg = 0x000034b4;
        public static final int driver_follow_offline_map_guide_bg = 0x000034b5;
        public static final int driver_icon_common_destination_company = 0x000034b6;
        public static final int driver_icon_common_destination_favorite = 0x000034b7;
        public static final int driver_icon_common_destination_home = 0x000034b8;
        public static final int driver_icon_common_destination_nearby = 0x000034b9;
        public static final int driver_navigation_bg_light_speed = 0x000034ba;
        public static final int driver_navigation_bg_night_speed = 0x000034bb;
        public static final int driver_navigation_continue_navigate_land_bg = 0x000034bc;
        public static final int driver_navigation_end_bg_park_info_window = 0x000034bd;
        public static final int driver_navigation_end_icon_exit = 0x000034be;
        public static final int driver_navigation_end_icon_exit_normal = 0x000034bf;
        public static final int driver_navigation_end_icon_exit_pressed = 0x000034c0;
        public static final int driver_navigation_end_icon_item_bg = 0x000034c1;
        public static final int driver_navigation_end_icon_park = 0x000034c2;
        public static final int driver_navigation_end_icon_park_checked = 0x000034c3;
        public static final int driver_navigation_end_icon_park_normal = 0x000034c4;
        public static final int driver_navigation_icon_light_preview = 0x000034c5;
        public static final int driver_navigation_icon_light_re_plan = 0x000034c6;
        public static final int driver_navigation_icon_light_setting = 0x000034c7;
        public static final int driver_navigation_icon_light_setting_normal = 0x000034c8;
        public static final int driver_navigation_icon_light_setting_pressed = 0x000034c9;
        public static final int driver_navigation_icon_navigation_progress_point = 0x000034ca;
        public static final int driver_navigation_icon_night_preview = 0x000034cb;
        public static final int driver_navigation_icon_night_re_plan = 0x000034cc;
        public static final int driver_navigation_icon_night_setting = 0x000034cd;
        public static final int driver_navigation_icon_night_setting_normal = 0x000034ce;
        public static final int driver_navigation_icon_night_setting_pressed = 0x000034cf;
        public static final int driver_navigation_icon_preview_normal = 0x000034d0;
        public static final int driver_navigation_icon_preview_pressed = 0x000034d1;
        public static final int driver_navigation_icon_re_plan_normal = 0x000034d2;
        public static final int driver_navigation_icon_re_plan_pressed = 0x000034d3;
        public static final int driver_navigation_icon_satellites_failure = 0x000034d4;
        public static final int driver_navigation_icon_satellites_success = 0x000034d5;
        public static final int driver_navigation_icon_wrc_broadcast = 0x000034d6;
        public static final int driver_navigation_icon_wrc_continue_navigation = 0x000034d7;
        public static final int driver_navigation_icon_wrc_disabled_request_speak = 0x000034d8;
        public static final int driver_navigation_icon_wrc_mute = 0x000034d9;
        public static final int driver_navigation_icon_wrc_preview_plan = 0x000034da;
        public static final int driver_navigation_icon_wrc_re_plan = 0x000034db;
        public static final int driver_navigation_icon_wrc_request_speak = 0x000034dc;
        public static final int driver_navigation_icon_wrc_see_all_member = 0x000034dd;
        public static final int driver_navigation_info_bg = 0x000034de;
        public static final int driver_navigation_info_bg_cross = 0x000034df;
        public static final int driver_navigation_interval_camera_bg_high = 0x000034e0;
        public static final int driver_navigation_interval_camera_bg_normal = 0x000034e1;
        public static final int driver_navigation_setting_icon_avoid_congestion = 0x000034e2;
        public static final int driver_navigation_setting_icon_avoid_cost = 0x000034e3;
        public static final int driver_navigation_setting_icon_avoid_high_speed = 0x000034e4;
        public static final int driver_navigation_setting_icon_priority_high_speed = 0x000034e5;
        public static final int driver_navigation_setting_item_divider = 0x000034e6;
        public static final int driver_navigation_speed_bg_high = 0x000034e7;
        public static final int driver_navigation_speed_bg_normal = 0x000034e8;
        public static final int driver_nearby_bottom_item_normal = 0x000034e9;
        public static final int driver_nearby_bottom_item_selected = 0x000034ea;
        public static final int driver_nearby_item_atm = 0x000034eb;
        public static final int driver_nearby_item_food = 0x000034ec;
        public static final int driver_nearby_item_gas_station = 0x000034ed;
        public static final int driver_nearby_item_hospital = 0x000034ee;
        public static final int driver_nearby_item_hotel = 0x000034ef;
        public static final int driver_nearby_item_maintenance = 0x000034f0;
        public static final int driver_nearby_item_park = 0x000034f1;
        public static final int driver_nearby_item_supermarket = 0x000034f2;
        public static final int driver_route_select_icon_marker_strategy = 0x000034f3;
        public static final int driver_route_select_icon_marker_strategy_checked = 0x000034f4;
        public static final int driver_route_select_icon_marker_strategy_normal = 0x000034f5;
        public static final int driver_search_list_view_item_type_poi_selector = 0x000034f6;
        public static final int driver_search_result_item_divider = 0x000034f7;
        public static final int driver_search_result_layer_action_left = 0x000034f8;
        public static final int driver_search_result_layer_action_right = 0x000034f9;
        public static final int driver_search_result_toggle_land_bg = 0x000034fa;
        public static final int ec_amap_bg_speed_limit = 0x000034fb;
        public static final int ec_amap_navi_camera = 0x000034fc;
        public static final int ec_amap_navi_direction = 0x000034fd;
        public static final int ec_amap_navi_lbs_custtexture = 0x000034fe;
        public static final int ec_amap_navi_lbs_custtexture_bad = 0x000034ff;
        /**
         * This is the highest value in the group, 0x3500 or 13568 decimal. A new entry that sorts
         * after this name and keeps the pattern would take 0x3501.
         */
        public static final int ec_amap_navi_lbs_custtexture_bad_unselected = 0x00003500;

	/**
	 * Each field here is a static final int set from a constant, so javac copies the value into
	 * every class that reads it. A changed value reaches those classes only when they are
	 * recompiled; a class built earlier keeps the old number. Because they are compile-time
	 * constants, these fields can also be used as switch case labels or annotation arguments,
	 * which a non-constant field could not.
	 */
		/**
		 * The values rise by exactly one per line, from 0x3e2c here to 0x3f47 on the last entry.
		 * That gives 0x3f47 - 0x3e2c + 1 = 284 distinct ids, with no gap and no duplicate. The
		 * entry at zero-based position n holds 0x3e2c + n. For example, position 10, the assist
		 * over-speed entry, is 0x3e2c + 10 = 0x3e36.
		 */
		public static final int nsdk_drawable_result_ui_tesla_send_route = 0x3e2c;
		public static final int nsdk_drawable_rg_3d_car_logo_confirm_btn = 0x3e2d;
		/**
		 * Entries are ordered by name in plain character order, and the numbers follow that order.
		 * When one name is a prefix of another, the shorter name comes first, as with this _bg
		 * variant after its button. Inserting a new name at its sorted place while keeping the +1
		 * step shifts every later value up by one. That in turn changes the number compiled into
		 * each caller of those later names.
		 */
		public static final int nsdk_drawable_rg_3d_car_logo_confirm_btn_bg = 0x3e2e;
		public static final int nsdk_drawable_rg_arrive_dest_park_desc = 0x3e2f;
		public static final int nsdk_drawable_rg_arrive_dest_park_goto = 0x3e30;
		public static final int nsdk_drawable_rg_arrive_dest_park_normal = 0x3e31;
		public static final int nsdk_drawable_rg_arrive_remind_restaurant = 0x3e32;
		public static final int nsdk_drawable_rg_asr_user_guide = 0x3e33;
		public static final int nsdk_drawable_rg_assist_eta_arrival_time_bg = 0x3e34;
		public static final int nsdk_drawable_rg_assist_normal_speed = 0x3e35;
		public static final int nsdk_drawable_rg_assist_over_speed = 0x3e36;
		public static final int nsdk_drawable_rg_assist_overspeed_anim_bg = 0x3e37;
		public static final int nsdk_drawable_rg_bg_space_search_catalog_prj = 0x3e38;
		public static final int nsdk_drawable_rg_bg_space_search_catalog_prj_pressed = 0x3e39;
		/**
		 * The off/on and normal/pressed variants are separate constants. They are one step apart
		 * only because their names sort next to each other, not because the values encode any
		 * link. A caller that switches state must name each constant itself rather than adding an
		 * offset. Such an offset would break as soon as a name sorting between them is inserted.
		 */
		public static final int nsdk_drawable_rg_btn_switch_off_normal = 0x3e3a;
		public static final int nsdk_drawable_rg_btn_switch_off_pressed = 0x3e3b;
		public static final int nsdk_drawable_rg_btn_switch_on_normal = 0x3e3c;
		public static final int nsdk_drawable_rg_btn_switch_on_pressed = 0x3e3d;
		public static final int nsdk_drawable_rg_cp_bluetooth = 0x3e3e;
		public static final int nsdk_drawable_rg_cp_voice_open_off = 0x3e3f;
		public static final int nsdk_drawable_rg_cp_voice_open_on = 0x3e40;
		public static final int nsdk_drawable_rg_cp_voice_quiet_off = 0x3e41;
		public static final int nsdk_drawable_rg_cp_voice_quiet_on = 0x3e42;
		public static final int nsdk_drawable_rg_cp_voice_quiet_red = 0x3e43;
		public static final int nsdk_drawable_rg_cp_voice_warning_off = 0x3e44;
		public static final int nsdk_drawable_rg_cp_voice_warning_on = 0x3e45;
		public static final int nsdk_drawable_rg_cruise_accident = 0x3e46;
		public static final int nsdk_drawable_rg_cruise_blindbend_continuous = 0x3e47;
		public static final int nsdk_drawable_rg_cruise_blindbend_left = 0x3e48;
		public static final int nsdk_drawable_rg_cruise_blindbend_reverse = 0x3e49;
		public static final int nsdk_drawable_rg_cruise_blindbend_right = 0x3e4a;
		public static final int nsdk_drawable_rg_cruise_blindslope = 0x3e4b;
		public static final int nsdk_drawable_rg_cruise_blindslope_down = 0x3e4c;
		public static final int nsdk_drawable_rg_cruise_blindslope_up = 0x3e4d;
		public static final int nsdk_drawable_rg_cruise_bridge = 0x3e4e;
		public static final int nsdk_drawable_rg_cruise_children = 0x3e4f;
		public static final int nsdk_drawable_rg_cruise_crosswind = 0x3e50;
		public static final int nsdk_drawable_rg_cruise_hillsidedangerous = 0x3e51;
		public static final int nsdk_drawable_rg_cruise_honk = 0x3e52;
		public static final int nsdk_drawable_rg_cruise_joint_left = 0x3e53;
		public static final int nsdk_drawable_rg_cruise_joint_right = 0x3e54;
		public static final int nsdk_drawable_rg_cruise_limitcamera = 0x3e55;
		public static final int nsdk_drawable_rg_cruise_lowspeed = 0x3e56;
		public static final int nsdk_drawable_rg_cruise_narrow_both = 0x3e57;
		public static final int nsdk_drawable_rg_cruise_narrow_left = 0x3e58;
		public static final int nsdk_drawable_rg_cruise_narrow_right = 0x3e59;
		public static final int nsdk_drawable_rg_cruise_narrowbridge = 0x3e5a;
		public static final int nsdk_drawable_rg_cruise_overtakeforbidden = 0x3e5b;
		public static final int nsdk_drawable_rg_cruise_peccanrycamera = 0x3e5c;
		public static final int nsdk_drawable_rg_cruise_railway_managed = 0x3e5d;
		public static final int nsdk_drawable_rg_cruise_railway_unmanaged = 0x3e5e;
		public static final int nsdk_drawable_rg_cruise_rockfall_left = 0x3e5f;
		public static final int nsdk_drawable_rg_cruise_rockfall_right = 0x3e60;
		public static final int nsdk_drawable_rg_cruise_slip = 0x3e61;
		public static final int nsdk_drawable_rg_cruise_tunnel = 0x3e62;
		public static final int nsdk_drawable_rg_cruise_underwater = 0x3e63;
		public static final int nsdk_drawable_rg_cruise_uneven = 0x3e64;
		public static final int nsdk_drawable_rg_cruise_viliage = 0x3e65;
		public static final int nsdk_drawable_rg_cruise_zippass = 0x3e66;
		public static final int nsdk_drawable_rg_enlarge_map_exit_bg = 0x3e67;
		public static final int nsdk_drawable_rg_enlargeroadmap_progressbar = 0x3e68;
		public static final int nsdk_drawable_rg_float_bg_left = 0x3e69;
		public static final int nsdk_drawable_rg_float_bg_right = 0x3e6a;
		public static final int nsdk_drawable_rg_float_close = 0x3e6b;
		public static final int nsdk_drawable_rg_gps_progress_bar = 0x3e6c;
		public static final int nsdk_drawable_rg_gps_progressbar_style = 0x3e6d;
		public static final int nsdk_drawable_rg_highway_left_arrow = 0x3e6e;
		public static final int nsdk_drawable_rg_highway_right_arrow = 0x3e6f;
		public static final int nsdk_drawable_rg_highway_straight_arrow = 0x3e70;
		/**
		 * The rg_hud_turn_ entries from 0x3e71 to 0x3e92 form a separate run from the rg_ic_turn_
		 * entries that start at 0x3ec4. A hud name and an ic name that end the same way therefore
		 * never share a value; they differ by at least 0x3ec4 - 0x3e92 = 0x32.
		 */
		public static final int nsdk_drawable_rg_hud_turn_back = 0x3e71;
		public static final int nsdk_drawable_rg_hud_turn_branch_center = 0x3e72;
		public static final int nsdk_drawable_rg_hud_turn_branch_left = 0x3e73;
		public static final int nsdk_drawable_rg_hud_turn_branch_left_straight = 0x3e74;
		public static final int nsdk_drawable_rg_hud_turn_branch_right = 0x3e75;
		public static final int nsdk_drawable_rg_hud_turn_branch_right_straight = 0x3e76;
		public static final int nsdk_drawable_rg_hud_turn_dest = 0x3e77;
		public static final int nsdk_drawable_rg_hud_turn_front = 0x3e78;
		public static final int nsdk_drawable_rg_hud_turn_left = 0x3e79;
		public static final int nsdk_drawable_rg_hud_turn_left_2branch_left = 0x3e7a;
		public static final int nsdk_drawable_rg_hud_turn_left_2branch_right = 0x3e7b;
		public static final int nsdk_drawable_rg_hud_turn_left_3branch_left = 0x3e7c;
		public static final int nsdk_drawable_rg_hud_turn_left_3branch_middle = 0x3e7d;
		public static final int nsdk_drawable_rg_hud_turn_left_3branch_right = 0x3e7e;
		public static final int nsdk_drawable_rg_hud_turn_left_back = 0x3e7f;
		public static final int nsdk_drawable_rg_hud_turn_left_side = 0x3e80;
		public static final int nsdk_drawable_rg_hud_turn_left_side_ic = 0x3e81;
		public static final int nsdk_drawable_rg_hud_turn_left_side_main = 0x3e82;
		public static final int nsdk_drawable_rg_hud_turn_lf_2branch_left = 0x3e83;
		public static final int nsdk_drawable_rg_hud_turn_lf_2branch_right = 0x3e84;
		public static final int nsdk_drawable_rg_hud_turn_rf_2branch_left = 0x3e85;
		public static final int nsdk_drawable_rg_hud_turn_rf_2branch_right = 0x3e86;
		public static final int nsdk_drawable_rg_hud_turn_right = 0x3e87;
		public static final int nsdk_drawable_rg_hud_turn_right_2branch_left = 0x3e88;
		public static final int nsdk_drawable_rg_hud_turn_right_2branch_right = 0x3e89;
		public static final int nsdk_drawable_rg_hud_turn_right_3branch_left = 0x3e8a;
		public static final int nsdk_drawable_rg_hud_turn_right_3branch_middle = 0x3e8b;
		public static final int nsdk_drawable_rg_hud_turn_right_3branch_right = 0x3e8c;
		public static final int nsdk_drawable_rg_hud_turn_right_back = 0x3e8d;
		public static final int nsdk_drawable_rg_hud_turn_right_front = 0x3e8e;
		public static final int nsdk_drawable_rg_hud_turn_right_side = 0x3e8f;
		public static final int nsdk_drawable_rg_hud_turn_right_side_ic = 0x3e90;
		public static final int nsdk_drawable_rg_hud_turn_right_side_main = 0x3e91;
		public static final int nsdk_drawable_rg_hud_turn_tollgate = 0x3e92;
		public static final int nsdk_drawable_rg_hw_bg_blue_bottom = 0x3e93;
		public static final int nsdk_drawable_rg_hw_bg_blue_top = 0x3e94;
		public static final int nsdk_drawable_rg_hw_bg_exit_text = 0x3e95;
		public static final int nsdk_drawable_rg_hw_bg_green_bottom = 0x3e96;
		public static final int nsdk_drawable_rg_hw_bg_green_top = 0x3e97;
		public static final int nsdk_drawable_rg_hw_bg_orange_bottom = 0x3e98;
		public static final int nsdk_drawable_rg_hw_bg_orange_top = 0x3e99;
		public static final int nsdk_drawable_rg_hw_entry = 0x3e9a;
		public static final int nsdk_drawable_rg_hw_exit = 0x3e9b;
		public static final int nsdk_drawable_rg_hw_gate = 0x3e9c;
		public static final int nsdk_drawable_rg_hw_service_area = 0x3e9d;
		public static final int nsdk_drawable_rg_hw_service_charging_station_orange = 0x3e9e;
		public static final int nsdk_drawable_rg_hw_service_charging_station_red = 0x3e9f;
		public static final int nsdk_drawable_rg_hw_service_charging_station_white = 0x3ea0;
		public static final int nsdk_drawable_rg_hw_service_diningroom = 0x3ea1;
		public static final int nsdk_drawable_rg_hw_service_garage = 0x3ea2;
		public static final int nsdk_drawable_rg_hw_service_gas = 0x3ea3;
		public static final int nsdk_drawable_rg_hw_service_park = 0x3ea4;
		public static final int nsdk_drawable_rg_hw_service_parking = 0x3ea5;
		public static final int nsdk_drawable_rg_hw_service_petrol_station = 0x3ea6;
		public static final int nsdk_drawable_rg_hw_service_recreation = 0x3ea7;
		public static final int nsdk_drawable_rg_hw_service_shop = 0x3ea8;
		public static final int nsdk_drawable_rg_hw_service_subscribed = 0x3ea9;
		public static final int nsdk_drawable_rg_hw_service_toilet = 0x3eaa;
		public static final int nsdk_drawable_rg_hw_service_toll_station = 0x3eab;
		public static final int nsdk_drawable_rg_hw_service_unsubscribed = 0x3eac;
		/**
		 * The rg_ic_ group runs from here through 0x3f18. Its turn-icon names with 2branch and
		 * 3branch parts sort digit-first, so a 2branch entry always precedes the 3branch entries
		 * of the same prefix. For example, turn_left_2branch_right at 0x3ee2 comes just before
		 * turn_left_3branch_center at 0x3ee3.
		 */
		public static final int nsdk_drawable_rg_ic_car3d = 0x3ead;
		public static final int nsdk_drawable_rg_ic_fullview = 0x3eae;
		public static final int nsdk_drawable_rg_ic_locate_loading = 0x3eaf;
		public static final int nsdk_drawable_rg_ic_pass_bank = 0x3eb0;
		public static final int nsdk_drawable_rg_ic_pass_charging_station = 0x3eb1;
		public static final int nsdk_drawable_rg_ic_pass_city = 0x3eb2;
		public static final int nsdk_drawable_rg_ic_pass_gas_station = 0x3eb3;
		public static final int nsdk_drawable_rg_ic_pass_hotel = 0x3eb4;
		public static final int nsdk_drawable_rg_ic_pass_restaurant = 0x3eb5;
		public static final int nsdk_drawable_rg_ic_pass_road = 0x3eb6;
		public static final int nsdk_drawable_rg_ic_pass_service = 0x3eb7;
		public static final int nsdk_drawable_rg_ic_pass_tolit = 0x3eb8;
		public static final int nsdk_drawable_rg_ic_pass_weather = 0x3eb9;
		public static final int nsdk_drawable_rg_ic_quit = 0x3eba;
		public static final int nsdk_drawable_rg_ic_rem_dist = 0x3ebb;
		public static final int nsdk_drawable_rg_ic_rem_time = 0x3ebc;
		public static final int nsdk_drawable_rg_ic_satellite_beidou = 0x3ebd;
		public static final int nsdk_drawable_rg_ic_satellite_green = 0x3ebe;
		public static final int nsdk_drawable_rg_ic_satellite_red = 0x3ebf;
		public static final int nsdk_drawable_rg_ic_satellite_white = 0x3ec0;
		public static final int nsdk_drawable_rg_ic_satellite_yellow = 0x3ec1;
		public static final int nsdk_drawable_rg_ic_scale_indicator = 0x3ec2;
		public static final int nsdk_drawable_rg_ic_space_search = 0x3ec3;
		public static final int nsdk_drawable_rg_ic_turn_along = 0x3ec4;
		public static final int nsdk_drawable_rg_ic_turn_back = 0x3ec5;
		public static final int nsdk_drawable_rg_ic_turn_back_2branch_left = 0x3ec6;
		public static final int nsdk_drawable_rg_ic_turn_back_2branch_right = 0x3ec7;
		public static final int nsdk_drawable_rg_ic_turn_back_3branch_center = 0x3ec8;
		public static final int nsdk_drawable_rg_ic_turn_back_3branch_left = 0x3ec9;
		public static final int nsdk_drawable_rg_ic_turn_back_3branch_right = 0x3eca;
		public static final int nsdk_drawable_rg_ic_turn_back_right = 0x3ecb;
		public static final int nsdk_drawable_rg_ic_turn_branch_center = 0x3ecc;
		public static final int nsdk_drawable_rg_ic_turn_branch_left = 0x3ecd;
		public static final int nsdk_drawable_rg_ic_turn_branch_left_straight = 0x3ece;
		public static final int nsdk_drawable_rg_ic_turn_branch_right = 0x3ecf;
		public static final int nsdk_drawable_rg_ic_turn_branch_right_straight = 0x3ed0;
		public static final int nsdk_drawable_rg_ic_turn_dest = 0x3ed1;
		public static final int nsdk_drawable_rg_ic_turn_dest_s = 0x3ed2;
		public static final int nsdk_drawable_rg_ic_turn_front = 0x3ed3;
		public static final int nsdk_drawable_rg_ic_turn_front_2branch_left = 0x3ed4;
		public static final int nsdk_drawable_rg_ic_turn_front_2branch_right = 0x3ed5;
		public static final int nsdk_drawable_rg_ic_turn_front_3branch_left = 0x3ed6;
		public static final int nsdk_drawable_rg_ic_turn_front_3branch_middle = 0x3ed7;
		public static final int nsdk_drawable_rg_ic_turn_front_3branch_right = 0x3ed8;
		public static final int nsdk_drawable_rg_ic_turn_inferry = 0x3ed9;
		public static final int nsdk_drawable_rg_ic_turn_lb_2branch_left = 0x3eda;
		public static final int nsdk_drawable_rg_ic_turn_lb_2branch_right = 0x3edb;
		public static final int nsdk_drawable_rg_ic_turn_lb_3branch_center = 0x3edc;
		public static final int nsdk_drawable_rg_ic_turn_lb_3branch_left = 0x3edd;
		public static final int nsdk_drawable_rg_ic_turn_lb_3branch_right = 0x3ede;
		public static final int nsdk_drawable_rg_ic_turn_lb_notback = 0x3edf;
		public static final int nsdk_drawable_rg_ic_turn_left = 0x3ee0;
		public static final int nsdk_drawable_rg_ic_turn_left_2branch_left = 0x3ee1;
		public static final int nsdk_drawable_rg_ic_turn_left_2branch_right = 0x3ee2;
		public static final int nsdk_drawable_rg_ic_turn_left_3branch_center = 0x3ee3;
		public static final int nsdk_drawable_rg_ic_turn_left_3branch_left = 0x3ee4;
		public static final int nsdk_drawable_rg_ic_turn_left_3branch_middle = 0x3ee5;
		public static final int nsdk_drawable_rg_ic_turn_left_3branch_right = 0x3ee6;
		public static final int nsdk_drawable_rg_ic_turn_left_back = 0x3ee7;
		public static final int nsdk_drawable_rg_ic_turn_left_front = 0x3ee8;
		public static final int nsdk_drawable_rg_ic_turn_left_side = 0x3ee9;
		public static final int nsdk_drawable_rg_ic_turn_left_side_ic = 0x3eea;
		public static final int nsdk_drawable_rg_ic_turn_left_side_main = 0x3eeb;
		public static final int nsdk_drawable_rg_ic_turn_lf_2branch_left = 0x3eec;
		public static final int nsdk_drawable_rg_ic_turn_lf_2branch_right = 0x3eed;
		public static final int nsdk_drawable_rg_ic_turn_lf_3branch_center = 0x3eee;
		public static final int nsdk_drawable_rg_ic_turn_lf_3branch_left = 0x3eef;
		public static final int nsdk_drawable_rg_ic_turn_lf_3branch_right = 0x3ef0;
		public static final int nsdk_drawable_rg_ic_turn_lf_notl = 0x3ef1;
		public static final int nsdk_drawable_rg_ic_turn_near_right_front = 0x3ef2;
		public static final int nsdk_drawable_rg_ic_turn_rb_2branch_left = 0x3ef3;
		public static final int nsdk_drawable_rg_ic_turn_rb_2branch_right = 0x3ef4;
		public static final int nsdk_drawable_rg_ic_turn_rb_3branch_center = 0x3ef5;
		public static final int nsdk_drawable_rg_ic_turn_rb_3branch_left = 0x3ef6;
		public static final int nsdk_drawable_rg_ic_turn_rb_3branch_right = 0x3ef7;
		public static final int nsdk_drawable_rg_ic_turn_rb_notback = 0x3ef8;
		public static final int nsdk_drawable_rg_ic_turn_rf_2branch_left = 0x3ef9;
		public static final int nsdk_drawable_rg_ic_turn_rf_2branch_right = 0x3efa;
		public static final int nsdk_drawable_rg_ic_turn_rf_3branch_center = 0x3efb;
		public static final int nsdk_drawable_rg_ic_turn_rf_3branch_left = 0x3efc;
		public static final int nsdk_drawable_rg_ic_turn_rf_3branch_right = 0x3efd;
		public static final int nsdk_drawable_rg_ic_turn_rf_notr = 0x3efe;
		public static final int nsdk_drawable_rg_ic_turn_right = 0x3eff;
		/**
		 * Going from 0x3eff to 0x3f00 is still a step of one. The carry into the higher hex digit
		 * leaves no hole in the sequence.
		 */
		public static final int nsdk_drawable_rg_ic_turn_right_2branch_left = 0x3f00;
		public static final int nsdk_drawable_rg_ic_turn_right_2branch_right = 0x3f01;
		public static final int nsdk_drawable_rg_ic_turn_right_3branch_center = 0x3f02;
		public static final int nsdk_drawable_rg_ic_turn_right_3branch_left = 0x3f03;
		public static final int nsdk_drawable_rg_ic_turn_right_3branch_middle = 0x3f04;
		public static final int nsdk_drawable_rg_ic_turn_right_3branch_right = 0x3f05;
		public static final int nsdk_drawable_rg_ic_turn_right_back = 0x3f06;
		public static final int nsdk_drawable_rg_ic_turn_right_front = 0x3f07;
		public static final int nsdk_drawable_rg_ic_turn_right_side = 0x3f08;
		public static final int nsdk_drawable_rg_ic_turn_right_side_ic = 0x3f09;
		public static final int nsdk_drawable_rg_ic_turn_right_side_main = 0x3f0a;
		public static final int nsdk_drawable_rg_ic_turn_ring = 0x3f0b;
		public static final int nsdk_drawable_rg_ic_turn_ring_front = 0x3f0c;
		public static final int nsdk_drawable_rg_ic_turn_ring_left = 0x3f0d;
		public static final int nsdk_drawable_rg_ic_turn_ring_leftback = 0x3f0e;
		public static final int nsdk_drawable_rg_ic_turn_ring_leftfront = 0x3f0f;
		public static final int nsdk_drawable_rg_ic_turn_ring_out = 0x3f10;
		public static final int nsdk_drawable_rg_ic_turn_ring_right = 0x3f11;
		public static final int nsdk_drawable_rg_ic_turn_ring_rightback = 0x3f12;
		public static final int nsdk_drawable_rg_ic_turn_ring_rightfront = 0x3f13;
		public static final int nsdk_drawable_rg_ic_turn_ring_turnback = 0x3f14;
		public static final int nsdk_drawable_rg_ic_turn_start = 0x3f15;
		public static final int nsdk_drawable_rg_ic_turn_tollgate = 0x3f16;
		public static final int nsdk_drawable_rg_ic_turn_via_1 = 0x3f17;
		public static final int nsdk_drawable_rg_ic_turn_via_1_s = 0x3f18;
		/**
		 * In character order the underscore sorts before lowercase letters, so every rg_ic_ name
		 * comes before rg_icar_exit_bg even though both start with "ic". The same rule puts the
		 * narrow_ entries before narrowbridge. The run continues across this boundary: 0x3f18 + 1
		 * = 0x3f19.
		 */
		public static final int nsdk_drawable_rg_icar_exit_bg = 0x3f19;
		public static final int nsdk_drawable_rg_jmodel_ic_satellite_green = 0x3f1a;
		public static final int nsdk_drawable_rg_jmodel_ic_satellite_red = 0x3f1b;
		public static final int nsdk_drawable_rg_jmodel_ic_satellite_yellow = 0x3f1c;
		public static final int nsdk_drawable_rg_label_1 = 0x3f1d;
		public static final int nsdk_drawable_rg_label_2 = 0x3f1e;
		public static final int nsdk_drawable_rg_label_3 = 0x3f1f;
		public static final int nsdk_drawable_rg_loc_progress = 0x3f20;
		public static final int nsdk_drawable_rg_loc_progress_bar = 0x3f21;
		public static final int nsdk_drawable_rg_mapmode_bluetooth_usb_guide_blue_oval = 0x3f22;
		public static final int nsdk_drawable_rg_mapmode_guide_3d_exit_bg = 0x3f23;
		public static final int nsdk_drawable_rg_menu_close_default = 0x3f24;
		public static final int nsdk_drawable_rg_menu_close_pressed = 0x3f25;
		public static final int nsdk_drawable_rg_menu_default = 0x3f26;
		public static final int nsdk_drawable_rg_menu_pressed = 0x3f27;
		public static final int nsdk_drawable_rg_more_setting_new_function_bg = 0x3f28;
		public static final int nsdk_drawable_rg_more_setting_toogle_button_bg = 0x3f29;
		public static final int nsdk_drawable_rg_more_setting_toogle_button_left_bg = 0x3f2a;
		public static final int nsdk_drawable_rg_more_setting_toogle_button_middle_bg = 0x3f2b;
		public static final int nsdk_drawable_rg_more_setting_toogle_button_right_bg = 0x3f2c;
		public static final int nsdk_drawable_rg_no_voice_icon = 0x3f2d;
		public static final int nsdk_drawable_rg_notification_bg = 0x3f2e;
		public static final int nsdk_drawable_rg_notification_shadow = 0x3f2f;
		public static final int nsdk_drawable_rg_notification_white_bg = 0x3f30;
		public static final int nsdk_drawable_rg_operable_notification_cancel_btn = 0x3f31;
		public static final int nsdk_drawable_rg_operable_notification_confirm_btn = 0x3f32;
		public static final int nsdk_drawable_rg_pickpoint_bg = 0x3f33;
		public static final int nsdk_drawable_rg_pickpoint_btn_right = 0x3f34;
		public static final int nsdk_drawable_rg_popup_bg = 0x3f35;
		public static final int nsdk_drawable_rg_popup_pointer_button = 0x3f36;
		public static final int nsdk_drawable_rg_quit = 0x3f37;
		public static final int nsdk_drawable_rg_quit_default = 0x3f38;
		public static final int nsdk_drawable_rg_route_desc_bg_above = 0x3f39;
		public static final int nsdk_drawable_rg_route_desc_bg_below = 0x3f3a;
		public static final int nsdk_drawable_rg_route_desc_end_point = 0x3f3b;
		public static final int nsdk_drawable_rg_route_search_bank = 0x3f3c;
		public static final int nsdk_drawable_rg_route_search_bank_new = 0x3f3d;
		public static final int nsdk_drawable_rg_route_search_charging_station = 0x3f3e;
		public static final int nsdk_drawable_rg_route_search_charging_station_new = 0x3f3f;
		public static final int nsdk_drawable_rg_route_search_close = 0x3f40;
		public static final int nsdk_drawable_rg_route_search_gas_station = 0x3f41;
		public static final int nsdk_drawable_rg_route_search_gas_station_new = 0x3f42;
		public static final int nsdk_drawable_rg_route_search_hotel = 0x3f43;
		public static final int nsdk_drawable_rg_route_search_hotel_new = 0x3f44;
		public static final int nsdk_drawable_rg_route_search_park = 0x3f45;
		public static final int nsdk_drawable_rg_route_search_restaurant = 0x3f46;
		/**
		 * This is the last entry, and 0x3f47 is the upper end of the range given at the top of the
		 * block. A name that sorts after this one and is appended below would take the next step
		 * of the run, 0x3f48, and leave every existing value unchanged. Appending is therefore the
		 * only kind of addition that does not force callers to be recompiled.
		 */
		public static final int nsdk_drawable_rg_route_search_service = 0x3f47;

    /**
     * Groups 386 constants, counted as 18669 - 18284 + 1, all named in lower case with
     * underscores. Each name is paired with a distinct int. The values run without gaps from 18284
     * to 18669 in the same order as the names sort. Code that keys on these numbers, such as a
     * switch or a lookup by value, relies on every value being unique.
     */
        /**
         * This is the lowest value in the block. Every later constant is one more than the one
         * before it, so splash is 18284 + 1 = 18285 and splash_003 is 18286.
         */
        public final static int speech_user_default = 18284;

        /**
         * Since the fields are compile-time constants, they can serve as case labels in a switch.
         * The compiler rejects two labels with the same value, so a duplicate number shows up at
         * compile time only where both constants meet in one switch.
         */
        public final static int splash = 18285;

        public final static int splash_003 = 18286;

        public final static int splash_004 = 18287;

        public final static int splash_004_new = 18288;

        public final static int splash_bg_60 = 18289;

        public final static int splash_logo = 18290;

        public final static int splash_logo_bottom = 18291;

        public final static int splash_port_top = 18292;

        public final static int splash_shape = 18293;

        public final static int start_record = 18294;

        public final static int stat_sys_third_app_notify = 18295;

        public final static int statement_agree_bt = 18296;

        public final static int statement_radio_select = 18297;

        public final static int statement_radio_unselect = 18298;

        public final static int statement_refuse_bt = 18299;

        public final static int statement_status_selector = 18300;

        public final static int status_bar_battery_bg_day = 18301;

        public final static int status_bar_battery_bg_night = 18302;

        public final static int status_bar_battery_charging_day = 18303;

        public final static int status_bar_battery_charging_night = 18304;

        public final static int status_bar_battery_cutout_bg_day = 18305;

        public final static int status_bar_battery_cutout_bg_night = 18306;

        public final static int status_bar_battery_cutout_charging_bg_day = 18307;

        public final static int status_bar_battery_cutout_charging_bg_night = 18308;

        public final static int status_bar_battery_cutout_percent_day = 18309;

        public final static int status_bar_battery_cutout_percent_night = 18310;

        public final static int status_bar_bluetooth_day = 18311;

        public final static int status_bar_bluetooth_night = 18312;

        public final static int status_bar_gps_network = 18313;

        public final static int status_bar_gps_strong = 18314;

        public final static int status_bar_gps_weak = 18315;

        public final static int status_bar_volume_cutout_day = 18316;

        public final static int status_bar_volume_cutout_night = 18317;

        public final static int status_bar_volume_day = 18318;

        public final static int status_bar_volume_night = 18319;

        public final static int statusbar_signal_64 = 18320;

        public final static int stop_record = 18321;

        public final static int success_normal = 18322;

        public final static int surprise = 18323;

        public final static int surprise002 = 18324;

        public final static int surprise_selected = 18325;

        public final static int surprise_selected002 = 18326;

        /**
         * The names are used as they stand, including repeated suffixes and their spellings.
         * Renaming a field breaks every source reference to it. Already compiled callers keep
         * working, because they hold the inlined number rather than the name.
         */
        public final static int surprise_selectedold002 = 18327;

        public final static int switch_custom_thumb_off = 18328;

        public final static int switch_custom_thumb_on = 18329;

        public final static int switch_custom_thumb_selector = 18330;

        public final static int switch_custom_track_off = 18331;

        public final static int switch_custom_track_on = 18332;

        public final static int switch_custom_track_selector = 18333;

        public final static int symbol_lane_front_mm = 18334;

        public final static int symbol_lane_front_nn = 18335;

        public final static int symbol_minimap_background_circle_512 = 18336;

        public final static int symbol_minimap_background_circle_512_night = 18337;

        public final static int system_blue_button_selector = 18338;

        public final static int system_bluetooth_recharge = 18339;

        public final static int system_card = 18340;

        public final static int system_card_bg_selector = 18341;

        public final static int system_card_nocorner_bg_selector = 18342;

        public final static int system_card_state_noconer_normal = 18343;

        public final static int system_card_state_noconer_pressed = 18344;

        public final static int system_card_state_normal = 18345;

        public final static int system_checkbox_style_selector = 18346;

        public final static int system_folder = 18347;

        /**
         * This field is spelled exactly as declared, and callers must use that spelling. The name
         * is what sorts it between system_folder and system_more, which matches its value 18348.
         */
        public final static int system_insurfacne = 18348;

        public final static int system_more = 18349;

        public final static int system_more_grey = 18350;

        public final static int system_offline_arrow_tab1 = 18351;

        public final static int system_person_findcar = 18352;

        public final static int system_person_tired = 18353;

        public final static int system_personal_destroy_account_confirm_bg = 18354;

        public final static int system_personal_iv_carlink = 18355;

        public final static int system_personal_iv_footprint = 18356;

        public final static int system_personal_iv_gethardsoft = 18357;

        public final static int system_personal_iv_hardsoftconn = 18358;

        public final static int system_personal_iv_offmap = 18359;

        public final static int system_personal_ranklist_normal = 18360;

        public final static int system_personalcenter_not_login_normal = 18361;

        public final static int system_selected = 18362;

        public final static int system_setting_off = 18363;

        public final static int system_setting_on = 18364;

        public final static int system_topbar_bluetooth_connected_off = 18365;

        public final static int system_topbar_bluetooth_connected_on = 18366;

        public final static int system_topbar_connected_on = 18367;

        public final static int system_topbar_fangkong_off = 18368;

        public final static int system_topbar_fangkong_on = 18369;

        public final static int system_topbar_levin = 18370;

        public final static int system_vip = 18371;

        public final static int tab_car = 18372;

        public final static int tab_car_002 = 18373;

        public final static int tab_car_003 = 18374;

        public final static int tab_car_004 = 18375;

        public final static int tab_car_004_new = 18376;

        public final static int tab_contact = 18377;

        public final static int tab_contact_002 = 18378;

        public final static int tab_contact_003 = 18379;

        public final static int tab_contact_004 = 18380;

        public final static int tab_contact_004_new = 18381;

        public final static int tab_discovery = 18382;

        public final static int tab_discovery_002 = 18383;

        public final static int tab_discovery_003 = 18384;

        public final static int tab_discovery_004 = 18385;

        public final static int tab_discovery_004_new = 18386;

        public final static int tab_mine = 18387;

        public final static int tab_mine_002 = 18388;

        public final static int tab_mine_003 = 18389;

        public final static int tab_mine_004 = 18390;

        public final static int tab_mine_004_new = 18391;

        /**
         * The tab_suprise group is spelled as declared, separately from the surprise group near
         * 18323. The two groups sit apart in both name order and value.
         */
        public final static int tab_suprise = 18392;

        public final static int tab_suprise_002 = 18393;

        public final static int tab_suprise_003 = 18394;

        public final static int tab_suprise_004 = 18395;

        public final static int tab_suprise_004_new = 18396;

        public final static int taem_ic_copy = 18397;

        public final static int taem_ic_exit_nor = 18398;

        public final static int taem_ic_exit_pre = 18399;

        public final static int tag_label_tmc_lightbeam = 18400;

        public final static int talkie_title_radio_button = 18401;

        public final static int talo_dev_exit = 18402;

        public final static int talo_dev_help = 18403;

        public final static int talos_dev_bubble_bg_drawable = 18404;

        public final static int talos_dev_bubble_tip_btn_bg = 18405;

        public final static int talos_dev_ip_reload_btn_bg = 18406;

        public final static int talos_dev_reload_btn_bg = 18407;

        public final static int talos_devtools_click_debug = 18408;

        public final static int talos_devtools_debuging = 18409;

        public final static int talos_devtools_reconnect = 18410;

        public final static int talos_devtools_reload = 18411;

        public final static int talos_devtools_start = 18412;

        public final static int talos_edittext_background = 18413;

        public final static int team_ic_back_nor = 18414;

        public final static int team_ic_back_pre = 18415;

        public final static int test_custom_background = 18416;

        public final static int test_level_drawable = 18417;

        public final static int text_accent_gray_color = 18418;

        public final static int text_chat_message = 18419;

        public final static int text_chat_message2 = 18420;

        public final static int text_chat_other = 18421;

        public final static int text_chat_pop_window = 18422;

        public final static int text_chat_pop_window_press = 18423;

        public final static int text_chat_qm_1_selector = 18424;

        public final static int text_chat_self = 18425;

        public final static int text_pop_select_btn_bg = 18426;

        public final static int text_pop_select_btn_bg_pressed = 18427;

        public final static int text_pop_select_menu_down_bg = 18428;

        public final static int textchat_content_defeat = 18429;

        public final static int textchat_content_sending = 18430;

        public final static int textchat_et_bg = 18431;

        public final static int textchat_et_bg_1 = 18432;

        public final static int textchat_image_button_selector = 18433;

        public final static int textchat_pop_window_bg = 18434;

        public final static int textchat_send_pressed = 18435;

        public final static int textchat_send_unusable = 18436;

        public final static int theme_advertising_bg = 18437;

        public final static int theme_bg_back_pre_app = 18438;

        public final static int theme_bg_button_music_block = 18439;

        public final static int theme_bg_card_group_bg = 18440;

        public final static int theme_bg_card_list_item = 18441;

        public final static int theme_bg_click_select_map_address = 18442;

        public final static int theme_bg_dialog_progress = 18443;

        public final static int theme_bg_dialog_progress_phone = 18444;

        public final static int theme_bg_fennora_permission_item = 18445;

        public final static int theme_bg_follow_map_back = 18446;

        public final static int theme_bg_follow_map_search = 18447;

        public final static int theme_bg_home_mirror_card = 18448;

        public final static int theme_bg_home_mirror_card_cover = 18449;

        public final static int theme_bg_home_mirror_card_land_bottom = 18450;

        public final static int theme_bg_home_mirror_card_land_bottom_disable = 18451;

        public final static int theme_bg_home_mirror_card_land_bottom_left = 18452;

        public final static int theme_bg_home_mirror_card_land_bottom_right = 18453;

        public final static int theme_bg_home_mirror_card_land_full = 18454;

        public final static int theme_bg_home_mirror_card_land_top = 18455;

        public final static int theme_bg_home_mirror_card_land_top_disable = 18456;

        public final static int theme_bg_home_mirror_card_port_left = 18457;

        public final static int theme_bg_home_mirror_card_port_left_disable = 18458;

        public final static int theme_bg_home_mirror_card_port_right = 18459;

        public final static int theme_bg_home_mirror_card_port_right_bottom = 18460;

        public final static int theme_bg_home_mirror_card_port_right_disable = 18461;

        public final static int theme_bg_home_mirror_card_port_right_top = 18462;

        public final static int theme_bg_hud_dark = 18463;

        public final static int theme_bg_hud_light = 18464;

        public final static int theme_bg_keyboard_item = 18465;

        public final static int theme_bg_keyboard_stroke_item = 18466;

        public final static int theme_bg_layer_default = 18467;

        public final static int theme_bg_layer_default_phone = 18468;

        public final static int theme_bg_letter_search = 18469;

        public final static int theme_bg_list_item = 18470;

        public final static int theme_bg_list_item_2 = 18471;

        public final static int theme_bg_map_inputbox = 18472;

        public final static int theme_bg_map_search_enter = 18473;

        public final static int theme_bg_map_talkie_setting_room = 18474;

        public final static int theme_bg_marker_route_arrive_time = 18475;

        public final static int theme_bg_mirror_keyboard_stroke_item = 18476;

        public final static int theme_bg_mirror_toast = 18477;

        public final static int theme_bg_mirror_update_pop = 18478;

        public final static int theme_bg_music_playing = 18479;

        public final static int theme_bg_navi_button = 18480;

        /**
         * A new name added in the middle of the sorted list keeps values both consecutive and in
         * name order only if every later constant shifts up by one. For example, inserting an
         * entry before this one would turn 18481 into 18482 and push every value after it up as
         * well. Any stored or compiled copy of a shifted value would then point at a different
         * name.
         */
        public final static int theme_bg_navi_button_match_parent = 18481;

        public final static int theme_bg_navi_checked_button = 18482;

        public final static int theme_bg_navi_current_road = 18483;

        public final static int theme_bg_navi_interval_speed_high = 18484;

        public final static int theme_bg_navi_interval_speed_normal = 18485;

        public final static int theme_bg_navi_port_bottom = 18486;

        public final static int theme_bg_navi_speed_high = 18487;

        public final static int theme_bg_navi_speed_normal = 18488;

        public final static int theme_bg_p_radius_button = 18489;

        public final static int theme_bg_point = 18490;

        public final static int theme_bg_radius_3_button = 18491;

        public final static int theme_bg_radius_3_button_qq = 18492;

        public final static int theme_bg_radius_3_button_talk = 18493;

        public final static int theme_bg_radius_3_button_talk_group = 18494;

        public final static int theme_bg_radius_3_button_wechat = 18495;

        public final static int theme_bg_radius_5_button = 18496;

        public final static int theme_bg_radius_button = 18497;

        public final static int theme_bg_radius_button_browse_input = 18498;

        public final static int theme_bg_radius_button_mic_trtc = 18499;

        public final static int theme_bg_radius_button_moto = 18500;

        public final static int theme_bg_radius_button_small = 18501;

        public final static int theme_bg_rect_button = 18502;

        public final static int theme_bg_rect_warn_button = 18503;

        public final static int theme_bg_route_button_start_navi_port = 18504;

        public final static int theme_bg_search_result_port_toggle = 18505;

        public final static int theme_bg_set_app_orientation = 18506;

        public final static int theme_bg_split_screen_block = 18507;

        public final static int theme_bg_split_screen_go_destination = 18508;

        public final static int theme_bg_warn_radius_button = 18509;

        public final static int theme_bg_wl_mode_key = 18510;

        public final static int theme_bg_wl_mode_key_icon = 18511;

        public final static int theme_button_bg = 18512;

        public final static int theme_button_navi_protocol_refuse = 18513;

        public final static int theme_button_navi_protocol_sure = 18514;

        public final static int theme_button_rect = 18515;

        public final static int theme_button_voice_resource = 18516;

        public final static int theme_c_cardlist_bg_selector = 18517;

        public final static int theme_c_popup_bg_p2_selector = 18518;

        public final static int theme_c_popup_bg_selector = 18519;

        public final static int theme_c_popup_btn_selector = 18520;

        public final static int theme_car_number_bg = 18521;

        public final static int theme_car_number_click_bg = 18522;

        public final static int theme_checkbox = 18523;

        public final static int theme_danger_img_bg = 18524;

        public final static int theme_dot_check = 18525;

        public final static int theme_dot_normal = 18526;

        public final static int theme_edittext_cursor = 18527;

        public final static int theme_home_float_permission_dot_bg = 18528;

        public final static int theme_ic_card_map_company = 18529;

        public final static int theme_ic_card_map_gas = 18530;

        public final static int theme_ic_card_map_home = 18531;

        public final static int theme_ic_dialog_scan_qr = 18532;

        public final static int theme_ic_follow_map_back = 18533;

        public final static int theme_ic_follow_map_back_dark = 18534;

        public final static int theme_ic_follow_map_back_light = 18535;

        public final static int theme_ic_follow_map_room_message = 18536;

        public final static int theme_ic_follow_map_search = 18537;

        public final static int theme_ic_home_menu = 18538;

        public final static int theme_ic_home_scan_qr = 18539;

        public final static int theme_ic_home_voice = 18540;

        public final static int theme_ic_map_gmute = 18541;

        public final static int theme_ic_map_head_up = 18542;

        public final static int theme_ic_map_location = 18543;

        public final static int theme_ic_map_north_up = 18544;

        public final static int theme_ic_map_poi_navi = 18545;

        public final static int theme_ic_map_room_list = 18546;

        public final static int theme_ic_map_talkie_back = 18547;

        public final static int theme_ic_map_traffic_close = 18548;

        public final static int theme_ic_map_traffic_open = 18549;

        public final static int theme_ic_map_un_gmute = 18550;

        public final static int theme_ic_map_zoom_in = 18551;

        public final static int theme_ic_map_zoom_out = 18552;

        public final static int theme_ic_navi_back_home = 18553;

        public final static int theme_ic_navi_preview = 18554;

        public final static int theme_ic_navi_replan = 18555;

        public final static int theme_ic_navi_switch_main = 18556;

        public final static int theme_ic_navi_switch_side = 18557;

        public final static int theme_ic_navi_zoom_in = 18558;

        public final static int theme_ic_navi_zoom_out = 18559;

        public final static int theme_ic_search_result_port_toggle_down = 18560;

        public final static int theme_ic_search_result_port_toggle_up = 18561;

        public final static int theme_icon_im_tittle_add = 18562;

        public final static int theme_icon_navi_avoid_congestion = 18563;

        public final static int theme_icon_navi_avoid_cost = 18564;

        public final static int theme_icon_navi_avoid_high_speed = 18565;

        public final static int theme_icon_navi_lesscharge = 18566;

        public final static int theme_icon_navi_priority_high_speed = 18567;

        public final static int theme_icon_navi_suggest = 18568;

        public final static int theme_icon_speech_cancel = 18569;

        public final static int theme_input_bg = 18570;

        public final static int theme_ivi_advertising_ic_switch = 18571;

        public final static int theme_ivi_app_ic_select = 18572;

        public final static int theme_ivi_app_ic_select_checked = 18573;

        public final static int theme_ivi_app_ic_select_unchecked = 18574;

        public final static int theme_ivi_app_ic_setting_orientation = 18575;

        public final static int theme_ivi_app_ic_setting_orientation_selector = 18576;

        public final static int theme_ivi_bottom_bar_line = 18577;

        public final static int theme_ivi_bottom_connect = 18578;

        public final static int theme_ivi_bottom_navi = 18579;

        public final static int theme_ivi_bottom_user = 18580;

        public final static int theme_ivi_cardhome_ic_add = 18581;

        public final static int theme_ivi_cardhome_ic_add_normal = 18582;

        public final static int theme_ivi_cardhome_ic_add_pressed = 18583;

        public final static int theme_ivi_cardhome_ic_appmanage = 18584;

        public final static int theme_ivi_cardhome_ic_appmanager_rectangle = 18585;

        public final static int theme_ivi_cardhome_ic_cancel = 18586;

        public final static int theme_ivi_cardhome_ic_cancel_normal = 18587;

        public final static int theme_ivi_cardhome_ic_cancel_pressed = 18588;

        public final static int theme_ivi_cardhome_ic_carcontrol = 18589;

        public final static int theme_ivi_cardhome_ic_central = 18590;

        public final static int theme_ivi_cardhome_ic_company = 18591;

        public final static int theme_ivi_cardhome_ic_company_normal = 18592;

        public final static int theme_ivi_cardhome_ic_company_pressed = 18593;

        public final static int theme_ivi_cardhome_ic_dtp = 18594;

        public final static int theme_ivi_cardhome_ic_game = 18595;

        public final static int theme_ivi_cardhome_ic_grabwheat = 18596;

        public final static int theme_ivi_cardhome_ic_grabwheat_normal = 18597;

        public final static int theme_ivi_cardhome_ic_grabwheat_pressed = 18598;

        public final static int theme_ivi_cardhome_ic_himalaya = 18599;

        public final static int theme_ivi_cardhome_ic_home = 18600;

        public final static int theme_ivi_cardhome_ic_home_normal = 18601;

        public final static int theme_ivi_cardhome_ic_home_pressed = 18602;

        public final static int theme_ivi_cardhome_ic_leave = 18603;

        public final static int theme_ivi_cardhome_ic_leave_normal = 18604;

        public final static int theme_ivi_cardhome_ic_leave_pressed = 18605;

        public final static int theme_ivi_cardhome_ic_localmusic = 18606;

        public final static int theme_ivi_cardhome_ic_mirror = 18607;

        public final static int theme_ivi_cardhome_ic_mirror_for_yf = 18608;

        public final static int theme_ivi_cardhome_ic_mute = 18609;

        public final static int theme_ivi_cardhome_ic_mute_normal = 18610;

        public final static int theme_ivi_cardhome_ic_mute_pressed = 18611;

        public final static int theme_ivi_cardhome_ic_nav = 18612;

        public final static int theme_ivi_cardhome_ic_next = 18613;

        public final static int theme_ivi_cardhome_ic_next_normal = 18614;

        public final static int theme_ivi_cardhome_ic_next_pressed = 18615;

        public final static int theme_ivi_cardhome_ic_paly_normal = 18616;

        public final static int theme_ivi_cardhome_ic_paly_pressed = 18617;

        public final static int theme_ivi_cardhome_ic_pause = 18618;

        public final static int theme_ivi_cardhome_ic_pause_normal = 18619;

        public final static int theme_ivi_cardhome_ic_pause_pressed = 18620;

        public final static int theme_ivi_cardhome_ic_personal = 18621;

        public final static int theme_ivi_cardhome_ic_play = 18622;

        public final static int theme_ivi_cardhome_ic_qqmusic = 18623;

        public final static int theme_ivi_cardhome_ic_qqmusic_disabled = 18624;

        public final static int theme_ivi_cardhome_ic_radio = 18625;

        public final static int theme_ivi_cardhome_ic_setting = 18626;

        public final static int theme_ivi_cardhome_ic_sound = 18627;

        public final static int theme_ivi_cardhome_ic_sound_normal = 18628;

        public final static int theme_ivi_cardhome_ic_sound_pressed = 18629;

        public final static int theme_ivi_cardhome_ic_talk = 18630;

        public final static int theme_ivi_cardhome_ic_tel = 18631;

        public final static int theme_ivi_cardhome_ic_thirdbg = 18632;

        public final static int theme_ivi_cardhome_ic_twinspace = 18633;

        public final static int theme_ivi_cardhome_ic_vivo = 18634;

        public final static int theme_ivi_cardhome_ic_vm_panda = 18635;

        public final static int theme_ivi_cardhome_ic_weather = 18636;

        public final static int theme_ivi_cardhome_ic_wechat = 18637;

        public final static int theme_ivi_common_btn_ic_enter = 18638;

        public final static int theme_ivi_common_control_home = 18639;

        public final static int theme_ivi_common_dock_ic_djmirror_off = 18640;

        public final static int theme_ivi_common_dock_ic_djmirror_off_normal = 18641;

        public final static int theme_ivi_common_dock_ic_djmirror_on = 18642;

        public final static int theme_ivi_common_dock_ic_djmirror_on_normal = 18643;

        public final static int theme_ivi_common_dock_ic_gatherhome = 18644;

        public final static int theme_ivi_common_dock_ic_gatherhome_normal = 18645;

        public final static int theme_ivi_common_dock_ic_himalaya = 18646;

        public final static int theme_ivi_common_dock_ic_himalaya_normal = 18647;

        public final static int theme_ivi_common_dock_ic_himalaya_selected = 18648;

        public final static int theme_ivi_common_dock_ic_home = 18649;

        public final static int theme_ivi_common_dock_ic_home_moto_normal = 18650;

        public final static int theme_ivi_common_dock_ic_home_normal = 18651;

        public final static int theme_ivi_common_dock_ic_home_selected = 18652;

        public final static int theme_ivi_common_dock_ic_music = 18653;

        public final static int theme_ivi_common_dock_ic_music_normal = 18654;

        public final static int theme_ivi_common_dock_ic_music_selected = 18655;

        public final static int theme_ivi_common_dock_ic_nav = 18656;

        public final static int theme_ivi_common_dock_ic_nav_normal = 18657;

        public final static int theme_ivi_common_dock_ic_nav_selected = 18658;

        public final static int theme_ivi_common_dock_ic_overlay_mirror = 18659;

        public final static int theme_ivi_common_dock_ic_overlay_mirror_normal = 18660;

        public final static int theme_ivi_common_dock_ic_qqmusic = 18661;

        public final static int theme_ivi_common_dock_ic_qqmusic_normal = 18662;

        public final static int theme_ivi_common_dock_ic_qqmusic_selected = 18663;

        public final static int theme_ivi_common_dock_ic_radio = 18664;

        public final static int theme_ivi_common_dock_ic_radio_normal = 18665;

        public final static int theme_ivi_common_dock_ic_radio_selected = 18666;

        public final static int theme_ivi_common_dock_ic_virhome = 18667;

        public final static int theme_ivi_common_dock_ic_virhome_normal = 18668;

        /**
         * This is the highest value in the block, 18669. A constant appended after it keeps the
         * values consecutive by taking 18670. Whether that number is free elsewhere cannot be
         * checked from this class alone.
         */
        public final static int theme_ivi_common_dock_ic_virhome_selected = 18669;
  }

  public static final class dimen {
    /**
     * Every field here is static final and set from an int literal, so each one is a compile-time
     * constant. Java copies such values into the classes that read them when those classes are
     * compiled. Changing a number here therefore does nothing for a caller until that caller is
     * recompiled. For the same reason these fields can appear as switch case labels and as
     * annotation values.
     */
        /**
         * Values rise by exactly one per line, from 6893 here to 7303 on the last entry. That is
         * 411 entries, each holding a distinct number. Code that uses these as switch labels or
         * map keys depends on no two of them being equal.
         */
        public static final int navi_dimens_747dp = 6893;
        public static final int navi_dimens_748dp = 6894;
        public static final int navi_dimens_749dp = 6895;
        /**
         * navi_dimens_74dp (6896) comes after navi_dimens_749dp (6895) because '9' sorts before
         * 'd'. The same rule places 75dp after 759dp and 76dp after 769dp, and so on through this
         * block.
         */
        public static final int navi_dimens_74dp = 6896;
        public static final int navi_dimens_750dp = 6897;
        public static final int navi_dimens_751dp = 6898;
        public static final int navi_dimens_752dp = 6899;
        public static final int navi_dimens_753dp = 6900;
        public static final int navi_dimens_754dp = 6901;
        public static final int navi_dimens_755dp = 6902;
        public static final int navi_dimens_756dp = 6903;
        public static final int navi_dimens_757dp = 6904;
        public static final int navi_dimens_758dp = 6905;
        public static final int navi_dimens_759dp = 6906;
        /**
         * navi_dimens_75dp = 6907, directly after navi_dimens_759dp = 6906. It is not adjacent to
         * 74dp, which is 11 values lower at 6896.
         */
        public static final int navi_dimens_75dp = 6907;
        public static final int navi_dimens_760dp = 6908;
        public static final int navi_dimens_761dp = 6909;
        public static final int navi_dimens_762dp = 6910;
        public static final int navi_dimens_763dp = 6911;
        public static final int navi_dimens_764dp = 6912;
        public static final int navi_dimens_765dp = 6913;
        public static final int navi_dimens_766dp = 6914;
        public static final int navi_dimens_767dp = 6915;
        public static final int navi_dimens_768dp = 6916;
        public static final int navi_dimens_769dp = 6917;
        /**
         * navi_dimens_76dp (6918) and nsdk_icar_dimens_76dp (7251) are separate constants with
         * different values. The shared size in their names does not make them interchangeable.
         */
        public static final int navi_dimens_76dp = 6918;
        public static final int navi_dimens_770dp = 6919;
        public static final int navi_dimens_771dp = 6920;
        public static final int navi_dimens_772dp = 6921;
        public static final int navi_dimens_773dp = 6922;
        public static final int navi_dimens_774dp = 6923;
        public static final int navi_dimens_775dp = 6924;
        public static final int navi_dimens_776dp = 6925;
        public static final int navi_dimens_777dp = 6926;
        public static final int navi_dimens_778dp = 6927;
        public static final int navi_dimens_779dp = 6928;
        public static final int navi_dimens_77dp = 6929;
        public static final int navi_dimens_780dp = 6930;
        public static final int navi_dimens_781dp = 6931;
        public static final int navi_dimens_782dp = 6932;
        public static final int navi_dimens_783dp = 6933;
        public static final int navi_dimens_784dp = 6934;
        public static final int navi_dimens_785dp = 6935;
        public static final int navi_dimens_786dp = 6936;
        public static final int navi_dimens_787dp = 6937;
        public static final int navi_dimens_788dp = 6938;
        public static final int navi_dimens_789dp = 6939;
        public static final int navi_dimens_78dp = 6940;
        public static final int navi_dimens_790dp = 6941;
        public static final int navi_dimens_791dp = 6942;
        public static final int navi_dimens_792dp = 6943;
        public static final int navi_dimens_793dp = 6944;
        public static final int navi_dimens_794dp = 6945;
        public static final int navi_dimens_795dp = 6946;
        public static final int navi_dimens_796dp = 6947;
        public static final int navi_dimens_797dp = 6948;
        public static final int navi_dimens_798dp = 6949;
        public static final int navi_dimens_799dp = 6950;
        public static final int navi_dimens_79dp = 6951;
        /**
         * navi_dimens_7dp = 6952 sits between navi_dimens_79dp (6951) and navi_dimens_800dp
         * (6953). Here "7d" sorts after every "79…" name and before "8".
         */
        public static final int navi_dimens_7dp = 6952;
        /**
         * The 800-range names start here at 6953. That is 6953 - 6893 = 60 steps after the first
         * entry in this block, not a value tied to the number 800.
         */
        public static final int navi_dimens_800dp = 6953;
        public static final int navi_dimens_801dp = 6954;
        public static final int navi_dimens_802dp = 6955;
        public static final int navi_dimens_803dp = 6956;
        public static final int navi_dimens_804dp = 6957;
        public static final int navi_dimens_805dp = 6958;
        public static final int navi_dimens_806dp = 6959;
        public static final int navi_dimens_807dp = 6960;
        public static final int navi_dimens_808dp = 6961;
        public static final int navi_dimens_809dp = 6962;
        public static final int navi_dimens_80dp = 6963;
        public static final int navi_dimens_810dp = 6964;
        public static final int navi_dimens_811dp = 6965;
        public static final int navi_dimens_812dp = 6966;
        public static final int navi_dimens_813dp = 6967;
        public static final int navi_dimens_814dp = 6968;
        public static final int navi_dimens_815dp = 6969;
        public static final int navi_dimens_816dp = 6970;
        public static final int navi_dimens_817dp = 6971;
        public static final int navi_dimens_818dp = 6972;
        public static final int navi_dimens_819dp = 6973;
        public static final int navi_dimens_81dp = 6974;
        public static final int navi_dimens_820dp = 6975;
        public static final int navi_dimens_821dp = 6976;
        public static final int navi_dimens_822dp = 6977;
        public static final int navi_dimens_823dp = 6978;
        public static final int navi_dimens_824dp = 6979;
        public static final int navi_dimens_825dp = 6980;
        public static final int navi_dimens_826dp = 6981;
        public static final int navi_dimens_827dp = 6982;
        public static final int navi_dimens_828dp = 6983;
        public static final int navi_dimens_829dp = 6984;
        public static final int navi_dimens_82dp = 6985;
        public static final int navi_dimens_830dp = 6986;
        public static final int navi_dimens_831dp = 6987;
        public static final int navi_dimens_832dp = 6988;
        public static final int navi_dimens_833dp = 6989;
        public static final int navi_dimens_834dp = 6990;
        public static final int navi_dimens_835dp = 6991;
        public static final int navi_dimens_836dp = 6992;
        public static final int navi_dimens_837dp = 6993;
        public static final int navi_dimens_838dp = 6994;
        public static final int navi_dimens_839dp = 6995;
        public static final int navi_dimens_83dp = 6996;
        public static final int navi_dimens_840dp = 6997;
        public static final int navi_dimens_841dp = 6998;
        public static final int navi_dimens_842dp = 6999;
        public static final int navi_dimens_843dp = 7000;
        public static final int navi_dimens_844dp = 7001;
        public static final int navi_dimens_845dp = 7002;
        public static final int navi_dimens_846dp = 7003;
        public static final int navi_dimens_847dp = 7004;
        public static final int navi_dimens_848dp = 7005;
        public static final int navi_dimens_849dp = 7006;
        public static final int navi_dimens_84dp = 7007;
        public static final int navi_dimens_850dp = 7008;
        public static final int navi_dimens_851dp = 7009;
        public static final int navi_dimens_852dp = 7010;
        public static final int navi_dimens_853dp = 7011;
        public static final int navi_dimens_854dp = 7012;
        public static final int navi_dimens_855dp = 7013;
        public static final int navi_dimens_856dp = 7014;
        public static final int navi_dimens_857dp = 7015;
        public static final int navi_dimens_858dp = 7016;
        public static final int navi_dimens_859dp = 7017;
        public static final int navi_dimens_85dp = 7018;
        public static final int navi_dimens_860dp = 7019;
        public static final int navi_dimens_861dp = 7020;
        public static final int navi_dimens_862dp = 7021;
        public static final int navi_dimens_863dp = 7022;
        public static final int navi_dimens_864dp = 7023;
        public static final int navi_dimens_865dp = 7024;
        public static final int navi_dimens_866dp = 7025;
        public static final int navi_dimens_867dp = 7026;
        public static final int navi_dimens_868dp = 7027;
        public static final int navi_dimens_869dp = 7028;
        public static final int navi_dimens_86dp = 7029;
        public static final int navi_dimens_870dp = 7030;
        public static final int navi_dimens_871dp = 7031;
        public static final int navi_dimens_872dp = 7032;
        public static final int navi_dimens_873dp = 7033;
        public static final int navi_dimens_874dp = 7034;
        public static final int navi_dimens_875dp = 7035;
        public static final int navi_dimens_876dp = 7036;
        public static final int navi_dimens_877dp = 7037;
        public static final int navi_dimens_878dp = 7038;
        public static final int navi_dimens_879dp = 7039;
        public static final int navi_dimens_87dp = 7040;
        public static final int navi_dimens_880dp = 7041;
        public static final int navi_dimens_881dp = 7042;
        public static final int navi_dimens_882dp = 7043;
        public static final int navi_dimens_883dp = 7044;
        public static final int navi_dimens_884dp = 7045;
        public static final int navi_dimens_885dp = 7046;
        public static final int navi_dimens_886dp = 7047;
        public static final int navi_dimens_887dp = 7048;
        public static final int navi_dimens_888dp = 7049;
        public static final int navi_dimens_889dp = 7050;
        public static final int navi_dimens_88dp = 7051;
        public static final int navi_dimens_890dp = 7052;
        public static final int navi_dimens_891dp = 7053;
        public static final int navi_dimens_892dp = 7054;
        public static final int navi_dimens_893dp = 7055;
        public static final int navi_dimens_894dp = 7056;
        public static final int navi_dimens_895dp = 7057;
        public static final int navi_dimens_896dp = 7058;
        public static final int navi_dimens_897dp = 7059;
        public static final int navi_dimens_898dp = 7060;
        public static final int navi_dimens_899dp = 7061;
        public static final int navi_dimens_89dp = 7062;
        /**
         * navi_dimens_8dp = 7063 follows navi_dimens_89dp (7062) and precedes navi_dimens_900dp
         * (7064), by the same character-order rule as 7dp.
         */
        public static final int navi_dimens_8dp = 7063;
        /**
         * The 900-range names start at 7064 and run up to navi_dimens_999dp at 7172.
         */
        public static final int navi_dimens_900dp = 7064;
        public static final int navi_dimens_901dp = 7065;
        public static final int navi_dimens_902dp = 7066;
        public static final int navi_dimens_903dp = 7067;
        public static final int navi_dimens_904dp = 7068;
        public static final int navi_dimens_905dp = 7069;
        public static final int navi_dimens_906dp = 7070;
        public static final int navi_dimens_907dp = 7071;
        public static final int navi_dimens_908dp = 7072;
        public static final int navi_dimens_909dp = 7073;
        public static final int navi_dimens_90dp = 7074;
        public static final int navi_dimens_910dp = 7075;
        public static final int navi_dimens_911dp = 7076;
        public static final int navi_dimens_912dp = 7077;
        public static final int navi_dimens_913dp = 7078;
        public static final int navi_dimens_914dp = 7079;
        public static final int navi_dimens_915dp = 7080;
        public static final int navi_dimens_916dp = 7081;
        public static final int navi_dimens_917dp = 7082;
        public static final int navi_dimens_918dp = 7083;
        public static final int navi_dimens_919dp = 7084;
        public static final int navi_dimens_91dp = 7085;
        public static final int navi_dimens_920dp = 7086;
        public static final int navi_dimens_921dp = 7087;
        public static final int navi_dimens_922dp = 7088;
        public static final int navi_dimens_923dp = 7089;
        public static final int navi_dimens_924dp = 7090;
        public static final int navi_dimens_925dp = 7091;
        public static final int navi_dimens_926dp = 7092;
        public static final int navi_dimens_927dp = 7093;
        public static final int navi_dimens_928dp = 7094;
        public static final int navi_dimens_929dp = 7095;
        public static final int navi_dimens_92dp = 7096;
        public static final int navi_dimens_930dp = 7097;
        public static final int navi_dimens_931dp = 7098;
        public static final int navi_dimens_932dp = 7099;
        public static final int navi_dimens_933dp = 7100;
        public static final int navi_dimens_934dp = 7101;
        public static final int navi_dimens_935dp = 7102;
        public static final int navi_dimens_936dp = 7103;
        public static final int navi_dimens_937dp = 7104;
        public static final int navi_dimens_938dp = 7105;
        public static final int navi_dimens_939dp = 7106;
        public static final int navi_dimens_93dp = 7107;
        public static final int navi_dimens_940dp = 7108;
        public static final int navi_dimens_941dp = 7109;
        public static final int navi_dimens_942dp = 7110;
        public static final int navi_dimens_943dp = 7111;
        public static final int navi_dimens_944dp = 7112;
        public static final int navi_dimens_945dp = 7113;
        public static final int navi_dimens_946dp = 7114;
        public static final int navi_dimens_947dp = 7115;
        public static final int navi_dimens_948dp = 7116;
        public static final int navi_dimens_949dp = 7117;
        public static final int navi_dimens_94dp = 7118;
        public static final int navi_dimens_950dp = 7119;
        public static final int navi_dimens_951dp = 7120;
        public static final int navi_dimens_952dp = 7121;
        public static final int navi_dimens_953dp = 7122;
        public static final int navi_dimens_954dp = 7123;
        public static final int navi_dimens_955dp = 7124;
        public static final int navi_dimens_956dp = 7125;
        public static final int navi_dimens_957dp = 7126;
        public static final int navi_dimens_958dp = 7127;
        public static final int navi_dimens_959dp = 7128;
        public static final int navi_dimens_95dp = 7129;
        public static final int navi_dimens_960dp = 7130;
        public static final int navi_dimens_961dp = 7131;
        public static final int navi_dimens_962dp = 7132;
        public static final int navi_dimens_963dp = 7133;
        public static final int navi_dimens_964dp = 7134;
        public static final int navi_dimens_965dp = 7135;
        public static final int navi_dimens_966dp = 7136;
        public static final int navi_dimens_967dp = 7137;
        public static final int navi_dimens_968dp = 7138;
        public static final int navi_dimens_969dp = 7139;
        public static final int navi_dimens_96dp = 7140;
        public static final int navi_dimens_970dp = 7141;
        public static final int navi_dimens_971dp = 7142;
        public static final int navi_dimens_972dp = 7143;
        public static final int navi_dimens_973dp = 7144;
        public static final int navi_dimens_974dp = 7145;
        public static final int navi_dimens_975dp = 7146;
        public static final int navi_dimens_976dp = 7147;
        public static final int navi_dimens_977dp = 7148;
        public static final int navi_dimens_978dp = 7149;
        public static final int navi_dimens_979dp = 7150;
        public static final int navi_dimens_97dp = 7151;
        public static final int navi_dimens_980dp = 7152;
        public static final int navi_dimens_981dp = 7153;
        public static final int navi_dimens_982dp = 7154;
        public static final int navi_dimens_983dp = 7155;
        public static final int navi_dimens_984dp = 7156;
        public static final int navi_dimens_985dp = 7157;
        public static final int navi_dimens_986dp = 7158;
        public static final int navi_dimens_987dp = 7159;
        public static final int navi_dimens_988dp = 7160;
        public static final int navi_dimens_989dp = 7161;
        public static final int navi_dimens_98dp = 7162;
        public static final int navi_dimens_990dp = 7163;
        public static final int navi_dimens_991dp = 7164;
        public static final int navi_dimens_992dp = 7165;
        public static final int navi_dimens_993dp = 7166;
        public static final int navi_dimens_994dp = 7167;
        public static final int navi_dimens_995dp = 7168;
        public static final int navi_dimens_996dp = 7169;
        public static final int navi_dimens_997dp = 7170;
        public static final int navi_dimens_998dp = 7171;
        public static final int navi_dimens_999dp = 7172;
        public static final int navi_dimens_99dp = 7173;
        /**
         * navi_dimens_9dp = 7174 is the last navi_dimens_ entry. The numbering then carries
         * straight on into other names without a gap.
         */
        public static final int navi_dimens_9dp = 7174;
        /**
         * navi_footer_height = 7175 follows the navi_dimens_ run because "navi_d" sorts before
         * "navi_f". The sequence is not restarted per name prefix.
         */
        public static final int navi_footer_height = 7175;
        public static final int navi_header_common_margin = 7176;
        public static final int navi_header_direction_size = 7177;
        public static final int navi_header_f_s_40 = 7178;
        public static final int navi_header_height_p = 7179;
        public static final int navi_header_margin_bottom = 7180;
        public static final int navi_header_width_l = 7181;
        public static final int navi_home_light_width = 7182;
        public static final int navi_info_margin_status = 7183;
        public static final int navi_info_width = 7184;
        public static final int navi_lane_radius = 7185;
        /**
         * The neutral_ names follow the navi_ names because "na" sorts before "ne". The count
         * continues from 7185 to 7186.
         */
        public static final int neutral_home_card_action_icon_size = 7186;
        public static final int neutral_home_card_port_content_size = 7187;
        public static final int neutral_home_card_port_title_begin = 7188;
        public static final int neutral_home_card_port_title_end = 7189;
        public static final int neutral_home_card_port_title_size = 7190;
        /**
         * normal_font_size (7191) sits between the neutral_ entries (up to 7190) and the
         * notification_ entries (from 7192). This follows "neu" < "nor" < "not".
         */
        public static final int normal_font_size = 7191;
        /**
         * The notification_ entries run from 7192 to 7206.
         */
        public static final int notification_action_icon_size = 7192;
        public static final int notification_action_text_size = 7193;
        public static final int notification_big_circle_margin = 7194;
        public static final int notification_content_margin_start = 7195;
        public static final int notification_large_icon_height = 7196;
        public static final int notification_large_icon_width = 7197;
        public static final int notification_main_column_padding_top = 7198;
        public static final int notification_media_narrow_margin = 7199;
        public static final int notification_right_icon_size = 7200;
        public static final int notification_right_side_padding_top = 7201;
        public static final int notification_small_icon_background_padding = 7202;
        public static final int notification_small_icon_size_as_large = 7203;
        public static final int notification_subtext_size = 7204;
        public static final int notification_top_pad = 7205;
        public static final int notification_top_pad_large_text = 7206;
        /**
         * ns_small_text_size = 7207 comes before every nsdk_ name because '_' sorts before 'd'.
         */
        public static final int ns_small_text_size = 7207;
        /**
         * The nsdk_ entries start here at 7208 and continue to the end of the class at 7303, which
         * is 96 values.
         */
        public static final int nsdk_carlife_2d_map_land_radius_size = 7208;
        public static final int nsdk_carlife_2d_map_padding = 7209;
        public static final int nsdk_carlife_2d_map_port_radius_size = 7210;
        public static final int nsdk_checkbox_padding_left = 7211;
        public static final int nsdk_cruise_guide_text_size = 7212;
        public static final int nsdk_cruise_guide_title_text_size = 7213;
        public static final int nsdk_cruise_page_bottom_btn_margin_bottom = 7214;
        public static final int nsdk_cruise_page_margin_both = 7215;
        public static final int nsdk_cruise_page_top_btn_margin_top = 7216;
        public static final int nsdk_cruise_toolbar_elevation = 7217;
        public static final int nsdk_cur_road_name_height = 7218;
        public static final int nsdk_des_reminder_card_margin_left = 7219;
        /**
         * nsdk_dimen_81_7dp is placed by its name like every other entry, after "nsdk_des_" and
         * before "nsdk_driving_". Its value 7220 says nothing about the 81 or 7 in the name.
         */
        public static final int nsdk_dimen_81_7dp = 7220;
        public static final int nsdk_driving_tool_add_attch = 7221;
        public static final int nsdk_driving_tool_button_height = 7222;
        public static final int nsdk_driving_tool_first_tx_size = 7223;
        public static final int nsdk_driving_tool_sp_height = 7224;
        public static final int nsdk_driving_tool_store_sp_width = 7225;
        public static final int nsdk_future_trip_main_panel_bottom_zone_height = 7226;
        public static final int nsdk_future_trip_main_panel_height = 7227;
        public static final int nsdk_future_trip_main_panel_item_height = 7228;
        public static final int nsdk_future_trip_main_panel_item_progress_max_height = 7229;
        public static final int nsdk_future_trip_main_panel_item_progress_min_height = 7230;
        public static final int nsdk_future_trip_main_panel_item_progress_width = 7231;
        public static final int nsdk_future_trip_main_panel_item_progress_width_select = 7232;
        public static final int nsdk_future_trip_main_panel_item_width = 7233;
        public static final int nsdk_future_trip_main_panel_mid_zone_height = 7234;
        public static final int nsdk_future_trip_main_panel_top_zone_height = 7235;
        public static final int nsdk_future_trip_select_time_height = 7236;
        public static final int nsdk_future_trip_select_time_width = 7237;
        public static final int nsdk_future_trip_time_picker_panel_height = 7238;
        public static final int nsdk_header_footer_left_right_padding = 7239;
        public static final int nsdk_header_footer_top_bottom_padding = 7240;
        public static final int nsdk_holiday_animation_im_gift_height = 7241;
        public static final int nsdk_holiday_animation_im_gift_width = 7242;
        public static final int nsdk_holiday_animation_im_margin_bottom = 7243;
        public static final int nsdk_holiday_animation_im_margin_left = 7244;
        public static final int nsdk_holiday_animation_im_num_height = 7245;
        public static final int nsdk_holiday_animation_im_num_width = 7246;
        public static final int nsdk_icar_cross_shape_height = 7247;
        /**
         * nsdk_icar_dimens_100dp = 7248 is distinct from any navi_dimens_ entry. Lookups by this
         * name must not be switched to a navi_dimens_ name with the same size, since the numbers
         * differ.
         */
        public static final int nsdk_icar_dimens_100dp = 7248;
        public static final int nsdk_icar_dimens_108dp = 7249;
        public static final int nsdk_icar_dimens_120dp = 7250;
        /**
         * nsdk_icar_dimens_76dp = 7251 comes after 120dp (7250) because the names are compared
         * character by character: "7" sorts after "1".
         */
        public static final int nsdk_icar_dimens_76dp = 7251;
        public static final int nsdk_icar_item_margin = 7252;
        public static final int nsdk_icar_lane_line_big_icon = 7253;
        public static final int nsdk_icar_lane_line_middle_icon = 7254;
        public static final int nsdk_icar_lane_line_small_icon = 7255;
        public static final int nsdk_icar_tl_cruise_lane_line_collision_margin = 7256;
        public static final int nsdk_icar_tl_cruise_lane_line_container_width = 7257;
        public static final int nsdk_icar_tl_cruise_lane_line_margin_left = 7258;
        public static final int nsdk_icar_tl_cruise_lane_line_margin_top = 7259;
        public static final int nsdk_icar_tl_cruise_lane_line_radius = 7260;
        public static final int nsdk_icar_tl_cruise_voice_btn_icon_size = 7261;
        public static final int nsdk_icar_tl_cruise_voice_btn_margin_bottom = 7262;
        public static final int nsdk_icar_tl_cruise_voice_btn_margin_left = 7263;
        public static final int nsdk_icar_tl_cruise_voice_btn_size = 7264;
        public static final int nsdk_icar_tl_cruise_voice_btn_text_size = 7265;
        public static final int nsdk_icar_volume_height = 7266;
        public static final int nsdk_indicator_corner_radius = 7267;
        public static final int nsdk_indicator_internal_padding = 7268;
        public static final int nsdk_indicator_right_padding = 7269;
        public static final int nsdk_ipo_addr_del_title_height = 7270;
        public static final int nsdk_ipo_addr_edit_item_height = 7271;
        public static final int nsdk_ipo_addr_sug_item_height = 7272;
        public static final int nsdk_ipo_common_text_size = 7273;
        public static final int nsdk_ipo_edit_addr_text_size = 7274;
        public static final int nsdk_ipo_fav_addr_item_height = 7275;
        public static final int nsdk_ipo_fav_addr_margin = 7276;
        public static final int nsdk_ipo_home_addr_item_height = 7277;
        public static final int nsdk_ipo_icon_size = 7278;
        public static final int nsdk_ipo_menu_text_size = 7279;
        public static final int nsdk_ipo_popup_window_text_size = 7280;
        public static final int nsdk_ipo_title_bar_height = 7281;
        public static final int nsdk_ipo_title_margin = 7282;
        public static final int nsdk_ipo_title_text_size = 7283;
        /**
         * The nsdk_light_navi_ entries run from 7284 to 7301. Their internal order is by name, so
         * "bottom_bar_height" precedes "bottom_bar_height_with_shadow", and a shorter name sorts
         * before its own extension.
         */
        public static final int nsdk_light_navi_bottom_bar_height = 7284;
        public static final int nsdk_light_navi_bottom_bar_height_with_shadow = 7285;
        public static final int nsdk_light_navi_bottom_single_tab_height = 7286;
        public static final int nsdk_light_navi_bottom_tab_height = 7287;
        public static final int nsdk_light_navi_map_bottom_margin = 7288;
        public static final int nsdk_light_navi_map_btn_width = 7289;
        public static final int nsdk_light_navi_map_left_padding = 7290;
        public static final int nsdk_light_navi_map_right_padding = 7291;
        public static final int nsdk_light_navi_tool_box_container_height = 7292;
        public static final int nsdk_light_navi_tool_box_container_width = 7293;
        public static final int nsdk_light_navi_tool_box_item_width = 7294;
        public static final int nsdk_light_navi_tool_box_menu_height = 7295;
        public static final int nsdk_light_navi_tool_box_menu_width = 7296;
        public static final int nsdk_light_navi_top_bar_height = 7297;
        /**
         * nsdk_light_navi_top_height_with_status (7298) precedes the "_and_shadow" variant (7299)
         * because a name sorts before any longer name that begins with it.
         */
        public static final int nsdk_light_navi_top_height_with_status = 7298;
        public static final int nsdk_light_navi_top_height_with_status_and_shadow = 7299;
        public static final int nsdk_light_navi_yaw_height = 7300;
        public static final int nsdk_light_navi_yaw_top_margin = 7301;
        public static final int nsdk_location_share_group_list_item_divider_height = 7302;
        /**
         * This is the highest value in the class, 7303. Under the one-step rule a following entry
         * would take 7304.
         */
        public static final int nsdk_location_share_group_list_item_label_height = 7303;

	/**
	 * The constants in this class form one unbroken run of values, rising by exactly one per line.
	 * The first is 0x2820 and the last is 0x2ab7, which gives 0x297 + 1 = 664 entries. No two
	 * entries share a value, so a switch that uses any set of them as case labels compiles without
	 * duplicate-label errors. Any new entry must keep its value distinct, or such a switch stops
	 * compiling.
	 */
		/**
		 * The order follows the names compared as strings, not as numbers. Each step down the list
		 * adds one to the value, whatever the numeric suffix of the name does.
		 */
		public static final int y1823=0x00002820;
		public static final int y1824=0x00002821;
		public static final int y1825=0x00002822;
		public static final int y1826=0x00002823;
		public static final int y1827=0x00002824;
		public static final int y1828=0x00002825;
		public static final int y1829=0x00002826;
		/**
		 * This shows the string ordering. y1829 = 0x2826, y183 = 0x2827, y1830 = 0x2828. The
		 * shorter name y183 sorts between y1829 and y1830 because '3' after "y18" is compared
		 * before the shorter name ends. Looking up a neighbour by numeric suffix would therefore
		 * land on the wrong value.
		 */
		public static final int y183=0x00002827;
		public static final int y1830=0x00002828;
		public static final int y1831=0x00002829;
		public static final int y1832=0x0000282a;
		public static final int y1833=0x0000282b;
		public static final int y1834=0x0000282c;
		public static final int y1835=0x0000282d;
		public static final int y1836=0x0000282e;
		public static final int y1837=0x0000282f;
		public static final int y1838=0x00002830;
		public static final int y1839=0x00002831;
		public static final int y184=0x00002832;
		public static final int y1840=0x00002833;
		public static final int y1841=0x00002834;
		public static final int y1842=0x00002835;
		public static final int y1843=0x00002836;
		public static final int y1844=0x00002837;
		public static final int y1845=0x00002838;
		public static final int y1846=0x00002839;
		public static final int y1847=0x0000283a;
		public static final int y1848=0x0000283b;
		public static final int y1849=0x0000283c;
		public static final int y185=0x0000283d;
		public static final int y1850=0x0000283e;
		public static final int y1851=0x0000283f;
		public static final int y1852=0x00002840;
		public static final int y1853=0x00002841;
		public static final int y1854=0x00002842;
		public static final int y1855=0x00002843;
		public static final int y1856=0x00002844;
		public static final int y1857=0x00002845;
		public static final int y1858=0x00002846;
		public static final int y1859=0x00002847;
		public static final int y186=0x00002848;
		public static final int y1860=0x00002849;
		public static final int y1861=0x0000284a;
		public static final int y1862=0x0000284b;
		public static final int y1863=0x0000284c;
		public static final int y1864=0x0000284d;
		public static final int y1865=0x0000284e;
		public static final int y1866=0x0000284f;
		public static final int y1867=0x00002850;
		public static final int y1868=0x00002851;
		public static final int y1869=0x00002852;
		public static final int y187=0x00002853;
		public static final int y1870=0x00002854;
		public static final int y1871=0x00002855;
		public static final int y1872=0x00002856;
		public static final int y1873=0x00002857;
		public static final int y1874=0x00002858;
		public static final int y1875=0x00002859;
		public static final int y1876=0x0000285a;
		public static final int y1877=0x0000285b;
		public static final int y1878=0x0000285c;
		public static final int y1879=0x0000285d;
		public static final int y188=0x0000285e;
		public static final int y1880=0x0000285f;
		public static final int y1881=0x00002860;
		public static final int y1882=0x00002861;
		public static final int y1883=0x00002862;
		public static final int y1884=0x00002863;
		public static final int y1885=0x00002864;
		public static final int y1886=0x00002865;
		public static final int y1887=0x00002866;
		public static final int y1888=0x00002867;
		public static final int y1889=0x00002868;
		public static final int y189=0x00002869;
		public static final int y1890=0x0000286a;
		public static final int y1891=0x0000286b;
		public static final int y1892=0x0000286c;
		public static final int y1893=0x0000286d;
		public static final int y1894=0x0000286e;
		public static final int y1895=0x0000286f;
		public static final int y1896=0x00002870;
		public static final int y1897=0x00002871;
		public static final int y1898=0x00002872;
		public static final int y1899=0x00002873;
		/**
		 * y19 comes right after y1899 (0x2873) and takes 0x2874. This is the same ordering, so the
		 * suffix 19 says nothing about where the value falls.
		 */
		public static final int y19=0x00002874;
		public static final int y190=0x00002875;
		public static final int y1900=0x00002876;
		public static final int y1901=0x00002877;
		public static final int y1902=0x00002878;
		public static final int y1903=0x00002879;
		public static final int y1904=0x0000287a;
		public static final int y1905=0x0000287b;
		public static final int y1906=0x0000287c;
		public static final int y1907=0x0000287d;
		public static final int y1908=0x0000287e;
		public static final int y1909=0x0000287f;
		public static final int y191=0x00002880;
		public static final int y1910=0x00002881;
		public static final int y1911=0x00002882;
		public static final int y1912=0x00002883;
		public static final int y1913=0x00002884;
		public static final int y1914=0x00002885;
		public static final int y1915=0x00002886;
		public static final int y1916=0x00002887;
		public static final int y1917=0x00002888;
		public static final int y1918=0x00002889;
		public static final int y1919=0x0000288a;
		public static final int y192=0x0000288b;
		public static final int y1920=0x0000288c;
		public static final int y193=0x0000288d;
		public static final int y194=0x0000288e;
		public static final int y195=0x0000288f;
		public static final int y196=0x00002890;
		public static final int y197=0x00002891;
		public static final int y198=0x00002892;
		public static final int y199=0x00002893;
		/**
		 * y2 = 0x2894 follows y199 = 0x2893 and comes before y20 = 0x2895. A one-character suffix
		 * sorts just ahead of every longer name that starts with the same character.
		 */
		public static final int y2=0x00002894;
		public static final int y20=0x00002895;
		public static final int y200=0x00002896;
		public static final int y201=0x00002897;
		public static final int y202=0x00002898;
		public static final int y203=0x00002899;
		public static final int y204=0x0000289a;
		public static final int y205=0x0000289b;
		public static final int y206=0x0000289c;
		public static final int y207=0x0000289d;
		public static final int y208=0x0000289e;
		public static final int y209=0x0000289f;
		public static final int y21=0x000028a0;
		public static final int y210=0x000028a1;
		public static final int y211=0x000028a2;
		public static final int y212=0x000028a3;
		public static final int y213=0x000028a4;
		public static final int y214=0x000028a5;
		public static final int y215=0x000028a6;
		public static final int y216=0x000028a7;
		public static final int y217=0x000028a8;
		public static final int y218=0x000028a9;
		public static final int y219=0x000028aa;
		public static final int y22=0x000028ab;
		public static final int y220=0x000028ac;
		public static final int y221=0x000028ad;
		public static final int y222=0x000028ae;
		public static final int y223=0x000028af;
		public static final int y224=0x000028b0;
		public static final int y225=0x000028b1;
		public static final int y226=0x000028b2;
		public static final int y227=0x000028b3;
		public static final int y228=0x000028b4;
		public static final int y229=0x000028b5;
		public static final int y23=0x000028b6;
		public static final int y230=0x000028b7;
		public static final int y231=0x000028b8;
		public static final int y232=0x000028b9;
		public static final int y233=0x000028ba;
		public static final int y234=0x000028bb;
		public static final int y235=0x000028bc;
		public static final int y236=0x000028bd;
		public static final int y237=0x000028be;
		public static final int y238=0x000028bf;
		public static final int y239=0x000028c0;
		public static final int y24=0x000028c1;
		public static final int y240=0x000028c2;
		public static final int y241=0x000028c3;
		public static final int y242=0x000028c4;
		public static final int y243=0x000028c5;
		public static final int y244=0x000028c6;
		public static final int y245=0x000028c7;
		public static final int y246=0x000028c8;
		public static final int y247=0x000028c9;
		public static final int y248=0x000028ca;
		public static final int y249=0x000028cb;
		public static final int y25=0x000028cc;
		public static final int y250=0x000028cd;
		public static final int y251=0x000028ce;
		public static final int y252=0x000028cf;
		public static final int y253=0x000028d0;
		public static final int y254=0x000028d1;
		public static final int y255=0x000028d2;
		public static final int y256=0x000028d3;
		public static final int y257=0x000028d4;
		public static final int y258=0x000028d5;
		public static final int y259=0x000028d6;
		public static final int y26=0x000028d7;
		public static final int y260=0x000028d8;
		public static final int y261=0x000028d9;
		public static final int y262=0x000028da;
		public static final int y263=0x000028db;
		public static final int y264=0x000028dc;
		public static final int y265=0x000028dd;
		public static final int y266=0x000028de;
		public static final int y267=0x000028df;
		public static final int y268=0x000028e0;
		public static final int y269=0x000028e1;
		public static final int y27=0x000028e2;
		public static final int y270=0x000028e3;
		public static final int y271=0x000028e4;
		public static final int y272=0x000028e5;
		public static final int y273=0x000028e6;
		public static final int y274=0x000028e7;
		public static final int y275=0x000028e8;
		public static final int y276=0x000028e9;
		public static final int y277=0x000028ea;
		public static final int y278=0x000028eb;
		public static final int y279=0x000028ec;
		public static final int y28=0x000028ed;
		public static final int y280=0x000028ee;
		public static final int y281=0x000028ef;
		public static final int y282=0x000028f0;
		public static final int y283=0x000028f1;
		public static final int y284=0x000028f2;
		public static final int y285=0x000028f3;
		public static final int y286=0x000028f4;
		public static final int y287=0x000028f5;
		public static final int y288=0x000028f6;
		public static final int y289=0x000028f7;
		public static final int y29=0x000028f8;
		public static final int y290=0x000028f9;
		public static final int y291=0x000028fa;
		public static final int y292=0x000028fb;
		public static final int y293=0x000028fc;
		public static final int y294=0x000028fd;
		public static final int y295=0x000028fe;
		public static final int y296=0x000028ff;
		/**
		 * The run continues across the 0x28ff to 0x2900 boundary without a gap. y296 = 0x28ff and
		 * y297 = 0x2900, so the step between neighbours stays exactly one.
		 */
		public static final int y297=0x00002900;
		public static final int y298=0x00002901;
		public static final int y299=0x00002902;
		public static final int y3=0x00002903;
		public static final int y30=0x00002904;
		public static final int y300=0x00002905;
		public static final int y301=0x00002906;
		public static final int y302=0x00002907;
		public static final int y303=0x00002908;
		public static final int y304=0x00002909;
		public static final int y305=0x0000290a;
		public static final int y306=0x0000290b;
		public static final int y307=0x0000290c;
		public static final int y308=0x0000290d;
		public static final int y309=0x0000290e;
		public static final int y31=0x0000290f;
		public static final int y310=0x00002910;
		public static final int y311=0x00002911;
		public static final int y312=0x00002912;
		public static final int y313=0x00002913;
		public static final int y314=0x00002914;
		public static final int y315=0x00002915;
		public static final int y316=0x00002916;
		public static final int y317=0x00002917;
		public static final int y318=0x00002918;
		public static final int y319=0x00002919;
		public static final int y32=0x0000291a;
		public static final int y320=0x0000291b;
		public static final int y321=0x0000291c;
		public static final int y322=0x0000291d;
		public static final int y323=0x0000291e;
		public static final int y324=0x0000291f;
		public static final int y325=0x00002920;
		public static final int y326=0x00002921;
		public static final int y327=0x00002922;
		public static final int y328=0x00002923;
		public static final int y329=0x00002924;
		public static final int y33=0x00002925;
		public static final int y330=0x00002926;
		public static final int y331=0x00002927;
		public static final int y332=0x00002928;
		public static final int y333=0x00002929;
		public static final int y334=0x0000292a;
		public static final int y335=0x0000292b;
		public static final int y336=0x0000292c;
		public static final int y337=0x0000292d;
		public static final int y338=0x0000292e;
		public static final int y339=0x0000292f;
		public static final int y34=0x00002930;
		public static final int y340=0x00002931;
		public static final int y341=0x00002932;
		public static final int y342=0x00002933;
		public static final int y343=0x00002934;
		public static final int y344=0x00002935;
		public static final int y345=0x00002936;
		public static final int y346=0x00002937;
		public static final int y347=0x00002938;
		public static final int y348=0x00002939;
		public static final int y349=0x0000293a;
		public static final int y35=0x0000293b;
		public static final int y350=0x0000293c;
		public static final int y351=0x0000293d;
		public static final int y352=0x0000293e;
		public static final int y353=0x0000293f;
		public static final int y354=0x00002940;
		public static final int y355=0x00002941;
		public static final int y356=0x00002942;
		public static final int y357=0x00002943;
		public static final int y358=0x00002944;
		public static final int y359=0x00002945;
		public static final int y36=0x00002946;
		public static final int y360=0x00002947;
		public static final int y361=0x00002948;
		public static final int y362=0x00002949;
		public static final int y363=0x0000294a;
		public static final int y364=0x0000294b;
		public static final int y365=0x0000294c;
		public static final int y366=0x0000294d;
		public static final int y367=0x0000294e;
		public static final int y368=0x0000294f;
		public static final int y369=0x00002950;
		public static final int y37=0x00002951;
		public static final int y370=0x00002952;
		public static final int y371=0x00002953;
		public static final int y372=0x00002954;
		public static final int y373=0x00002955;
		public static final int y374=0x00002956;
		public static final int y375=0x00002957;
		public static final int y376=0x00002958;
		public static final int y377=0x00002959;
		public static final int y378=0x0000295a;
		public static final int y379=0x0000295b;
		public static final int y38=0x0000295c;
		public static final int y380=0x0000295d;
		public static final int y381=0x0000295e;
		public static final int y382=0x0000295f;
		public static final int y383=0x00002960;
		public static final int y384=0x00002961;
		public static final int y385=0x00002962;
		public static final int y386=0x00002963;
		public static final int y387=0x00002964;
		public static final int y388=0x00002965;
		public static final int y389=0x00002966;
		public static final int y39=0x00002967;
		public static final int y390=0x00002968;
		public static final int y391=0x00002969;
		public static final int y392=0x0000296a;
		public static final int y393=0x0000296b;
		public static final int y394=0x0000296c;
		public static final int y395=0x0000296d;
		public static final int y396=0x0000296e;
		public static final int y397=0x0000296f;
		public static final int y398=0x00002970;
		public static final int y399=0x00002971;
		public static final int y4=0x00002972;
		public static final int y40=0x00002973;
		public static final int y400=0x00002974;
		public static final int y401=0x00002975;
		public static final int y402=0x00002976;
		public static final int y403=0x00002977;
		public static final int y404=0x00002978;
		public static final int y405=0x00002979;
		public static final int y406=0x0000297a;
		public static final int y407=0x0000297b;
		public static final int y408=0x0000297c;
		public static final int y409=0x0000297d;
		public static final int y41=0x0000297e;
		public static final int y410=0x0000297f;
		public static final int y411=0x00002980;
		public static final int y412=0x00002981;
		public static final int y413=0x00002982;
		public static final int y414=0x00002983;
		public static final int y415=0x00002984;
		public static final int y416=0x00002985;
		public static final int y417=0x00002986;
		public static final int y418=0x00002987;
		public static final int y419=0x00002988;
		public static final int y42=0x00002989;
		public static final int y420=0x0000298a;
		public static final int y421=0x0000298b;
		public static final int y422=0x0000298c;
		public static final int y423=0x0000298d;
		public static final int y424=0x0000298e;
		public static final int y425=0x0000298f;
		public static final int y426=0x00002990;
		public static final int y427=0x00002991;
		public static final int y428=0x00002992;
		public static final int y429=0x00002993;
		public static final int y43=0x00002994;
		public static final int y430=0x00002995;
		public static final int y431=0x00002996;
		public static final int y432=0x00002997;
		public static final int y433=0x00002998;
		public static final int y434=0x00002999;
		public static final int y435=0x0000299a;
		public static final int y436=0x0000299b;
		public static final int y437=0x0000299c;
		public static final int y438=0x0000299d;
		public static final int y439=0x0000299e;
		public static final int y44=0x0000299f;
		public static final int y440=0x000029a0;
		public static final int y441=0x000029a1;
		public static final int y442=0x000029a2;
		public static final int y443=0x000029a3;
		public static final int y444=0x000029a4;
		public static final int y445=0x000029a5;
		public static final int y446=0x000029a6;
		public static final int y447=0x000029a7;
		public static final int y448=0x000029a8;
		public static final int y449=0x000029a9;
		public static final int y45=0x000029aa;
		public static final int y450=0x000029ab;
		public static final int y451=0x000029ac;
		public static final int y452=0x000029ad;
		public static final int y453=0x000029ae;
		public static final int y454=0x000029af;
		public static final int y455=0x000029b0;
		public static final int y456=0x000029b1;
		public static final int y457=0x000029b2;
		public static final int y458=0x000029b3;
		public static final int y459=0x000029b4;
		public static final int y46=0x000029b5;
		public static final int y460=0x000029b6;
		public static final int y461=0x000029b7;
		public static final int y462=0x000029b8;
		public static final int y463=0x000029b9;
		public static final int y464=0x000029ba;
		public static final int y465=0x000029bb;
		public static final int y466=0x000029bc;
		public static final int y467=0x000029bd;
		public static final int y468=0x000029be;
		public static final int y469=0x000029bf;
		public static final int y47=0x000029c0;
		public static final int y470=0x000029c1;
		public static final int y471=0x000029c2;
		public static final int y472=0x000029c3;
		public static final int y473=0x000029c4;
		public static final int y474=0x000029c5;
		public static final int y475=0x000029c6;
		public static final int y476=0x000029c7;
		public static final int y477=0x000029c8;
		public static final int y478=0x000029c9;
		public static final int y479=0x000029ca;
		public static final int y48=0x000029cb;
		public static final int y480=0x000029cc;
		public static final int y481=0x000029cd;
		public static final int y482=0x000029ce;
		public static final int y483=0x000029cf;
		public static final int y484=0x000029d0;
		public static final int y485=0x000029d1;
		public static final int y486=0x000029d2;
		public static final int y487=0x000029d3;
		public static final int y488=0x000029d4;
		public static final int y489=0x000029d5;
		public static final int y49=0x000029d6;
		public static final int y490=0x000029d7;
		public static final int y491=0x000029d8;
		public static final int y492=0x000029d9;
		public static final int y493=0x000029da;
		public static final int y494=0x000029db;
		public static final int y495=0x000029dc;
		public static final int y496=0x000029dd;
		public static final int y497=0x000029de;
		public static final int y498=0x000029df;
		public static final int y499=0x000029e0;
		public static final int y5=0x000029e1;
		public static final int y50=0x000029e2;
		public static final int y500=0x000029e3;
		public static final int y501=0x000029e4;
		public static final int y502=0x000029e5;
		public static final int y503=0x000029e6;
		public static final int y504=0x000029e7;
		public static final int y505=0x000029e8;
		public static final int y506=0x000029e9;
		public static final int y507=0x000029ea;
		public static final int y508=0x000029eb;
		public static final int y509=0x000029ec;
		public static final int y51=0x000029ed;
		public static final int y510=0x000029ee;
		public static final int y511=0x000029ef;
		public static final int y512=0x000029f0;
		public static final int y513=0x000029f1;
		public static final int y514=0x000029f2;
		public static final int y515=0x000029f3;
		public static final int y516=0x000029f4;
		public static final int y517=0x000029f5;
		public static final int y518=0x000029f6;
		public static final int y519=0x000029f7;
		public static final int y52=0x000029f8;
		public static final int y520=0x000029f9;
		public static final int y521=0x000029fa;
		public static final int y522=0x000029fb;
		public static final int y523=0x000029fc;
		public static final int y524=0x000029fd;
		public static final int y525=0x000029fe;
		public static final int y526=0x000029ff;
		/**
		 * This is the 0x29ff to 0x2a00 boundary, again with no gap. y526 = 0x29ff and y527 =
		 * 0x2a00.
		 */
		public static final int y527=0x00002a00;
		public static final int y528=0x00002a01;
		public static final int y529=0x00002a02;
		public static final int y53=0x00002a03;
		public static final int y530=0x00002a04;
		public static final int y531=0x00002a05;
		public static final int y532=0x00002a06;
		public static final int y533=0x00002a07;
		public static final int y534=0x00002a08;
		public static final int y535=0x00002a09;
		public static final int y536=0x00002a0a;
		public static final int y537=0x00002a0b;
		public static final int y538=0x00002a0c;
		public static final int y539=0x00002a0d;
		public static final int y54=0x00002a0e;
		public static final int y540=0x00002a0f;
		public static final int y541=0x00002a10;
		public static final int y542=0x00002a11;
		public static final int y543=0x00002a12;
		public static final int y544=0x00002a13;
		public static final int y545=0x00002a14;
		public static final int y546=0x00002a15;
		public static final int y547=0x00002a16;
		public static final int y548=0x00002a17;
		public static final int y549=0x00002a18;
		public static final int y55=0x00002a19;
		public static final int y550=0x00002a1a;
		public static final int y551=0x00002a1b;
		public static final int y552=0x00002a1c;
		public static final int y553=0x00002a1d;
		public static final int y554=0x00002a1e;
		public static final int y555=0x00002a1f;
		public static final int y556=0x00002a20;
		public static final int y557=0x00002a21;
		public static final int y558=0x00002a22;
		public static final int y559=0x00002a23;
		public static final int y56=0x00002a24;
		public static final int y560=0x00002a25;
		public static final int y561=0x00002a26;
		public static final int y562=0x00002a27;
		public static final int y563=0x00002a28;
		public static final int y564=0x00002a29;
		public static final int y565=0x00002a2a;
		public static final int y566=0x00002a2b;
		public static final int y567=0x00002a2c;
		public static final int y568=0x00002a2d;
		public static final int y569=0x00002a2e;
		public static final int y57=0x00002a2f;
		public static final int y570=0x00002a30;
		public static final int y571=0x00002a31;
		public static final int y572=0x00002a32;
		public static final int y573=0x00002a33;
		public static final int y574=0x00002a34;
		public static final int y575=0x00002a35;
		public static final int y576=0x00002a36;
		public static final int y577=0x00002a37;
		public static final int y578=0x00002a38;
		public static final int y579=0x00002a39;
		public static final int y58=0x00002a3a;
		public static final int y580=0x00002a3b;
		public static final int y581=0x00002a3c;
		public static final int y582=0x00002a3d;
		public static final int y583=0x00002a3e;
		public static final int y584=0x00002a3f;
		public static final int y585=0x00002a40;
		public static final int y586=0x00002a41;
		public static final int y587=0x00002a42;
		public static final int y588=0x00002a43;
		public static final int y589=0x00002a44;
		public static final int y59=0x00002a45;
		public static final int y590=0x00002a46;
		public static final int y591=0x00002a47;
		public static final int y592=0x00002a48;
		public static final int y593=0x00002a49;
		public static final int y594=0x00002a4a;
		public static final int y595=0x00002a4b;
		public static final int y596=0x00002a4c;
		public static final int y597=0x00002a4d;
		public static final int y598=0x00002a4e;
		public static final int y599=0x00002a4f;
		public static final int y6=0x00002a50;
		public static final int y60=0x00002a51;
		public static final int y600=0x00002a52;
		public static final int y601=0x00002a53;
		public static final int y602=0x00002a54;
		public static final int y603=0x00002a55;
		public static final int y604=0x00002a56;
		public static final int y605=0x00002a57;
		public static final int y606=0x00002a58;
		public static final int y607=0x00002a59;
		public static final int y608=0x00002a5a;
		public static final int y609=0x00002a5b;
		public static final int y61=0x00002a5c;
		public static final int y610=0x00002a5d;
		public static final int y611=0x00002a5e;
		public static final int y612=0x00002a5f;
		public static final int y613=0x00002a60;
		public static final int y614=0x00002a61;
		public static final int y615=0x00002a62;
		public static final int y616=0x00002a63;
		public static final int y617=0x00002a64;
		public static final int y618=0x00002a65;
		public static final int y619=0x00002a66;
		public static final int y62=0x00002a67;
		public static final int y620=0x00002a68;
		public static final int y621=0x00002a69;
		public static final int y622=0x00002a6a;
		public static final int y623=0x00002a6b;
		public static final int y624=0x00002a6c;
		public static final int y625=0x00002a6d;
		public static final int y626=0x00002a6e;
		public static final int y627=0x00002a6f;
		public static final int y628=0x00002a70;
		public static final int y629=0x00002a71;
		public static final int y63=0x00002a72;
		public static final int y630=0x00002a73;
		public static final int y631=0x00002a74;
		public static final int y632=0x00002a75;
		public static final int y633=0x00002a76;
		public static final int y634=0x00002a77;
		public static final int y635=0x00002a78;
		public static final int y636=0x00002a79;
		public static final int y637=0x00002a7a;
		public static final int y638=0x00002a7b;
		public static final int y639=0x00002a7c;
		public static final int y64=0x00002a7d;
		public static final int y640=0x00002a7e;
		public static final int y641=0x00002a7f;
		public static final int y642=0x00002a80;
		public static final int y643=0x00002a81;
		public static final int y644=0x00002a82;
		public static final int y645=0x00002a83;
		public static final int y646=0x00002a84;
		public static final int y647=0x00002a85;
		public static final int y648=0x00002a86;
		public static final int y649=0x00002a87;
		public static final int y65=0x00002a88;
		public static final int y650=0x00002a89;
		public static final int y651=0x00002a8a;
		public static final int y652=0x00002a8b;
		public static final int y653=0x00002a8c;
		public static final int y654=0x00002a8d;
		public static final int y655=0x00002a8e;
		public static final int y656=0x00002a8f;
		public static final int y657=0x00002a90;
		public static final int y658=0x00002a91;
		public static final int y659=0x00002a92;
		public static final int y66=0x00002a93;
		public static final int y660=0x00002a94;
		public static final int y661=0x00002a95;
		public static final int y662=0x00002a96;
		public static final int y663=0x00002a97;
		public static final int y664=0x00002a98;
		public static final int y665=0x00002a99;
		public static final int y666=0x00002a9a;
		public static final int y667=0x00002a9b;
		public static final int y668=0x00002a9c;
		public static final int y669=0x00002a9d;
		public static final int y67=0x00002a9e;
		public static final int y670=0x00002a9f;
		public static final int y671=0x00002aa0;
		public static final int y672=0x00002aa1;
		public static final int y673=0x00002aa2;
		public static final int y674=0x00002aa3;
		public static final int y675=0x00002aa4;
		public static final int y676=0x00002aa5;
		public static final int y677=0x00002aa6;
		public static final int y678=0x00002aa7;
		public static final int y679=0x00002aa8;
		public static final int y68=0x00002aa9;
		public static final int y680=0x00002aaa;
		public static final int y681=0x00002aab;
		public static final int y682=0x00002aac;
		public static final int y683=0x00002aad;
		public static final int y684=0x00002aae;
		public static final int y685=0x00002aaf;
		public static final int y686=0x00002ab0;
		public static final int y687=0x00002ab1;
		public static final int y688=0x00002ab2;
		public static final int y689=0x00002ab3;
		public static final int y69=0x00002ab4;
		public static final int y690=0x00002ab5;
		public static final int y691=0x00002ab6;
		/**
		 * This is the last entry, 0x2ab7, and with it the 664-entry run ends. An entry added after
		 * it would need a value outside 0x2820 to 0x2ab7 to stay distinct from every value above.
		 */
		public static final int y692=0x00002ab7;
  }

  public static final class attr {
    /**
     * The values in attr run from 267 to 626 with no gaps and no repeats: 626 - 267 + 1 = 360
     * fields. They rise in the case-sensitive character order of the field names, so a field's
     * place in the list and its value go together. Because there are no gaps, a name inserted in
     * sorted position has no free value between its neighbours. It would need either a number
     * outside 267..626 or a shift of every value after it. A shift changes the meaning of the
     * numbers for any code that stored them.
     */
        /**
         * Names starting with an upper-case letter come first, because upper-case letters sort
         * before lower-case ones. That is why BottomLeft, BottomRight, TopLeft and TopRight hold
         * the lowest values, 267 to 270, ahead of every lower-case name.
         */
        public static final int BottomLeft = 267;
        public static final int BottomRight = 268;
        public static final int TopLeft = 269;
        public static final int TopRight = 270;
        /**
         * A name that is a prefix of another sorts first, and digits sort before letters. So
         * action is 271, action2Src and action2Visibility are 272 and 273, and only then does
         * actionBarDivider get 274.
         */
        public static final int action = 271;
        public static final int action2Src = 272;
        public static final int action2Visibility = 273;
        public static final int actionBarDivider = 274;
        public static final int actionBarItemBackground = 275;
        public static final int actionBarPopupTheme = 276;
        public static final int actionBarSize = 277;
        public static final int actionBarSplitStyle = 278;
        public static final int actionBarStyle = 279;
        public static final int actionBarTabBarStyle = 280;
        public static final int actionBarTabStyle = 281;
        public static final int actionBarTabTextStyle = 282;
        public static final int actionBarTheme = 283;
        public static final int actionBarWidgetTheme = 284;
        public static final int actionButtonStyle = 285;
        public static final int actionDisplay = 286;
        public static final int actionDropDownStyle = 287;
        public static final int actionLayout = 288;
        public static final int actionMenuTextAppearance = 289;
        public static final int actionMenuTextColor = 290;
        public static final int actionModeBackground = 291;
        public static final int actionModeCloseButtonStyle = 292;
        public static final int actionModeCloseContentDescription = 293;
        public static final int actionModeCloseDrawable = 294;
        public static final int actionModeCopyDrawable = 295;
        public static final int actionModeCutDrawable = 296;
        public static final int actionModeFindDrawable = 297;
        public static final int actionModePasteDrawable = 298;
        public static final int actionModePopupWindowStyle = 299;
        public static final int actionModeSelectAllDrawable = 300;
        public static final int actionModeShareDrawable = 301;
        public static final int actionModeSplitBackground = 302;
        public static final int actionModeStyle = 303;
        public static final int actionModeTheme = 304;
        public static final int actionModeWebSearchDrawable = 305;
        public static final int actionOverflowButtonStyle = 306;
        public static final int actionOverflowMenuStyle = 307;
        public static final int actionProviderClass = 308;
        public static final int actionSrc = 309;
        public static final int actionText = 310;
        public static final int actionTextColorAlpha = 311;
        public static final int actionViewClass = 312;
        public static final int actionVisibility = 313;
        public static final int activityChooserViewStyle = 314;
        public static final int album_dropdown_count_color = 315;
        public static final int album_dropdown_title_color = 316;
        public static final int album_element_color = 317;
        public static final int album_emptyView = 318;
        public static final int album_emptyView_textColor = 319;
        public static final int album_thumbnail_placeholder = 320;
        public static final int alertDialogButtonGroupStyle = 321;
        public static final int alertDialogCenterButtons = 322;
        public static final int alertDialogStyle = 323;
        public static final int alertDialogTheme = 324;
        public static final int alignContent = 325;
        public static final int alignItems = 326;
        public static final int allRadius = 327;
        public static final int allowStacking = 328;
        public static final int alpha = 329;
        public static final int alphabeticModifiers = 330;
        public static final int altSrc = 331;
        /**
         * The amap_ names are ordinary fields like the rest; the prefix has no effect on their
         * value except through sorting. amap_map3d_ sorts before amap_navi_ because 'm' comes
         * before 'n'.
         */
        public static final int amap_map3d_progressColor = 332;
        public static final int amap_map3d_progressText = 333;
        public static final int amap_map3d_progressTextColor = 334;
        public static final int amap_map3d_progressTextSize = 335;
        public static final int amap_navi_btn_tip_route_foot = 336;
        public static final int amap_navi_color_bg_btn_commit = 337;
        public static final int amap_navi_color_bg_btn_emuNavi = 338;
        public static final int amap_navi_color_bg_btn_startNavi = 339;
        public static final int amap_navi_color_bg_line_tab = 340;
        public static final int amap_navi_color_bg_line_tab_pressed = 341;
        public static final int amap_navi_color_bg_line_tab_titleview = 342;
        public static final int amap_navi_color_bg_line_tab_titleview_pressed = 343;
        public static final int amap_navi_color_bg_rbtn_broadcastSetting_center = 344;
        public static final int amap_navi_color_bg_rbtn_broadcastSetting_left = 345;
        public static final int amap_navi_color_bg_rbtn_broadcastSetting_right = 346;
        public static final int amap_navi_color_bg_route_foot = 347;
        public static final int amap_navi_color_bg_route_header = 348;
        public static final int amap_navi_color_bg_search_header = 349;
        public static final int amap_navi_color_bg_strategy_tab = 350;
        public static final int amap_navi_color_bg_strategy_tab_pressed = 351;
        public static final int amap_navi_color_hint_route_header_input = 352;
        public static final int amap_navi_color_hint_search_header_input = 353;
        public static final int amap_navi_color_text_broadcastSetting = 354;
        public static final int amap_navi_color_text_btn_commit = 355;
        public static final int amap_navi_color_text_btn_emuNavi = 356;
        public static final int amap_navi_color_text_btn_startNavi = 357;
        public static final int amap_navi_color_text_line_tab_distance = 358;
        public static final int amap_navi_color_text_line_tab_distance_pressed = 359;
        public static final int amap_navi_color_text_line_tab_time = 360;
        public static final int amap_navi_color_text_line_tab_time_pressed = 361;
        public static final int amap_navi_color_text_line_tab_title = 362;
        public static final int amap_navi_color_text_line_tab_title_pressed = 363;
        public static final int amap_navi_color_text_rbtn_broadcastSetting = 364;
        public static final int amap_navi_color_text_route_header_input = 365;
        public static final int amap_navi_color_text_search_header_input = 366;
        public static final int amap_navi_color_text_search_header_myloc = 367;
        public static final int amap_navi_color_text_strategy_tab = 368;
        public static final int amap_navi_color_text_strategy_tab_pressed = 369;
        public static final int amap_navi_img_add_passpoint = 370;
        public static final int amap_navi_img_back_left_route_header = 371;
        public static final int amap_navi_img_back_left_search_header = 372;
        public static final int amap_navi_img_delIcon_input = 373;
        public static final int amap_navi_img_delete_route_header_input = 374;
        public static final int amap_navi_img_exchange_start_end = 375;
        public static final int amap_navi_img_icon_loading = 376;
        public static final int amap_navi_img_icon_loading_outside = 377;
        public static final int amap_navi_img_icon_loc = 378;
        public static final int amap_navi_img_icon_refresh = 379;
        public static final int amap_navi_img_icon_strategy_tab_avoid_fee = 380;
        public static final int amap_navi_img_icon_strategy_tab_avoid_fee_pressed = 381;
        public static final int amap_navi_img_icon_strategy_tab_avoid_highway = 382;
        public static final int amap_navi_img_icon_strategy_tab_avoid_highway_pressed = 383;
        public static final int amap_navi_img_icon_strategy_tab_avoid_jam = 384;
        public static final int amap_navi_img_icon_strategy_tab_avoid_jam_pressed = 385;
        public static final int amap_navi_img_icon_strategy_tab_highway_preferred = 386;
        public static final int amap_navi_img_icon_strategy_tab_highway_preferred_pressed = 387;
        public static final int amap_navi_img_searchIcon_input = 388;
        public static final int animAlphaStart = 389;
        public static final int animDuration = 390;
        public static final int animate_relativeTo = 391;
        public static final int animationMode = 392;
        public static final int appBarLayoutStyle = 393;
        public static final int applyMotionScene = 394;
        public static final int arcMode = 395;
        public static final int argType = 396;
        /**
         * Ordering is case-sensitive. arr_EllipsisHint (397) comes before arr_endText (398)
         * because upper-case 'E' sorts before lower-case 'e'.
         */
        public static final int arr_EllipsisHint = 397;
        public static final int arr_endText = 398;
        public static final int arr_show_blank = 399;
        public static final int arrowHeadLength = 400;
        public static final int arrowShaftLength = 401;
        public static final int assetName = 402;
        public static final int attributeName = 403;
        public static final int autoCompleteTextViewStyle = 404;
        public static final int autoFitSize = 405;
        public static final int autoSizeMaxTextSize = 406;
        public static final int autoSizeMinTextSize = 407;
        public static final int autoSizePresetSizes = 408;
        public static final int autoSizeStepGranularity = 409;
        public static final int autoSizeTextType = 410;
        public static final int autoTransition = 411;
        public static final int backText = 412;
        /**
         * The underscore sorts after upper-case letters and before lower-case ones. So backText
         * (412) precedes back_drawable (413), and back_paddingHorizontal (414) precedes background
         * (415). The same rule puts borderWidth (482) before border_color (483), and border_width
         * (487) before borderlessButtonStyle (488).
         */
        public static final int back_drawable = 413;
        public static final int back_paddingHorizontal = 414;
        public static final int background = 415;
        public static final int backgroundColor = 416;
        public static final int backgroundInsetBottom = 417;
        public static final int backgroundInsetEnd = 418;
        public static final int backgroundInsetStart = 419;
        public static final int backgroundInsetTop = 420;
        public static final int backgroundOverlayColorAlpha = 421;
        public static final int backgroundSplit = 422;
        public static final int backgroundStacked = 423;
        public static final int backgroundTextColor = 424;
        public static final int backgroundTint = 425;
        public static final int backgroundTintMode = 426;
        public static final int badgeGravity = 427;
        public static final int badgeRadius = 428;
        public static final int badgeStyle = 429;
        public static final int badgeTextColor = 430;
        public static final int badgeWidePadding = 431;
        public static final int badgeWithTextRadius = 432;
        public static final int banner_default_image = 433;
        public static final int banner_layout = 434;
        public static final int barLength = 435;
        public static final int barrierAllowsGoneWidgets = 436;
        public static final int barrierDirection = 437;
        public static final int barrierMargin = 438;
        public static final int batteryColor = 439;
        public static final int behavior_autoHide = 440;
        public static final int behavior_autoShrink = 441;
        public static final int behavior_draggable = 442;
        public static final int behavior_expandedOffset = 443;
        public static final int behavior_fitToContents = 444;
        public static final int behavior_halfExpandedRatio = 445;
        public static final int behavior_hideable = 446;
        public static final int behavior_overlapTop = 447;
        public static final int behavior_peekHeight = 448;
        public static final int behavior_saveFlags = 449;
        public static final int behavior_skipCollapsed = 450;
        public static final int bgColor = 451;
        public static final int bgCorner = 452;
        public static final int bgPaintWidth = 453;
        public static final int bgSize = 454;
        public static final int bmapType = 455;
        public static final int bn_routetab_describe_color = 456;
        public static final int bn_routetab_distance_color = 457;
        public static final int bn_routetab_time_color = 458;
        public static final int bn_routetab_tolls_ic = 459;
        public static final int bn_routetab_traffic_ic = 460;
        public static final int bn_rr_to_commute_nav_btn_bg = 461;
        public static final int bn_rr_to_commute_nav_btn_txt_color = 462;
        public static final int bn_rr_to_light_nav_btn_bg = 463;
        public static final int bn_rr_to_light_nav_btn_txt_color = 464;
        public static final int bn_rr_to_pro_nav_btn_bg = 465;
        public static final int bn_rr_to_pro_nav_btn_txt_color = 466;
        public static final int bn_sHide4ICarLand = 467;
        public static final int bn_stroke_color = 468;
        public static final int bn_stroke_width = 469;
        /**
         * bn_ names (456 to 469) sort before bnbActiveColor (470) because '_' sorts before 'b'.
         */
        public static final int bnbActiveColor = 470;
        public static final int bnbAnimationDuration = 471;
        public static final int bnbAutoHideEnabled = 472;
        public static final int bnbBackgroundColor = 473;
        public static final int bnbBackgroundStyle = 474;
        public static final int bnbElevation = 475;
        public static final int bnbInactiveColor = 476;
        public static final int bnbMode = 477;
        public static final int bodyFrame = 478;
        public static final int bodyFrameWidth = 479;
        public static final int bodyHeight = 480;
        public static final int bodyWidth = 481;
        public static final int borderWidth = 482;
        public static final int border_color = 483;
        public static final int border_inside_color = 484;
        public static final int border_outside_color = 485;
        public static final int border_thickness = 486;
        public static final int border_width = 487;
        public static final int borderlessButtonStyle = 488;
        public static final int bottomAppBarStyle = 489;
        public static final int bottomInsetScrimEnabled = 490;
        public static final int bottomNavigationStyle = 491;
        public static final int bottomSheetDialogTheme = 492;
        public static final int bottomSheetStyle = 493;
        public static final int bottomToolbar_apply_textColor = 494;
        public static final int bottomToolbar_bg = 495;
        public static final int bottomToolbar_preview_textColor = 496;
        public static final int bottom_bar_type = 497;
        public static final int boxBackgroundColor = 498;
        public static final int boxBackgroundMode = 499;
        public static final int boxCollapsedPaddingTop = 500;
        public static final int boxCornerRadiusBottomEnd = 501;
        public static final int boxCornerRadiusBottomStart = 502;
        public static final int boxCornerRadiusTopEnd = 503;
        public static final int boxCornerRadiusTopStart = 504;
        public static final int boxStrokeColor = 505;
        public static final int boxStrokeErrorColor = 506;
        public static final int boxStrokeWidth = 507;
        public static final int boxStrokeWidthFocused = 508;
        public static final int brightness = 509;
        public static final int bubble_angle = 510;
        public static final int bubble_arrowHeight = 511;
        public static final int bubble_arrowLocation = 512;
        public static final int bubble_arrowOffset = 513;
        public static final int bubble_arrowTop = 514;
        public static final int bubble_arrowWidth = 515;
        /**
         * Digits sort before letters here too, so button2Background, button2Text and
         * button2Visibility (516 to 518) come ahead of buttonBackground (519). button_src and
         * button_text (535, 536) come after buttonVisibility (534) because 'V' sorts before '_'.
         */
        public static final int button2Background = 516;
        public static final int button2Text = 517;
        public static final int button2Visibility = 518;
        public static final int buttonBackground = 519;
        public static final int buttonBarButtonStyle = 520;
        public static final int buttonBarNegativeButtonStyle = 521;
        public static final int buttonBarNeutralButtonStyle = 522;
        public static final int buttonBarPositiveButtonStyle = 523;
        public static final int buttonBarStyle = 524;
        public static final int buttonCompat = 525;
        public static final int buttonGravity = 526;
        public static final int buttonIconDimen = 527;
        public static final int buttonPanelSideLayout = 528;
        public static final int buttonStyle = 529;
        public static final int buttonStyleSmall = 530;
        public static final int buttonText = 531;
        public static final int buttonTint = 532;
        public static final int buttonTintMode = 533;
        public static final int buttonVisibility = 534;
        public static final int button_src = 535;
        public static final int button_text = 536;
        public static final int canBack = 537;
        public static final int canLeftSwipe = 538;
        public static final int canRightSwipe = 539;
        public static final int capture_textColor = 540;
        public static final int midetoBorderRaduis = 541;
        public static final int midetoSrc = 542;
        public static final int midetoTitleMarginTop = 543;
        public static final int midetoType = 544;
        public static final int cardBackgroundColor = 545;
        public static final int cardCornerRadius = 546;
        public static final int cardElevation = 547;
        public static final int cardForegroundColor = 548;
        public static final int cardMaxElevation = 549;
        public static final int cardPreventCornerOverlap = 550;
        public static final int cardUseCompatPadding = 551;
        public static final int cardViewStyle = 552;
        public static final int sytaren_border_color = 553;
        public static final int sytaren_border_width = 554;
        public static final int sytaren_corner_size = 555;
        public static final int chainUseRtl = 556;
        public static final int channelRoundCorner = 557;
        public static final int checkMarkCompat = 558;
        public static final int checkMarkTint = 559;
        public static final int checkMarkTintMode = 560;
        public static final int checkboxStyle = 561;
        public static final int checkedButton = 562;
        public static final int checkedChip = 563;
        public static final int checkedIcon = 564;
        public static final int checkedIconEnabled = 565;
        public static final int checkedIconMargin = 566;
        public static final int checkedIconSize = 567;
        public static final int checkedIconTint = 568;
        public static final int checkedIconVisible = 569;
        public static final int checkedTextViewStyle = 570;
        public static final int child_height = 571;
        public static final int child_width = 572;
        public static final int chipBackgroundColor = 573;
        public static final int chipCornerRadius = 574;
        public static final int chipEndPadding = 575;
        public static final int chipGroupStyle = 576;
        public static final int chipIcon = 577;
        public static final int chipIconEnabled = 578;
        public static final int chipIconSize = 579;
        public static final int chipIconTint = 580;
        public static final int chipIconVisible = 581;
        public static final int chipMinHeight = 582;
        public static final int chipMinTouchTargetSize = 583;
        public static final int chipSpacing = 584;
        public static final int chipSpacingHorizontal = 585;
        public static final int chipSpacingVertical = 586;
        public static final int chipStandaloneStyle = 587;
        public static final int chipStartPadding = 588;
        public static final int chipStrokeColor = 589;
        public static final int chipStrokeWidth = 590;
        public static final int chipStyle = 591;
        public static final int chipSurfaceColor = 592;
        public static final int circleRadius = 593;
        public static final int circularProgressIndicatorStyle = 594;
        public static final int civ_border_color = 595;
        public static final int civ_border_overlay = 596;
        public static final int civ_border_width = 597;
        public static final int civ_circle_background_color = 598;
        public static final int clickAction = 599;
        public static final int clip_radius = 600;
        public static final int clip_side = 601;
        public static final int clockFaceBackgroundColor = 602;
        public static final int clockHandColor = 603;
        public static final int clockIcon = 604;
        public static final int clockNumberTextColor = 605;
        public static final int closeIcon = 606;
        public static final int closeIconEnabled = 607;
        public static final int closeIconEndPadding = 608;
        public static final int closeIconSize = 609;
        public static final int closeIconStartPadding = 610;
        public static final int closeIconTint = 611;
        public static final int closeIconVisible = 612;
        public static final int closeItemLayout = 613;
        public static final int col = 614;
        public static final int colSpace = 615;
        public static final int collapseContentDescription = 616;
        public static final int collapseDrawable = 617;
        public static final int collapseIcon = 618;
        public static final int collapsedSize = 619;
        public static final int collapsedTitleGravity = 620;
        public static final int collapsedTitleTextAppearance = 621;
        public static final int collapsedTitleTextColor = 622;
        public static final int collapsingToolbarLayoutLargeSize = 623;
        public static final int collapsingToolbarLayoutLargeStyle = 624;
        public static final int collapsingToolbarLayoutMediumSize = 625;
        /**
         * This is the highest value in attr. The next class starts at 2206, so the three ranges
         * shown here never overlap. Among these constants, an int alone is enough to tell which
         * field and which nested class it came from. Adding fields at the end of attr keeps that
         * true only while the values stay below 2206.
         */
        public static final int collapsingToolbarLayoutMediumStyle = 626;


    /**
     * Attribute constants, numbered 2021 to 2205. That is 2205 - 2021 + 1 = 185 entries, in
     * ascending name order. This group does not start at 267, where the array group stops, so no
     * value can be worked out from a group's first value plus an offset across groups. Read each
     * constant directly.
     */

        /**
         * As in the other groups, values rise one per entry with no gaps inside the group.
         * textSizeChecked is 2021, and each later name is exactly one higher.
         */
        public static final int textSizeChecked = 2021;

        public static final int textStartPadding = 2022;

        public static final int theme = 2023;

        public static final int themeLineHeight = 2024;

        public static final int themeType = 2025;

        public static final int thickness = 2026;

        public static final int thumbColor = 2027;

        public static final int thumbElevation = 2028;

        public static final int thumbRadius = 2029;

        public static final int thumbStrokeColor = 2030;

        public static final int thumbStrokeWidth = 2031;

        public static final int thumbTextPadding = 2032;

        public static final int thumbTint = 2033;

        public static final int thumbTintMode = 2034;

        public static final int tickColor = 2035;

        public static final int tickColorActive = 2036;

        public static final int tickColorInactive = 2037;

        public static final int tickMark = 2038;

        public static final int tickMarkTint = 2039;

        public static final int tickMarkTintMode = 2040;

        public static final int tickVisible = 2041;

        public static final int tileBackgroundColor = 2042;

        public static final int tint = 2043;

        public static final int tintMode = 2044;

        public static final int tipsText = 2045;

        /**
         * Names sort by character code, which puts uppercase before underscore before lowercase.
         * So titleTextStyle (2062) comes before title_background (2063), because 'T' (0x54) is
         * lower than '_' (0x5F).
         */
        public static final int title = 2046;

        public static final int titleCentered = 2047;

        public static final int titleCollapseMode = 2048;

        public static final int titleEnabled = 2049;

        public static final int titleMargin = 2050;

        public static final int titleMarginBottom = 2051;

        public static final int titleMarginEnd = 2052;

        public static final int titleMarginStart = 2053;

        public static final int titleMarginTop = 2054;

        public static final int titleMargins = 2055;

        public static final int titleName = 2056;

        public static final int titlePositionInterpolator = 2057;

        public static final int titleText = 2058;

        public static final int titleTextAppearance = 2059;

        /**
         * titleTextColor (2060) is a different constant from title_textColor (2066) and
         * title_textcolor (2069). Java identifiers are case-sensitive, so all three exist side by
         * side with separate values.
         */
        public static final int titleTextColor = 2060;

        /**
         * titleTextSize (2061), title_textSize (2067) and title_textsize (2069 + 1 = 2070) are
         * three distinct constants in the same way. Picking the wrong spelling gives a different
         * identifier, not a compile error.
         */
        public static final int titleTextSize = 2061;

        public static final int titleTextStyle = 2062;

        public static final int title_background = 2063;

        public static final int title_height = 2064;

        public static final int title_text = 2065;

        /**
         * title_textColor comes before title_textVisibility, which comes before title_textcolor,
         * because 'C' (0x43) < 'V' (0x56) < 'c' (0x63).
         */
        public static final int title_textColor = 2066;

        public static final int title_textSize = 2067;

        public static final int title_textVisibility = 2068;

        /**
         * This lowercase spelling is a separate constant from title_textColor above. The two
         * values differ by 3 (2069 vs 2066).
         */
        public static final int title_textcolor = 2069;

        public static final int title_textsize = 2070;

        public static final int toolbar = 2071;

        public static final int toolbarId = 2072;

        public static final int toolbarNavigationButtonStyle = 2073;

        public static final int toolbarStyle = 2074;

        public static final int toolbarSurfaceStyle = 2075;

        public static final int tooltipForegroundColor = 2076;

        public static final int tooltipFrameBackground = 2077;

        public static final int tooltipStyle = 2078;

        public static final int tooltipText = 2079;

        public static final int topInsetScrimEnabled = 2080;

        public static final int touchAnchorId = 2081;

        public static final int touchAnchorSide = 2082;

        public static final int touchRegionId = 2083;

        public static final int track = 2084;

        public static final int trackColor = 2085;

        public static final int trackColorActive = 2086;

        public static final int trackColorInactive = 2087;

        public static final int trackCornerRadius = 2088;

        public static final int trackHeight = 2089;

        public static final int trackThickness = 2090;

        public static final int trackTint = 2091;

        public static final int trackTintMode = 2092;

        public static final int transitionDisable = 2093;

        public static final int transitionEasing = 2094;

        public static final int transitionFlags = 2095;

        public static final int transitionPathRotate = 2096;

        public static final int transitionShapeAppearance = 2097;

        public static final int triggerId = 2098;

        public static final int triggerReceiver = 2099;

        public static final int triggerSlack = 2100;

        public static final int ttcIndex = 2101;

        /**
         * type (2102) is an attribute constant. It is distinct from the array constant type_array
         * (262), even though the names overlap.
         */
        public static final int type = 2102;

        public static final int ucrop_artv_ratio_title = 2103;

        public static final int ucrop_artv_ratio_x = 2104;

        public static final int ucrop_artv_ratio_y = 2105;

        public static final int ucrop_aspect_ratio_x = 2106;

        public static final int ucrop_aspect_ratio_y = 2107;

        public static final int ucrop_circle_dimmed_layer = 2108;

        public static final int ucrop_dimmed_color = 2109;

        public static final int ucrop_frame_color = 2110;

        public static final int ucrop_frame_stroke_size = 2111;

        public static final int ucrop_grid_color = 2112;

        public static final int ucrop_grid_column_count = 2113;

        public static final int ucrop_grid_row_count = 2114;

        public static final int ucrop_grid_stroke_size = 2115;

        public static final int ucrop_show_frame = 2116;

        public static final int ucrop_show_grid = 2117;

        public static final int ucrop_show_oval_crop_frame = 2118;

        public static final int umanoAnchorPoint = 2119;

        public static final int umanoClipPanel = 2120;

        public static final int umanoDragView = 2121;

        public static final int umanoFadeColor = 2122;

        public static final int umanoFlingVelocity = 2123;

        public static final int umanoInitialState = 2124;

        public static final int umanoOverlay = 2125;

        public static final int umanoPanelHeight = 2126;

        public static final int umanoParallaxOffset = 2127;

        public static final int umanoScrollInterpolator = 2128;

        public static final int umanoScrollableView = 2129;

        public static final int umanoShadowHeight = 2130;

        /**
         * uri and values are plain attribute constants like the rest. Their names carry no meaning
         * to Java beyond naming the field.
         */
        public static final int uri = 2131;

        public static final int useCompatPadding = 2132;

        public static final int useMaterialThemeColors = 2133;

        public static final int usedType = 2134;

        public static final int values = 2135;

        public static final int verticalOffset = 2136;

        public static final int verticalOffsetWithText = 2137;

        public static final int vertical_spacing = 2138;

        public static final int viewInflaterClass = 2139;

        public static final int virtualButtonPressedDrawable = 2140;

        public static final int visibilityMode = 2141;

        public static final int voiceBroadcastingChildMinWidth = 2142;

        public static final int voiceChildMargin = 2143;

        public static final int voiceChildWidth = 2144;

        public static final int voiceIcon = 2145;

        public static final int voiceListeningMaxScaleDistance = 2146;

        public static final int voiceListeningMaxShakeDistance = 2147;

        public static final int voiceListeningShakeFrame = 2148;

        public static final int voiceLoadingMaxMoveDistance = 2149;

        public static final int warmth = 2150;

        public static final int waveDecay = 2151;

        public static final int waveOffset = 2152;

        public static final int wavePeriod = 2153;

        public static final int waveShape = 2154;

        public static final int waveVariesBy = 2155;

        /**
         * wheel_* names come before wheelview_* names because '_' (0x5F) is lower than 'v' (0x76).
         * wheel_visible_item_count is 2174 and wheelview_dividerColor is 2175.
         */
        public static final int wheel_atmospheric = 2156;

        public static final int wheel_curtain = 2157;

        public static final int wheel_curtain_color = 2158;

        public static final int wheel_curved = 2159;

        public static final int wheel_cyclic = 2160;

        public static final int wheel_data = 2161;

        public static final int wheel_indicator = 2162;

        public static final int wheel_indicator_color = 2163;

        public static final int wheel_indicator_size = 2164;

        public static final int wheel_item_align = 2165;

        public static final int wheel_item_space = 2166;

        public static final int wheel_item_text_color = 2167;

        public static final int wheel_item_text_size = 2168;

        public static final int wheel_maximum_width_text = 2169;

        public static final int wheel_maximum_width_text_position = 2170;

        public static final int wheel_same_width = 2171;

        public static final int wheel_selected_item_position = 2172;

        public static final int wheel_selected_item_text_color = 2173;

        public static final int wheel_visible_item_count = 2174;

        /**
         * The wheelview_* constants are distinct from the similarly named wheel_* constants above.
         * For example, wheel_item_text_size is 2168 and wheelview_textSize is 2181.
         */
        public static final int wheelview_dividerColor = 2175;

        public static final int wheelview_dividerWidth = 2176;

        public static final int wheelview_gravity = 2177;

        public static final int wheelview_lineSpacingMultiplier = 2178;

        public static final int wheelview_textColorCenter = 2179;

        public static final int wheelview_textColorOut = 2180;

        public static final int wheelview_textSize = 2181;

        public static final int windowActionBar = 2182;

        public static final int windowActionBarOverlay = 2183;

        public static final int windowActionModeOverlay = 2184;

        public static final int windowFixedHeightMajor = 2185;

        public static final int windowFixedHeightMinor = 2186;

        public static final int windowFixedWidthMajor = 2187;

        public static final int windowFixedWidthMinor = 2188;

        public static final int windowMinWidthMajor = 2189;

        public static final int windowMinWidthMinor = 2190;

        public static final int windowNoTitle = 2191;

        public static final int wordMargin = 2192;

        public static final int yearSelectedStyle = 2193;

        public static final int yearStyle = 2194;

        public static final int yearTodayStyle = 2195;

        public static final int zoomEnabled = 2196;

        public static final int zxing_framing_rect_height = 2197;

        public static final int zxing_framing_rect_width = 2198;

        public static final int zxing_possible_result_points = 2199;

        public static final int zxing_preview_scaling_strategy = 2200;

        public static final int zxing_result_view = 2201;

        public static final int zxing_scanner_layout = 2202;

        public static final int zxing_use_texture_view = 2203;

        public static final int zxing_viewfinder_laser = 2204;

        /**
         * This is the highest value in the file, 2205. Being public static final int values, all
         * of these can serve as switch case labels or annotation arguments. That only holds while
         * they stay compile-time constants with literal initializers.
         */
        public static final int zxing_viewfinder_mask = 2205;
  }

  public static final class bool {
    /**
     * The values in bool run from 2206 to 2231 without gaps or repeats: 2231 - 2206 + 1 = 26
     * fields. They follow the same case-sensitive name order as attr. The abc_ names come first,
     * then cpv_, then m3_, and mtrl_btn_textappearance_all_caps comes last. The field type is int,
     * not boolean; each field is a number that names an entry, not the flag itself.
     */
        public static final int abc_action_bar_embed_tabs = 2206;
        public static final int abc_action_bar_embed_tabs_pre_jb = 2207;
        public static final int abc_action_bar_expanded_action_views_exclusive = 2208;
        public static final int abc_allow_stacked_button_bar = 2209;
        public static final int abc_config_actionMenuItemAllCaps = 2210;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 2211;
        public static final int abc_config_closeDialogWhenTouchOutside = 2212;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2213;
        public static final int cpv_default_anim_autostart = 2214;
        public static final int cpv_default_is_indeterminate = 2215;
        /**
         * The m3_sys_typescale_ names keep their order through the middle word. body, display,
         * headline, label and title are alphabetical, and large, medium and small are alphabetical
         * within each. That gives 2216 to 2230 in that pattern.
         */
        public static final int m3_sys_typescale_body_large_text_all_caps = 2216;
        public static final int m3_sys_typescale_body_medium_text_all_caps = 2217;
        public static final int m3_sys_typescale_body_small_text_all_caps = 2218;
        public static final int m3_sys_typescale_display_large_text_all_caps = 2219;
        public static final int m3_sys_typescale_display_medium_text_all_caps = 2220;
        public static final int m3_sys_typescale_display_small_text_all_caps = 2221;
        public static final int m3_sys_typescale_headline_large_text_all_caps = 2222;
        public static final int m3_sys_typescale_headline_medium_text_all_caps = 2223;
        public static final int m3_sys_typescale_headline_small_text_all_caps = 2224;
        public static final int m3_sys_typescale_label_large_text_all_caps = 2225;
        public static final int m3_sys_typescale_label_medium_text_all_caps = 2226;
        public static final int m3_sys_typescale_label_small_text_all_caps = 2227;
        public static final int m3_sys_typescale_title_large_text_all_caps = 2228;
        public static final int m3_sys_typescale_title_medium_text_all_caps = 2229;
        public static final int m3_sys_typescale_title_small_text_all_caps = 2230;
        /**
         * This is the highest value in bool. Nothing between 2232 and 4921 is used by the fields
         * shown, so this class and color cannot share a value.
         */
        public static final int mtrl_btn_textappearance_all_caps = 2231;
  }

  public static final class color {
    /**
     * The values in color run from 4922 to 4987 without gaps or repeats: 4987 - 4922 + 1 = 66
     * fields. They are in case-sensitive name order, from upsdk_ through zxing_. As in attr, the
     * field type is int, and the names give no colour value; each field only holds its number.
     */
        public static final int upsdk_category_button_select_pressed = 4922;
        public static final int upsdk_color_gray_1 = 4923;
        public static final int upsdk_color_gray_10 = 4924;
        public static final int upsdk_color_gray_7 = 4925;
        public static final int upsdk_white = 4926;
        public static final int viewfinder_mask = 4927;
        public static final int voice_bg = 4928;
        public static final int voice_bg_color = 4929;
        /**
         * white (4930) comes before every white_ name because a name that is a prefix of another
         * sorts first.
         */
        public static final int white = 4930;
        /**
         * The digits in these names are compared as characters, not as numbers. white_0_1 (4931)
         * is followed by white_0_15 (4932) and only then by white_0_2 (4933). Sorting them as
         * numbers would put 15 after 9 and change every value from 4932 on.
         */
        public static final int white_0_1 = 4931;
        public static final int white_0_15 = 4932;
        public static final int white_0_2 = 4933;
        public static final int white_0_3 = 4934;
        public static final int white_0_4 = 4935;
        public static final int white_0_5 = 4936;
        public static final int white_0_6 = 4937;
        public static final int white_0_7 = 4938;
        public static final int white_0_8 = 4939;
        public static final int white_0_9 = 4940;
        /**
         * white_50 (4941) follows white_0_9 (4940) because '0' sorts before '5'.
         * white_text_selector (4942) follows because digits sort before letters.
         */
        public static final int white_50 = 4941;
        public static final int white_text_selector = 4942;
        public static final int white_title_bg = 4943;
        public static final int white_title_stroke = 4944;
        public static final int xd_duplex_text_black = 4945;
        public static final int xd_duplex_text_gray = 4946;
        public static final int xd_text_black = 4947;
        public static final int xd_text_gray = 4948;
        public static final int yellow = 4949;
        public static final int yellow_bg = 4950;
        public static final int yellow_property = 4951;
        public static final int yellower = 4952;
        public static final int zg_card_text = 4953;
        public static final int zhihu_album_dropdown_count_text = 4954;
        public static final int zhihu_album_dropdown_thumbnail_placeholder = 4955;
        public static final int zhihu_album_dropdown_title_text = 4956;
        public static final int zhihu_album_empty_view = 4957;
        public static final int zhihu_album_popup_bg = 4958;
        public static final int zhihu_bottom_toolbar_apply = 4959;
        public static final int zhihu_bottom_toolbar_apply_text = 4960;
        public static final int zhihu_bottom_toolbar_apply_text_disable = 4961;
        public static final int zhihu_bottom_toolbar_bg = 4962;
        public static final int zhihu_bottom_toolbar_preview = 4963;
        public static final int zhihu_bottom_toolbar_preview_text = 4964;
        public static final int zhihu_bottom_toolbar_preview_text_disable = 4965;
        public static final int zhihu_capture = 4966;
        public static final int zhihu_check_original_radio_disable = 4967;
        /**
         * The zhihu_item_checkCircle_ pair keeps its order by the first letter that differs.
         * backgroundColor (4968) comes before borderColor (4969) because 'a' sorts before 'o'.
         */
        public static final int zhihu_item_checkCircle_backgroundColor = 4968;
        public static final int zhihu_item_checkCircle_borderColor = 4969;
        public static final int zhihu_item_placeholder = 4970;
        public static final int zhihu_page_bg = 4971;
        public static final int zhihu_preview_bottom_toolbar_apply = 4972;
        public static final int zhihu_preview_bottom_toolbar_apply_text = 4973;
        public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 4974;
        public static final int zhihu_preview_bottom_toolbar_back_text = 4975;
        public static final int zhihu_primary = 4976;
        public static final int zhihu_primary_dark = 4977;
        /**
         * Here zxing_custom_ names (4978 to 4981) come before the plain zxing_ names (4982 to
         * 4987) because 'c' sorts before 'p', 'r', 's', 't' and 'v'.
         */
        public static final int zxing_custom_possible_result_points = 4978;
        public static final int zxing_custom_result_view = 4979;
        public static final int zxing_custom_viewfinder_laser = 4980;
        public static final int zxing_custom_viewfinder_mask = 4981;
        public static final int zxing_possible_result_points = 4982;
        public static final int zxing_result_view = 4983;
        public static final int zxing_status_text = 4984;
        public static final int zxing_transparent = 4985;
        public static final int zxing_viewfinder_laser = 4986;
        /**
         * This is the highest value in color and the last field shown. A new field added after it
         * would take 4988 and keep the run gap-free. Its name would still need to sort after
         * zxing_viewfinder_mask to keep name order and value order in step.
         */
        public static final int zxing_viewfinder_mask = 4987;
  }

  public static final class anim {
    /**
     * Animation resource constants, numbered 1 to 205 in ascending name order. That is 205 - 1 + 1
     * = 205 entries. Each is a compile-time constant, so javac copies the number into every class
     * that reads it. Code compiled against an earlier copy of this class keeps its old numbers
     * until it is recompiled too.
     */

        /**
         * The first value in the file is 1, not 0, and no constant in any group here is 0. A field
         * left at its default of 0 therefore never matches one of these identifiers.
         */
        public static final int abc_fade_in = 1;

        public static final int abc_fade_out = 2;

        public static final int abc_grow_fade_in_from_bottom = 3;

        public static final int abc_popup_enter = 4;

        public static final int abc_popup_exit = 5;

        public static final int abc_shrink_fade_out_from_bottom = 6;

        public static final int abc_slide_in_bottom = 7;

        public static final int abc_slide_in_top = 8;

        public static final int abc_slide_out_bottom = 9;

        public static final int abc_slide_out_top = 10;

        public static final int abc_tooltip_enter = 11;

        public static final int abc_tooltip_exit = 12;

        public static final int actionsheet_dialog_in = 13;

        public static final int actionsheet_dialog_out = 14;

        public static final int activity_translate_in = 15;

        public static final int amap_navi_anim_pop_bottom_enter = 16;

        public static final int amap_navi_anim_pop_bottom_exit = 17;

        public static final int amap_navi_autonavi_bottom_in = 18;

        public static final int amap_navi_autonavi_bottom_out = 19;

        public static final int anim_dialog_down_out = 20;

        public static final int anim_dialog_up_in = 21;

        public static final int anim_list_item_in = 22;

        public static final int anim_top_in = 23;

        public static final int anim_top_out = 24;

        public static final int bd_im_anim_playing_left = 25;

        public static final int bd_im_anim_playing_right = 26;

        public static final int bd_im_dimiss_tip = 27;

        public static final int bd_im_disappear_in = 28;

        public static final int bd_im_disappear_out = 29;

        public static final int bd_im_modal_in = 30;

        public static final int bd_im_modal_out = 31;

        public static final int bd_im_slip_in_from_right = 32;

        public static final int bd_im_slip_out_from_right = 33;

        public static final int bnav_bottom_dialog_enter_anim = 34;

        public static final int bnav_bottom_dialog_exit_anim = 35;

        public static final int bnav_choice_dialog_enter_anim = 36;

        public static final int bnav_choice_dialog_exit_anim = 37;

        public static final int bottom_top_in = 38;

        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 39;

        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 40;

        public static final int btn_checkbox_to_checked_icon_null_animation = 41;

        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 42;

        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 43;

        public static final int btn_checkbox_to_unchecked_icon_null_animation = 44;

        public static final int btn_radio_to_off_mtrl_dot_group_animation = 45;

        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 46;

        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 47;

        public static final int btn_radio_to_on_mtrl_dot_group_animation = 48;

        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 49;

        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 50;

        public static final int catalyst_push_up_in = 51;

        public static final int catalyst_push_up_out = 52;

        public static final int code_table_bg_alpha = 53;

        public static final int code_table_inner_rotate = 54;

        public static final int code_table_rotate = 55;

        public static final int design_bottom_sheet_slide_in = 56;

        public static final int design_bottom_sheet_slide_out = 57;

        public static final int design_fab_in = 58;

        public static final int design_fab_out = 59;

        public static final int design_snackbar_in = 60;

        public static final int design_snackbar_out = 61;

        public static final int dialog_enter = 62;

        public static final int dialog_exit = 63;

        public static final int dialog_in_anim = 64;

        public static final int dialog_in_anim_new = 65;

        public static final int dialog_out_anim = 66;

        public static final int dialog_pwdview_in = 67;

        public static final int dialog_pwdview_out = 68;

        public static final int dimiss_from_top = 69;

        /**
         * Several groups hold similar names, such as fade_in, abc_fade_in, nsdk_anim_fade_in and
         * ps_anim_fade_in. They are separate constants with separate values (70, 1, 103, 165), so
         * they cannot be swapped for one another.
         */
        public static final int fade_in = 70;

        public static final int fade_out = 71;

        public static final int fragment_close_enter = 72;

        public static final int fragment_close_exit = 73;

        public static final int fragment_fade_enter = 74;

        public static final int fragment_fade_exit = 75;

        public static final int fragment_fast_out_extra_slow_in = 76;

        public static final int fragment_open_enter = 77;

        public static final int fragment_open_exit = 78;

        public static final int gold_finger_in = 79;

        public static final int gold_finger_out = 80;

        public static final int grow_from_bottom = 81;

        public static final int grow_from_center = 82;

        public static final int grow_from_top = 83;

        public static final int im_add_or_create_room_in = 84;

        public static final int im_add_or_create_room_out = 85;

        public static final int in_from_right = 86;

        public static final int k_accelerate_decelerate_interpolator = 87;

        public static final int layout_anim_bluetooth_device_in = 88;

        public static final int left_in = 89;

        public static final int left_out = 90;

        public static final int loading_animation = 91;

        public static final int modal_fade_in = 92;

        public static final int modal_fade_out = 93;

        public static final int mtrl_bottom_sheet_slide_in = 94;

        public static final int mtrl_bottom_sheet_slide_out = 95;

        public static final int mtrl_card_lowers_interpolator = 96;

        public static final int normal_back_circle_set = 97;

        public static final int normal_center_image_set = 98;

        public static final int nsdk_anim_cycle_interpolator = 99;

        public static final int nsdk_anim_dialog_slide_in_from_bottom = 100;

        public static final int nsdk_anim_down_in = 101;

        public static final int nsdk_anim_down_out = 102;

        public static final int nsdk_anim_fade_in = 103;

        public static final int nsdk_anim_fade_out = 104;

        public static final int nsdk_anim_fast_fade_in = 105;

        public static final int nsdk_anim_fast_fade_out = 106;

        public static final int nsdk_anim_future_trip_bottom_in = 107;

        public static final int nsdk_anim_future_trip_bottom_out = 108;

        public static final int nsdk_anim_future_trip_top_in = 109;

        public static final int nsdk_anim_future_trip_top_out = 110;

        public static final int nsdk_anim_left_in = 111;

        public static final int nsdk_anim_left_out = 112;

        public static final int nsdk_anim_navi_result_fb_bottom_in = 113;

        public static final int nsdk_anim_navi_result_fb_bottom_out = 114;

        public static final int nsdk_anim_offline_data_merge_loading = 115;

        public static final int nsdk_anim_rg_desc_win_enter = 116;

        public static final int nsdk_anim_rg_desc_win_exit = 117;

        public static final int nsdk_anim_rg_follow_view_enter = 118;

        public static final int nsdk_anim_rg_follow_view_exit = 119;

        public static final int nsdk_anim_rg_land_next_turn_enter = 120;

        public static final int nsdk_anim_rg_land_next_turn_exit = 121;

        public static final int nsdk_anim_rg_next_turn_enter = 122;

        public static final int nsdk_anim_rg_next_turn_exit = 123;

        public static final int nsdk_anim_rg_route_detail_view_enter = 124;

        public static final int nsdk_anim_rg_route_detail_view_exit = 125;

        public static final int nsdk_anim_rg_slide_in_bottom = 126;

        public static final int nsdk_anim_rg_slide_in_left = 127;

        public static final int nsdk_anim_rg_slide_in_top = 128;

        public static final int nsdk_anim_rg_slide_out_bottom = 129;

        public static final int nsdk_anim_rg_slide_out_left = 130;

        public static final int nsdk_anim_rg_slide_out_top = 131;

        public static final int nsdk_anim_right_in = 132;

        public static final int nsdk_anim_right_out = 133;

        public static final int nsdk_anim_satellite_progress_wait = 134;

        public static final int nsdk_anim_toolbox_eta_switch_in = 135;

        public static final int nsdk_anim_toolbox_eta_switch_out = 136;

        public static final int nsdk_anim_top_in = 137;

        public static final int nsdk_anim_top_out = 138;

        public static final int nsdk_anim_traffic_in = 139;

        public static final int nsdk_anim_trafficpop_out = 140;

        public static final int nsdk_anim_view_flipper_in = 141;

        public static final int nsdk_anim_view_flipper_out = 142;

        public static final int nsdk_anim_yawing_progress_wait = 143;

        public static final int nsdk_bottom_tip_image_in = 144;

        public static final int nsdk_bottom_tip_image_out = 145;

        public static final int nsdk_eta_virtual_man_hide = 146;

        public static final int nsdk_navi_safeguard_rotate_anim = 147;

        public static final int nsdk_navi_safeguard_scale_anim = 148;

        public static final int nsdk_num_light_alpha = 149;

        public static final int nsdk_virtual_man_show_in = 150;

        public static final int pickerview_dialog_scale_in = 151;

        public static final int pickerview_dialog_scale_out = 152;

        public static final int pickerview_slide_in_bottom = 153;

        public static final int pickerview_slide_out_bottom = 154;

        public static final int pop_hidden = 155;

        public static final int pop_show = 156;

        public static final int ps_anim_album_dismiss = 157;

        public static final int ps_anim_album_show = 158;

        public static final int ps_anim_alpha_enter = 159;

        public static final int ps_anim_alpha_exit = 160;

        public static final int ps_anim_anticipate_interpolator = 161;

        public static final int ps_anim_down_out = 162;

        public static final int ps_anim_enter = 163;

        public static final int ps_anim_exit = 164;

        public static final int ps_anim_fade_in = 165;

        public static final int ps_anim_fade_out = 166;

        public static final int ps_anim_fall_enter = 167;

        public static final int ps_anim_layout_fall_enter = 168;

        public static final int ps_anim_modal_in = 169;

        public static final int ps_anim_modal_out = 170;

        public static final int ps_anim_overshoot_interpolator = 171;

        public static final int ps_anim_up_in = 172;

        public static final int quit_fullscreen = 173;

        public static final int right_in = 174;

        public static final int right_out = 175;

        public static final int slide_down = 176;

        public static final int slide_in_from_left = 177;

        public static final int slide_in_from_right = 178;

        public static final int slide_in_up = 179;

        public static final int slide_out_down = 180;

        public static final int slide_out_to_left = 181;

        public static final int slide_out_to_right = 182;

        public static final int slide_up = 183;

        public static final int start_fullscreen = 184;

        public static final int swipe_top_exit = 185;

        public static final int swipe_top_in = 186;

        public static final int talos_hold = 187;

        public static final int tooltip_enter = 188;

        public static final int tooltip_exit = 189;

        public static final int top_bottom_out = 190;

        public static final int translate_bottom_in = 191;

        public static final int translate_bottom_out = 192;

        public static final int translate_left_in = 193;

        public static final int translate_left_out = 194;

        public static final int translate_right_in = 195;

        public static final int translate_right_out = 196;

        public static final int translate_top_in = 197;

        public static final int translate_top_out = 198;

        public static final int ucrop_item_animation_fall_down = 199;

        public static final int ucrop_layout_animation_fall_down = 200;

        public static final int ucrop_loader_circle_path = 201;

        public static final int ucrop_loader_circle_scale = 202;

        public static final int ugc_anim_rg_slide_out_bottom = 203;

        public static final int umcsdk_anim_loading = 204;

        /**
         * This is the last animation value, 205. The array group goes on from 206 with no gap.
         */
        public static final int update_loading_progressbar_anim = 205;
  }

  public static final class array {
    /**
     * Array resource constants, numbered 206 to 266. That is 266 - 206 + 1 = 61 entries, in
     * ascending name order. Values stay unique across groups, so no array constant reuses an
     * animation number.
     */

        /**
         * Ordering is by plain character code, so underscores and case affect where a name lands.
         * For example, ai_navi_setting_style_item sorts before concern_road_dest because 'a'
         * (0x61) is lower than 'c' (0x63).
         */
        public static final int ai_navi_setting_style_item = 206;

        public static final int concern_road_dest = 207;

        public static final int gold_finger_default = 208;

        public static final int gold_finger_global = 209;

        public static final int gold_finger_map = 210;

        public static final int gold_finger_one_shot = 211;

        public static final int gold_finger_qq_music = 212;

        public static final int gold_finger_radio_music = 213;

        public static final int gold_finger_stand = 214;

        public static final int gold_finger_talkie = 215;

        public static final int gold_finger_xm_music = 216;

        public static final int light_moss_prefer = 217;

        public static final int main_aux_bridge_change_ret = 218;

        public static final int motor_setting_day_night_mode_item = 219;

        public static final int motor_setting_nav_guide_angle_item = 220;

        public static final int motor_setting_nav_voice_item = 221;

        public static final int nsdk_cruise_camera_blindbend_names = 222;

        public static final int nsdk_cruise_camera_joint_names = 223;

        public static final int nsdk_cruise_camera_names = 224;

        public static final int nsdk_cruise_camera_narrow_names = 225;

        public static final int nsdk_cruise_camera_rockfall_names = 226;

        public static final int nsdk_cruise_camera_slop_names = 227;

        public static final int nsdk_rg_space_catalog_id = 228;

        public static final int nsdk_rg_space_catalog_name = 229;

        public static final int nsdk_string_voice_guide_tips_array = 230;

        public static final int permissions = 231;

        public static final int random_function = 232;

        public static final int rg_hd_map_item = 233;

        public static final int rg_setting_bluetooth_play_item = 234;

        public static final int rg_setting_float_item = 235;

        public static final int rg_setting_map_state_item = 236;

        public static final int rg_setting_map_state_without_split_map_item = 237;

        public static final int rg_setting_music_controller_item = 238;

        public static final int rg_setting_nav_guide_angle_2_item = 239;

        public static final int rg_setting_nav_guide_angle_item = 240;

        public static final int rg_setting_nav_guide_angle_item_auto = 241;

        public static final int rg_setting_nav_guide_angle_item_for_carlife = 242;

        public static final int rg_setting_screen_orientation_item = 243;

        public static final int speech_executable = 244;

        public static final int speech_navi_common_unset = 245;

        public static final int speech_navi_common_unset_txz = 246;

        public static final int speech_navi_idle_once = 247;

        public static final int speech_navi_idle_twice = 248;

        public static final int speech_net_not_response = 249;

        public static final int speech_net_unavailable = 250;

        public static final int speech_not_recognized = 251;

        public static final int speech_not_recognized_for_one_result_on_navi_twice = 252;

        public static final int speech_welcome = 253;

        public static final int speech_welcome_navi_idle = 254;

        public static final int this_operation_is_not_supported = 255;

        public static final int truck_axle_array = 256;

        public static final int truck_hint_array = 257;

        public static final int truck_title_array = 258;

        public static final int truck_type_array = 259;

        public static final int truck_unit_array = 260;

        public static final int txz_ok_answer = 261;

        public static final int type_array = 262;

        public static final int voice_listener_colors = 263;

        public static final int voice_loading_colors = 264;

        public static final int week = 265;

        public static final int xf_gold_finger = 266;
  }

}
