/*
 * Decodes an InputStream into a Sharp SVG object for Glide, which SvgDrawableTranscoder then turns
 * into a drawable.
 */
package app.svg;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.pixplicity.sharp.Sharp;

import java.io.IOException;
import java.io.InputStream;

public class SvgStreamDecoder implements ResourceDecoder<InputStream, Sharp> {
    @Override
    public boolean handles(@NonNull InputStream inputStream, @NonNull Options options) {
        // Accepts every stream without reading ahead, so data that is not SVG fails later, in
        // decode.
        return true;
    }

    @Override
    public Resource<Sharp> decode(@NonNull InputStream inputStream, int width, int height, @NonNull Options options) throws IOException {
        try {
            return new SimpleResource<>(Sharp.loadInputStream(inputStream));
        } catch (Exception e) {
            throw new IOException("Cannot load SVG from stream", e);
        }
    }
}
