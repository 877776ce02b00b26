/*
 * Gives each drawable resource a fixed int identifier, so Java code can pass a named constant such
 * as tt_close_btn wherever an Android API expects a drawable id, for example
 * ImageView.setImageResource. The class has only public static final int fields with constant
 * initializers: no state, no methods and no call order. Because each field is a compile-time
 * constant, javac copies its value into every class that reads it. A changed value here reaches
 * those classes only after they are recompiled too.
 */
package com.bytedance.gromore;

/**
 * Final, and it declares only static constants, so it is read through its fields and nothing can
 * subclass it. Every constant is a compile-time int, so each can also serve as a case label in a
 * switch statement, and no two fields share a value that would clash there.
 */
public final class R$drawable {
   /**
    * Values rise in the same order as the names, from 2131230727 here to 2131231169 on the last
    * field. That is a span of 442 for 249 constants, so the ids are not dense. Code must never
    * derive one drawable's id by adding an offset to another's; always use the named field.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
   public static final int abc_action_bar_item_background_material = 2131230728;
   public static final int abc_btn_borderless_material = 2131230729;
   public static final int abc_btn_check_material = 2131230730;
   /**
    * This value follows 2131230730 with 2131230731 skipped, and no field in this class holds
    * 2131230731. A loop stepping upward by one from the first id would therefore reach numbers
    * that have no name here.
    */
   public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
   public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
   public static final int abc_btn_colored_material = 2131230734;
   public static final int abc_btn_default_mtrl_shape = 2131230735;
   public static final int abc_btn_radio_material = 2131230736;
   /**
    * Same pattern as above: 2131230736 is followed by 2131230738. The radio pair and the check
    * pair both have a gap of one before their _000 entry.
    */
   public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
   public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
   /**
    * The name suffixes jump from 00001 to 00012, but the ids go from 2131230740 to 2131230741, one
    * apart. A numeric suffix in a name says nothing about the id, so frames must be picked by
    * field, not by building an id from the suffix.
    */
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
   public static final int abc_ic_voice_search_api_material = 2131230760;
   public static final int abc_item_background_holo_dark = 2131230761;
   public static final int abc_item_background_holo_light = 2131230762;
   public static final int abc_list_divider_material = 2131230763;
   public static final int abc_list_divider_mtrl_alpha = 2131230764;
   public static final int abc_list_focused_holo = 2131230765;
   public static final int abc_list_longpressed_holo = 2131230766;
   public static final int abc_list_pressed_holo_dark = 2131230767;
   public static final int abc_list_pressed_holo_light = 2131230768;
   public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
   public static final int abc_list_selector_background_transition_holo_light = 2131230770;
   public static final int abc_list_selector_disabled_holo_dark = 2131230771;
   public static final int abc_list_selector_disabled_holo_light = 2131230772;
   public static final int abc_list_selector_holo_dark = 2131230773;
   public static final int abc_list_selector_holo_light = 2131230774;
   public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
   public static final int abc_popup_background_mtrl_mult = 2131230776;
   public static final int abc_ratingbar_indicator_material = 2131230777;
   public static final int abc_ratingbar_material = 2131230778;
   public static final int abc_ratingbar_small_material = 2131230779;
   public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
   /**
    * The suffixes _000 and _005 again differ by five, while the ids 2131230781 and 2131230782
    * differ by one.
    */
   public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
   public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
   public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
   public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
   public static final int abc_seekbar_thumb_material = 2131230785;
   public static final int abc_seekbar_tick_mark_material = 2131230786;
   public static final int abc_seekbar_track_material = 2131230787;
   public static final int abc_spinner_mtrl_am_alpha = 2131230788;
   public static final int abc_spinner_textfield_background_material = 2131230789;
   /**
    * After 2131230789 the next value is 2131230792, so two ids are skipped between the spinner
    * background and this switch thumb.
    */
   public static final int abc_switch_thumb_material = 2131230792;
   public static final int abc_switch_track_mtrl_alpha = 2131230793;
   public static final int abc_tab_indicator_material = 2131230794;
   public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
   public static final int abc_text_cursor_material = 2131230796;
   /**
    * After 2131230796 the next value is 2131230800, so three ids (2131230797 to 2131230799) belong
    * to no field in this class.
    */
   public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
   public static final int abc_textfield_default_mtrl_alpha = 2131230801;
   public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
   public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
   public static final int abc_textfield_search_material = 2131230804;
   public static final int abc_vector_test = 2131230805;
   /**
    * From 2131230805 to 2131230814 is a step of nine, leaving eight ids unnamed before this pair.
    * The two round backgrounds themselves are adjacent, 2131230814 and 2131230815.
    */
   public static final int bg_round_blue = 2131230814;
   public static final int bg_round_white = 2131230815;
   /**
    * The jump from 2131230815 to 2131230896 is the widest so far, 81, so 80 ids lie between these
    * launcher drawables and the previous field.
    */
   public static final int ic_launcher_background = 2131230896;
   public static final int ic_launcher_foreground = 2131230897;
   /**
    * These two loading drawables are adjacent, 2131230919 and 2131230920, after a step of 22 from
    * ic_launcher_foreground.
    */
   public static final int live_loading_anim = 2131230919;
   public static final int live_loading_background = 2131230920;
   /**
    * Twelve fields from here through notify_panel_notification_icon_bg run 2131230943 to
    * 2131230954 with no gap. That range holds exactly 12 values, so each id is one above the
    * previous.
    */
   public static final int notification_action_background = 2131230943;
   public static final int notification_bg = 2131230944;
   public static final int notification_bg_low = 2131230945;
   public static final int notification_bg_low_normal = 2131230946;
   public static final int notification_bg_low_pressed = 2131230947;
   public static final int notification_bg_normal = 2131230948;
   public static final int notification_bg_normal_pressed = 2131230949;
   public static final int notification_icon_background = 2131230950;
   public static final int notification_template_icon_bg = 2131230951;
   public static final int notification_template_icon_low_bg = 2131230952;
   public static final int notification_tile_bg = 2131230953;
   public static final int notify_panel_notification_icon_bg = 2131230954;
   /**
    * The step from 2131230954 to 2131231011 is 57, leaving 56 ids unnamed before the two tooltip
    * frames, which sit at 2131231011 and 2131231012.
    */
   public static final int tooltip_frame_dark = 2131231011;
   public static final int tooltip_frame_light = 2131231012;
   /**
    * From here to the last field the run is unbroken: 157 fields cover 2131231013 to 2131231169,
    * which is exactly 157 values. Within this block a field's id equals 2131231013 plus its
    * position counted from zero. Inserting or reordering a field here would still not change the
    * compiled values of the existing fields, since each value is written out literally.
    */
   public static final int tt_ad_download_progress_bar_horizontal = 2131231013;
   public static final int tt_ad_logo = 2131231014;
   public static final int tt_ad_logo_backup = 2131231015;
   public static final int tt_ad_logo_new = 2131231016;
   public static final int tt_ad_logo_small = 2131231017;
   public static final int tt_ad_skip_btn_bg = 2131231018;
   /**
    * The three adjacent logo ids are 2131231019, 2131231020 and 2131231021. Code choosing among
    * them should switch on the named constants so the choice keeps working if the values are
    * regenerated.
    */
   public static final int tt_adapter_baidu_logo = 2131231019;
   public static final int tt_adapter_gdt_logo = 2131231020;
   public static final int tt_adapter_ks_logo = 2131231021;
   public static final int tt_adl_action_bg = 2131231022;
   public static final int tt_adl_action_new_bg = 2131231023;
   public static final int tt_adl_download_progress_bar_horizontal = 2131231024;
   public static final int tt_adl_download_progress_bar_horizontal_new = 2131231025;
   public static final int tt_adl_install_action_bg = 2131231026;
   public static final int tt_app_detail_back_btn = 2131231027;
   public static final int tt_app_detail_black = 2131231028;
   public static final int tt_app_detail_info = 2131231029;
   public static final int tt_appdownloader_action_bg = 2131231030;
   public static final int tt_appdownloader_action_new_bg = 2131231031;
   public static final int tt_appdownloader_ad_detail_download_progress = 2131231032;
   public static final int tt_appdownloader_detail_download_success_bg = 2131231033;
   public static final int tt_appdownloader_download_progress_bar_horizontal = 2131231034;
   public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131231035;
   public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131231036;
   public static final int tt_arrow_down = 2131231037;
   public static final int tt_arrow_left = 2131231038;
   public static final int tt_arrow_right = 2131231039;
   public static final int tt_arrow_up = 2131231040;
   public static final int tt_back_video = 2131231041;
   public static final int tt_blue_hand = 2131231042;
   public static final int tt_browser_progress_style = 2131231043;
   public static final int tt_close_btn = 2131231044;
   public static final int tt_close_move_details_normal = 2131231045;
   public static final int tt_copy_privacy_url_btn = 2131231046;
   public static final int tt_coupon_bg = 2131231047;
   public static final int tt_dislike_icon = 2131231048;
   public static final int tt_dislike_icon2 = 2131231049;
   public static final int tt_dislike_icon_inter_night = 2131231050;
   public static final int tt_dislike_icon_night = 2131231051;
   public static final int tt_download_btn_bg = 2131231052;
   public static final int tt_download_dialog_btn_bg = 2131231053;
   public static final int tt_ecomm_page_backup_img = 2131231054;
   public static final int tt_ecomm_page_btn_bg = 2131231055;
   public static final int tt_ecomm_page_line = 2131231056;
   public static final int tt_enlarge_video = 2131231057;
   public static final int tt_forward_video = 2131231058;
   public static final int tt_ic_back_light = 2131231059;
   public static final int tt_ic_top_again_bg = 2131231060;
   public static final int tt_ic_top_arrow_right = 2131231061;
   public static final int tt_icon_live_video = 2131231062;
   public static final int tt_im_fs_handle = 2131231063;
   public static final int tt_im_fs_tip = 2131231064;
   public static final int tt_live_ad_loading_btn_status = 2131231065;
   public static final int tt_live_ad_status_icon = 2131231066;
   public static final int tt_live_avatar_bg = 2131231067;
   public static final int tt_live_feed_status_icon = 2131231068;
   public static final int tt_live_icon_red = 2131231069;
   public static final int tt_live_loading = 2131231070;
   public static final int tt_live_video_loading_progress = 2131231071;
   /**
    * Worked position check for the unbroken block: this field sits 59 places after
    * tt_ad_download_progress_bar_horizontal, and 2131231013 + 59 = 2131231072, its value.
    */
   public static final int tt_lu_backup_img = 2131231072;
   public static final int tt_mute = 2131231073;
   public static final int tt_new_pause_video = 2131231074;
   public static final int tt_new_play_video = 2131231075;
   public static final int tt_normalscreen_loading = 2131231076;
   public static final int tt_open_app_detail_download_btn_bg = 2131231077;
   public static final int tt_open_app_detail_list_item = 2131231078;
   public static final int tt_play_movebar_textpage = 2131231079;
   public static final int tt_playable_btn_bk = 2131231080;
   public static final int tt_playable_game_icon = 2131231081;
   public static final int tt_ratingbar_empty_star2 = 2131231082;
   public static final int tt_ratingbar_full_star2 = 2131231083;
   public static final int tt_refreshing_video_textpage = 2131231084;
   public static final int tt_refreshing_video_textpage_normal = 2131231085;
   public static final int tt_refreshing_video_textpage_pressed = 2131231086;
   public static final int tt_retain_gift = 2131231087;
   public static final int tt_reward_again_gift = 2131231088;
   public static final int tt_reward_auth_gold_icon = 2131231089;
   public static final int tt_reward_box_time_bg = 2131231090;
   public static final int tt_reward_browse_multi_icon = 2131231091;
   public static final int tt_reward_chest_box = 2131231092;
   public static final int tt_reward_chest_btn_bg = 2131231093;
   public static final int tt_reward_chest_gift2 = 2131231094;
   public static final int tt_reward_chest_gift_open2 = 2131231095;
   public static final int tt_reward_chest_tip = 2131231096;
   public static final int tt_reward_coin = 2131231097;
   public static final int tt_reward_dislike_icon = 2131231098;
   public static final int tt_reward_full_feedback = 2131231099;
   public static final int tt_reward_full_mute = 2131231100;
   public static final int tt_reward_full_unmute = 2131231101;
   /**
    * Another check: tt_right_arrow is 89 places into the block, and 2131231013 + 89 = 2131231102.
    */
   public static final int tt_right_arrow = 2131231102;
   public static final int tt_saas_close = 2131231103;
   public static final int tt_shadow_fullscreen_top = 2131231104;
   public static final int tt_shop_page_red_bag = 2131231105;
   public static final int tt_shop_page_return = 2131231106;
   public static final int tt_shrink_fullscreen = 2131231107;
   public static final int tt_shrink_video = 2131231108;
   public static final int tt_skip_btn = 2131231109;
   public static final int tt_splash_ad_backup_bg = 2131231110;
   public static final int tt_splash_ad_backup_btn_bg = 2131231111;
   public static final int tt_splash_arrow = 2131231112;
   public static final int tt_splash_card_btn_bg = 2131231113;
   public static final int tt_splash_card_close = 2131231114;
   public static final int tt_splash_card_feedback_bg = 2131231115;
   public static final int tt_splash_card_shake = 2131231116;
   public static final int tt_splash_click_bar_go = 2131231117;
   public static final int tt_splash_hand = 2131231118;
   public static final int tt_splash_hand2 = 2131231119;
   public static final int tt_splash_hand3 = 2131231120;
   public static final int tt_splash_mute = 2131231121;
   public static final int tt_splash_rock = 2131231122;
   public static final int tt_splash_shake_hand = 2131231123;
   public static final int tt_splash_slide_right_bg = 2131231124;
   public static final int tt_splash_slide_right_circle = 2131231125;
   public static final int tt_splash_slide_up_10 = 2131231126;
   public static final int tt_splash_slide_up_arrow = 2131231127;
   public static final int tt_splash_slide_up_bg = 2131231128;
   public static final int tt_splash_slide_up_circle = 2131231129;
   public static final int tt_splash_slide_up_finger = 2131231130;
   public static final int tt_splash_twist = 2131231131;
   public static final int tt_splash_unlock_btn_bg = 2131231132;
   public static final int tt_splash_unlock_icon_empty = 2131231133;
   public static final int tt_splash_unlock_image_arrow = 2131231134;
   public static final int tt_splash_unlock_image_go = 2131231135;
   public static final int tt_splash_unmute = 2131231136;
   /**
    * The four star fields occupy 2131231137 to 2131231140. Each name maps to a separate id, so the
    * empty and full backgrounds can be swapped by field, never by adding one to an id.
    */
   public static final int tt_star = 2131231137;
   public static final int tt_star_empty_bg = 2131231138;
   public static final int tt_star_full_bg = 2131231139;
   public static final int tt_star_thick = 2131231140;
   public static final int tt_stop_movebar_textpage = 2131231141;
   public static final int tt_suggestion_logo = 2131231142;
   public static final int tt_tooltip_people = 2131231143;
   /**
    * The six fields starting here run 2131231144 to 2131231149. The muted and unmuted entries are
    * 2131231147 and 2131231149, two apart, with the rating star between them.
    */
   public static final int tt_ugen_back = 2131231144;
   public static final int tt_ugen_close = 2131231145;
   public static final int tt_ugen_logo = 2131231146;
   public static final int tt_ugen_muted = 2131231147;
   public static final int tt_ugen_rating_star = 2131231148;
   public static final int tt_ugen_unmuted = 2131231149;
   public static final int tt_unmute = 2131231150;
   public static final int tt_user = 2131231151;
   public static final int tt_video_close_drawable = 2131231152;
   public static final int tt_video_loading_progress_bar = 2131231153;
   public static final int tt_white_hand = 2131231154;
   public static final int tt_white_righterbackicon_titlebar = 2131231155;
   public static final int tt_white_slide_up = 2131231156;
   public static final int tt_wriggle_union = 2131231157;
   public static final int tt_wriggle_union_white = 2131231158;
   /**
    * The last eleven fields run 2131231159 to 2131231169. None of the values in this class is 0,
    * which Android treats as no resource (Resources.ID_NULL), so a field holding 0 can mean no
    * drawable without clashing with any constant here.
    */
   public static final int ttdownloader_bg_appinfo_btn = 2131231159;
   public static final int ttdownloader_bg_appinfo_dialog = 2131231160;
   public static final int ttdownloader_bg_button_blue_corner = 2131231161;
   public static final int ttdownloader_bg_kllk_btn1 = 2131231162;
   public static final int ttdownloader_bg_kllk_btn2 = 2131231163;
   public static final int ttdownloader_bg_transparent = 2131231164;
   public static final int ttdownloader_bg_white_corner = 2131231165;
   public static final int ttdownloader_dash_line = 2131231166;
   public static final int ttdownloader_icon_back_arrow = 2131231167;
   public static final int ttdownloader_icon_download = 2131231168;
   /**
    * This is the largest value, 2131231169, still below Integer.MAX_VALUE 2147483647, so every id
    * here is a positive int. Comparing or sorting these ids with plain int arithmetic cannot
    * overflow.
    */
   public static final int ttdownloader_icon_yes = 2131231169;
}
