/*
 * Holds 449 int constants, each giving a drawable entry a fixed number; the class has no methods
 * and no state beyond these values. The numbers are consecutive. The first is 0x7f080007 and each
 * later field is exactly one greater, ending at 0x7f0801c7. So every value is distinct, and all
 * share the high 16 bits 0x7f08. Each field is static final and set from a literal, which makes it
 * a compile-time constant. Other classes copy it into their own compiled code instead of reading
 * it from here at run time.
 */
package com.renrizo.colorpaint;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance adds nothing because every member is static. The dollar
 * sign is an ordinary identifier character here, so the class is literally named R$drawable and
 * must be written that way in source code and imports.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the class: 0x7f080007, or 2131230727 in decimal. Every later
   * constant equals this value plus its zero-based position in the list. The field at position n
   * therefore holds 0x7f080007 + n; for example, the next field, at position 1, is 0x7f080008.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  /**
   * Changing a literal here does not reach classes already compiled against the old number,
   * because Java inlines constant variables where they are used. Callers must be recompiled
   * together with this class before a new value takes effect for them.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;

  /**
   * Like every field here, this one is public, static and final. It is read as
   * R$drawable.abc_btn_borderless_material without any instance, and nothing can assign it a
   * different value after the class is initialised.
   */
  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  /**
   * abc_btn_check_material_anim directly follows abc_btn_check_material, at 0x7f08000b against
   * 0x7f08000a. Related names get neighbouring numbers only because they sit next to each other in
   * the list, since each value depends on position alone.
   */
  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * abc_btn_check_to_on_mtrl_000 and abc_btn_check_to_on_mtrl_015 sit side by side at 0x7f08000c
   * and 0x7f08000d. The numeric suffixes in their names play no part in the values, which follow
   * list position only.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  /**
   * abc_btn_radio_material is 0x7f080010, which is nine places after the first field (0x10 minus
   * 0x07 is 9). Counting entries from the top is a quick way to check that a value matches its
   * place in the list.
   */
  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * The suffixes 00001 and 00012 differ by eleven, yet the two values, 0x7f080014 and 0x7f080015,
   * differ by one. The digits in a name never feed into its number.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  /**
   * abc_ic_menu_overflow_material is 0x7f080023. Subtracting the first value gives 0x1c, which is
   * 28, so it is the entry at zero-based position 28.
   */
  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  /**
   * Because these are int compile-time constants, they can serve as case labels in a switch
   * statement. Since no two fields share a value, a switch that lists several of them never
   * produces a duplicate-label compile error.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  /**
   * abc_star_black_48dp and abc_star_half_black_48dp take 0x7f080046 and 0x7f080047. The 48dp in
   * both names is text only and has no bearing on either number.
   */
  public static final int abc_star_black_48dp = 0x7f080046;

  public static final int abc_star_half_black_48dp = 0x7f080047;

  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  /**
   * abc_vector_test, at 0x7f080055, is the last name starting with abc_. The abc_ entries
   * therefore fill 0x7f080007 through 0x7f080055, which is 79 consecutive values (0x55 minus 0x07
   * is 78, plus one).
   */
  public static final int abc_vector_test = 0x7f080055;

  public static final int avd_hide_password = 0x7f080056;

  public static final int avd_show_password = 0x7f080057;

  /**
   * back_left is 0x7f080058. That is 0x51, or 81, above the first value, so it is the entry at
   * zero-based position 81.
   */
  public static final int back_left = 0x7f080058;

  public static final int bg_button_color_selection = 0x7f080059;

  public static final int bg_button_color_selection2 = 0x7f08005a;

  public static final int bg_button_navigation = 0x7f08005b;

  public static final int bg_button_navigation_enabled = 0x7f08005c;

  public static final int bg_button_navigation_pressed = 0x7f08005d;

  public static final int bg_round_blue = 0x7f08005e;

  public static final int bg_round_white = 0x7f08005f;

  public static final int bg_view_border = 0x7f080060;

  /**
   * black is 0x7f080061, 90 places after the first entry. Its number is fixed by where it stands
   * in the list, not by the name. The same holds for blue, green, red, white and yellow, which are
   * spread between 0x7f080062 and 0x7f0801c4.
   */
  public static final int black = 0x7f080061;

  public static final int blue = 0x7f080062;

  public static final int book_background = 0x7f080063;

  public static final int bt_white = 0x7f080064;

  public static final int btn_action = 0x7f080065;

  public static final int btn_action2 = 0x7f080066;

  public static final int btn_checkbox_checked_mtrl = 0x7f080067;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080068;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080069;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08006a;

  public static final int btn_radio_off_mtrl = 0x7f08006b;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08006c;

  public static final int btn_radio_on_mtrl = 0x7f08006d;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08006e;

  /**
   * canvas_bg holds 0x7f08006f, which is 104 steps above 0x7f080007.
   */
  public static final int canvas_bg = 0x7f08006f;

  public static final int check = 0x7f080070;

  public static final int clear = 0x7f080071;

  public static final int design_fab_background = 0x7f080072;

  public static final int design_ic_visibility = 0x7f080073;

  public static final int design_ic_visibility_off = 0x7f080074;

  public static final int design_password_eye = 0x7f080075;

  public static final int design_snackbar_background = 0x7f080076;

  /**
   * doodle_bar_background holds 0x7f080077, 112 steps after the first constant, and starts a run
   * of doodle_ names that continues up to 0x7f0800a2.
   */
  public static final int doodle_bar_background = 0x7f080077;

  public static final int doodle_bar_progress = 0x7f080078;

  public static final int doodle_btn_back = 0x7f080079;

  public static final int doodle_btn_effect_panel = 0x7f08007a;

  public static final int doodle_btn_effect_rect_line = 0x7f08007b;

  public static final int doodle_btn_effect_rect_pressed_black = 0x7f08007c;

  public static final int doodle_btn_effect_round = 0x7f08007d;

  public static final int doodle_btn_finish = 0x7f08007e;

  public static final int doodle_hide_panel = 0x7f08007f;

  public static final int doodle_hide_panel_pressed = 0x7f080080;

  public static final int doodle_ic_arrow = 0x7f080081;

  public static final int doodle_ic_clear = 0x7f080082;

  public static final int doodle_ic_copy = 0x7f080083;

  public static final int doodle_ic_eraser = 0x7f080084;

  public static final int doodle_ic_fill_circle = 0x7f080085;

  public static final int doodle_ic_fill_rect = 0x7f080086;

  public static final int doodle_ic_handwrite = 0x7f080087;

  public static final int doodle_ic_hollow_circle = 0x7f080088;

  public static final int doodle_ic_hollow_rect = 0x7f080089;

  public static final int doodle_ic_line = 0x7f08008a;

  public static final int doodle_ic_move = 0x7f08008b;

  public static final int doodle_ic_pen = 0x7f08008c;

  public static final int doodle_ic_text = 0x7f08008d;

  public static final int doodle_ic_texture = 0x7f08008e;

  public static final int doodle_ic_undo = 0x7f08008f;

  public static final int doodle_ic_undo_white = 0x7f080090;

  public static final int doodle_ic_zoomer = 0x7f080091;

  public static final int doodle_imageselector_image_selected = 0x7f080092;

  public static final int doodle_imageselector_loading = 0x7f080093;

  public static final int doodle_rotate = 0x7f080094;

  public static final int doodle_seekbar_bg = 0x7f080095;

  /**
   * doodle_shader1 to doodle_shader5 take 0x7f080096 through 0x7f08009a. The digits 1 to 5 line up
   * with rising values only because the five names are listed together; a number inside a name
   * never sets the value.
   */
  public static final int doodle_shader1 = 0x7f080096;

  public static final int doodle_shader2 = 0x7f080097;

  public static final int doodle_shader3 = 0x7f080098;

  public static final int doodle_shader4 = 0x7f080099;

  public static final int doodle_shader5 = 0x7f08009a;

  public static final int doodle_shape_circle_normal = 0x7f08009b;

  public static final int doodle_shape_circle_pressed = 0x7f08009c;

  public static final int doodle_shape_rect_pressed_black = 0x7f08009d;

  public static final int doodle_shape_rect_stroke_normal = 0x7f08009e;

  public static final int doodle_shape_rect_stroke_pressed = 0x7f08009f;

  public static final int doodle_thumb_normal = 0x7f0800a0;

  public static final int doodle_thumb_pressed = 0x7f0800a1;

  public static final int doodle_thumb_seekbarr = 0x7f0800a2;

  /**
   * doolde_whitebg is spelled exactly as shown, and any Java reference must match that spelling.
   * It follows doodle_thumb_seekbarr and holds 0x7f0800a3.
   */
  public static final int doolde_whitebg = 0x7f0800a3;

  public static final int eraser = 0x7f0800a4;

  public static final int green = 0x7f0800a5;

  /**
   * ic_clear, ic_clear_disable and ic_clear_selected take 0x7f0800a6, 0x7f0800a7 and 0x7f0800a8.
   * The same three-step pattern of base, _disable and _selected recurs for the ic_eraser, ic_pen,
   * ic_redo and ic_undo names further down.
   */
  public static final int ic_clear = 0x7f0800a6;

  public static final int ic_clear_disable = 0x7f0800a7;

  public static final int ic_clear_selected = 0x7f0800a8;

  public static final int ic_clock_black_24dp = 0x7f0800a9;

  public static final int ic_close_white_48dp = 0x7f0800aa;

  public static final int ic_delete_white_48dp = 0x7f0800ab;

  public static final int ic_eraser = 0x7f0800ac;

  public static final int ic_eraser_disable = 0x7f0800ad;

  public static final int ic_eraser_selected = 0x7f0800ae;

  public static final int ic_keyboard_black_24dp = 0x7f0800af;

  /**
   * ic_launcher_background (0x7f0800b0) and ic_launcher_foreground (0x7f0800b1) are consecutive
   * only because they are listed one after the other.
   */
  public static final int ic_launcher_background = 0x7f0800b0;

  public static final int ic_launcher_foreground = 0x7f0800b1;

  public static final int ic_mtrl_checked_circle = 0x7f0800b2;

  public static final int ic_mtrl_chip_checked_black = 0x7f0800b3;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0800b4;

  public static final int ic_mtrl_chip_close_circle = 0x7f0800b5;

  public static final int ic_navigate_before_white_48dp = 0x7f0800b6;

  public static final int ic_pen = 0x7f0800b7;

  public static final int ic_pen_disable = 0x7f0800b8;

  public static final int ic_pen_selected = 0x7f0800b9;

  public static final int ic_photo_library_white_48dp = 0x7f0800ba;

  public static final int ic_redo = 0x7f0800bb;

  public static final int ic_redo_disable = 0x7f0800bc;

  public static final int ic_redo_selected = 0x7f0800bd;

  public static final int ic_save = 0x7f0800be;

  public static final int ic_settings_white_48dp = 0x7f0800bf;

  public static final int ic_share_white_48dp = 0x7f0800c0;

  public static final int ic_tips = 0x7f0800c1;

  public static final int ic_undo = 0x7f0800c2;

  public static final int ic_undo_disable = 0x7f0800c3;

  public static final int ic_undo_selected = 0x7f0800c4;

  public static final int ic_zoom = 0x7f0800c5;

  public static final int ic_zoom_selected = 0x7f0800c6;

  /**
   * live_loading_anim holds 0x7f0800c7: 0xc7 minus 0x07 is 0xc0, which puts it 192 places into the
   * list.
   */
  public static final int live_loading_anim = 0x7f0800c7;

  public static final int live_loading_background = 0x7f0800c8;

  public static final int material_cursor_drawable = 0x7f0800c9;

  public static final int material_ic_calendar_black_24dp = 0x7f0800ca;

  public static final int material_ic_clear_black_24dp = 0x7f0800cb;

  public static final int material_ic_edit_black_24dp = 0x7f0800cc;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0800cd;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0800ce;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0800cf;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0800d0;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0800d1;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0800d2;

  public static final int mid_round_nomal = 0x7f0800d3;

  /**
   * mtrl_dialog_background is 0x7f0800d4, 205 places after the first value (0xd4 minus 0x07 is
   * 0xcd).
   */
  public static final int mtrl_dialog_background = 0x7f0800d4;

  public static final int mtrl_dropdown_arrow = 0x7f0800d5;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0800d6;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0800d7;

  public static final int mtrl_ic_cancel = 0x7f0800d8;

  public static final int mtrl_ic_error = 0x7f0800d9;

  public static final int mtrl_navigation_bar_item_background = 0x7f0800da;

  public static final int mtrl_popupmenu_background = 0x7f0800db;

  public static final int mtrl_popupmenu_background_dark = 0x7f0800dc;

  public static final int mtrl_tabs_default_indicator = 0x7f0800dd;

  public static final int navigation_empty_icon = 0x7f0800de;

  public static final int notification_action_background = 0x7f0800df;

  public static final int notification_bg = 0x7f0800e0;

  public static final int notification_bg_low = 0x7f0800e1;

  public static final int notification_bg_low_normal = 0x7f0800e2;

  public static final int notification_bg_low_pressed = 0x7f0800e3;

  public static final int notification_bg_normal = 0x7f0800e4;

  public static final int notification_bg_normal_pressed = 0x7f0800e5;

  public static final int notification_icon_background = 0x7f0800e6;

  public static final int notification_template_icon_bg = 0x7f0800e7;

  public static final int notification_template_icon_low_bg = 0x7f0800e8;

  public static final int notification_tile_bg = 0x7f0800e9;

  public static final int notify_panel_notification_icon_bg = 0x7f0800ea;

  public static final int oval = 0x7f0800eb;

  public static final int page_background = 0x7f0800ec;

  public static final int pen = 0x7f0800ed;

  public static final int picked = 0x7f0800ee;

  /**
   * qmui_divider is 0x7f0800ef, at zero-based position 232, and begins the run of qmui_ names.
   */
  public static final int qmui_divider = 0x7f0800ef;

  public static final int qmui_divider_bottom_bitmap = 0x7f0800f0;

  public static final int qmui_divider_top_bitmap = 0x7f0800f1;

  public static final int qmui_icon_checkbox_checked = 0x7f0800f2;

  public static final int qmui_icon_checkbox_normal = 0x7f0800f3;

  public static final int qmui_icon_checkmark = 0x7f0800f4;

  public static final int qmui_icon_chevron = 0x7f0800f5;

  public static final int qmui_icon_notify_done = 0x7f0800f6;

  public static final int qmui_icon_notify_error = 0x7f0800f7;

  public static final int qmui_icon_notify_info = 0x7f0800f8;

  public static final int qmui_icon_popup_close = 0x7f0800f9;

  public static final int qmui_icon_popup_close_with_bg = 0x7f0800fa;

  public static final int qmui_icon_pull_down = 0x7f0800fb;

  public static final int qmui_icon_quick_action_more_arrow_left = 0x7f0800fc;

  public static final int qmui_icon_quick_action_more_arrow_right = 0x7f0800fd;

  public static final int qmui_icon_scroll_bar = 0x7f0800fe;

  public static final int qmui_icon_switch_checked = 0x7f0800ff;

  /**
   * The low byte rolls over here. qmui_icon_switch_checked above is 0x7f0800ff and this field is
   * 0x7f080100, still exactly one more, so the one-step rule holds across the byte boundary.
   */
  public static final int qmui_icon_switch_normal = 0x7f080100;

  public static final int qmui_icon_tip_new = 0x7f080101;

  public static final int qmui_icon_topbar_back = 0x7f080102;

  public static final int qmui_popup_arrow_down = 0x7f080103;

  public static final int qmui_popup_bg = 0x7f080104;

  public static final int qmui_s_checkbox = 0x7f080105;

  public static final int qmui_s_icon_switch = 0x7f080106;

  public static final int qmui_s_list_item_bg_1 = 0x7f080107;

  public static final int qmui_s_list_item_bg_2 = 0x7f080108;

  public static final int qmui_s_switch_thumb = 0x7f080109;

  public static final int qmui_s_switch_track = 0x7f08010a;

  public static final int qmui_switch_thumb = 0x7f08010b;

  public static final int qmui_switch_thumb_checked = 0x7f08010c;

  public static final int qmui_switch_track = 0x7f08010d;

  public static final int qmui_switch_track_checked = 0x7f08010e;

  public static final int qmui_tips_point = 0x7f08010f;

  /**
   * red (0x7f080110) and redo (0x7f080111) differ by one because redo is listed directly after
   * red. A shared name prefix has no other effect on the values.
   */
  public static final int red = 0x7f080110;

  public static final int redo = 0x7f080111;

  public static final int robot = 0x7f080112;

  public static final int sandglass = 0x7f080113;

  public static final int shape = 0x7f080114;

  public static final int shape_cirle = 0x7f080115;

  public static final int tab_icon_box = 0x7f080116;

  public static final int tab_icon_box_press = 0x7f080117;

  public static final int tab_icon_color = 0x7f080118;

  public static final int tab_icon_color_press = 0x7f080119;

  public static final int tab_icon_home = 0x7f08011a;

  public static final int tab_icon_home_press = 0x7f08011b;

  public static final int tab_icon_me = 0x7f08011c;

  public static final int tab_icon_me_press = 0x7f08011d;

  public static final int tab_icon_painted = 0x7f08011e;

  public static final int tab_icon_painted_press = 0x7f08011f;

  public static final int test_custom_background = 0x7f080120;

  public static final int tips = 0x7f080121;

  public static final int toolbar_item_bg = 0x7f080122;

  public static final int tooltip_frame_dark = 0x7f080123;

  public static final int tooltip_frame_light = 0x7f080124;

  /**
   * tt_ad_download_progress_bar_horizontal is 0x7f080125, which is 286 places after the first
   * entry (0x125 minus 0x07 is 0x11e). It opens the long run of tt_ names.
   */
  public static final int tt_ad_download_progress_bar_horizontal = 0x7f080125;

  public static final int tt_ad_logo = 0x7f080126;

  public static final int tt_ad_logo_backup = 0x7f080127;

  public static final int tt_ad_logo_new = 0x7f080128;

  public static final int tt_ad_logo_small = 0x7f080129;

  public static final int tt_ad_skip_btn_bg = 0x7f08012a;

  public static final int tt_adapter_baidu_logo = 0x7f08012b;

  public static final int tt_adapter_gdt_logo = 0x7f08012c;

  public static final int tt_adapter_ks_logo = 0x7f08012d;

  public static final int tt_adl_action_bg = 0x7f08012e;

  public static final int tt_adl_action_new_bg = 0x7f08012f;

  public static final int tt_adl_download_progress_bar_horizontal = 0x7f080130;

  public static final int tt_adl_download_progress_bar_horizontal_new = 0x7f080131;

  public static final int tt_adl_install_action_bg = 0x7f080132;

  public static final int tt_app_detail_back_btn = 0x7f080133;

  public static final int tt_app_detail_black = 0x7f080134;

  public static final int tt_app_detail_info = 0x7f080135;

  public static final int tt_appdownloader_action_bg = 0x7f080136;

  public static final int tt_appdownloader_action_new_bg = 0x7f080137;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f080138;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f080139;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f08013a;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f08013b;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f08013c;

  public static final int tt_arrow_down = 0x7f08013d;

  public static final int tt_arrow_left = 0x7f08013e;

  public static final int tt_arrow_right = 0x7f08013f;

  public static final int tt_arrow_up = 0x7f080140;

  public static final int tt_back_video = 0x7f080141;

  public static final int tt_blue_hand = 0x7f080142;

  public static final int tt_browser_progress_style = 0x7f080143;

  public static final int tt_close_btn = 0x7f080144;

  public static final int tt_close_move_details_normal = 0x7f080145;

  public static final int tt_copy_privacy_url_btn = 0x7f080146;

  public static final int tt_coupon_bg = 0x7f080147;

  public static final int tt_dislike_icon = 0x7f080148;

  public static final int tt_dislike_icon2 = 0x7f080149;

  public static final int tt_dislike_icon_inter_night = 0x7f08014a;

  public static final int tt_dislike_icon_night = 0x7f08014b;

  public static final int tt_download_btn_bg = 0x7f08014c;

  public static final int tt_download_dialog_btn_bg = 0x7f08014d;

  public static final int tt_ecomm_page_backup_img = 0x7f08014e;

  public static final int tt_ecomm_page_btn_bg = 0x7f08014f;

  public static final int tt_ecomm_page_line = 0x7f080150;

  public static final int tt_enlarge_video = 0x7f080151;

  public static final int tt_forward_video = 0x7f080152;

  public static final int tt_ic_back_light = 0x7f080153;

  public static final int tt_ic_top_again_bg = 0x7f080154;

  public static final int tt_ic_top_arrow_right = 0x7f080155;

  public static final int tt_icon_live_video = 0x7f080156;

  public static final int tt_im_fs_handle = 0x7f080157;

  public static final int tt_im_fs_tip = 0x7f080158;

  public static final int tt_live_ad_loading_btn_status = 0x7f080159;

  public static final int tt_live_ad_status_icon = 0x7f08015a;

  public static final int tt_live_avatar_bg = 0x7f08015b;

  public static final int tt_live_feed_status_icon = 0x7f08015c;

  public static final int tt_live_icon_red = 0x7f08015d;

  public static final int tt_live_loading = 0x7f08015e;

  public static final int tt_live_video_loading_progress = 0x7f08015f;

  public static final int tt_lu_backup_img = 0x7f080160;

  public static final int tt_mute = 0x7f080161;

  /**
   * tt_new_pause_video and tt_new_play_video hold 0x7f080162 and 0x7f080163. Code that tells the
   * two apart needs only an int comparison.
   */
  public static final int tt_new_pause_video = 0x7f080162;

  public static final int tt_new_play_video = 0x7f080163;

  public static final int tt_normalscreen_loading = 0x7f080164;

  public static final int tt_open_app_detail_download_btn_bg = 0x7f080165;

  public static final int tt_open_app_detail_list_item = 0x7f080166;

  public static final int tt_play_movebar_textpage = 0x7f080167;

  public static final int tt_playable_btn_bk = 0x7f080168;

  public static final int tt_playable_game_icon = 0x7f080169;

  public static final int tt_ratingbar_empty_star2 = 0x7f08016a;

  public static final int tt_ratingbar_full_star2 = 0x7f08016b;

  public static final int tt_refreshing_video_textpage = 0x7f08016c;

  public static final int tt_refreshing_video_textpage_normal = 0x7f08016d;

  public static final int tt_refreshing_video_textpage_pressed = 0x7f08016e;

  public static final int tt_retain_gift = 0x7f08016f;

  public static final int tt_reward_again_gift = 0x7f080170;

  public static final int tt_reward_auth_gold_icon = 0x7f080171;

  public static final int tt_reward_box_time_bg = 0x7f080172;

  public static final int tt_reward_browse_multi_icon = 0x7f080173;

  public static final int tt_reward_chest_box = 0x7f080174;

  public static final int tt_reward_chest_btn_bg = 0x7f080175;

  public static final int tt_reward_chest_gift2 = 0x7f080176;

  public static final int tt_reward_chest_gift_open2 = 0x7f080177;

  public static final int tt_reward_chest_tip = 0x7f080178;

  public static final int tt_reward_coin = 0x7f080179;

  public static final int tt_reward_dislike_icon = 0x7f08017a;

  public static final int tt_reward_full_feedback = 0x7f08017b;

  public static final int tt_reward_full_mute = 0x7f08017c;

  public static final int tt_reward_full_unmute = 0x7f08017d;

  public static final int tt_right_arrow = 0x7f08017e;

  /**
   * tt_saas_close is 0x7f08017f, 376 steps above the first value (0x17f minus 0x07 is 0x178).
   */
  public static final int tt_saas_close = 0x7f08017f;

  public static final int tt_shadow_fullscreen_top = 0x7f080180;

  public static final int tt_shop_page_red_bag = 0x7f080181;

  public static final int tt_shop_page_return = 0x7f080182;

  public static final int tt_shrink_fullscreen = 0x7f080183;

  public static final int tt_shrink_video = 0x7f080184;

  public static final int tt_skip_btn = 0x7f080185;

  public static final int tt_splash_ad_backup_bg = 0x7f080186;

  public static final int tt_splash_ad_backup_btn_bg = 0x7f080187;

  public static final int tt_splash_arrow = 0x7f080188;

  public static final int tt_splash_card_btn_bg = 0x7f080189;

  public static final int tt_splash_card_close = 0x7f08018a;

  public static final int tt_splash_card_feedback_bg = 0x7f08018b;

  public static final int tt_splash_card_shake = 0x7f08018c;

  public static final int tt_splash_click_bar_go = 0x7f08018d;

  public static final int tt_splash_hand = 0x7f08018e;

  public static final int tt_splash_hand2 = 0x7f08018f;

  public static final int tt_splash_hand3 = 0x7f080190;

  public static final int tt_splash_mute = 0x7f080191;

  public static final int tt_splash_rock = 0x7f080192;

  public static final int tt_splash_shake_hand = 0x7f080193;

  public static final int tt_splash_slide_right_bg = 0x7f080194;

  public static final int tt_splash_slide_right_circle = 0x7f080195;

  public static final int tt_splash_slide_up_10 = 0x7f080196;

  public static final int tt_splash_slide_up_arrow = 0x7f080197;

  public static final int tt_splash_slide_up_bg = 0x7f080198;

  public static final int tt_splash_slide_up_circle = 0x7f080199;

  public static final int tt_splash_slide_up_finger = 0x7f08019a;

  public static final int tt_splash_twist = 0x7f08019b;

  public static final int tt_splash_unlock_btn_bg = 0x7f08019c;

  public static final int tt_splash_unlock_icon_empty = 0x7f08019d;

  public static final int tt_splash_unlock_image_arrow = 0x7f08019e;

  public static final int tt_splash_unlock_image_go = 0x7f08019f;

  public static final int tt_splash_unmute = 0x7f0801a0;

  public static final int tt_star = 0x7f0801a1;

  public static final int tt_star_empty_bg = 0x7f0801a2;

  public static final int tt_star_full_bg = 0x7f0801a3;

  public static final int tt_star_thick = 0x7f0801a4;

  public static final int tt_stop_movebar_textpage = 0x7f0801a5;

  public static final int tt_suggestion_logo = 0x7f0801a6;

  public static final int tt_tooltip_people = 0x7f0801a7;

  public static final int tt_ugen_back = 0x7f0801a8;

  public static final int tt_ugen_close = 0x7f0801a9;

  public static final int tt_ugen_logo = 0x7f0801aa;

  public static final int tt_ugen_muted = 0x7f0801ab;

  public static final int tt_ugen_rating_star = 0x7f0801ac;

  public static final int tt_ugen_unmuted = 0x7f0801ad;

  public static final int tt_unmute = 0x7f0801ae;

  public static final int tt_user = 0x7f0801af;

  public static final int tt_video_close_drawable = 0x7f0801b0;

  public static final int tt_video_loading_progress_bar = 0x7f0801b1;

  public static final int tt_white_hand = 0x7f0801b2;

  public static final int tt_white_righterbackicon_titlebar = 0x7f0801b3;

  public static final int tt_white_slide_up = 0x7f0801b4;

  public static final int tt_wriggle_union = 0x7f0801b5;

  public static final int tt_wriggle_union_white = 0x7f0801b6;

  /**
   * ttdownloader_bg_appinfo_btn is 0x7f0801b7, at position 432. The ttdownloader_ names take the
   * eleven values from there through 0x7f0801c1.
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f0801b7;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f0801b8;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f0801b9;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f0801ba;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f0801bb;

  public static final int ttdownloader_bg_transparent = 0x7f0801bc;

  public static final int ttdownloader_bg_white_corner = 0x7f0801bd;

  public static final int ttdownloader_dash_line = 0x7f0801be;

  public static final int ttdownloader_icon_back_arrow = 0x7f0801bf;

  public static final int ttdownloader_icon_download = 0x7f0801c0;

  public static final int ttdownloader_icon_yes = 0x7f0801c1;

  /**
   * Comparing two of these constants with == is a plain int comparison. Because each value appears
   * once in this class, equal values mean the same field; for example, undo (0x7f0801c2) never
   * equals redo (0x7f080111).
   */
  public static final int undo = 0x7f0801c2;

  public static final int white = 0x7f0801c3;

  public static final int yellow = 0x7f0801c4;

  /**
   * zoom, zoom_disable and zoom_selected take the final three values, 0x7f0801c5 to 0x7f0801c7, in
   * the same order as the other base, _disable and _selected groups.
   */
  public static final int zoom = 0x7f0801c5;

  public static final int zoom_disable = 0x7f0801c6;

  /**
   * This is the highest value, 0x7f0801c7, or 2131231175 in decimal. It is 448 places after the
   * first, so the class holds 449 constants. It stays well below Integer.MAX_VALUE (2147483647),
   * so every value here is a positive int. Any added constant must take a number not already used
   * here; otherwise two names compare equal, and a switch naming both fails to compile.
   */
  public static final int zoom_selected = 0x7f0801c7;
}
