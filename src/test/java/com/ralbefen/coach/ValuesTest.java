/*
 * Checks that declared attribute, string, colour and dimension values read back as expected.
 * Attributes are built as a Robolectric AttributeSet and resolved through the SwipeListView2
 * styleable, while the plain values are read straight from the context.
 */
package com.ralbefen.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValuesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void swipeListViewAttributesReadBackThroughTheStyleable() {
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.swipeMode2, "left2")
                .addAttribute(R.attr.swipeActionLeft2, "dismiss2")
                .addAttribute(R.attr.swipeOpenOnLongPress2, "true")
                .addAttribute(R.attr.swipeAnimationTime2, "250")
                .build();
        // The TypedArray comes from a pool, so recycle sits in finally and runs even when an
        // assertion fails.
        TypedArray a = context.obtainStyledAttributes(set, R.styleable.SwipeListView2);
        try {
            // Enum attributes read back as their declared integer values, not their names, so
            // these numbers must match the attribute definitions.
            assertEquals(3, a.getInt(R.styleable.SwipeListView2_swipeMode2, -1));
            assertEquals(1, a.getInt(R.styleable.SwipeListView2_swipeActionLeft2, -1));
            assertTrue(a.getBoolean(R.styleable.SwipeListView2_swipeOpenOnLongPress2, false));
            assertEquals(250, a.getInt(R.styleable.SwipeListView2_swipeAnimationTime2, -1));
        } finally {
            a.recycle();
        }
    }

    @Test
    public void stringColourAndDimensionHoldTheirValues() {
        assertEquals("Coach", context.getString(R.string.app_name));
        assertEquals(0xff381902, context.getColor(R.color.camera_color_381902));
        assertEquals(0, context.getColor(R.color.camera_transparent2));
        float density = context.getResources().getDisplayMetrics().density;
        // getDimension scales a dp value by density, so with density 1.0 this expects 8.0 px,
        // within a 0.01 tolerance.
        assertEquals(8 * density, context.getResources().getDimension(R.dimen.indicator_right_padding2), 0.01f);
    }
}
