package ads.airpush.universalsdk_libs;

public final class R
{
    public static final class attr
    {
        public static final int adSize = 2130772001;
        public static final int adSizes = 2130772002;
        public static final int adUnitId = 2130772003;
        public static final int buttonSize = 2130772171;
        public static final int circleCrop = 2130772147;
        public static final int colorScheme = 2130772172;
        public static final int imageAspectRatio = 2130772146;
        public static final int imageAspectRatioAdjust = 2130772145;
        public static final int scopeUris = 2130772173;
    }

    public static final class color
    {
        public static final int common_google_signin_btn_text_dark = 2131492965;
        public static final int common_google_signin_btn_text_dark_default = 2131492890;
        public static final int common_google_signin_btn_text_dark_disabled = 2131492891;
        public static final int common_google_signin_btn_text_dark_focused = 2131492892;
        public static final int common_google_signin_btn_text_dark_pressed = 2131492893;
        public static final int common_google_signin_btn_text_light = 2131492966;
        public static final int common_google_signin_btn_text_light_default = 2131492894;
        public static final int common_google_signin_btn_text_light_disabled = 2131492895;
        public static final int common_google_signin_btn_text_light_focused = 2131492896;
        public static final int common_google_signin_btn_text_light_pressed = 2131492897;
    }

    public static final class drawable
    {
        public static final int common_full_open_on_phone = 2130837590;
        public static final int common_google_signin_btn_icon_dark = 2130837591;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837592;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837593;
        public static final int common_google_signin_btn_icon_light = 2130837596;
        public static final int common_google_signin_btn_icon_light_focused = 2130837597;
        public static final int common_google_signin_btn_icon_light_normal = 2130837598;
        public static final int common_google_signin_btn_text_dark = 2130837600;
        public static final int common_google_signin_btn_text_dark_focused = 2130837601;
        public static final int common_google_signin_btn_text_dark_normal = 2130837602;
        public static final int common_google_signin_btn_text_light = 2130837605;
        public static final int common_google_signin_btn_text_light_focused = 2130837606;
        public static final int common_google_signin_btn_text_light_normal = 2130837607;
    }

    public static final class id
    {
        public static final int adjust_height = 2131558429;
        public static final int adjust_width = 2131558430;
        public static final int auto = 2131558439;
        public static final int dark = 2131558440;
        public static final int icon_only = 2131558436;
        public static final int imageView = 2131558510;
        public static final int imageView1 = 2131558511;
        public static final int light = 2131558441;
        public static final int none = 2131558414;
        public static final int notify = 2131558508;
        public static final int standard = 2131558437;
        public static final int textView = 2131558509;
        public static final int textView1 = 2131558512;
        public static final int title = 2131558453;
        public static final int wide = 2131558438;
    }

    public static final class integer
    {
        public static final int google_play_services_version = 2131623939;
    }

    public static final class layout
    {
        public static final int bun_notify = 2130968607;
    }

    public static final class string
    {
        public static final int accept = 2131230739;
        public static final int common_google_play_services_enable_button = 2131230740;
        public static final int common_google_play_services_enable_text = 2131230741;
        public static final int common_google_play_services_enable_title = 2131230742;
        public static final int common_google_play_services_install_button = 2131230743;
        public static final int common_google_play_services_install_text = 2131230744;
        public static final int common_google_play_services_install_title = 2131230745;
        public static final int common_google_play_services_notification_ticker = 2131230746;
        public static final int common_google_play_services_unknown_issue = 2131230747;
        public static final int common_google_play_services_unsupported_text = 2131230748;
        public static final int common_google_play_services_update_button = 2131230749;
        public static final int common_google_play_services_update_text = 2131230750;
        public static final int common_google_play_services_update_title = 2131230751;
        public static final int common_google_play_services_updating_text = 2131230752;
        public static final int common_google_play_services_wear_update_text = 2131230753;
        public static final int common_open_on_phone = 2131230754;
        public static final int common_signin_button_text = 2131230755;
        public static final int common_signin_button_text_long = 2131230756;
        public static final int create_calendar_message = 2131230757;
        public static final int create_calendar_title = 2131230758;
        public static final int debug_menu_ad_information = 2131230759;
        public static final int debug_menu_creative_preview = 2131230760;
        public static final int debug_menu_title = 2131230761;
        public static final int debug_menu_troubleshooting = 2131230762;
        public static final int decline = 2131230763;
        public static final int store_picture_message = 2131230766;
        public static final int store_picture_title = 2131230767;
    }

    public static final class style
    {
        public static final int Theme_IAPTheme = 2131362067;
    }

    public static final class styleable
    {
        public static final int[] AdsAttrs;
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] LoadingImageView;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int[] SignInButton;

        static
        {
            AdsAttrs = new int[] { 2130772001, 2130772002, 2130772003 };
            LoadingImageView = new int[] { 2130772145, 2130772146, 2130772147 };
            SignInButton = new int[] { 2130772171, 2130772172, 2130772173 };
        }
    }
}
