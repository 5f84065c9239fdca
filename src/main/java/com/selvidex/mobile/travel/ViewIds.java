/*
 * Holds 487 named int constants, all public static final, with no methods and no instance state;
 * other code reads them by name and compares them as plain ints. Their values form one contiguous
 * run from 2131361792 to 2131362278 with no two alike, and they rise in the order Java's
 * String.compareTo gives their names, capitals before lower case and digits and capitals before
 * the underscore. Each is a constant expression, so javac copies the literal into any class that
 * uses it, and a changed value reaches only classes that are compiled again.
 */
package com.selvidex.mobile.travel;

/**
 * Declared final, so no subclass can add fields that hide these names; every member is static, so
 * callers write ViewIds.NAME and never need an instance.
 */
public final class ViewIds {

    /**
     * The six capitalised names come first in value because upper-case letters sort before lower
     * case: ALT holds the lowest value, 2131361792, then CTRL, FUNCTION, META, SHIFT and SYM at
     * 2131361797, and the first lower-case name, accelerate, follows at 2131361798. The listing
     * order here differs from the value order, so read the numbers rather than the order of the
     * lines.
     */
    public static final int SYM = 2131361797;
    public static final int CTRL = 2131361793;
    public static final int ALT = 2131361792;
    public static final int SHIFT = 2131361796;
    public static final int META = 2131361795;
    public static final int FUNCTION = 2131361794;

    /**
     * Listed apart from its neighbours by value: 2131361854 sits one below cabinClassValueTextView
     * at 2131361855, because 'L' sorts before 'V'. Both sit below
     * cabin_class_and_terminal_seat_bottom_barrier at 2131361856, because '_' (95) sorts after 'C'
     * (67).
     */
    public static final int cabinClassLabelTextView = 2131361854;
    /**
     * Also listed out of value order. At 2131361925 it falls between dashLine (2131361924, "das"
     * before "dat") and dateValueTextView (2131361926, 'L' before 'V').
     */
    public static final int dateLabelTextView = 2131361925;

