/*
 * Runs three SDK initializers in order once, when the app process starts and before any activity
 * is created, and forwards process termination to HyDJ.
 */
package com.obvotor.ad;

import android.app.Application;

import com.obvotor.ad.util.AdUtil;
import com.obvotor.gamecenter.GaUtils;
import com.obvotor.um.UmUtil;
import com.xiaomi.hy.dj.HyDJ;

public class AdApplication extends Application {
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		//友盟初始化
		UmUtil.init(this);
		//游戏中心初始化
		GaUtils.initGame(this);
		//小米广告初始化
		AdUtil.init(this);
	}
	
	@Override
	public void onTerminate() {
		super.onTerminate();
		HyDJ.getInstance().onTerminate(this);
	}
}
