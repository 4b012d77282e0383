package com.zenlerel;

/**
 * Root class containing the application's resource IDs, grouped by resource type.
 */
public final class R {
    /**
     * Private constructor used to prevent instantiation.
     */
    private R() { }

    public static final class anim {
        public static int slide_in_bottom = 2130772006;

        public static int slide_in_left = 2130772007;

        public static int slide_in_right = 2130772008;

        public static int slide_in_top = 2130772009;

        public static int slide_out_bottom = 2130772010;

        public static int slide_out_left = 2130772011;

        public static int slide_out_right = 2130772012;

        public static int slide_out_top = 2130772013;

        /**
         * Private constructor used to prevent instantiation.
         */
        private anim() { }
    }

    public static final class bool {
        public static int enable_debug_logging_mixpanel = 2130968578;

        /**
         * Private constructor used to prevent instantiation.
         */
        private bool() { }
    }

    public static final class color {
        public static int accent = 2131034137;

        public static int alertBodyTextColor = 2131034140;

        public static int alertDisabledButtonColor = 2131034141;

        public static int alertTextColor = 2131034142;

        public static int alert_button_color_positive = 2131034143;

        public static int alert_button_text_color = 2131034144;

        public static int atSiteColor = 2131034147;

        public static int attestation_badge_bg = 2131034148;

        public static int attestation_badge_text = 2131034149;

        public static int autoClockOutBadgeBackgroundColor = 2131034150;

        public static int backgroundColor = 2131034151;

        public static int backgroundColorError = 2131034152;

        public static int backgroundLabelColor = 2131034153;

        public static int badgeBackgroundColor = 2131034158;

        public static int barcode_reticle_background = 2131034159;

        public static int barcode_reticle_stroke = 2131034160;

        public static int bottomItemUnselected = 2131034161;

        public static int bottomNavigationBackgroundColor = 2131034162;

        public static int bottom_item_color = 2131034163;

        public static int buttonDanger = 2131034170;

        public static int chipDefaultColor = 2131034180;

        public static int clock_out_button = 2131034181;

        public static int clock_out_button_text = 2131034182;

        public static int correctBarcodeRectColor = 2131034194;

        public static int correctTextBackgroundColor = 2131034195;

        public static int current_store_background = 2131034196;

        public static int customToastBackgroundColor = 2131034197;

        public static int danger_disclaimer = 2131034198;

        public static int date_picker_selected = 2131034199;

        public static int disabledButtonColor = 2131034242;

        public static int divider = 2131034243;

        public static int dividerColor = 2131034244;

        public static int geofenceClockedFill = 2131034249;

        public static int geofenceClockedStroke = 2131034250;

        public static int geofenceDestinationFill = 2131034251;

        public static int geofenceDestinationStroke = 2131034252;

        public static int geofenceNearFill = 2131034253;

        public static int geofenceNearStroke = 2131034254;

        public static int help_center_divider = 2131034255;

        public static int hintTextColor = 2131034258;

        public static int ic_launcher_background = 2131034259;

        public static int icons = 2131034260;

        public static int incorrectBarcodeRectColor = 2131034261;

        public static int incorrectTextBackgroundColor = 2131034262;

        public static int inputBorderColor = 2131034263;

        public static int kbsBlue = 2131034264;

        public static int kbsRed = 2131034265;

        public static int labelTextColor = 2131034266;

        public static int lightBlue = 2131034267;

        public static int lightGrayColor = 2131034268;

        public static int light_primary = 2131034269;

        public static int login_box_stroke_color = 2131034270;

        public static int missing_duration_color = 2131034693;

        public static int near_marker_and_text_color = 2131034745;

        public static int notAtSiteColor = 2131034746;

        public static int onBackgroundLightColor = 2131034750;

        public static int onPrimary = 2131034751;

        public static int payment_delayed_disclaimer = 2131034752;

        public static int pending_background_color = 2131034753;

        public static int pending_chip_color = 2131034754;

        public static int pill_color_selection = 2131034755;

        public static int pin_edittext_border = 2131034756;

        public static int primary = 2131034757;

        public static int primary_25 = 2131034758;

        public static int primary_dark = 2131034759;

        public static int primary_light = 2131034762;

        public static int primary_light_20 = 2131034763;

        public static int primary_medium = 2131034766;

        public static int primary_text = 2131034767;

        public static int reticle_ripple = 2131034773;

        public static int score_color_attention = 2131034776;

        public static int score_color_critical = 2131034777;

        public static int score_color_neutral = 2131034778;

        public static int score_color_success = 2131034779;

        public static int search_input_text_color = 2131034780;

        public static int search_site_stroke_color = 2131034781;

        public static int secondaryColor = 2131034782;

        public static int secondary_text = 2131034783;

        public static int settings_text = 2131034788;

        public static int settings_text2 = 2131034789;

        public static int shiftTextLabelColor = 2131034790;

        public static int textGrayLight = 2131034800;

        public static int textGrayMedium = 2131034801;

        public static int textLabelColor = 2131034802;

        public static int text_outline_button_accent_color = 2131034803;

        public static int text_outline_button_primary_color = 2131034804;

        public static int ticketHeaderBottom = 2131034805;

        public static int ticketHeaderColor = 2131034806;

        public static int time_card_divider = 2131034807;

        public static int time_card_divider_hour_type = 2131034808;

        public static int tips_background_color = 2131034809;

        public static int tips_marks_links_color = 2131034810;

        public static int toolbar = 2131034811;

        public static int travel_button_color = 2131034814;

        public static int traveling_to_background_color = 2131034815;

        public static int value_title_text_color = 2131034816;

        public static int warningBackground = 2131034817;

        public static int white_text = 2131034818;

        /**
         * Private constructor used to prevent instantiation.
         */
        private color() { }
    }

    public static final class dimen {
        public static int barcode_reticle_ripple_stroke_width = 2131099731;

        public static int change_site_button_text_size = 2131099735;

        public static int clock_button_height = 2131099736;

        public static int clock_button_text_size = 2131099737;

        public static int dialog_item_padding_start = 2131099797;

        public static int dialog_margin = 2131099798;

        public static int form_loading_view_size = 2131099804;

        public static int graphic_corner_radius = 2131099805;

        public static int graphic_stroke_width = 2131099806;

        public static int image_min_height = 2131099814;

        public static int large_button_height = 2131099818;

        public static int login_input_height = 2131099819;

        public static int mtrl_calendar_action_height = 2131100063;

        public static int mtrl_calendar_action_padding = 2131100064;

        public static int mtrl_calendar_header_height = 2131100078;

        public static int padding_20 = 2131100228;

        public static int padding_24 = 2131100229;

        public static int padding_large = 2131100230;

        public static int padding_med = 2131100231;

        public static int padding_min = 2131100232;

        public static int padding_previous_shift = 2131100233;

        public static int padding_search = 2131100234;

        public static int padding_tiny = 2131100235;

        public static int padding_xlarge = 2131100236;

        public static int padding_xmed = 2131100237;

        public static int padding_xxlarge = 2131100238;

        public static int proof_items_bottom_margin = 2131100239;

        public static int search_height = 2131100240;

        public static int text_size_12 = 2131100259;

        public static int text_size_14 = 2131100260;

        public static int text_size_16 = 2131100261;

        public static int text_size_18 = 2131100262;

        public static int text_size_20 = 2131100263;

        public static int time_card_date_margin_107 = 2131100264;

        public static int time_card_date_margin_110 = 2131100265;

        public static int time_card_date_margin_90 = 2131100266;

        public static int time_card_date_margin_bottom = 2131100267;

        public static int time_card_margin_16 = 2131100268;

        public static int time_card_margin_20 = 2131100269;

        public static int time_card_margin_32 = 2131100270;

        public static int time_card_margin_4 = 2131100271;

        public static int time_card_margin_6 = 2131100272;

        public static int time_card_margin_8 = 2131100273;

        public static int time_card_margin_horizontal = 2131100274;

        public static int time_card_margin_vertical = 2131100275;

        public static int time_card_padding_vertical = 2131100276;

        public static int time_card_pin_dialog_button_width = 2131100277;

        public static int time_card_pin_dialog_margin_24 = 2131100278;

        public static int time_card_pin_dialog_margin_28 = 2131100279;

        public static int time_card_pin_dialog_margin_44 = 2131100280;

        public static int time_card_pin_dialog_text_input_height = 2131100281;

        public static int time_card_pin_dialog_text_input_margin = 2131100282;

        public static int tips_item_horizontal_margin = 2131100283;

        public static int tips_item_vertical_margin = 2131100284;

        public static int travel_button_height = 2131100293;

        public static int travel_button_text_size = 2131100294;

        /**
         * Private constructor used to prevent instantiation.
         */
        private dimen() { }
    }

    public static final class drawable {
        public static int add_icon = 2131165269;

        public static int arrow_forward = 2131165272;

        public static int audit_optional_site_selector_background = 2131165273;

        public static int background_chip_draft = 2131165276;

        public static int background_clock_sheet = 2131165277;

        public static int background_clock_sheet_shadow = 2131165278;

        public static int background_dialog = 2131165279;

        public static int background_rounded = 2131165280;

        public static int background_rounded_agreement = 2131165281;

        public static int background_rounded_danger_disclaimer = 2131165282;

        public static int background_rounded_gray_border = 2131165283;

        public static int background_rounded_info = 2131165284;

        public static int background_rounded_label = 2131165285;

        public static int background_rounded_section = 2131165286;

        public static int background_rounded_site_selector_disclaimer = 2131165287;

        public static int background_rounded_snapshot_disclaimer = 2131165288;

        public static int background_rounded_white = 2131165289;

        public static int background_switch_history_ui = 2131165290;

        public static int background_switch_history_ui_ripple = 2131165291;

        public static int bg_attestation_badge = 2131165292;

        public static int bg_day_selected = 2131165293;

        public static int bg_popup_calendar = 2131165294;

        public static int bg_range_end = 2131165295;

        public static int bg_range_start = 2131165296;

        public static int bg_search_view = 2131165297;

        public static int border_btn_round = 2131165298;

        public static int break_rule_type_background = 2131165299;

        public static int button_outline_background = 2131165308;

        public static int button_outline_background_accent = 2131165309;

        public static int check_rounded_agreement = 2131165310;

        public static int check_rounded_agreement_filled = 2131165311;

        public static int clock_out_background_dialog = 2131165312;

        public static int custom_toast_background = 2131165335;

        public static int decrease_icon = 2131165336;

        public static int divider = 2131165342;

        public static int form_item_background = 2131165343;

        public static int hours_report_background = 2131165346;

        public static int hours_report_white_background = 2131165347;

        public static int ic_account_card_details = 2131165348;

        public static int ic_add_a_photo = 2131165349;

