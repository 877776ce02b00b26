/*
 * Serializable palette entry holding a number, a color string, its regions, and the finished and
 * total counts that drive progress.
 */
package com.renrizo.colorpaint.bean;

import java.io.Serializable;
import java.util.List;

public class ColorInfo implements Serializable {
    public int number;
    public String color;
    public int finishedCount;
    public int totalCount;
    public List<RegionInfo> regions;
}
