/*
 * Adds four wind-turbine settings to the flower settings. They are loaded with defaults of 6
 * turbines, nearest distance 32, speed 30 and clockwise spin. The same keys are written back on
 * save.
 */
package com.fenrovo.windpower;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenrovo.flowers.FlowerSettings;

public class FinalSettings extends FlowerSettings {
	public int windTurbineCount;
	public int closestWindTurbine;
	public int windTurbineSpeed;
	public boolean clockwiseSpinning;
	
	public FinalSettings(Context c) {
		super(c);
	}
	
	@Override
	public void loadCustom(SharedPreferences pref) {
		super.loadCustom(pref);
		// These keys must match those in saveCustom, or saved values come back as the defaults.
		windTurbineCount=pref.getInt("wind_turbine_count", 6);
		closestWindTurbine=pref.getInt("closest_wind_turbine", 32);
		windTurbineSpeed=pref.getInt("wind_turbine_speed", 30);
		clockwiseSpinning=pref.getBoolean("clockwise_spinning", true);
	}
	
	@Override
	public void saveCustom(SharedPreferences.Editor editor) {
		super.saveCustom(editor);
		editor.putInt("wind_turbine_count", windTurbineCount);
		editor.putInt("closest_wind_turbine", closestWindTurbine);
		editor.putInt("wind_turbine_speed", windTurbineSpeed);
		editor.putBoolean("clockwise_spinning", clockwiseSpinning);
	}
}
