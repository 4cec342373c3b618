package com.dalleto.superapp.common;

public final class R {
    private R() { }

    public static final class anim {
        private anim() { }

        public static int common_fade_in = 0x7f01002c;

        public static int common_fade_out = 0x7f01002d;

    }


    public static final class attr {
        private attr() { }

        public static int rt_view_image_bottom = 0x7f04082b;

        public static int rt_view_image_height = 0x7f04082c;

        public static int rt_view_text_color = 0x7f04082d;

        public static int rt_view_text_init_hint = 0x7f04082e;

        public static int rt_view_text_line_space = 0x7f04082f;

        public static int rt_view_text_size = 0x7f040830;

        public static int common_nestedScrollingEnabled = 0x7f040237;

        public static int autoPlaying = 0x7f04008d;

        public static int blurRadius = 0x7f0400f2;

        public static int centerScale = 0x7f0401b1;

        public static int columnNum = 0x7f040235;

        public static int downSampleFactor = 0x7f0402c4;

        public static int indicatorGravity = 0x7f0403e9;

        public static int indicatorMarginBottom = 0x7f0403eb;

        public static int indicatorMarginLeft = 0x7f0403ec;

        public static int indicatorMarginRight = 0x7f0403ed;

        public static int indicatorSelectedSrc = 0x7f0403ee;

        public static int indicatorSpace = 0x7f0403f0;

        public static int indicatorUnselectedSrc = 0x7f0403f1;

        public static int interval = 0x7f040414;

        public static int itemSpace = 0x7f04043c;

        public static int moveSpeed = 0x7f0405f8;

        public static int orientation = 0x7f04074e;

        public static int overlayColor = 0x7f040751;

        public static int rt_editor_image_bottom = 0x7f040825;

        public static int rt_editor_image_height = 0x7f040826;

        public static int rt_editor_text_color = 0x7f040827;

        public static int rt_editor_text_init_hint = 0x7f040828;

        public static int rt_editor_text_line_space = 0x7f040829;

        public static int rt_editor_text_size = 0x7f04082a;

        public static int showIndicator = 0x7f04097b;

    }


    /**
     * 颜色
     */
    public static final class color {
        private color() { }

        public static int background = 0x7f060124;

        public static int bg_gray = 0x7f060130;

        public static int black = 0x7f060138;

        public static int black_bg_loading = 0x7f060143;

        public static int blue = 0x7f060145;

        public static int blue_light = 0x7f060146;

        public static int brand = 0x7f0601bd;

        public static int brand_light = 0x7f0601be;

        public static int color_222222 = 0x7f060285;

        public static int color_49BBFF = 0x7f06029e;

        /**
         * 闲聊标题文字颜色
         */
        public static int color_ask_title = 0x7f0602b6;

        public static int color_eeeeee = 0x7f0602c3;

        public static int color_gz_text = 0x7f0602ca;

        public static int color_jac_title = 0x7f0602ce;

        public static int color_main_tab_layout = 0x7f0602d0;

        public static int color_orange = 0x7f0602da;

        public static int color_server_book_drive = 0x7f0602e0;

        public static int color_server_dis = 0x7f0602e1;

        public static int color_server_name = 0x7f0602e2;

        public static int color_server_title = 0x7f0602e3;

        public static int color_text_right_bg = 0x7f0602ea;

        public static int color_title = 0x7f0602ef;

        /**
         * 帖子内容文字颜色
         */
        public static int color_tv_content = 0x7f0602f0;

        /**
         * 发帖时间文字颜色
         */
        public static int color_tv_create_date = 0x7f0602f1;

        public static int color_tv_like = 0x7f0602f2;

        /**
         * 帖子标题文字颜色
         */
        public static int color_tv_title = 0x7f0602f3;

        /**
         * 用户名文字颜色
         */
        public static int color_tv_user_name = 0x7f0602f4;

        /**
         * 辅助色
         */
        public static int commonColorAccent = 0x7f0602f8;

        /**
         * 品牌色
         */
        public static int commonColorPrimary = 0x7f0602f9;

        /**
         * 深色
         */
        public static int commonColorPrimaryDark = 0x7f0602fa;

        public static int common_button = 0x7f0602fe;

        /**
         * 按钮字体色
         */
        public static int common_vehicle_selector_button_text = 0x7f06030c;

        public static int common_vehicle_text_black = 0x7f06030d;

        public static int cursor_color = 0x7f060319;

        public static int cyan = 0x7f06031a;

        public static int gray = 0x7f0603cb;

        public static int gray_disable = 0x7f0603cc;

        public static int hintColor = 0x7f0603d5;

        public static int indicator_selected = 0x7f0603ed;

        public static int indicator_unselected = 0x7f0603f0;

        /**
         * 点赞数量的文字颜色
         */
        public static int like = 0x7f060403;

        public static int line_back = 0x7f060404;

        public static int line_gray = 0x7f060406;

        public static int line_split_grey = 0x7f060407;

        public static int login_btn_disable = 0x7f060411;

        public static int login_btn_enable = 0x7f060412;

        public static int read_dot = 0x7f0608cf;

        public static int red_light = 0x7f0608d1;

        public static int split_line = 0x7f060919;

        public static int textMinor = 0x7f06093a;

        public static int textPrimary = 0x7f06093b;

        public static int text_bg_color = 0x7f06093d;

        public static int text_color = 0x7f06094e;

        /**
         * 输入栏hint的颜色
         */
        public static int text_hint = 0x7f060952;

        public static int transparent = 0x7f0609a3;

        public static int transparent_6 = 0x7f0609a4;

        public static int white = 0x7f0609de;

    }


    /**
     * Dimension values are a non-negative floating point number, followed by
     * a unit of measure. Available units are px (pixels), dip (device independent
     * pixels), sp (scaled pixels based on preferred font size), in (inches) and
     * mm (millimeters).
     * 
     * 
     * <p>
     * Examples of dimension values: <code>10px, -3in, 5.5mm, 12.0sp</code>
     * </p>
     * 
     */
    public static final class dimen {
        private dimen() { }

        public static int button_big_height = 0x7f07013c;

        public static int common_margin_horizontal = 0x7f070154;

        public static int common_margin_vertical = 0x7f070155;

        /**
         * 间距
         */
        public static int dp_0 = 0x7f07022b;

        public static int dp_0_1 = 0x7f07022c;

        public static int dp_0_5 = 0x7f07022d;

        public static int dp_1 = 0x7f07022e;

        public static int dp_10 = 0x7f07022f;

        public static int dp_100 = 0x7f070230;

        public static int dp_101 = 0x7f070231;

