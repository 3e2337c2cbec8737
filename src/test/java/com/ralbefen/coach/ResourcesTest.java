/*
 * Walks the generated R class at runtime to check that every resource id resolves and every
 * layout, drawable and animation loads, then shows a dialog styled with dialogBox. The checks
 * reach R's nested classes by reflection, so new resources are picked up without editing the
 * tests.
 */
package com.ralbefen.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdInRNamesItsResource() throws Exception {
        Resources resources = context.getResources();
        int count = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // R.styleable holds int arrays and attribute indices rather than resource ids, so its
            // fields would not name a resource.
            if (type == R.styleable.class) {
                continue;
            }
            for (Field field : type.getFields()) {
                // For example, the field app_name in R.string must resolve to
                // com.ralbefen.coach:string/app_name.
                String expected = "com.ralbefen.coach:" + type.getSimpleName() + "/" + field.getName();
                assertEquals(expected, resources.getResourceName(field.getInt(null)));
                count++;
            }
        }
        // Pins the total number of ids checked, so adding or removing any non-styleable resource
        // means updating this number.
        assertEquals(304, count);
    }

    @Test
    public void everyLayoutInflatesAndEveryDrawableAndAnimationLoads() throws Exception {
        // The parent lets layout params resolve, but attachToRoot is false, so nothing is added to
        // it and the layouts do not pile up.
        ViewGroup parent = new FrameLayout(context);
        for (Field field : R.layout.class.getFields()) {
            assertNotNull(field.getName(), LayoutInflater.from(context).inflate(field.getInt(null), parent, false));
        }
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(field.getName(), context.getDrawable(field.getInt(null)));
        }
        for (Field field : R.anim.class.getFields()) {
            // Every animation resource must be a translate animation, so adding any other kind
            // fails here.
            assertTrue(field.getName(), AnimationUtils.loadAnimation(context, field.getInt(null)) instanceof TranslateAnimation);
        }
    }

    @Test
    public void dialogThemedDialogBoxShowsTheAlertLayout() {
        Dialog dialog = new Dialog(context, R.style.dialogBox);
        dialog.setContentView(R.layout.dialog_box_alert_layout);
        dialog.show();
        assertTrue(dialog.isShowing());
        ViewGroup content = dialog.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        TypedValue floating = new TypedValue();
        dialog.getContext().getTheme().resolveAttribute(android.R.attr.windowIsFloating, floating, true);
        // A resolved boolean attribute stores true as -1 in data, so this checks that the theme
        // makes the window floating.
        assertEquals(-1, floating.data);
    }
}
