package app.base;

import android.app.Application;
import android.content.Context;

import org.xutils.x;

/**
 * The application: keeps the app context and starts xUtils, which the preferences and the history
 * database use.
 */
public class BaseApplication extends Application {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        x.Ext.init(this);
    }
}
