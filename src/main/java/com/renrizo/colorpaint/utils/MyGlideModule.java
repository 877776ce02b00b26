/*
 * Configures the app's Glide instance: requests default to RGB_565 decoding, and a loading chain
 * is registered so a FileSource model opens as an InputStream, parses into a Sharp SVG and is
 * transcoded into a PictureDrawable.
 */
package com.renrizo.colorpaint.utils;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.pixplicity.sharp.Sharp;

import app.svg.AssetModelLoader;
import app.svg.FileSource;
import app.svg.SvgDrawableTranscoder;
import app.svg.SvgStreamDecoder;

import java.io.InputStream;

public class MyGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // RGB_565 takes 2 bytes per pixel instead of the 4 of ARGB_8888 but has no alpha channel;
        // PREFER makes it a preference, not a guarantee.
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // These registrations chain FileSource to InputStream, InputStream to Sharp's SVG, and
        // Sharp's SVG to PictureDrawable.
        registry.register(Sharp.class, PictureDrawable.class, new SvgDrawableTranscoder());
        registry.append(InputStream.class, Sharp.class, new SvgStreamDecoder());
        registry.append(FileSource.class, InputStream.class, new AssetModelLoader.Factory());
    }
}
