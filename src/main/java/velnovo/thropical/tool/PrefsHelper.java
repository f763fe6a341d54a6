/*
 * Keeps one app-wide SharedPreferences file, named after the package and private to the app,
 * behind static calls that read and write string values.
 */
package velnovo.thropical.tool;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper{
    private static SharedPreferences prefs = null;

    /**
     * Must run before getPref or putPref, because prefs stays null until then; later calls keep
     * the first instance and ignore their context.
     */
    public static void initPrefs(Context applicationContext){
        if(prefs == null)
            prefs = applicationContext.getSharedPreferences(applicationContext.getPackageName(), Context.MODE_PRIVATE);
    }

    public static String getPref(String key, String defaultValue){
        return prefs.getString(key,defaultValue);
    }

    public static void putPref(String key,String value){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key,value);
        editor.apply();
    }
}