        public static int dp_102 = 0x7f070232;

        public static int dp_103 = 0x7f070233;

        public static int dp_104 = 0x7f070234;

        public static int dp_104_5 = 0x7f070235;

        public static int dp_105 = 0x7f070236;

        public static int dp_106 = 0x7f070237;

        public static int dp_107 = 0x7f070238;

        public static int dp_108 = 0x7f070239;

        public static int dp_109 = 0x7f07023a;

        /**
         * 间距
         */
        public static int dp_11 = 0x7f07023b;

        public static int dp_110 = 0x7f07023c;

        public static int dp_111 = 0x7f07023d;

        public static int dp_112 = 0x7f07023e;

        public static int dp_113 = 0x7f07023f;

        public static int dp_114 = 0x7f070240;

        public static int dp_115 = 0x7f070241;

        public static int dp_116 = 0x7f070242;

        public static int dp_117 = 0x7f070243;

        public static int dp_118 = 0x7f070244;

        public static int dp_119 = 0x7f070245;

        /**
         * 间距
         */
        public static int dp_12 = 0x7f070246;

        public static int dp_120 = 0x7f070247;

        public static int dp_1200 = 0x7f070248;

        public static int dp_121 = 0x7f070249;

        public static int dp_122 = 0x7f07024a;

        public static int dp_123 = 0x7f07024b;

        public static int dp_124 = 0x7f07024c;

        public static int dp_125 = 0x7f07024d;

        public static int dp_126 = 0x7f07024e;

        public static int dp_127 = 0x7f07024f;

        public static int dp_128 = 0x7f070250;

        public static int dp_129 = 0x7f070251;

        /**
         * 间距
         */
        public static int dp_13 = 0x7f070252;

        public static int dp_130 = 0x7f070253;

        public static int dp_131 = 0x7f070254;

        public static int dp_132 = 0x7f070255;

        public static int dp_133 = 0x7f070256;

        public static int dp_134 = 0x7f070257;

        public static int dp_134_5 = 0x7f070258;

        public static int dp_135 = 0x7f070259;

        public static int dp_136 = 0x7f07025a;

        public static int dp_137 = 0x7f07025b;

        public static int dp_138 = 0x7f07025c;

        public static int dp_139 = 0x7f07025d;

        /**
         * 间距
         */
        public static int dp_14 = 0x7f07025e;

        public static int dp_140 = 0x7f07025f;

        public static int dp_141 = 0x7f070260;

        public static int dp_142 = 0x7f070261;

        public static int dp_143 = 0x7f070262;

        public static int dp_144 = 0x7f070263;

        public static int dp_145 = 0x7f070264;

        public static int dp_146 = 0x7f070265;

        public static int dp_147 = 0x7f070266;

        public static int dp_148 = 0x7f070267;

        public static int dp_149 = 0x7f070268;

        /**
         * 间距
         */
        public static int dp_15 = 0x7f070269;

        public static int dp_150 = 0x7f07026a;

        public static int dp_151 = 0x7f07026b;

        public static int dp_152 = 0x7f07026c;

        public static int dp_153 = 0x7f07026d;

        public static int dp_154 = 0x7f07026e;

        public static int dp_155 = 0x7f07026f;

        public static int dp_156 = 0x7f070270;

        public static int dp_157 = 0x7f070271;

        public static int dp_158 = 0x7f070272;

        public static int dp_159 = 0x7f070273;

        /**
         * 间距
         */
        public static int dp_16 = 0x7f070274;

        public static int dp_160 = 0x7f070275;

        public static int dp_161 = 0x7f070276;

        public static int dp_162 = 0x7f070277;

        public static int dp_163 = 0x7f070278;

        public static int dp_164 = 0x7f070279;

        public static int dp_165 = 0x7f07027a;

        public static int dp_166 = 0x7f07027b;

        public static int dp_167 = 0x7f07027c;

        public static int dp_168 = 0x7f07027d;

        public static int dp_169 = 0x7f07027e;

        /**
         * 间距
         */
        public static int dp_17 = 0x7f07027f;

        public static int dp_170 = 0x7f070280;

        public static int dp_171 = 0x7f070281;

        public static int dp_172 = 0x7f070282;

        public static int dp_173 = 0x7f070283;

        public static int dp_174 = 0x7f070284;

        public static int dp_175 = 0x7f070285;

        public static int dp_176 = 0x7f070286;

        public static int dp_177 = 0x7f070287;

        public static int dp_178 = 0x7f070288;

        public static int dp_179 = 0x7f070289;

        /**
         * 间距
         */
        public static int dp_18 = 0x7f07028a;

        public static int dp_180 = 0x7f07028b;

        public static int dp_181 = 0x7f07028c;

        public static int dp_182 = 0x7f07028d;

        public static int dp_183 = 0x7f07028e;

        public static int dp_184 = 0x7f07028f;

        public static int dp_185 = 0x7f070290;

        public static int dp_186 = 0x7f070291;

        public static int dp_187 = 0x7f070292;

        public static int dp_188 = 0x7f070293;

        public static int dp_189 = 0x7f070294;

        /**
         * 间距
         */
        public static int dp_19 = 0x7f070295;

        public static int dp_190 = 0x7f070296;

        public static int dp_191 = 0x7f070297;

        public static int dp_191_25 = 0x7f070298;

        public static int dp_192 = 0x7f070299;

        public static int dp_193 = 0x7f07029a;

        public static int dp_194 = 0x7f07029b;

        public static int dp_195 = 0x7f07029c;

        public static int dp_196 = 0x7f07029d;

        public static int dp_197 = 0x7f07029e;

        public static int dp_198 = 0x7f07029f;

        public static int dp_199 = 0x7f0702a0;

        public static int dp_1_5 = 0x7f0702a1;

        public static int dp_2 = 0x7f0702a2;

        /**
         * 间距
         */
        public static int dp_20 = 0x7f0702a3;

        public static int dp_200 = 0x7f0702a4;

        public static int dp_201 = 0x7f0702a5;

        public static int dp_202 = 0x7f0702a6;

        public static int dp_203 = 0x7f0702a7;

        public static int dp_204 = 0x7f0702a8;

        public static int dp_205 = 0x7f0702a9;

        public static int dp_206 = 0x7f0702aa;

        public static int dp_207 = 0x7f0702ab;

        public static int dp_208 = 0x7f0702ac;

        public static int dp_209 = 0x7f0702ad;

        /**
         * 间距
         */
        public static int dp_21 = 0x7f0702ae;

        public static int dp_210 = 0x7f0702af;

        public static int dp_211 = 0x7f0702b0;

