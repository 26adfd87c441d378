package mh.qiqu.cy.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities that are alive, in creation order (BaseNoModelActivity adds and removes itself).
 */
public class ActivityUtil {

    private static final ActivityUtil INSTANCE = new ActivityUtil();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityUtil() {
    }

    public static ActivityUtil getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
