/*
 * Maps drawable names to integer resource IDs as compile-time constants, one public static final
 * int per name, so code can hand a name such as supads_ic_close to Android APIs that take a
 * drawable resource ID instead of a bare number. Nothing here runs: there are no methods and no
 * mutable or instance state, and callers only read the fields through the class name. Each field
 * is a constant expression, so javac copies its value into every class that reads it, and a
 * changed value reaches a caller only when that caller is recompiled.
 */
package com.dorderix.supads;

/**
 * Being final blocks subclassing. No constructor is declared, so Java supplies a default one, but
 * an instance would carry no data because every member is static.
 */
public final class R$drawable {
    /**
     * Each value follows the Android resource ID layout: the top byte is the package ID, the next
     * byte the resource type and the low 16 bits the entry, so 0x7f070006 splits into 0x7f, 0x07
     * and 0x0006. A value must match an entry in the resource table the app ships with, because
     * lookups such as Resources.getDrawable throw Resources.NotFoundException for an ID that table
     * does not hold.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    /**
     * Within the abc_ run the numbers mostly rise by one but skip some entries:
     * abc_btn_check_material is 0x7f070009 and the next field is 0x7f07000b, so no code may derive
     * one ID from its neighbour by adding one.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
    public static final int abc_btn_colored_material = 0x7f07000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
    public static final int abc_btn_radio_material = 0x7f07000f;
    /**
     * There is a second gap here: abc_btn_radio_material is 0x7f07000f and this field is
     * 0x7f070011. From here to abc_vector_test the run is unbroken, 75 names from 0x7f070011 to
     * 0x7f07005b.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
    public static final int abc_cab_background_internal_bg = 0x7f070015;
    public static final int abc_cab_background_top_material = 0x7f070016;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
    public static final int abc_control_background_material = 0x7f070018;
    public static final int abc_dialog_material_background = 0x7f070019;
    public static final int abc_edit_text_material = 0x7f07001a;
    /**
     * Each visual variant, such as a dark or light holo item or a 16dp, 36dp or 48dp star, has its
     * own constant. Switching between variants means passing a different ID, not adjusting one.
     */
    public static final int abc_ic_ab_back_material = 0x7f07001b;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
    public static final int abc_ic_clear_material = 0x7f07001d;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
    public static final int abc_ic_go_search_api_material = 0x7f07001f;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
    public static final int abc_ic_menu_overflow_material = 0x7f070022;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
    public static final int abc_ic_search_api_material = 0x7f070026;
    public static final int abc_ic_star_black_16dp = 0x7f070027;
    public static final int abc_ic_star_black_36dp = 0x7f070028;
    public static final int abc_ic_star_black_48dp = 0x7f070029;
    public static final int abc_ic_star_half_black_16dp = 0x7f07002a;
    public static final int abc_ic_star_half_black_36dp = 0x7f07002b;
    public static final int abc_ic_star_half_black_48dp = 0x7f07002c;
    public static final int abc_ic_voice_search_api_material = 0x7f07002d;
    public static final int abc_item_background_holo_dark = 0x7f07002e;
    public static final int abc_item_background_holo_light = 0x7f07002f;
    public static final int abc_list_divider_material = 0x7f070030;
    public static final int abc_list_divider_mtrl_alpha = 0x7f070031;
    public static final int abc_list_focused_holo = 0x7f070032;
    public static final int abc_list_longpressed_holo = 0x7f070033;
    public static final int abc_list_pressed_holo_dark = 0x7f070034;
    public static final int abc_list_pressed_holo_light = 0x7f070035;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070039;
    public static final int abc_list_selector_holo_dark = 0x7f07003a;
    public static final int abc_list_selector_holo_light = 0x7f07003b;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;
    public static final int abc_popup_background_mtrl_mult = 0x7f07003d;
    public static final int abc_ratingbar_indicator_material = 0x7f07003e;
    public static final int abc_ratingbar_material = 0x7f07003f;
    public static final int abc_ratingbar_small_material = 0x7f070040;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;
    public static final int abc_seekbar_thumb_material = 0x7f070046;
    public static final int abc_seekbar_tick_mark_material = 0x7f070047;
    public static final int abc_seekbar_track_material = 0x7f070048;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;
    public static final int abc_spinner_textfield_background_material = 0x7f07004a;
    public static final int abc_switch_thumb_material = 0x7f07004b;
    public static final int abc_switch_track_mtrl_alpha = 0x7f07004c;
    public static final int abc_tab_indicator_material = 0x7f07004d;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;
    public static final int abc_text_cursor_material = 0x7f07004f;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070050;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f070051;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070053;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070054;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f070055;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;
    public static final int abc_textfield_search_material = 0x7f07005a;
    /**
     * abc_vector_test closes the abc_ block at 0x7f07005b. That block spans 0x7f070006 to
     * 0x7f07005b with the two gaps noted above.
     */
    public static final int abc_vector_test = 0x7f07005b;
    /**
     * Fields are sorted by name, not by value. bg_round_blue jumps from the abc_ block's
     * 0x7f07005b to 0x7f070222, so a search over these values must not assume they ascend.
     */
    public static final int bg_round_blue = 0x7f070222;
    public static final int bg_round_white = 0x7f070223;
    /**
     * The two gdt_ fields take 0x7f0702a1 and 0x7f0702a2, between the end of the ttdownloader_ run
     * at 0x7f0702a0 and tt_ad_logo at 0x7f0702a3.
     */
    public static final int gdt_ic_express_pause = 0x7f0702a1;
    public static final int gdt_ic_express_play = 0x7f0702a2;
    /**
     * ic_launcher_background and ic_launcher_foreground hold 0x7f060059 and 0x7f06005a, the
     * smallest values in the class and below every 0x7f07 value around them. A minimum-to-maximum
     * bound taken over the other fields would leave these two out.
     */
    public static final int ic_launcher_background = 0x7f060059;
    public static final int ic_launcher_foreground = 0x7f06005a;
    /**
     * live_loading_anim and live_loading_background take 0x7f070220 and 0x7f070221, directly
     * before bg_round_blue's 0x7f070222 despite sitting apart in name order.
     */
    public static final int live_loading_anim = 0x7f070220;
    public static final int live_loading_background = 0x7f070221;
    /**
     * The notification_ and notify_ fields form one unbroken run of twelve values, 0x7f0700fe
     * through 0x7f070109. The run crosses from 0x7f0700ff to 0x7f070100, so code that keeps only
     * the low byte of an ID would see these values wrap.
     */
    public static final int notification_action_background = 0x7f0700fe;
    public static final int notification_bg = 0x7f0700ff;
    public static final int notification_bg_low = 0x7f070100;
    public static final int notification_bg_low_normal = 0x7f070101;
    public static final int notification_bg_low_pressed = 0x7f070102;
    public static final int notification_bg_normal = 0x7f070103;
    public static final int notification_bg_normal_pressed = 0x7f070104;
    public static final int notification_icon_background = 0x7f070105;
    public static final int notification_template_icon_bg = 0x7f070106;
    public static final int notification_template_icon_low_bg = 0x7f070107;
    public static final int notification_tile_bg = 0x7f070108;
    public static final int notify_panel_notification_icon_bg = 0x7f070109;
    /**
     * Every supads_ field except supads_ic_exchange_1 to _4 lies in 0x7f070224 through 0x7f07026b.
     * That range has no gaps: 25 names up to supads_ic_del_account at 0x7f07023c, then 47 more
     * from supads_ic_feedback at 0x7f07023d.
     */
    public static final int supads_check_agree_pp_ua_selector = 0x7f070224;
    /**
     * supads_comment_header and its seven suffixed forms, bird, dots, niuniu, noya, rain, show and
     * snowy, match name for name the supads_round_button_5star set below. Adding a suffix to one
     * set without the other leaves no matching constant for that suffix.
     */
    public static final int supads_comment_header = 0x7f070225;
    public static final int supads_comment_header_bird = 0x7f070226;
    public static final int supads_comment_header_dots = 0x7f070227;
    public static final int supads_comment_header_niuniu = 0x7f070228;
    public static final int supads_comment_header_noya = 0x7f070229;
    public static final int supads_comment_header_rain = 0x7f07022a;
    public static final int supads_comment_header_show = 0x7f07022b;
    public static final int supads_comment_header_snowy = 0x7f07022c;
    public static final int supads_edittext_bottom_line = 0x7f07022d;
    public static final int supads_enjoy_vip_open = 0x7f07022e;
    public static final int supads_ic_about = 0x7f07022f;
    public static final int supads_ic_adscore = 0x7f070230;
    public static final int supads_ic_backward = 0x7f070231;
    public static final int supads_ic_check_circle = 0x7f070232;
    /**
     * The checked and unchecked circles are two separate IDs. supads_check_agree_pp_ua_selector
     * and supads_radio_vip_selector are separate constants of their own, not derived from these.
     */
    public static final int supads_ic_check_circle_blue_checked = 0x7f070233;
    public static final int supads_ic_check_circle_blue_unchecked = 0x7f070234;
    public static final int supads_ic_check_circle_green = 0x7f070235;
    public static final int supads_ic_close = 0x7f070236;
    public static final int supads_ic_close_circle = 0x7f070237;
    public static final int supads_ic_comment = 0x7f070238;
    public static final int supads_ic_crown = 0x7f070239;
    public static final int supads_ic_crown_black_16 = 0x7f07023a;
    public static final int supads_ic_crown_gold_16 = 0x7f07023b;
    public static final int supads_ic_del_account = 0x7f07023c;
    /**
     * supads_ic_exchange_1 to _4 take 0x7f07030b to 0x7f07030e, outside the supads_ span and above
     * every tt_ value. They sit between supads_ic_del_account at 0x7f07023c and supads_ic_feedback
     * at 0x7f07023d in name order only, so a range check on 0x7f070224 through 0x7f07026b misses
     * these four.
     */
    public static final int supads_ic_exchange_1 = 0x7f07030b;
    public static final int supads_ic_exchange_2 = 0x7f07030c;
    public static final int supads_ic_exchange_3 = 0x7f07030d;
    public static final int supads_ic_exchange_4 = 0x7f07030e;
    public static final int supads_ic_feedback = 0x7f07023d;
    public static final int supads_ic_permission = 0x7f07023e;
    public static final int supads_ic_personalize = 0x7f07023f;
    public static final int supads_ic_pp = 0x7f070240;
    public static final int supads_ic_sdk_collect = 0x7f070241;
    public static final int supads_ic_ua = 0x7f070242;
    public static final int supads_ic_user = 0x7f070243;
    public static final int supads_ic_user_collect = 0x7f070244;
    public static final int supads_ic_vertical_block = 0x7f070245;
    public static final int supads_ic_wxpay = 0x7f070246;
    public static final int supads_image_account_avatar = 0x7f070247;
    public static final int supads_image_account_fit_avatar = 0x7f070248;
    public static final int supads_image_account_header = 0x7f070249;
    public static final int supads_image_account_header2 = 0x7f07024a;
    public static final int supads_image_vip_right_items = 0x7f07024b;
    public static final int supads_pic_vipicon = 0x7f07024c;
    public static final int supads_radio_vip_selector = 0x7f07024d;
    /**
     * Each suffixed 5star button has its own ID in the unbroken run 0x7f07024e to 0x7f070255. The
     * bare supads_round_button_5star comes first at 0x7f07024e.
     */
    public static final int supads_round_button_5star = 0x7f07024e;
    public static final int supads_round_button_5star_bird = 0x7f07024f;
    public static final int supads_round_button_5star_dots = 0x7f070250;
    public static final int supads_round_button_5star_niuniu = 0x7f070251;
    public static final int supads_round_button_5star_noya = 0x7f070252;
    public static final int supads_round_button_5star_rain = 0x7f070253;
    public static final int supads_round_button_5star_show = 0x7f070254;
    public static final int supads_round_button_5star_snowy = 0x7f070255;
    public static final int supads_round_button_adscore = 0x7f070256;
    public static final int supads_round_button_agree = 0x7f070257;
    public static final int supads_round_button_commit = 0x7f070258;
    public static final int supads_round_button_disagree = 0x7f070259;
    public static final int supads_round_button_pay = 0x7f07025a;
    public static final int supads_round_button_prime = 0x7f07025b;
    public static final int supads_round_button_white = 0x7f07025c;
    public static final int supads_round_colors = 0x7f07025d;
    public static final int supads_round_dialog_adscore = 0x7f07025e;
    public static final int supads_round_dialog_adscore_item = 0x7f07025f;
    public static final int supads_round_dialog_comment = 0x7f070260;
    public static final int supads_round_dialog_exit = 0x7f070261;
    public static final int supads_round_dialog_login = 0x7f070262;
    public static final int supads_round_gray5 = 0x7f070263;
    public static final int supads_round_gray_10 = 0x7f070264;
    public static final int supads_round_logout = 0x7f070265;
    public static final int supads_round_orange = 0x7f070266;
    public static final int supads_round_transparent = 0x7f070267;
    public static final int supads_round_transparent_20 = 0x7f070268;
    public static final int supads_round_yellow_10 = 0x7f070269;
    public static final int supads_round_yellow_20 = 0x7f07026a;
    public static final int supads_vip_header = 0x7f07026b;
    /**
     * tooltip_frame_dark and tooltip_frame_light take 0x7f070121 and 0x7f070122, well apart from
     * the notification_ run that precedes them by name.
     */
    public static final int tooltip_frame_dark = 0x7f070121;
    public static final int tooltip_frame_light = 0x7f070122;
    /**
     * tt_ values come from two interleaved runs, one beginning at 0x7f07026c and one at
     * 0x7f0702a3. This field opens the lower run and tt_ad_logo on the next line opens the upper
     * one.
     */
    public static final int tt_ad_download_progress_bar_horizontal = 0x7f07026c;
    public static final int tt_ad_logo = 0x7f0702a3;
    public static final int tt_ad_logo_backup = 0x7f0702a4;
    public static final int tt_ad_logo_new = 0x7f0702a5;
    public static final int tt_ad_logo_small = 0x7f0702a6;
    /**
     * tt_ad_skip_btn_bg drops back to 0x7f07026d, directly after
     * tt_ad_download_progress_bar_horizontal's 0x7f07026c, following tt_ad_logo_small at
     * 0x7f0702a6. This shows that the name order and the value order of tt_ fields diverge.
     */
    public static final int tt_ad_skip_btn_bg = 0x7f07026d;
    public static final int tt_adapter_baidu_logo = 0x7f0702a7;
    public static final int tt_adapter_gdt_logo = 0x7f0702a8;
    public static final int tt_adapter_ks_logo = 0x7f0702a9;
    public static final int tt_adl_action_bg = 0x7f07026e;
    public static final int tt_adl_action_new_bg = 0x7f07026f;
    public static final int tt_adl_download_progress_bar_horizontal = 0x7f070270;
    public static final int tt_adl_download_progress_bar_horizontal_new = 0x7f070271;
    public static final int tt_adl_install_action_bg = 0x7f070272;
    public static final int tt_app_detail_back_btn = 0x7f0702aa;
    public static final int tt_app_detail_black = 0x7f0702ab;
    public static final int tt_app_detail_info = 0x7f0702ac;
    public static final int tt_appdownloader_action_bg = 0x7f070273;
    public static final int tt_appdownloader_action_new_bg = 0x7f070274;
    public static final int tt_appdownloader_ad_detail_download_progress = 0x7f070275;
    public static final int tt_appdownloader_detail_download_success_bg = 0x7f070276;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f070277;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f070278;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f070279;
    /**
     * The four arrow directions are consecutive values, 0x7f0702ad through 0x7f0702b0, in name
     * order down, left, right, up. That is alphabetical order, not the order of any direction
     * scheme.
     */
    public static final int tt_arrow_down = 0x7f0702ad;
    public static final int tt_arrow_left = 0x7f0702ae;
    public static final int tt_arrow_right = 0x7f0702af;
    public static final int tt_arrow_up = 0x7f0702b0;
    public static final int tt_back_video = 0x7f0702b1;
    public static final int tt_blue_hand = 0x7f0702b2;
    public static final int tt_browser_progress_style = 0x7f07027a;
    public static final int tt_close_btn = 0x7f0702b3;
    public static final int tt_close_move_details_normal = 0x7f0702b4;
    public static final int tt_copy_privacy_url_btn = 0x7f0702b5;
    public static final int tt_coupon_bg = 0x7f0702b6;
    public static final int tt_dislike_icon = 0x7f0702b7;
    public static final int tt_dislike_icon2 = 0x7f0702b8;
    public static final int tt_dislike_icon_inter_night = 0x7f0702b9;
    public static final int tt_dislike_icon_night = 0x7f0702ba;
    public static final int tt_download_btn_bg = 0x7f0702bb;
    public static final int tt_download_dialog_btn_bg = 0x7f0702bc;
    public static final int tt_ecomm_page_backup_img = 0x7f0702bd;
    public static final int tt_ecomm_page_btn_bg = 0x7f0702be;
    public static final int tt_ecomm_page_line = 0x7f0702bf;
    public static final int tt_enlarge_video = 0x7f0702c0;
    public static final int tt_forward_video = 0x7f0702c1;
    public static final int tt_ic_back_light = 0x7f07027b;
    public static final int tt_ic_top_again_bg = 0x7f07027c;
    public static final int tt_ic_top_arrow_right = 0x7f07027d;
    public static final int tt_icon_live_video = 0x7f0702c2;
    public static final int tt_im_fs_handle = 0x7f0702c3;
    public static final int tt_im_fs_tip = 0x7f0702c4;
    public static final int tt_live_ad_loading_btn_status = 0x7f0702c5;
    public static final int tt_live_ad_status_icon = 0x7f0702c6;
    public static final int tt_live_avatar_bg = 0x7f0702c7;
    public static final int tt_live_feed_status_icon = 0x7f0702c8;
    public static final int tt_live_icon_red = 0x7f0702c9;
    public static final int tt_live_loading = 0x7f0702ca;
    public static final int tt_live_video_loading_progress = 0x7f07027e;
    public static final int tt_lu_backup_img = 0x7f0702cb;
    /**
     * tt_mute, tt_unmute, tt_splash_mute, tt_splash_unmute and the tt_reward_full_ mute pair are
     * six separate IDs. A view toggling sound state has to be given the pair that belongs to it.
     */
    public static final int tt_mute = 0x7f0702cc;
    public static final int tt_new_pause_video = 0x7f0702cd;
    public static final int tt_new_play_video = 0x7f0702ce;
    public static final int tt_normalscreen_loading = 0x7f0702cf;
    public static final int tt_open_app_detail_download_btn_bg = 0x7f0702d0;
    public static final int tt_open_app_detail_list_item = 0x7f0702d1;
    public static final int tt_play_movebar_textpage = 0x7f07027f;
    public static final int tt_playable_btn_bk = 0x7f070280;
    public static final int tt_playable_game_icon = 0x7f0702d2;
    public static final int tt_ratingbar_empty_star2 = 0x7f0702d3;
    public static final int tt_ratingbar_full_star2 = 0x7f0702d4;
    public static final int tt_refreshing_video_textpage = 0x7f070281;
    public static final int tt_refreshing_video_textpage_normal = 0x7f0702d5;
    public static final int tt_refreshing_video_textpage_pressed = 0x7f0702d6;
    public static final int tt_retain_gift = 0x7f0702d7;
    public static final int tt_reward_again_gift = 0x7f0702d8;
    public static final int tt_reward_auth_gold_icon = 0x7f070282;
    public static final int tt_reward_box_time_bg = 0x7f0702d9;
    public static final int tt_reward_browse_multi_icon = 0x7f0702da;
    public static final int tt_reward_chest_box = 0x7f0702db;
    public static final int tt_reward_chest_btn_bg = 0x7f070283;
    public static final int tt_reward_chest_gift2 = 0x7f0702dc;
    public static final int tt_reward_chest_gift_open2 = 0x7f0702dd;
    public static final int tt_reward_chest_tip = 0x7f070284;
    public static final int tt_reward_coin = 0x7f0702de;
    public static final int tt_reward_dislike_icon = 0x7f0702df;
    public static final int tt_reward_full_feedback = 0x7f0702e0;
    public static final int tt_reward_full_mute = 0x7f0702e1;
    public static final int tt_reward_full_unmute = 0x7f0702e2;
    public static final int tt_right_arrow = 0x7f0702e3;
    public static final int tt_saas_close = 0x7f0702e4;
    public static final int tt_shadow_fullscreen_top = 0x7f0702e5;
    public static final int tt_shop_page_red_bag = 0x7f0702e6;
    public static final int tt_shop_page_return = 0x7f0702e7;
    public static final int tt_shrink_fullscreen = 0x7f0702e8;
    public static final int tt_shrink_video = 0x7f0702e9;
    /**
     * tt_skip_btn at 0x7f0702ea belongs to the upper tt_ run. tt_ad_skip_btn_bg, which shares the
     * skip wording, is 0x7f07026d in the lower run.
     */
    public static final int tt_skip_btn = 0x7f0702ea;
    public static final int tt_splash_ad_backup_bg = 0x7f070285;
    public static final int tt_splash_ad_backup_btn_bg = 0x7f070286;
    public static final int tt_splash_arrow = 0x7f070287;
    public static final int tt_splash_card_btn_bg = 0x7f070288;
    public static final int tt_splash_card_close = 0x7f070289;
    public static final int tt_splash_card_feedback_bg = 0x7f07028a;
    public static final int tt_splash_card_shake = 0x7f07028b;
    public static final int tt_splash_click_bar_go = 0x7f0702eb;
    public static final int tt_splash_hand = 0x7f0702ec;
    public static final int tt_splash_hand2 = 0x7f0702ed;
    public static final int tt_splash_hand3 = 0x7f0702ee;
    public static final int tt_splash_mute = 0x7f0702ef;
    public static final int tt_splash_rock = 0x7f0702f0;
    public static final int tt_splash_shake_hand = 0x7f0702f1;
    public static final int tt_splash_slide_right_bg = 0x7f0702f2;
    public static final int tt_splash_slide_right_circle = 0x7f0702f3;
    public static final int tt_splash_slide_up_10 = 0x7f0702f4;
    public static final int tt_splash_slide_up_arrow = 0x7f0702f5;
    public static final int tt_splash_slide_up_bg = 0x7f0702f6;
    public static final int tt_splash_slide_up_circle = 0x7f0702f7;
    public static final int tt_splash_slide_up_finger = 0x7f0702f8;
    public static final int tt_splash_twist = 0x7f0702f9;
    public static final int tt_splash_unlock_btn_bg = 0x7f0702fa;
    public static final int tt_splash_unlock_icon_empty = 0x7f0702fb;
    public static final int tt_splash_unlock_image_arrow = 0x7f0702fc;
    public static final int tt_splash_unlock_image_go = 0x7f0702fd;
    public static final int tt_splash_unmute = 0x7f0702fe;
    public static final int tt_star = 0x7f0702ff;
    public static final int tt_star_empty_bg = 0x7f070300;
    public static final int tt_star_full_bg = 0x7f070301;
    public static final int tt_star_thick = 0x7f070302;
    /**
     * tt_stop_movebar_textpage at 0x7f07028c and tt_play_movebar_textpage at 0x7f07027f are both
     * in the lower run but are not adjacent.
     */
    public static final int tt_stop_movebar_textpage = 0x7f07028c;
    public static final int tt_suggestion_logo = 0x7f070303;
    public static final int tt_tooltip_people = 0x7f070304;
    public static final int tt_ugen_back = 0x7f07028d;
    public static final int tt_ugen_close = 0x7f07028e;
    public static final int tt_ugen_logo = 0x7f07028f;
    public static final int tt_ugen_muted = 0x7f070290;
    public static final int tt_ugen_rating_star = 0x7f070291;
    public static final int tt_ugen_unmuted = 0x7f070292;
    public static final int tt_unmute = 0x7f070305;
    public static final int tt_user = 0x7f070306;
    public static final int tt_video_close_drawable = 0x7f070307;
    public static final int tt_video_loading_progress_bar = 0x7f070293;
    public static final int tt_white_hand = 0x7f070308;
    public static final int tt_white_righterbackicon_titlebar = 0x7f070309;
    public static final int tt_white_slide_up = 0x7f07030a;
    /**
     * tt_wriggle_union_white at 0x7f070295 is the last value of the lower tt_ run. The next value,
     * 0x7f070296, belongs to ttdownloader_bg_appinfo_btn.
     */
    public static final int tt_wriggle_union = 0x7f070294;
    public static final int tt_wriggle_union_white = 0x7f070295;
    /**
     * The ttdownloader_ fields form one unbroken run of eleven values, 0x7f070296 through
     * 0x7f0702a0. It ends directly before the gdt_ pair at 0x7f0702a1.
     */
    public static final int ttdownloader_bg_appinfo_btn = 0x7f070296;
    public static final int ttdownloader_bg_appinfo_dialog = 0x7f070297;
    public static final int ttdownloader_bg_button_blue_corner = 0x7f070298;
    public static final int ttdownloader_bg_kllk_btn1 = 0x7f070299;
    public static final int ttdownloader_bg_kllk_btn2 = 0x7f07029a;
    public static final int ttdownloader_bg_transparent = 0x7f07029b;
    public static final int ttdownloader_bg_white_corner = 0x7f07029c;
    public static final int ttdownloader_dash_line = 0x7f07029d;
    public static final int ttdownloader_icon_back_arrow = 0x7f07029e;
    public static final int ttdownloader_icon_download = 0x7f07029f;
    /**
     * ttdownloader_icon_yes at 0x7f0702a0 is the last field. The class's largest value is not here
     * but supads_ic_exchange_4 at 0x7f07030e.
     */
    public static final int ttdownloader_icon_yes = 0x7f0702a0;
}
