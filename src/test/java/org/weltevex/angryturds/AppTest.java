/*
 * Checks, under Robolectric, that the packaged app starts its manifest launcher activity titled
 * with the app name in a no-title, full-screen window, and that the app's icon, banner and theme
 * are set. A shared helper reads three window flags from a theme by index, so the launcher test
 * and the translucent-theme test inspect the same attributes. Another test walks every id field of
 * four R classes and looks each up in the app's resources.
 */
package org.weltevex.angryturds;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    // windowNoTitle, windowFullscreen and windowIsTranslucent, in that order
    private static TypedArray windowFlags(Resources.Theme theme) {
        return theme.obtainStyledAttributes(new int[] {android.R.attr.windowNoTitle,
                android.R.attr.windowFullscreen, android.R.attr.windowIsTranslucent});
    }

    @Test
    public void startsLauncherActivityFullScreenWithAppIdentity() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // Finds the activity through the launcher intent rather than naming a class, so the test
        // follows the manifest; with no launcher declared the lookup yields null and the test
        // fails.
        String launcher = context.getPackageManager().resolveActivity(main, 0).activityInfo.name;
        // setup() takes the activity through create, start and resume, so its title and theme are
        // in place before the checks.
        Activity activity = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class)).setup().get();
        assertEquals(res.getString(R.string.app_name), activity.getTitle().toString());
        TypedArray flags = windowFlags(activity.getTheme());
        // Only indices 0 and 1, no-title and full-screen, are required here.
        assertTrue(flags.getBoolean(0, false) && flags.getBoolean(1, false));
        ApplicationInfo app = context.getApplicationInfo();
        assertEquals(R.mipmap.app_icon, app.icon);
        assertEquals(R.drawable.app_banner, app.banner);
        assertEquals(R.style.UnityThemeSelector, app.theme);
    }

    @Test
    public void everyIdOfTheFourRClassesNamesItsPackagedResource() throws Exception {
        for (Class<?> r : new Class<?>[] {R.class, io.fabric.answers.android.unity.R.class,
                io.fabric.beta.android.unity.R.class, io.fabric.crashlytics.android.unity.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field field : type.getFields()) {
                    // The fields are static, so no instance is passed.
                    int id = field.getInt(null);
                    assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                    // Entry names may contain dots that the fields spell with underscores, so an
                    // entry "a.b" matches field a_b.
                    assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
                    // Only image types are loaded, to show the id resolves to an actual drawable.
                    if (type.getSimpleName().matches("drawable|mipmap")) assertNotNull(res.getDrawable(id, null));
                }
            }
        }
        assertFalse(res.getString(R.string.com_crashlytics_android_build_id).isEmpty());
    }

    @Test
    public void translucentThemeStaysFullScreen() {
        Resources.Theme theme = res.newTheme();
        // Passing true lets the style's values override any already set on the theme.
        theme.applyStyle(R.style.UnityThemeSelector_Translucent, true);
        TypedArray flags = windowFlags(theme);
        // The translucent style must keep no-title and full-screen as well as set translucency.
        for (int i = 0; i < 3; i++) assertTrue(flags.getBoolean(i, false));
    }
}
