package com.mideto.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import com.mideto.group.bean.GroupCoordinate;
import com.mideto.group.bean.GroupUser;
import com.mideto.group.bean.socket.OnlineMembersResponse;
import com.mideto.group.core.socket.request.OnlineMembersRequest;
import com.mideto.group.geohash.GeoHash;
import com.mideto.group.geohash.util.LonlatConver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The group ride's online-members request: members come back with their geohash location
 * decoded and converted to the map's coordinate system.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupSocketTest {

    @Test
    public void onlineMembersCarryTheirDecodedLocation() throws Exception {
        List<OnlineMembersResponse> responses = new ArrayList<>();
        OnlineMembersRequest request = new OnlineMembersRequest(RuntimeEnvironment.getApplication(), responses::add);
        assertFalse(request.getRequestJson().has("roomId"));
        request.setRoomId(42);
        assertEquals(42, request.getRequestJson().getLong("roomId"));

        GroupManager.setCoordType(LonlatConver.GCJ02);
        JSONObject location = new JSONObject().put("l", "wx4g0ec1").put("d", 90).put("s", 12.5).put("c", LonlatConver.WGS84);
        JSONArray members = new JSONArray()
                .put(new JSONObject().put("userId", 7).put("nickName", "Ann").put("location", location.toString()))
                .put(new JSONObject().put("userId", 8).put("nickName", "Bob"))
                .put("not a member");
        request.onResponse(new JSONObject().put("onlineList", members));

        List<GroupUser> users = responses.get(0).getOnlineList();
        assertEquals(2, users.size());
        Location ann = users.get(0).getLocation();
        // sent as WGS-84 ("c"), shown in the map's GCJ-02
        GroupCoordinate sent = GeoHash.getCoordinate("wx4g0ec1");
        double[] shown = LonlatConver.conver(sent.getLongitude(), sent.getLatitude(), LonlatConver.WGS84, LonlatConver.GCJ02);
        assertEquals(shown[1], ann.getLatitude(), 1e-9);
        assertEquals(shown[0], ann.getLongitude(), 1e-9);
        assertTrue(Math.abs(ann.getLongitude() - sent.getLongitude()) > 0.001);
        assertEquals(90f, ann.getBearing(), 0f);
        assertEquals(12.5f, ann.getSpeed(), 0f);
        assertNull(users.get(1).getLocation());
    }

    @Test
    public void memberStandingStillWithoutBearingOrSpeedStaysInTheOnlineList() throws Exception {
        List<OnlineMembersResponse> responses = new ArrayList<>();
        OnlineMembersRequest request = new OnlineMembersRequest(RuntimeEnvironment.getApplication(), responses::add);
        JSONObject location = new JSONObject().put("l", "wx4g0ec1").put("c", LonlatConver.WGS84);
        request.onResponse(new JSONObject().put("onlineList", new JSONArray()
                .put(new JSONObject().put("userId", 7).put("nickName", "Ann").put("location", location.toString()))));

        Location ann = responses.get(0).getOnlineList().get(0).getLocation();
        assertNotNull(ann);
        assertFalse(ann.hasBearing());
        assertFalse(ann.hasSpeed());
    }

    @Test
    public void geohashAndCoordinateSystemsFollowTheirRules() {
        assertNull(GeoHash.getCoordinate(""));
        assertNull(GeoHash.getCoordinate("wx4a!"));
        GroupCoordinate cell = GeoHash.getCoordinate("ezs42");
        assertNotNull(cell);
        assertEquals(42.605, cell.getLatitude(), 0.001);
        assertEquals(-5.603, cell.getLongitude(), 0.001);

        // inside China GCJ-02 lies some hundred metres off WGS-84 and converts back
        double[] gcj = LonlatConver.conver(116.3975, 39.9087, LonlatConver.WGS84, LonlatConver.GCJ02);
        double shift = Math.hypot(gcj[0] - 116.3975, gcj[1] - 39.9087);
        assertTrue(String.valueOf(shift), shift > 0.001 && shift < 0.01);
        double[] back = LonlatConver.conver(gcj[0], gcj[1], LonlatConver.GCJ02, LonlatConver.WGS84);
        assertEquals(116.3975, back[0], 0.0001);
        assertEquals(39.9087, back[1], 0.0001);
        double[] bd = LonlatConver.conver(116.3975, 39.9087, LonlatConver.WGS84, LonlatConver.BD09);
        double[] bdBack = LonlatConver.conver(bd[0], bd[1], LonlatConver.BD09, LonlatConver.GCJ02);
        assertEquals(gcj[0], bdBack[0], 0.00001);
        // outside China nothing moves
        double[] outside = LonlatConver.conver(2.2945, 48.8583, LonlatConver.WGS84, LonlatConver.GCJ02);
        assertEquals(2.2945, outside[0], 0);
    }
}
