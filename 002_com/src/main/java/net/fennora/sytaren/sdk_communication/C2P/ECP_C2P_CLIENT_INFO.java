package net.fennora.sytaren.sdk_communication.C2P;

import android.content.Context;

import net.fennora.sytaren.sdk_communication.ECPCommand;

/**
 * The car's hello: who it is and what it supports. It is the first message of every car link; the
 * link counts as up once it has arrived.
 */
public class ECP_C2P_CLIENT_INFO extends ECPCommand {

    /** transportType values: how the car reached the phone */
    public static final int TRANSPORT_USB_ADB = 0;
    public static final int TRANSPORT_USB_AOA = 1;
    public static final int TRANSPORT_WIFI_AP = 2;
    public static final int TRANSPORT_WIFI_P2P = 6;

    /** productType values */
    public static final String PRODUCT_NI = "NI";
    public static final String PRODUCT_DA = "DA";
    public static final String PRODUCT_MCU_LITE = "MCU_LITE";
    public static final String PRODUCT_LHU = "LHU";
    public static final String PRODUCT_RV = "RV";
    public static final String PRODUCT_AUTO_TEST = "AUTO_TEST";

    private String huid;
    private String carName;
    private String carBrand;
    private String carModel;
    private String carConfig;
    private int transportType = -1;
    private boolean freeVersion;
    private String productType;
    private String project;
    private String channel;
    /** the car's screen mode: "cover" (phone shows a cover while projecting) or "mirror" */
    private String screenMode;
    private boolean ecTrueMirror;
    private boolean fixTrueMirror;
    private boolean supportCarInput;
    private boolean supportScreenMirroring;
    private boolean supportFloatingMirror;
    private boolean supportBackDesktop;
    private boolean supportMic;
    private boolean supportEchoCancellation;
    private boolean supportEchoCancellationViaPhone;
    private boolean supportSpeechVrShowText;
    private boolean downloadRoadPicture;
    private boolean downloadLaneGuidancePicture;
    private boolean phoneHUDDownload;
    private boolean phoneTTSAudioDownload;
    private boolean disableVR;
    /** the ways this car can be linked (PXCForCar.SUPPORT_*), -1 all */
    private int supportConnect = -1;
    /** the car's function bits (0x80: links by QR code) */
    private int supportFunction;

    public ECP_C2P_CLIENT_INFO(Context context) {
        super(context);
    }

    public String getHUID() {
        return huid;
    }

    public String getCarName() {
        return carName;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCarConfig() {
        return carConfig;
    }

    public int getTransportType() {
        return transportType;
    }

    public boolean isFreeVersion() {
        return freeVersion;
    }

    public String getProductType() {
        return productType;
    }

    public String getProject() {
        return project;
    }

    public String getChannel() {
        return channel;
    }

    public String getScreenMode() {
        return screenMode;
    }

    public boolean isEcTrueMirror() {
        return ecTrueMirror;
    }

    public boolean isFixTrueMirror() {
        return fixTrueMirror;
    }

    public boolean isSupportCarInput() {
        return supportCarInput;
    }

    public boolean isSupportScreenMirroring() {
        return supportScreenMirroring;
    }

    public boolean isSupportFloatingMirror() {
        return supportFloatingMirror;
    }

    public boolean isSupportBackDesktop() {
        return supportBackDesktop;
    }

    public boolean isSupportMic() {
        return supportMic;
    }

    public boolean isSupportEchoCancellation() {
        return supportEchoCancellation;
    }

    public boolean isSupportEchoCancellationViaPhone() {
        return supportEchoCancellationViaPhone;
    }

    public boolean isSupportSpeechVrShowText() {
        return supportSpeechVrShowText;
    }

    public boolean isDownloadRoadPicture() {
        return downloadRoadPicture;
    }

    public boolean isDownloadLaneGuidancePicture() {
        return downloadLaneGuidancePicture;
    }

    public boolean isPhoneHUDDownload() {
        return phoneHUDDownload;
    }

    public boolean isPhoneTTSAudioDownload() {
        return phoneTTSAudioDownload;
    }

    public boolean isDisableVR() {
        return disableVR;
    }

    public int getSupportConnect() {
        return supportConnect;
    }

    public int getSupportFunction() {
        return supportFunction;
    }
}