        public static int dp_212 = 0x7f0702b1;

        public static int dp_213 = 0x7f0702b2;

        public static int dp_214 = 0x7f0702b3;

        public static int dp_215 = 0x7f0702b4;

        public static int dp_216 = 0x7f0702b5;

        public static int dp_217 = 0x7f0702b6;

        public static int dp_218 = 0x7f0702b7;

        public static int dp_219 = 0x7f0702b8;

        /**
         * 间距
         */
        public static int dp_22 = 0x7f0702b9;

        public static int dp_220 = 0x7f0702ba;

        public static int dp_221 = 0x7f0702bb;

        public static int dp_222 = 0x7f0702bc;

        public static int dp_223 = 0x7f0702bd;

        public static int dp_224 = 0x7f0702be;

        public static int dp_225 = 0x7f0702bf;

        public static int dp_226 = 0x7f0702c0;

        public static int dp_227 = 0x7f0702c1;

        public static int dp_228 = 0x7f0702c2;

        public static int dp_229 = 0x7f0702c3;

        /**
         * 间距
         */
        public static int dp_23 = 0x7f0702c4;

        public static int dp_230 = 0x7f0702c5;

        public static int dp_231 = 0x7f0702c6;

        public static int dp_232 = 0x7f0702c7;

        public static int dp_233 = 0x7f0702c8;

        public static int dp_234 = 0x7f0702c9;

        public static int dp_235 = 0x7f0702ca;

        public static int dp_236 = 0x7f0702cb;

        public static int dp_237 = 0x7f0702cc;

        public static int dp_238 = 0x7f0702cd;

        public static int dp_239 = 0x7f0702ce;

        /**
         * 间距
         */
        public static int dp_24 = 0x7f0702cf;

        public static int dp_240 = 0x7f0702d0;

        public static int dp_241 = 0x7f0702d1;

        public static int dp_242 = 0x7f0702d2;

        public static int dp_243 = 0x7f0702d3;

        public static int dp_244 = 0x7f0702d4;

        public static int dp_245 = 0x7f0702d5;

        public static int dp_246 = 0x7f0702d6;

        public static int dp_247 = 0x7f0702d7;

        public static int dp_248 = 0x7f0702d8;

        public static int dp_249 = 0x7f0702d9;

        /**
         * 间距
         */
        public static int dp_25 = 0x7f0702da;

        public static int dp_250 = 0x7f0702db;

        public static int dp_251 = 0x7f0702dc;

        public static int dp_252 = 0x7f0702dd;

        public static int dp_253 = 0x7f0702de;

        public static int dp_254 = 0x7f0702df;

        public static int dp_255 = 0x7f0702e0;

        public static int dp_256 = 0x7f0702e1;

        public static int dp_257 = 0x7f0702e2;

        public static int dp_258 = 0x7f0702e3;

        public static int dp_259 = 0x7f0702e4;

        /**
         * 间距
         */
        public static int dp_26 = 0x7f0702e5;

        public static int dp_260 = 0x7f0702e6;

        public static int dp_261 = 0x7f0702e7;

        public static int dp_262 = 0x7f0702e8;

        public static int dp_263 = 0x7f0702e9;

        public static int dp_264 = 0x7f0702ea;

        public static int dp_265 = 0x7f0702eb;

        public static int dp_266 = 0x7f0702ec;

        public static int dp_267 = 0x7f0702ed;

        public static int dp_268 = 0x7f0702ee;

        public static int dp_269 = 0x7f0702ef;

        /**
         * 间距
         */
        public static int dp_27 = 0x7f0702f0;

        public static int dp_270 = 0x7f0702f1;

        public static int dp_271 = 0x7f0702f2;

        public static int dp_272 = 0x7f0702f3;

        public static int dp_273 = 0x7f0702f4;

        public static int dp_274 = 0x7f0702f5;

        public static int dp_275 = 0x7f0702f6;

        public static int dp_276 = 0x7f0702f7;

        public static int dp_277 = 0x7f0702f8;

        public static int dp_278 = 0x7f0702f9;

        public static int dp_279 = 0x7f0702fa;

        /**
         * 间距
         */
        public static int dp_28 = 0x7f0702fb;

        public static int dp_280 = 0x7f0702fc;

        public static int dp_281 = 0x7f0702fd;

        public static int dp_282 = 0x7f0702fe;

        public static int dp_283 = 0x7f0702ff;

        public static int dp_284 = 0x7f070300;

        public static int dp_285 = 0x7f070301;

        public static int dp_286 = 0x7f070302;

        public static int dp_287 = 0x7f070303;

        public static int dp_288 = 0x7f070304;

        public static int dp_289 = 0x7f070305;

        /**
         * 间距
         */
        public static int dp_29 = 0x7f070306;

        public static int dp_290 = 0x7f070307;

        public static int dp_291 = 0x7f070308;

        public static int dp_292 = 0x7f070309;

        public static int dp_293 = 0x7f07030a;

        public static int dp_294 = 0x7f07030b;

        public static int dp_295 = 0x7f07030c;

        public static int dp_296 = 0x7f07030d;

        public static int dp_297 = 0x7f07030e;

        public static int dp_298 = 0x7f07030f;

        public static int dp_299 = 0x7f070310;

        public static int dp_2_5 = 0x7f070311;

        public static int dp_3 = 0x7f070312;

        /**
         * 间距
         */
        public static int dp_30 = 0x7f070313;

        public static int dp_300 = 0x7f070314;

        public static int dp_301 = 0x7f070315;

        public static int dp_302 = 0x7f070316;

        public static int dp_303 = 0x7f070317;

        public static int dp_304 = 0x7f070318;

        public static int dp_305 = 0x7f070319;

        public static int dp_306 = 0x7f07031a;

        public static int dp_307 = 0x7f07031b;

        public static int dp_308 = 0x7f07031c;

        public static int dp_309 = 0x7f07031d;

        /**
         * 间距
         */
        public static int dp_31 = 0x7f07031e;

        public static int dp_310 = 0x7f07031f;

        public static int dp_311 = 0x7f070320;

        public static int dp_312 = 0x7f070321;

        public static int dp_313 = 0x7f070322;

        public static int dp_314 = 0x7f070323;

        public static int dp_315 = 0x7f070324;

        public static int dp_316 = 0x7f070325;

        public static int dp_317 = 0x7f070326;

        public static int dp_318 = 0x7f070327;

        public static int dp_319 = 0x7f070328;

        /**
         * 间距
         */
        public static int dp_32 = 0x7f070329;

        public static int dp_320 = 0x7f07032a;

        public static int dp_321 = 0x7f07032b;

