/*
 * On a tap, starts PicShowActivity with the "url" extra set to the image URL of the picList entry
 * at the tapped position.
 */
package app.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.renrizo.colorpaint.activity.PicShowActivity;
import com.renrizo.colorpaint.fragment.PicFragment2;

public class PicItemClickListener implements AdapterView.OnItemClickListener {

    public final PicFragment2 fragment;

    public PicItemClickListener(PicFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.fragment.getActivity(), PicShowActivity.class);
        // The position indexes picList directly, so that list must match the adapter's item order.
        intent.putExtra("url", this.fragment.picList.get(position).getImageurl());
        this.fragment.startActivity(intent);
    }
}
