/*
 * Holds one parsed configuration document as a flat set of feature switches, numeric modes, text
 * values and nested objects, filled by Gson from JSON. Each property's @SerializedName key is the
 * same as its Kotlin name. That pins the JSON key, so renaming a property leaves parsing
 * unchanged, while editing the annotation string stops that key from being read. Every field is
 * nullable because Gson leaves a field null when its key is absent, so callers must supply their
 * own fallback for each value they read. Most switches are Boolean, while the mode-like values are
 * Int and the free text is String.
 */
package net.fennora.sytaren.config.local

import com.google.gson.annotations.SerializedName

/**
 * As a data class it gets equals, hashCode, toString and copy over all constructor properties.
 * Gson can build it without running this constructor, so nothing here checks or defaults the
 * values. supportDisplayDisclaimer, defaultDisclaimers and defaultInstructionsForUse are var, so
 * they can be reassigned after parsing; every other property is read-only. Changing one of those
 * three in place also changes this object's equality and hash. thirdKey, ui and vm are single
 * nested objects, and themes and wallpapers are lists of nested objects, which Gson fills by the
 * same key rules. Each list is null when its key is missing and empty when the JSON array is
 * empty.
 */
data class EcConfigData(
    @SerializedName("showPoiSelectOnNi")
    val showPoiSelectOnNi: Boolean?,
    @SerializedName("supportAboutPage")
    val supportAboutPage: Boolean?,
    @SerializedName("supportAutoAimless")
    val supportAutoAimless: Boolean?,
    @SerializedName("supportBluetoothShade")
    val supportBluetoothShade: Boolean?,
    @SerializedName("supportBluetoothVoice")
    val supportBluetoothVoice: Boolean?,
    @SerializedName("supportMySetting")
    val supportMySetting: Boolean?,
    @SerializedName("supportBrowser")
    val supportBrowser: Boolean?,
    @SerializedName("supportCarCustomTheme")
    val supportCarCustomTheme: Boolean?,
    @SerializedName("supportCarSlideBar")
    val supportCarSlideBar: Boolean?,
    @SerializedName("supportPhoneSlideBar")
    val supportPhoneSlideBar: Boolean?,
    @SerializedName("supportCarStatusBar")
    val supportCarStatusBar: Boolean?,
    @SerializedName("supportLockscreenFloating")
    val supportLockscreenFloating: Boolean?,
    @SerializedName("supportDisplayVehicleSpeed")
    val supportDisplayVehicleSpeed: Boolean?,
    @SerializedName("supportConnect")
    val supportConnect: Int?,
    @SerializedName("supportContactUs")
    val supportContactUs: Boolean?,
    @SerializedName("supportDebuggingCheck")
    val supportDebuggingCheck: Boolean?,
    @SerializedName("supportDisconnection")
    val supportDisconnection: Boolean?,
    @SerializedName("supportEcSetting")
    val supportEcSetting: Boolean?,
    @SerializedName("supportExitNaviWhenDisconnectEc")
    val supportExitNaviWhenDisconnectEc: Boolean?,
    @SerializedName("supportFunction")
    val supportFunction: Int?,
    @SerializedName("supportHUD")
    val supportHUD: Boolean?,
    @SerializedName("supportLocalMusic")
    val supportLocalMusic: Boolean?,
    @SerializedName("supportLogin")
    val supportLogin: Boolean?,
    @SerializedName("supportMainTitle")
    val supportMainTitle: Boolean?,
    @SerializedName("supportMotoHome")
    val supportMotoHome: Boolean?,
    @SerializedName("supportMapHome")
    val supportMapHome: Boolean?,
    @SerializedName("supportOtaCard")
    val supportOtaCard: Boolean?,
    @SerializedName("supportGroupCard")
    val supportGroupCard: Boolean?,
    @SerializedName("supportNavi")
    val supportNavi: Boolean?,
    @SerializedName("supportNaviMode")
    val supportNaviMode: Int?,
    @SerializedName("supportBaiduNaviMode")
    val supportBaiduNaviMode: Int?,
    @SerializedName("setHomeTitle")
    val setHomeTitle: String?,
    @SerializedName("supportGroup")
    val supportGroup: Boolean?,
    @SerializedName("supportNetShare")
    val supportNetShare: Boolean?,
    @SerializedName("supportNiMessageNotice")
    val supportNiMessageNotice: Int?,
    @SerializedName("supportOpenDebugLayer")
    val supportOpenDebugLayer: Boolean?,
    @SerializedName("supportOtaUpdateAllOnly")
    val supportOtaUpdateAllOnly: Boolean?,
    @SerializedName("supportDisplayDisclaimer")
    var supportDisplayDisclaimer: Boolean?,
    @SerializedName("supportPhoneSpeech")
    val supportPhoneSpeech: Boolean?,
    @SerializedName("supportPhoneStatusBarBack")
    val supportPhoneStatusBarBack: Boolean?,
    @SerializedName("supportQQMusic")
    val supportQQMusic: Boolean?,
    @SerializedName("supportQuitMirror")
    val supportQuitMirror: Boolean?,
    @SerializedName("supportReadPhoneStatePermission")
    val supportReadPhoneStatePermission: Boolean?,
    @SerializedName("supportScreenMirror")
    val supportScreenMirror: Boolean?,
    @SerializedName("supportSDKDispatcher")
    val supportSDKDispatcher: Boolean?,
    @SerializedName("supportSettingTheme")
    val supportSettingTheme: Boolean?,
    @SerializedName("supportSettingWallpaper")
    val supportSettingWallpaper: Boolean?,
    @SerializedName("supportSpeechEngine")
    val supportSpeechEngine: Int?,
    @SerializedName("supportStandardBluetoothEc")
    val supportStandardBluetoothEc: Boolean?,
    @SerializedName("supportTalkie")
    val supportTalkie: Boolean?,
    @SerializedName("supportTelephone")
    val supportTelephone: Boolean?,
    @SerializedName("supportThirdApp")
    val supportThirdApp: Boolean?,
    @SerializedName("supportThirdKeyConfig")
    val supportThirdKeyConfig: Boolean?,
    @SerializedName("supportTouchTips")
    val supportTouchTips: Boolean?,
    @SerializedName("supportTrueMirrorMode")
    val supportTrueMirrorMode: Boolean?,
    @SerializedName("supportUpdateApp")
    val supportUpdateApp: Boolean?,
    @SerializedName("supportUseHelp")
    val supportUseHelp: Boolean?,
    @SerializedName("supportVerifyFlavor")
    val supportVerifyFlavor: Boolean?,
    @SerializedName("supportWakeUp")
    val supportWakeUp: Boolean?,
    @SerializedName("supportWakeUpViaPhoneMic")
    val supportWakeUpViaPhoneMic: Boolean?,
    @SerializedName("supportWeather")
    val supportWeather: Boolean?,
    @SerializedName("supportWechatSendDestination")
    val supportWechatSendDestination: Boolean?,
    @SerializedName("supportXMLY")
    val supportXMLY: Boolean?,
    @SerializedName("projectType")
    val projectType: Int?,
    @SerializedName("showConnectTypeBySettingOnly")
    val showConnectTypeBySettingOnly: Boolean?,
    @SerializedName("wakeUpWord")
    val wakeUpWord: String?,
    @SerializedName("antiDisconnection")
    val antiDisconnection: String?,
    @SerializedName("supportBroadcastTTSByNav")
    val supportBroadcastTTSByNav: Boolean?,
    @SerializedName("supportAntiDisconnectionOnMap")
    val supportAntiDisconnectionOnMap: Boolean?,
    @SerializedName("homePageType")
    val homePageType: Int?,
    @SerializedName("providerAmapKey")
    val providerAmapKey: Boolean?,
    @SerializedName("providerBaiduKey")
    val providerBaiduKey: Boolean?,
    @SerializedName("displayMapType")
    val displayMapType: Int?,
    @SerializedName("mapNaviLayoutStyle")
    val mapNaviLayoutStyle: Int?,
    @SerializedName("defaultDisclaimers")
    var defaultDisclaimers: String?,
    @SerializedName("defaultInstructionsForUse")
    var defaultInstructionsForUse: String?,
    @SerializedName("supportWhiteAppToMarket")
    val supportWhiteAppToMarket: Boolean?,
    @SerializedName("supportRouteTypeEnable")
    val supportRouteTypeEnable: Boolean?,
    @SerializedName("supportYoutube")
    val supportYoutube: Boolean?,
    @SerializedName("supportSpotify")
    val supportSpotify: Boolean?,
    @SerializedName("supportGoogleMap")
    val supportGoogleMap: Boolean?,
    @SerializedName("supportMapbox")
    val supportMapbox: Boolean?,
    @SerializedName("supportSpeech")
    val supportSpeech: Boolean?,
    @SerializedName("thirdKey")
    val thirdKey: EcThirdKeyConfig?,
    @SerializedName("ui")
    val ui: EcUiConfig?,
    @SerializedName("vm")
    val vm: EcVmConfig?,
    @SerializedName("themes")
    val themes: List<EcThemeConfig>?,
    @SerializedName("wallpapers")
    val wallpapers: List<EcWallpaperConfig>?,
)
