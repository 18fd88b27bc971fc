/*
 * Stores one boolean under the key "today" in the private "USER PREFS" file, which AppPrefs also
 * opens; getisfirst returns false until setisfirst has written a value.
 */
package com.selrotra.allvillagemaps.Constant;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPref {
    public static final String USER_PREFS  = "USER PREFS";

    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;


    public String today="today";

    public AppPref(Context context) {
        this.appSharedPref = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);

        this.prefEditor = appSharedPref.edit();
    }

    public boolean getisfirst() {
        return appSharedPref.getBoolean(today, false);
    }

    public void setisfirst(boolean value) {
        // commit writes synchronously on the calling thread, and its success result is discarded.
        prefEditor.putBoolean(today, value).commit();
    }


}
