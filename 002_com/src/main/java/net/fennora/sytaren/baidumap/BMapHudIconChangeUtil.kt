/*
 * Translates a navigation maneuver icon name, either a drawable file name or a turn identifier,
 * into a numeric icon code for the HUD. A single name-to-code table feeds every path.
 * getBaiduHudIconCode reads HUDManager.maxNaviIcon and chooses how much detail to keep. At 20 or
 * below it folds codes into a small set of basic turns, from 21 to 80 get80HudIcon groups them
 * more finely, and above 80 the raw table code is used. Any result above maxNaviIcon, or any
 * unknown or empty name, yields 0.
 */
package net.fennora.sytaren.baidumap

import android.text.TextUtils
import net.fennora.sytaren.navi.hud.HUDManager
import net.fennora.sytaren.utils.L

/**
 * Has no instance state: all lookups go through the companion object, so callers use it
 * statically.
 */
class BMapHudIconChangeUtil {

    companion object {
        const val TAG = "BMapHudIconChangeUtil"
        /**
         * Keys are matched exactly, including the ".png" suffix on drawable names, so a name with
         * a different case or extension misses and ends up as 0. Several keys share a code, for
         * example the four "turn_via_*" names all give 10, and both "turn_left_side" and
         * "turn_left_straight" give 51.
         */
        private val iconCodes = hashMapOf(
            "bsdk_drawable_rg_ic_square.png" to 15,
            "bsdk_drawable_rg_ic_start.png" to 15,
            "turn_left" to 2,
            "turn_right" to 3,
            "turn_right_3branch_middle" to 127,
            "turn_left_front" to 4,
            "turn_branch_left" to 81,
            "turn_left_3branch_left" to 82,
            "turn_lf_3branch_left" to 83,
            "turn_right_3branch_left" to 84,
            "turn_rf_3branch_left" to 85,
            "turn_right_front" to 5,
            "turn_left_2branch_right" to 86,
            "turn_left_3branch_right" to 87,
            "turn_branch_right" to 88,
            "turn_right_3branch_right" to 89,
            "turn_lf_3branch_right" to 90,
            "turn_rf_3branch_right" to 91,
            "turn_left_back" to 6,
            "turn_lb_2branch_left" to 92,
            "turn_lb_2branch_right" to 93,
            "turn_lb_3branch_left" to 94,
            "turn_lb_3branch_right" to 95,
            "turn_lb_3branch_middle" to 96,
            "turn_lb_not_back" to 97,
            "turn_right_back" to 7,
            "turn_rb_2branch_left" to 98,
            "turn_rb_2branch_right" to 99,
            "turn_rb_3branch_left" to 100,
            "turn_rb_3branch_right" to 101,
            "turn_rb_3branch_middle" to 102,
            "turn_rb_not_back" to 103,
            "turn_back" to 8,
            "turn_back_2branch_left" to 104,
            "turn_back_3branch_left" to 105,
            "turn_back_3branch_right" to 106,
            "turn_back_3branch_middle" to 107,
            "turn_back_2branch_right" to 108,
            "turn_front" to 9,
            "turn_left_side_main" to 109,
            "turn_branch_left_straight" to 110,
            "turn_right_side_main" to 111,
            "turn_branch_right_straight" to 112,
            "turn_branch_center" to 113,
            "turn_via_1" to 10,
            "turn_via_2" to 10,
            "turn_via_3" to 10,
            "turn_via_4" to 10,
            "turn_ring" to 11,
            "turn_ring_out" to 12,
            "turn_tollgate" to 14,
            "turn_dest" to 15,
            "turn_left_side" to 51,
            "turn_left_side_ic" to 114,
            "turn_lf_2branch_left" to 115,
            "turn_left_2branch_left" to 116,
            "turn_right_2branch_left" to 117,
            "turn_rf_2branch_left" to 118,
            "turn_left_straight" to 51,
            "turn_rf_not_right" to 119,
            "turn_right_side" to 52,
            "turn_right_side_ic" to 120,
            "turn_lf_2branch_right" to 121,
            "turn_lf_not_left" to 122,
            "turn_right_2branch_right" to 123,
            "turn_rf_2branch_right" to 124,
            "turn_right_straight" to 52,
            "turn_ring_left" to 54,
            "turn_ring_right" to 55,
            "turn_ring_front" to 56,
            "turn_ring_back" to 57,
            "turn_back_right" to 60,
            "turn_along" to 61,
            "turn_inferry" to 68,
            "turn_ring_leftback" to 77,
            "turn_ring_rightback" to 78,
            "turn_ring_leftfront" to 79,
            "turn_ring_rightfront" to 80,
            "turn_near_right_front" to 125,
            "turn_rf_3branch_middle" to 128,
            "turn_lf_3branch_middle" to 129,

            /*HUD*/
            "bsdk_drawable_rg_ic_dest.png" to 15,
            "bsdk_drawable_rg_ic_faraway_route.png" to 148,
            "bsdk_drawable_rg_ic_gps.png" to 149,
            "bsdk_drawable_rg_ic_ladder.png" to 31,
            "bsdk_drawable_rg_ic_overline_bridge.png" to 18,
            "bsdk_drawable_rg_ic_park.png" to 21,
            "bsdk_drawable_rg_ic_reroute.png" to 150,
            "bsdk_drawable_rg_ic_ring.png" to 11,
            "bsdk_drawable_rg_ic_turn_front.png" to 9,
            "bsdk_drawable_rg_ic_turn_goto_leftroad_front.png" to 144,
            "bsdk_drawable_rg_ic_turn_goto_leftroad_uturn.png" to 146,
            "bsdk_drawable_rg_ic_turn_goto_rightroad_front.png" to 145,
            "bsdk_drawable_rg_ic_turn_goto_rightroad_uturn.png" to 147,
            "bsdk_drawable_rg_ic_turn_left.png" to 2,
            "bsdk_drawable_rg_ic_turn_left_back.png" to 6,
            "bsdk_drawable_rg_ic_turn_left_diagonal_passroad_front.png" to 151,
            "bsdk_drawable_rg_ic_turn_left_diagonal_passroad_left.png" to 137,
            "bsdk_drawable_rg_ic_turn_left_diagonal_passroad_left_back.png" to 138,
            "bsdk_drawable_rg_ic_turn_left_diagonal_passroad_left_front.png" to 136,
            "bsdk_drawable_rg_ic_turn_left_diagonal_passroad_right.png" to 134,
            "bsdk_drawable_rg_ic_turn_left_diagonal_passroad_right_front.png" to 135,
            "bsdk_drawable_rg_ic_turn_left_front.png" to 4,
            "bsdk_drawable_rg_ic_turn_left_front_straight.png" to 4,
            "bsdk_drawable_rg_ic_turn_left_passroad_front.png" to 130,
            "bsdk_drawable_rg_ic_turn_left_passroad_uturn.png" to 132,
            "bsdk_drawable_rg_ic_turn_passroad_left.png" to 142,
            "bsdk_drawable_rg_ic_turn_passroad_right.png" to 143,
            "bsdk_drawable_rg_ic_turn_right.png" to 3,
            "bsdk_drawable_rg_ic_turn_right_back.png" to 7,
            "bsdk_drawable_rg_ic_turn_right_diagonal_passroad_front.png" to 152,
            "bsdk_drawable_rg_ic_turn_right_diagonal_passroad_left.png" to 139,
            "bsdk_drawable_rg_ic_turn_right_diagonal_passroad_left_front.png" to 130,
            "bsdk_drawable_rg_ic_turn_right_diagonal_passroad_right.png" to 140,
            "bsdk_drawable_rg_ic_turn_right_diagonal_passroad_right_back.png" to 141,
            "bsdk_drawable_rg_ic_turn_right_diagonal_passroad_right_front.png" to 135,
            "bsdk_drawable_rg_ic_turn_right_front.png" to 5,
            "bsdk_drawable_rg_ic_turn_right_front_straight.png" to 5,
            "bsdk_drawable_rg_ic_turn_right_passroad_front.png" to 131,
            "bsdk_drawable_rg_ic_turn_right_passroad_uturn.png" to 133,
            "bsdk_drawable_rg_ic_underground_passage.png" to 19,
            "bsdk_drawable_rg_ic_uturn.png" to 8,
            "bsdk_drawable_rg_ic_waypoint.png" to 10,
            "bsdk_drawable_rg_ic_turn_left_3branch_left.png" to 83,
            "bsdk_drawable_rg_ic_turn_left_3branch_mid.png" to 129,
            "bsdk_drawable_rg_ic_turn_left_3branch_right.png" to 87,
            "bsdk_drawable_rg_ic_turn_left_2branch_left.png" to 115,
            "bsdk_drawable_rg_ic_turn_left_2branch_right.png" to 86,
            "bsdk_drawable_rg_ic_turn_right_3branch_left.png" to 84,
            "bsdk_drawable_rg_ic_turn_right_3branch_mid.png" to 128,
            "bsdk_drawable_rg_ic_turn_right_3branch_right.png" to 89,
            "bsdk_drawable_rg_ic_turn_right_2branch_left.png" to 117,
            "bsdk_drawable_rg_ic_turn_right_2branch_right.png" to 123,
            "bsdk_drawable_rg_ic_turn_front_3branch_left.png" to 81,
            "bsdk_drawable_rg_ic_turn_front_3branch_center.png" to 113,
            "bsdk_drawable_rg_ic_turn_front_3branch_right.png" to 88,
            "bsdk_drawable_rg_ic_turn_front_2branch_left.png" to 51,
            "bsdk_drawable_rg_ic_turn_front_2branch_right.png" to 52,
        )

        /**
         * Narrows the full table to the codes a HUD with between 21 and 80 icons can show. Branch
         * variants fold onto their base turn, and codes with no branch listed, such as 130 or 144
         * to 152, return 0.
         */
        private fun get80HudIcon(iconName: String?): Int {
            // TextUtils.isEmpty treats both null and "" as empty, so neither reaches the map
            // lookup.
            if (TextUtils.isEmpty(iconName)) {
                L.d(TAG, "get80HudIcon: iconName is null $iconName")
                return 0
            }
            // A name missing from the table gives null here, which matches no branch and falls to
            // the else case, returning 0.
            val code = iconCodes[iconName]
            return when (code) {
                // As an example, "turn_lb_3branch_left" looks up as 94, which is in this list, so
                // the HUD receives 6, the plain left-back turn.
                6, 92, 93, 94, 95, 96, 97, 138 -> 6      //bsdk_drawable_rg_ic_turn_left_back
                4, 81, 82, 83, 84, 85, 136 -> 4   //bsdk_drawable_rg_ic_turn_left_front_straight
                3, 127, 143 -> 3    //bsdk_drawable_rg_ic_turn_right
                2, 126, 142 -> 2    //bsdk_drawable_rg_ic_turn_left
                7, 98, 99, 100, 101, 102, 103, 141 -> 7      //bsdk_drawable_rg_ic_turn_right_back
                5, 86, 87, 88, 89, 90, 91, 135 -> 5   //bsdk_drawable_rg_ic_turn_right_front_straight
                9, 109, 110, 111, 112, 113 -> 9 //bsdk_drawable_rg_ic_turn_front
                10 -> 10
                11 -> 11
                12 -> 12
                14 -> 14
                15 -> 15 //dest
                21 -> 21
                31 -> 31 //ladder
                18 -> 18 //overline_bridge
                19 -> 19 //underground passage
                8, 104, 105, 106, 107, 108, 132, 146 -> 8     //bsdk_drawable_rg_ic_uturn
                // Side-road and two-branch left variants collapse onto 51, and the matching right
                // variants on the next line collapse onto 52. In the 20-icon mapping these same
                // codes become 4 and 5 instead.
                51, 114, 115, 116, 117, 118, 119 -> 51
                52, 120, 121, 122, 123, 124 -> 52
                54 -> 54
                55 -> 55
                56 -> 56
                57 -> 57
                60 -> 60
                61 -> 61
                68 -> 68
                77 -> 77
                78 -> 78
                79 -> 79
                80 -> 80
                else -> 0
            }
        }

        /**
         * Passes the table code through unchanged for HUDs with more than 80 icons, and returns 0
         * for an empty or unknown name.
         */
        fun getAllHudIcon(crossName: String?): Int {
            if (TextUtils.isEmpty(crossName)) {
                return 0
            }
            return iconCodes[crossName] ?: 0
        }

        /**
         * Returns the code for the current HUD, or 0 when the name is unknown, when no mapping
         * applies, or when the chosen code exceeds HUDManager.maxNaviIcon.
         */
        fun getBaiduHudIconCode(crossName: String?): Int {
            var code = 0
            val maxNaviIcon = HUDManager.maxNaviIcon
            // A value of -1 skips every mapping, so code stays 0. The final check at the end then
            // compares 0 against -1 and still returns 0.
            if (maxNaviIcon != -1) {
                if (maxNaviIcon > 20) {
                    // The boundary values fall as follows: exactly 80 uses get80HudIcon, 81 or
                    // above uses the unfiltered table code, and 20 or below takes the inline
                    // folding.
                    code = if (maxNaviIcon <= 80) {
                        get80HudIcon(crossName)
                    } else {
                        getAllHudIcon(crossName)
                    }
                } else {
                    // HUDs with at most 20 icons get the side-road codes folded into the turn codes
                    if (!TextUtils.isEmpty(crossName)) {
                        // The same table feeds this inline mapping. Here "turn_left_side" gives
                        // 51, which is folded onto 4, the left-front turn.
                        val hudCode = iconCodes[crossName]
                        code = when (hudCode) {
                            83, 82, 81, 4, 136, 85, 84, 51, 114, 116, 115, 117, 118, 119 -> 4  //bsdk_drawable_rg_ic_turn_left_front_straight
                            87, 86, 5, 135, 91, 90, 89, 88, 52, 120, 121, 122, 124, 123 -> 5
                            2, 126, 142 -> 2 //bsdk_drawable_rg_ic_turn_left
                            6, 92, 93, 94, 138, 96, 95, 97 -> 6 //bsdk_drawable_rg_ic_turn_left_back
                            3, 127, 143 -> 3 //bsdk_drawable_rg_ic_turn_right
                            7, 98, 99, 100, 141, 102, 101, 103 -> 7 //bsdk_drawable_rg_ic_turn_right_back
                            8, 108, 104, 105, 107, 106, 132, 146 -> 8//bsdk_drawable_rg_ic_uturn
                            // Unlike get80HudIcon, this mapping sends 61, the "turn_along" code,
                            // to 9, so a HUD in this range shows it as straight ahead.
                            9, 110, 111, 112, 113, 109, 61 -> 9  //bsdk_drawable_rg_ic_turn_front
                            15 -> 15  //dest
                            11 -> 11
                            10 -> 10  //bsdk_drawable_rg_ic_waypoint
                            18 -> 18 //overline_bridge
                            // Both the ladder code 31 and the underground passage code 19 come out
                            // as 19.
                            31, 19 -> 19 //underground passage
                            12 -> 12
                            14 -> 14
                            else -> 0
                        }
                    } else {
                        // Also reached for an empty string, not only null, since TextUtils.isEmpty
                        // covers both.
                        code = 0
                        L.d(TAG, "get20HudIcon: iconName is null $crossName")
                    }
                }
            }
            // The log runs on every call, including the -1 and empty-name paths, so it shows the
            // code chosen before the final cap is applied.
            L.d(TAG, "HUDManager.maxNaviIcon:" + HUDManager.maxNaviIcon + " crossName:" + crossName + "  ->  code:" + code + " ")

            // Acts as the final cap on every path. With maxNaviIcon at 100,
            // "bsdk_drawable_rg_ic_reroute.png" maps to 150 in getAllHudIcon, which exceeds 100,
            // so the caller gets 0. With maxNaviIcon at 15, the overline-bridge code 18 is
            // likewise replaced by 0.
            return if (code <= HUDManager.maxNaviIcon) code else 0
        }
    }

}
