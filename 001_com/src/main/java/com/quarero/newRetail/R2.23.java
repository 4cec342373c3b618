package com.quarero.newRetail;

/**
 * This class holds only nested classes of int constants and no behaviour. Each constant is a
 * compile-time constant (static final int with a literal initializer), so javac copies its value
 * into every class that reads it. If a value here changes, classes compiled against the old value
 * keep using the old number until they are recompiled too. Any switch case label or annotation
 * argument that names one of these fields depends on it staying a constant expression. Making a
 * field non-final, or giving it a value computed at run time, stops that code from compiling.
 */
public final class R2 {
    /**
     * The values in attr run from 267 to 626 with no gaps and no repeats: 626 - 267 + 1 = 360
     * fields. They rise in the case-sensitive character order of the field names, so a field's
     * place in the list and its value go together. Because there are no gaps, a name inserted in
     * sorted position has no free value between its neighbours. It would need either a number
     * outside 267..626 or a shift of every value after it. A shift changes the meaning of the
     * numbers for any code that stored them.
     */
    public static final class attr {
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

    }

    /**
     * The values in bool run from 2206 to 2231 without gaps or repeats: 2231 - 2206 + 1 = 26
     * fields. They follow the same case-sensitive name order as attr. The abc_ names come first,
     * then cpv_, then m3_, and mtrl_btn_textappearance_all_caps comes last. The field type is int,
     * not boolean; each field is a number that names an entry, not the flag itself.
     */
    public static final class bool {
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

    /**
     * The values in color run from 4922 to 4987 without gaps or repeats: 4987 - 4922 + 1 = 66
     * fields. They are in case-sensitive name order, from upsdk_ through zxing_. As in attr, the
     * field type is int, and the names give no colour value; each field only holds its number.
     */
    public static final class color {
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
}
