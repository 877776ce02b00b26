/*
 * Checks that an item tap at position 3 stores that position in ColoringState and starts
 * ColoringActivity from the fragment's activity.
 */
package app.listener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.renrizo.colorpaint.fragment.PaintFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import coloring.state.ColoringState;
import de.frype.coloring.coloring.ColoringActivity;

@RunWith(RobolectricTestRunner.class)
public class PaintItemClickListenerTest {

    @Test
    public void aTapRecordsThePositionAndOpensTheColouringBook() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PaintFragment fragment = new PaintFragment();
        // commitNow attaches the fragment at once, so it already has an activity when the listener
        // starts the next one.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // No parent or view is passed; only position 3 and id 3 reach the listener.
        new PaintItemClickListener(fragment).onItemClick(null, null, 3, 3);

        assertEquals(3, ColoringState.getInstance().getSelectedPosition());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ColoringActivity.class.getName(), intent.getComponent().getClassName());
    }
}
