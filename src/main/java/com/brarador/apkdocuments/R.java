package com.brarador.apkdocuments;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int list_item_anim = 0x7f010021;
        public static final int list_item_animation = 0x7f010022;
        private anim() {
        }
    }

    public static final class attr {
        public static final int fullscreenBackgroundColor = 0x7f0301f4;
        public static final int fullscreenTextColor = 0x7f0301f5;
        private attr() {
        }
    }

    public static final class color {
        public static final int black = 0x7f050021;
        public static final int black_overlay = 0x7f050022;
        public static final int blue = 0x7f050023;
        public static final int bottom_background_color = 0x7f050024;
        public static final int deep_gray = 0x7f050031;
        public static final int gainsboro = 0x7f050060;
        public static final int green = 0x7f050061;
        public static final int light_blue_600 = 0x7f050064;
        public static final int light_blue_900 = 0x7f050065;
        public static final int light_blue_A200 = 0x7f050066;
        public static final int light_blue_A400 = 0x7f050067;
        public static final int logo_background = 0x7f050068;
        public static final int primary_background = 0x7f050274;
        public static final int pureBlack = 0x7f05027d;
        public static final int pureWhite = 0x7f05027e;
        public static final int red = 0x7f05027f;
        public static final int sc_transparent_background = 0x7f050282;
        public static final int tBGreen = 0x7f05028d;
        public static final int tBlue = 0x7f05028e;
        public static final int white = 0x7f050291;
        public static final int yellow = 0x7f050292;
        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f060051;
        public static final int activity_vertical_margin = 0x7f060052;
        public static final int fab_margin = 0x7f060092;
        public static final int margin_document = 0x7f0601c6;
        public static final int margin_document_15 = 0x7f0601c7;
        public static final int margin_document_2 = 0x7f0601c8;
        public static final int margin_document_3 = 0x7f0601c9;
        public static final int margin_document_4 = 0x7f0601ca;
        public static final int margin_document_90 = 0x7f0601cb;
        public static final int text_size = 0x7f0602c8;
        public static final int text_size_12 = 0x7f0602c9;
        public static final int text_size_16 = 0x7f0602ca;
        public static final int text_size_25 = 0x7f0602cb;
        private dimen() {
        }
    }

    public static final class drawable {
        public static final int back = 0x7f070079;
        public static final int cancel01 = 0x7f070082;
        public static final int chat_tool_camera = 0x7f070083;
        public static final int chat_tool_mask = 0x7f070084;
        public static final int edit_background = 0x7f07008a;
        public static final int edit_pwd = 0x7f07008b;
        public static final int finish = 0x7f07008c;
        public static final int header_tab_left_normal = 0x7f07008d;
        public static final int header_tab_left_pressed = 0x7f07008e;
        public static final int header_tab_right_normal = 0x7f07008f;
        public static final int header_tab_right_pressed = 0x7f070090;
        public static final int ic_delete = 0x7f070094;
        public static final int ic_launcher = 0x7f070096;
        public static final int ic_left = 0x7f070097;
        public static final int ic_right = 0x7f07009f;
        public static final int icon = 0x7f0700a1;
        public static final int icon_setting = 0x7f0700a2;
        public static final int imageview_border = 0x7f0700a3;
        public static final int light01 = 0x7f0700a4;
        public static final int login_ed_name_bg = 0x7f0700a5;
        public static final int login_ed_ps_bg = 0x7f0700a6;
        public static final int logo = 0x7f0700a7;
        public static final int logout = 0x7f0700a8;
        public static final int mm_title_back_focused = 0x7f0700be;
        public static final int mm_title_back_normal = 0x7f0700bf;
        public static final int mm_title_back_pressed = 0x7f0700c0;
        public static final int mm_title_btn_focused = 0x7f0700c1;
        public static final int mm_title_btn_normal = 0x7f0700c2;
        public static final int mm_title_btn_pressed = 0x7f0700c3;
        public static final int next = 0x7f0700ea;
        public static final int progressbar = 0x7f0700f7;
        public static final int settings = 0x7f0700f8;
        public static final int settings2 = 0x7f0700f9;
        public static final int settings32 = 0x7f0700fa;
        public static final int shape_dialog = 0x7f0700fb;
        public static final int startcamera01 = 0x7f0700fc;
        public static final int stopcamera01 = 0x7f0700fd;
        public static final int swithcamera01 = 0x7f0700fe;
        public static final int textview_border = 0x7f070100;
        public static final int title_bar = 0x7f070101;
        public static final int title_btn_back = 0x7f070102;
        public static final int title_btn_right = 0x7f070103;
        public static final int url_image_loading = 0x7f070106;
        public static final int wb_locked2 = 0x7f070107;
        public static final int xlistview_arrow = 0x7f070108;
        public static final int yellow_logo = 0x7f070109;
        private drawable() {
        }
    }

    public static final class id {
        public static final int First2Fragment = 0x7f080005;
        public static final int First3Fragment = 0x7f080006;
        public static final int First4Fragment = 0x7f080007;
        public static final int FirstFragment = 0x7f080008;
        public static final int Second2Fragment = 0x7f080010;
        public static final int Second3Fragment = 0x7f080011;
        public static final int Second4Fragment = 0x7f080012;
        public static final int SecondFragment = 0x7f080013;
        public static final int action_First2Fragment_to_Second2Fragment = 0x7f08003c;
        public static final int action_First3Fragment_to_Second3Fragment = 0x7f08003d;
        public static final int action_First4Fragment_to_Second4Fragment = 0x7f08003e;
        public static final int action_FirstFragment_to_SecondFragment = 0x7f08003f;
        public static final int action_Second2Fragment_to_First2Fragment = 0x7f080040;
        public static final int action_Second3Fragment_to_First3Fragment = 0x7f080041;
        public static final int action_Second4Fragment_to_First4Fragment = 0x7f080042;
        public static final int action_SecondFragment_to_FirstFragment = 0x7f080043;
        public static final int action_settings = 0x7f080054;
        public static final int addface = 0x7f080059;
        public static final int btn_back = 0x7f080076;
        public static final int btn_closepage = 0x7f080077;
        public static final int btn_delete = 0x7f080078;
        public static final int btn_edit = 0x7f080079;
        public static final int btn_edit_password = 0x7f08007a;
        public static final int btn_edit_pwd = 0x7f08007b;
        public static final int btn_login = 0x7f08007c;
        public static final int btn_logout = 0x7f08007d;
        public static final int btn_right = 0x7f08007e;
        public static final int btn_view_detail = 0x7f08007f;
        public static final int button_first = 0x7f080081;
        public static final int button_second = 0x7f080082;
        public static final int constraintLayout = 0x7f08009d;
        public static final int empty_state = 0x7f0800cf;
        public static final int ename = 0x7f0800d0;
        public static final int et_search = 0x7f0800d6;
        public static final int ev_password = 0x7f0800d7;
        public static final int ev_password_2 = 0x7f0800d8;
        public static final int ev_username = 0x7f0800d9;
        public static final int eworkpostion = 0x7f0800da;
        public static final int faceDetectView = 0x7f0800de;
        public static final int fullscreen_container = 0x7f0800ef;
        public static final int fullscreen_image = 0x7f0800f1;
        public static final int imgview_close_button = 0x7f080107;
        public static final int iv_avatar = 0x7f080111;
        public static final int ll_documents_1 = 0x7f08011e;
        public static final int ll_documents_2 = 0x7f08011f;
        public static final int ll_documents_2_left1 = 0x7f080120;
        public static final int ll_documents_2_left2 = 0x7f080121;
        public static final int ll_documents_2_right1 = 0x7f080122;
        public static final int ll_documents_2_right2 = 0x7f080123;
        public static final int ll_documents_3 = 0x7f080124;
        public static final int ll_documents_4 = 0x7f080125;
        public static final int ll_documents_5 = 0x7f080126;
        public static final int ll_documents_6 = 0x7f080127;
        public static final int ll_login = 0x7f080128;
        public static final int ll_maininfo_item = 0x7f080129;
        public static final int lv_maininfo = 0x7f08012c;
        public static final int nav_graph = 0x7f08016b;
        public static final int nav_graph2 = 0x7f08016c;
        public static final int nav_graph3 = 0x7f08016d;
        public static final int nav_graph4 = 0x7f08016e;
        public static final int nav_host_fragment_content_btn_item = 0x7f080170;
        public static final int pb_mianinfo = 0x7f080192;
        public static final int photo_container11 = 0x7f080195;
        public static final int photo_container31 = 0x7f080196;
        public static final int photo_container32 = 0x7f080197;
        public static final int photo_container33 = 0x7f080198;
        public static final int photo_container34 = 0x7f080199;
        public static final int photo_container35 = 0x7f08019a;
        public static final int photo_container41 = 0x7f08019b;
        public static final int photo_container42 = 0x7f08019c;
        public static final int photo_container43 = 0x7f08019d;
        public static final int photo_container44 = 0x7f08019e;
        public static final int photo_container45 = 0x7f08019f;
        public static final int photo_scrollview = 0x7f0801a0;
        public static final int photo_scrollview31 = 0x7f0801a1;
        public static final int photo_scrollview32 = 0x7f0801a2;
        public static final int photo_scrollview33 = 0x7f0801a3;
        public static final int photo_scrollview34 = 0x7f0801a4;
        public static final int photo_scrollview35 = 0x7f0801a5;
        public static final int photo_scrollview41 = 0x7f0801a6;
        public static final int photo_scrollview42 = 0x7f0801a7;
        public static final int photo_scrollview43 = 0x7f0801a8;
        public static final int photo_scrollview44 = 0x7f0801a9;
        public static final int photo_scrollview45 = 0x7f0801aa;
        public static final int progress = 0x7f0801b0;
        public static final int recycler_settings = 0x7f0801b6;
        public static final int recycler_view = 0x7f0801b7;
        public static final int right_btn_more = 0x7f0801bb;
        public static final int right_btn_userinfo = 0x7f0801bc;
        public static final int rl_layout = 0x7f0801bf;
        public static final int setting_img = 0x7f0801e8;
        public static final int tablet_cancel = 0x7f080213;
        public static final int tablet_clear = 0x7f080214;
        public static final int tablet_ok = 0x7f080215;
        public static final int tablet_view = 0x7f080216;
        public static final int tag_photo_id = 0x7f08021e;
        public static final int textview_first = 0x7f080235;
        public static final int textview_second = 0x7f080236;
        public static final int tipsmsg = 0x7f080238;
        public static final int titile_name = 0x7f080239;
        public static final int titleBar = 0x7f08023b;
        public static final int toolbar = 0x7f08023f;
        public static final int tv_auto_license_no = 0x7f08024b;
        public static final int tv_auto_model = 0x7f08024c;
        public static final int tv_currenttagid = 0x7f08024d;
        public static final int tv_dialog_download1 = 0x7f08024e;
        public static final int tv_dialog_download2 = 0x7f08024f;
        public static final int tv_dialog_download3 = 0x7f080250;
        public static final int tv_documents_1_left = 0x7f080251;
        public static final int tv_documents_1_right = 0x7f080252;
        public static final int tv_documents_1_takephoto = 0x7f080253;
        public static final int tv_documents_3_left1 = 0x7f080254;
        public static final int tv_documents_3_left2 = 0x7f080255;
        public static final int tv_documents_3_left3 = 0x7f080256;
        public static final int tv_documents_3_left4 = 0x7f080257;
        public static final int tv_documents_3_left5 = 0x7f080258;
        public static final int tv_documents_3_right1 = 0x7f080259;
        public static final int tv_documents_3_right2 = 0x7f08025a;
        public static final int tv_documents_3_right3 = 0x7f08025b;
        public static final int tv_documents_3_right4 = 0x7f08025c;
        public static final int tv_documents_3_takephoto = 0x7f08025d;
        public static final int tv_documents_3_takephoto2 = 0x7f08025e;
        public static final int tv_documents_3_takephoto3 = 0x7f08025f;
        public static final int tv_documents_3_takephoto4 = 0x7f080260;
        public static final int tv_documents_3_takephoto5 = 0x7f080261;
        public static final int tv_documents_4_left = 0x7f080262;
        public static final int tv_documents_4_right = 0x7f080263;
        public static final int tv_documents_4_takephoto = 0x7f080264;
        public static final int tv_documents_4_takephoto1 = 0x7f080265;
        public static final int tv_documents_4_takephoto12 = 0x7f080266;
        public static final int tv_documents_4_takephoto13 = 0x7f080267;
        public static final int tv_documents_4_takephoto2 = 0x7f080268;
        public static final int tv_documents_5_left = 0x7f080269;
        public static final int tv_documents_5_right = 0x7f08026a;
        public static final int tv_documents_6 = 0x7f08026b;
        public static final int tv_incoming_date = 0x7f08026c;
        public static final int tv_isauditmsg = 0x7f08026d;
        public static final int tv_job = 0x7f08026e;
        public static final int tv_name = 0x7f08026f;
        public static final int tv_platemsg = 0x7f080270;
        public static final int tv_register_time = 0x7f080271;
        public static final int tv_setting_title = 0x7f080272;
        public static final int tv_switchcamera = 0x7f080273;
        public static final int tv_title = 0x7f080274;
        public static final int tv_uni_workorder_no = 0x7f080275;
        public static final int txtStatus = 0x7f080276;
        public static final int version = 0x7f08027c;
        public static final int view_sample1 = 0x7f08027f;
        public static final int view_sample2 = 0x7f080280;
        public static final int xlistview_footer_content = 0x7f080291;
        public static final int xlistview_footer_hint_textview = 0x7f080292;
        public static final int xlistview_footer_progressbar = 0x7f080293;
        public static final int xlistview_header_arrow = 0x7f080294;
        public static final int xlistview_header_content = 0x7f080295;
        public static final int xlistview_header_hint_textview = 0x7f080296;
        public static final int xlistview_header_progressbar = 0x7f080297;
        public static final int xlistview_header_text = 0x7f080298;
        public static final int xlistview_header_time = 0x7f080299;
        private id() {
        }
    }

    public static final class layout {
        public static final int activity_btn_item = 0x7f0b001c;
        public static final int activity_dialog_factory = 0x7f0b001d;
        public static final int activity_documents = 0x7f0b001e;
        public static final int activity_edit_pwd = 0x7f0b001f;
        public static final int activity_face_detect = 0x7f0b0020;
        public static final int activity_login = 0x7f0b0021;
        public static final int activity_main_info = 0x7f0b0022;
        public static final int activity_main_info_list_item = 0x7f0b0023;
        public static final int activity_main_info_list_item_2 = 0x7f0b0024;
        public static final int activity_reg_face_list = 0x7f0b0025;
        public static final int btn_item = 0x7f0b0026;
        public static final int content_btn_item = 0x7f0b0027;
        public static final int dialog_reply = 0x7f0b0038;
        public static final int fragment_first = 0x7f0b0039;
        public static final int fragment_first2 = 0x7f0b003a;
        public static final int fragment_first3 = 0x7f0b003b;
        public static final int fragment_first4 = 0x7f0b003c;
        public static final int fragment_second = 0x7f0b003d;
        public static final int fragment_second2 = 0x7f0b003e;
        public static final int fragment_second3 = 0x7f0b003f;
        public static final int fragment_second4 = 0x7f0b0040;
        public static final int item_person = 0x7f0b0041;
        public static final int progress = 0x7f0b0084;
        public static final int title_bar = 0x7f0b0089;
        public static final int write_pad = 0x7f0b008a;
        public static final int xlistview_footer = 0x7f0b008b;
        public static final int xlistview_header = 0x7f0b008c;
        private layout() {
        }
    }

    public static final class menu {
        public static final int documents = 0x7f0d0000;
        public static final int login = 0x7f0d0001;
        public static final int main_info = 0x7f0d0002;
        private menu() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 0x7f0e0000;
        public static final int nav_graph2 = 0x7f0e0001;
        public static final int nav_graph3 = 0x7f0e0002;
        public static final int nav_graph4 = 0x7f0e0003;
        private navigation() {
        }
    }

    public static final class string {
        public static final int action_settings = 0x7f10001b;
        public static final int activity_documents = 0x7f10001c;
        public static final int activity_edit_pwd = 0x7f10001d;
        public static final int activity_login = 0x7f10001e;
        public static final int activity_main_info = 0x7f10001f;
        public static final int app_name = 0x7f100021;
        public static final int app_name1 = 0x7f100022;
        public static final int app_subname = 0x7f100023;
        public static final int auto_license_no = 0x7f100025;
        public static final int auto_model = 0x7f100026;
        public static final int back = 0x7f100027;
        public static final int camera_permission_confirmation = 0x7f10002e;
        public static final int camera_permission_not_granted = 0x7f10002f;
        public static final int currenttagid = 0x7f100034;
        public static final int documentsactivity = 0x7f100035;
        public static final int down_document = 0x7f100036;
        public static final int dummy_button = 0x7f100037;
        public static final int dummy_content = 0x7f100038;
        public static final int editpasswordactivity = 0x7f100039;
        public static final int finish_document = 0x7f10003f;
        public static final int first_fragment_label = 0x7f100040;
        public static final int incoming_date = 0x7f100043;
        public static final int login = 0x7f100045;
        public static final int loginActivity = 0x7f100046;
        public static final int lorem_ipsum = 0x7f100047;
        public static final int mainInfoActivity = 0x7f100053;
        public static final int next = 0x7f1000aa;
        public static final int password = 0x7f1000ab;
        public static final int previous = 0x7f1000b1;
        public static final int quit = 0x7f1000b2;
        public static final int second_fragment_label = 0x7f1000b7;
        public static final int signature = 0x7f1000ba;
        public static final int signature2 = 0x7f1000bb;
        public static final int signature_1_document_name = 0x7f1000bc;
        public static final int signature_1_left = 0x7f1000bd;
        public static final int signature_1_right = 0x7f1000be;
        public static final int signature_2_document_name = 0x7f1000bf;
        public static final int signature_2_left = 0x7f1000c0;
        public static final int signature_2_right = 0x7f1000c1;
        public static final int signature_2_title_1 = 0x7f1000c2;
        public static final int signature_2_title_2 = 0x7f1000c3;
        public static final int signature_3_document_name = 0x7f1000c4;
        public static final int signature_3_left = 0x7f1000c5;
        public static final int signature_3_right = 0x7f1000c6;
        public static final int signature_3_title_1 = 0x7f1000c7;
        public static final int signature_3_title_2 = 0x7f1000c8;
        public static final int signature_3_title_3 = 0x7f1000c9;
        public static final int signature_3_title_4 = 0x7f1000ca;
        public static final int signature_3_title_5 = 0x7f1000cb;
        public static final int signature_3_title_6 = 0x7f1000cc;
        public static final int signature_3_title_7 = 0x7f1000cd;
        public static final int signature_3_title_8 = 0x7f1000ce;
        public static final int signature_3_title_9 = 0x7f1000cf;
        public static final int signature_4_document_name = 0x7f1000d0;
        public static final int signature_4_left = 0x7f1000d1;
        public static final int signature_4_right = 0x7f1000d2;
        public static final int signature_5 = 0x7f1000d3;
        public static final int signature_5_document_name = 0x7f1000d4;
        public static final int signature_6 = 0x7f1000d5;
        public static final int signature_6_document_name = 0x7f1000d6;
        public static final int takephoto = 0x7f1000d8;
        public static final int takephoto1 = 0x7f1000d9;
        public static final int takephoto12 = 0x7f1000da;
        public static final int takephoto13 = 0x7f1000db;
        public static final int takephoto2 = 0x7f1000dc;
        public static final int takephoto3 = 0x7f1000dd;
        public static final int takephoto34 = 0x7f1000de;
        public static final int takephoto35 = 0x7f1000df;
        public static final int takephoto4 = 0x7f1000e0;
        public static final int takephoto5 = 0x7f1000e1;
        public static final int takephoto6 = 0x7f1000e2;
        public static final int title_activity_btn_item = 0x7f1000e3;
        public static final int title_activity_face_detect = 0x7f1000e4;
        public static final int title_activity_full_screen_image = 0x7f1000e5;
        public static final int title_activity_main_info = 0x7f1000e6;
        public static final int title_activity_reg_face_list = 0x7f1000e7;
        public static final int uni_workorder_no = 0x7f1000e8;
        public static final int up_document = 0x7f1000e9;
        public static final int username = 0x7f1000ea;
        public static final int view_detail = 0x7f1000eb;
        public static final int xlistview_footer_hint_normal = 0x7f1000ec;
        public static final int xlistview_footer_hint_ready = 0x7f1000ed;
        public static final int xlistview_header_hint_loading = 0x7f1000ee;
        public static final int xlistview_header_hint_normal = 0x7f1000ef;
        public static final int xlistview_header_hint_ready = 0x7f1000f0;
        public static final int xlistview_header_last_time = 0x7f1000f1;
        private string() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f110009;
        public static final int AppTheme = 0x7f11000a;
        public static final int AppTheme2 = 0x7f11000c;
        public static final int AppTheme_Fullscreen = 0x7f11000b;
        public static final int Base_AppTheme = 0x7f110012;
        public static final int ThemeOverlay_ChongqingCertificate_New_FullscreenContainer = 0x7f110275;
        public static final int Widget_AppTheme_ActionBar_Fullscreen = 0x7f110325;
        public static final int Widget_AppTheme_ButtonBar_Fullscreen = 0x7f110326;
        public static final int dialog = 0x7f110452;
        private style() {
        }
    }

    public static final class styleable {
        public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static final int FullscreenAttrs_fullscreenTextColor = 1;
        public static final int[] FullscreenAttrs = new int[]{
                0x7f0301f4, 0x7f0301f5
        };
        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 0x7f130000;
        public static final int data_extraction_rules = 0x7f130001;
        public static final int provider_paths = 0x7f130002;
        private xml() {
        }
    }
}
