/*
 * Opens the coloring screen for a tapped item. It records the position in the shared ColoringState
 * singleton, then starts ColoringActivity from the fragment with no extras.
 */
package app.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.renrizo.colorpaint.fragment.PaintFragment;

import coloring.state.ColoringState;

import de.frype.coloring.coloring.ColoringActivity;

public class PaintItemClickListener implements AdapterView.OnItemClickListener {

    public final PaintFragment fragment;

    public PaintItemClickListener(PaintFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is stored first because the intent carries nothing that identifies the
        // item.
        ColoringState.getInstance().setSelectedPosition(position);
        Intent intent = new Intent(fragment.getActivity(), ColoringActivity.class);
        fragment.startActivity(intent);
    }
}