        public static int ic_alert = 2131165350;

        public static int ic_arrow_drop = 2131165351;

        public static int ic_arrow_drop_fill_down = 2131165352;

        public static int ic_arrow_right = 2131165353;

        public static int ic_back = 2131165354;

        public static int ic_background = 2131165355;

        public static int ic_background_check_fail = 2131165356;

        public static int ic_background_check_pass = 2131165357;

        public static int ic_background_check_pending = 2131165358;

        public static int ic_badge = 2131165359;

        public static int ic_camera_or_image = 2131165366;

        public static int ic_check = 2131165367;

        public static int ic_chevron = 2131165368;

        public static int ic_chevron_left = 2131165369;

        public static int ic_chevron_right = 2131165370;

        public static int ic_clear_search = 2131165371;

        public static int ic_clock_clocked = 2131165373;

        public static int ic_clock_in = 2131165374;

        public static int ic_clock_selected = 2131165375;

        public static int ic_clock_selector = 2131165376;

        public static int ic_clock_unselected = 2131165377;

        public static int ic_clocked_in_selected = 2131165378;

        public static int ic_clocked_in_selector = 2131165379;

        public static int ic_clocked_in_unselected = 2131165380;

        public static int ic_close = 2131165381;

        public static int ic_copy = 2131165382;

        public static int ic_cross = 2131165383;

        public static int ic_date = 2131165384;

        public static int ic_debug = 2131165385;

        public static int ic_debug_off = 2131165386;

        public static int ic_document_proof_of_service = 2131165387;

        public static int ic_edit = 2131165388;

        public static int ic_edit_location = 2131165389;

        public static int ic_email_16x16 = 2131165390;

        public static int ic_error = 2131165391;

        public static int ic_eye_16x16 = 2131165392;

        public static int ic_form = 2131165393;

        public static int ic_form_failed = 2131165394;

        public static int ic_form_pending = 2131165395;

        public static int ic_form_sent = 2131165396;

        public static int ic_form_submission_error = 2131165397;

        public static int ic_forms = 2131165398;

        public static int ic_help = 2131165399;

        public static int ic_help_history = 2131165400;

        public static int ic_hi_hola = 2131165401;

        public static int ic_image_failed = 2131165402;

        public static int ic_image_failed_new = 2131165403;

        public static int ic_image_pending = 2131165404;

        public static int ic_image_pending_new = 2131165405;

        public static int ic_image_sent = 2131165406;

        public static int ic_image_sent_new = 2131165407;

        public static int ic_in_app_help = 2131165408;

        public static int ic_info = 2131165409;

        public static int ic_info_blue = 2131165410;

        public static int ic_info_work_pay = 2131165411;

        public static int ic_launcher_foreground = 2131165413;

        public static int ic_location_off = 2131165414;

        public static int ic_location_on = 2131165415;

        public static int ic_logout = 2131165416;

        public static int ic_map_marker_radius = 2131165420;

        public static int ic_marker_clockedin = 2131165421;

        public static int ic_marker_far = 2131165422;

        public static int ic_marker_near = 2131165423;

        public static int ic_marker_selected = 2131165424;

        public static int ic_no_snapshots = 2131165429;

        public static int ic_notification = 2131165430;

        public static int ic_person = 2131165431;

        public static int ic_phone = 2131165432;

        public static int ic_pos = 2131165433;

        public static int ic_profile = 2131165434;

        public static int ic_profile_badge = 2131165435;

        public static int ic_proof_failed = 2131165436;

        public static int ic_proof_pending = 2131165437;

        public static int ic_proof_sent = 2131165438;

        public static int ic_punch = 2131165439;

        public static int ic_punch_clear = 2131165440;

        public static int ic_punch_failed = 2131165441;

        public static int ic_punch_failed_new = 2131165442;

        public static int ic_punch_history = 2131165443;

        public static int ic_punch_menu = 2131165444;

        public static int ic_punch_not_available = 2131165445;

        public static int ic_punch_pending = 2131165446;

        public static int ic_punch_pending_new = 2131165447;

        public static int ic_punch_sent = 2131165448;

        public static int ic_punch_sent_new = 2131165449;

        public static int ic_search = 2131165450;

        public static int ic_selected = 2131165451;

        public static int ic_server_connected = 2131165452;

        public static int ic_server_disconnected = 2131165453;

        public static int ic_settings = 2131165454;

        public static int ic_snapshot_failed = 2131165455;

        public static int ic_snapshot_pending = 2131165456;

        public static int ic_snapshot_sent = 2131165457;

        public static int ic_snapshots_completed = 2131165458;

        public static int ic_sort = 2131165459;

        public static int ic_sort_asc = 2131165460;

        public static int ic_sort_dsc = 2131165461;

        public static int ic_success = 2131165462;

        public static int ic_support_center = 2131165463;

        public static int ic_sync = 2131165464;

        public static int ic_ticket_failed = 2131165465;

        public static int ic_ticket_pending = 2131165466;

        public static int ic_ticket_sent = 2131165467;

        public static int ic_time_card = 2131165468;

        public static int ic_todos = 2131165469;

        public static int ic_travel = 2131165470;

        public static int ic_warning = 2131165471;

        public static int illus_image_loading_failed = 2131165472;

        public static int illus_tips_empty = 2131165473;

        public static int info_alert_background = 2131165474;

        public static int launch_screen = 2131165475;

        public static int launch_screen_background = 2131165476;

        public static int light_blue_rounded_background = 2131165477;

        public static int map_buttons_background = 2131165486;

        public static int my_location = 2131165507;

        public static int pill_background = 2131165522;

        public static int pin_edittext_input = 2131165523;

        public static int pin_edittext_input_wrown = 2131165524;

        public static int presence_logo = 2131165525;

        public static int presence_logo_raw = 2131165526;

        public static int progress_background_semi_transparent = 2131165527;

        public static int rounded_blue_background = 2131165528;

        public static int rounded_bottom_sheet = 2131165529;

        public static int rounded_break_cell = 2131165530;

        public static int rounded_edittext = 2131165531;

        public static int rounded_grey_border_cell = 2131165532;

        public static int rounded_orange_background = 2131165533;

        public static int rounded_textview = 2131165534;

        public static int rounded_yellow_background = 2131165535;

        public static int search = 2131165536;

        public static int search_date_background = 2131165537;

        public static int search_date_background_ripple = 2131165538;

        public static int sheet_indicator = 2131165539;

        public static int table_border = 2131165540;

        public static int time_card_background = 2131165543;

        public static int time_card_hour_type_background = 2131165544;

        public static int time_card_pin_dialog_background = 2131165545;

        public static int timecard_empty = 2131165546;

        public static int tip_item_background = 2131165547;

        public static int work_and_pay_disclaimer_header = 2131165550;

        /**
         * Private constructor used to prevent instantiation.
         */
        private drawable() { }
    }

    public static final class id {
        public static int actionSubmission_to_formFragment = 2131230769;

        public static int actionText = 2131230770;

        public static int action_activityhistory_to_formFragment = 2131230771;

        public static int action_attestationFragment_to_waiverDetailFragment = 2131230772;

        public static int action_breakRuleFragment_to_ruleInfoFragment = 2131230780;

        public static int action_breakRuleFragment_to_waiverDetailFragment = 2131230781;

        public static int action_clockFragment_to_attestationFragment = 2131230782;

        public static int action_clockFragment_to_proofFragment = 2131230783;

        public static int action_clockFragment_to_qrFragment = 2131230784;

        public static int action_clockFragment_to_selectShiftFragment = 2131230785;

        public static int action_formFragment_to_FormSubmissionFragment = 2131230789;

        public static int action_helpCenterFragment_to_breakRuleFragment = 2131230790;

        public static int action_helpCenterFragment_to_payrollContactFragment = 2131230791;

        public static int action_helpCenterList_to_tipsFragment = 2131230792;

        public static int action_homeFragment_to_formFragment = 2131230793;

        public static int action_loginEmployeeFragment_to_helpCenter = 2131230795;

        public static int action_loginEmployeeFragment_to_loginVendorFragment = 2131230796;

        public static int action_loginStartFragment_to_loginEmployeeFragment = 2131230797;

        public static int action_loginStartFragment_to_loginVendorFragment = 2131230798;

        public static int action_loginVendorFragment_to_helpCenter = 2131230799;

        public static int action_loginVendorFragment_to_loginEmployeeFragment = 2131230800;

        public static int action_profileMenuFragment_to_debugFragment = 2131230806;

        public static int action_profileMenuFragment_to_helpFragment = 2131230807;

        public static int action_profileMenuFragment_to_punchHistoryFragment = 2131230808;

        public static int action_profileMenuFragment_to_settingsFragment = 2131230809;

        public static int action_proofFragment_to_clockFragment = 2131230810;

        public static int action_timeCardFragment_to_payPeriodFragment = 2131230812;

        public static int action_tipsFragment_to_tipsDetailFragment = 2131230813;

        public static int activityHistoryBadge = 2131230815;

        public static int activityHistoryButton = 2131230816;

        public static int addressTextView = 2131230819;

        public static int agreementSubtitle = 2131230822;

        public static int agreementTitle = 2131230823;

        public static int agreementsContainer = 2131230824;

        public static int agreementsErrorContainer = 2131230825;

        public static int agreementsLinearLayout = 2131230826;

        public static int agreementsProgressBar = 2131230827;

        public static int agreementsRecyclerView = 2131230828;

        public static int appBarLayout = 2131230839;

        public static int arrowIcon = 2131230841;

        public static int arrow_icon = 2131230842;

        public static int at_site_indicator = 2131230845;

        public static int attestationBottomView = 2131230846;

        public static int attestationDetailsList = 2131230847;

        public static int attestationFragment = 2131230848;

        public static int attestationHeaderTitle = 2131230849;

        public static int attestationHeaderView = 2131230850;

        public static int attestationTopView = 2131230851;

        public static int audits_recycler_view = 2131230852;

        public static int availability = 2131230858;

        public static int availability_title = 2131230859;

        public static int availableRecyclerView = 2131230860;

        public static int back_button = 2131230862;

        public static int bottomLineView = 2131230869;

        public static int bottomNavigationView = 2131230870;

        public static int bottomView = 2131230871;

        public static int bottom_baseline = 2131230872;

        public static int bottom_buttons = 2131230873;

        public static int bottom_clock = 2131230874;

        public static int breakRuleFragment = 2131230876;

        public static int breakRuleTitle = 2131230877;

        public static int breakRulesRecyclerView = 2131230878;

        public static int btnClockIn = 2131230879;

        public static int btnClockInForNewJob = 2131230880;

        public static int btnClockOut = 2131230881;

        public static int btnClose = 2131230882;

        public static int btnSelectStore = 2131230883;

