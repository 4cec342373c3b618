/*
 * Sets up the map, location and navigation SDKs, and tracks in atomic flags whether navigation key
 * auth, bike engine init and the master-key license check have succeeded. initialize must run
 * first: it applies privacy consent and starts the SDK, and, once per process, the navigation
 * manager. The navigation manager's callbacks record auth state, apply the last foreground state
 * and install TTS. loadAuth then checks the master key, either through the navigation manager or,
 * for the bike vehicle type, through the bike engine. The getters expose the flags, with the car
 * vehicle type always treated as licensed.
 */
package net.sytaren.baidumap.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.CommonInfo;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.bikenavi.BikeNavigateHelper;
import com.baidu.mapapi.bikenavi.adapter.IBEngineInitListener;
import com.baidu.mapapi.common.BaiduMapSDKException;
import com.baidu.mapapi.tts.WNTTSManager;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNLicenseListener;
import com.baidu.navisdk.adapter.IBNTTSManager;
import com.baidu.navisdk.adapter.IBaiduNaviManager;
import com.baidu.navisdk.adapter.struct.BNaviInitConfig;

import java.util.concurrent.atomic.AtomicBoolean;

import net.sytaren.baidumap.bridge.EngineBaiduBridge;
import net.sytaren.baidumap.inter.LoadAuthCallBack;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.utils.L;

public class BMapAuthManager {
	protected static final String TAG = "BMapAuthManager";

	public static BMapAuthManager get() {
		return BMapAuthManagerHolder.INSTANCE;
	}

	private static class BMapAuthManagerHolder {
		private static final BMapAuthManager INSTANCE = new BMapAuthManager();
	}

	private final AtomicBoolean isAuthNaviInit = new AtomicBoolean(false); // 是否验证成功了百度api key
	private final AtomicBoolean isAuthBikeInit = new AtomicBoolean(false); // 自行车导航引擎是否初始化成功
	private final AtomicBoolean isAuthMiniBMap = new AtomicBoolean(false); // 是否验证成功了百度masterKey
	private final AtomicBoolean isForeground = new AtomicBoolean(false); // 是否在前台

	private BMapAuthManager() {
	}

	/**
	 * 初始化地图SDK和导航SDK
	 *
	 * @param context         上下文
	 * @param agree           是否同意隐私协议
	 * @param enableLog       是否打开日志
	 * @param licenseListener 验证结果回调
	 */
	public void initialize(final Context context, final boolean agree, final boolean enableLog,
						   final BMapBridge.LicenseListener licenseListener) {
		L.d(TAG, "initMap: ");

		// Consent is set before SDKInitializer.initialize so the SDKs start under the chosen
		// privacy setting.
		SDKInitializer.setAgreePrivacy(context, agree); // 搜索隐私协议需要设置
		LocationClient.setAgreePrivacy(agree); // 定位隐私协议设置

		try {
			SDKInitializer.initialize(context);
		} catch (BaiduMapSDKException e) {
			e.printStackTrace();
		}
		// From here on, coordinates exchanged with the map SDK are in BD09LL.
		SDKInitializer.setCoordType(CoordType.BD09LL);

		// Because of this early return, a second call only updates consent and the map SDK; its
		// license listener and log flag are never used.
		if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) { // 已经初始化过了，就不再重复了
			return;
		}

