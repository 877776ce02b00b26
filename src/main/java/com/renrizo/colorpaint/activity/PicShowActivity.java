package com.renrizo.colorpaint.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.gyf.immersionbar.ImmersionBar;
import com.renrizo.colorpaint.R;

import c.a.a.g.a;

import d.b.a.c_2;

/**
 * Full-screen viewer for the image given in the "url" extra. The close button finishes it.
 */
public class PicShowActivity extends Activity  implements View.OnClickListener{

    public ImageView pictureView;
    public ImageView closeButton;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.closeButton:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showpic);
        // FLAG_FULLSCREEN hides the status bar while the picture is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImmersionBar.with(this).init();
        pictureView = findViewById(R.id.pictureView);
        closeButton = findViewById(R.id.closeButton);

        // If the extra is absent, this is null and is passed to the loader as is.
        String imgUrl = getIntent().getStringExtra("url");
        a.d(this,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        c_2.b(this).f.b(this).m(imgUrl).B(pictureView);

        closeButton.setOnClickListener(this);
    }
}
