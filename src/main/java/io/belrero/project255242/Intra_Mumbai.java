/*
 * Shows estimated fares for several cab rows for a trip length picked on a 0–40 km seek bar.
 * onCreate marks the All filter as selected, wires the seek bar through seekbar1, loads a banner
 * ad, prices the default distance with cal and sends one analytics event. Each bar change stores
 * the distance in progress_value and calls cal, which turns it into a time term and writes a rupee
 * price into seven text views. The three filter handlers only change which rows are visible and
 * which button is highlighted. They use the button fields set in onCreate, so they need onCreate
 * to have run first.
 */
package io.belrero.project255242;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class Intra_Mumbai extends AppCompatActivity {
    /**
     * progress_value is the distance in km that cal prices, and it stays 15 until the bar first
     * changes. time is the distance-derived term that cal computes and adds to each fare.
     */
    private int progress_value = 15, time;
    private LinearLayout micro, mini, prime, go, x, hatch, tfs, lux;
    private Button all_b, mini_b, sedan_b;
    private SeekBar seek_bar;
    private TextView text_view, micro_price, mini_price, prime_price, lux_price, go_price, x_price, hatch_price;
    private AdView mAdView;
    private String TAG = Comp.class.getSimpleName();
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intra__mumbai);
        all_b = (Button) findViewById(R.id.all_Button);
        mini_b = (Button) findViewById(R.id.mini_button);
        sedan_b = (Button) findViewById(R.id.sedan_button);
        // Starts with All selected: the selected button gets the grey background and white text,
        // and the others get a white background and grey text, the same scheme each filter handler
        // reapplies.
        all_b.setBackgroundColor(Color.parseColor("#808284"));
        mini_b.setBackgroundColor(Color.parseColor("#ffffff"));
        sedan_b.setBackgroundColor(Color.parseColor("#ffffff"));
        all_b.setTextColor(Color.parseColor("#ffffff"));
        mini_b.setTextColor(Color.parseColor("#808080"));
        sedan_b.setTextColor(Color.parseColor("#808080"));
        // Registers the bar listener, so from then on every progress change recalculates the
        // prices.
        seekbar1();
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is paused, resumed and destroyed along with the activity in the three
        // lifecycle methods below.
        mAdView.loadAd(adRequest);
        // Fills the prices before the user touches the bar, using the default 15 km: time = 30 +
        // (15 - 10) * 2 = 40, so micro shows 45 + 90 + 40 = 175.
        cal();
        String projectToken = "YOUR_MIXPANEL_TOKEN";
        MixpanelAPI mixpanel = MixpanelAPI.getInstance(this, projectToken);
        // A JSONException from put is caught and logged, so onCreate still finishes and the screen
        // works without the event.
        try {
            JSONObject props = new JSONObject();
            props.put("Gender", "Female");
            props.put("Logged in", false);
            mixpanel.track("Mumbai", props);
        } catch (JSONException e) {
            Log.e("MYAPP", "Unable to add properties to JSONObject", e);
        }
    }
    //Admob pause resume destroy
    @Override
    public void onPause() {
        // The ad is paused before super.onPause, while onResume calls super first and then resumes
        // it; onDestroy releases the ad before the activity is torn down.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
    /**
     * Each filter handler looks the rows up again by id, so the fields always hold the rows
     * of the layout on screen. "All" shows all eight rows.
     */
    public void allClick(View view) {
        micro = (LinearLayout) findViewById(R.id.micro);
        micro.setVisibility(View.VISIBLE);
        mini = (LinearLayout) findViewById(R.id.mini);
        mini.setVisibility(View.VISIBLE);
        prime = (LinearLayout) findViewById(R.id.prime);
        prime.setVisibility(View.VISIBLE);
        go = (LinearLayout) findViewById(R.id.go);
        go.setVisibility(View.VISIBLE);
        x = (LinearLayout) findViewById(R.id.x);
        x.setVisibility(View.VISIBLE);
        hatch = (LinearLayout) findViewById(R.id.hatch);
        hatch.setVisibility(View.VISIBLE);
        tfs = (LinearLayout) findViewById(R.id.tfs);
        tfs.setVisibility(View.VISIBLE);
        lux = (LinearLayout) findViewById(R.id.lux);
        lux.setVisibility(View.VISIBLE);
        all_b.setBackgroundColor(Color.parseColor("#808284"));
        mini_b.setBackgroundColor(Color.parseColor("#ffffff"));
        sedan_b.setBackgroundColor(Color.parseColor("#ffffff"));
        all_b.setTextColor(Color.parseColor("#ffffff"));
        mini_b.setTextColor(Color.parseColor("#808080"));
        sedan_b.setTextColor(Color.parseColor("#808080"));
    }
    /**
     * Shows micro, mini, go, hatch and tfs, hides prime, x and lux, and moves the highlight to the
     * mini button.
     */
    public void miniClick(View view) {
        micro = (LinearLayout) findViewById(R.id.micro);
        micro.setVisibility(View.VISIBLE);
        mini = (LinearLayout) findViewById(R.id.mini);
        mini.setVisibility(View.VISIBLE);
        prime = (LinearLayout) findViewById(R.id.prime);
        prime.setVisibility(View.GONE);
        go = (LinearLayout) findViewById(R.id.go);
        go.setVisibility(View.VISIBLE);
        x = (LinearLayout) findViewById(R.id.x);
        x.setVisibility(View.GONE);
        hatch = (LinearLayout) findViewById(R.id.hatch);
        hatch.setVisibility(View.VISIBLE);
        tfs = (LinearLayout) findViewById(R.id.tfs);
        tfs.setVisibility(View.VISIBLE);
        lux = (LinearLayout) findViewById(R.id.lux);
        lux.setVisibility(View.GONE);
        all_b.setBackgroundColor(Color.parseColor("#ffffff"));
        mini_b.setBackgroundColor(Color.parseColor("#808284"));
        sedan_b.setBackgroundColor(Color.parseColor("#ffffff"));
        all_b.setTextColor(Color.parseColor("#808080"));
        mini_b.setTextColor(Color.parseColor("#ffffff"));
        sedan_b.setTextColor(Color.parseColor("#808080"));
    }
    /**
     * The exact inverse of miniClick: only prime, x and lux stay visible, and the sedan button is
     * highlighted.
     */
    public void sedanClick(View view) {
        micro = (LinearLayout) findViewById(R.id.micro);
        micro.setVisibility(View.GONE);
        mini = (LinearLayout) findViewById(R.id.mini);
        mini.setVisibility(View.GONE);
        prime = (LinearLayout) findViewById(R.id.prime);
        prime.setVisibility(View.VISIBLE);
        go = (LinearLayout) findViewById(R.id.go);
        go.setVisibility(View.GONE);
        x = (LinearLayout) findViewById(R.id.x);
        x.setVisibility(View.VISIBLE);
        hatch = (LinearLayout) findViewById(R.id.hatch);
        hatch.setVisibility(View.GONE);
        tfs = (LinearLayout) findViewById(R.id.tfs);
        tfs.setVisibility(View.GONE);
        lux = (LinearLayout) findViewById(R.id.lux);
        lux.setVisibility(View.VISIBLE);
        all_b.setBackgroundColor(Color.parseColor("#ffffff"));
        mini_b.setBackgroundColor(Color.parseColor("#ffffff"));
        sedan_b.setBackgroundColor(Color.parseColor("#808284"));
        all_b.setTextColor(Color.parseColor("#808080"));
        mini_b.setTextColor(Color.parseColor("#808080"));
        sedan_b.setTextColor(Color.parseColor("#ffffff"));
    }
    public void seekbar1() {
        seek_bar = (SeekBar) findViewById(R.id.seekBar);
        text_view = (TextView) findViewById(R.id.counter);
        // The label starts from the bar's own progress, which is set separately from the
        // progress_value default that the first cal call uses.
        text_view.setText(seek_bar.getProgress() + "Km");
        // Limits the distance to 0–40 km, so cal never sees a value above 40.
        seek_bar.setMax(40);
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for every change, whether it comes from the user or not, because fromUser
                // is ignored.
                progress_value = progress;
                text_view.setText(progress_value + "Km");
                cal();
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                text_view.setText(progress_value + "Km");
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                text_view.setText(progress_value + "Km");
            }
        });
    }
    public void cal() {
        // Three exclusive distance bands that join without jumps: 0–10 km adds 3 per km (10 km
        // gives 30), 11–20 km adds 2 per km beyond 10 (20 km gives 50), and 21–40 km adds 1 per km
        // beyond 20 (40 km gives 70).
        if (progress_value <= 10)
            time = 3 * progress_value;
        if ((progress_value < 21) && (progress_value > 10)) {
            time = 30 + ((progress_value - 10) * 2);
        }
        if (progress_value > 20) {
            time = 50 + ((progress_value - 20) * 1);
        }
        micro_price = (TextView) findViewById(R.id.micro_ola);
        mini_price = (TextView) findViewById(R.id.mini_ola);
        prime_price = (TextView) findViewById(R.id.prime_ola);
        lux_price = (TextView) findViewById(R.id.lux_ola);
        go_price = (TextView) findViewById(R.id.go_uber);
        x_price = (TextView) findViewById(R.id.x_uber);
        hatch_price = (TextView) findViewById(R.id.hatch_tfs);
        // At 3 km or less nothing is written, so the views keep whatever they last showed; sliding
        // from 5 km down to 2 km leaves the 5 km prices on screen.
        if (progress_value > 3) {
            int micro_final, mini_final, prime_final, lux_final, go_final, x_final, hatch_final;
            micro_final = 45 + (progress_value * 6) + time;
            micro_price.setText("\u20B9" + micro_final);
            // Mini and prime subtract 4 km from the distance, so at 4 km both start from 100 plus
            // a time of 12, giving 112.
            mini_final = 100 + ((progress_value - 4) * 11) + time;
            mini_price.setText("\u20B9" + mini_final);
            prime_final = 100 + ((progress_value - 4) * 13) + time;
            prime_price.setText("\u20B9" + prime_final);
            // Lux counts time twice: at 15 km it shows 200 + 285 + 80 = 565.
            lux_final = 200 + (progress_value * 19) + time * 2;
            lux_price.setText("\u20B9" + lux_final);
            go_final = 60 + (progress_value * 8) + time;
            go_price.setText("\u20B9" + go_final);
            x_final = 70 + (progress_value * 10) + time;
            x_price.setText("\u20B9" + x_final);
            // Hatch weights time by 1.5 in double arithmetic, and the cast drops the fraction: at
            // 5 km time is 15, so 59 + 40 + 22.5 = 121.5 shows as 121. The tfs row has no price
            // view of its own here.
            double h = 59 + (progress_value * 8) + time * 1.5;
            hatch_final = (int) h;
            hatch_price.setText("\u20B9" + hatch_final);
        }
    }
    public void olaOffer(View view) {
        Intent i = new Intent(Intra_Mumbai.this, Ola_Offer.class);
        startActivity(i);
    }
}
