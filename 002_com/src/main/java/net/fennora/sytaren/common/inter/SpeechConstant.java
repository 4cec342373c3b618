package net.fennora.sytaren.common.inter;

/**
 * Entries of the voice multi-select pages.
 */
public class SpeechConstant {

    private SpeechConstant() {
    }

    /** One entry of a selection list: its text and a second line. */
    public static class ItemEntry {
        public String title;
        public String subTitle;

        public ItemEntry(String title, String subTitle) {
            this.title = title;
            this.subTitle = subTitle;
        }
    }

    /** An extra entry under the list, such as "none of these". */
    public static class CustomItem {
        public String title;

        public CustomItem(String title) {
            this.title = title;
        }
    }
}