        public static int dp_322 = 0x7f07032c;

        public static int dp_323 = 0x7f07032d;

        public static int dp_324 = 0x7f07032e;

        public static int dp_325 = 0x7f07032f;

        public static int dp_326 = 0x7f070330;

        public static int dp_327 = 0x7f070331;

        public static int dp_328 = 0x7f070332;

        public static int dp_329 = 0x7f070333;

        /**
         * 间距
         */
        public static int dp_33 = 0x7f070334;

        public static int dp_330 = 0x7f070335;

        public static int dp_331 = 0x7f070336;

        public static int dp_332 = 0x7f070337;

        public static int dp_333 = 0x7f070338;

        public static int dp_334 = 0x7f070339;

        public static int dp_335 = 0x7f07033a;

        public static int dp_336 = 0x7f07033b;

        public static int dp_337 = 0x7f07033c;

        public static int dp_338 = 0x7f07033d;

        public static int dp_339 = 0x7f07033e;

        /**
         * 间距
         */
        public static int dp_34 = 0x7f07033f;

        public static int dp_340 = 0x7f070340;

        public static int dp_341 = 0x7f070341;

        public static int dp_342 = 0x7f070342;

        public static int dp_343 = 0x7f070343;

        public static int dp_344 = 0x7f070344;

        public static int dp_345 = 0x7f070345;

        public static int dp_346 = 0x7f070346;

        public static int dp_347 = 0x7f070347;

        public static int dp_348 = 0x7f070348;

        public static int dp_349 = 0x7f070349;

        /**
         * 间距
         */
        public static int dp_35 = 0x7f07034a;

        public static int dp_350 = 0x7f07034b;

        public static int dp_351 = 0x7f07034c;

        public static int dp_352 = 0x7f07034d;

        public static int dp_353 = 0x7f07034e;

        public static int dp_354 = 0x7f07034f;

        public static int dp_355 = 0x7f070350;

        public static int dp_356 = 0x7f070351;

        public static int dp_357 = 0x7f070352;

        public static int dp_358 = 0x7f070353;

        public static int dp_359 = 0x7f070354;

        /**
         * 间距
         */
        public static int dp_36 = 0x7f070355;

        public static int dp_360 = 0x7f070356;

        public static int dp_362 = 0x7f070357;

        public static int dp_365 = 0x7f070358;

        public static int dp_367 = 0x7f070359;

        public static int dp_368 = 0x7f07035a;

        /**
         * 间距
         */
        public static int dp_37 = 0x7f07035b;

        public static int dp_370 = 0x7f07035c;

        public static int dp_375 = 0x7f07035d;

        public static int dp_376 = 0x7f07035e;

        /**
         * 间距
         */
        public static int dp_38 = 0x7f07035f;

        public static int dp_380 = 0x7f070360;

        /**
         * 间距
         */
        public static int dp_39 = 0x7f070361;

        public static int dp_390 = 0x7f070362;

        public static int dp_3_5 = 0x7f070363;

        public static int dp_4 = 0x7f070364;

        /**
         * 间距
         */
        public static int dp_40 = 0x7f070365;

        public static int dp_400 = 0x7f070366;

        public static int dp_403 = 0x7f070367;

        /**
         * 间距
         */
        public static int dp_41 = 0x7f070368;

        public static int dp_410 = 0x7f070369;

        /**
         * 间距
         */
        public static int dp_42 = 0x7f07036a;

        public static int dp_420 = 0x7f07036b;

        public static int dp_422 = 0x7f07036c;

        /**
         * 间距
         */
        public static int dp_43 = 0x7f07036d;

        public static int dp_430 = 0x7f07036e;

        /**
         * 间距
         */
        public static int dp_44 = 0x7f07036f;

        /**
         * 间距
         */
        public static int dp_45 = 0x7f070370;

        public static int dp_450 = 0x7f070371;

        /**
         * 间距
         */
        public static int dp_46 = 0x7f070372;

        /**
         * 间距
         */
        public static int dp_47 = 0x7f070373;

        public static int dp_472 = 0x7f070374;

        /**
         * 间距
         */
        public static int dp_48 = 0x7f070375;

        public static int dp_480 = 0x7f070376;

        /**
         * 间距
         */
        public static int dp_49 = 0x7f070377;

        public static int dp_496 = 0x7f070378;

        public static int dp_4_5 = 0x7f070379;

        public static int dp_5 = 0x7f07037a;

        /**
         * 间距
         */
        public static int dp_50 = 0x7f07037b;

        public static int dp_500 = 0x7f07037c;

        /**
         * 间距
         */
        public static int dp_51 = 0x7f07037d;

        /**
         * 间距
         */
        public static int dp_52 = 0x7f07037e;

        public static int dp_520 = 0x7f07037f;

        /**
         * 间距
         */
        public static int dp_53 = 0x7f070380;

        /**
         * 间距
         */
        public static int dp_54 = 0x7f070381;

        /**
         * 间距
         */
        public static int dp_55 = 0x7f070382;

        /**
         * 间距
         */
        public static int dp_56 = 0x7f070383;

        /**
         * 间距
         */
        public static int dp_57 = 0x7f070384;

        /**
         * 间距
         */
        public static int dp_58 = 0x7f070385;

        /**
         * 间距
         */
        public static int dp_59 = 0x7f070386;

        public static int dp_5_5 = 0x7f070387;

        public static int dp_6 = 0x7f070388;

        /**
         * 间距
         */
        public static int dp_60 = 0x7f070389;

        public static int dp_600 = 0x7f07038a;

        /**
         * 间距
         */
        public static int dp_61 = 0x7f07038b;

        /**
         * 间距
         */
        public static int dp_62 = 0x7f07038c;

        public static int dp_620 = 0x7f07038d;

        /**
         * 间距
         */
        public static int dp_63 = 0x7f07038e;

        /**
         * 间距
         */
        public static int dp_64 = 0x7f07038f;

        public static int dp_640 = 0x7f070390;

        /**
         * 间距
         */
        public static int dp_65 = 0x7f070391;

        public static int dp_650 = 0x7f070392;

        /**
         * 间距
         */
        public static int dp_66 = 0x7f070393;

        /**
         * 间距
         */
        public static int dp_67 = 0x7f070394;

        /**
         * 间距
         */
        public static int dp_68 = 0x7f070395;

        /**
         * 间距
         */
        public static int dp_69 = 0x7f070396;

        public static int dp_691 = 0x7f070397;

        public static int dp_7 = 0x7f070398;

        /**
         * 间距
         */
        public static int dp_70 = 0x7f070399;

        public static int dp_700 = 0x7f07039a;

