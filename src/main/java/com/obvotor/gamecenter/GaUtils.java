/*
 * Passes the application to the HyDJ singleton's init; AdApplicationTest expects that init to be
 * the first HyDJ log entry.
 */
package com.obvotor.gamecenter;

import android.app.Application;

import com.xiaomi.hy.dj.HyDJ;

/**
 * 游戏中心: the game center's payment SDK, initialised once for the application.
 */
public class GaUtils {

	public static void initGame(Application application) {
		HyDJ.getInstance().init(application);
	}
}
