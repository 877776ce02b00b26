package de.frype.coloring.coloring;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import coloring.state.ColoringState;

/**
 * Stand-in for the colouring-book library module's colouring screen (another product's screen, not
 * served). It only shows which picture position it was opened for.
 */
public class ColoringActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Coloring book: picture " + ColoringState.getInstance().getSelectedPosition());
        setContentView(text);
    }
}
