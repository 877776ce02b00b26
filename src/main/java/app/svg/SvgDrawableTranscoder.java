package app.svg;

import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import d.b.a.l.k.v;

public class SvgDrawableTranscoder implements d.b.a.l.m.i.e_2<d.j.a.b, PictureDrawable> {

    /**
     * 自定义转成PictureDrawable
     *
     * @param svgResource 要加载的SVG 数据，由 SvgStreamDecoder 解码得到
     */
    @Override
    @Nullable
    public v<PictureDrawable> a(@NonNull v<d.j.a.b> svgResource, @NonNull d.b.a.l.f_2 options) {
        d.j.a.f_2 picture = null;
        try {
            // If conversion throws, the error is printed and the returned resource wraps null.
            picture = svgResource.get().f();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new d.b.a.l.m.b<>(picture);
    }
}
