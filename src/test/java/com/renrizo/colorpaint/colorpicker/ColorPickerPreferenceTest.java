/*
 * Exercises ColorPickerPreference inside a real PreferenceActivity. The preference is added to a
 * fresh screen under the key pen_color. Each pick opens its dialog by clicking the first list row,
 * sets a colour on the picker and presses a dialog button. The shared preferences then show
 * whether the colour was stored, and a final reopen checks that the picker starts from the stored
 * value.
 */
package com.renrizo.colorpaint.colorpicker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerPreferenceTest {

    /**
     * An empty subclass, so Robolectric has a concrete activity to build.
     */
    public static class Settings extends PreferenceActivity {
    }

    @Test
    public void okStoresThePickedColourCancelDoesNot() {
        PreferenceActivity activity = Robolectric.buildActivity(Settings.class).setup().get();
        PreferenceScreen screen = activity.getPreferenceManager().createPreferenceScreen(activity);
        activity.setPreferenceScreen(screen);
        ColorPickerPreference preference = new ColorPickerPreference(activity, null);
        preference.setKey("pen_color");
        screen.addPreference(preference);
        // Idling lets the list view bind the new preference before row 0 is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        pick(activity, preference, Color.BLUE, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Color.BLUE, preference.getSharedPreferences().getInt("pen_color", 0));
        // Cancelling after red was set must leave the stored blue in place.
        pick(activity, preference, Color.RED, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Color.BLUE, preference.getSharedPreferences().getInt("pen_color", 0));
        // The dialog opens again on the stored colour.
        activity.getListView().performItemClick(null, 0, 0);
        assertEquals(Color.BLUE, preference.colorPicker.getColor());
    }

    /**
     * Position 0 is the only row on the screen, so this click always opens this preference's
     * dialog.
     */
    private static void pick(PreferenceActivity activity, ColorPickerPreference preference, int color, int button) {
        activity.getListView().performItemClick(null, 0, 0);
        preference.colorPicker.setColor(color);
        ((AlertDialog) preference.getDialog()).getButton(button).performClick();
        // Runs the work the button click posted to the main looper before the caller reads the
        // preferences.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
