package com.learn.learnstroke;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int fragment_close_enter = 2130837532;
        public static int fragment_fade_exit = 2130837533;
        public static int slide_in_bottom = 2130837538;
        public static int slide_out_bottom = 2130837539;
    }

    public static final class color {
        private color() {}

        public static int app_logo_01_background = 2131034141;
        public static int app_logo_02_background = 2131034142;
        public static int app_logo_03_background = 2131034143;
        public static int bg_color = 2131034148;
        public static int black = 2131034149;
        public static int bottom_nav_color = 2131034150;
        public static int colorAccent = 2131034167;
        public static int font_color_black = 2131034223;
        public static int font_color_dark_dim = 2131034224;
        public static int font_color_grey = 2131034225;
        public static int font_color_white = 2131034226;
        public static int font_color_white_dim = 2131034227;
        public static int line = 2131034232;
        public static int main_background_01 = 2131034645;
        public static int popupColor = 2131034859;
        public static int selectedColor = 2131034874;
        public static int tint_color_accent = 2131034881;
        public static int unSelectedColor = 2131034884;
        public static int white = 2131034885;
        public static int yellow = 2131034886;
    }

    public static final class dimen {
        private dimen() {}

        public static int adjust_screen_top_padding = 2131099729;
        public static int item_height = 2131099805;
        public static int item_width = 2131099809;
        public static int marginStart = 2131100172;
        public static int marginStartText = 2131100173;
        public static int marginTop = 2131100174;
        public static int margin_home_main = 2131100175;
        public static int size_arrow = 2131100424;
    }

    public static final class drawable {
        private drawable() {}

        public static int app_logo_01_round = 2131165304;
        public static int banner_default = 2131165307;
        public static int bmenu_home_01_selected = 2131165308;
        public static int bmenu_icon_fav = 2131165309;
        public static int bmenu_icon_home = 2131165310;
        public static int bmenu_icon_profile = 2131165311;
        public static int bottom_nav_bg_shape = 2131165312;
        public static int button_design_04 = 2131165321;
        public static int button_selector = 2131165322;
        public static int button_shape_01 = 2131165323;
        public static int button_shape_accent = 2131165324;
        public static int button_shape_grey = 2131165325;
        public static int dummy_live_class = 2131165350;
        public static int dummy_studnet = 2131165351;
        public static int google_icon = 2131165352;
        public static int ic_about_us_01 = 2131165355;
        public static int ic_ai_chip_01 = 2131165356;
        public static int ic_alert_warning = 2131165357;
        public static int ic_arrow_01 = 2131165358;
        public static int ic_bmenu_chat_query_fill = 2131165360;
        public static int ic_bmenu_chat_query_unfill = 2131165361;
        public static int ic_bmenu_home_fill = 2131165362;
        public static int ic_bmenu_home_unfill = 2131165363;
        public static int ic_chat_01 = 2131165364;
        public static int ic_clock_01 = 2131165366;
        public static int ic_close_01 = 2131165368;
        public static int ic_email_01 = 2131165369;
        public static int ic_email_02 = 2131165370;
        public static int ic_filter_02 = 2131165371;
        public static int ic_launcher_background = 2131165374;
        public static int ic_launcher_foreground = 2131165375;
        public static int ic_logout_01 = 2131165376;
        public static int ic_logout_03 = 2131165377;
        public static int ic_phone_03 = 2131165385;
        public static int ic_placeholder = 2131165386;
        public static int ic_play_button_01 = 2131165387;
        public static int ic_play_lock_01 = 2131165388;
        public static int ic_right_arrow_01 = 2131165389;
        public static int ic_schedule_01 = 2131165390;
        public static int ic_search_01 = 2131165391;
        public static int ic_search_icon_01 = 2131165393;
        public static int ic_set_privacy = 2131165394;
        public static int ic_set_rate_us = 2131165395;
        public static int ic_set_reminder = 2131165396;
        public static int ic_set_share = 2131165397;
        public static int ic_set_terms = 2131165398;
        public static int ic_share_01 = 2131165399;
        public static int ic_social_facebook = 2131165400;
        public static int ic_social_insta = 2131165401;
        public static int ic_social_linkedin = 2131165402;
        public static int ic_social_twitter = 2131165403;
        public static int ic_support_whatsapp_01 = 2131165404;
        public static int ic_time_clock_01 = 2131165405;
        public static int ic_user_01 = 2131165406;
        public static int ic_user_03 = 2131165407;
        public static int icon_bmenu_community_01_fill = 2131165408;
        public static int icon_bmenu_community_01_unfill = 2131165409;
        public static int icon_bmenu_courses_01_fill = 2131165410;
        public static int icon_bmenu_courses_01_unfill = 2131165411;
        public static int icon_bmenu_live_01_fill = 2131165412;
        public static int icon_bmenu_live_01_unfill = 2131165413;
        public static int icon_bmenu_live_02_fill = 2131165414;
        public static int icon_bmenu_live_02_unfill = 2131165415;
        public static int icon_bmenu_profile_01_fill = 2131165416;
        public static int icon_bmenu_profile_01_unfill = 2131165417;
        public static int icon_filter_01 = 2131165418;
        public static int icon_no_data_01 = 2131165419;
        public static int icon_notes_01 = 2131165420;
        public static int learnstroke_logo_01 = 2131165421;
        public static int logo_learnstroke_01_white = 2131165422;
        public static int round_corner_01 = 2131165494;
        public static int round_corner_01_dark = 2131165495;
        public static int round_corner_02 = 2131165496;
        public static int round_corner_02_dark = 2131165497;
        public static int shade_bottom_dark = 2131165498;
        public static int shade_bottom_dark_1 = 2131165499;
        public static int shade_rounded_corner = 2131165500;
        public static int shape_bg_top_round = 2131165501;
        public static int shape_bottom_black_ribbon = 2131165502;
        public static int shape_bottom_black_transparent = 2131165503;
        public static int shape_circle_01 = 2131165504;
        public static int shape_editext_bg_01 = 2131165505;
        public static int shape_half_pill_red_01 = 2131165506;
        public static int shape_pill_grey = 2131165507;
        public static int shape_pill_selected = 2131165508;
        public static int shape_pill_un_selected = 2131165509;
        public static int shape_pill_white_01 = 2131165510;
        public static int shape_rect_bridge = 2131165511;
        public static int shape_red_dot = 2131165512;
        public static int shape_round_corner_02 = 2131165513;
        public static int shape_rounded_corner_02 = 2131165514;
        public static int shape_shadow = 2131165515;
        public static int shape_yellow_01 = 2131165516;
        public static int shape_yellow_whiteborder = 2131165517;
    }

    public static final class id {
        private id() {}

        public static int adminImage = 2131230793;
        public static int animView = 2131230799;
        public static int animation_view = 2131230802;
        public static int askQuery = 2131230807;
        public static int bgLayout = 2131230819;
        public static int bgPaint = 2131230820;
        public static int bottomNav = 2131230823;
        public static int btnAction = 2131230833;
        public static int btnApplyFilter = 2131230834;
        public static int btnBuyPremium = 2131230835;
        public static int btnClear = 2131230836;
        public static int btnClose = 2131230837;
        public static int btnSend = 2131230838;
        public static int btnSignup = 2131230839;
        public static int bttest = 2131230840;
        public static int buyText = 2131230842;
        public static int cardView = 2131230846;
        public static int categorySpinner = 2131230848;
        public static int clickAboutUs = 2131230862;
        public static int clickBuyButton = 2131230863;
        public static int clickClose = 2131230864;
        public static int clickDownloadSchedule = 2131230865;
        public static int clickExplore = 2131230866;
        public static int clickFilter = 2131230867;
        public static int clickHelp = 2131230868;
        public static int clickLive = 2131230869;
        public static int clickLogin = 2131230870;
        public static int clickLogout = 2131230871;
        public static int clickMyCourses = 2131230872;
        public static int clickPrivacyPolicy = 2131230873;
        public static int clickProfile = 2131230874;
        public static int clickQueries = 2131230875;
        public static int clickRateUs = 2131230876;
        public static int clickSearch = 2131230877;
        public static int clickSupport = 2131230878;
        public static int clickTellfriend = 2131230879;
        public static int clickTerms = 2131230880;
        public static int clickTrailer = 2131230881;
        public static int contentLayout = 2131230894;
        public static int districtSpinner = 2131230927;
        public static int drawer_layout = 2131230936;
        public static int endBridge = 2131230947;
        public static int etEmail = 2131230951;
        public static int etName = 2131230952;
        public static int etPhone = 2131230953;
        public static int etQuery = 2131230954;
        public static int etQueryTitle = 2131230955;
        public static int etReferralCode = 2131230956;
        public static int etSearchKey = 2131230957;
        public static int expandable_layout = 2131230960;
        public static int fullView = 2131230980;
        public static int gotoLiveClasses = 2131230986;
        public static int icAI = 2131230999;
        public static int icChat = 2131231000;
        public static int icon = 2131231001;
        public static int iconlogo = 2131231004;
        public static int imagePlayLock = 2131231009;
        public static int imageView = 2131231010;
        public static int imageView2 = 2131231011;
        public static int imageView3 = 2131231012;
        public static int imageView4 = 2131231013;
        public static int imgAlert = 2131231014;
        public static int imgAppLogo = 2131231015;
        public static int imgClock = 2131231016;
        public static int imgCourse = 2131231017;
        public static int imgPlay = 2131231018;
        public static int imgRedDot = 2131231019;
        public static int imgback = 2131231020;
        public static int incAILayout = 2131231022;
        public static int incLoading = 2131231023;
        public static int incNoDataLayout = 2131231024;
        public static int item_home = 2131231032;
        public static int item_live = 2131231033;
        public static int item_profile = 2131231034;
        public static int item_query = 2131231035;
        public static int layoutBox = 2131231041;
        public static int layoutChainItem = 2131231042;
        public static int layoutHours = 2131231043;
        public static int layoutLive = 2131231044;
        public static int layoutLiveAnim = 2131231045;
        public static int layoutLoading = 2131231046;
        public static int layoutNotes = 2131231047;
        public static int layoutSuccess = 2131231048;
        public static int layoutTitle = 2131231049;
        public static int layoutTitleBox = 2131231050;
        public static int layoutTop = 2131231051;
        public static int layoutVideos = 2131231052;
        public static int layoutWeb = 2131231053;
        public static int liveLayout = 2131231063;
        public static int loadingLayout = 2131231064;
        public static int loadingRoot = 2131231065;
        public static int loadinglayout = 2131231066;
        public static int mainFieldsLayout = 2131231069;
        public static int mainLayout = 2131231070;
        public static int mainNestScroll = 2131231071;
        public static int mainPremiumLayout = 2131231072;
        public static int mainView = 2131231073;
        public static int nameLayout = 2131231133;
        public static int overlay = 2131231158;
        public static int playerContainer = 2131231172;
        public static int premiumLayoutRoot = 2131231176;
        public static int privacyPolicy = 2131231178;
        public static int profileCard2 = 2131231179;
        public static int profileImage = 2131231180;
        public static int profile_image = 2131231181;
        public static int progressBar15 = 2131231182;
        public static int rcCategoryChain = 2131231187;
        public static int rcCoursesList = 2131231188;
        public static int rcViewCourses = 2131231189;
        public static int rcViewFaculties = 2131231190;
        public static int rcViewHeroes = 2131231191;
        public static int rcViewLiveClasses = 2131231192;
        public static int rcViewQueries = 2131231193;
        public static int rcViewVideos = 2131231194;
        public static int replayLayout = 2131231196;
        public static int searchIcon = 2131231219;
        public static int searchLayout = 2131231220;
        public static int socialFacebook = 2131231262;
        public static int socialInsta = 2131231263;
        public static int socialLinkedin = 2131231264;
        public static int socialTwitter = 2131231265;
        public static int startBridge = 2131231284;
        public static int tabLayout = 2131231295;
        public static int termsOfUse = 2131231310;
        public static int textView3 = 2131231318;
        public static int textViewGreeting = 2131231319;
        public static int textWelcome = 2131231320;
        public static int textWelcomeName = 2131231321;
        public static int titleLayout = 2131231334;
        public static int topLayout = 2131231338;
        public static int tvAlertMessage = 2131231349;
        public static int tvAlertSubMessage = 2131231350;
        public static int tvBody = 2131231351;
        public static int tvCOurseName = 2131231352;
        public static int tvCategory = 2131231353;
        public static int tvCourseAmount = 2131231354;
        public static int tvCourseDescription = 2131231355;
        public static int tvCourseName = 2131231356;
        public static int tvCourseNameFull = 2131231357;
        public static int tvDescription = 2131231358;
        public static int tvExploreNow = 2131231359;
        public static int tvFacultyName = 2131231360;
        public static int tvFacultyTitle = 2131231361;
        public static int tvHeading = 2131231362;
        public static int tvLExploreNow = 2131231363;
        public static int tvLiveDateTime = 2131231364;
        public static int tvLoadmSg = 2131231365;
        public static int tvMessage = 2131231366;
        public static int tvNumVideos = 2131231367;
        public static int tvNumberOfHours = 2131231368;
        public static int tvPageSubTitle = 2131231369;
        public static int tvPageTitle = 2131231370;
        public static int tvPay = 2131231371;
        public static int tvPrice = 2131231372;
        public static int tvQueryTime = 2131231373;
        public static int tvReply = 2131231374;
        public static int tvReplyTime = 2131231375;
        public static int tvSubHeading = 2131231376;
        public static int tvTitle = 2131231377;
        public static int tvUserEmail = 2131231378;
        public static int tvUserName = 2131231379;
        public static int tvUserPhone = 2131231380;
        public static int videoView = 2131231387;
        public static int view_pager = 2131231389;
        public static int webView = 2131231397;
        public static int webview = 2131231398;
        public static int youImage = 2131231410;
    }

    public static final class layout {
        private layout() {}

        public static int activity_aichat = 2131427356;
        public static int activity_ask_query = 2131427357;
        public static int activity_ccpayment = 2131427358;
        public static int activity_courses_list = 2131427359;
        public static int activity_home = 2131427360;
        public static int activity_login_with_google = 2131427361;
        public static int activity_lweb_view = 2131427362;
        public static int activity_main = 2131427363;
        public static int activity_my_courses_list_activity = 2131427364;
        public static int activity_player = 2131427365;
        public static int activity_player2 = 2131427366;
        public static int activity_player_exo = 2131427367;
        public static int activity_signup = 2131427368;
        public static int activity_single_course_view = 2131427369;
        public static int activity_single_query_view = 2131427370;
        public static int activity_splash_screen = 2131427371;
        public static int adapter_item_banner = 2131427372;
        public static int adapter_item_chain_category = 2131427373;
        public static int adapter_item_course = 2131427374;
        public static int adapter_item_course_detail = 2131427375;
        public static int adapter_item_course_grid = 2131427376;
        public static int adapter_item_course_small = 2131427377;
        public static int adapter_item_faculty = 2131427378;
        public static int adapter_item_live_class = 2131427379;
        public static int adapter_item_query = 2131427380;
        public static int adapter_item_video = 2131427381;
        public static int bgpaint = 2131427382;
        public static int fragment_chatbot = 2131427401;
        public static int fragment_community = 2131427402;
        public static int fragment_home = 2131427403;
        public static int fragment_live = 2131427404;
        public static int fragment_profile = 2131427405;
        public static int layout_ask_ai = 2131427406;
        public static int layout_live_banner = 2131427407;
        public static int layout_no_data = 2131427408;
        public static int loading_layout = 2131427409;
        public static int loading_layout_no_bg = 2131427410;
        public static int popup_alert = 2131427468;
        public static int popup_premium_wall = 2131427469;
        public static int test = 2131427474;
    }

    public static final class menu {
        private menu() {}

        public static int bottom_nav_menu = 2131558400;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int app_logo_01 = 2131623936;
        public static int app_logo_01_foreground = 2131623937;
        public static int app_logo_01_round = 2131623938;
        public static int app_logo_02 = 2131623939;
        public static int app_logo_02_foreground = 2131623940;
        public static int app_logo_02_round = 2131623941;
        public static int app_logo_03 = 2131623942;
        public static int app_logo_03_foreground = 2131623943;
        public static int app_logo_03_round = 2131623944;
        public static int ic_launcher = 2131623945;
        public static int ic_launcher_round = 2131623946;
    }

    public static final class raw {
        private raw() {}

        public static int anim_live_01 = 2131755008;
        public static int anim_live_02 = 2131755009;
        public static int anim_loading_01 = 2131755010;
        public static int anim_pay_done_03 = 2131755011;
        public static int anim_payment_done = 2131755012;
        public static int lsdo = 2131755014;
        public static int splash = 2131755015;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131820572;
        public static int app_version = 2131820573;
        public static int are_you_sure_you_want_to_exit = 2131820575;
        public static int basic_subjects = 2131820576;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820587;
        public static int current_affairs = 2131820607;
        public static int default_web_client_id = 2131820608;
        public static int dummy_course = 2131820609;
        public static int dummy_course_description = 2131820610;
        public static int dummy_description = 2131820611;
        public static int dummy_user_name = 2131820612;
        public static int gcm_defaultSenderId = 2131820621;
        public static int get_premium = 2131820622;
        public static int google_api_key = 2131820623;
        public static int google_app_id = 2131820624;
        public static int google_crash_reporting_api_key = 2131820625;
        public static int google_storage_bucket = 2131820626;
        public static int language_title = 2131820630;
        public static int no = 2131820730;
        public static int privacy_policy = 2131820736;
        public static int project_id = 2131820737;
        public static int rate_us = 2131820738;
        public static int tell_a_friend = 2131820746;
        public static int terms_of_use = 2131820747;
        public static int wait_message = 2131820748;
        public static int yes = 2131820749;
    }

    public static final class style {
        private style() {}

        public static int App_FullScreenX = 2131886089;
        public static int Base_Theme_LearnStroke = 2131886168;
        public static int Reedio_FullScreen2 = 2131886400;
        public static int Theme_FullScreen = 2131886625;
        public static int Theme_LearnStroke = 2131886626;
        public static int popup_window_animation = 2131887186;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
        public static int filepaths = 2132017154;
    }
}
