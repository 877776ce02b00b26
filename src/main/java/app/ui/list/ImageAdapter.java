/*
 * Supplies list rows that each show one MeiziTu picture, loaded by Glide from the item's image URL
 * into a RatioImageView taken from the image_item layout.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.renrizo.colorpaint.ColorPaintApplication;
import com.renrizo.colorpaint.R;
import com.renrizo.colorpaint.bean.MeiziTu;
import com.renrizo.colorpaint.view.RatioImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BaseAdapter {

    public List<MeiziTu> images = new ArrayList<>();
    public Context context;

    /**
     * The given list replaces the empty default; a null list would make getCount throw.
     */
    public ImageAdapter(List<MeiziTu> images, Context context) {
        this.images = images;
        this.context = context;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids shift whenever items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call, and the incoming convertView is overwritten rather
        // than reused.
        convertView = LayoutInflater.from(context).inflate(R.layout.image_item, null);
        ViewHolder holder = new ViewHolder();
        holder.image = convertView.findViewById(R.id.iv_image);
        convertView.setTag(holder);
        // The image URL is stored as the view's tag before loading starts.
        holder.image.setTag(images.get(position).getImageurl());
        // Glide is given the application context, so the load is not bound to the hosting screen's
        // lifecycle.
        Glide.with(ColorPaintApplication.getContext()).load(images.get(position).getImageurl()).into(holder.image);
        return convertView;
    }

    public class ViewHolder {
        public RatioImageView image;
    }
}
