/*
 * Forwards app startup and activity resume and pause events to the Umeng SDK by looking up its
 * classes and static methods at runtime, so the code has no compile-time dependency on the SDK.
 * Exceptions from lookup or invocation are printed and swallowed.
 */
package com.obvotor.um;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

// Calls into the Umeng SDK through reflection
public class UmUtil {
    public static void init(Context context) {
        try {
            Class<?> clz = Class.forName("com.umeng.commonsdk.UMConfigure");
            Field f_deviceType = clz.getField("DEVICE_TYPE_PHONE");
            Method m_init = clz.getMethod("init", Context.class, int.class, String.class);
            // The device type is read from the SDK's own constant, and null is passed for the
            // String argument. The receiver argument is ignored because the method is static.
            m_init.invoke(clz, context, f_deviceType.getInt(clz), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onResume(Context context) {
        try {
            Class<?> clz = Class.forName("com.umeng.analytics.MobclickAgent");
            Method m_onResume = clz.getMethod("onResume", Context.class);
            // Each call repeats the class and method lookup rather than caching it.
            m_onResume.invoke(clz, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onPause(Context context) {
        try {
            Class<?> clz = Class.forName("com.umeng.analytics.MobclickAgent");
            Method m_onPause = clz.getMethod("onPause", Context.class);
            m_onPause.invoke(clz, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
