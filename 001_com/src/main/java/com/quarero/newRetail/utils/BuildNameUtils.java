/*
 * Reads this app's version name from its own PackageInfo. A null or empty name gives an empty
 * string, and so does a lookup failure, which is logged through Timber.
 */
package com.quarero.newRetail.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import timber.log.Timber;

public class BuildNameUtils {

	/**
	 * 返回本应用的版本名
	 */
	public static String getAppVersionName(Context context)
	{
		String versionName = "";
		try
		{
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
			versionName = pi.versionName;
			if (TextUtils.isEmpty(versionName))
			{
				return "";
			}
		}
		catch (Exception e)
		{
			Timber.e(e);
		}
	    return versionName;
	}

}
