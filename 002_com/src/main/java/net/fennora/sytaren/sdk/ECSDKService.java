package net.fennora.sytaren.sdk;

import net.fennora.sytaren.ThirdAppService;

/**
 * The car link's service for the apps built on it (the SDK): the phone apps it can open on the car
 * (ThirdAppService, handed in by the main screen) and the app shown in front now.
 */
public class ECSDKService {
    private static final ECSDKService INSTANCE = new ECSDKService();
    private ThirdAppService thirdAppService;
    private String currentPackageName;

    public static ECSDKService getInstance() {
        return INSTANCE;
    }

    public synchronized void init(ThirdAppService service) {
        this.thirdAppService = service;
    }

    public synchronized ThirdAppService getThirdAppService() {
        return thirdAppService;
    }

    /** The app in front now (the car link's own screen when it resumes). */
    public synchronized void setCurrentPackageName(String packageName) {
        this.currentPackageName = packageName;
    }

    public synchronized String getCurrentPackageName() {
        return currentPackageName;
    }
}
