/*
 * Resolves a start and end node for route planning and reports them through a ResultListener:
 * onStart first, then at most one of onSucceed or onFailed for each accepted request. One shared
 * instance keeps the nodes, the listener and a busy flag between the asynchronous steps. With no
 * network, the cached location becomes the start. Otherwise a missing start is filled from a
 * one-shot location result, and the end is completed by reverse geocoding. Each finishing path
 * calls release, which clears the nodes and the busy flag so the next request can run.
 */
package net.sytaren.baidumap.route;

import android.text.TextUtils;

import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.util.concurrent.atomic.AtomicBoolean;

import net.sytaren.baidumap.helper.result.OnLocationOneResultListener;
import net.sytaren.baidumap.helper.result.OnReverseGeoCodeResultListener;
import net.sytaren.baidumap.utils.BdLocationManager;
import net.sytaren.baidumap.utils.BdSearchManager;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.utils.NetUtils;

class RoutePlanHelper {
	private       BMapBridge.RoutePlanNode startNode;
	private       BMapBridge.RoutePlanNode endNode;
	/**
	 * Busy flag, true from the moment a request is accepted until release; while it is true,
	 * further checkRoutePlanNode calls get only onStart and are otherwise dropped.
	 */
	private final AtomicBoolean            isStartLocationTimeoutRunnable = new AtomicBoolean(false);
	/**
	 * Listener of the online request in flight, read later by the location callback, which has no
	 * parameter for it.
	 */
	private       ResultListener           mListener;

	private static class Holder {
		static final RoutePlanHelper BD_ROUTE_PLAN_MANAGER = new RoutePlanHelper();
	}

	/**
	 * Holder idiom: the instance is created on the first get call, with the class-init guarantee
	 * making that creation thread safe.
	 */
	public static RoutePlanHelper get() {
		return Holder.BD_ROUTE_PLAN_MANAGER;
	}

	public interface ResultListener {
		/**
		 * 开始搜索
		 */
		public void onStart();

		/**
		 * 搜索成功
		 *
		 * @param stNode 起点
		 * @param enNode 终点
		 */
		public void onSucceed(BMapBridge.RoutePlanNode stNode, BMapBridge.RoutePlanNode enNode);

		/**
		 * 搜索失败
		 *
		 * @param msg 失败信息
		 */
		public void onFailed(String msg);
	}

	/**
	 * 检查和配置起点和终点
	 *
	 * @param stNode
	 * @param enNode
	 * @param listener 搜索结果回调
	 */
	public void checkRoutePlanNode(BMapBridge.RoutePlanNode stNode, BMapBridge.RoutePlanNode enNode, final ResultListener listener) {
		// onStart fires even for calls that are then rejected, or ignored because a request is
		// already running.
		if (listener != null) {
			listener.onStart();
		}

		if (enNode == null) {
			if (listener != null)
				listener.onFailed("参数错误");
			// Releasing only when idle keeps a rejected call from clearing the nodes of a request
			// already in progress.
			if (!isStartLocationTimeoutRunnable.get())
				release();
			return;
		}

		if (!isStartLocationTimeoutRunnable.get()) {
			isStartLocationTimeoutRunnable.set(true);

			// Offline, any passed start is replaced by the cached location, and the end is
			// returned as given without reverse geocoding.
			if (!NetUtils.isOpenNetWork(MainApplication.getInstance())) { // 离线
				MyLocationData myLocationData = BdLocationManager.get().getMyLocationData();
				if (myLocationData == null) {
					if (listener != null)
						listener.onFailed("缓存位置为NULL");
					release();
					return;
				}
				String address = BdLocationManager.get().getAddress();
				stNode = new BMapBridge.RoutePlanNode(myLocationData.latitude, myLocationData.longitude, "", address, "");
				this.startNode = stNode;
				this.endNode = enNode;

				if (listener != null) {
					listener.onSucceed(stNode, enNode);
				}
				release();
				return;
			}

			// Stored before the asynchronous branches so the location callback and reverseGeoCode
			// can reach them later.
			this.mListener = listener;
			this.startNode = stNode;
			this.endNode = enNode;
			if (stNode == null) { // 起点为空时，先定位取当前位置作为起点，再解析目的地
                BdLocationManager.get().registerListener(locationOneResultListener);
                locationOneResultListener.onSubscriberStart();
			} else {
				reverseGeoCode(stNode, enNode, listener);
			}
		}
	}

