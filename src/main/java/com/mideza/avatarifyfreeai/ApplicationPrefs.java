/*
 * Stores one integer setting, "inside", in a private SharedPreferences file named by PREF_NAME,
 * reached through a single lazily created instance; setInside writes it synchronously with commit
 * and getInside reads it back.
 */
package com.mideza.avatarifyfreeai;

import android.content.Context;
import android.content.SharedPreferences;

public class ApplicationPrefs {
	public static final String PREF_NAME="App";

	private static final String INSIDE="inside";

	private static ApplicationPrefs prefs=null;

	protected Context context;

	private ApplicationPrefs(Context context) {
		this.context = context;
	}

	/**
	 * The context from the first call is kept, and later calls return the same instance and ignore
	 * their argument.
	 */
	public static ApplicationPrefs getInstance(Context context) {
		if (prefs == null) {
			prefs = new ApplicationPrefs(context);
		}
		return prefs;
	}

	public void setInside(int pInside){
		SharedPreferences.Editor ed = getPrefsEditor();
		ed.putInt(INSIDE, pInside);
		ed.commit();
	}
	public int getInside(){
		// Returns 0 when nothing has been stored under the key yet.
		return getPrefs().getInt(INSIDE, 0);
	}
	

	public SharedPreferences getPrefs() {
		return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}

	public SharedPreferences.Editor getPrefsEditor() {
		return getPrefs().edit();
	}

}
