/*
 * Shows the palette as a RecyclerView list, one ColorProcessView per ColorInfo with a finished
 * icon and a selection marker, and tracks which color is selected. Selection changes come from
 * item taps or from selectItem; both redraw the old and new rows and then tell the
 * OnColorSelectedListener. onRegionFilled advances the selected color's finished count when the
 * filled region belongs to it, and calls the OnColorFinishedListener when the counts meet. The
 * adapter reads and mutates the ColorInfo objects it is given, so progress is kept in that shared
 * list.
 */
package com.renrizo.colorpaint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrizo.colorpaint.R;
import com.renrizo.colorpaint.bean.ColorInfo;
import com.renrizo.colorpaint.bean.RegionInfo;
import com.renrizo.colorpaint.view.ColorProcessView;

import java.util.List;

public class ColorListAdapter extends RecyclerView.Adapter {
    public List<ColorInfo> colorInfos;
    /**
     * -1 means no color is selected; onRegionFilled ignores fills until a tap or selectItem sets a
     * position.
     */
    public int selectedPosition = -1;
    public LayoutInflater inflater;
    public OnColorSelectedListener itemSelectedListener;
    public OnColorFinishedListener finishedListener;

    public interface OnColorSelectedListener{
        void onColorSelected(ColorInfo colorInfo);
    }

    public interface OnColorFinishedListener{
        void onColorFinished(int colorIndex);
    }

    public ColorListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the adapter can be attached before setColorInfos is
        // called.
        return colorInfos == null ? 0 : colorInfos.size();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ColorProcessView colorView;
        public ImageView finishedIcon;
        public View selectionIndicator;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_color, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.colorView = view.findViewById(R.id.item_color_cpv);
        viewHolder.finishedIcon = view.findViewById(R.id.item_color_finished_icon);
        viewHolder.selectionIndicator = view.findViewById(R.id.item_color_select_indicator);
        return viewHolder;
    }

    /**
     * The previous list object is cleared in place before the new one is stored, so any other
     * holder of that old list sees it emptied.
     */
    public void setColorInfos(List<ColorInfo> colorInfos) {
        if (this.colorInfos != null){
            this.colorInfos.clear();
        }
        this.colorInfos = colorInfos;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Nothing is bound while there is no data.
        if (colorInfos == null || colorInfos.size() <= 0) return;
        // The row's selected state and the indicator's visibility both follow selectedPosition, so
        // a row turns on or off only when it is rebound.
        viewHolder.itemView.setSelected(selectedPosition == position);
        if (selectedPosition == position){
            viewHolder.selectionIndicator.setVisibility(View.VISIBLE);
        }else{
            viewHolder.selectionIndicator.setVisibility(View.GONE);
        }
        ColorInfo colorInfo = colorInfos.get(position);

        if (colorInfo != null){
            // The finished icon shows only when finishedCount equals totalCount; the progress view
            // is animated with the same values in both branches.
            if (colorInfo.finishedCount == colorInfo.totalCount){
                viewHolder.finishedIcon.setVisibility(View.VISIBLE);
                viewHolder.colorView.animateProgress(colorInfo.number,
                        colorInfo.totalCount,
                        colorInfo.finishedCount, colorInfo.color);
            }else{
                viewHolder.finishedIcon.setVisibility(View.GONE);
                viewHolder.colorView.animateProgress(colorInfo.number,
                        colorInfo.totalCount,
                        colorInfo.finishedCount, colorInfo.color);
            }

            // A tap changes the selection only when a selection listener is set. The old row is
            // redrawn first to drop its indicator, then the new row is redrawn to show it.
            viewHolder.itemView.setOnClickListener(view -> {
                if (itemSelectedListener != null){
                    notifyItemChanged(selectedPosition);
                    selectedPosition = position;
                    notifyItemChanged(selectedPosition);
                    itemSelectedListener.onColorSelected(colorInfo);
                }
            });
        }
    }

    /**
     * 选中颜色列表的某个颜色项
     *
     * @param position 需要选择的颜色项的位置索引
     */
    public void selectItem(int position) {
        if (position < 0) return;
        // Redraws the previously selected row so that it loses its indicator before the new
        // position is stored.
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        notifyItemChanged(selectedPosition);
        ColorInfo colorInfo = colorInfos.get(position);
        itemSelectedListener.onColorSelected(colorInfo);
    }

    /**
     * 重置所有颜色项的进度：重新开始时清零，否则全部置为已完成
     */
    public void resetProgress(boolean isRestart) {
        if (colorInfos == null) return;
        for (ColorInfo colorInfo : colorInfos) {
            // A restart zeroes every color's progress; otherwise every color is marked complete,
            // which also shows each finished icon after the refresh.
            if (isRestart) {
                colorInfo.finishedCount = 0;
            } else {
                colorInfo.finishedCount = colorInfo.totalCount;
            }
        }
        // Every count may have changed, so the whole list is rebound.
        notifyDataSetChanged();
    }


    public void onRegionFilled(RegionInfo currentRegion) {
        if (selectedPosition < 0) return;
        ColorInfo selectedColor = colorInfos.get(selectedPosition);
        if (selectedColor != null){
            List<RegionInfo> regions = selectedColor.regions;
            int number = currentRegion.number;
            boolean inSelectedColor = false;
            // Regions are matched by number only; null entries and an empty or null region list
            // leave inSelectedColor false.
            if (regions != null && regions.size() > 0){
                for (RegionInfo r : regions) {
                    if (r != null && r.number == number){//同一个区域
                        inSelectedColor = true;
                        break;
                    }
                }
            }

            if (inSelectedColor){//已完成该区域
                // Only a fill inside the selected color counts, and only that row is redrawn to
                // show the new progress.
                selectedColor.finishedCount ++;
                notifyItemChanged(selectedPosition);
            }
            // Checked after every fill, even a fill that did not match. Example: for color number
            // 3 with totalCount 5, the fifth matching fill makes the counts equal and the listener
            // receives 2.
            if (selectedColor.totalCount == selectedColor.finishedCount){
                if (finishedListener != null){
                    finishedListener.onColorFinished(selectedColor.number - 1);
                }
            }
        }
    }
}
