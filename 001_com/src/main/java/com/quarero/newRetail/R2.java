package com.quarero.newRetail;

/**
 * Every field here is a static final int with a literal initializer, so Java treats it as a
 * compile-time constant. Such constants can be used in switch case labels and annotation
 * arguments. They are also copied into every class that reads them at compile time, so changing a
 * value here only reaches those classes once they are recompiled.
 */
public final class R2 {
  /**
   * The values run without a gap from 41864 to 42202. That is 42202 - 41864 + 1 = 339 values for
   * 339 fields, each distinct. Any added or removed entry must keep them distinct, because two
   * fields with one value become indistinguishable in a switch and won't compile as two case
   * labels in the same switch.
   */
  public static final class styleable {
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
  }
}