        public static int btnSubmit = 2131230884;

        public static int btnTravel = 2131230885;

        public static int btnTravelDisabled = 2131230886;

        public static int btn_select_shift = 2131230887;

        public static int btn_select_so = 2131230888;

        public static int bulletPointTextView = 2131230889;

        public static int buttonsContainer = 2131230891;

        public static int calendarView = 2131230892;

        public static int cancelButton = 2131230893;

        public static int cancel_button = 2131230895;

        public static int capturedImageView = 2131230896;

        public static int center_map_button = 2131230901;

        public static int change_language = 2131230905;

        public static int change_location = 2131230906;

        public static int checkbox = 2131230907;

        public static int checked = 2131230908;

        public static int chevron_icon = 2131230909;

        public static int chevron_icon2 = 2131230910;

        public static int chevron_icon3 = 2131230911;

        public static int cityLabel = 2131230919;

        public static int cityTextView = 2131230920;

        public static int clearSearchDateButton = 2131230921;

        public static int clearSearchSiteButton = 2131230922;

        public static int clock = 2131230926;

        public static int clockFragment = 2131230927;

        public static int clock_fragment_container = 2131230928;

        public static int clock_image = 2131230929;

        public static int clockedInIcon = 2131230930;

        public static int clockedInTextView = 2131230931;

        public static int clocked_in_state_container = 2131230932;

        public static int clocked_out_state_container = 2131230933;

        public static int close = 2131230935;

        public static int closeBtn = 2131230936;

        public static int closeButton = 2131230937;

        public static int closeTextView = 2131230938;

        public static int contactContainer = 2131230954;

        public static int contactEmail = 2131230955;

        public static int contactPhone = 2131230956;

        public static int container = 2131230957;

        public static int content = 2131230958;

        public static int contentScrollView = 2131230960;

        public static int contentTextView = 2131230961;

        public static int content_linear_layout = 2131230962;

        public static int content_scroll = 2131230963;

        public static int crewTypeLabel = 2131230968;

        public static int crewTypeTextView = 2131230969;

        public static int crew_id_layout = 2131230970;

        public static int currentElapsedTimeTextView = 2131230971;

        public static int currentIcon = 2131230972;

        public static int currentJobLabel = 2131230973;

        public static int currentTextView = 2131230974;

        public static int current_shift = 2131230975;

        public static int currentlyTrackingTextView = 2131230976;

        public static int custom_toast_container = 2131230979;

        public static int custom_toast_textview = 2131230980;

        public static int date = 2131230984;

        public static int dateSearchContainer = 2131230985;

        public static int dateSelector = 2131230986;

        public static int dateTextView = 2131230987;

        public static int date_layout = 2131230988;

        public static int dayTextView = 2131230990;

        public static int dayTextView2 = 2131230991;

        public static int day_text = 2131230992;

        public static int days_recycler_view = 2131230993;

        public static int debugFragment = 2131230994;

        public static int debugTextView = 2131230995;

        public static int debug_enabled_switch = 2131230996;

        public static int deepLink = 2131231000;

        public static int descriptionTextView = 2131231003;

        public static int description_header = 2131231004;

        public static int description_layout = 2131231005;

        public static int detailContainer = 2131231011;

        public static int diagnostic_crew_id = 2131231012;

        public static int diagnostic_description = 2131231013;

        public static int diagnostic_email = 2131231014;

        public static int diagnostic_employee_number = 2131231015;

        public static int diagnostic_name = 2131231016;

        public static int diagnostic_vendor_id = 2131231017;

        public static int dialog_overlay = 2131231019;

        public static int dialog_view = 2131231020;

        public static int disclaimer_after = 2131231027;

        public static int disclaimer_after_text = 2131231028;

        public static int disclaimer_before = 2131231029;

        public static int disclaimer_before_text = 2131231030;

        public static int disclaimer_danger_after = 2131231031;

        public static int disclaimer_danger_after_text = 2131231032;

        public static int disclaimer_danger_before = 2131231033;

        public static int disclaimer_danger_before_text = 2131231034;

        public static int disclaimer_info_after = 2131231035;

        public static int disclaimer_info_after_text = 2131231036;

        public static int disclaimer_warning_after = 2131231037;

        public static int disclaimer_warning_after_text = 2131231038;

        public static int distanceTextView = 2131231040;

        public static int divider = 2131231041;

        public static int dividerRules = 2131231042;

        public static int dividerTitle = 2131231043;

        public static int dividerWaivers = 2131231044;

        public static int division_line = 2131231045;

        public static int divisor = 2131231046;

        public static int divisory_line_bottom = 2131231047;

        public static int divisory_line_top = 2131231048;

        public static int dontShowCheckbox = 2131231049;

        public static int dot = 2131231050;

        public static int double_hours_title = 2131231051;

        public static int draftMessage = 2131231052;

        public static int draftStatusTextView = 2131231053;

        public static int drawer_layout = 2131231060;

        public static int drop_arrow = 2131231061;

        public static int due_date = 2131231065;

        public static int duration = 2131231066;

        public static int durationTextView = 2131231067;

        public static int duration_title = 2131231068;

        public static int edit = 2131231072;

        public static int editText = 2131231073;

        public static int edit_text = 2131231075;

        public static int emailIcon = 2131231080;

        public static int email_layout = 2131231081;

        public static int employeeNumberEditText = 2131231082;

        public static int employeeNumberInputLayout = 2131231083;

        public static int employee_number_layout = 2131231084;

        public static int emptySnapshotImageView = 2131231085;

        public static int emptySnapshotTextView = 2131231086;

        public static int emptyTextView = 2131231087;

        public static int endCalendarContainer = 2131231090;

        public static int endShiftButton = 2131231091;

        public static int end_date = 2131231093;

        public static int error_getting_stores_tv = 2131231097;

        public static int error_layout = 2131231098;

        public static int error_message = 2131231099;

        public static int error_occurred = 2131231100;

        public static int etProofQuestion = 2131231101;

        public static int expected_shift_title = 2131231105;

        public static int fabSubmit = 2131231106;

        public static int fillButton = 2131231109;

        public static int final_message = 2131231116;

        public static int firstDivider = 2131231117;

        public static int first_content = 2131231118;

        public static int first_title = 2131231119;

        public static int forceQrButton = 2131231131;

        public static int formFragment = 2131231133;

        public static int formInfoContainer = 2131231134;

        public static int formSubmissionFragment = 2131231135;

        public static int formSubmissionImageView = 2131231136;

        public static int formTitleTextView = 2131231137;

        public static int fourthDivider = 2131231138;

        public static int fourthItem = 2131231139;

        public static int fragment_container = 2131231140;

        public static int generalRulesContainer = 2131231144;

        public static int graphicOverlay = 2131231151;

        public static int groupOptions = 2131231152;

        public static int header = 2131231157;

        public static int headerTitle = 2131231158;

        public static int headerView = 2131231159;

        public static int helpCenterFragment = 2131231161;

        public static int helpImageView = 2131231162;

        public static int helpImageView2 = 2131231163;

        public static int help_center_description = 2131231164;

        public static int help_center_graph = 2131231165;

        public static int help_center_title = 2131231166;

        public static int help_icon = 2131231167;

        public static int homeFragment = 2131231172;

        public static int hours_container = 2131231175;

        public static int hours_grid = 2131231176;

        public static int icon = 2131231178;

        public static int iconClose = 2131231179;

        public static int image = 2131231185;

        public static int imageCountTextView = 2131231186;

        public static int imageStatusTextView = 2131231187;

        public static int imageView = 2131231188;

        public static int imageView2 = 2131231189;

        public static int imagesStatusImageView = 2131231190;

        public static int index = 2131231191;

        public static int info = 2131231192;

        public static int infoContainer = 2131231193;

        public static int infoDescriptionTextView = 2131231194;

        public static int infoTitleTextView = 2131231195;

        public static int info_header = 2131231196;

        public static int info_icon = 2131231197;

        public static int info_text = 2131231198;

        public static int inner_nav_home = 2131231199;

        public static int inputLayout = 2131231200;

        public static int input_layout = 2131231201;

        public static int itemsContainer = 2131231206;

        public static int ivClose = 2131231207;

        public static int labelContainer = 2131231210;

        public static int labelTextView = 2131231211;

        public static int layout_main = 2131231215;

        public static int layout_so = 2131231216;

        public static int line_available_shifts = 2131231222;

        public static int line_upcoming_shifts = 2131231223;

        public static int listQuestions = 2131231226;

        public static int listView = 2131231227;

        public static int loading = 2131231229;

        public static int loadingStoresProgress = 2131231230;

        public static int loadingSubtitleTextView = 2131231231;

        public static int loadingTitleTextView = 2131231232;

        public static int location = 2131231234;

        public static int loginEmployeeFragment = 2131231235;

        public static int loginStartFragment = 2131231236;

        public static int loginVendorFragment = 2131231237;

        public static int login_nav_graph = 2131231238;

        public static int login_nav_host_fragment = 2131231239;

        public static int main_panel = 2131231242;

        public static int main_toolbar = 2131231243;

        public static int mapFragment = 2131231244;

        public static int meal_rest_description = 2131231268;

        public static int meal_rest_icon = 2131231269;

        public static int meal_rest_title = 2131231270;

        public static int message = 2131231272;

        public static int messageChip = 2131231273;

        public static int messageScrollView = 2131231274;

        public static int messageTextView = 2131231275;

        public static int message_text = 2131231276;

        public static int missingClockOutBadgeTextView = 2131231279;

        public static int month_navigation_fragment_toggle = 2131231283;

        public static int month_year_text = 2131231287;

        public static int moreStoresLinear = 2131231288;

        public static int mtrl_picker_header_selection_text = 2131231305;

        public static int nameTextView = 2131231314;

        public static int name_layout = 2131231315;

        public static int nav_graph = 2131231317;

        public static int nav_home_graph = 2131231318;

        public static int nav_host_fragment = 2131231319;

        public static int nav_view = 2131231321;

        public static int near_stores_empty_message = 2131231329;

        public static int negativeButton = 2131231330;

        public static int nestedScrollView = 2131231331;

        public static int neutralButton = 2131231332;

        public static int next_month = 2131231334;

        public static int no_data = 2131231336;

        public static int not_available = 2131231339;

        public static int not_items_text = 2131231340;

        public static int obligatoryIndicator = 2131231345;

        public static int optionText = 2131231350;

        public static int option_name = 2131231351;

        public static int optional_audits_site_selector = 2131231352;

        public static int optionsList = 2131231353;

        public static int options_recycler_view = 2131231354;

        public static int over_hours_title = 2131231357;

        public static int passwordTextInputLayout = 2131231364;

        public static int payPeriodFragment = 2131231368;

