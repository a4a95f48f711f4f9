/*
 * Static helpers that read values from the app's manifest meta-data. init reads an app id and
 * starts the Mimo ad SDK with it, logging whether startup succeeded. getUnityCallbackClassName
 * returns the Unity object name that PayUtil sends purchase results to. toast shows a short
 * on-screen message.
 */
package com.obvotor.ad.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;

public class AdUtil {

	public static void init(Context context) {
		String appId = null;
		try {
			ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			appId = applicationInfo.metaData.getString("XIAOMI_APP_ID");
			// Strips the prefix, so a value stored as XIAOMI_APP_ID_ followed by the id becomes
			// just the id; if getString returned null, this call throws and control goes to the
			// catch block.
			appId = appId.replace("XIAOMI_APP_ID_", "");
		} catch (Exception e) {
			LogUtil.e("Get appId error");
		}
		// If metaData or the key is missing, appId stays null and MimoSdk.init still runs with it.
		LogUtil.i("mimosdk ad appId="+appId);
		MimoSdk.init(context, appId, "fake_app_key", "fake_app_token",
				new IMimoSdkListener() {
					public void onSdkInitSuccess() {
						LogUtil.i("mimosdk init success");
					}

					public void onSdkInitFailed() {
						LogUtil.i("mimosdk init fail");
					}
				});
	}
	
	/**
	 * 全局toast
	 * @param context
	 * @param tips
	 */
	public static void toast(Context context, String tips) {
		Toast.makeText(context, tips, Toast.LENGTH_SHORT).show();
	}
	/**
	 * 获取unity回调类名称
	 * @param context
	 * @return
	 */
	public static String getUnityCallbackClassName(Context context) {
		// Starts empty so that a thrown lookup returns an empty string, but a missing key makes
		// getString return null, and that null is returned.
		String name = "";
		try {
			ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			name = applicationInfo.metaData.getString("unity_callback_class_name");
		} catch (Exception e) {
			LogUtil.e("Get unity_callback_class_name error");
		}
		LogUtil.i("unity_callback_class_name="+name);
		return name;
	}
}
