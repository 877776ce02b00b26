/*
 * Shows server pictures in a grid whose adapter wraps picList. The request runs on an IO thread
 * and delivers on the main thread to PicListCallback or PicErrorCallback. onDataLoaded only
 * refreshes the grid; filling the data is left to those callbacks.
 */
package com.renrizo.colorpaint.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.renrizo.colorpaint.R;
import com.renrizo.colorpaint.bean.MeiziTu;

import java.util.ArrayList;
import java.util.List;

import app.listener.PicErrorCallback;
import app.listener.PicItemClickListener;
import app.listener.PicListCallback;
import app.network.ApiClient;
import app.ui.list.ImageAdapter;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 发现: the first page of the server's pictures of one type, in a grid; a tap shows one full screen.
 */
public class PicFragment2 extends BaseFragment {
    public List<MeiziTu> picList = new ArrayList<>();
    /**
     * Read only when the request is built, so any change must come before onViewCreated.
     */
    public String type = "1";
    public ImageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pic, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GridView grid = view.findViewById(R.id.pic_grid);
        adapter = new ImageAdapter(picList, getContext());
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new PicItemClickListener(this));
        // Apart from type, the arguments are fixed strings, so every time the view is created the
        // same request is sent again.
        ApiClient.createReportApi().findHomeReportList("", "1", "20", type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PicListCallback(this), new PicErrorCallback(this));
    }

    /**
     * Static, taking the fragment as an argument. It needs adapter to be set, which happens only
     * once onViewCreated has run, and the adapter's data changed beforehand.
     */
    public static void onDataLoaded(PicFragment2 fragment) {
        fragment.adapter.notifyDataSetChanged();
    }
}