    /**
     * The lower-case run starts here at 2131361798, one above SYM. The next line, anticipate, is
     * not next in value: it holds 2131361827, between always (2131361826) and appBarLayout
     * (2131361828), since "al" < "an" < "ap".
     */
    public static final int accelerate = 2131361798;
    public static final int anticipate = 2131361827;
    /**
     * action0 (2131361799) comes before actionClose (2131361800) because '0' (48) is below 'C'
     * (67). actionClose in turn comes before action_bar (2131361801) because 'C' is below '_'
     * (95).
     */
    public static final int action0 = 2131361799;
    public static final int actionClose = 2131361800;
    public static final int action_bar = 2131361801;
    public static final int action_bar_activity_content = 2131361802;
    public static final int action_bar_container = 2131361803;
    public static final int action_bar_root = 2131361804;
    public static final int action_bar_spinner = 2131361805;
    public static final int action_bar_subtitle = 2131361806;
    public static final int action_bar_title = 2131361807;
    public static final int action_container = 2131361808;
    public static final int action_context_bar = 2131361809;
    public static final int action_divider = 2131361810;
    public static final int action_image = 2131361811;
    public static final int action_menu_divider = 2131361812;
    public static final int action_menu_presenter = 2131361813;
    public static final int action_mode_bar = 2131361814;
    public static final int action_mode_bar_stub = 2131361815;
    public static final int action_mode_close_button = 2131361816;
    /**
     * action_text gets 2131361817 and actions gets 2131361818, because after the shared "action"
     * the '_' (95) sorts before 's' (115).
     */
    public static final int action_text = 2131361817;
    public static final int actions = 2131361818;
    public static final int activity_chooser_view_content = 2131361819;
    public static final int add = 2131361820;
    public static final int adjust_height = 2131361821;
    public static final int adjust_width = 2131361822;
    public static final int airportBarrier = 2131361823;
    public static final int alertTitle = 2131361824;
    public static final int all = 2131361825;
    public static final int always = 2131361826;
    public static final int appBarLayout = 2131361828;
    public static final int approvalFragmentRoot = 2131361829;
    public static final int approvalName = 2131361830;
    public static final int arrivalAirport = 2131361831;
    public static final int arrivalIataCode = 2131361832;
    public static final int arrivalTime = 2131361833;
    public static final int asConfigured = 2131361834;
    public static final int async = 2131361835;
    public static final int auto = 2131361836;
    public static final int barrier = 2131361837;
    public static final int beginning = 2131361838;
    public static final int blocking = 2131361839;
    public static final int bottom = 2131361840;
    public static final int bottom_guideline = 2131361841;
    public static final int bottom_to_top = 2131361842;
    public static final int bounce = 2131361843;
    public static final int browser_actions_header_text = 2131361844;
    public static final int browser_actions_menu_item_icon = 2131361845;
    public static final int browser_actions_menu_item_text = 2131361846;
    public static final int browser_actions_menu_items = 2131361847;
    public static final int browser_actions_menu_view = 2131361848;
    /**
     * Each value here is a compile-time constant, so these names can serve as case labels in a
     * switch on an int. Two labels with the same value would be a compile error. Because no two
     * constants in the class share a value, any mix of them can sit in one switch, for example
     * buttonApproveTrip (2131361849) and buttonRejectTrip (2131361852).
     */
    public static final int buttonApproveTrip = 2131361849;
    public static final int buttonApproveTripSucceed = 2131361850;
    public static final int buttonPanel = 2131361851;
    public static final int buttonRejectTrip = 2131361852;
    public static final int buttonRejectTripSucceed = 2131361853;
    /**
     * The Label/Value pairs keep adjacent values. Here cabinClassLabelTextView is 2131361854 and
     * this one is 2131361855, so a check such as id - label == 1 happens to hold for this pair.
     * Nothing in the class enforces it for pairs whose names differ beyond the Label/Value word.
     */
    public static final int cabinClassValueTextView = 2131361855;
    public static final int cabin_class_and_terminal_seat_bottom_barrier = 2131361856;
    public static final int cancel_action = 2131361857;
    public static final int carStepDashSeparator = 2131361858;
    /**
     * The DropOf names all sort before the single DropOff name: carStepDetailDropOfTextView is
     * 2131361864 and carStepDetailDropOffMapView is 2131361865, because 'T' (84) is below 'f'
     * (102).
     */
    public static final int carStepDetailDropOfDateTextView = 2131361859;
    public static final int carStepDetailDropOfDestinationTextView = 2131361860;
    public static final int carStepDetailDropOfHourTextView = 2131361861;
    public static final int carStepDetailDropOfLocationTextView = 2131361862;
    public static final int carStepDetailDropOfSupplierImageView = 2131361863;
    public static final int carStepDetailDropOfTextView = 2131361864;
    public static final int carStepDetailDropOffMapView = 2131361865;
    public static final int carStepDetailModelPlaceholder = 2131361866;
    public static final int carStepDetailModelTextView = 2131361867;
    public static final int carStepDetailPickUpDateTextView = 2131361868;
    public static final int carStepDetailPickUpDestinationTextView = 2131361869;
    public static final int carStepDetailPickUpHourTextView = 2131361870;
    public static final int carStepDetailPickUpLocationTextView = 2131361871;
    public static final int carStepDetailPickUpMapView = 2131361872;
    public static final int carStepDetailPickUpSupplierImageView = 2131361873;
    public static final int carStepDetailPickUpTextView = 2131361874;
    public static final int carStepDetailReferencePlaceholder = 2131361875;
    public static final int carStepDetailReferenceTextView = 2131361876;
    public static final int carStepDetailTotalCO2Placeholder = 2131361877;
    public static final int carStepDetailTotalCO2TextView = 2131361878;
    public static final int carStepDetailTotalPricePlaceholder = 2131361879;
    public static final int carStepDetailTotalPriceTextView = 2131361880;
    /**
     * carStepDrop names follow every carStepDetail name, because "De" sorts before "Dr".
     * carStepDetailTotalPriceTextView ends that group at 2131361880, and carStepDropOfDateTextView
     * starts this one at 2131361881.
     */
    public static final int carStepDropOfDateTextView = 2131361881;
    public static final int carStepDropOfDestinationTextView = 2131361882;
    public static final int carStepDropOfHourTextView = 2131361883;
    public static final int carStepDropOfImageView = 2131361884;
    public static final int carStepDropOfLocationTextView = 2131361885;
    public static final int carStepDropOfSupplierImageView = 2131361886;
    public static final int carStepDropOfTextView = 2131361887;
    public static final int carStepHeaderTextView = 2131361888;
    public static final int carStepPickUpDateTextView = 2131361889;
    public static final int carStepPickUpDestinationTextView = 2131361890;
    public static final int carStepPickUpHourTextView = 2131361891;
    public static final int carStepPickUpImageView = 2131361892;
    public static final int carStepPickUpLocationTextView = 2131361893;
    public static final int carStepPickUpSupplierImageView = 2131361894;
    public static final int carStepPickUpTextView = 2131361895;
    public static final int carStepSeparator = 2131361896;
    public static final int center = 2131361897;
    public static final int center_horizontal = 2131361898;
    public static final int center_vertical = 2131361899;
    public static final int chains = 2131361900;
    public static final int checkbox = 2131361901;
    public static final int choicesLayout = 2131361902;
    public static final int chronometer = 2131361903;
    public static final int clip_horizontal = 2131361904;
    public static final int clip_vertical = 2131361905;
    public static final int close_developer_panel = 2131361906;
    public static final int collapseActionView = 2131361907;
    public static final int collapseToolBar = 2131361908;
    public static final int commentEditText = 2131361909;
    public static final int commentLayout = 2131361910;
    public static final int confirmationCodeLabelTxt = 2131361911;
    public static final int confirmationCodeTxt = 2131361912;
    public static final int container = 2131361913;
    public static final int content = 2131361914;
    public static final int contentLayout = 2131361915;
    public static final int contentPanel = 2131361916;
    public static final int coordinator = 2131361917;
    public static final int coordinatorLayout = 2131361918;
    public static final int coordinatorLayoutBase = 2131361919;
    public static final int cos = 2131361920;
    public static final int custom = 2131361921;
    public static final int customPanel = 2131361922;
    public static final int dark = 2131361923;
    public static final int dashLine = 2131361924;
    public static final int dateValueTextView = 2131361926;
    public static final int decelerate = 2131361927;
    public static final int decor_content_parent = 2131361928;
    public static final int default_activity_button = 2131361929;
    public static final int deltaRelative = 2131361930;
    public static final int departureAirport = 2131361931;
    public static final int departureIataCode = 2131361932;
    public static final int departureTime = 2131361933;
    public static final int design_bottom_sheet = 2131361934;
    public static final int design_menu_item_action_area = 2131361935;
    public static final int design_menu_item_action_area_stub = 2131361936;
    public static final int design_menu_item_text = 2131361937;
    public static final int design_navigation_view = 2131361938;
    public static final int dimensions = 2131361939;
    public static final int direct = 2131361940;
    public static final int disableHome = 2131361941;
    public static final int downloadBtn = 2131361942;
    public static final int dragDown = 2131361943;
    public static final int dragLeft = 2131361944;
    /**
     * dragUp (2131361946) precedes drawerLayout (2131361947) because 'g' sorts before 'w' after
     * the shared "dra".
     */
    public static final int dragRight = 2131361945;
    public static final int dragUp = 2131361946;
    public static final int drawerLayout = 2131361947;
    public static final int drawerLayoutHome = 2131361948;
    public static final int easeIn = 2131361949;
    public static final int easeInOut = 2131361950;
    public static final int easeOut = 2131361951;
    public static final int edit_query = 2131361952;
    public static final int emptyView = 2131361953;
    public static final int end = 2131361954;
    public static final int end_padder = 2131361955;
    public static final int enterAlways = 2131361956;
    public static final int enterAlwaysCollapsed = 2131361957;
    public static final int errorSubtitle = 2131361958;
    public static final int errorTitle = 2131361959;
    public static final int exitUntilCollapsed = 2131361960;
    /**
     * expand_activities_button (2131361961) comes before expanded_menu (2131361962) because '_'
     * (95) is below 'e' (101) after "expand".
     */
    public static final int expand_activities_button = 2131361961;
    public static final int expanded_menu = 2131361962;
    public static final int extended_app_bar_background = 2131361963;
    public static final int fareConditionLabel = 2131361964;
    public static final int fareConditionTxt = 2131361965;
    public static final int featureNameLabel = 2131361966;
    public static final int featureSwitch = 2131361967;
    public static final int fill = 2131361968;
    public static final int fill_horizontal = 2131361969;
    public static final int fill_vertical = 2131361970;
    public static final int filled = 2131361971;
    /**
     * firstCarDetailCardView takes 2131361972 and first_menu takes 2131361973, since 'C' (67) is
     * below '_' (95).
     */
    public static final int firstCarDetailCardView = 2131361972;
    public static final int first_menu = 2131361973;
    public static final int fixed = 2131361974;
    public static final int flightCompanyLogo = 2131361975;
    public static final int flightDuration = 2131361976;
    public static final int flightFareConditionsLabelTextView = 2131361977;
    public static final int flightFareConditionsValueTextView = 2131361978;
    public static final int flightNumberLabelTextView = 2131361979;
    public static final int flightNumberValueTextView = 2131361980;
    public static final int flight_detail_first_separator = 2131361981;
    public static final int flight_detail_second_dashed_separator = 2131361982;
    public static final int flight_number_and_aircraft_bottom_barrier = 2131361983;
    public static final int flip = 2131361984;
    public static final int foreground = 2131361985;
    public static final int forever = 2131361986;
    public static final int ghost_view = 2131361987;
    public static final int gone = 2131361988;
    /**
     * groupTextView (2131361989), group_divider (2131361990) and groups (2131361991) show the
     * three-way order: capital, then underscore, then lower case.
     */
    public static final int groupTextView = 2131361989;
    public static final int group_divider = 2131361990;
    public static final int groups = 2131361991;
    public static final int guideline = 2131361992;
    public static final int headerBackgroundLayout = 2131361993;
    public static final int home = 2131361994;
    public static final int homeAsUp = 2131361995;
    public static final int homeLogoImage = 2131361996;
    public static final int horizontal40PercentGuideline = 2131361997;
    public static final int horizontal70PercentGuideline = 2131361998;
    public static final int hotelAddress = 2131361999;
    public static final int hotelBasicInfoLayout = 2131362000;
    public static final int hotelLogo = 2131362001;
    public static final int hotelName = 2131362002;
    public static final int hybrid = 2131362003;
    public static final int icon = 2131362004;
    public static final int icon_group = 2131362005;
    public static final int icon_only = 2131362006;
    public static final int ifRoom = 2131362007;
    public static final int image = 2131362008;
    public static final int info = 2131362009;
    public static final int infoActionButton = 2131362010;
    public static final int infoLabel = 2131362011;
    public static final int infoLabelLayout = 2131362012;
    public static final int infoLayout = 2131362013;
    public static final int infoMissingLabel = 2131362014;
    public static final int infoMissingLabelLayout = 2131362015;
    public static final int infoSubtitle = 2131362016;
    public static final int infoTitle = 2131362017;
    public static final int invisible = 2131362018;
    public static final int italic = 2131362019;
    public static final int item_touch_helper_previous_elevation = 2131362020;
    public static final int jumpToEnd = 2131362021;
    public static final int jumpToStart = 2131362022;
    public static final int label = 2131362023;
    public static final int labeled = 2131362024;
    public static final int largeLabel = 2131362025;
    public static final int left = 2131362026;
    public static final int left_to_right = 2131362027;
    public static final int light = 2131362028;
    public static final int line1 = 2131362029;
    public static final int line3 = 2131362030;
    public static final int linear = 2131362031;
    public static final int listMode = 2131362032;
    public static final int list_item = 2131362033;
    /**
     * A class compiled against this one stores the number itself. For example, id ==
     * ViewIds.loginConnectButton compiles to a comparison with 2131362034, so if this value
     * changes and that class is not compiled again, it keeps testing the old number.
     */
    public static final int loginConnectButton = 2131362034;
    public static final int loginHeaderLogoImage = 2131362035;
    public static final int loginHelpButton = 2131362036;
    public static final int loginPasswordEditText = 2131362037;
    public static final int loginPasswordEditTextLayout = 2131362038;
    public static final int loginProgressBar = 2131362039;
    public static final int loginUsernameEditText = 2131362040;
    public static final int loginUsernameEditTextLayout = 2131362041;
    public static final int loginWithSSOButton = 2131362042;
    public static final int logo = 2131362043;
    public static final int logoInner = 2131362044;
    public static final int mapView = 2131362045;
    public static final int masked = 2131362046;
    public static final int media_actions = 2131362047;
    public static final int message = 2131362048;
    public static final int messageTxt = 2131362049;
    public static final int middle = 2131362050;
    public static final int mini = 2131362051;
    public static final int moreInformation40PercentGuideline = 2131362052;
    public static final int moreInformation76PercentGuideline = 2131362053;
    public static final int mtrl_child_content_container = 2131362054;
    public static final int mtrl_internal_children_alpha_tag = 2131362055;
    public static final int multiply = 2131362056;
    /**
     * The nav_ names (2131362057 to 2131362060) sit below navigationView (2131362061) because '_'
     * (95) is below 'i' (105). navigationViewHome (2131362062) sits below
     * navigation_header_container (2131362063) because 'V' (86) is below '_'.
     */
    public static final int nav_approver = 2131362057;
    public static final int nav_logout = 2131362058;
    public static final int nav_profile = 2131362059;
    public static final int nav_trips = 2131362060;
    public static final int navigationView = 2131362061;
    public static final int navigationViewHome = 2131362062;
    public static final int navigation_header_container = 2131362063;
    public static final int needHelpHeaderSubtitleTextView = 2131362064;
    public static final int needHelpHeaderTitleTextView = 2131362065;
    public static final int needHelpRecyclerView = 2131362066;
    public static final int needHelpSeparatorView = 2131362067;
    public static final int needHelpStepImageView = 2131362068;
    public static final int needHelpStepNumberTextView = 2131362069;
    public static final int needHelpStepSubtitleTextView = 2131362070;
    public static final int needHelpStepTitleTextView = 2131362071;
    public static final int never = 2131362072;
    public static final int none = 2131362073;
    public static final int normal = 2131362074;
    public static final int notification_background = 2131362075;
    public static final int notification_main_column = 2131362076;
    public static final int notification_main_column_container = 2131362077;
    public static final int onBoardingViewPager = 2131362078;
    public static final int outline = 2131362079;
    public static final int packed = 2131362080;
    public static final int parallax = 2131362081;
    public static final int parent = 2131362082;
    public static final int parentPanel = 2131362083;
    public static final int parentRelative = 2131362084;
    public static final int parent_matrix = 2131362085;
    public static final int path = 2131362086;
    public static final int pathRelative = 2131362087;
    public static final int percent = 2131362088;
    public static final int pin = 2131362089;
    public static final int planeTypeLabelTextView = 2131362090;
    public static final int planeTypeValueTextView = 2131362091;
    public static final int position = 2131362092;
    public static final int profileImage = 2131362093;
    /**
     * Like their neighbours, the profile_ names hold distinct values, 2131362094 to 2131362096, so
     * they can be told apart with == alone and need no further field to match on.
     */
    public static final int profile_group_item_id = 2131362094;
    public static final int profile_info_item_id = 2131362095;
    public static final int profile_info_missing_item_id = 2131362096;
    public static final int progress_circular = 2131362097;
    public static final int progress_horizontal = 2131362098;
    public static final int radial = 2131362099;
    public static final int radio = 2131362100;
    public static final int rectangles = 2131362101;
    public static final int recyclerView = 2131362102;
    public static final int recycler_view_developer_panel = 2131362103;
    public static final int requestTitle = 2131362104;
    public static final int reservedDays = 2131362105;
    public static final int restart = 2131362106;
    public static final int retryBtn = 2131362107;
    public static final int retryLayout = 2131362108;
    public static final int reverse = 2131362109;
    public static final int reverseSawtooth = 2131362110;
    public static final int right = 2131362111;
    public static final int right_icon = 2131362112;
    public static final int right_side = 2131362113;
    public static final int right_to_left = 2131362114;
    public static final int root = 2131362115;
    public static final int satellite = 2131362116;
    public static final int save_image_matrix = 2131362117;
    public static final int save_non_transition_alpha = 2131362118;
    public static final int save_scale_type = 2131362119;
    public static final int sawtooth = 2131362120;
    public static final int screen = 2131362121;
    public static final int scroll = 2131362122;
    public static final int scrollIndicatorDown = 2131362123;
    public static final int scrollIndicatorUp = 2131362124;
    /**
     * scrollView is 2131362125 and scrollable is 2131362126, since the capital 'V' (86) sorts
     * before 'a' (97).
     */
    public static final int scrollView = 2131362125;
    public static final int scrollable = 2131362126;
    public static final int search_badge = 2131362127;
    public static final int search_bar = 2131362128;
    public static final int search_button = 2131362129;
    public static final int search_close_btn = 2131362130;
    public static final int search_edit_frame = 2131362131;
    public static final int search_go_btn = 2131362132;
    public static final int search_mag_icon = 2131362133;
    public static final int search_plate = 2131362134;
    public static final int search_src_text = 2131362135;
    public static final int search_voice_btn = 2131362136;
    public static final int seatLabelTextView = 2131362137;
    public static final int seatValueTextView = 2131362138;
    public static final int secondCarDetailCardView = 2131362139;
    public static final int second_section = 2131362140;
    public static final int select_dialog_listview = 2131362141;
    public static final int selected = 2131362142;
    public static final int shimmer_view_container = 2131362143;
    public static final int shortcut = 2131362144;
    public static final int showCustom = 2131362145;
    public static final int showHome = 2131362146;
    public static final int showTitle = 2131362147;
    public static final int sin = 2131362148;
    public static final int smallLabel = 2131362149;
    public static final int snackbar_action = 2131362150;
    public static final int snackbar_text = 2131362151;
    /**
     * snap (2131362152) follows both snackbar_ names because 'c' is below 'p' after "sna".
     * snapMargins then follows snap because a shorter prefix sorts first.
     */
    public static final int snap = 2131362152;
    public static final int snapMargins = 2131362153;
    public static final int spacer = 2131362154;
    public static final int spline = 2131362155;
    public static final int split_action_bar = 2131362156;
    public static final int spread = 2131362157;
    public static final int spread_inside = 2131362158;
    public static final int square = 2131362159;
    public static final int src_atop = 2131362160;
    public static final int src_in = 2131362161;
    public static final int src_over = 2131362162;
    public static final int standard = 2131362163;
    public static final int start = 2131362164;
    public static final int startHorizontal = 2131362165;
    public static final int startVertical = 2131362166;
    public static final int statusButton = 2131362167;
    public static final int status_bar_latest_event_content = 2131362168;
    public static final int stepCirclesView = 2131362169;
    public static final int stepFirstCircleView = 2131362170;
    public static final int stepImageView = 2131362171;
    public static final int stepSecondCircleView = 2131362172;
    public static final int stepStartButton = 2131362173;
    public static final int stepSubtitleTextView = 2131362174;
    public static final int stepThirdCircleView = 2131362175;
    public static final int stepTitleTextView = 2131362176;
    public static final int stretch = 2131362177;
    public static final int submenuarrow = 2131362178;
    public static final int submit_area = 2131362179;
    public static final int swipeRefreshLayout = 2131362180;
    public static final int tabMode = 2131362181;
    public static final int tag_transition_group = 2131362182;
    public static final int tag_unhandled_key_event_manager = 2131362183;
    public static final int tag_unhandled_key_listeners = 2131362184;
    public static final int terminalLabelTextView = 2131362185;
    public static final int terminalValueTextView = 2131362186;
    public static final int terrain = 2131362187;
    /**
     * text, text2, the textSpacer names and textStart all precede text_input_password_toggle
     * (2131362193), which precedes the textinput_ names starting at 2131362194, because '_' (95)
     * sits between the capitals and 'i' (105).
     */
    public static final int text = 2131362188;
    public static final int text2 = 2131362189;
    public static final int textSpacerNoButtons = 2131362190;
    public static final int textSpacerNoTitle = 2131362191;
    public static final int textStart = 2131362192;
    public static final int text_input_password_toggle = 2131362193;
    public static final int textinput_counter = 2131362194;
    public static final int textinput_error = 2131362195;
    public static final int textinput_helper_text = 2131362196;
    public static final int time = 2131362197;
    public static final int title = 2131362198;
    public static final int titleDividerNoCustom = 2131362199;
    public static final int title_template = 2131362200;
    public static final int toggle = 2131362201;
    public static final int toolbar = 2131362202;
    public static final int top = 2131362203;
    public static final int topPanel = 2131362204;
    public static final int top_guideline = 2131362205;
    public static final int top_to_bottom = 2131362206;
    public static final int touch_outside = 2131362207;
    public static final int trainBasicInfoLayout = 2131362208;
    public static final int trainClassLabelTxt = 2131362209;
    public static final int trainClassTxt = 2131362210;
    public static final int trainCoachLabelTxt = 2131362211;
    public static final int trainCoachTxt = 2131362212;
    public static final int trainInfoBarrier_row1 = 2131362213;
    public static final int trainInfoBarrier_row2 = 2131362214;
    public static final int trainNumberLabelTxt = 2131362215;
    public static final int trainNumberTxt = 2131362216;
    public static final int trainPriceLabelTxt = 2131362217;
    public static final int trainPriceTxt = 2131362218;
    public static final int trainSeatLabelTxt = 2131362219;
    public static final int trainSeatTxt = 2131362220;
    /**
     * The trainStep names end at 2131362231 before transitionToEnd at 2131362232, because "trai"
     * sorts before "tran".
     */
    public static final int trainStepArrivalDestinationTextView = 2131362221;
    public static final int trainStepArrivalHourTextView = 2131362222;
    public static final int trainStepArrivalLocationImageView = 2131362223;
    public static final int trainStepCompanyLogoImageView = 2131362224;
    public static final int trainStepDateTextView = 2131362225;
    public static final int trainStepDepartureDestinationTextView = 2131362226;
    public static final int trainStepDepartureHourTextView = 2131362227;
    public static final int trainStepDepartureLocationImageView = 2131362228;
    public static final int trainStepHeaderTitle = 2131362229;
    public static final int trainStepInfosTextView = 2131362230;
    public static final int trainStepSeparator = 2131362231;
    public static final int transitionToEnd = 2131362232;
    public static final int transitionToStart = 2131362233;
    public static final int transition_current_scene = 2131362234;
    public static final int transition_layout_save = 2131362235;
    public static final int transition_position = 2131362236;
    public static final int transition_scene_layoutid_cache = 2131362237;
    public static final int transition_transform = 2131362238;
    public static final int travelPrice = 2131362239;
    public static final int triangle = 2131362240;
    public static final int tripDate = 2131362241;
    public static final int tripDateTextView = 2131362242;
    public static final int tripDestinationImage = 2131362243;
    public static final int tripDestinationTextView = 2131362244;
    public static final int tripDetailDateTextView = 2131362245;
    public static final int tripDetailDestinationTextView = 2131362246;
    public static final int tripDetailHeaderImageView = 2131362247;
    public static final int tripDetailPolicyTextView = 2131362248;
    public static final int tripDetailStatusTextView = 2131362249;
    public static final int tripInPolicy = 2131362250;
    public static final int tripLocation = 2131362251;
    /**
     * tripPassengerNames (2131362252) precedes tripPassengers (2131362253) because 'N' (78) is
     * below 's' (115).
     */
    public static final int tripPassengerNames = 2131362252;
    public static final int tripPassengers = 2131362253;
    public static final int tripRecyclerView = 2131362254;
    public static final int tripRequestId = 2131362255;
    public static final int tripStatusTextView = 2131362256;
    public static final int tripStepDetailDateTxt = 2131362257;
    public static final int tripStepDetailDestinationTxt = 2131362258;
    public static final int tripStepDetailHeaderImageView = 2131362259;
    public static final int tripStepDetailStatusTxt = 2131362260;
    public static final int tripStepHeaderLabel = 2131362261;
    public static final int tripStepPrimaryInfoBlock = 2131362262;
    /**
     * trip_step_hotel_basic_info_separator (2131362263) follows every tripStep name and precedes
     * tripsStatusLayout (2131362264), because after "trip" a capital sorts before '_' and '_'
     * before 's'.
     */
    public static final int trip_step_hotel_basic_info_separator = 2131362263;
    public static final int tripsStatusLayout = 2131362264;
    public static final int uniform = 2131362265;
    public static final int unlabeled = 2131362266;
    public static final int up = 2131362267;
    public static final int urgentTitle = 2131362268;
    public static final int useLogo = 2131362269;
    public static final int userEmaillabel = 2131362270;
    public static final int userNameLabel = 2131362271;
    public static final int versionLabel = 2131362272;
    public static final int view_offset_helper = 2131362273;
    public static final int visible = 2131362274;
    public static final int wide = 2131362275;
    public static final int withText = 2131362276;
    public static final int wrap = 2131362277;
    /**
     * The highest value in the class. 2131362278 − 2131361792 = 486, so the run holds 487 values,
     * the same as the number of constants. The run is therefore contiguous and fully used: no
     * value in it is free. A new name sorted between two existing ones would therefore mean moving
     * the values of every name after it, or else breaking the order by name.
     */
    public static final int wrap_content = 2131362278;
}
