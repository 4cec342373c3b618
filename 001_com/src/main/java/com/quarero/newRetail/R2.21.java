package com.quarero.newRetail;

/**
 * Holds only nested classes of int constants; it has no state and no methods, and being final it
 * cannot be subclassed.
 */
public final class R2 {
    /**
     * Every field here is static final and set from an int literal, so each one is a compile-time
     * constant. Java copies such values into the classes that read them when those classes are
     * compiled. Changing a number here therefore does nothing for a caller until that caller is
     * recompiled. For the same reason these fields can appear as switch case labels and as
     * annotation values.
     */
    public final static class dimen {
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
    }
}
