package com.kuoteng.util.log;

/**
 * Stand-in for the kuoteng log library: the settings handed to {@link Logging.ILoggingListener}.
 */
public class LogConfig {

    private boolean debug;
    private String publicKey = "";
    private Constant.LogLevel logLevel = Constant.LogLevel.DEBUG;
    private boolean showConsoleLog = true;

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }

    /** Key the vendor library encrypts its log files with; kept, not used by this stand-in. */
    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setLogLevel(Constant.LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public Constant.LogLevel getLogLevel() {
        return logLevel;
    }

    public void setShowConsoleLog(boolean showConsoleLog) {
        this.showConsoleLog = showConsoleLog;
    }

    public boolean isShowConsoleLog() {
        return showConsoleLog;
    }
}
