/*
 * Holds named int constants that other code uses as identifiers; there are no methods and nothing
 * is computed. Most fields get their value in the declaration itself, which makes them
 * compile-time constants that the compiler copies into any code reading them. A smaller set is
 * declared blank and filled in by the static initializer at the end, so reading one of those reads
 * the field at run time and first forces initialization of the class. Values rise with declaration
 * order but skip whole ranges, so a neighbouring identifier cannot be found by adding one.
 */
package app.resources;

/**
 * The class is final so it cannot be subclassed, and every member is static, so callers read the
 * fields through the class name and never need an instance.
 */
public final class DimenIds {

    /**
     * Because this initializer is a constant expression, code compiled against it embeds
     * 2131165185 directly. A change here reaches such callers only after they are recompiled.
     */
    public static final int abc_action_bar_content_inset_material = 2131165185;

    public static final int abc_action_bar_content_inset_with_nav = 2131165186;

    public static final int abc_action_bar_default_height_material = 2131165187;

    public static final int abc_action_bar_default_padding_end_material = 2131165188;

    public static final int abc_action_bar_default_padding_start_material = 2131165189;

    public static final int abc_action_bar_elevation_material = 2131165190;

    public static final int abc_action_bar_icon_vertical_padding_material = 2131165191;

    public static final int abc_action_bar_overflow_padding_end_material = 2131165192;

    public static final int abc_action_bar_overflow_padding_start_material = 2131165193;

    /**
     * Blank final with no initializer here, so the static block must assign it exactly once or the
     * class does not compile. Since it is not a compile-time constant, it cannot serve as a switch
     * case label or as an annotation element value, while the initialized fields can.
     */
    public static final int abc_action_bar_stacked_max_height;

    public static final int abc_action_bar_stacked_tab_max_width;

    /**
     * Ordering holds across both styles of assignment. The two blank fields above receive
     * 2131165194 and 2131165195 in the static block, which exactly fills the slots between
     * 2131165193 on the previous initialized field and 2131165196 here.
     */
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165196;

    public static final int abc_action_bar_subtitle_top_margin_material = 2131165197;

    public static final int abc_action_button_min_height_material = 2131165198;

    public static final int abc_action_button_min_width_material = 2131165199;

    public static final int abc_action_button_min_width_overflow_material = 2131165200;

    public static final int abc_alert_dialog_button_bar_height = 2131165201;

    public static final int abc_alert_dialog_button_dimen = 2131165202;

    public static final int abc_button_inset_horizontal_material = 2131165203;

    public static final int abc_button_inset_vertical_material = 2131165204;

    public static final int abc_button_padding_horizontal_material = 2131165205;

    public static final int abc_button_padding_vertical_material = 2131165206;

    /**
     * These two blank fields get 2131165207 and 2131165208 in the static block, which sits between
     * 2131165206 above and 2131165209 below.
     */
    public static final int abc_cascading_menus_min_smallest_width;

    public static final int abc_config_prefDialogWidth;

    public static final int abc_control_corner_material = 2131165209;

    public static final int abc_control_inset_material = 2131165210;

    public static final int abc_control_padding_material = 2131165211;

    public static final int abc_dialog_corner_radius_material = 2131165212;

    public static final int abc_dialog_fixed_height_major = 2131165213;

    public static final int abc_dialog_fixed_height_minor = 2131165214;

    public static final int abc_dialog_fixed_width_major = 2131165215;

    public static final int abc_dialog_fixed_width_minor = 2131165216;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165217;

    public static final int abc_dialog_list_padding_top_no_title = 2131165218;

    public static final int abc_dialog_min_width_major = 2131165219;

    public static final int abc_dialog_min_width_minor = 2131165220;

    public static final int abc_dialog_padding_material = 2131165221;

    public static final int abc_dialog_padding_top_material = 2131165222;

    public static final int abc_dialog_title_divider_material = 2131165223;

    public static final int abc_disabled_alpha_material_dark = 2131165224;

    public static final int abc_disabled_alpha_material_light = 2131165225;

    public static final int abc_dropdownitem_icon_width;

    public static final int abc_dropdownitem_text_padding_left;

    public static final int abc_dropdownitem_text_padding_right = 2131165228;

    public static final int abc_edit_text_inset_bottom_material = 2131165229;

    public static final int abc_edit_text_inset_horizontal_material = 2131165230;

    public static final int abc_edit_text_inset_top_material = 2131165231;

    public static final int abc_floating_window_z = 2131165232;

    public static final int abc_list_item_height_large_material = 2131165233;

    public static final int abc_list_item_height_material = 2131165234;

    public static final int abc_list_item_height_small_material = 2131165235;

    public static final int abc_list_item_padding_horizontal_material = 2131165236;

    public static final int abc_panel_menu_list_width = 2131165237;

    public static final int abc_progress_bar_height_material = 2131165238;

    public static final int abc_search_view_preferred_height;

    public static final int abc_search_view_preferred_width;

    public static final int abc_seekbar_track_background_height_material = 2131165241;

    public static final int abc_seekbar_track_progress_height_material = 2131165242;

    public static final int abc_select_dialog_padding_start_material = 2131165243;

