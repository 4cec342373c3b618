package net.fennora.custom.home;

public final class R {
    private R() {}

    public static final class attr {
        public static int radius = 2130970594;

        private attr() {}
    }

    public static final class color {
        public static int black_50 = 2131099970;
        public static int ripple_disable = 2131101910;
        public static int ripple_pause = 2131101913;
        public static int ripple_pressed = 2131101914;
        public static int white_50 = 2131102185;

        private color() {}
    }

    public static final class dimen {
        public static int r_3 = 2131168862;
        public static int r_4 = 2131168863;

        private dimen() {}
    }

    public static final class drawable {
        public static int ic_close = 2131232835;
        public static int shape_card_bg = 2131236355;
        public static int theme_ivi_home_img_icmask_pause = 2131236990;
        public static int theme_ivi_third_ic_delete = 2131237436;
        public static int theme_ivi_third_ic_install = 2131237438;

        private drawable() {}
    }

    public static final class id {
        public static int cl_title = 2131298462;
        public static int cl_view = 2131298465;
        public static int draggable_grid = 2131298861;
        public static int iv_constraintLayout = 2131300288;
        public static int iv_grid_view = 2131300391;
        public static int iv_hint_point = 2131300421;
        public static int iv_icon = 2131300433;
        public static int iv_new_subscript = 2131300522;
        public static int iv_new_subscript_half = 2131300523;
        public static int iv_pause = 2131300551;
        public static int iv_progress = 2131300578;
        public static int iv_subscript = 2131300673;
        public static int iv_subscript_bottom_right = 2131300674;
        public static int iv_top_right = 2131300704;
        public static int tag_palace_grid = 2131303676;
        public static int tv_title = 2131305189;
        public static int tv_title_bg = 2131305193;
        public static int v_click = 2131305574;

        private id() {}
    }

    public static final class layout {
        public static int grid_image_view = 2131493586;
        public static int layout_palace_grid = 2131493943;
        public static int palace_grid_item = 2131494772;
        public static int palace_grid_item_custom = 2131494773;

        private layout() {}
    }

    public static final class styleable {
        public static int CornerRadiusImageView_radius;
        public static int[] CornerRadiusImageView = {2130970594};

        private styleable() {}
    }
}
