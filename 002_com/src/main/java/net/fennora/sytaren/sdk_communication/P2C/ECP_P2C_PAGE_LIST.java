package net.fennora.sytaren.sdk_communication.P2C;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.sdk_communication.ECPCommand;

/**
 * The pages of the phone the car can open (twin-space apps among them), with their names.
 */
public class ECP_P2C_PAGE_LIST extends ECPCommand {
    private final List<Page> pages = new ArrayList<>();

    public ECP_P2C_PAGE_LIST(Context context) {
        super(context);
    }

    public void addPage(int page, String name, boolean installed) {
        pages.add(new Page(page, name, installed));
    }

    private static class Page {
        private final int page;
        private final String name;
        private final boolean installed;

        Page(int page, String name, boolean installed) {
            this.page = page;
            this.name = name;
            this.installed = installed;
        }
    }
}