        public static int payrollContactFragment = 2131231369;

        public static int payroll_contact_description = 2131231370;

        public static int payroll_contact_icon = 2131231371;

        public static int payroll_contact_title = 2131231372;

        public static int payroll_email = 2131231373;

        public static int payroll_phone = 2131231374;

        public static int periods_recycler_view = 2131231378;

        public static int phoneIcon = 2131231379;

        public static int pill_text = 2131231380;

        public static int pills_container = 2131231381;

        public static int pinEditText = 2131231383;

        public static int pinInputLayout = 2131231384;

        public static int positiveButton = 2131231386;

        public static int previewView = 2131231388;

        public static int previous_month = 2131231389;

        public static int previous_shift = 2131231390;

        public static int profileMenuFragment = 2131231391;

        public static int profile_button = 2131231392;

        public static int progress = 2131231393;

        public static int progressBackground = 2131231394;

        public static int progressBar = 2131231395;

        public static int proofDeleteImage = 2131231398;

        public static int proofFragment = 2131231399;

        public static int proofImageView = 2131231400;

        public static int proofImagesRecycler = 2131231401;

        public static int proofOfServiceFragment = 2131231402;

        public static int proofPhoto = 2131231403;

        public static int proofQuestionsRecycler = 2131231404;

        public static int punchHistoryFragment = 2131231405;

        public static int qrFragment = 2131231406;

        public static int questionTextView = 2131231407;

        public static int radioButton = 2131231409;

        public static int radioGroup = 2131231410;

        public static int radio_button = 2131231411;

        public static int range_background = 2131231412;

        public static int reason = 2131231414;

        public static int recyclerView = 2131231416;

        public static int refresh_layout = 2131231417;

        public static int regular_title = 2131231418;

        public static int resubmitButton = 2131231420;

        public static int retryAgreementsButton = 2131231421;

        public static int retryButton = 2131231422;

        public static int retry_button = 2131231423;

        public static int revokeCheckBox = 2131231426;

        public static int revokeCheckImageView = 2131231427;

        public static int revokeConfirmLabel = 2131231428;

        public static int revokeContainer = 2131231429;

        public static int revokeDateLabel = 2131231430;

        public static int revokeDateText = 2131231431;

        public static int revokeEmployeeLabel = 2131231432;

        public static int revokeEmployeeSignatureLabel = 2131231433;

        public static int revokeEmployeeSignatureText = 2131231434;

        public static int revokeEmployeeText = 2131231435;

        public static int revokeSpacing = 2131231436;

        public static int revokeText = 2131231437;

        public static int revokeWaiverButton = 2131231438;

        public static int rootView = 2131231443;

        public static int ruleInfoFragment = 2131231449;

        public static int rulesTitle = 2131231450;

        public static int score = 2131231456;

        public static int score_textview = 2131231457;

        public static int scrollContainer = 2131231460;

        public static int scrollView = 2131231463;

        public static int searchView = 2131231465;

        public static int searchWifiButton = 2131231466;

        public static int search_field = 2131231472;

        public static int search_view = 2131231477;

        public static int secondDivider = 2131231479;

        public static int secondItem = 2131231480;

        public static int second_content = 2131231481;

        public static int second_title = 2131231482;

        public static int selectShiftFragment = 2131231483;

        public static int select_site_sub_title_textView = 2131231485;

        public static int select_site_title_textView = 2131231486;

        public static int selected_end_date = 2131231488;

        public static int selected_start_date = 2131231489;

        public static int separator = 2131231491;

        public static int serviceDateLabel = 2131231492;

        public static int serviceDateTextView = 2131231493;

        public static int serviceTypeLabel = 2131231494;

        public static int serviceTypeTextView = 2131231495;

        public static int service_type = 2131231496;

        public static int service_type_title = 2131231497;

        public static int settingsFragment = 2131231498;

        public static int setupLayout = 2131231499;

        public static int shift_cap_header = 2131231500;

        public static int shift_cap_subtitle = 2131231501;

        public static int shift_ends_at = 2131231502;

        public static int shift_ends_at_title = 2131231503;

        public static int shiftsCounter = 2131231504;

        public static int shifts_recycler_view = 2131231505;

        public static int showMoreTextView = 2131231509;

        public static int signAuditsFormBtn = 2131231511;

        public static int signCheckBox = 2131231512;

        public static int signCheckImageView = 2131231513;

        public static int signConfirmLabel = 2131231514;

        public static int signContainer = 2131231515;

        public static int signDateLabel = 2131231516;

        public static int signDateText = 2131231517;

        public static int signEmployeeLabel = 2131231518;

        public static int signEmployeeSignatureLabel = 2131231519;

        public static int signEmployeeSignatureText = 2131231520;

        public static int signEmployeeText = 2131231521;

        public static int signSpacing = 2131231522;

        public static int signText = 2131231523;

        public static int signWaiverButton = 2131231524;

        public static int sign_ticket_button = 2131231525;

        public static int signedLabel = 2131231526;

        public static int single_site_view = 2131231528;

        public static int site = 2131231529;

        public static int siteContainer = 2131231530;

        public static int siteLabel = 2131231531;

        public static int siteTextView = 2131231532;

        public static int site_address = 2131231533;

        public static int site_name = 2131231534;

        public static int site_selector = 2131231535;

        public static int site_title = 2131231536;

        public static int sites_recycler_view = 2131231537;

        public static int snapshotContainer = 2131231547;

        public static int snapshots_title = 2131231548;

        public static int sortIcon = 2131231550;

        public static int sort_btn = 2131231551;

        public static int spacer_view = 2131231556;

        public static int spinnerProofQuestion = 2131231558;

        public static int startCalendarContainer = 2131231569;

        public static int startMealBreakButton = 2131231571;

        public static int start_audit_button = 2131231574;

        public static int start_date = 2131231575;

        public static int started_at = 2131231576;

        public static int started_at_title = 2131231577;

        public static int statusChip = 2131231580;

        public static int statusContainer = 2131231581;

        public static int statusImageView = 2131231582;

        public static int statusTextView = 2131231583;

        public static int statusTextView2 = 2131231584;

        public static int stayClockedInButton = 2131231586;

        public static int stepsDoneTextView = 2131231587;

        public static int storeEditText = 2131231589;

        public static int storeSearch = 2131231590;

        public static int storeSearchContainer = 2131231591;

        public static int storeView = 2131231592;

        public static int subImageView = 2131231594;

        public static int subServiceType = 2131231595;

        public static int subServiceTypeLabel = 2131231596;

        public static int subServiceTypeTextView = 2131231597;

        public static int subTextViewDetail = 2131231598;

        public static int subTextViewTitle = 2131231599;

        public static int sub_title = 2131231600;

        public static int submissionStatusTextView = 2131231602;

        public static int submitButton = 2131231603;

        public static int swipe_to_refresh = 2131231605;

        public static int switchTextView = 2131231606;

        public static int switchToMoreStores = 2131231607;

        public static int switchToMoreStoresText = 2131231608;

        public static int tab_layout = 2131231610;

        public static int textBadge = 2131231631;

        public static int textQuestion = 2131231633;

        public static int textSectionTitle = 2131231634;

        public static int textTitle = 2131231638;

        public static int textView = 2131231640;

        public static int text_hours = 2131231642;

        public static int text_job_type = 2131231646;

        public static int text_previous_shift_selection = 2131231647;

        public static int text_so_descrip = 2131231648;

        public static int text_time = 2131231649;

        public static int text_time_away = 2131231650;

        public static int thirdDivider = 2131231657;

        public static int thirdItem = 2131231658;

        public static int third_content = 2131231659;

        public static int third_title = 2131231660;

        public static int ticketHeaderView = 2131231661;

        public static int ticketTitleTextView = 2131231662;

        public static int ticket_description = 2131231663;

        public static int ticket_recycler = 2131231664;

        public static int ticket_signed_advise = 2131231665;

        public static int ticket_title = 2131231666;

        public static int time = 2131231667;

        public static int timeCardFragment = 2131231668;

        public static int timeTextView = 2131231669;

        public static int timeTextView2 = 2131231670;

        public static int timeTextViewSeparator = 2131231671;

        public static int time_card = 2131231672;

        public static int time_card_pin_dialog = 2131231673;

        public static int tip_info = 2131231674;

        public static int tip_info_text = 2131231675;

        public static int tip_item_name = 2131231676;

        public static int tip_text = 2131231677;

        public static int tipsDetailFragment = 2131231678;

        public static int tipsFragment = 2131231679;

        public static int tips_error_explanation = 2131231680;

        public static int tips_list = 2131231681;

        public static int title = 2131231682;

        public static int titleTextView = 2131231684;

        public static int title_icon = 2131231685;

        public static int toDoListFragment = 2131231687;

        public static int to_do_list = 2131231688;

        public static int today = 2131231689;

        public static int toggleProofQuestion = 2131231691;

        public static int toolbar = 2131231692;

        public static int topBar = 2131231694;

        public static int topView = 2131231696;

        public static int top_baseline = 2131231697;

        public static int total_divider = 2131231698;

        public static int total_hours_title = 2131231699;

        public static int travelingToAddress = 2131231708;

        public static int travelingToLabel = 2131231709;

        public static int travelingToName = 2131231710;

        public static int tvProofQuestion = 2131231712;

        public static int tvStatusLabel = 2131231713;

        public static int tvWaiverDetailSubtitle = 2131231714;

        public static int tvWaiverDetailTitle = 2131231715;

        public static int txtEmployeeNumber = 2131231716;

        public static int txtStore = 2131231717;

        public static int txtTitle = 2131231718;

        public static int txt_available_shifts = 2131231719;

        public static int txt_available_to_work = 2131231720;

        public static int txt_clock_in_out = 2131231721;

        public static int txt_date = 2131231722;

        public static int txt_day = 2131231723;

        public static int txt_description = 2131231724;

        public static int txt_double_time_hours = 2131231725;

        public static int txt_hours_details_total = 2131231726;

        public static int txt_hours_details_type = 2131231727;

        public static int txt_hours_details_type_container = 2131231728;

        public static int txt_no_planned_shifts = 2131231729;

        public static int txt_over_time_hours = 2131231730;

        public static int txt_regular_hours = 2131231731;

        public static int txt_service_type = 2131231732;

        public static int txt_shifts = 2131231733;

        public static int txt_site = 2131231734;

        public static int txt_subtitle = 2131231735;

        public static int txt_total_hours = 2131231736;

        public static int txt_upcoming_shifts = 2131231737;

        public static int txt_year = 2131231738;

        public static int typeTextView = 2131231739;

        public static int typeTextView2 = 2131231740;

        public static int upcomingRecyclerView = 2131231745;

        public static int uploadInBackgroundButton = 2131231746;