        public static int dp_71 = 0x7f07039b;

        public static int dp_72 = 0x7f07039c;

        public static int dp_720 = 0x7f07039d;

        public static int dp_73 = 0x7f07039e;

        public static int dp_74 = 0x7f07039f;

        public static int dp_75 = 0x7f0703a0;

        public static int dp_76 = 0x7f0703a1;

        public static int dp_77 = 0x7f0703a2;

        public static int dp_78 = 0x7f0703a3;

        public static int dp_79 = 0x7f0703a4;

        public static int dp_7_5 = 0x7f0703a5;

        public static int dp_8 = 0x7f0703a6;

        public static int dp_80 = 0x7f0703a7;

        public static int dp_800 = 0x7f0703a8;

        public static int dp_81 = 0x7f0703a9;

        public static int dp_82 = 0x7f0703aa;

        public static int dp_83 = 0x7f0703ab;

        public static int dp_84 = 0x7f0703ac;

        public static int dp_85 = 0x7f0703ad;

        public static int dp_86 = 0x7f0703ae;

        public static int dp_860 = 0x7f0703af;

        public static int dp_87 = 0x7f0703b0;

        public static int dp_88 = 0x7f0703b1;

        public static int dp_89 = 0x7f0703b2;

        public static int dp_9 = 0x7f0703b3;

        public static int dp_90 = 0x7f0703b4;

        public static int dp_91 = 0x7f0703b5;

        public static int dp_92 = 0x7f0703b6;

        public static int dp_93 = 0x7f0703b7;

        public static int dp_94 = 0x7f0703b8;

        public static int dp_95 = 0x7f0703b9;

        public static int dp_96 = 0x7f0703ba;

        public static int dp_960 = 0x7f0703bb;

        public static int dp_97 = 0x7f0703bc;

        public static int dp_98 = 0x7f0703bd;

        public static int dp_99 = 0x7f0703be;

        public static int dp_m_1 = 0x7f0703bf;

        public static int dp_m_10 = 0x7f0703c0;

        public static int dp_m_12 = 0x7f0703c1;

        public static int dp_m_2 = 0x7f0703c2;

        public static int dp_m_20 = 0x7f0703c3;

        public static int dp_m_30 = 0x7f0703c4;

        public static int dp_m_5 = 0x7f0703c5;

        public static int dp_m_60 = 0x7f0703c6;

        public static int dp_m_8 = 0x7f0703c7;

        public static int grid_expected_size = 0x7f070444;

        public static int icon_font_size = 0x7f070470;

        public static int icon_size = 0x7f070471;

        public static int margin = 0x7f0705d7;

        public static int padding = 0x7f070e38;

        /**
         * 字体
         */
        public static int sp_10 = 0x7f070e83;

        public static int sp_11 = 0x7f070e84;

        /**
         * 字体
         */
        public static int sp_12 = 0x7f070e85;

        public static int sp_13 = 0x7f070e86;

        /**
         * 字体
         */
        public static int sp_14 = 0x7f070e87;

        public static int sp_15 = 0x7f070e88;

        /**
         * 字体
         */
        public static int sp_16 = 0x7f070e89;

        public static int sp_17 = 0x7f070e8a;

        /**
         * 字体
         */
        public static int sp_18 = 0x7f070e8b;

        /**
         * 字体
         */
        public static int sp_19 = 0x7f070e8c;

        /**
         * 字体
         */
        public static int sp_20 = 0x7f070e8d;

        /**
         * 字体
         */
        public static int sp_21 = 0x7f070e8e;

        /**
         * 字体
         */
        public static int sp_22 = 0x7f070e8f;

        /**
         * 字体
         */
        public static int sp_23 = 0x7f070e90;

        public static int sp_24 = 0x7f070e91;

        public static int sp_25 = 0x7f070e92;

        public static int sp_27 = 0x7f070e93;

        public static int sp_28 = 0x7f070e94;

        public static int sp_30 = 0x7f070e95;

        public static int sp_32 = 0x7f070e96;

        public static int sp_34 = 0x7f070e97;

        public static int sp_36 = 0x7f070e98;

        public static int sp_38 = 0x7f070e99;

        public static int sp_40 = 0x7f070e9a;

        public static int sp_42 = 0x7f070e9b;

        public static int sp_48 = 0x7f070e9c;

        public static int sp_6 = 0x7f070e9d;

        public static int sp_60 = 0x7f070e9e;

        public static int sp_7 = 0x7f070e9f;

        public static int sp_8 = 0x7f070ea0;

        public static int sp_9 = 0x7f070ea1;

        public static int status_bar = 0x7f070ea9;

        public static int title = 0x7f070edd;

    }


    public static final class drawable {
        private drawable() { }

        public static int arrow = 0x7f0800f0;

        public static int arrow_black = 0x7f0800f1;

        public static int arrow_down = 0x7f0800f2;

        public static int arrow_right = 0x7f0800f3;

        public static int bg_auto_parking_info = 0x7f0801a7;

        public static int common_background_default = 0x7f080545;

        public static int common_banner_indirect_selected = 0x7f080546;

        public static int common_banner_indirect_unselected = 0x7f080547;

        public static int common_bg_border_edit_text = 0x7f080548;

        public static int common_icon_close = 0x7f08055f;

        public static int common_icon_delete_red = 0x7f080560;

        public static int common_icon_loading = 0x7f080561;

        public static int common_icon_loading_normal = 0x7f080562;

        public static int common_img_load_fail = 0x7f080563;

        public static int common_loading = 0x7f080564;

        public static int common_page_icon_failure = 0x7f080565;

        public static int common_position = 0x7f080566;

        public static int common_progress_bar = 0x7f080567;

        public static int common_selector_checkbox = 0x7f080569;

        public static int common_shape_bg_circle_solid_white = 0x7f08056a;

        public static int common_shape_button = 0x7f08056b;

        public static int common_shape_loading_bg = 0x7f08056c;

        public static int common_shape_pop = 0x7f08056d;

        public static int common_shape_toast = 0x7f08056e;

        public static int common_tab_item_underline = 0x7f08056f;

        public static int common_test_drive_button_bg = 0x7f080570;

        public static int common_vehicle_icon_loading = 0x7f080571;

        public static int common_vehicle_selector_bg_button = 0x7f080572;

        public static int common_vehicle_shape_bg_button_d = 0x7f080573;

        public static int common_vehicle_shape_bg_dialog = 0x7f080574;

        public static int dialog_left_btn_bg = 0x7f0805c2;

        public static int dialog_right_btn_bg = 0x7f0805c6;