	// 重置状态并注销定位监听
	private void release() {
		startNode = null;
		endNode = null;
		isStartLocationTimeoutRunnable.set(false);
		BdLocationManager.get().unRegisterListener(locationOneResultListener);
	}

	/**
	 * Completes the end node and finishes the request; it is also called from the location
	 * callback, where the end comes from the endNode field.
	 */
	private void reverseGeoCode(BMapBridge.RoutePlanNode stNode, BMapBridge.RoutePlanNode enNode, final ResultListener listener) {
		if (enNode == null) {
			if (listener != null)
				listener.onFailed("参数错误");
			release();
			return;
		}

		this.startNode = stNode;
		this.endNode = enNode;

		// An end with both uid and description counts as complete and is returned without a
		// lookup.
		if (!TextUtils.isEmpty(enNode.uid) && !TextUtils.isEmpty(enNode.description)) {
			if (listener != null)
				listener.onSucceed(startNode, endNode);
			release();
		} else {
			final LatLng latLng = new LatLng(enNode.latitude, enNode.longitude);
			BdSearchManager.get().reverseGeoCode(latLng, new OnReverseGeoCodeResultListener() {
				@Override
				protected void onSuccess(ReverseGeoCodeResult result) throws Exception {
					// Without a uid, the end is replaced by the POI that reverseGeoCodePoi picks
					// for the point, with its coordinates, name, address and uid; with a uid, the
					// original point, name and uid are kept and only the address comes from the
					// result.
					if (TextUtils.isEmpty(enNode.uid)) {
						PoiInfo poiInfo = BdSearchManager.get().reverseGeoCodePoi(latLng, result);

						endNode = new BMapBridge.RoutePlanNode(poiInfo.location.latitude, poiInfo.location.longitude,
								poiInfo.getName(), poiInfo.getAddress(), poiInfo.uid);
					} else {
						endNode = new BMapBridge.RoutePlanNode(latLng.latitude, latLng.longitude,
								enNode.name, result.getAddress(), enNode.uid);
					}

					if (listener != null) {
						listener.onSucceed(startNode, endNode);
					}
					release();
				}

				@Override
				protected void onFailure(Throwable e) {
					super.onFailure(e);
					if (listener != null) {
						listener.onFailed(e.toString());
					}
					release();
				}
			});
		}
	}

	/**
	 * One-shot location callback, registered only when checkRoutePlanNode gets no start node.
	 */
	public final OnLocationOneResultListener locationOneResultListener = new OnLocationOneResultListener() {

		@Override
		protected void onSuccess(MyLocationData location) {
			String address = BdLocationManager.get().getAddress();
			// An empty address leaves this listener registered, so a later location result that
			// has an address can still start the lookup.
			if (!TextUtils.isEmpty(address)) {
				if (startNode == null) {
					startNode = new BMapBridge.RoutePlanNode(location.latitude, location.longitude, "", address, "");
					reverseGeoCode(startNode, endNode, mListener);
				}
				// Unregistering after the first usable result keeps later location updates from
				// starting a second lookup.
				BdLocationManager.get().unRegisterListener(locationOneResultListener);
			}
		}

		@Override
		protected void onFailure(Throwable e) {
			// Location failure ends the request through the stored listener, since no other
			// listener reference exists here.
			if (mListener != null)
				mListener.onFailed(e.toString());
			release();

		}
	};
}