        public static int uploadStatusTextView = 2131231747;

        public static int uploadingProgressBar = 2131231748;

        public static int valueEditText = 2131231750;

        public static int valueTextInputLayout = 2131231751;

        public static int vendorInfoTextView = 2131231752;

        public static int vendor_id_layout = 2131231753;

        public static int viewContainer = 2131231756;

        public static int view_pager = 2131231758;

        public static int visoAnswerTextView = 2131231765;

        public static int visoItemsContainer = 2131231766;

        public static int visoQuestionTextView = 2131231767;

        public static int visoQuestionsContainer = 2131231768;

        public static int visoTitleLabel = 2131231769;

        public static int waiverDetailFragment = 2131231770;

        public static int waiversTitle = 2131231771;

        public static int webView = 2131231772;

        public static int work_and_pay_info_layout = 2131231778;

        public static int worked_hours_details = 2131231779;

        public static int worked_hours_details_container = 2131231780;

        public static int worked_hours_details_recycler_view = 2131231781;

        public static int worked_hours_title = 2131231782;

        public static int yearTextView = 2131231786;

        public static int zoom_in_map_button = 2131231788;

        public static int zoom_out_map_button = 2131231789;

        /**
         * Private constructor used to prevent instantiation.
         */
        private id() { }
    }

    public static final class integer {
        public static int network_analytics_ttl = 2131296309;

        public static int time_card_pin_validation_background_ttl = 2131296312;

        public static int time_card_pin_validation_ttl = 2131296313;

        /**
         * Private constructor used to prevent instantiation.
         */
        private integer() { }
    }

    public static final class layout {
        public static int activity_history_view_item = 2131427356;

        public static int activity_history_viso_view_item = 2131427357;

        public static int activity_tips_detail = 2131427358;

        public static int audit_cell = 2131427362;

        public static int audit_error_cell = 2131427363;

        public static int audit_filter_cell = 2131427364;

        public static int audit_loading_cell = 2131427365;

        public static int audits_header_view = 2131427366;

        public static int bottom_sheet_selection_item = 2131427367;

        public static int checked_list_item = 2131427368;

        public static int clock_fragment = 2131427369;

        public static int confirmation_dialog_fragment = 2131427372;

        public static int custom_alert_dialog = 2131427373;

        public static int custom_alert_dialog_title = 2131427374;

        public static int custom_toast = 2131427376;

        public static int date_picker_dialog = 2131427377;

        public static int date_picker_header_hidden = 2131427378;

        public static int debug_fragment = 2131427379;

        public static int dialog_clock_out_options = 2131427395;

        public static int dialog_pin_validation = 2131427396;

        public static int electronic_ticket_item = 2131427397;

        public static int form_fragment = 2131427398;

        public static int fragment_activity_history = 2131427399;

        public static int fragment_attestation = 2131427400;

        public static int fragment_audits = 2131427401;

        public static int fragment_audits_list = 2131427402;

        public static int fragment_break_rule = 2131427403;

        public static int fragment_form_submission = 2131427404;

        public static int fragment_help_center = 2131427405;

        public static int fragment_home = 2131427406;

        public static int fragment_pay_period_detail = 2131427407;

        public static int fragment_payroll_contact = 2131427408;

        public static int fragment_profile_menu = 2131427409;

        public static int fragment_proof_of_service = 2131427410;

        public static int fragment_rule_info = 2131427411;

        public static int fragment_settings = 2131427412;

        public static int fragment_snapshot = 2131427413;

        public static int fragment_ticket_list = 2131427414;

        public static int fragment_time_card = 2131427415;

        public static int fragment_tips = 2131427416;

        public static int fragment_tips_detail = 2131427417;

        public static int fragment_to_do_list = 2131427418;

        public static int fragment_waiver_detail = 2131427419;

        public static int image_error_retry_view = 2131427420;

        public static int image_item = 2131427421;

        public static int item_agreement = 2131427424;

        public static int item_attestation_option = 2131427425;

        public static int item_attestation_question = 2131427426;

        public static int item_attestation_section_title = 2131427427;

        public static int item_break_attestation = 2131427428;

        public static int item_break_rule = 2131427429;

        public static int item_calendar_day = 2131427430;

        public static int item_current_shift_attestation = 2131427431;

        public static int item_optional_audits_header = 2131427432;

        public static int item_search_header = 2131427433;

        public static int item_shift_attestation = 2131427434;

        public static int list_footer_info = 2131427435;

        public static int list_item_activity_history = 2131427436;

        public static int list_item_store = 2131427437;

        public static int list_item_viso_detail = 2131427438;

        public static int loading_dialog = 2131427439;

        public static int login_activity = 2131427440;

        public static int login_choose_fragment = 2131427441;

        public static int login_employee_fragment = 2131427442;

        public static int login_vendor_fragment = 2131427443;

        public static int main_activity = 2131427448;

        public static int multiple_images_dialog_fragment = 2131427493;

        public static int option_item = 2131427509;

        public static int optional_audits_site_selection = 2131427510;

        public static int proof_fragment = 2131427511;

        public static int proof_image_item = 2131427512;

        public static int proof_question_item_boolean = 2131427513;

        public static int proof_question_item_select = 2131427514;

        public static int proof_question_item_text = 2131427515;

        public static int punch_history_item = 2131427516;

        public static int qr_fragment = 2131427517;

        public static int score_textview = 2131427518;

        public static int select_proof_of_service_item = 2131427522;

        public static int select_service_order_item = 2131427523;

        public static int select_service_performance_item = 2131427524;

        public static int select_shift_fragment = 2131427525;

        public static int select_shift_item = 2131427526;

        public static int selection_and_search_dialog = 2131427527;

        public static int selection_bottom_sheet = 2131427528;

        public static int simple_spinner_dropdown_item = 2131427529;

        public static int simple_spinner_item = 2131427530;

        public static int site_item = 2131427531;

        public static int ticket_header_item = 2131427549;

        public static int time_card_period = 2131427550;

        public static int time_card_shift = 2131427551;

        public static int tip_list_view_item = 2131427552;

        public static int view_calendar_range = 2131427553;

        public static int view_checkbox_message = 2131427554;

        public static int view_clock_in_out_error = 2131427555;

        public static int view_diagnostic_form = 2131427556;

        public static int view_form_submitted = 2131427557;

        public static int view_option_selector = 2131427558;

        public static int view_permission_message = 2131427559;

        public static int view_pill = 2131427560;

        public static int view_proof_image = 2131427561;

        public static int view_scrollable_message = 2131427562;

        public static int view_single_input = 2131427563;

        public static int view_site_selector = 2131427564;

        public static int view_snapshots_required = 2131427565;

        public static int view_travel_destination = 2131427566;

        public static int work_and_pay_info = 2131427567;

        public static int worked_hours_details_item = 2131427568;

        /**
         * Private constructor used to prevent instantiation.
         */
        private layout() { }
    }

    public static final class menu {
        public static int clock_menu = 2131492864;

        public static int form_menu = 2131492865;

        public static int home_menu = 2131492866;

        /**
         * Private constructor used to prevent instantiation.
         */
        private menu() { }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;

        public static int ic_launcher_round = 2131558401;

        /**
         * Private constructor used to prevent instantiation.
         */
        private mipmap() { }
    }

    public static final class navigation {
        public static int help_center_graph = 2131623936;

        public static int login_nav_graph = 2131623937;

        public static int nav_graph = 2131623938;

        public static int nav_home_graph = 2131623939;

        /**
         * Private constructor used to prevent instantiation.
         */
        private navigation() { }
    }

    public static final class raw {
        public static int cert = 2131755008;

        public static int loading_circle = 2131755010;

        /**
         * Private constructor used to prevent instantiation.
         */
        private raw() { }
    }

    public static final class string {
        public static int HSS = 2131820544;

        public static int KBS = 2131820545;

        public static int accept = 2131820573;

        public static int accepted = 2131820574;

        public static int access_the_form_anytime = 2131820575;

        public static int account_icon = 2131820576;

        public static int add_images = 2131820577;

        public static int add_images_with_minimum = 2131820578;

        public static int add_photo = 2131820579;

        public static int after = 2131820580;

        public static int agreement_signed_status_note = 2131820581;

        public static int air_plane_mode_msg = 2131820582;

        public static int app_name = 2131820585;

        public static int app_notification_permission = 2131820586;

        public static int app_notification_permission_disclosure = 2131820587;

        public static int app_permission_exact_alarm = 2131820588;

        public static int app_permission_info_29 = 2131820589;

        public static int app_permission_msg_23 = 2131820590;

        public static int app_permission_msg_29 = 2131820591;

        public static int app_settings_info_23 = 2131820592;

        public static int app_settings_info_29 = 2131820593;

        public static int app_settings_msg_23 = 2131820594;

        public static int app_settings_msg_29 = 2131820595;

        public static int application_info = 2131820597;

        public static int ascending = 2131820598;

        public static int assignment_selection = 2131820599;

        public static int at_site = 2131820600;

        public static int at_time = 2131820601;

        public static int attention = 2131820602;

        public static int attestation_badge_text = 2131820603;

        public static int attestation_break_label = 2131820604;

        public static int attestation_clock_in = 2131820605;

        public static int attestation_close_content_desc = 2131820606;

        public static int attestation_disclaimer = 2131820607;

        public static int attestation_duration_h_m = 2131820608;

        public static int attestation_duration_min = 2131820609;

        public static int attestation_job_type = 2131820610;

        public static int attestation_site = 2131820611;

        public static int attestation_submit = 2131820612;

        public static int attestation_submitted = 2131820613;

        public static int attestation_timeout_message_detailed = 2131820614;

        public static int attestation_timeout_title = 2131820615;

        public static int attestation_title = 2131820616;

        public static int audit = 2131820617;

        public static int audit_name = 2131820618;

        public static int audits = 2131820619;

        public static int audits_due = 2131820620;

        public static int audits_search = 2131820621;

        public static int auto_clock_out = 2131820622;

        public static int auto_clock_out_at = 2131820623;

        public static int auto_clock_out_title = 2131820624;

        public static int available_in_seconds = 2131820625;

        public static int available_jobs = 2131820626;

        public static int available_shifts = 2131820627;

        public static int available_to_work = 2131820628;

        public static int background_check = 2131820629;

        public static int background_close = 2131820630;

        public static int before = 2131820631;

        public static int break_contact_info = 2131820634;

        public static int break_general_rules = 2131820635;

        public static int break_meal_breaks = 2131820636;

        public static int break_pending = 2131820637;

        public static int break_policy_reference = 2131820638;

        public static int break_requirements = 2131820639;

        public static int break_rest_breaks = 2131820640;

        public static int break_revoke_waiver = 2131820641;

        public static int break_rules = 2131820642;

