package com.ralvilia.fastinghours.tracker;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int zoom_in = 2130772014;

        private anim() {
        }
    }

    public static final class array {
        public static final int breaInMinute = 2130903040;
        public static final int timedirection = 2130903041;
        public static final int weightUnit = 2130903042;

        private array() {
        }
    }

    public static final class color {
        public static final int addMobBorder = 2131099676;
        public static final int addMobTextColor = 2131099677;
        public static final int bgcolor = 2131099684;
        public static final int black = 2131099685;
        public static final int cardend = 2131099700;
        public static final int cardstart = 2131099701;
        public static final int colorAccent = 2131099706;
        public static final int colorPrimary = 2131099707;
        public static final int colorPrimaryDark = 2131099708;
        public static final int deletebg = 2131099720;
        public static final int divider = 2131099763;
        public static final int endcolor = 2131099764;
        public static final int font1 = 2131099767;
        public static final int font2 = 2131099768;
        public static final int hour13end = 2131099776;
        public static final int hour13first = 2131099777;
        public static final int hour16end = 2131099778;
        public static final int hour16first = 2131099779;
        public static final int hour18end = 2131099780;
        public static final int hour18first = 2131099781;
        public static final int hour20end = 2131099782;
        public static final int hour20first = 2131099783;
        public static final int hour36end = 2131099784;
        public static final int hour36first = 2131099785;
        public static final int hour48end = 2131099786;
        public static final int hour48first = 2131099787;
        public static final int hour72end = 2131099788;
        public static final int hour72first = 2131099789;
        public static final int hourcustomend = 2131099790;
        public static final int hourcustomfirst = 2131099791;
        public static final int native_large_bg = 2131100446;
        public static final int native_large_bg_stoke_color = 2131100447;
        public static final int native_large_button_bg = 2131100448;
        public static final int native_large_button_text_color = 2131100449;
        public static final int native_large_sub_text_color = 2131100450;
        public static final int native_large_text_color = 2131100451;
        public static final int native_med_bg = 2131100452;
        public static final int native_med_bg_grid = 2131100453;
        public static final int native_med_bg_stoke_color = 2131100454;
        public static final int native_med_button_bg = 2131100455;
        public static final int native_med_button_bg_grid = 2131100456;
        public static final int native_med_button_text_color = 2131100457;
        public static final int native_med_button_text_color_grid = 2131100458;
        public static final int native_med_sub_text_color = 2131100459;
        public static final int native_med_sub_text_color_grid = 2131100460;
        public static final int native_med_text_color = 2131100461;
        public static final int native_med_text_color_grid = 2131100462;
        public static final int native_rect_bg = 2131100463;
        public static final int native_rect_button_bg = 2131100464;
        public static final int native_rect_button_text_color = 2131100465;
        public static final int native_rect_sub_text_color = 2131100466;
        public static final int native_rect_text_color = 2131100467;
        public static final int opacityselected = 2131100471;
        public static final int opacityselected1 = 2131100472;
        public static final int ratingBarBackgroundColor = 2131100484;
        public static final int ratingBarColor = 2131100485;
        public static final int selected = 2131100492;
        public static final int stroke = 2131100493;
        public static final int stroke1 = 2131100494;
        public static final int tintcolornone = 2131100501;
        public static final int toolbartextcolor = 2131100502;
        public static final int trans = 2131100505;
        public static final int translittle = 2131100506;
        public static final int translittle2 = 2131100507;
        public static final int unselected = 2131100508;
        public static final int white = 2131100509;
        public static final int white_inapp = 2131100510;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165925;
        public static final int activity_vertical_margin = 2131165926;
        public static final int adHolder = 2131165927;
        public static final int native_grid_height = 2131166629;
        public static final int native_large_height = 2131166630;
        public static final int native_medium_height = 2131166631;
        public static final int native_rect_height = 2131166632;
        public static final int padding10dp = 2131166648;
        public static final int padding2dp = 2131166649;
        public static final int padding4dp = 2131166650;
        public static final int padding5dp = 2131166651;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ads = 2131230843;
        public static final int agree_and_continue = 2131230844;
        public static final int arrow = 2131230845;
        public static final int arrow_spinner = 2131230846;
        public static final int bg_up = 2131230849;
        public static final int bottomsheet_corner = 2131230850;
        public static final int btn_selector_rounded_actionbar = 2131230859;
        public static final int calendar = 2131230860;
        public static final int close = 2131230861;
        public static final int comment = 2131230862;
        public static final int custom_cardstroke = 2131230882;
        public static final int customhour = 2131230883;
        public static final int edit = 2131230889;
        public static final int edittextdesign = 2131230891;
        public static final int emoji1 = 2131230892;
        public static final int emoji2 = 2131230893;
        public static final int emoji3 = 2131230894;
        public static final int emoji4 = 2131230895;
        public static final int emoji5 = 2131230896;
        public static final int emojiselected = 2131230897;
        public static final int fast = 2131230898;
        public static final int fast_12hour = 2131230899;
        public static final int fast_16hour = 2131230900;
        public static final int fast_18hour = 2131230901;
        public static final int fast_24hour = 2131230902;
        public static final int fast_36hour = 2131230903;
        public static final int fast_48hour = 2131230904;
        public static final int fast_72hour = 2131230905;
        public static final int fast_nodata = 2131230906;
        public static final int fastgroup = 2131230907;
        public static final int goal = 2131230908;
        public static final int graphbg = 2131230911;
        public static final int history_bg = 2131230912;
        public static final int historybg = 2131230913;
        public static final int ic_back = 2131230915;
        public static final int ic_close = 2131230924;
        public static final int ic_delete = 2131230925;
        public static final int ic_drawer = 2131230926;
        public static final int ic_launcher_background = 2131230928;
        public static final int ic_launcher_foreground = 2131230929;
        public static final int ic_switch_off = 2131230939;
        public static final int ic_switch_on = 2131230940;
        public static final int info = 2131230942;
        public static final int menu = 2131230965;
        public static final int native_large_button_color = 2131231003;
        public static final int native_med_button_color = 2131231004;
        public static final int native_med_button_color_grid = 2131231005;
        public static final int native_rect_ad_text = 2131231006;
        public static final int native_rect_button_color = 2131231007;
        public static final int notification = 2131231009;
        public static final int one_time = 2131231025;
        public static final int plus = 2131231026;
        public static final int privacy_policy = 2131231027;
        public static final int privacy_policy1 = 2131231028;
        public static final int pro_bg = 2131231029;
        public static final int pro_img = 2131231030;
        public static final int rate_us = 2131231033;
        public static final int roundbutton = 2131231034;
        public static final int roundbuttonalpha = 2131231035;
        public static final int rounded_line = 2131231036;
        public static final int selected_fast = 2131231038;
        public static final int selected_history = 2131231039;
        public static final int selected_timer = 2131231040;
        public static final int selected_weight = 2131231041;
        public static final int setting = 2131231042;
        public static final int share = 2131231043;
        public static final int splash_bg = 2131231044;
        public static final int switch_selector = 2131231045;
        public static final int tab_background_selected = 2131231046;
        public static final int tab_background_unselected = 2131231047;
        public static final int tab_text_color = 2131231048;
        public static final int tabbg = 2131231049;
        public static final int tabicon_fasts = 2131231050;
        public static final int tabicon_history = 2131231051;
        public static final int tabicon_timer = 2131231052;
        public static final int tabicon_weight = 2131231053;
        public static final int tablayout = 2131231054;
        public static final int terms_of_service = 2131231055;
        public static final int tick = 2131231057;
        public static final int time = 2131231058;
        public static final int timer = 2131231059;
        public static final int un_selected_fast = 2131231062;
        public static final int un_selected_history = 2131231063;
        public static final int un_selected_timer = 2131231064;
        public static final int unselected_weight = 2131231065;
        public static final int weight_nodata = 2131231066;

        private drawable() {
        }
    }

    public static final class font {
        public static final int bold = 2131296256;
        public static final int medium = 2131296257;
        public static final int regular = 2131296258;
        public static final int semibold = 2131296259;

        private font() {
        }
    }

    public static final class id {
        public static final int ST_chart1 = 2131361803;
        public static final int ad = 2131361865;
        public static final int addWeight = 2131361867;
        public static final int addnote = 2131361868;
        public static final int agreeAndContinue = 2131361871;
        public static final int allow = 2131361876;
        public static final int bannerView = 2131361891;
        public static final int barchart = 2131361892;
        public static final int beforeFastsLayout = 2131361895;
        public static final int btnCancel = 2131361913;
        public static final int btnOk = 2131361914;
        public static final int btndelete = 2131361915;
        public static final int btnupdate = 2131361916;
        public static final int cancel = 2131361920;
        public static final int cancelfast = 2131361923;
        public static final int card = 2131361924;
        public static final int cardAds = 2131361925;
        public static final int cardAdsFree = 2131361926;
        public static final int cardAdsSetting = 2131361927;
        public static final int cardBuyPlan = 2131361928;
        public static final int cardCancel = 2131361929;
        public static final int cardClose = 2131361930;
        public static final int cardPrice = 2131361931;
        public static final int centerimage = 2131361938;
        public static final int close = 2131361950;
        public static final int contentad_advertiser = 2131361959;
        public static final int contentad_body = 2131361960;
        public static final int contentad_call_to_action = 2131361961;
        public static final int contentad_headline = 2131361962;
        public static final int contentad_image = 2131361963;
        public static final int contentad_logo = 2131361964;
        public static final int date = 2131361977;
        public static final int dateClick = 2131361978;
        public static final int datelayout = 2131361980;
        public static final int deletefast = 2131361985;
        public static final int drawer = 2131362020;
        public static final int editfast = 2131362029;
        public static final int elapasedtex = 2131362030;
        public static final int emoji = 2131362033;
        public static final int empatylayout = 2131362034;
        public static final int enddate = 2131362038;
        public static final int enddatelayout = 2131362039;
        public static final int endfast = 2131362040;
        public static final int endtime = 2131362041;
        public static final int endtimelayout = 2131362042;
        public static final int fast7daywise = 2131362050;
        public static final int fastDate = 2131362051;
        public static final int fastTitle = 2131362052;
        public static final int fastingprogreesbar = 2131362053;
        public static final int fastlayout = 2131362054;
        public static final int fastmessage = 2131362055;
        public static final int fasttext = 2131362056;
        public static final int fasttime = 2131362057;
        public static final int fasttitle = 2131362058;
        public static final int fastview = 2131362059;
        public static final int fl_adplaceholder = 2131362070;
        public static final int frame = 2131362075;
        public static final int frameContainer = 2131362076;
        public static final int frmMainBannerView = 2131362077;
        public static final int frmShimmer = 2131362078;
        public static final int goal = 2131362088;
        public static final int historyView = 2131362099;
        public static final int historydate = 2131362100;
        public static final int includeMain = 2131362114;
        public static final int info = 2131362117;
        public static final int infomessage = 2131362118;
        public static final int layout_rate1 = 2131362128;
        public static final int layout_rate2 = 2131362129;
        public static final int layout_rate3 = 2131362130;
        public static final int layout_rate4 = 2131362131;
        public static final int layout_rate5 = 2131362132;
        public static final int linMain = 2131362137;
        public static final int ll = 2131362143;
        public static final int llBuyPlan = 2131362144;
        public static final int llImage = 2131362145;
        public static final int llMain = 2131362146;
        public static final int llPrivacy = 2131362147;
        public static final int llPro = 2131362148;
        public static final int llRate = 2131362149;
        public static final int llShare = 2131362150;
        public static final int llTerms = 2131362151;
        public static final int llText = 2131362152;
        public static final int llTimer = 2131362153;
        public static final int llunit = 2131362154;
        public static final int longestfast = 2131362155;
        public static final int menu = 2131362185;
        public static final int messageicon = 2131362187;
        public static final int nav_ads_free = 2131362221;
        public static final int notfastingLayout = 2131362237;
        public static final int privacyPolicy = 2131362282;
        public static final int privarcypolicy = 2131362283;
        public static final int progressbar = 2131362286;
        public static final int radioGroup = 2131362288;
        public static final int radioNonPersonalized = 2131362289;
        public static final int radioPersonalized = 2131362290;
        public static final int rate1 = 2131362291;
        public static final int rate2 = 2131362292;
        public static final int rate3 = 2131362293;
        public static final int rate4 = 2131362294;
        public static final int rate5 = 2131362295;
        public static final int rateus = 2131362296;
        public static final int rootLayout = 2131362307;
        public static final int rootlayout = 2131362308;
        public static final int save = 2131362311;
        public static final int savefast = 2131362314;
        public static final int savetext = 2131362315;
        public static final int seefast = 2131362334;
        public static final int setreminder = 2131362338;
        public static final int setting = 2131362339;
        public static final int share = 2131362340;
        public static final int shimmerView = 2131362343;
        public static final int slidinglayout = 2131362352;
        public static final int spinner = 2131362361;
        public static final int startTime = 2131362374;
        public static final int startdate = 2131362377;
        public static final int startdatelayout = 2131362378;
        public static final int startfast = 2131362379;
        public static final int starttime = 2131362380;
        public static final int starttimelayout = 2131362381;
        public static final int tabContent = 2131362390;
        public static final int termsOfService = 2131362405;
        public static final int termsofService = 2131362406;
        public static final int text = 2131362407;
        public static final int textAddFree = 2131362409;
        public static final int textButton = 2131362410;
        public static final int textDesc = 2131362411;
        public static final int textPrice = 2131362413;
        public static final int textTitle = 2131362417;
        public static final int textTitleValue = 2131362418;
        public static final int time = 2131362430;
        public static final int timeclick = 2131362431;
        public static final int timeformate = 2131362432;
        public static final int timeoffast = 2131362433;
        public static final int timer = 2131362434;
        public static final int timerofElapsed = 2131362435;
        public static final int timeroffasttext = 2131362436;
        public static final int timespinner = 2131362437;
        public static final int toolbar = 2131362442;
        public static final int toolbarText = 2131362443;
        public static final int topPanel = 2131362445;
        public static final int toplayout = 2131362446;
        public static final int toptext = 2131362447;
        public static final int toptext_fast = 2131362448;
        public static final int totalfast = 2131362449;
        public static final int totalfastingTime = 2131362450;
        public static final int totalhour = 2131362451;
        public static final int txtDesc1 = 2131362465;
        public static final int txtDesc2 = 2131362466;
        public static final int txtDesc3 = 2131362467;
        public static final int txtTitle = 2131362468;
        public static final int txtprivacy = 2131362469;
        public static final int unit = 2131362472;
        public static final int unitclik = 2131362473;
        public static final int unitofWeight = 2131362474;
        public static final int userAgreement = 2131362478;
        public static final int view = 2131362481;
        public static final int viewBottom = 2131362482;
        public static final int viewfast = 2131362490;
        public static final int viewpager = 2131362491;
        public static final int weight = 2131362494;
        public static final int weightView = 2131362495;
        public static final int wheelPicker = 2131362497;
        public static final int wheelPicker2 = 2131362498;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_adsfree_pro_version = 2131558428;
        public static final int activity_disclosure = 2131558429;
        public static final int activity_fast_add = 2131558430;
        public static final int activity_main = 2131558431;
        public static final int activity_setting = 2131558432;
        public static final int activity_splash_activity = 2131558433;
        public static final int ad_admob_native_medium_new = 2131558434;
        public static final int ad_native_shimmer_medium = 2131558435;
        public static final int alert_dialog_addmob = 2131558437;
        public static final int alert_dialog_weelpicker = 2131558438;
        public static final int alert_permission_dialog = 2131558439;
        public static final int custom_main = 2131558443;
        public static final int customtablayout = 2131558444;
        public static final int dialog_fastchange = 2131558460;
        public static final int dialog_faststart = 2131558461;
        public static final int dialog_info = 2131558462;
        public static final int dialog_weight = 2131558464;
        public static final int fragment_fasts = 2131558466;
        public static final int fragment_history = 2131558467;
        public static final int fragment_journey = 2131558468;
        public static final int fragment_stats = 2131558469;
        public static final int fragment_timer = 2131558470;
        public static final int fragment_weight = 2131558471;
        public static final int row_custom_spinner_item = 2131558541;
        public static final int row_custom_spinner_item_open = 2131558542;
        public static final int row_dialog_fast_data = 2131558543;
        public static final int row_fast_data = 2131558544;
        public static final int row_historydata_layout = 2131558545;
        public static final int row_weight_history_layout = 2131558546;

        private layout() {
        }
    }

    public static final class menu {
        public static final int mainmenu = 2131689472;
        public static final int menu_item = 2131689473;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_round = 2131755009;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int Ads_Settings = 2131951616;
        public static final int FinishFast = 2131951617;
        public static final int HistoryModel = 2131951618;
        public static final int RecentFast = 2131951619;
        public static final int RecentWeight = 2131951620;
        public static final int Remaining = 2131951621;
        public static final int TimeDirection = 2131951622;
        public static final int acceptAndContinue = 2131951650;
        public static final int addWeight = 2131951651;
        public static final int add_free_version = 2131951652;
        public static final int adsFree = 2131951653;
        public static final int adsfree = 2131951654;
        public static final int app_description1 = 2131951656;
        public static final int app_description2 = 2131951657;
        public static final int app_description3 = 2131951658;
        public static final int app_name = 2131951659;
        public static final int avgpath = 2131951661;
        public static final int backup = 2131951662;
        public static final int buyPlan = 2131951669;
        public static final int buy_plan = 2131951670;
        public static final int cancel = 2131951678;
        public static final int cancelfast = 2131951679;
        public static final int changeDialogfast = 2131951680;
        public static final int changefast = 2131951681;
        public static final int changefastbt = 2131951682;
        public static final int changefastgoal = 2131951683;
        public static final int close = 2131951688;
        public static final int date = 2131951708;
        public static final int dateformate = 2131951709;
        public static final int day = 2131951710;
        public static final int default_web_client_id = 2131951711;
        public static final int deleteFast = 2131951712;
        public static final int deletemesage = 2131951713;
        public static final int deletemesageweight = 2131951714;
        public static final int emoji1 = 2131951715;
        public static final int emoji2 = 2131951716;
        public static final int emoji3 = 2131951717;
        public static final int emoji4 = 2131951718;
        public static final int emoji5 = 2131951719;
        public static final int endfast = 2131951720;
        public static final int exit = 2131951723;
        public static final int fastdownmessage = 2131951730;
        public static final int fastend = 2131951731;
        public static final int fastingmessage = 2131951732;
        public static final int fastingtext = 2131951733;
        public static final int fasttopmessage = 2131951734;
        public static final int fragementFast = 2131951736;
        public static final int fragementHistory = 2131951737;
        public static final int fragementTimer = 2131951738;
        public static final int fragementweight = 2131951739;
        public static final int gcm_defaultSenderId = 2131951740;
        public static final int getPro = 2131951741;
        public static final int google_api_key = 2131951742;
        public static final int google_app_id = 2131951743;
        public static final int google_crash_reporting_api_key = 2131951744;
        public static final int google_storage_bucket = 2131951745;
        public static final int hello_blank_fragment = 2131951746;
        public static final int hour = 2131951748;
        public static final int infoabout = 2131951750;
        public static final int isChange = 2131951751;
        public static final int isUpdate = 2131951752;
        public static final int lastfastTopText = 2131951754;
        public static final int longestfast = 2131951755;
        public static final int maxmilli = 2131951794;
        public static final int nohistorydata = 2131951860;
        public static final int non_personalized = 2131951861;
        public static final int notfastingmessage = 2131951862;
        public static final int notification_permission = 2131951863;
        public static final int noweightData = 2131951868;
        public static final int now_you_can_purchase_advertisement_free_version_of_our_application = 2131951867;
        public static final int ok = 2131951877;
        public static final int onetime = 2131951878;
        public static final int permissionDisclose = 2131951884;
        public static final int personalized = 2131951885;
        public static final int privacy_policy = 2131951886;
        public static final int proDesc = 2131951887;
        public static final int pro_version = 2131951888;
        public static final int project_id = 2131951889;
        public static final int save = 2131951906;
        public static final int savefast = 2131951907;
        public static final int seeallfast = 2131951912;
        public static final int selectecustomfast = 2131951913;
        public static final int setreminder = 2131951914;
        public static final int setting = 2131951915;
        public static final int setweightgoal = 2131951916;
        public static final int splashtext = 2131951919;
        public static final int startedfast = 2131951920;
        public static final int strAdmobAppId = 2131951922;
        public static final int termsOfService = 2131951923;
        public static final int termsOfServiceSummery = 2131951924;
        public static final int timeformat = 2131951925;
        public static final int titlenotfasting = 2131951927;
        public static final int toptextdelete = 2131951928;
        public static final int toptextdeleteWeight = 2131951929;
        public static final int totalfast = 2131951930;
        public static final int totalfastingTime = 2131951931;
        public static final int totalhour = 2131951932;
        public static final int updatepos = 2131951933;
        public static final int weight = 2131951935;
        public static final int weightunit = 2131951936;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2132017163;
        public static final int AppTheme_Dialog_Alert_AddMob = 2132017164;
        public static final int CardViewEdit = 2132017444;
        public static final int MYBottomSheetStyle = 2132017447;
        public static final int MyBottomSheetDialogTheme = 2132017468;
        public static final int NoActionBar = 2132017469;
        public static final int SCBSwitch = 2132017501;
        public static final int mySpinnerItemStyle = 2132018293;
        public static final int spinnerTheme = 2132018294;
        public static final int toolbartheme = 2132018295;
        public static final int toolbarthemeAds = 2132018296;

        private style() {
        }
    }
}
