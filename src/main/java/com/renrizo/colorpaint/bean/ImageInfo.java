/*
 * Serializable description of an image: a name, a path loaded as a thumbnail, and a color list.
 */
package com.renrizo.colorpaint.bean;

import android.graphics.Color;

import java.io.Serializable;
import java.util.List;

public class ImageInfo implements Serializable {
    public String name;
    public String path;
    public List<Color> colors;
}