        public static int break_rules_title = 2131820643;

        public static int break_sign_waiver = 2131820644;

        public static int break_signed = 2131820645;

        public static int break_status = 2131820646;

        public static int break_unsigned = 2131820647;

        public static int break_voluntary_meal_waiver = 2131820648;

        public static int break_voluntary_second_meal_waiver = 2131820649;

        public static int break_waivers_title = 2131820650;

        public static int break_work_periods_six_hours = 2131820651;

        public static int break_work_periods_ten_hours = 2131820652;

        public static int bullet_point = 2131820653;

        public static int camera_or_image_icon = 2131820661;

        public static int camera_settings_msg = 2131820662;

        public static int camera_unavailable = 2131820663;

        public static int cancel = 2131820664;

        public static int cant_find_site_question = 2131820665;

        public static int cant_find_site_quick_tip_link_text = 2131820666;

        public static int cant_find_site_try_this = 2131820667;

        public static int change = 2131820668;

        public static int change_form_language = 2131820669;

        public static int change_location = 2131820670;

        public static int channel_description_forms = 2131820671;

        public static int channel_description_geofence = 2131820672;

        public static int channel_description_snapshots = 2131820673;

        public static int channel_description_travel = 2131820674;

        public static int channel_name_forms = 2131820675;

        public static int channel_name_geofence = 2131820676;

        public static int channel_name_snapshots = 2131820677;

        public static int channel_name_travel = 2131820678;

        public static int choose = 2131820683;

        public static int city_state = 2131820684;

        public static int clear = 2131820685;

        public static int clear_clocks = 2131820686;

        public static int clear_clocks_icon = 2131820687;

        public static int clock = 2131820689;

        public static int clock_error_reason = 2131820690;

        public static int clock_in = 2131820691;

        public static int clock_in_display = 2131820692;

        public static int clock_in_failed = 2131820693;

        public static int clock_in_for_new_job = 2131820694;

        public static int clock_in_out = 2131820695;

        public static int clock_in_time = 2131820696;

        public static int clock_in_to_selected_site = 2131820697;

        public static int clock_in_to_this_site = 2131820698;

        public static int clock_is_running = 2131820699;

        public static int clock_is_still_running = 2131820700;

        public static int clock_out = 2131820701;

        public static int clock_out_default_internet_error = 2131820702;

        public static int clock_out_display = 2131820703;

        public static int clock_out_failed = 2131820704;

        public static int clock_out_question = 2131820705;

        public static int clock_status_icon = 2131820706;

        public static int clocked_out = 2131820707;

        public static int clocking_in = 2131820708;

        public static int clocking_out = 2131820709;

        public static int clocks_removed = 2131820710;

        public static int close_dialog = 2131820711;

        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820712;

        public static int company = 2131820734;

        public static int complete = 2131820735;

        public static int config_error_message = 2131820736;

        public static int confirmation_clock_in_different_destination = 2131820737;

        public static int confirmation_clock_in_different_destination_title = 2131820738;

        public static int confirmation_clock_in_different_multiple_destination = 2131820739;

        public static int confirmation_clock_in_for_new_job = 2131820740;

        public static int confirmation_clock_out = 2131820741;

        public static int confirmation_clock_out_pending_snapshot = 2131820742;

        public static int confirmation_clock_out_without_snapshots = 2131820743;

        public static int confirmation_lose_proof_of_completion = 2131820744;

        public static int connect_to_wifi_message = 2131820745;

        public static int continue_button = 2131820746;

        public static int continue_editing = 2131820747;

        public static int continue_traveling = 2131820748;

        public static int copy = 2131820749;

        public static int copy_info = 2131820750;

        public static int crew_id_update_forbidden = 2131820751;

        public static int crew_id_updated = 2131820752;

        public static int crew_type = 2131820753;

        public static int crew_type_self_perform = 2131820754;

        public static int crew_type_vendor = 2131820755;

        public static int current_job = 2131820756;

        public static int current_site = 2131820757;

        public static int currently = 2131820758;

        public static int currently_tracking = 2131820759;

        public static int day_friday_short = 2131820760;

        public static int day_monday_short = 2131820761;

        public static int day_saturday_short = 2131820762;

        public static int day_sunday_short = 2131820763;

        public static int day_thursday_short = 2131820764;

        public static int day_tuesday_short = 2131820765;

        public static int day_wednesday_short = 2131820766;

        public static int debug_icon = 2131820767;

        public static int debug_options = 2131820768;

        public static int debug_options_enabled = 2131820769;

        public static int declined = 2131820770;

        public static int default_web_client_id = 2131820771;

        public static int delete_travel = 2131820772;

        public static int descending = 2131820773;

        public static int destination_site = 2131820774;

        public static int device_language = 2131820775;

        public static int diagnostic_icon = 2131820776;

        public static int diagnostic_log_message = 2131820777;

        public static int disable_location_icon = 2131820778;

        public static int disable_ticket_location = 2131820779;

        public static int discard_and_clock_out = 2131820780;

        public static int discard_travel = 2131820781;

        public static int dismiss = 2131820782;

        public static int distance_feet = 2131820783;

        public static int distance_mile = 2131820784;

        public static int distance_miles = 2131820785;

        public static int distance_miles_decimal = 2131820786;

        public static int distance_then_date = 2131820787;

        public static int double_over_time = 2131820788;

        public static int double_over_time_summary = 2131820789;

        public static int draft = 2131820790;

        public static int due_date = 2131820791;

        public static int due_date_then_distance = 2131820792;

        public static int duration = 2131820793;

        public static int edit_location_icon = 2131820794;

        public static int elapsed_time = 2131820795;

        public static int employee_id = 2131820796;

        public static int employee_id_string = 2131820797;

        public static int employee_info = 2131820798;

        public static int employee_not_allowed_error = 2131820799;

        public static int employee_number = 2131820800;

        public static int employee_number_prompt = 2131820801;

        public static int empty_activity_history = 2131820802;

        public static int empty_ticket_list_message_employee = 2131820803;

        public static int empty_ticket_list_message_vendor = 2131820804;

        public static int enable_ticket_location = 2131820805;

        public static int end_date = 2131820806;

        public static int end_now_remain_clocked_in = 2131820807;

        public static int end_shift = 2131820808;

        public static int end_travel = 2131820809;

        public static int end_travel_confirmation = 2131820810;

        public static int enter_form_id = 2131820811;

        public static int enter_quantity = 2131820812;

        public static int entered_jobsite = 2131820813;

        public static int error = 2131820814;

        public static int error_clock_in_geofence = 2131820815;

        public static int error_clocking_in = 2131820816;

        public static int error_clocking_out = 2131820817;

        public static int error_invalid_credentials = 2131820819;

        public static int error_loading_form = 2131820820;

        public static int error_no_internet = 2131820821;

        public static int error_required_crewid = 2131820822;

        public static int error_required_employee_number = 2131820823;

        public static int error_required_ssnpin = 2131820824;

        public static int error_required_vendorid = 2131820825;

        public static int error_saving_punch = 2131820826;

        public static int error_success_dialog_error = 2131820827;

        public static int error_success_dialog_success = 2131820828;

        public static int error_token_expired = 2131820829;

        public static int error_wrong_vendor = 2131820830;

        public static int exit_without_saving = 2131820831;

        public static int expected_shift = 2131820832;

        public static int failed = 2131820836;

        public static int file_a_report = 2131820837;

        public static int file_a_report_explanation = 2131820838;

        public static int fill = 2131820839;

        public static int firebase_database_url = 2131820840;

        public static int form = 2131820841;

        public static int form_back_confirmation = 2131820842;

        public static int form_loading_subtitle_2 = 2131820843;

        public static int form_loading_subtitle_3 = 2131820844;

        public static int form_message_created = 2131820845;

        public static int form_message_failed = 2131820846;

        public static int form_message_not_available = 2131820847;

        public static int form_message_out_of_schedule = 2131820848;

        public static int form_submitted = 2131820849;

        public static int form_submitted_message = 2131820850;

        public static int form_submitted_message_link = 2131820851;

        public static int format_short_date = 2131820852;

        public static int gcm_defaultSenderId = 2131820853;

        public static int generated_by_submitted_reports = 2131820854;

        public static int global_settings_info = 2131820855;

        public static int global_settings_msg = 2131820856;

        public static int go_back = 2131820857;

        public static int go_to_settings = 2131820858;

        public static int go_to_snapshots = 2131820859;

        public static int google_api_key = 2131820860;

        public static int google_app_id = 2131820861;

        public static int google_crash_reporting_api_key = 2131820862;

        public static int google_maps_api_key = 2131820863;

        public static int google_storage_bucket = 2131820864;

        public static int having_problems = 2131820865;

        public static int help = 2131820866;

        public static int help_center = 2131820867;

        public static int help_icon = 2131820868;

        public static int history_info = 2131820870;

        public static int hour = 2131820871;

        public static int hours = 2131820872;

        public static int i_accept = 2131820873;

        public static int icon_close = 2131820874;

        public static int image = 2131820876;

        public static int image_included = 2131820877;

        public static int image_loading_failed = 2131820878;

        public static int image_upload_detail = 2131820879;

        public static int images_included = 2131820880;

        public static int images_progress = 2131820881;

        public static int images_with_failures = 2131820882;

        public static int important = 2131820883;

        public static int in_time = 2131820884;

        public static int incorrect_qr_code = 2131820885;

        public static int indicates_required_field = 2131820886;

        public static int info_copied = 2131820887;

        public static int info_icon = 2131820888;

        public static int inside_jobsite = 2131820889;

        public static int janitorial = 2131820891;

        public static int job = 2131820892;

        public static int job_selection = 2131820893;

        public static int job_site = 2131820894;

        public static int job_site_channel_description = 2131820895;

        public static int job_site_channel_name = 2131820896;

        public static int job_title = 2131820897;

        public static int job_type = 2131820898;

        public static int job_type_details = 2131820899;

        public static int jobs_error_message = 2131820900;

        public static int kbs_icon = 2131820901;

        public static int keep_traveling = 2131820902;

        public static int last_four_numbers_ssn = 2131820904;

        public static int last_update_checking = 2131820905;

        public static int last_update_template = 2131820906;

        public static int left_jobsite = 2131820907;

        public static int left_jobsite_disclaimer = 2131820908;

        public static int left_jobsite_proof = 2131820909;

        public static int left_jobsite_title = 2131820910;

        public static int loading_device_location = 2131820911;

        public static int loading_form = 2131820912;

        public static int loading_locations = 2131820913;

        public static int location = 2131820914;

        public static int location_field = 2131820915;

        public static int location_permission_default = 2131820916;

        public static int location_permission_disclosure_msg_23 = 2131820917;

        public static int location_permission_disclosure_msg_29 = 2131820918;

