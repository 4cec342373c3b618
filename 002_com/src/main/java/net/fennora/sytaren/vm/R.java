package net.fennora.sytaren.vm;

public final class R {
    private R() {
    }

    public static final class id {
        public static int cb_allow_phone_into_pxsj = 0x7f090792;
        public static int cb_ignore_device_level = 0x7f0907b3;
        public static int cb_ignore_twinspace_switch = 0x7f0907b4;
        public static int cb_log_print_pxsj_fps = 0x7f0907bf;
        public static int cb_support_vm_multiple = 0x7f0907dc;
        public static int cb_write_pxsj_audio_file = 0x7f0907e0;
        public static int cb_write_pxsj_install_log = 0x7f0907e1;
        public static int cb_write_pxsj_start_log = 0x7f0907e3;
        public static int cb_write_pxsj_uninstall_log = 0x7f0907e4;
        public static int tv_back = 0x7f091f00;
        public static int tv_rom_info = 0x7f092236;
        public static int tv_title = 0x7f0922e5;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_vm_debug = 0x7f0c002e;

        private layout() {
        }
    }
}
