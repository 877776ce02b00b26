/*
 * Shows one picture full screen. onCreate sets the fullscreen window flag, applies ImmersionBar,
 * and loads the "url" intent extra into the image view with Glide. The close button finishes the
 * activity.
 */
package com.renrizo.colorpaint.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.gyf.immersionbar.ImmersionBar;
import com.renrizo.colorpaint.R;

import com.bumptech.glide.Glide;


public class PicShowActivity extends Activity  implements View.OnClickListener{

    public ImageView pictureView;
    public ImageView closeButton;

    @Override
    public void onClick(View view) {
        // Only the close button is handled; clicks from other ids do nothing.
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
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImmersionBar.with(this).init();
        pictureView = findViewById(R.id.pictureView);
        closeButton = findViewById(R.id.closeButton);

        String imgUrl = getIntent().getStringExtra("url");
        Glide.with(this).load(imgUrl).into(pictureView);

        closeButton.setOnClickListener(this);
    }
}
