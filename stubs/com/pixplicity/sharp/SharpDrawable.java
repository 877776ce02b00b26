package com.pixplicity.sharp;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

/**
 * Stand-in for the Sharp SVG library's drawable (com.pixplicity.sharp, not served): the picture
 * Sharp drew, sized as the SVG.
 */
public class SharpDrawable extends PictureDrawable {

    public SharpDrawable(Picture picture) {
        super(picture);
    }
}
