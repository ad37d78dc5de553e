/*
 * Reads and writes typed values in one private SharedPreferences file, fetched through the given
 * Context on each call. A missing key reads back as "" for strings, -1 for int and long, false for
 * booleans and 0 for floats. Strings are saved with apply and every other type with commit.
 * removeSharedPrefData empties the whole file.
 */
package com.renlabex.freeyourfish;

import android.content.Context;
import android.content.SharedPreferences;

public class PersistData {
	/**
	 * All types share this one file, so reading a key with a getter of another type throws
	 * ClassCastException.
	 */
	private static final String PREFS_FILE_NAME = "AppPreferences";
	public static String getStringData(Context context, String key) {
		SharedPreferences settings;
		String value;

		settings = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
		// A missing key and a stored empty string look the same to callers.
		value = settings.getString(key, "");

		return value;
	}

	public static void setStringData(Context context, String key, String value) {
		SharedPreferences settings;
		SharedPreferences.Editor editor;

		settings = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
		editor = settings.edit();
		editor.putString(key, value);
		// apply updates memory at once and writes to disk in the background, unlike the commit
		// used by the other setters.
		editor.apply();
	}

	public static int getIntData(Context context, String key) {
		SharedPreferences settings;
		int value;

		settings = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
		// A stored -1 cannot be told apart from an absent key.
		value = settings.getInt(key, -1); // Default value set to -1

		return value;
	}

	public static void setIntData(Context context, String key, int value) {
		SharedPreferences settings;
		SharedPreferences.Editor editor;

		settings = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
		editor = settings.edit();
		editor.putInt(key, value);
		// commit writes to disk on the calling thread; its boolean result is not checked here.
		editor.commit();
	}

	public static boolean getBooleanData(Context context, String key) {
		SharedPreferences settings;
		boolean value;

		settings = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
		value = settings.getBoolean(key, false); // Default value set to false

		return value;
	}

	public static void setBooleanData(Context context, String key, boolean value) {
		SharedPreferences settings;
		SharedPreferences.Editor editor;

		settings = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
		editor = settings.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public static float getFloatData(Context context, String key) {
		SharedPreferences settings;
		float value;

		settings = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
		value = settings.getFloat(key, 0); // Default value set to 0

		return value;
	}

	public static void setFloatData(Context context, String key, float value) {
		SharedPreferences settings;
		SharedPreferences.Editor editor;

		settings = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
		editor = settings.edit();
		editor.putFloat(key, value);
		editor.commit();
	}

	public static long getLongData(Context context, String key) {
		SharedPreferences settings;
		long value;

		settings = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
		// As with ints, -1 doubles as the absent-key marker.
		value = settings.getLong(key, -1); // Default value set to -1

		return value;
	}

	public static void setLongData(Context context, String key, long value) {
		SharedPreferences settings;
		SharedPreferences.Editor editor;

		settings = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
		editor = settings.edit();
		editor.putLong(key, value);
		editor.commit();
	}
	
	public static void removeSharedPrefData(Context context)
	{
		SharedPreferences settings;
		SharedPreferences.Editor editor;

		settings = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
		editor = settings.edit();
		// Removes every key in this file only; other preference files stay as they are.
		editor.clear();
		editor.commit();
	}
}
