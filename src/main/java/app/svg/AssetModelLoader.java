/*
 * Glide model loader that turns a FileSource into an InputStream read from the application's
 * assets by file name. buildLoadData pairs a CacheKey for the source with an AssetFetcher for the
 * same source. The fetcher opens the stream in loadData, passes it to Glide's callback, and closes
 * it in cleanup after Glide has read it. Factory gives Glide a new loader on each build, and
 * handles accepts every source without checking it.
 */
package app.svg;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.renrizo.colorpaint.ColorPaintApplication;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * 自定义 FileSource 到 InputStream 转换，从 assets 目录加载
 */
public class AssetModelLoader implements ModelLoader<FileSource, InputStream> {

    /**
     * Cache identity for one load: the disk digest uses only the file name, while equals and
     * hashCode defer to the source object's own equals and hashCode.
     */
    public static class CacheKey implements Key {
        public FileSource source;

        public CacheKey(FileSource source) {
            this.source = source;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The name is encoded with Key.CHARSET, so the same name always yields the same digest
            // bytes.
            messageDigest.update(this.source.getFileName().getBytes(Key.CHARSET));
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Requires the exact class, so an instance of a subclass never equals a CacheKey.
            if (o == null || CacheKey.class != o.getClass()) {
                return false;
            }
            CacheKey cacheKey = (CacheKey) o;
            // Keys are equal when their sources are equal, or when both sources are null.
            FileSource fileSource = this.source;
            if (fileSource != null) {
                return fileSource.equals(cacheKey.source);
            }
            return cacheKey.source == null;
        }

        @Override
        public int hashCode() {
            // Matches equals: a null source hashes to 0, and any other source uses its own hash.
            FileSource fileSource = this.source;
            if (fileSource != null) {
                return fileSource.hashCode();
            }
            return 0;
        }
    }

    @Override
    public boolean handles(@NonNull FileSource fileSource) {
        return true;
    }

    @Override
    @Nullable
    public LoadData<InputStream> buildLoadData(@NonNull FileSource fileSource, int width, int height, @NonNull Options options) {
        // Width, height and options are ignored, so every requested size reads the same asset.
        return new LoadData<>(new CacheKey(fileSource), new AssetFetcher(fileSource));
    }

    /**
     * 从 assets 中读取 InputStream 数据
     */
    public static class AssetFetcher implements DataFetcher<InputStream> {
        /**
         * Set by cancel and read once, at the start of loadData; a cancel that arrives after the
         * stream is opened has no effect.
         */
        public boolean cancelled;
        public FileSource source;
        /**
         * Opened by loadData and closed by cleanup; stays null when the fetch is cancelled before
         * it starts.
         */
        public InputStream stream = null;

        public AssetFetcher(FileSource source) {
            this.source = source;
        }

        @Override
        @NonNull
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public void cleanup() {
            // Nothing is closed when loadData never opened a stream; errors from close are
            // ignored.
            InputStream inputStream = this.stream;
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }

        @Override
        public void cancel() {
            this.cancelled = true;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            if (!this.cancelled) {
                // Uses the application-wide context, so appContext must be set before any load
                // runs.
                AssetManager assetManager = ColorPaintApplication.appContext.getAssets();
                try {
                    // If opening fails, the load fails with that error.
                    this.stream = assetManager.open(this.source.getFileName());
                } catch (Exception e) {
                    callback.onLoadFailed(e);
                    return;
                }
            }
            // Called even when cancelled, in which case the callback receives null.
            callback.onDataReady(this.stream);
        }

        @Override
        @NonNull
        public DataSource getDataSource() {
            // Glide's disk cache strategies consult this value when deciding whether to store the
            // fetched data.
            return DataSource.REMOTE;
        }
    }

    /**
     * Stateless factory; teardown has nothing to release.
     */
    public static class Factory implements ModelLoaderFactory<FileSource, InputStream> {
        @Override
        @NonNull
        public ModelLoader<FileSource, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new AssetModelLoader();
        }

        @Override
        public void teardown() {
        }
    }
}
