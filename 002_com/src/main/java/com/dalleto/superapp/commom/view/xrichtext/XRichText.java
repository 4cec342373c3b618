package com.dalleto.superapp.commom.view.xrichtext;

/**
 * Start-up of the rich text editor: after it the editor may load pictures (done once at start,
 * after consent, by SdkInitializer).
 */
public class XRichText {

    private static boolean initialized;

    private XRichText() {
    }

    public static void initXRichText() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
