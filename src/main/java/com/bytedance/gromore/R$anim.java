/*
 * Holds named int identifiers as public static final fields, with no methods and no instance
 * state. Most fields get literal values where they are declared, while nine get theirs in the
 * static block at the end, so the two groups reach calling code differently.
 */
package com.bytedance.gromore;

@SuppressWarnings("ALL")
public final class R$anim {
  /**
   * Values rise by one per field within a run. For example, abc_fade_in is 2130771968 and
   * abc_tooltip_exit, eleven fields later, is 2130771979. Every name maps to a distinct value.
   */
  public static final int abc_fade_in = 2130771968;

  public static final int abc_fade_out = 2130771969;

  public static final int abc_grow_fade_in_from_bottom = 2130771970;

  public static final int abc_popup_enter = 2130771971;

  public static final int abc_popup_exit = 2130771972;

  public static final int abc_shrink_fade_out_from_bottom = 2130771973;

  public static final int abc_slide_in_bottom = 2130771974;

  public static final int abc_slide_in_top = 2130771975;

  public static final int abc_slide_out_bottom = 2130771976;

  public static final int abc_slide_out_top = 2130771977;

  public static final int abc_tooltip_enter = 2130771978;

  public static final int abc_tooltip_exit = 2130771979;

  /**
   * The sequence jumps from 2130771979 to 2130771992 here, so an identifier cannot be computed
   * from another by a fixed offset across the table.
   */
  public static final int bullet_bottom_dialog_enter = 2130771992;

  public static final int bullet_bottom_dialog_exit = 2130771993;

  /**
   * Blank final field: Java requires exactly one assignment, which the static block supplies, so
   * callers read its value at runtime instead of having it copied in at compile time.
   */
  public static final int cj_pay_activity_add_in_animation;

  public static final int cj_pay_activity_fade_in_animation;

  public static final int cj_pay_activity_fade_out_animation;

  public static final int cj_pay_activity_remove_out_animation;

  /**
   * Literal-initialized constants like this one are inlined into referencing classes, so a changed
   * value reaches callers only after they are recompiled.
   */
  public static final int cj_pay_expo_easeout_interpolator = 2130771998;

  public static final int cj_pay_fragment_down_out_animation;

  public static final int cj_pay_fragment_up_in_animation;

  public static final int cj_pay_quadratic_easein_interpolator = 2130772001;

  public static final int cj_pay_slide_in_from_bottom_with_bezier;

  public static final int cj_pay_slide_out_to_bottom_with_bezier;

  public static final int cj_pay_slide_right_in;

  public static final int ec_alpha_in = 2130772011;

  public static final int ec_alpha_out = 2130772012;

  public static final int ec_base_enter = 2130772013;

  public static final int ec_base_exit = 2130772014;

  public static final int ec_bottom_in = 2130772015;

  public static final int ec_bottom_out = 2130772016;

  public static final int ec_commerce_activity_in = 2130772017;

  public static final int ec_commerce_activity_out = 2130772018;

  public static final int ec_commerce_pre_out = 2130772019;

  public static final int ec_pop_bottom_in = 2130772020;

  public static final int ec_pop_bottom_out = 2130772021;

  public static final int ec_pop_slide_in = 2130772022;

  public static final int ec_pop_slide_out = 2130772023;

  public static final int ec_slide_in = 2130772024;

  public static final int ec_slide_out = 2130772025;

  public static final int ec_zoom_in = 2130772026;

  public static final int ec_zoom_out = 2130772027;

  public static final int shopping_popup_fade_in = 2130772040;

  public static final int shopping_popup_fade_out = 2130772041;

  public static final int tt_text_animation_x_in = 2130772052;

  public static final int tt_text_animation_y_in = 2130772053;

  /**
   * At 2130772054, this is the largest value in the table.
   */
  public static final int tt_text_animation_y_out = 2130772054;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // These fill 2130771994 through 2130772004 except 2130771998 and 2130772001, which the literal
    // fields declared between them hold, keeping values in declaration order.
    cj_pay_activity_add_in_animation = 2130771994;
    cj_pay_activity_fade_in_animation = 2130771995;
    cj_pay_activity_fade_out_animation = 2130771996;
    cj_pay_activity_remove_out_animation = 2130771997;
    cj_pay_fragment_down_out_animation = 2130771999;
    cj_pay_fragment_up_in_animation = 2130772000;
    cj_pay_slide_in_from_bottom_with_bezier = 2130772002;
    cj_pay_slide_out_to_bottom_with_bezier = 2130772003;
    cj_pay_slide_right_in = 2130772004;
  }
}
