/*
 * Robolectric checks on the six city fare screens, each built fresh through setup: prices as the
 * distance bar moves, the all, mini and sedan filters, the Ola offer button, the ad banner's
 * lifecycle and the Mixpanel events queued on open. The shown helper flattens a screen's km label
 * and prices into one string, so each expectation is a single comparison.
 */
package io.belrero.project255242;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The six city fare screens: distance bar, prices, filters and the Ola offer. */
@RunWith(RobolectricTestRunner.class)
public class FareScreenTest {
    /**
     * The order matters: the rows of expected in the first test follow it, Mumbai first and Pune
     * last.
     */
    private static final List<Class<? extends Activity>> SCREENS = List.of(Intra_Mumbai.class,
            intra_bang.class, intra_chen.class, intra_delhi.class, intra_hyd.class, intra_pune.class);
    /**
     * The order of prices in shown; an id a screen lacks is skipped, which is why only Mumbai's
     * strings carry a seventh price.
     */
    private static final int[] PRICES = {R.id.micro_ola, R.id.mini_ola, R.id.prime_ola, R.id.go_uber,
            R.id.x_uber, R.id.hatch_tfs, R.id.lux_ola};
    /**
     * Filter order: indices 0 to 4 form the mini group, 5 to 7 the sedan group.
     */
    private static final int[] ROWS = {R.id.micro, R.id.mini, R.id.go, R.id.hatch, R.id.tfs,
            R.id.prime, R.id.x, R.id.lux};
    private static final int SEDAN_ROWS = 5; // ROWS from here on are the sedan rows

    private static Activity open(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The km label, then each price in PRICES order that the screen has, joined by spaces. */
    private static String shown(Activity screen) {
        StringBuilder text = new StringBuilder(((TextView) screen.findViewById(R.id.counter)).getText());
        for (int id : PRICES) {
            TextView price = screen.findViewById(id);
            if (price != null) text.append(' ').append(price.getText());
        }
        return text.toString();
    }

    private static void slide(Activity screen, int km) {
        ((SeekBar) screen.findViewById(R.id.seekBar)).setProgress(km);
    }

    @Test
    public void eachCityPricesFifteenKmThenRepricesWhenTheBarMoves() {
        // At 15 km, the value each screen opens with, then at 25 km; Mumbai's first price goes
        // from ₹175 to ₹250, a rise of ₹75 over those 10 km.
        String[][] expected = {
                {"15Km ₹175 ₹261 ₹283 ₹220 ₹260 ₹239 ₹565", "25Km ₹250 ₹386 ₹428 ₹315 ₹375 ₹341 ₹785"},
                {"15Km ₹165 ₹225 ₹258 ₹175 ₹195 ₹191", "25Km ₹245 ₹345 ₹408 ₹265 ₹295 ₹281"},
                {"15Km ₹165 ₹224 ₹247 ₹155 ₹180 ₹231", "25Km ₹245 ₹334 ₹387 ₹235 ₹270 ₹341"},
                {"15Km ₹165 ₹223 ₹245 ₹215 ₹255 ₹231", "25Km ₹245 ₹323 ₹365 ₹315 ₹375 ₹341"},
                {"15Km ₹165 ₹208 ₹250 ₹170 ₹220 ₹199", "25Km ₹245 ₹308 ₹370 ₹260 ₹330 ₹289"},
                {"15Km ₹177 ₹222 ₹237 ₹172 ₹217 ₹210", "25Km ₹257 ₹332 ₹357 ₹252 ₹327 ₹310"}};
        for (int i = 0; i < SCREENS.size(); i++) {
            Activity screen = open(SCREENS.get(i));
            assertEquals(expected[i][0], shown(screen));
            slide(screen, 25);
            assertEquals(expected[i][1], shown(screen));
        }
    }

    @Test
    public void atThreeKmFaresStayAndTenKmPricesAlikeFromAboveAndBelow() {
        for (Class<? extends Activity> city : SCREENS) {
            Activity screen = open(city);
            String fifteen = shown(screen);
            slide(screen, 3);
            // At 3 km only the label changes: every price keeps its 15 km value, so swapping
            // "15Km" for "3Km" must match.
            assertEquals(city.getSimpleName(), fifteen.replace("15Km", "3Km"), shown(screen));
            slide(screen, 10);
            String fromAbove = shown(screen);
            // Reaching 10 from 9 must give what reaching it from 15 gave, so a price depends only
            // on the km, not on the direction the bar moved.
            slide(screen, 9);
            slide(screen, 10);
            assertEquals(city.getSimpleName(), fromAbove, shown(screen));
        }
        Activity bangalore = open(intra_bang.class);
        slide(bangalore, 10);
        // Bangalore's first price at 10 km is pinned as a number, ₹120, against ₹165 at 15 km.
        assertEquals("₹120", ((TextView) bangalore.findViewById(R.id.micro_ola)).getText().toString());
    }

    @Test
    public void filtersShowTheirRowsAndMarkTheChosenButton() {
        int[] buttons = {R.id.all_Button, R.id.mini_button, R.id.sedan_button};
        for (Class<? extends Activity> city : SCREENS) {
            Activity screen = open(city);
            // Mini, then sedan, then all, so each filter replaces another and every screen ends
            // with all rows showing.
            for (int chosen : new int[] {1, 2, 0}) {
                assertTrue(screen.findViewById(buttons[chosen]).performClick());
                for (int r = 0; r < ROWS.length; r++) {
                    View row = screen.findViewById(ROWS[r]);
                    if (row == null) continue; // lux is Mumbai's alone
                    // All shows every row; sedan shows indices 5 and up, mini the rest. For
                    // example prime, index 5, under mini gives false == true, so GONE.
                    boolean shown = chosen == 0 || (chosen == 2) == (r >= SEDAN_ROWS);
                    assertEquals(city.getSimpleName() + " row " + r, shown ? View.VISIBLE : View.GONE,
                            row.getVisibility());
                }
                for (int b = 0; b < buttons.length; b++) {
                    Button button = screen.findViewById(buttons[b]);
                    // The chosen button gets a #808284 background with white text, the others
                    // white with #808080 text; the cast needs a plain colour background.
                    assertEquals(Color.parseColor(b == chosen ? "#808284" : "#ffffff"),
                            ((ColorDrawable) button.getBackground()).getColor());
                    assertEquals(Color.parseColor(b == chosen ? "#ffffff" : "#808080"),
                            button.getCurrentTextColor());
                }
            }
        }
    }

    @Test
    public void offerButtonOpensTheOlaOfferScreen() {
        for (Class<? extends Activity> city : SCREENS) {
            assertEquals(Ola_Offer.class.getName(),
                    CompTest.click(open(city), "Ola offers").getComponent().getClassName());
        }
        // Built with a null intent, the offer screen must show the ola_offer string as its only
        // text.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ola_offer),
                CompTest.shownText(Ola_Offer.class, null).toString());
    }

