/*
 * Passes each color chosen in the color picker dialog to the draw fragment's palette view as its
 * pen color.
 */
package app.listener

import app.ui.dialog.ColorPickerDialog
import com.renrizo.colorpaint.fragment.DrawFragment

/**
 * 绘画颜色
 */
class DrawColorListener(private val mFragment: DrawFragment) : ColorPickerDialog.OnColorSelectedListener {
    override fun onColorSelected(color: Int) {
        // Throws if the palette view is still null.
        mFragment.paletteView!!.setPenColor(color)
    }

}
