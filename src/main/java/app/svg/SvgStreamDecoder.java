package app.svg;

import androidx.annotation.NonNull;

import d.b.a.l.k.v;

import java.io.IOException;
import java.io.InputStream;

public class SvgStreamDecoder implements d.b.a.l.g_2 {
    @Override
    public boolean a(@NonNull Object obj, @NonNull d.b.a.l.f_2 options) {
        InputStream inputStream = (InputStream) obj;
        // Claims every stream, so no other decoder is tried for this data.
        return true;
    }

    @Override
    public v b(@NonNull Object obj, int width, int height, @NonNull d.b.a.l.f_2 options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        try {
            return new d.b.a.l.m.b<>(d.j.a.b.l(inputStream));
        } catch (Exception e) {
            // Any parse error becomes an IOException, which reaches Glide as a failed load.
            throw new IOException("Cannot load SVG from stream", e);
        }
    }
}
