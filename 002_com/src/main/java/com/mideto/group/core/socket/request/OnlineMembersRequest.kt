/*
 * Builds the "getOnlineMembers" socket request and turns its "getOnlineMembersResp" reply into an
 * OnlineMembersResponse for the callback passed to the constructor. The overridden methods give
 * SocketRequest the two event names and the request body, which carries only roomId. onResponse
 * walks "onlineList" and makes a GroupUser from each object entry. When an entry has a nested
 * location with a geohash "l", it decodes the geohash and converts the point from the entry's "c"
 * coordinate type to GroupManager.coordType before storing it as an Android Location.
 */
package com.mideto.group.core.socket.request

import android.app.Application
import android.location.Location
import android.location.LocationManager
import com.mideto.group.GroupManager
import com.mideto.group.bean.GroupUser
import com.mideto.group.bean.socket.OnlineMembersResponse
import com.mideto.group.core.LogUtil
import com.mideto.group.core.socket.RespCallback
import com.mideto.group.core.socket.SocketRequest
import com.mideto.group.geohash.GeoHash
import com.mideto.group.geohash.util.LonlatConver
import net.fennora.sytaren.utils.L
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class OnlineMembersRequest(application: Application, callback: RespCallback<OnlineMembersResponse>) :
    SocketRequest<OnlineMembersResponse>(application, callback) {
    override fun requestEvent(): String = "getOnlineMembers"

    override fun responseEvent(): String = "getOnlineMembersResp"

    /**
     * Set this before the body is built; values of 0 or below leave "roomId" out, so the default 0
     * sends an empty JSON object.
     */
    var roomId: Long = 0

    override fun getRequestJson(): JSONObject {
        val requestJson = JSONObject()
        try {
            if (roomId > 0) requestJson.put("roomId", roomId)
        } catch (e: Exception) {
            LogUtil.stack(requestEvent(), e)
        }
        return requestJson
    }

    @Throws(JSONException::class)
    override fun onResponse(json: JSONObject) {
        val response = OnlineMembersResponse()
        // optJSONArray gives null when "onlineList" is missing or is not an array;
        // response.onlineList is then never assigned, but the callback still receives the
        // response.
        val jsonOnlineList: JSONArray? = json.optJSONArray("onlineList")
        if (jsonOnlineList != null) {
            val onlineList: MutableList<GroupUser> = ArrayList()
            val size = jsonOnlineList.length()

            for (i in 0 until size) {
                // Entries that are not JSON objects are skipped, so the list can be shorter than
                // the array.
                val jsonObject: JSONObject? = jsonOnlineList.optJSONObject(i)
                if (jsonObject != null) {
                    val user = GroupUser()
                    // Missing fields fall back to org.json defaults: userId becomes 0, and
                    // nickName and avatar become empty strings.
                    user.userId = jsonObject.optLong("userId")
                    user.nickName = jsonObject.optString("nickName");
                    user.avatar = jsonObject.optString("avatar")
                    // optString returns the text of any non-null value, so "location" may arrive
                    // either as an escaped JSON string or as a nested object; both are parsed
                    // below.
                    val locationStr = jsonObject.optString("location")
                    if (locationStr.isNotEmpty()) {
                        // A non-empty "location" that is not valid JSON is skipped, and the member
                        // is kept without a location.
                        val location = try {
                            JSONObject(locationStr)
                        } catch (e: JSONException) {
                            LogUtil.stack(responseEvent(), e)
                            null
                        }
                        // isNull is true when "l" is absent or JSON null; the whole location,
                        // including bearing and speed, is then ignored.
                        if (location != null && !location.isNull("l")) {
                            val lonlat = location.optString("l")
                            // optDouble gives NaN when "d" or "s" is absent, and bearing or speed
                            // is then left unset.
                            val bearing = location.optDouble("d")
                            val speed = location.optDouble("s")
                            // optInt gives 0 when "c" is missing, and that 0 is passed to
                            // LonlatConver as the input coordinate type.
                            val inputType = location.optInt("c")
                            // The Location is created only when getCoordinate decodes the geohash;
                            // otherwise the user has no location.
                            user.location = if (GeoHash.getCoordinate(lonlat) != null) Location(LocationManager.GPS_PROVIDER) else null

                            L.d(
                                "OnlineMembersRequest",
                                "GeoHash.getCoordinate(l):${GeoHash.getCoordinate(lonlat)}    json:${json}"
                            )
                            // This block runs in the same case where the Location was just
                            // created, so user.location is non-null here; the converted array
                            // holds longitude at index 0 and latitude at index 1.
                            GeoHash.getCoordinate(lonlat)?.let {
                                val lonLat = LonlatConver.conver(
                                    it.longitude,
                                    it.latitude,
                                    inputType,
                                    GroupManager.coordType
                                )

                                user.location!!.longitude = lonLat[0]
                                user.location!!.latitude = lonLat[1]

                                L.d(
                                    "OnlineMembersRequest",
                                    "inputType:${inputType}   outputType:${GroupManager.coordType}  longitude:${user.location?.longitude ?: lonLat[0]}   latitude:${user.location?.latitude ?: lonLat[1]}"
                                )
                            }
                            // The ?. means that when the geohash fails to decode, the user keeps
                            // no location and any bearing or speed is dropped; for example, "d":
                            // 90.5 gives a bearing of 90.5f.
                            if (!bearing.isNaN()) user.location?.bearing = bearing.toFloat()
                            if (!speed.isNaN()) user.location?.speed = speed.toFloat()
                        }
                    }
                    L.d("OnlineMembersRequest", "jsonObject:$jsonObject")
                    onlineList.add(user)
                }
            }
            response.onlineList = onlineList
        }
        // Called once per reply, whether or not any members were parsed.
        callback.onResponse(response)
    }
}
