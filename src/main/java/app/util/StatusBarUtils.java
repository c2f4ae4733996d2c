/*
 * Changes status bar styling through vendor-specific paths. setStatusBarDarkMode uses a meizuFlags
 * window attribute when Build declares hasSmartBar, the MIUI setExtraFlags window method when
 * build.prop holds a MIUI key, and plain decor view visibility flags otherwise; the MIUI path sets
 * those decor flags as well. setStatusBarColor lays content out behind the status bar and either
 * colors the bar or makes it transparent. Vendor fields and methods are reached by reflection, and
 * exceptions from them are caught and printed.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Properties;

public class StatusBarUtils {


    private static void setLightStatusBarLayout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Content draws beneath the status bar and LIGHT_STATUS_BAR requests dark icons; the call
        // replaces every other visibility flag on the decor view.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private static boolean hasNavigationBar(Context context) {
        Resources rs = context.getResources();
        // An id of 0 means the framework resource was not found, which leaves the default of
        // false.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNavigationBarFromXml = false;
        if (id > 0) {
            hasNavigationBarFromXml = rs.getBoolean(id);
        }
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // The hidden SystemProperties.get is called by reflection; a qemu.hw.mainkeys value of
            // "1" forces false and "0" forces true, while any other value keeps the resource
            // result.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBarFromXml = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBarFromXml = true;
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
        return hasNavigationBarFromXml;
    }

    private static void setMiuiStatusBarDarkMode(boolean darkmode, Activity activity) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            Class<?> layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParamsClass);
            Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The dark-mode flag is passed as the second argument in both cases and as the first
            // only when darkmode is true; the decor flags are then switched to match.
            setExtraFlags.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
            if (darkmode) {
                setLightStatusBarLayout(activity);
            } else {
                resetStatusBarLayout(activity);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean hasSmartBar() {
        try {
            // 通过反射检测Build.hasSmartBar()方法是否存在
            Method method = Build.class.getMethod("hasSmartBar");
            // getMethod throws when the method is absent and never returns null, so reaching this
            // line means Build declares hasSmartBar; the method itself is never called.
            return method != null;
        } catch (Exception e) {
        }
        return false;
    }

    private static void setMeizuStatusBarDarkMode(boolean darkmode, Activity activity) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        try {
            Class<?> layoutParamsClass = Class.forName("android.view.WindowManager$LayoutParams");
            Field darkFlag = layoutParamsClass.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            int dark = darkFlag.getInt(layoutParams);
            Field meizuFlags = layoutParamsClass.getDeclaredField("meizuFlags");
            meizuFlags.setAccessible(true);
            int flags = meizuFlags.getInt(layoutParams);
            if (darkmode) {
                // Only the dark-icon bit is ORed in or masked out, so other meizuFlags bits keep
                // their values; setAttributes then applies the change to the window.
                flags |= dark;
            } else {
                flags &= ~dark;
            }
            meizuFlags.set(layoutParams, flags);
            activity.getWindow().setAttributes(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A wrapper class for the properties in build.prop.
     */
    private static class BuildProp {
        private final Properties props;

        private BuildProp(Properties props) {
            this.props = props;
        }

        private static BuildProp load() throws IOException {
            Properties props = new Properties();
            // try-with-resources closes the stream even when load throws, and the IOException
            // passes up to isMiui.
            try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
                props.load(in);
            }
            return new BuildProp(props);
        }

        private String getProperty(String name, String defaultValue) {
            return props.getProperty(name, defaultValue);
        }
    }


    private static boolean isMiui() {
        boolean miuiRom = false;
        try {
            final BuildProp prop = BuildProp.load();
            // Any one of the three keys is enough, and an unreadable build.prop counts as not
            // MIUI.
            miuiRom = prop.getProperty(KEY_MIUI_VERSION_CODE, null) != null
                    || prop.getProperty(KEY_MIUI_VERSION_NAME, null) != null
                    || prop.getProperty(KEY_MIUI_INTERNAL_STORAGE, null) != null;
        } catch (final IOException e) {
            return false;
        }
        return miuiRom;
    }

    public static void setStatusBarDarkMode(boolean darkMode, Activity activity) {
        // The Meizu check runs first, so a device that matches both tests takes the Meizu route.
        if (hasSmartBar()) {
            setMeizuStatusBarDarkMode(darkMode, activity);
        } else if (isMiui()) {
            setMiuiStatusBarDarkMode(darkMode, activity);
        } else {
            if (darkMode) {
                setLightStatusBarLayout(activity);
            } else {
                resetStatusBarLayout(activity);
            }
        }
    }

    private static void resetStatusBarLayout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Leaving out LIGHT_STATUS_BAR returns the status bar icons to their default color, while
        // content keeps drawing beneath the bar.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public static void setStatusBarColor(Activity activity, boolean darkMode, int color) {
        if (hasNavigationBar(activity)) {
            View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            // When a navigation bar is present, all padding on the content view is removed.
            content.setPadding(0, 0, 0, 0);
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (darkMode) {
            // The color argument is used only in dark mode; otherwise the bar becomes transparent
            // after system bar background drawing is enabled and translucency is cleared.
            activity.getWindow().setStatusBarColor(color);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";
}