        public static int discover_icon_selection = 0x7f0805dc;

        public static int hot_icon = 0x7f080831;

        public static int ic_no_data = 0x7f08088f;

        public static int ic_no_network = 0x7f080890;

        public static int icon_arrow_right = 0x7f080909;

        public static int icon_arrow_right_grey = 0x7f08090a;

        public static int icon_back = 0x7f08090b;

        public static int icon_clear = 0x7f08091a;

        public static int icon_close_solid = 0x7f08091c;

        public static int icon_cross_black = 0x7f080925;

        public static int icon_cross_gray = 0x7f080926;

        public static int icon_delete_blue = 0x7f080928;

        public static int icon_eye = 0x7f08092b;

        public static int icon_eye_solid = 0x7f08092c;

        public static int icon_loading_center = 0x7f080970;

        public static int icon_logo = 0x7f080974;

        public static int icon_no_car = 0x7f0809c1;

        public static int icon_picture = 0x7f0809c6;

        public static int icon_triangle_down = 0x7f0809eb;

        public static int icon_yes = 0x7f080a1c;

        public static int img_jac_cars = 0x7f080a6e;

        public static int img_load_fail = 0x7f080a6f;

        public static int location_image = 0x7f080af0;

        public static int picture_default = 0x7f08149d;

        public static int rf_bg_cb_checked = 0x7f081519;

        public static int rf_bg_cb_unchecked = 0x7f08151a;

        public static int rf_bg_white_cb_checked = 0x7f08151c;

        public static int rf_bg_white_cb_unchecked = 0x7f08151d;

        public static int text_color = 0x7f08168a;

        public static int user_shape_bg_dialog = 0x7f081bae;

        public static int user_shape_bg_dialog_button = 0x7f081baf;

        public static int user_shape_login_button_bg = 0x7f081bb8;

        public static int user_sign_in_bg = 0x7f081bb9;

    }


    public static final class id {
        private id() { }

        public static int btn = 0x7f09068e;

        public static int btn_cancel = 0x7f0906a0;

        public static int btn_confirm = 0x7f0906a9;

        public static int cancel_tv = 0x7f090758;

        public static int center = 0x7f0907ed;

        public static int confirm_tv = 0x7f0908f3;

        public static int edit_imageView = 0x7f090a54;

        public static int fcv = 0x7f090b22;

        public static int fl_container = 0x7f090b5f;

        public static int force_update_layout = 0x7f090bb8;

        public static int force_update_tv = 0x7f090bb9;

        public static int horizontal = 0x7f090d21;

        public static int image = 0x7f090d91;

        public static int image_close = 0x7f090d96;

        public static int img_loading = 0x7f090dd6;

        public static int in_title_bar = 0x7f090e50;

        public static int include = 0x7f090e52;

        public static int iv_back = 0x7f090f6a;

        public static int iv_close = 0x7f090fae;

        public static int iv_delete = 0x7f090fda;

        public static int iv_error = 0x7f091002;

        public static int iv_operation_img = 0x7f0910c2;

        public static int iv_picture = 0x7f0910d3;

        public static int iv_video_play_icon = 0x7f091183;

        public static int layout = 0x7f091216;

        public static int left = 0x7f09124e;

        public static int ll_content = 0x7f091309;

        public static int loading_container = 0x7f0913f5;

        public static int mask_image = 0x7f091469;

        public static int pb_loading = 0x7f09177b;

        public static int pdfview = 0x7f091787;

        public static int privacy_hint_tv = 0x7f091839;

        public static int progressBar = 0x7f09183e;

        public static int remind_update_layout = 0x7f0918e8;

        public static int right = 0x7f091918;

        public static int rl_error_view = 0x7f091999;

        public static int rl_title_bar = 0x7f091a2e;

        public static int textView_tip = 0x7f091d36;

        public static int title = 0x7f091d7f;

        public static int title_tv = 0x7f091d9f;

        public static int tv_action = 0x7f091eb4;

        public static int tv_error = 0x7f09201b;

        public static int tv_hint = 0x7f09208d;

        public static int tv_loading = 0x7f0920eb;

        public static int tv_register = 0x7f092206;

        public static int tv_title = 0x7f0922e5;

        public static int update_hint_tv = 0x7f09241a;

        public static int update_tv = 0x7f09241d;

        public static int v_title_line = 0x7f0924f0;

        public static int vertical = 0x7f092511;

        public static int web_view = 0x7f0925e1;

    }


    public static final class layout {
        private layout() { }

        public static int common_activity_customer = 0x7f0c010a;

        public static int common_activity_notification_open_click = 0x7f0c010b;

        public static int common_activity_web = 0x7f0c010c;

        public static int common_activity_web_html_text = 0x7f0c010d;

        public static int common_activity_web_privacy = 0x7f0c010e;

        public static int common_activity_web_start = 0x7f0c010f;

        public static int common_button = 0x7f0c0110;

        public static int common_dialog_agree_privacy = 0x7f0c0111;

        public static int common_dialog_custome_layout = 0x7f0c0112;

        public static int common_dialog_loading = 0x7f0c0113;

        public static int common_dialog_request_permission_tip = 0x7f0c0114;

        public static int common_dialog_version_update = 0x7f0c0115;

        /**
         * layout layout of edit imageview
         */
        public static int common_edit_imageview = 0x7f0c0116;

        public static int common_fragment_debug = 0x7f0c0117;

        public static int common_fragment_web = 0x7f0c0118;

        public static int common_item_image = 0x7f0c011b;

        public static int common_item_picture = 0x7f0c011c;

        public static int common_layout_toast = 0x7f0c011d;

        public static int common_native_title_bar = 0x7f0c0120;

        public static int common_pdfview = 0x7f0c0121;

        public static int common_pic_dialog_layout = 0x7f0c0122;

        public static int common_rich_edittext = 0x7f0c0123;

        public static int common_rich_textview = 0x7f0c0124;

        public static int common_title_bar = 0x7f0c0125;

        public static int common_vehicle_dialog_hint = 0x7f0c0126;

        public static int common_view_error_layout = 0x7f0c0127;

        public static int common_web_title_bar = 0x7f0c0128;

        public static int title_layout = 0x7f0c07f4;

        public static int view_divider_horizontal_line = 0x7f0c08c4;

    }


    public static final class mipmap {
        private mipmap() { }

        public static int blank_page = 0x7f0f0005;

        public static int buy_car_adviser_head = 0x7f0f0006;

        public static int buy_car_adviser_info = 0x7f0f0007;

        public static int buy_car_adviser_phone = 0x7f0f0008;

        public static int default_head_img = 0x7f0f0017;