		BNaviInitConfig config = new BNaviInitConfig.Builder()
				.naviInitListener(new IBaiduNaviManager.INaviInitListener() {
					@Override
					public void onAuthResult(int status, String msg) {
						// Status 0 is the only success value; the foreground state saved by
						// setRunningAppProcesses before auth finished is applied now.
						if (status == 0) {
							isAuthNaviInit.set(true);
							L.d(TAG, "导航初始化成功!");
							setRunningAppProcesses(isForeground.get());

							if (licenseListener != null) {
								licenseListener.onSuccess(true);
							}
						} else {
							isAuthNaviInit.set(false);
							L.d(TAG, "导航初始化失败, " + msg);
							if (licenseListener != null) {
								licenseListener.onError(status, msg);
							}
						}
					}

					@Override
					public void initStart() {
						L.e(TAG, "initStart");
						// Applies the log flag, starts location monitoring and keeps GPS on as
						// soon as init begins.
						BaiduNaviManagerFactory.getBaiduNaviManager().enableOutLog(enableLog);
						BaiduNaviManagerFactory.getBaiduNaviManager().startLocationMonitor();
						BaiduNaviManagerFactory.getBaiduNaviManager().setGpsNeverClose(true);
					}

					@Override
					public void initSuccess() {
						L.d(TAG, "initSuccess " + " cuid = " + BaiduNaviManagerFactory.getBaiduNaviManager().getCUID() +
								" version = " + BaiduNaviManagerFactory.getBaiduNaviManager().getSDKVersion());
						// TTS is installed only after a successful init, so after initFailed no
						// speech callback is set.
						initTTS();
					}

					@Override
					public void initFailed(int errCode) {
						isAuthNaviInit.set(false);
						L.e(TAG, "initFailed = " + errCode);
						if (licenseListener != null) {
							// initFailed reports its code with an empty message to the same
							// listener that onAuthResult uses.
							licenseListener.onError(errCode, "");
						}
					}
				}).build();
		BaiduNaviManagerFactory.getBaiduNaviManager().init(context, config);
	}

	/**
	 * The state is saved even before auth so onAuthResult can replay it; SDKInitializer is told
	 * only once navigation auth has succeeded.
	 */
	public void setRunningAppProcesses(boolean isForeground) {
		this.isForeground.set(isForeground);
		if (isAuthNaviInit.get()) {
			if (isForeground) {
				L.d(TAG, "setRunningAppProcesses: isForeground");
				SDKInitializer.onForeground();
			} else {
				L.d(TAG, "setRunningAppProcesses: isBackground");
				SDKInitializer.onBackground();
			}
		}
	}

	/**
	 * 设置TTS播报监听
	 */
	public void initTTS() {
		L.d(TAG, "initTTS");

		// The vehicle type picks the TTS engine: WNTTSManager for BIKE, the navigation TTS manager
		// otherwise; both forward text to EngineBaiduBridge.
		if (BMapBridge.get().getVehicleType() == BMapBridge.Vehicle.BIKE) {
			WNTTSManager.getInstance().initTTS(new WNTTSManager.IWNOuterTTSPlayerCallback() {

				@Override
				public int playTTSText(String speech, int bPreempt, int type) {
					Log.d("BMapAuthManager", "speech：" + speech + " bPreempt：" + bPreempt + " type：" + type);
					EngineBaiduBridge.getImpl().onPlayTTSText(speech, bPreempt, "");
					// 1 is returned for every text, and the bike branch forwards all speech with
					// an empty id.
					return 1;
				}

				@Override
				public int getTTSState() {
					// Bridge status 1 is reported to the SDK as 2, and any other status as 1.
					if (EngineBaiduBridge.getImpl().onTTSStatus() == 1) {
						return 2;
					}
					return 1;
				}
			});
		} else {
			// 可以在下面实现自己的播报逻辑
			BaiduNaviManagerFactory.getTTSManager().initTTS(new IBNTTSManager.IBNOuterTTSPlayerCallback() {
				@Override
				public int playTTSText(String speech, String tag, int bPreempt, String speechId) {
					L.d(TAG, "playTTSText: " + String.format("[speech %s, bPreempt %s, speechId %s]", speech, bPreempt, speechId));
					// 仅在导航中转发播报
					if (BMapBridge.get().isNavigation()) {
						EngineBaiduBridge.getImpl().onPlayTTSText(speech, bPreempt, speechId);
					}
					return 1;
				}

				@Override
				public int getTTSState() {
					if (EngineBaiduBridge.getImpl().onTTSStatus() == 1) {
						return 2;
					}
					return 1;
				}

				@Override
				public String getCurTTSSpeech() {
					return null;
				}
			});
		}
	}

	/**
	 * 验证masterKey
	 *
	 * @param masterKey masterKey
	 * @param deviceId  设备id
	 * @param callBack  回调
	 */
	public void loadAuth(String masterKey, String deviceId, final LoadAuthCallBack callBack) {
		L.e(TAG, "loadAuth deviceId = " + deviceId);
		// Both values are required even for BIKE, where masterKey is checked here but not passed
		// on.
		if (TextUtils.isEmpty(masterKey) || TextUtils.isEmpty(deviceId)) {
			if (callBack != null) {
				callBack.onError(-1, "This Key is NULL or deviceId is NULL");
			}
			return;
		}

		if (BMapBridge.get().getVehicleType() == BMapBridge.Vehicle.BIKE) {
			loadBikeAuth(deviceId, callBack);
		} else {
			BaiduNaviManagerFactory.getBaiduNaviManager().loadAuth(masterKey, deviceId, new IBNLicenseListener() {
				@Override
				public void onSuccess(boolean isSubmitLicense) {
					L.e(TAG, "loadAuth onSuccess= " + isSubmitLicense);
					// The flag follows isSubmitLicense, so a success callback carrying false still
					// leaves the license unset.
					isAuthMiniBMap.set(isSubmitLicense);
					if (callBack != null) {
						callBack.onSuccess(isSubmitLicense);
					}
				}

				@Override
				public void onError(int errCode, String error) {
					L.e(TAG, "loadAuth onError= " + errCode + " msg = " + error);
					isAuthMiniBMap.set(false);
					if (callBack != null) {
						callBack.onError(errCode, error);
					}
				}
			});
		}
	}


	/**
	 * 自行车验证
	 *
	 * @param callBack 回调
	 */
	public void loadBikeAuth(String deviceId, LoadAuthCallBack callBack) {
		L.d(TAG, "loadBikeAuth deviceId = " + deviceId);
		if (TextUtils.isEmpty(deviceId)) {
			if (callBack != null) {
				callBack.onError(-1, "deviceId is NULL");
			}
			return;
		}
		// Once licensed, the engine is not started again and success is reported at once.
		if (isAuthMiniBMap.get()) {
			L.d(TAG, "loadBikeAuth isAuthMiniBMap = true");
			if (callBack != null) {
				callBack.onSuccess(true);
			}
			return;
		}
		CommonInfo commonInfo = new CommonInfo.Builder()
				.shareDeviceId(deviceId).build();
		// The device id reaches the SDK through CommonInfo before the engine is started.
		SDKInitializer.setCommonInfo(commonInfo);

		// Only results with authResultType 1 reach callBack, and always as onSuccess: statusCode 0
		// gives onSuccess(true), any other code onSuccess(false).
		BikeNavigateHelper.getInstance().setAuthListener((authResultType, statusCode) -> {
			L.d(TAG, "loadAuth type = " + authResultType + " , code = " + statusCode);
			if (authResultType == 1) {
                isAuthMiniBMap.set(statusCode == 0);
                if (callBack != null) {
                    callBack.onSuccess(statusCode == 0);
                }
            }
		});
		// An engine that is already running is uninited first, so initNaviEngine starts it afresh
		// with the new device info.
		if (BikeNavigateHelper.getInstance().isInitEngine()) {
			BikeNavigateHelper.getInstance().unInitNaviEngine();
		}
		BikeNavigateHelper.getInstance().initNaviEngine(MainApplication.getInstance(), new IBEngineInitListener() {
			@Override
			public void engineInitSuccess() {
				// The engine result only sets isAuthBikeInit; the license outcome comes through
				// the auth listener above.
				isAuthBikeInit.set(true);
				L.d(TAG, "engineInitSuccess");
			}

			@Override
			public void engineInitFail() {
				isAuthBikeInit.set(false);
				// A failed engine is uninited right away, so a later call starts from a stopped
				// engine.
				BikeNavigateHelper.getInstance().unInitNaviEngine();
				L.e(TAG, "engineInitFail");
			}
		});
	}

	public boolean isAuthKeyBMap() {
		return isAuthNaviInit.get();
	}

	public boolean isAuthBikeInit() {
		return isAuthBikeInit.get();
	}

	public boolean isAuthMiniBMap() {
		// CAR counts as licensed whatever the flag holds, e.g. true even when loadAuth never ran.
		if (BMapBridge.get().getVehicleType() == BMapBridge.Vehicle.CAR) {
			L.e(TAG, "This vehicle is CAR,isAuthMiniBMap is set TRUE.");
			return true;
		}
		return isAuthMiniBMap.get();
	}

	public String getCUID() {
		return BaiduNaviManagerFactory.getBaiduNaviManager().getCUID();
	}

	public String getSDKVersion() {
		return BaiduNaviManagerFactory.getBaiduNaviManager().getSDKVersion();
	}

}
