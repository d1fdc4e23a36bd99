/*
 * Starts the app the way a home launcher would, by asking the package manager for the package's
 * launch intent and building an activity from it.
 */
package free.asie.recharge.mobile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does: the manifest's launcher activity, with its Menu button. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensSplsWithItsMenuButton() {
        // The intent comes from the manifest's launcher entry, so renaming or moving that entry
        // changes the class checked below.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("free.asie.recharge.mobile");
        Activity activity = Robolectric.buildActivity(Spls.class, launch).setup().get();

        assertEquals(Spls.class.getName(), launch.getComponent().getClassName());
        // The Menu button must be visible at launch.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonMenu).getVisibility());
    }
}
