/*
 * Builds the activity that the package's launch intent names and runs it to the resumed, visible
 * state. Tests therefore start whichever activity the manifest marks as launcher, with the same
 * intent.
 */
package com.eltemex.royal.rprogramming;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as the launcher does: the package manager's launch intent for this package. */
final class Launcher {
    @SuppressWarnings("unchecked")
    static ActivityController<Activity> start() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<Activity> activity = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible in that order.
        return Robolectric.buildActivity(activity, intent).setup();
    }
}
