/*
 * Runs a drawing screen that wires a PaletteView canvas to tool buttons and a single SeekBar,
 * keeping the pen and eraser sizes here while the strokes live in the PaletteView. The SeekBar
 * serves both tools, so isDrawMode decides whether its progress updates penSize or eraserSize and
 * which maximum it shows. Undo and redo move the newest stroke between the view's strokes and
 * redoStrokes lists, refresh the canvas and then fire the view's callback. That callback enables
 * the undo and redo buttons from the sizes of those two lists. Every view is looked up in
 * onCreateView, so the click handlers depend on it having run first.
 */
package com.renrizo.colorpaint.fragment

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import app.garvelix.AppConfig
import app.ui.dialog.ColorPickerDialog
import app.dimen.DimenUtil
import app.listener.DrawColorListener
import ad.sdk.support.util.AdHelper
import com.renrizo.colorpaint.R
import com.renrizo.colorpaint.draw.PaletteView
import com.renrizo.colorpaint.draw.PreView

class DrawFragment : BaseFragment() {
    /**
     * Pen width in dp as shown on the SeekBar; a user drag converts it with DimenUtil.dpToPx
     * before passing it to the PaletteView.
     */
    var penSize: Int = 3
    var eraserSize: Int = 30 // 橡皮默认大小
    /**
     * SeekBar maximum while drawing, applied in onCreateView and setDrawMode.
     */
    val maxPenSize: Int = 10
    val maxEraserSize: Int = 40
    /**
     * Selects which stored size the shared SeekBar edits; only setDrawMode and setEraserMode
     * change it.
     */
    var isDrawMode: Boolean = true
    /**
     * The colour that ColorPickerDialog opens on.
     */
    val initialColor: Int = Color.WHITE
    /**
     * These view fields stay null until onCreateView assigns them, and later code reads them with
     * !!.
     */
    var drawButton: ImageView? = null
    var paletteView: PaletteView? = null
    var seekBar: SeekBar? = null
    var sizeText: TextView? = null
    var undoButton: ImageView? = null
    var redoButton: ImageView? = null
    var eraserButton: ImageView? = null
    var clearButton: ImageView? = null
    var dialogButton: ImageView? = null
    var sizeLayout: LinearLayout? = null
    var menuLayout: LinearLayout? = null
    var adContainer: FrameLayout? = null

