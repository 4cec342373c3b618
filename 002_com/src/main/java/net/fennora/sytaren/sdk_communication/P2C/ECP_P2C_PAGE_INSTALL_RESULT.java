package net.fennora.sytaren.sdk_communication.P2C;

import android.content.Context;

import java.util.List;

import net.fennora.sytaren.sdk_communication.ECPCommand;

/**
 * How the installs of twin-space apps the car asked for went.
 */
public class ECP_P2C_PAGE_INSTALL_RESULT extends ECPCommand {
    private List<InstallResult> installResultList;

    public ECP_P2C_PAGE_INSTALL_RESULT(Context context) {
        super(context);
    }

    public void setInstallResultList(List<InstallResult> installResultList) {
        this.installResultList = installResultList;
    }

    /**
     * One app: its ECP page and type, a result code (4 failed, 10 downloading, 13 no storage...),
     * a message, and the progress and size where known.
     */
    public static class InstallResult {
        private final int page;
        private final int type;
        private final int result;
        private final String msg;
        private final float progress;
        private final long size;

        public InstallResult(int page, int type, int result, String msg) {
            this(page, type, result, msg, 0F, 0L);
        }

        public InstallResult(int page, int type, int result, String msg, float progress, long size) {
            this.page = page;
            this.type = type;
            this.result = result;
            this.msg = msg;
            this.progress = progress;
            this.size = size;
        }
    }
}
