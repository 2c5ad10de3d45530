/*
 * Maps drawable names to fixed int values for the rest of the program to look up by name. Every
 * field is public static final with a literal initializer, so each is a compile-time constant that
 * Java copies into any class that reads it. A changed value therefore reaches callers only once
 * those callers are compiled again. The class has no behaviour, no shared mutable state and no
 * call order to respect.
 */
package com.elrazo.common;

/**
 * Being final, with only a private constructor, keeps this a pure holder of static constants that
 * cannot be instantiated or subclassed.
 */
public final class R$drawable {
    /**
     * Names run in alphabetical order and values rise strictly down the list, so no two constants
     * share a value. That lets any of them serve as a case label in a switch without a
     * duplicate-label error. For example, this field's 2131230727 is below every other value in
     * the class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * This pair is one apart (2131230732, then 2131230733), but that comes only from their sort
     * order; the values alone do not join them as steps of one animation.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    /**
     * The next value (2131230821) comes nine after this one (2131230812), so the numbers are not
     * contiguous. Looping from the first value to the last would hit integers with no field here.
     */
    public static final int abc_vector_test = 2131230812;
    public static final int avd_hide_password = 2131230821;
    public static final int avd_show_password = 2131230822;
    /**
     * Another gap follows: 2131230823 here, then 2131230825 for the next name, so adding one to a
     * value does not always land on a declared constant.
     */
    public static final int bg_nothing = 2131230823;
    public static final int border = 2131230825;
    public static final int border_select = 2131230826;
    public static final int brvah_sample_footer_loading = 2131230827;
    public static final int brvah_sample_footer_loading_progress = 2131230828;
    public static final int btn_checkbox_checked_mtrl = 2131230829;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230830;
    public static final int btn_checkbox_unchecked_mtrl = 2131230831;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230832;
    public static final int btn_radio_off_mtrl = 2131230833;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230834;
    public static final int btn_radio_on_mtrl = 2131230835;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230836;
    public static final int business_linear_bg_shape = 2131230837;
    public static final int cb_selector = 2131230839;
    public static final int choose = 2131230840;
    public static final int circle = 2131230841;
    public static final int cursor_color = 2131230843;
    public static final int delete = 2131230844;
    public static final int design_bottom_navigation_item_background = 2131230845;
    public static final int design_fab_background = 2131230846;
    public static final int design_ic_visibility = 2131230847;
    public static final int design_ic_visibility_off = 2131230848;
    public static final int design_password_eye = 2131230849;
    public static final int design_snackbar_background = 2131230850;
    /**
     * The six names with this prefix hold the consecutive values 2131230853 to 2131230858. The
     * values before and after them (2131230850 and 2131230861) leave gaps of three on each side.
     */
    public static final int etop_back = 2131230853;
    public static final int etop_back_result = 2131230854;
    public static final int etop_flash_camera = 2131230855;
    public static final int etop_flash_off = 2131230856;
    public static final int etop_flash_on = 2131230857;
    public static final int etop_ok_btn = 2131230858;
    public static final int hide = 2131230861;
    public static final int ic_check_selector = 2131230862;
    public static final int ic_checked_false = 2131230863;
    public static final int ic_checked_true = 2131230864;
    public static final int ic_launcher = 2131230865;
    public static final int ic_launcher_background = 2131230866;
    public static final int ic_launcher_foreground = 2131230867;
    public static final int ic_loading_rotate = 2131230868;
    public static final int ic_mtrl_checked_circle = 2131230869;
    public static final int ic_mtrl_chip_checked_black = 2131230870;
    public static final int ic_mtrl_chip_checked_circle = 2131230871;
    public static final int ic_mtrl_chip_close_circle = 2131230872;
    public static final int ic_my_settleinfo = 2131230873;
    public static final int ic_pulltorefresh_arrow = 2131230874;
    public static final int ic_scan = 2131230875;
    public static final int ic_tip = 2131230876;
    public static final int jy_dialog_bg = 2131230881;
    public static final int jy_dialog_btn = 2131230882;
    public static final int jy_divider = 2131230883;
    /**
     * The six eyes frames are numbered 1 to 6 with no two-digit suffix, so here alphabetical order
     * matches the frame number. Frame k holds 2131230883 + k, for example frame 4 is 2131230887.
     */
    public static final int jy_eyes_1 = 2131230884;
    public static final int jy_eyes_2 = 2131230885;
    public static final int jy_eyes_3 = 2131230886;
    public static final int jy_eyes_4 = 2131230887;
    public static final int jy_eyes_5 = 2131230888;
    public static final int jy_eyes_6 = 2131230889;
    /**
     * Suffixes sort as text, not as numbers. After frame 1 (2131230890) come 10 (2131230891) and
     * 11 (2131230892), and only then 2 (2131230893). Adding an offset to frame 1 therefore does
     * not give frame n, so each frame has to be named directly.
     */
    public static final int jy_mouth_1 = 2131230890;
    public static final int jy_mouth_10 = 2131230891;
    public static final int jy_mouth_11 = 2131230892;
    public static final int jy_mouth_2 = 2131230893;
    public static final int jy_mouth_3 = 2131230894;
    public static final int jy_mouth_4 = 2131230895;
    public static final int jy_mouth_5 = 2131230896;
    public static final int jy_mouth_6 = 2131230897;
    public static final int jy_mouth_7 = 2131230898;
    public static final int jy_mouth_8 = 2131230899;
    public static final int jy_mouth_9 = 2131230900;
    /**
     * The nod frames follow the same text order: 1, 10, 11, 12, then 2 to 9. Frame 2 is
     * 2131230905, four above frame 1, not one.
     */
    public static final int jy_nod_1 = 2131230901;
    public static final int jy_nod_10 = 2131230902;
    public static final int jy_nod_11 = 2131230903;
    public static final int jy_nod_12 = 2131230904;
    public static final int jy_nod_2 = 2131230905;
    public static final int jy_nod_3 = 2131230906;
    public static final int jy_nod_4 = 2131230907;
    public static final int jy_nod_5 = 2131230908;
    public static final int jy_nod_6 = 2131230909;
    public static final int jy_nod_7 = 2131230910;
    public static final int jy_nod_8 = 2131230911;
    public static final int jy_nod_9 = 2131230912;
    /**
     * The shake frames are also in text order, for example frame 2 is 2131230916, three above
     * frame 1 (2131230913), because frames 10 and 11 sit between them.
     */
    public static final int jy_shake_1 = 2131230913;
    public static final int jy_shake_10 = 2131230914;
    public static final int jy_shake_11 = 2131230915;
    public static final int jy_shake_2 = 2131230916;
    public static final int jy_shake_3 = 2131230917;
    public static final int jy_shake_4 = 2131230918;
    public static final int jy_shake_5 = 2131230919;
    public static final int jy_shake_6 = 2131230920;
    public static final int jy_shake_7 = 2131230921;
    public static final int jy_shake_8 = 2131230922;
    public static final int jy_shake_9 = 2131230923;
    public static final int jy_tip_btn_selector = 2131230924;
    public static final int linear_bg_shap = 2131230926;
    public static final int liveness_eye = 2131230927;
    public static final int liveness_eye_open_closed = 2131230928;
    public static final int liveness_faceppinside = 2131230929;
    public static final int liveness_head = 2131230930;
    public static final int liveness_head_down = 2131230931;
    public static final int liveness_head_left = 2131230932;
    public static final int liveness_head_pitch = 2131230933;
    public static final int liveness_head_right = 2131230934;
    public static final int liveness_head_up = 2131230935;
    public static final int liveness_head_yaw = 2131230936;
    public static final int liveness_layout_bottom_tips = 2131230937;
    public static final int liveness_layout_camera_mask = 2131230938;
    public static final int liveness_layout_head_mask = 2131230939;
    public static final int liveness_left = 2131230940;
    public static final int liveness_mouth = 2131230941;
    public static final int liveness_mouth_open_closed = 2131230942;
    public static final int liveness_phoneimage = 2131230943;
    public static final int liveness_right = 2131230944;
    public static final int liveness_surfacemask = 2131230945;
    /**
     * The zero-padded suffixes keep text order and numeric order the same, so these twelve values
     * are consecutive. Frame n holds 2131230945 + n, for example loading_06 is 2131230946 + 5 =
     * 2131230951.
     */
    public static final int loading_01 = 2131230946;
    public static final int loading_02 = 2131230947;
    public static final int loading_03 = 2131230948;
    public static final int loading_04 = 2131230949;
    public static final int loading_05 = 2131230950;
    public static final int loading_06 = 2131230951;
    public static final int loading_07 = 2131230952;
    public static final int loading_08 = 2131230953;
    public static final int loading_09 = 2131230954;
    public static final int loading_10 = 2131230955;
    public static final int loading_11 = 2131230956;
    public static final int loading_12 = 2131230957;
    /**
     * The next name jumps from 2131230958 to 2131230960.
     */
    public static final int login_pass = 2131230958;
    public static final int material_ic_calendar_black_24dp = 2131230960;
    public static final int material_ic_clear_black_24dp = 2131230961;
    public static final int material_ic_edit_black_24dp = 2131230962;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230963;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131230964;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131230965;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131230966;
    public static final int mtrl_dialog_background = 2131230967;
    public static final int mtrl_dropdown_arrow = 2131230968;
    public static final int mtrl_ic_arrow_drop_down = 2131230969;
    public static final int mtrl_ic_arrow_drop_up = 2131230970;
    public static final int mtrl_ic_cancel = 2131230971;
    public static final int mtrl_ic_error = 2131230972;
    public static final int mtrl_popupmenu_background = 2131230973;
    public static final int mtrl_popupmenu_background_dark = 2131230974;
    public static final int mtrl_tabs_default_indicator = 2131230975;
    public static final int navigation_empty_icon = 2131230976;
    public static final int nohide = 2131230977;
    public static final int noselect = 2131230978;
    /**
     * The twelve names in this notification block hold consecutive values, 2131230979 through
     * 2131230990.
     */
    public static final int notification_action_background = 2131230979;
    public static final int notification_bg = 2131230980;
    public static final int notification_bg_low = 2131230981;
    public static final int notification_bg_low_normal = 2131230982;
    public static final int notification_bg_low_pressed = 2131230983;
    public static final int notification_bg_normal = 2131230984;
    public static final int notification_bg_normal_pressed = 2131230985;
    public static final int notification_icon_background = 2131230986;
    public static final int notification_template_icon_bg = 2131230987;
    public static final int notification_template_icon_low_bg = 2131230988;
    public static final int notification_tile_bg = 2131230989;
    public static final int notify_panel_notification_icon_bg = 2131230990;
    /**
     * This value (2131230992) follows a gap after 2131230990. The next two names take 2131230993
     * and 2131230994.
     */
    public static final int progress = 2131230992;
    public static final int progressbar = 2131230993;
    public static final int progressloading = 2131230994;
    public static final int red = 2131230995;
    public static final int saoyisao = 2131230996;
    /**
     * Gaps widen in this stretch. The values step 2131230996, 2131230998, 2131231001, 2131231003
     * and 2131231005, with skipped values between each.
     */
    public static final int select = 2131230998;
    public static final int selector_white = 2131231001;
    public static final int shape_load_bg = 2131231003;
    public static final int test_custom_background = 2131231005;
    public static final int tooltip_frame_dark = 2131231006;
    public static final int tooltip_frame_light = 2131231007;
    /**
     * The next name starts at 2131231013, four above this 2131231009.
     */
    public static final int tryagain = 2131231009;
    public static final int xsearch_loading = 2131231013;
    /**
     * At 2131231014 this is the highest value in the class. The span from 2131230727 up to here is
     * wider than the number of fields because of the gaps noted above.
     */
    public static final int xsearch_msg_pull_arrow_down = 2131231014;

    /**
     * Being private and the only constructor, it blocks instantiation from outside the class, and
     * the class itself never calls it.
     */
    private R$drawable() {
    }
}