    public static final int abc_switch_padding = 2131165244;

    public static final int abc_text_size_body_1_material = 2131165245;

    public static final int abc_text_size_body_2_material = 2131165246;

    public static final int abc_text_size_button_material = 2131165247;

    public static final int abc_text_size_caption_material = 2131165248;

    public static final int abc_text_size_display_1_material = 2131165249;

    public static final int abc_text_size_display_2_material = 2131165250;

    public static final int abc_text_size_display_3_material = 2131165251;

    public static final int abc_text_size_display_4_material = 2131165252;

    public static final int abc_text_size_headline_material = 2131165253;

    public static final int abc_text_size_large_material = 2131165254;

    public static final int abc_text_size_medium_material = 2131165255;

    public static final int abc_text_size_menu_header_material = 2131165256;

    public static final int abc_text_size_menu_material = 2131165257;

    public static final int abc_text_size_small_material = 2131165258;

    public static final int abc_text_size_subhead_material = 2131165259;

    public static final int abc_text_size_subtitle_material_toolbar = 2131165260;

    public static final int abc_text_size_title_material = 2131165261;

    public static final int abc_text_size_title_material_toolbar = 2131165262;

    /**
     * The sequence jumps here from 2131165262 to 2131165269, so the six values 2131165263 through
     * 2131165268 have no field in this class.
     */
    public static final int compat_button_inset_horizontal_material = 2131165269;

    public static final int compat_button_inset_vertical_material = 2131165270;

    public static final int compat_button_padding_horizontal_material = 2131165271;

    public static final int compat_button_padding_vertical_material = 2131165272;

    public static final int compat_control_corner_material = 2131165273;

    public static final int compat_notification_large_icon_max_height = 2131165274;

    public static final int compat_notification_large_icon_max_width = 2131165275;

    /**
     * Another jump, from 2131165275 on the previous field to 2131165320 here, so values in that
     * range are not defined in this class.
     */
    public static final int disabled_alpha_material_dark = 2131165320;

    public static final int disabled_alpha_material_light = 2131165321;

    public static final int highlight_alpha_material_colored = 2131165325;

    public static final int highlight_alpha_material_dark = 2131165326;

    public static final int highlight_alpha_material_light = 2131165327;

    public static final int hint_alpha_material_dark = 2131165328;

    public static final int hint_alpha_material_light = 2131165329;

    public static final int hint_pressed_alpha_material_dark = 2131165330;

    public static final int hint_pressed_alpha_material_light = 2131165331;

    /**
     * Gap from 2131165331 to 2131165383.
     */
    public static final int notification_action_icon_size = 2131165383;

    public static final int notification_action_text_size = 2131165384;

    public static final int notification_big_circle_margin = 2131165385;

    public static final int notification_content_margin_start = 2131165386;

    public static final int notification_large_icon_height = 2131165387;

    public static final int notification_large_icon_width = 2131165388;

    public static final int notification_main_column_padding_top = 2131165389;

    public static final int notification_media_narrow_margin = 2131165390;

    public static final int notification_right_icon_size = 2131165391;

    public static final int notification_right_side_padding_top = 2131165392;

    public static final int notification_small_icon_background_padding = 2131165393;

    public static final int notification_small_icon_size_as_large = 2131165394;

    public static final int notification_subtext_size = 2131165395;

    public static final int notification_top_pad = 2131165396;

    public static final int notification_top_pad_large_text = 2131165397;

    /**
     * Gap from 2131165397 to 2131165400. The blank fields after this entry fill 2131165403,
     * 2131165404, 2131165406 and 2131165407 around the initialized values 2131165400 through
     * 2131165402 and 2131165405.
     */
    public static final int tooltip_corner_radius = 2131165400;

    public static final int tooltip_horizontal_padding = 2131165401;

    public static final int tooltip_margin = 2131165402;

    public static final int tooltip_precise_anchor_extra_offset;

    public static final int tooltip_precise_anchor_threshold;

    public static final int tooltip_vertical_padding = 2131165405;

    /**
     * These last two blank fields receive 2131165406 and 2131165407, the largest values in the
     * class.
     */
    public static final int tooltip_y_offset_non_touch;

    public static final int tooltip_y_offset_touch;

    static {
        // Runs once, when the class is first initialized, for example on the first read of any
        // blank field. None of these lines reads another field, so their order can change without
        // effect. Removing a line, or assigning a field twice, stops the class from compiling.
        abc_action_bar_stacked_max_height = 2131165194;
        abc_action_bar_stacked_tab_max_width = 2131165195;
        abc_cascading_menus_min_smallest_width = 2131165207;
        abc_config_prefDialogWidth = 2131165208;
        abc_dropdownitem_icon_width = 2131165226;
        abc_dropdownitem_text_padding_left = 2131165227;
        abc_search_view_preferred_height = 2131165239;
        abc_search_view_preferred_width = 2131165240;
        tooltip_precise_anchor_extra_offset = 2131165403;
        tooltip_precise_anchor_threshold = 2131165404;
        tooltip_y_offset_non_touch = 2131165406;
        tooltip_y_offset_touch = 2131165407;
    }
}
