package com.parse;

public final class R {

    public static final class attr {
        public static final int font = 2130969102;
        public static final int fontProviderAuthority = 2130969104;
        public static final int fontProviderCerts = 2130969105;
        public static final int fontProviderFetchStrategy = 2130969106;
        public static final int fontProviderFetchTimeout = 2130969107;
        public static final int fontProviderPackage = 2130969108;
        public static final int fontProviderQuery = 2130969109;
        public static final int fontStyle = 2130969111;
        public static final int fontWeight = 2130969113;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100510;
        public static final int notification_icon_bg_color = 2131100511;
        public static final int ripple_material_light = 2131100613;
        public static final int secondary_text_default_material_light = 2131100616;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165279;
        public static final int compat_button_inset_vertical_material = 2131165280;
        public static final int compat_button_padding_horizontal_material = 2131165281;
        public static final int compat_button_padding_vertical_material = 2131165282;
        public static final int compat_control_corner_material = 2131165283;
        public static final int notification_action_icon_size = 2131165788;
        public static final int notification_action_text_size = 2131165789;
        public static final int notification_big_circle_margin = 2131165790;
        public static final int notification_content_margin_start = 2131165791;
        public static final int notification_large_icon_height = 2131165792;
        public static final int notification_large_icon_width = 2131165793;
        public static final int notification_main_column_padding_top = 2131165794;
        public static final int notification_media_narrow_margin = 2131165795;
        public static final int notification_right_icon_size = 2131165796;
        public static final int notification_right_side_padding_top = 2131165797;
        public static final int notification_small_icon_background_padding = 2131165798;
        public static final int notification_small_icon_size_as_large = 2131165799;
        public static final int notification_subtext_size = 2131165800;
        public static final int notification_top_pad = 2131165801;
        public static final int notification_top_pad_large_text = 2131165802;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231105;
        public static final int notification_bg = 2131231106;
        public static final int notification_bg_low = 2131231107;
        public static final int notification_bg_low_normal = 2131231108;
        public static final int notification_bg_low_pressed = 2131231109;
        public static final int notification_bg_normal = 2131231110;
        public static final int notification_bg_normal_pressed = 2131231111;
        public static final int notification_icon_background = 2131231112;
        public static final int notification_template_icon_bg = 2131231113;
        public static final int notification_template_icon_low_bg = 2131231114;
        public static final int notification_tile_bg = 2131231115;
        public static final int notify_panel_notification_icon_bg = 2131231116;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131361876;
        public static final int action_divider = 2131361878;
        public static final int action_image = 2131361879;
        public static final int action_text = 2131361885;
        public static final int actions = 2131361886;
        public static final int async = 2131361908;
        public static final int blocking = 2131361921;
        public static final int chronometer = 2131361982;
        public static final int forever = 2131362149;
        public static final int icon = 2131362176;
        public static final int icon_group = 2131362177;
        public static final int info = 2131362210;
        public static final int italic = 2131362213;
        public static final int line1 = 2131362278;
        public static final int line3 = 2131362279;
        public static final int normal = 2131362396;
        public static final int notification_background = 2131362398;
        public static final int notification_main_column = 2131362399;
        public static final int notification_main_column_container = 2131362400;
        public static final int right_icon = 2131362474;
        public static final int right_side = 2131362475;
        public static final int tag_transition_group = 2131362584;
        public static final int text = 2131362592;
        public static final int text2 = 2131362593;
        public static final int time = 2131362643;
        public static final int title = 2131362644;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427377;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131558579;
        public static final int notification_action_tombstone = 2131558580;
        public static final int notification_template_custom_big = 2131558587;
        public static final int notification_template_icon_group = 2131558588;
        public static final int notification_template_part_chronometer = 2131558592;
        public static final int notification_template_part_time = 2131558593;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131886496;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131952144;
        public static final int TextAppearance_Compat_Notification_Info = 2131952145;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131952147;
        public static final int TextAppearance_Compat_Notification_Time = 2131952150;
        public static final int TextAppearance_Compat_Notification_Title = 2131952152;
        public static final int Widget_Compat_NotificationActionContainer = 2131952486;
        public static final int Widget_Compat_NotificationActionText = 2131952487;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = new int[]{R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, 2130969110};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamily_fontProviderSystemFontFamily = 6;
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, 2130969112, R.attr.fontWeight, 2130969979};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;

        private styleable() {
        }
    }

    private R() {
    }
}
