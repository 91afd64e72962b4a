/*
 * Runs the same fare-screen pattern as Intra_Mumbai, with its own rates and seven rows. onCreate
 * wires the seek bar first, then highlights the All button, loads the banner ad, prices the
 * default 15 km with cal1 and sends one analytics event. Every bar change stores the distance and
 * calls cal1, which derives a time term from it and writes six rupee prices. The filter handlers
 * only toggle row visibility and button colours, using the button fields that onCreate fills.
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

public class intra_bang extends AppCompatActivity {
    /**
     * The distance in km that cal1 prices, which stays 15 until the bar first changes. time is the
     * distance-derived term that cal1 adds to each fare.
     */
    private int progress_value = 15, time;
    private LinearLayout micro, mini, prime, go, x, hatch, tfs, full;
    private Button all_b, mini_b, sedan_b;
    private SeekBar seek_bar;
    private TextView text_view, micro_price, mini_price,prime_price, go_price, x_price,hatch_price;
    private AdView mAdView;
    private String TAG = Comp.class.getSimpleName();
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intra_bang);
        // seekbar1 and the cal1 it triggers read only the bar, the label and the price views, so
        // they can run before the buttons are looked up.
        seekbar1();
        all_b = (Button) findViewById(R.id.all_Button);
        mini_b = (Button) findViewById(R.id.mini_button);
        sedan_b = (Button) findViewById(R.id.sedan_button);
        // All starts selected with a grey background and white text, while the other two get a
        // white background and grey text.
        all_b.setBackgroundColor(Color.parseColor("#808284"));
        mini_b.setBackgroundColor(Color.parseColor("#ffffff"));
        sedan_b.setBackgroundColor(Color.parseColor("#ffffff"));
        all_b.setTextColor(Color.parseColor("#ffffff"));
        mini_b.setTextColor(Color.parseColor("#808080"));
        sedan_b.setTextColor(Color.parseColor("#808080"));
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Prices the default 15 km: time = 30 + (15 - 10) = 35, so micro shows 40 + 90 + 35 = 165
        // and hatch shows 49 + 90 + 52.5 = 191.5, displayed as 191.
        cal1();
        String projectToken = "YOUR_MIXPANEL_TOKEN";
        MixpanelAPI mixpanel = MixpanelAPI.getInstance(this, projectToken);
        // A JSONException from put is logged and swallowed, so setup still completes.
        try {
            JSONObject props = new JSONObject();
            props.put("Gender", "Female");
            props.put("Logged in", false);
            mixpanel.track("Bangalore", props);

        } catch (JSONException e) {
            Log.e("MYAPP", "Unable to add properties to JSONObject", e);
        }
    }
    //Admob pause resume and destroy
    @Override
    public void onPause() {
        // The ad pauses before super.onPause and resumes after super.onResume; onDestroy frees it
        // before the activity goes.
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

    //Sets up the distance seek bar and recalculates fares on change.
    public void seekbar1() {
        seek_bar = (SeekBar) findViewById(R.id.seekBar);
        text_view = (TextView) findViewById(R.id.counter);
        // The label shows the bar's own starting progress, which is independent of the
        // progress_value default.
        text_view.setText(seek_bar.getProgress() + "Km");
        // Caps the distance at 40 km.
        seek_bar.setMax(40);
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar,int progress,boolean fromUser) {
                // fromUser is ignored, so programmatic changes also update progress_value, the
                // label and the prices.
                progress_value = progress;
                text_view.setText(progress_value + "Km");
                cal1();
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
    //Get All button views.
    public void allClick(View view) {
        // Shows all seven rows and moves the highlight back to All.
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
        all_b.setBackgroundColor(Color.parseColor("#808284"));
        mini_b.setBackgroundColor(Color.parseColor("#ffffff"));
        sedan_b.setBackgroundColor(Color.parseColor("#ffffff"));
        all_b.setTextColor(Color.parseColor("#ffffff"));
        mini_b.setTextColor(Color.parseColor("#808080"));
        sedan_b.setTextColor(Color.parseColor("#808080"));
    }
    //Mini button viewer.
    public void miniClick(View view) {
        // Keeps micro, mini, go, hatch and tfs, hides prime and x, and highlights mini.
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
        all_b.setBackgroundColor(Color.parseColor("#ffffff"));
        mini_b.setBackgroundColor(Color.parseColor("#808284"));
        sedan_b.setBackgroundColor(Color.parseColor("#ffffff"));
        all_b.setTextColor(Color.parseColor("#808080"));
        mini_b.setTextColor(Color.parseColor("#ffffff"));
        sedan_b.setTextColor(Color.parseColor("#808080"));
    }
    //Sedan button viewer.
    public void sedanClick(View view) {
        // Only prime and x stay visible, and sedan is highlighted.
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
        all_b.setBackgroundColor(Color.parseColor("#ffffff"));
        mini_b.setBackgroundColor(Color.parseColor("#ffffff"));
        sedan_b.setBackgroundColor(Color.parseColor("#808284"));
        all_b.setTextColor(Color.parseColor("#808080"));
        mini_b.setTextColor(Color.parseColor("#808080"));
        sedan_b.setTextColor(Color.parseColor("#ffffff"));
    }
    //Calculation logic to get numbers showing in rupees.
    public void cal1() {
        // Bands for the time term: 0–10 km adds 2 per km, 11–20 km gives 30 plus 1 per km over 10,
        // and 21–40 km gives 50 plus 1 per km over 20. The bands do not meet: 10 km gives 20 but
        // 11 km gives 31, and 20 km gives 40 but 21 km gives 51, so time jumps by 11 at those
        // steps.
        if (progress_value <= 10)
            time = 2 * progress_value;
        if ((progress_value < 21) && (progress_value > 10)) {
            time = 30 + ((progress_value - 10) * 1);
        }
        if (progress_value > 20) {
            time = 50 + ((progress_value - 20) * 1);
        }
        // The price views are looked up on every call rather than cached.
        micro_price = (TextView) findViewById(R.id.micro_ola);
        mini_price = (TextView) findViewById(R.id.mini_ola);
        prime_price = (TextView) findViewById(R.id.prime_ola);
        go_price = (TextView) findViewById(R.id.go_uber);
        x_price = (TextView) findViewById(R.id.x_uber);
        hatch_price = (TextView) findViewById(R.id.hatch_tfs);
        // At 3 km or less no text is set, so the previous prices stay visible.
        if (progress_value > 3) {
            int micro_final,mini_final,prime_final,go_final,x_final,hatch_final;

            micro_final = 40 + (progress_value * 6) + time;
            micro_price.setText("\u20B9" + micro_final);

            // Mini and prime price from 4 km upward: at 4 km time is 8, so both show 80 + 0 + 8 =
            // 88.
            mini_final = 80 + ((progress_value - 4) * 10) + time;
            mini_price.setText("\u20B9" + mini_final);

            prime_final = 80 + ((progress_value - 4) * 13) + time;
            prime_price.setText("\u20B9" + prime_final);

            go_final = 35 + (progress_value * 7) + time;
            go_price.setText("\u20B9" + go_final);

            x_final = 40 + (progress_value * 8) + time;
            x_price.setText("\u20B9" + x_final);

            // Hatch adds 1.5 times time in double arithmetic and truncates: at 5 km time is 10, so
            // 49 + 30 + 15 = 94.
            double h = 49 + (progress_value*6) + time*1.5;
            hatch_final = (int) h;
            hatch_price.setText("\u20B9" + hatch_final);
        }
    }
    //Opens the Ola offer screen.
    public void olaOffer(View view) {
        Intent i = new Intent(intra_bang.this, Ola_Offer.class);
        startActivity(i);
    }
}
