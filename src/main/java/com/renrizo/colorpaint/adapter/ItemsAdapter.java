/*
 * Lists image thumbnails from the images list, loading each ImageInfo path through Glide as a
 * PictureDrawable and giving each row an ImageClickListener built from this adapter and that item.
 * A single RequestBuilder is set up in the constructor and reused for every row, so all loads
 * share the 300 ms cross-fade and the LayerTypeListener.
 */
package com.renrizo.colorpaint.adapter;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ImageClickListener;
import app.svg.LayerTypeListener;
import app.svg.StringFileSource;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.renrizo.colorpaint.R;
import com.renrizo.colorpaint.bean.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class ItemsAdapter extends RecyclerView.Adapter {
    public Context context;
    public View.OnClickListener itemClickListener;
    /**
     * Starts empty, so getItemCount is 0 until entries are added; a change to this public list
     * shows only after a notify call.
     */
    public List<ImageInfo> images = new ArrayList<>();
    public LayoutInflater inflater;
    public RequestBuilder<PictureDrawable> requestBuilder;

    public ItemsAdapter(Context context, int type) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        RequestBuilder<PictureDrawable> builder = Glide.with(context)
                .as(PictureDrawable.class);
        // Configured once here, so each bind only adds its own source and target.
        requestBuilder = builder.transition(DrawableTransitionOptions.withCrossFade(300))
                .listener(new LayerTypeListener());
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView thumbnail;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
        }
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_thumbnail, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        ImageInfo imageInfo = images.get(position);
        // Null entries get no load and no click listener.
        if (imageInfo != null){
            // Each bind starts a new Glide load into the thumbnail; Glide replaces any earlier
            // request on that ImageView, which matters when rows are recycled.
            requestBuilder.load(new StringFileSource(imageInfo.path)).into(viewHolder.thumbnail);
            viewHolder.itemView.setOnClickListener(new ImageClickListener(this, imageInfo));
        }
    }
}
