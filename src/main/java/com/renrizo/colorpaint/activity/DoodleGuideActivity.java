/*
 * Shows three doodle views stacked on one guide screen and lets the user swap the sample picture
 * in the advanced one for a photo from the gallery. onClick starts a pick request with code 102.
 * onActivityResult turns the returned URI into a file path by its kind (document, content or
 * file), decodes it, and replaces the advanced view with a new one built on that bitmap. The other
 * two views are created once and never replaced.
 */
package com.renrizo.colorpaint.activity;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import common.base.core.util.AppHelper;

import com.renrizo.colorpaint.R;
import com.renrizo.colorpaint.doodle.AdvancedDoodleView;
import com.renrizo.colorpaint.doodle.MiddleDoodleView;
import com.renrizo.colorpaint.doodle.SimpleDoodleView;

public class DoodleGuideActivity extends Activity {
    /**
     * Kept as a field because onActivityResult replaces the view it holds.
     */
    public ViewGroup doodleContainer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_doodle);

        //--涂鸦涂色--
        ViewGroup simpleDoodleContainer = this.findViewById(R.id.simple_doodle_container);
        SimpleDoodleView simpleDoodleView = new SimpleDoodleView(this);
        // Each view fills its container.
        simpleDoodleContainer.addView(simpleDoodleView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ViewGroup middleDoodleContainer = this.findViewById(R.id.middle_doodle_container);
        MiddleDoodleView middleDoodleView = new MiddleDoodleView(this);
        middleDoodleContainer.addView(middleDoodleView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        doodleContainer = this.findViewById(R.id.advanced_doodle_container);
        //涂色用的示例图片
        Bitmap sampleBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.doodle_sample);
        AdvancedDoodleView advancedDoodleView = new AdvancedDoodleView(this, sampleBitmap);
        doodleContainer.addView(advancedDoodleView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Public with a single View parameter, the form that layout onClick attributes call. Ids other
     * than these two are ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_doodle_back:
                this.finish();
                break;
            case R.id.advanced_doodle_select_photo:
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // This request code must match the check in onActivityResult.
                startActivityForResult(intent, 102);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 102) {
            // A cancelled pick or an empty result leaves the current view untouched.
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri selectedImage = data.getData();
                String imagePath = null;

                if (DocumentsContract.isDocumentUri(this, selectedImage)) {
                    //如果是document类型的uri，则通过documentId处理
                    String docId = DocumentsContract.getDocumentId(selectedImage);
                    if ("com.android.providers.media.documents".equals(selectedImage.getAuthority())) {
                        // A document id such as "image:42" splits into "image" and "42", and the
                        // second part is matched against the media _ID column.
                        String id = docId.split(":")[1];//解析出数字格式的id
                        String selection = MediaStore.Images.Media._ID + "=?";
                        imagePath = AppHelper.getImagePath(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, new String[]{id});
                    }
                    else if ("com.android.providers.downloads.documents".equals(selectedImage.getAuthority())) {
                        // Newer providers prefix the id: "raw:" carries the file path itself and
                        // "msf:" a media store row id. A bare id is a public download's row id.
                        String[] parts = docId.split(":", 2);
                        if ("raw".equals(parts[0]) && parts.length > 1) {
                            imagePath = parts[1];
                        }
                        else if (parts.length > 1) {
                            String selection = MediaStore.Files.FileColumns._ID + "=?";
                            imagePath = AppHelper.getImagePath(this, MediaStore.Files.getContentUri("external"), selection, new String[]{parts[1]});
                        }
                        else {
                            Uri contentUri = ContentUris.withAppendedId(Uri.parse
                                    ("content://downloads/public_downloads"), Long.valueOf(docId));
                            imagePath = AppHelper.getImagePath(this, contentUri, null, null);
                        }
                    }
                }
                else if ("content".equalsIgnoreCase(selectedImage.getScheme())) {
                    //如果是content类型的uri，则使用普通方式处理
                    imagePath = AppHelper.getImagePath(this, selectedImage, null, null);
                }
                else if ("file".equals(selectedImage.getScheme())) {
                    //如果是file类型的Uri，直接获取路径信息
                    imagePath = selectedImage.getPath();
                }
                // The picked picture replaces the advanced doodle.
                Bitmap picked = BitmapFactory.decodeFile(imagePath);
                if (picked != null) {
                    // Clearing the container first leaves the new view as its only child, filling
                    // it as the sample view did.
                    doodleContainer.removeAllViews();
                    doodleContainer.addView(new AdvancedDoodleView(this, picked), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
        }
    }
}
