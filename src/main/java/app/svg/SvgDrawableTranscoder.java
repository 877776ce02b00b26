package app.svg;

import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.pixplicity.sharp.Sharp;
import com.pixplicity.sharp.SharpDrawable;

public class SvgDrawableTranscoder implements ResourceTranscoder<Sharp, PictureDrawable> {

    /**
     * 自定义转成PictureDrawable
     *
     * @param svgResource 要加载的SVG 数据，由 SvgStreamDecoder 解码得到
     */
    @Override
    @Nullable
    public Resource<PictureDrawable> transcode(@NonNull Resource<Sharp> svgResource, @NonNull Options options) {
        SharpDrawable picture = null;
        try {
            // If conversion throws, the error is printed and null is returned, which Glide
            // reports as a failed load.
            picture = svgResource.get().getDrawable();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return picture == null ? null : new SimpleResource<>(picture);
    }
}
