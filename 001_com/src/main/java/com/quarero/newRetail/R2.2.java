package com.quarero.newRetail;

/**
 * Holds only nested constant classes. Every field below is static, so reading one needs no
 * instance of R2.
 */
public final class R2 {

    /**
     * Each field is a static final int with a literal initializer, which makes it a compile-time
     * constant. javac copies the number into every class that reads it, so a class compiled
     * against an older value keeps the old number until it is rebuilt. Because the fields are
     * constant expressions, they can also serve as annotation element values and as switch case
     * labels.
     */
    public static final class styleable {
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
}
