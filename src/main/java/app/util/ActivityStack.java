/*
 * Keeps a static stack of pushed activities behind a lazily created singleton; finishActivity
 * finishes an activity and removes it from the stack.
 */
package app.util;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {

    private static ActivityStack instance;
    private static Stack<Activity> activities = new Stack<Activity>();

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void finishActivity(Activity activity) {
        // A null activity is ignored.
        if (activity != null) {
            activity.finish();
            activities.remove(activity);
        }

    }

    public void pushActivity(Activity activity) {

        activities.push(activity);
    }

}
