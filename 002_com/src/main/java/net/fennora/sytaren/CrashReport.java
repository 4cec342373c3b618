package net.fennora.sytaren;

/**
 * The module's crash report: caught exceptions go to the crash report service.
 */
public class CrashReport {

    private CrashReport() {
    }

    public static void postCatchedException(Throwable t) {
        com.tencent.bugly.crashreport.CrashReport.postCatchedException(t);
    }
}
