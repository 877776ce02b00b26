package com.renrizo.colorpaint.utils;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.caverock.androidsvg.SVG;

import app.svg.AssetModelLoader;
import app.svg.FileSource;
import app.svg.SvgDrawableTranscoder;
import app.svg.SvgStreamDecoder;

import common.util.AdHelper;

import d.b.a.e_2;

import java.io.InputStream;

public class MyGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // RGB_565 stores two bytes per pixel and has no alpha, half the memory of ARGB_8888, so
        // translucent images lose their transparency.
        e_2 engine = new e_2(builder, new RequestOptions().format(DecodeFormat.PREFER_RGB_565));
        AdHelper.checkNotNull(engine, "Argument must not be null");
        builder.l = engine;
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Going by their types, these registrations chain FileSource to InputStream, InputStream
        // to SVG, and SVG to PictureDrawable.
        registry.h(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder());
        registry.d("legacy_append", InputStream.class, SVG.class, new SvgStreamDecoder());
        registry.c(FileSource.class, InputStream.class, new AssetModelLoader.Factory());
    }
}
