/*
 * Checks, under Robolectric, what the manifest declares as read back through the PackageManager:
 * the protection level of a custom permission and the application's label, icon and theme.
 */
package com.ralbefen.coach;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PermissionInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void declaresTheMessagePermissionWithSignatureProtection() throws Exception {
        // The lookup throws NameNotFoundException when the permission is not declared, failing the
        // test before the assertion.
        PermissionInfo info = context.getPackageManager().getPermissionInfo(Manifest.permission.JPUSH_MESSAGE, 0);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
    }

    @Test
    public void applicationTakesItsLabelIconAndThemeFromTheResources() {
        ApplicationInfo info = context.getApplicationInfo();
        assertEquals(context.getString(R.string.app_name), info.loadLabel(context.getPackageManager()).toString());
        // Icon and theme are compared as raw resource ids, so they must point at exactly these
        // entries.
        assertEquals(R.drawable.uz_icon, info.icon);
        assertEquals(R.style.AppTheme, info.theme);
    }
}