        public static int empty = 0x7f0f001c;

        public static int icon_close = 0x7f0f0025;

        public static int icon_close_white = 0x7f0f0026;

        public static int kf_server = 0x7f0f002a;

        public static int tel_icon = 0x7f0f0042;

        public static int video_play_icon = 0x7f0f004e;

    }


    public static final class string {
        private string() { }

        public static int discover = 0x7f120413;

        public static int error_please_click_and_try_again = 0x7f120510;

        public static int error_view_load_error_click_to_refresh = 0x7f120514;

        public static int error_view_loading = 0x7f120515;

        public static int error_view_no_data = 0x7f120516;

        public static int float_camera_permission_tip = 0x7f1205a9;

        public static int float_location_permission_tip = 0x7f1205aa;

        public static int float_read_permission_tip = 0x7f1205ab;

        public static int friend = 0x7f1205d8;

        public static int icons_advice = 0x7f1206fe;

        public static int icons_car = 0x7f1206ff;

        public static int icons_comment = 0x7f120700;

        public static int icons_coupon = 0x7f120701;

        public static int icons_customer_service = 0x7f120702;

        public static int icons_edit = 0x7f120703;

        public static int icons_event = 0x7f120704;

        public static int icons_inviter = 0x7f120705;

        public static int icons_location = 0x7f120706;

        public static int icons_message = 0x7f120707;

        public static int icons_order = 0x7f120708;

        public static int icons_privacy = 0x7f120709;

        public static int icons_score = 0x7f12070a;

        public static int icons_service = 0x7f12070b;

        public static int icons_setting = 0x7f12070c;

        public static int icons_title = 0x7f12070d;

        public static int icons_upvote = 0x7f12070e;

        public static int icons_view = 0x7f12070f;

        public static int mall = 0x7f1208b1;

        public static int mine = 0x7f1208fe;

        /**
         * 网络/服务器错误
         */
        public static int network_error_please_check_and_try_again = 0x7f120a62;

        /**
         * 网络/服务器错误
         */
        public static int network_error_please_click_and_try_again = 0x7f120a63;

        public static int please_click_back_again_eixt_app = 0x7f121104;

        public static int refine = 0x7f1211f0;

        public static int refineIcons = 0x7f1211f1;

        public static int regex_plate_number = 0x7f1211fe;

        /**
         * 车牌
         */
        public static int regex_plate_number2 = 0x7f1211ff;

        public static int sehol_thing = 0x7f121390;

        public static int server = 0x7f1213ae;

        /**
         * app version name
         */
        public static int version_name = 0x7f121760;

    }


    public static final class style {
        private style() { }

        /**
         * 大按钮
         */
        public static int CommonButtonBig = 0x7f130164;

        public static int CommonLoading = 0x7f130165;

        public static int CommonPagePaddingStyle = 0x7f130166;

        /**
         * 正常按钮
         */
        public static int CommonVehicleButton = 0x7f130167;

        /**
         * 对话框按钮
         */
        public static int CommonVehicleButton_Dialog = 0x7f130168;

        /**
         * 对话框取消按钮
         */
        public static int CommonVehicleButton_Dialog_Cancel = 0x7f130169;

        public static int CommonVehicleButton_Small = 0x7f13016a;

    }


    public static final class styleable {
        private styleable() { }

        public static int[] BannerLayout = { 0x7f04008d, 0x7f0400e0, 0x7f0400e1, 0x7f0400e2, 0x7f0400e3, 0x7f0400e4, 0x7f0400e5, 0x7f0400e6, 0x7f0400e7, 0x7f0400e8, 0x7f0400e9, 0x7f0400ea, 0x7f0400eb, 0x7f0400ec, 0x7f0400ed, 0x7f0400ee, 0x7f0400ef, 0x7f0400f0, 0x7f0401b1, 0x7f040414, 0x7f04043c, 0x7f0405f8, 0x7f04074e, 0x7f04097b };

        public static int BannerLayout_showIndicator = 0x00000017;

        public static int BannerLayout_orientation = 0x00000016;

        public static int BannerLayout_moveSpeed = 0x00000015;

        public static int BannerLayout_itemSpace = 0x00000014;

        public static int BannerLayout_interval = 0x00000013;

        public static int BannerLayout_centerScale = 0x00000012;

        /**
         * bl_showIndicator     是否显示指示器
         */
        public static int BannerLayout_bl_showIndicator = 0x00000011;

        public static int BannerLayout_bl_orientation = 0x00000010;

        public static int BannerLayout_bl_moveSpeed = 0x0000000f;

        public static int BannerLayout_bl_itemSpace = 0x0000000e;

        public static int BannerLayout_bl_interval = 0x0000000d;

        /**
         * bl_indicatorUnselectedSrc       指示器未选中图片
         */
        public static int BannerLayout_bl_indicatorUnselectedSrc = 0x0000000c;

        public static int BannerLayout_bl_indicatorUnselectedColor = 0x0000000b;

        public static int BannerLayout_bl_indicatorSpace = 0x0000000a;

        public static int BannerLayout_bl_indicatorSize = 0x00000009;

        /**
         * bl_indicatorSelectedSrc 指示器选中图片
         */
        public static int BannerLayout_bl_indicatorSelectedSrc = 0x00000008;

        public static int BannerLayout_bl_indicatorSelectedColor = 0x00000007;

        public static int BannerLayout_bl_indicatorMarginRight = 0x00000006;

        public static int BannerLayout_bl_indicatorMarginLeft = 0x00000005;

        public static int BannerLayout_bl_indicatorMarginBottom = 0x00000004;

        public static int BannerLayout_bl_indicatorGravity = 0x00000003;

        public static int BannerLayout_bl_centerScale = 0x00000002;

        /**
         * bl_autoPlaying     是否自动播放
         */
        public static int BannerLayout_bl_autoPlaying = 0x00000001;

        public static int BannerLayout_autoPlaying;

        /**
         * Attributes that can be used with a GridRadioGroup.
         * <p>
         * Includes the following attributes:
         * </p>
         * 
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #GridRadioGroup_columnNum columnNum}</code></td><td></td></tr>
         * </table>
         * 
         * @see #GridRadioGroup_columnNum
         */
        public static int[] GridRadioGroup = { 0x7f040235 };

        public static int GridRadioGroup_columnNum;

