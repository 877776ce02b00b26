/*
 * Opens PaintActivity for the clicked image, passing its path as the "path" extra, then forwards
 * the click to the adapter's own listener if one is set.
 */
package app.ui.list;

import android.content.Intent;
import android.view.View;

import com.renrizo.colorpaint.activity.PaintActivity;
import com.renrizo.colorpaint.adapter.ItemsAdapter;
import com.renrizo.colorpaint.bean.ImageInfo;

/**
 * 图片点击事件
 */
public class ImageClickListener implements View.OnClickListener {

    public final ItemsAdapter adapter;
    public final ImageInfo info;

    public ImageClickListener(ItemsAdapter adapter, ImageInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, PaintActivity.class);
        intent.putExtra("path", info.path);
        adapter.context.startActivity(intent);
        // The adapter's listener is optional and runs only after the activity start has been
        // requested.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onClick(v);
        }
    }

}
