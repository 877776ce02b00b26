package com.renrizo.colorpaint.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.renrizo.colorpaint.R;

/**
 * Shows the page given in the "url" extra under the heading given in the "title" extra.
 */
public class WebActivity extends Activity {

    public TextView titleText;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        titleText = findViewById(R.id.web_title);
        webView = findViewById(R.id.web_view);
        titleText.setText(getIntent().getStringExtra("title"));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