        /**
         * Attributes that can be used with a PxBlurringView.
         * <p>
         * Includes the following attributes:
         * </p>
         * 
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #PxBlurringView_blurRadius blurRadius}</code></td><td></td></tr>
         * <tr><td><code>{@link #PxBlurringView_downSampleFactor downSampleFactor}</code></td><td></td></tr>
         * <tr><td><code>{@link #PxBlurringView_overlayColor overlayColor}</code></td><td></td></tr>
         * </table>
         * 
         * @see #PxBlurringView_blurRadius
         * @see #PxBlurringView_downSampleFactor
         * @see #PxBlurringView_overlayColor
         */
        public static int[] PxBlurringView = { 0x7f0400f2, 0x7f0402c4, 0x7f040751 };

        public static int[] PxBlurringView_downsampleFactor = new int[0];

        public static int PxBlurringView_overlayColor = 0x00000002;

        public static int PxBlurringView_downSampleFactor = 0x00000001;

        public static int PxBlurringView_blurRadius = 0x00000000;

        public static int[] RecyclerViewBannerBase = { 0x7f04008d, 0x7f0403e9, 0x7f0403eb, 0x7f0403ec, 0x7f0403ed, 0x7f0403ee, 0x7f0403f0, 0x7f0403f1, 0x7f040414, 0x7f04074e, 0x7f040854, 0x7f040855, 0x7f040856, 0x7f040857, 0x7f040858, 0x7f040859, 0x7f04085a, 0x7f04085b, 0x7f04085c, 0x7f04085d, 0x7f04085e, 0x7f04085f, 0x7f040860, 0x7f040861, 0x7f04097b };

        public static int RecyclerViewBannerBase_showIndicator = 0x00000018;

        public static int RecyclerViewBannerBase_rvbb_showIndicator = 0x00000017;

        public static int RecyclerViewBannerBase_rvbb_orientation = 0x00000016;

        public static int RecyclerViewBannerBase_rvbb_interval = 0x00000015;

        /**
         * rvbb_indicatorUnselectedSrc       指示器未选中图片
         */
        public static int RecyclerViewBannerBase_rvbb_indicatorUnselectedSrc = 0x00000014;

        public static int RecyclerViewBannerBase_rvbb_indicatorUnselectedColor = 0x00000013;

        public static int RecyclerViewBannerBase_rvbb_indicatorSpace = 0x00000012;

        public static int RecyclerViewBannerBase_rvbb_indicatorSize = 0x00000011;

        /**
         * rvbb_indicatorSelectedSrc 指示器选中图片
         */
        public static int RecyclerViewBannerBase_rvbb_indicatorSelectedSrc = 0x00000010;

        public static int RecyclerViewBannerBase_rvbb_indicatorSelectedColor = 0x0000000f;

        public static int RecyclerViewBannerBase_rvbb_indicatorMarginRight = 0x0000000e;

        public static int RecyclerViewBannerBase_rvbb_indicatorMarginLeft = 0x0000000d;

        public static int RecyclerViewBannerBase_rvbb_indicatorMarginBottom = 0x0000000c;

        public static int RecyclerViewBannerBase_rvbb_indicatorGravity = 0x0000000b;

        /**
         * rvbb_autoPlaying     是否自动播放
         */
        public static int RecyclerViewBannerBase_rvbb_autoPlaying = 0x0000000a;

        public static int RecyclerViewBannerBase_orientation = 0x00000009;

        public static int RecyclerViewBannerBase_interval = 0x00000008;

        /**
         * indicatorUnselectedSrc       指示器未选中图片
         */
        public static int RecyclerViewBannerBase_indicatorUnselectedSrc = 0x00000007;

        public static int RecyclerViewBannerBase_indicatorSpace = 0x00000006;

        public static int RecyclerViewBannerBase_indicatorSelectedSrc = 0x00000005;

        public static int RecyclerViewBannerBase_indicatorMarginRight = 0x00000004;

        public static int RecyclerViewBannerBase_indicatorMarginLeft = 0x00000003;

        public static int RecyclerViewBannerBase_indicatorMarginBottom = 0x00000002;

        public static int RecyclerViewBannerBase_indicatorGravity = 0x00000001;

        public static int RecyclerViewBannerBase_autoPlaying;

        /**
         * 编辑属性
         */
        public static int[] RichTextEditor = { 0x7f040825, 0x7f040826, 0x7f040827, 0x7f040828, 0x7f040829, 0x7f04082a };

        public static int RichTextEditor_rt_editor_text_size = 0x00000005;

        public static int RichTextEditor_rt_editor_text_line_space = 0x00000004;

        public static int RichTextEditor_rt_editor_text_init_hint = 0x00000003;

        public static int RichTextEditor_rt_editor_text_color = 0x00000002;

        public static int RichTextEditor_rt_editor_image_height = 0x00000001;

        public static int RichTextEditor_rt_editor_image_bottom;

        /**
         * Attributes that can be used with a RichTextView.
         * <p>
         * Includes the following attributes:
         * </p>
         * 
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #RichTextView_rt_view_image_bottom rt_view_image_bottom}</code></td><td></td></tr>
         * <tr><td><code>{@link #RichTextView_rt_view_image_height rt_view_image_height}</code></td><td></td></tr>
         * <tr><td><code>{@link #RichTextView_rt_view_text_color rt_view_text_color}</code></td><td></td></tr>
         * <tr><td><code>{@link #RichTextView_rt_view_text_init_hint rt_view_text_init_hint}</code></td><td></td></tr>
         * <tr><td><code>{@link #RichTextView_rt_view_text_line_space rt_view_text_line_space}</code></td><td></td></tr>
         * <tr><td><code>{@link #RichTextView_rt_view_text_size rt_view_text_size}</code></td><td></td></tr>
         * </table>
         * 
         * @see #RichTextView_rt_view_image_bottom
         * @see #RichTextView_rt_view_image_height
         * @see #RichTextView_rt_view_text_color
         * @see #RichTextView_rt_view_text_init_hint
         * @see #RichTextView_rt_view_text_line_space
         * @see #RichTextView_rt_view_text_size
         */
        public static int[] RichTextView = { 0x7f04082b, 0x7f04082c, 0x7f04082d, 0x7f04082e, 0x7f04082f, 0x7f040830 };

        public static int RichTextView_rt_view_image_bottom;

        public static int RichTextView_rt_view_image_height = 0x00000001;

        public static int RichTextView_rt_view_text_color = 0x00000002;

        public static int RichTextView_rt_view_text_init_hint = 0x00000003;

        public static int RichTextView_rt_view_text_line_space = 0x00000004;

        public static int RichTextView_rt_view_text_size = 0x00000005;

    }


    public static final class xml {
        private xml() { }

        public static int common_mpaas_config = 0x7f150004;

        public static int common_network_security_config = 0x7f150005;

        public static int file_paths = 0x7f150007;

    }


}