        public static int location_permission_mode = 2131820919;

        public static int location_permission_msg_30 = 2131820920;

        public static int location_services_msg = 2131820921;

        public static int log_out = 2131820922;

        public static int log_out_anyway = 2131820923;

        public static int log_out_with_unsent_items = 2131820924;

        public static int log_out_with_unsent_items_disclaimer = 2131820925;

        public static int log_out_with_unsent_items_subtitle = 2131820926;

        public static int login = 2131820927;

        public static int login_activity = 2131820928;

        public static int login_as_employee = 2131820929;

        public static int login_as_vendor = 2131820930;

        public static int login_vendor_activity = 2131820931;

        public static int logout_anyway = 2131820932;

        public static int logout_forbidden = 2131820933;

        public static int logout_icon = 2131820934;

        public static int logout_with_pending = 2131820935;

        public static int main = 2131820951;

        public static int marker_icon = 2131820952;

        public static int max_allowed_images = 2131820973;

        public static int max_radius_updated = 2131820974;

        public static int minute = 2131820975;

        public static int minutes = 2131820976;

        public static int missing = 2131820977;

        public static int missing_clock_out = 2131820978;

        public static int missing_permissions = 2131820979;

        public static int missing_snapshot_forms = 2131820980;

        public static int mock_location = 2131820981;

        public static int mock_location_updated = 2131820982;

        public static int mock_provider_msg = 2131820983;

        public static int must_complete_survey = 2131821020;

        public static int my_employee_number = 2131821021;

        public static int my_vendor_info = 2131821022;

        public static int need_help_explanation = 2131821025;

        public static int next = 2131821026;

        public static int no_planned_projects_available = 2131821027;

        public static int no_planned_shifts = 2131821028;

        public static int no_results = 2131821029;

        public static int no_results_activity_history = 2131821030;

        public static int no_snapshots_required = 2131821031;

        public static int no_snapshots_text = 2131821032;

        public static int none_of_above = 2131821033;

        public static int not_a_vendor = 2131821034;

        public static int not_an_employee = 2131821035;

        public static int not_at_selected_destination_site = 2131821036;

        public static int not_near_jobsite = 2131821037;

        public static int not_near_this_jobsite = 2131821038;

        public static int not_sent_clocks = 2131821039;

        public static int note_dialog_content_employee = 2131821040;

        public static int note_dialog_content_vendor = 2131821041;

        public static int note_dialog_title = 2131821042;

        public static int off = 2131821043;

        public static int ok = 2131821044;

        public static int on_demand = 2131821045;

        public static int oops_error_try_again = 2131821046;

        public static int open = 2131821047;

        public static int open_app_tester = 2131821048;

        public static int open_form = 2131821049;

        public static int open_form_icon = 2131821050;

        public static int open_google_play = 2131821051;

        public static int optional = 2131821052;

        public static int optional_audits_single_site_sub_title = 2131821053;

        public static int optional_audits_single_site_title = 2131821054;

        public static int or = 2131821055;

        public static int other = 2131821056;

        public static int outside_work_area = 2131821057;

        public static int over_time = 2131821058;

        public static int over_time_summary = 2131821059;

        public static int overtime_alert_message = 2131821060;

        public static int payroll_help_center_description = 2131821067;

        public static int payroll_help_center_title = 2131821068;

        public static int pending = 2131821069;

        public static int pending_snapshots = 2131821070;

        public static int pending_snapshots_message = 2131821071;

        public static int pending_state = 2131821072;

        public static int pin = 2131821073;

        public static int please_confirm = 2131821074;

        public static int please_wait = 2131821075;

        public static int point_camera_qr = 2131821076;

        public static int porter = 2131821077;

        public static int presence = 2131821078;

        public static int previous = 2131821079;

        public static int previous_shift_selection = 2131821080;

        public static int project = 2131821081;

        public static int project_id = 2131821082;

        public static int project_select_a_project = 2131821083;

        public static int prompt_crew_id = 2131821084;

        public static int prompt_crew_id_login = 2131821085;

        public static int prompt_max_allowable_radius = 2131821086;

        public static int prompt_message = 2131821087;

        public static int prompt_name = 2131821088;

        public static int prompt_punch_max_age_in_millis = 2131821089;

        public static int prompt_vendor_id = 2131821090;

        public static int prompt_vendor_id_login = 2131821091;

        public static int proof = 2131821092;

        public static int proof_of_service = 2131821093;

        public static int proof_photo_image = 2131821094;

        public static int propmt_email = 2131821095;

        public static int punch_history = 2131821096;

        public static int punch_icon = 2131821097;

        public static int punch_max_age_updated = 2131821098;

        public static int qr = 2131821099;

        public static int qr_alert_message = 2131821100;

        public static int qr_alert_message_dismiss = 2131821101;

        public static int qr_alert_title = 2131821102;

        public static int qr_camera_permission_msg = 2131821103;

        public static int qr_camera_settings_msg = 2131821104;

        public static int quantity = 2131821105;

        public static int quick_tip = 2131821106;

        public static int quick_tips = 2131821107;

        public static int quick_tips_not_available_explanation = 2131821108;

        public static int quick_tips_not_available_title = 2131821109;

        public static int ready_to_clock_in = 2131821110;

        public static int recommended_settings_msg = 2131821111;

        public static int regular_time = 2131821112;

        public static int regular_time_summary = 2131821113;

        public static int reject = 2131821114;

        public static int remind_me_minutes = 2131821115;

        public static int remove = 2131821116;

        public static int report_sent = 2131821117;

        public static int required_once_per_quarter = 2131821118;

        public static int resfresh_icon = 2131821119;

        public static int respond_email_update_status = 2131821120;

        public static int resume_snapshot = 2131821121;

        public static int resume_snapshot_step = 2131821122;

        public static int retry = 2131821123;

        public static int review_resubmit = 2131821124;

        public static int review_submission_notification_text = 2131821125;

        public static int review_submission_notification_title = 2131821126;

        public static int same_minute_clock_in_description = 2131821127;

        public static int same_minute_clock_in_title = 2131821128;

        public static int same_minute_clock_out_description = 2131821129;

        public static int same_minute_clock_out_title = 2131821130;

        public static int same_minute_start_travel_description = 2131821131;

        public static int same_minute_start_travel_title = 2131821132;

        public static int same_minute_stop_travel_description = 2131821133;

        public static int same_minute_stop_travel_title = 2131821134;

        public static int save_changes = 2131821135;

        public static int saved_draft = 2131821136;

        public static int saved_draft_reminder = 2131821137;

        public static int scan_qr = 2131821138;

        public static int search_assignment = 2131821139;

        public static int search_date = 2131821140;

        public static int search_job_type_or_shift = 2131821141;

        public static int search_site = 2131821143;

        public static int search_tips = 2131821144;

        public static int search_wifi_connections = 2131821145;

        public static int select = 2131821146;

        public static int select_a_project = 2131821147;

        public static int select_a_project_type = 2131821148;

        public static int select_a_site = 2131821149;

        public static int select_a_site_text = 2131821150;

        public static int select_assignment = 2131821151;

        public static int select_company = 2131821152;

        public static int select_date_range = 2131821153;

        public static int select_destination = 2131821154;

        public static int select_exterior_service_type_title = 2131821155;

        public static int select_job_type_title = 2131821156;

        public static int select_project_type_title = 2131821157;

        public static int select_proof_of_service_item = 2131821158;

        public static int select_service_performance = 2131821159;

        public static int select_site = 2131821160;

        public static int select_travel_store_type_title = 2131821161;

        public static int select_work_location = 2131821162;

        public static int send = 2131821163;

        public static int sending_report = 2131821164;

        public static int service_date = 2131821165;

        public static int service_order_error_message = 2131821166;

        public static int service_subtype = 2131821167;

        public static int service_type = 2131821168;

        public static int service_usage = 2131821169;

        public static int settings = 2131821170;

        public static int shift = 2131821171;

        public static int shift_availability = 2131821172;

        public static int shift_cap_all_work_time_must_be_recorded = 2131821173;

        public static int shift_cap_clocked_in_message = 2131821174;

        public static int shift_cap_have_a_great_day = 2131821175;

        public static int shift_cap_hello = 2131821176;

        public static int shift_cap_shift_ends_at_title = 2131821177;

        public static int shift_cap_shift_ends_soon_message = 2131821178;

        public static int shift_cap_shift_is_over_title = 2131821179;

        public static int shift_cap_thank_you_for_your_work_today = 2131821180;

        public static int shift_cap_the_system_will_clock_you_out_in_minutes = 2131821181;

        public static int shift_cap_you_are_clocked_in = 2131821182;

        public static int shift_cap_your_shift_ends_in_hours = 2131821183;

        public static int shift_cap_your_shift_ends_in_minutes = 2131821184;

        public static int shift_cap_your_shift_is_over_message = 2131821185;

        public static int shift_cap_your_shift_is_over_subtitle = 2131821186;

        public static int shift_ends_at = 2131821187;

        public static int shift_error_message = 2131821188;

        public static int shift_expected_shift = 2131821189;

        public static int shift_expected_shift_simplified = 2131821190;

        public static int shift_schedule_channel_description = 2131821191;

        public static int shift_schedule_channel_name = 2131821192;

        public static int shift_selection = 2131821193;

        public static int shift_started_at = 2131821194;

        public static int shift_worked = 2131821195;

        public static int shifts_worked = 2131821196;

        public static int short_hours = 2131821197;

        public static int show_less = 2131821198;

        public static int show_more = 2131821199;

        public static int show_shift_debug_info = 2131821200;

        public static int sign_ticket = 2131821202;

        public static int sign_waiver = 2131821203;

        public static int signed_waiver = 2131821204;

        public static int site = 2131821205;

        public static int sites = 2131821206;

        public static int skip_snapshots_payment_disclaimer = 2131821207;

        public static int skip_snapshots_subtitle = 2131821208;

        public static int skip_snapshots_title = 2131821209;

        public static int snapshot = 2131821210;

        public static int snapshot_form = 2131821211;

        public static int snapshot_step = 2131821212;

        public static int snapshots = 2131821213;

        public static int snapshots_completed_text = 2131821214;

        public static int snapshots_count = 2131821215;

        public static int snapshots_required_message = 2131821216;

        public static int snapshots_required_title = 2131821217;

        public static int snapshots_steps_completed = 2131821218;

        public static int so_time = 2131821219;

        public static int sort = 2131821220;

        public static int sort_by = 2131821221;

        public static int sort_by_name = 2131821222;

        public static int start_audit = 2131821223;

        public static int start_date = 2131821224;

        public static int start_meal_break = 2131821225;

        public static int start_optional_audit = 2131821226;

        public static int start_snapshot = 2131821227;

