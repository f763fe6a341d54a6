/*
 * Application class whose onCreate builds a single AppOpenManager from the application itself,
 * passed in as a ToolBaseActivity.
 */
package base;

import android.app.Application;

import velnovo.thropical.tool.AppOpenManager;
import velnovo.thropical.tool.ToolBaseActivity;

/**
 * The application: on create it makes the one AppOpenManager, which registers itself.
 */
public class BaseComponent extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenManager((ToolBaseActivity) this);
    }
}