    @Test
    public void bannerFollowsTheScreen() {
        for (Class<? extends Activity> city : SCREENS) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(city).create();
            AdView ad = controller.get().findViewById(R.id.adView);
            // "loaded" right after create means the screen requests the ad in onCreate, before
            // start.
            assertEquals("loaded", ad.getState());
            controller.start().resume();
            assertEquals("resumed", ad.getState());
            controller.pause();
            assertEquals("paused", ad.getState());
            controller.resume();
            assertEquals("resumed", ad.getState());
            controller.pause().stop().destroy();
            assertEquals("destroyed", ad.getState());
        }
    }

    @Test
    public void eachCityButHyderabadQueuesItsMixpanelEvent() throws Exception {
        for (Class<? extends Activity> city : SCREENS) open(city);
        // Events land in the app's "mixpanel" database, which may appear and fill after open
        // returns, hence the polling below.
        File db = RuntimeEnvironment.getApplication().getDatabasePath("mixpanel");
        List<String> events = new ArrayList<>();
        // Rereads from scratch every 100 ms until five events are seen or 100 tries pass; more
        // than five would still fail the final comparison.
        for (int tries = 0; events.size() < 5 && tries < 100; tries++) { // up to 10 s
            Thread.sleep(100);
            events.clear();
            if (!db.exists()) continue;
            try (SQLiteDatabase read = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor rows = read.rawQuery("SELECT data FROM events WHERE token = ? ORDER BY _id",
                         new String[] {"YOUR_MIXPANEL_TOKEN"})) {
                while (rows.moveToNext()) {
                    JSONObject event = new JSONObject(rows.getString(0));
                    if (event.getString("event").startsWith("$")) continue; // Mixpanel's own
                    JSONObject props = event.getJSONObject("properties");
                    events.add(event.getString("event") + " " + props.getString("Gender") + " "
                            + props.getBoolean("Logged in"));
                }
            }
        }
        // Hyderabad is absent because its screen queues no such event; the order is the screens'
        // opening order.
        assertEquals(List.of("Mumbai Female false", "Bangalore Female false", "Chennai Female false",
                "Delhi Female false", "Pune Female false"), events);
    }
}