        public static int start_snapshot_step = 2131821228;

        public static int start_travel = 2131821229;

        public static int started_at = 2131821230;

        public static int stay_clocked_in = 2131821232;

        public static int stay_logged_in = 2131821233;

        public static int step_number = 2131821234;

        public static int stipend_error_message = 2131821235;

        public static int stipend_sent_message = 2131821236;

        public static int stop_travel = 2131821237;

        public static int store_not_installed = 2131821238;

        public static int strict_shift_site = 2131821239;

        public static int strict_shift_site_description = 2131821240;

        public static int submission_failed_message = 2131821241;

        public static int submission_sent_message = 2131821242;

        public static int submission_type_title = 2131821243;

        public static int submissions_alert_message_dismiss = 2131821244;

        public static int submit = 2131821245;

        public static int submit_form_on_site = 2131821246;

        public static int submitting_form = 2131821247;

        public static int sync_forbidden = 2131821248;

        public static int sync_locations = 2131821249;

        public static int sync_locations_error = 2131821250;

        public static int sync_locations_success = 2131821251;

        public static int take = 2131821252;

        public static int this_shift = 2131821253;

        public static int ticket = 2131821254;

        public static int ticket_count = 2131821255;

        public static int ticket_distance_template = 2131821256;

        public static int ticket_signed_field = 2131821257;

        public static int tickets = 2131821258;

        public static int time = 2131821259;

        public static int time_away = 2131821260;

        public static int time_card = 2131821261;

        public static int time_card_not_available = 2131821262;

        public static int time_card_not_available_subtitle = 2131821263;

        public static int time_card_period_date_range = 2131821264;

        public static int time_card_pin_last_four_numbers_ssn = 2131821265;

        public static int time_card_pin_user_validation_invalid_number = 2131821266;

        public static int time_card_pin_user_validation_sub_title = 2131821267;

        public static int time_card_pin_user_validation_title = 2131821268;

        public static int time_card_pin_user_validation_validate = 2131821269;

        public static int time_hour_plural = 2131821270;

        public static int time_hour_singular = 2131821271;

        public static int time_minute_plural = 2131821272;

        public static int time_minute_singular = 2131821273;

        public static int to_do_list = 2131821274;

        public static int to_dos = 2131821275;

        public static int today = 2131821276;

        public static int tomorrow = 2131821277;

        public static int total = 2131821278;

        public static int touch_to_view_current_job = 2131821279;

        public static int tracking_travel = 2131821280;

        public static int travel_discard_notification_text = 2131821281;

        public static int travel_end_notification_text = 2131821282;

        public static int travel_end_notification_title = 2131821283;

        public static int travel_error_getting_more_stores = 2131821284;

        public static int travel_getting_more_stores = 2131821285;

        public static int travel_limit_reached = 2131821286;

        public static int travel_limit_reached_description = 2131821287;

        public static int travel_second_warning_notification_text = 2131821288;

        public static int travel_second_warning_notification_title = 2131821289;

        public static int travel_second_warning_time_limit = 2131821290;

        public static int travel_show_more_stores_text = 2131821291;

        public static int travel_time = 2131821292;

        public static int travel_warning_notification_text = 2131821293;

        public static int travel_warning_notification_title = 2131821294;

        public static int traveling_to = 2131821295;

        public static int traveling_to_value = 2131821296;

        public static int truist_form_clock_text = 2131821297;

        public static int type_to_search_for_a_site = 2131821298;

        public static int understand_rights_attestations = 2131821299;

        public static int unsaved_changes_subtitle = 2131821300;

        public static int unsaved_changes_title = 2131821301;

        public static int upcoming_shifts = 2131821302;

        public static int update_crew_id = 2131821303;

        public static int update_required = 2131821304;

        public static int update_required_app_tester_message = 2131821305;

        public static int update_required_google_play_message = 2131821306;

        public static int upload_in_background = 2131821307;

        public static int uploading = 2131821308;

        public static int uploading_images = 2131821309;

        public static int uploading_images_status = 2131821310;

        public static int use_release_app_name = 2131821311;

        public static int use_staging_app_name = 2131821312;

        public static int user_clock_out_without_location = 2131821313;

        public static int user_clock_out_without_location_title = 2131821314;

        public static int user_detected_inside_destination_message = 2131821315;

        public static int user_detected_inside_destination_message_info = 2131821316;

        public static int user_detected_inside_destination_title = 2131821317;

        public static int user_icon = 2131821318;

        public static int user_show_same_location_travel = 2131821319;

        public static int user_show_same_location_travel_title = 2131821320;

        public static int vendor_id = 2131821321;

        public static int vendor_id_string = 2131821322;

        public static int vendor_info = 2131821323;

        public static int vendor_ticket_continue_button = 2131821324;

        public static int vendor_ticket_disclaimer = 2131821325;

        public static int vendor_ticket_subtitle = 2131821326;

        public static int vendor_ticket_title = 2131821327;

        public static int view_activity_history = 2131821328;

        public static int view_signed_waiver = 2131821329;

        public static int viewing_new_ui_message = 2131821330;

        public static int viewing_old_ui_message = 2131821331;

        public static int voluntary_meal_period_waiver = 2131821332;

        public static int waiver_applied_tomorrow_message = 2131821333;

        public static int waiver_applied_tomorrow_title = 2131821334;

        public static int waiver_confirm_agreement = 2131821335;

        public static int waiver_content = 2131821336;

        public static int waiver_date_signature = 2131821337;

        public static int waiver_details = 2131821338;

        public static int waiver_employee_name = 2131821339;

        public static int waiver_employee_signature = 2131821340;

        public static int waiver_revocation_date = 2131821341;

        public static int waiver_revoke_disclaimer = 2131821342;

        public static int waiver_revoked_message = 2131821343;

        public static int waiver_revoked_title = 2131821344;

        public static int waiver_signature_disclaimer = 2131821345;

        public static int waiver_signed_electronically = 2131821346;

        public static int waiver_update_error = 2131821347;

        public static int webview_unavailable = 2131821348;

        public static int webview_unavailable_title = 2131821349;

        public static int work_and_pay_info = 2131821350;

        public static int work_and_pay_info_first_content = 2131821351;

        public static int work_and_pay_info_first_title = 2131821352;

        public static int work_and_pay_info_header = 2131821353;

        public static int work_and_pay_info_payroll = 2131821354;

        public static int work_and_pay_info_second_content = 2131821355;

        public static int work_and_pay_info_second_title = 2131821356;

        public static int work_and_pay_info_third_content = 2131821357;

        public static int work_and_pay_info_third_title = 2131821358;

        public static int work_and_pay_info_title = 2131821359;

        public static int worked_hours = 2131821360;

        public static int worked_hours_details = 2131821361;

        public static int yes = 2131821362;

        public static int you_are_at = 2131821363;

        public static int you_are_cloked_in = 2131821364;

        public static int you_are_near = 2131821365;

        public static int you_were_clocked_out_for = 2131821366;

        /**
         * Private constructor used to prevent instantiation.
         */
        private string() { }
    }

    public static final class style {
        public static int AlertBodyStyle = 2131886080;

        public static int AlertClockOutButton = 2131886081;

        public static int AlertNegativeButton = 2131886084;

        public static int AlertPositiveButton = 2131886085;

        public static int AlertTitleStyle = 2131886086;

        public static int AppTheme = 2131886093;

        public static int AppTheme_Launcher = 2131886094;

        public static int ButtonNoLined_Primary = 2131886356;

        public static int ButtonOutlined = 2131886357;

        public static int ButtonOutlined_Accent = 2131886358;

        public static int ButtonOutlined_Primary = 2131886359;

        public static int ButtonOutlined_Red = 2131886360;

        public static int ButtonOutlined_Secondary = 2131886361;

        public static int CheckBoxStyle = 2131886365;

        public static int CheckedTextViewStyle = 2131886366;

        public static int ClockOutAlertButton = 2131886367;

        public static int ClockOutDialogStyle = 2131886368;

        public static int CustomAlertButton = 2131886369;

        public static int CustomAlertInput = 2131886370;

        public static int CustomTextInputEditText = 2131886371;

        public static int FormItemLabel = 2131886373;

        public static int FullScreenDialogTheme = 2131886374;

        public static int LoginEditTextTheme = 2131886375;

        public static int LoginTextInputEditText = 2131886376;

        public static int LoginTextInputLayout = 2131886377;

        public static int MenuButton = 2131886397;

        public static int MenuButtonText = 2131886398;

        public static int MyTabAppareance = 2131886399;

        public static int ProofOfServiceButtonOutlined = 2131886414;

        public static int ProofOfServiceTextButton = 2131886415;

        public static int QuestionsErrorTextAppearance = 2131886416;

        public static int QuestionsHintTextAppearance = 2131886417;

        public static int SearchInput = 2131886435;

        public static int ShapeAppearance_App_DatePicker = 2131886436;

        public static int ShiftCapAlertTitleStyle = 2131886487;

        public static int TextAppearance_App_DatePicker_HeaderSelection = 2131886499;

        public static int TextAppearance_App_DatePicker_HeaderTitle = 2131886500;

        public static int TextButton = 2131886626;

        public static int TextButton_Accent = 2131886627;

        public static int TextInputEditText_OutlinedBox_CustomFont = 2131886628;

        public static int TextInputLayoutHintText = 2131886630;

        public static int TextInputLayoutPrefixText = 2131886631;

        public static int TextInputLayout_OutlineBox_Custom = 2131886629;

        public static int TextLabel = 2131886632;

        public static int TextLabelBorder = 2131886633;

        public static int TextLabelSmall = 2131886634;

        public static int TextLabelSmallBorder = 2131886635;

        public static int ThemeOverlay_App_DatePicker = 2131886737;

        public static int ThemeOverlay_App_MaterialAlertDialog = 2131886738;

        public static int ThemeOverlay_TextInputEditText_OutlinedBox_CustomFont = 2131886838;

        public static int TimeCardPinDialogStyle = 2131886840;

        public static int Widget_App_DatePicker_Button_Negative = 2131886841;

        public static int Widget_App_DatePicker_Button_Positive = 2131886842;

        public static int Widget_MaterialComponents_Button_CustomMaterialButton = 2131887087;

        public static int autoSelectItemStyle = 2131887195;

        public static int spinnerDropDownItemStyle = 2131887198;

        public static int spinnerItemStyle = 2131887199;

        public static int switchItemStyle = 2131887200;

        public static int textItemStyle = 2131887201;

        /**
         * Private constructor used to prevent instantiation.
         */
        private style() { }
    }

    public static final class xml {
        public static int file_paths = 2132017152;

        public static int network_security_config = 2132017153;

        /**
         * Private constructor used to prevent instantiation.
         */
        private xml() { }
    }
}
