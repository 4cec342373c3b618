/*
 * Turns JSON payloads from the group socket into broadcast and notification objects, one static
 * parser per message kind. Missing fields fall back to the org.json opt defaults, zero for numbers
 * and an empty string for text, while enum fields go through valueOf, which throws for a missing
 * or unknown name. Location reports also decode a geohash and convert its coordinates to the
 * manager's coordinate type.
 */
package com.mideto.group.core.socket

import android.location.Location
import com.mideto.group.GroupManager
import com.mideto.group.bean.DestinationChangeType
import com.mideto.group.bean.GroupDestination
import com.mideto.group.bean.GroupUser
import com.mideto.group.bean.JoinType
import com.mideto.group.bean.socket.bcst.GroupDestinationChangedBcst
import com.mideto.group.bean.socket.bcst.GroupNameChangedBcst
import com.mideto.group.bean.socket.bcst.GroupPasswordChangedBcst
import com.mideto.group.bean.socket.bcst.MemberLocationSharingBcst
import com.mideto.group.bean.socket.bcst.MemberReportLocationBcst
import com.mideto.group.bean.socket.bcst.MemberSettingChangedBcst
import com.mideto.group.bean.socket.bcst.MemberStatusBcst
import com.mideto.group.bean.socket.ntf.DisconnectNtf
import com.mideto.group.geohash.GeoHash
import com.mideto.group.geohash.util.LonlatConver
import net.fennora.sytaren.utils.L
import org.json.JSONObject

class ParseUtil {
    companion object {
        // 成员上下线
        fun parseMemberStatusBcst(json: JSONObject) = MemberStatusBcst().also { bcst ->
            json.optJSONObject("user")?.let {
                // The user is built only when a user object is present; otherwise groupUser is not
                // set here.
                GroupUser().also { user ->
                    user.userId = it.optLong("userId")
                    user.nickName = it.optString("nickName")
                    user.avatar = it.optString("avatar")
                }.let{ user -> bcst.groupUser = user }
            }
            // The room id comes from the nested roomInfo object, not the top level.
            json.optJSONObject("roomInfo")?.let {
                bcst.roomId = it.optLong("roomId")
            }
        }

        /**
         * Reads the short keys u for user id, l for geohash, d for bearing, s for speed and c for
         * the input coordinate type, which is 0 when absent.
         */
        fun parseReportLocationBcst(json: JSONObject): MemberReportLocationBcst {
            val memberReportLocationBcst = MemberReportLocationBcst()
            val userId = json.optLong("u")
            val geoHash = json.optString("l")
            // optDouble yields NaN for a missing key, and bearing or speed is then left unset.
            val bearing = json.optDouble("d")
            val speed = json.optDouble("s")
            val inputType =  if (json.has("c")) json.optInt("c") else 0
            val location = Location("gps")
            L.d("ParseUtil", "GeoHash.getCoordinate(l):${GeoHash.getCoordinate(geoHash)}    json:${json}")
            // If the geohash does not decode, the report carries no location.
            GeoHash.getCoordinate(geoHash)?.let {
                // The returned array is read as longitude at index 0 and latitude at index 1.
                val longLat = LonlatConver.conver(it.longitude, it.latitude, inputType, GroupManager.coordType)
                location.longitude = longLat[0]
                location.latitude = longLat[1]
                L.d("ParseUtil", "inputType:${inputType}   " +
                        "outputType:${GroupManager.coordType}  " +
                        "longitude:${location.longitude}   " +
                        "latitude:${location.latitude}")
            }
            if (!bearing.isNaN()) location.bearing = bearing.toFloat()
            if (!speed.isNaN()) location.speed = speed.toFloat()
            memberReportLocationBcst.userId = userId
            // Decodes the geohash a second time to decide whether to attach the location; bearing
            // and speed set earlier are dropped when decoding fails.
            memberReportLocationBcst.location = if (GeoHash.getCoordinate(geoHash) != null) location else null
            return memberReportLocationBcst
        }

        fun parseLocationSharingBcst(json: JSONObject, locationSharing: Long) = MemberLocationSharingBcst().also { bcst ->
            json.optJSONObject("user")?.let {
                GroupUser().also { user ->
                    user.userId = it.optLong("userId")
                    user.nickName = it.optString("nickName")
                    user.avatar = it.optString("avatar")
                }.let{ user -> bcst.groupUser = user }
            }
            // The sharing value comes from the caller, not from the JSON.
            bcst.locationSharing = locationSharing
        }

        fun parseNameChangedBcst(json: JSONObject) = GroupNameChangedBcst().also {
            it.roomId = json.optLong("roomId")
            it.userId = json.optLong("userId")
            it.name = json.optString("name")
        }

        fun parseDestinationChangedBcst(json: JSONObject) = GroupDestinationChangedBcst().also {
            it.roomId = json.optLong("roomId")
            it.userId = json.optLong("userId")
            // Runs outside the try, so a bad type ends the parse with an exception, while a bad
            // dest only leaves dest unset.
            it.type = DestinationChangeType.valueOf(json.optString("type"))
            try {
                val dest = json.optString("dest")
                // An empty or missing dest leaves dest unset; malformed JSON has its stack trace
                // printed and is likewise skipped.
                if (dest.isNotEmpty()) {
                    it.dest = GroupDestination.convertInstance(JSONObject(dest))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun parsePasswordChangedBcst(json: JSONObject) = GroupPasswordChangedBcst().also {
            it.roomId = json.optLong("roomId")
            // As with the destination type, a missing or unknown joinType throws here.
            it.joinType = JoinType.valueOf(json.optString("joinType"))
            it.joinPasswd = json.optString("joinPasswd")
        }

        fun parseMemberSettingChangedBcst(json: JSONObject) = MemberSettingChangedBcst().also {
            it.userId = json.optLong("userId")
            it.nickName = json.optString("nickName")
            it.avatar = json.optString("avatar")
        }
        
        fun parseDisconnectNtf(json: JSONObject) = DisconnectNtf().also {
            it.userId = json.optLong("userId")
            // type is kept as raw text without any check.
            it.type = json.optString("type")
        }
    }
}
