/*
 * Checks imageIdFor: equal path strings give the same id even as distinct String objects, and a
 * different file name or folder gives a different id.
 */
package com.renrizo.colorpaint.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ImageIdHelperTest {

    @Test
    public void samePathGivesTheSameIdAndOtherPathsOtherIds() {
        String id = ImageIdHelper.imageIdFor("svg/4/jing1.svg");
        // new String makes a distinct object, so the id must come from the contents, not from
        // identity.
        assertEquals(id, ImageIdHelper.imageIdFor(new String("svg/4/jing1.svg")));
        assertNotEquals(id, ImageIdHelper.imageIdFor("svg/4/jing2.svg"));
        assertNotEquals(id, ImageIdHelper.imageIdFor("svg/5/jing1.svg"));
    }
}