    private val imagePaths = mutableListOf<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_draw, container, false)


        // The ad container is looked up before the banner call because the banner is placed into
        // it.
        adContainer = view.findViewById(R.id.ad_container)

        // A banner is requested only when AppConfig.vendorBDisabled equals 1.
        if (AppConfig.vendorBDisabled == 1) {
            AdHelper.showBannerAd(
                requireActivity(), adContainer, "YOUR_BANNER_CODE_ID", 600, 150
            )
        }


        // 初始化所有UI组件
        drawButton = view.findViewById<View>(R.id.draw_button) as ImageView
        paletteView = view.findViewById<View>(R.id.palette) as PaletteView
        seekBar = view.findViewById<View>(R.id.sb_bar) as SeekBar
        sizeText = view.findViewById<View>(R.id.tv_size_select) as TextView
        undoButton = view.findViewById<View>(R.id.iv_undo) as ImageView
        redoButton = view.findViewById<View>(R.id.iv_redo) as ImageView
        eraserButton = view.findViewById<View>(R.id.eraser_button) as ImageView
        clearButton = view.findViewById<View>(R.id.iv_clean) as ImageView
        dialogButton = view.findViewById<View>(R.id.dialog_button) as ImageView
        val preView = view.findViewById<View>(R.id.preview_view) as PreView
        sizeLayout = view.findViewById<View>(R.id.ll_size) as LinearLayout
        menuLayout = view.findViewById<View>(R.id.ll_menu) as LinearLayout
        // The screen starts in draw mode, so the draw button is marked selected and the pen colour
        // is set before any stroke is made.
        drawButton!!.setImageResource(R.drawable.draw_btn_selector)
        seekBar!!.progressDrawable.setColorFilter(resources.getColor(R.color.teal_700), PorterDuff.Mode.SRC_IN)
        seekBar!!.thumb.setColorFilter(resources.getColor(R.color.teal_700), PorterDuff.Mode.SRC_IN)
        drawButton!!.setSelected(true)
        paletteView!!.setPenColor(resources.getColor(R.color.md_yellow_500))
        // The PaletteView fires this callback, and so do undo, redo and clearCanvas, so the button
        // states always follow the current list sizes.
        paletteView!!.setCallback(object : PaletteView.OnPaletteChangeListener {
            override fun onPaletteChanged() {
                val strokes = paletteView!!.strokes
                // A null list counts as empty, so the button is disabled.
                undoButton!!.setEnabled(strokes != null && strokes.size > 0)
                val redoStrokes = paletteView!!.redoStrokes
                redoButton!!.setEnabled(redoStrokes != null && redoStrokes.size > 0)
            }
        })
        paletteView!!.setSelected(true)
        // penSize 3 fits both the default maximum of 100 and maxPenSize 10, so it is not clamped,
        // whichever order these two calls run in.
        seekBar!!.setProgress(penSize)
        seekBar!!.setMax(maxPenSize)
        sizeText!!.setText(penSize.toString())
        undoButton!!.setOnClickListener { undo(it) }
        redoButton!!.setOnClickListener { redo(it) }
        drawButton!!.setOnClickListener { setDrawMode(it) }
        eraserButton!!.setOnClickListener { setEraserMode(it) }
        clearButton!!.setOnClickListener { clearCanvas(it) }
        dialogButton!!.setOnClickListener { showColorDialog(it) }
        // Both buttons start disabled because no strokes exist yet; the callback enables them once
        // the lists fill.
        undoButton!!.setEnabled(false)
        redoButton!!.setEnabled(false)
        seekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // setProgress calls in setDrawMode and setEraserMode also reach this listener,
                // with fromUser false, so changing tools never overwrites a stored size.
                if (fromUser) {
                    sizeText!!.setText(progress.toString())
                    if (isDrawMode) {
                        penSize = progress
                        // Example: dragging to 5 in draw mode stores penSize 5 and passes
                        // dpToPx(5f) to the canvas.
                        paletteView!!.setPenRawSize(DimenUtil.dpToPx(penSize.toFloat()))
                    } else {
                        eraserSize = progress
                        paletteView!!.setEraserSize(DimenUtil.dpToPx(eraserSize.toFloat()))
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        return view
    }

    /**
     * 撤销上一步
     * @param view 撤销按钮视图
     */
    private fun undo(view: View) {
        menuLayout!!.setVisibility(View.GONE)
        val strokes = paletteView!!.strokes
        // A null strokes list is treated as size 0, so the tap does nothing.
        val size = if (strokes == null) 0 else strokes.size
        if (size > 0) {
            // The newest stroke, at index size - 1, is removed first, so repeated undos peel
            // strokes off in reverse drawing order.
            val stroke = paletteView!!.strokes.removeAt(size - 1)
            if (paletteView!!.redoStrokes == null) {
                // redoStrokes is created on first use, with initial capacity 20.
                paletteView!!.redoStrokes = ArrayList(20)
            }
            // size 1 means the only stroke is being removed, so canRedo is set false.
            if (size == 1) {
                paletteView!!.canRedo = false
            }
            paletteView!!.redoStrokes.add(stroke)
            // refresh redraws from the updated lists; the callback then recomputes which buttons
            // are enabled.
            paletteView!!.refresh()
            paletteView!!.callback?.onPaletteChanged()
        }
    }

    /**
     * 重做上一步撤销的操作
     * @param view 重做按钮视图
     */
    private fun redo(view: View) {
        menuLayout!!.setVisibility(View.GONE)
        val redoStrokes = paletteView!!.redoStrokes
        val size = if (redoStrokes == null) 0 else redoStrokes.size
        if (size > 0) {
            // The most recently undone stroke returns first: with strokes [A, B], two undos give
            // redoStrokes [B, A], and one redo puts A back, giving strokes [A].
            val stroke = paletteView!!.redoStrokes.removeAt(size - 1)
            paletteView!!.strokes.add(stroke)
            paletteView!!.canRedo = true
            paletteView!!.refresh()
            paletteView!!.callback?.onPaletteChanged()
        }
    }

    /**
     * 设置为绘制模式
     * @param view 绘制模式按钮视图
     */
    private fun setDrawMode(view: View) {
        isDrawMode = true
        sizeLayout!!.setVisibility(View.VISIBLE)
        menuLayout!!.setVisibility(View.GONE)
        // The maximum is set before the progress, so a value above the old maximum is not clamped
        // first.
        seekBar!!.setMax(maxPenSize)
        seekBar!!.setProgress(penSize)
        sizeText!!.setText(penSize.toString())
        view.setSelected(true)
        dialogButton!!.setSelected(false)
        eraserButton!!.setSelected(false)
        paletteView!!.setMode(PaletteView.Mode.DRAW)
        drawButton!!.setImageResource(R.drawable.draw_btn_selector)
    }

    /**
     * 设置为橡皮擦模式
     * @param view 橡皮擦模式按钮视图
     */
    private fun setEraserMode(view: View) {
        isDrawMode = false
        dialogButton!!.setSelected(false)
        sizeLayout!!.setVisibility(View.VISIBLE)
        menuLayout!!.setVisibility(View.GONE)
        // Setting the maximum first matters here: coming from draw mode, the maximum is still 10,
        // and setProgress(30) would clamp to 10.
        seekBar!!.setMax(maxEraserSize)
        seekBar!!.setProgress(eraserSize)
        sizeText!!.setText(eraserSize.toString())
        view.setSelected(true)
        drawButton!!.setSelected(false)
        paletteView!!.setMode(PaletteView.Mode.ERASER)
        eraserButton!!.setImageResource(R.drawable.eraser_btn_selector)
    }

    /**
     * 清空画布上的所有内容
     * @param view 清空按钮视图
     */
    private fun clearCanvas(view: View) {
        // Without a bitmap the tap does nothing; otherwise both stroke lists are emptied and the
        // bitmap is wiped.
        if (paletteView!!.bitmap != null) {
            paletteView!!.strokes?.clear()
            paletteView!!.redoStrokes?.clear()
            paletteView!!.canRedo = false
            // Every pixel becomes fully transparent.
            paletteView!!.bitmap.eraseColor(Color.TRANSPARENT)
            // Only invalidate is called here, not refresh, because the bitmap itself was already
            // cleared.
            paletteView!!.invalidate()
            paletteView!!.callback?.onPaletteChanged()
        }
    }

    /**
     * 显示颜色选择对话框
     * @param view 颜色选择按钮视图
     */
    private fun showColorDialog(view: View) {
        // The dialog opens on initialColor and receives this fragment through DrawColorListener.
        val colorPickerDialog =
            ColorPickerDialog(getActivity(), initialColor, DrawColorListener(this@DrawFragment))
        colorPickerDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
}
