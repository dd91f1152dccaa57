/*
 * Keeps the chosen field and background in the private preferences file "settings". A missing key
 * reads as 0. The constructor registers for changes before loading, so each instance follows
 * writes made through any other instance. loadCustom and saveCustom are where keys are read and
 * written, and save wraps saveCustom in one edit.
 */
package com.fenrovo.flowers;

import android.content.Context;
import android.content.SharedPreferences;

/** Settings in one preferences file, reloaded whenever the file changes. */
public class FlowerSettings implements SharedPreferences.OnSharedPreferenceChangeListener {
	public int flower;
	public int background;
	public float swayLevel;
	SharedPreferences pref;

	public FlowerSettings(Context c) {
		pref = c.getSharedPreferences("settings", Context.MODE_PRIVATE);
		pref.registerOnSharedPreferenceChangeListener(this);
		load();
	}

	public void load() {
		loadCustom(pref);
	}

	public void loadCustom(SharedPreferences pref) {
		flower = pref.getInt("flower", 0);
		background = pref.getInt("background", 0);
	}

	public void save() {
		SharedPreferences.Editor editor = pref.edit();
		saveCustom(editor);
		// commit writes synchronously, so the file is up to date when save returns.
		editor.commit();
	}

	public void saveCustom(SharedPreferences.Editor editor) {
		editor.putInt("flower", flower);
		editor.putInt("background", background);
	}

	public void onSharedPreferenceChanged(SharedPreferences pref, String key) {
		load();
	}
}
