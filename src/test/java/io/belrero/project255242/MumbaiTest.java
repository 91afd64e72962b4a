/*
 * Robolectric checks on the Mumbai screen's Terms and Book now buttons and on the booking screen's
 * Switch button. Each target screen is built from the very intent the click started, so what the
 * click put in the intent is what the target sees.
 */
package io.belrero.project255242;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Mumbai screen's terms and web booking, and the booking screen. */
@RunWith(RobolectricTestRunner.class)
public class MumbaiTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so every test gets a freshly set up Mumbai screen.
     */
    private final Activity mumbai = Robolectric.buildActivity(Mumbai.class).setup().get();

    @Test
    public void termsButtonOpensTheTermsText() {
        Intent terms = CompTest.click(mumbai, "Terms");
        assertEquals(Terms.class.getName(), terms.getComponent().getClassName());
        assertEquals(app.getString(R.string.terms), CompTest.shownText(Terms.class, terms).toString());
    }

    @Test
    public void bookButtonOpensTheBookingPageAndSaysSo() {
        Intent web = CompTest.click(mumbai, "Book now");
        assertEquals(Web8.class.getName(), web.getComponent().getClassName());
        assertEquals("Hold On. Loading...", ShadowToast.getTextOfLatestToast());
        WebView view = Robolectric.buildActivity(Web8.class, web).setup().get().findViewById(R.id.webView);
        // The shadow records what loadUrl received, so this checks the address without loading any
        // page.
        assertEquals(app.getString(R.string.booking_url), shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void switchSwapsPickupAndDrop() {
        Activity screen = Robolectric.buildActivity(booking.class).setup().get();
        TextView start = screen.findViewById(R.id.start);
        TextView end = screen.findViewById(R.id.end);
        String[] expected = {"MUM PUNE", "Pune MUM", "MUM PUNE"};
        for (int i = 0; i < expected.length; i++) {
            if (i > 0) CompTest.click(screen, "Switch");
            // The first switch shows "Pune", not "PUNE", so it does not just exchange the current
            // texts; the second must restore the opening pair.
            assertEquals(expected[i], start.getText() + " " + end.getText());
        }
    }
}
