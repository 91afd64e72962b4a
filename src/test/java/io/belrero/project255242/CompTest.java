/*
 * Robolectric tests that find the launcher activity through the package manager's launch intent,
 * build it with setup, click each button by its label and compare the next started intent's class.
 * The static helpers click and shownText are shared with FareScreenTest and MumbaiTest, which pass
 * them activities built the same way.
 */
package io.belrero.project255242;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts from the manifest's launch intent. Also the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class CompTest {

    /** Clicks the view that shows this text and returns the intent of the screen it started. */
    static Intent click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches case-insensitive substrings, so "Mumbai" also finds both
        // "Mumbai to Pune" buttons; only exact matches are kept, and the next line demands exactly
        // one.
        found.removeIf(view -> !text.equals(((TextView) view).getText().toString()));
        assertEquals(text, 1, found.size());
        // performClick is true only when a click listener ran, so a label with no handler fails
        // here.
        assertTrue(found.get(0).performClick());
        // This takes the oldest started intent not yet read, or null if none, so each click must
        // start one screen for later checks to read the right intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The text of a screen whose layout is one TextView. */
    static CharSequence shownText(Class<? extends Activity> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // The content frame holds what setContentView inflated, so child 0 is the layout root.
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText();
    }

    @Test
    public void launchIntentStartsCompWhoseButtonsOpenEachScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity comp = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(comp instanceof Comp);

        String[] words = {"Mumbai", "Bangalore", "Chennai", "Delhi", "Hyderabad", "Pune",
                "Mumbai to Pune: terms and web booking", "Mumbai to Pune: pickup and drop"};
        Class<?>[] screens = {Intra_Mumbai.class, intra_bang.class, intra_chen.class, intra_delhi.class,
                intra_hyd.class, intra_pune.class, Mumbai.class, booking.class};
        for (int i = 0; i < words.length; i++) {
            assertEquals(words[i], screens[i].getName(), click(comp, words[i]).getComponent().getClassName());
        }
    }
}
