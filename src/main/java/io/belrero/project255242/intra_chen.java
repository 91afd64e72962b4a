/*
 * Shows estimated cab fares for Chennai trips across seven ride rows, driven by a distance seek
 * bar running from 0 to 40 km. onCreate inflates the layout, wires the seek bar through seekbar1,
 * highlights the All filter and loads a banner ad. It then computes the first fares with cal1 for
 * the starting 15 km and sends one analytics event. Each move of the bar stores the new distance
 * in progress_value and reruns cal1, which rewrites the price labels. The three filter handlers
 * only change which rows are visible and which button looks selected, and they never touch prices.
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

public class intra_chen extends AppCompatActivity {
    /**
     * Distance in km, shared by the seek bar listener and cal1. It starts at 15, so the first
     * fares are for 15 km whatever position the bar itself starts at.
     */
    private int progress_value = 15;
    private SeekBar seek_bar;
    private TextView text_view, go_price, micro_price, mini_price, prime_price, x_price, hatch_price;
    /**
     * Time part of every fare, set by cal1 from progress_value before any price is built.
     */
    private int time;
    private Button all_b, mini_b, sedan_b;
    /**
     * Row containers, looked up again in each filter handler rather than once in onCreate.
     */
    private LinearLayout go, micro, mini, x, hatch, tfs, prime, full;
    private String TAG = Comp.class.getSimpleName();
    private AdView mAdView;
    InterstitialAd mInterstitialAd ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before seekbar1 and cal1, since both look up views in this
        // layout.
        setContentView(R.layout.activity_intra_chen);
        seekbar1();

        all_b = (Button)findViewById(R.id.all_Button);
        mini_b = (Button)findViewById(R.id.mini_button);
        sedan_b = (Button)findViewById(R.id.sedan_button);

        // The starting highlight matches allClick: the selected button gets the #808284 background
        // with white text, and the others a white background with #808080 text.
        all_b.setBackgroundColor(Color.parseColor("#808284"));

        mini_b.setBackgroundColor(Color.parseColor("#ffffff"));

        sedan_b.setBackgroundColor(Color.parseColor("#ffffff"));

        all_b.setTextColor(Color.parseColor("#ffffff"));

        mini_b.setTextColor(Color.parseColor("#808080"));

        sedan_b.setTextColor(Color.parseColor("#808080"));

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // Fills the prices for the starting 15 km before the user touches the bar.
        cal1();

        // Load ads into Interstitial Ads
        AdRequest adRequestInt = new AdRequest.Builder()
                .build();
        // Guarded so the interstitial request is sent only when an instance has been set.
        if (mInterstitialAd != null) {
            mInterstitialAd.loadAd(adRequestInt);
        }

//**** MIXPANEL--------
        String projectToken = "YOUR_MIXPANEL_TOKEN";
        MixpanelAPI mixpanel = MixpanelAPI.getInstance(this, projectToken);
        // If either put throws, track is skipped and only the error is logged, so no event is
        // sent.
        try {
            JSONObject props = new JSONObject();
            props.put("Gender", "Female");
            props.put("Logged in", false);
            // The event is named after the city, with the two fixed properties above.
            mixpanel.track("Chennai", props);
        } catch (JSONException e) {
            Log.e("MYAPP", "Unable to add properties to JSONObject", e);
        }
    }

    /** Called when leaving the activity. */
    @Override
    public void onPause() {
        // The banner is paused before the superclass call, resumed after it and destroyed before
        // teardown, so it follows the activity's lifecycle.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity. */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }


    /**
     * Shows all seven rows and marks All as selected. It is public with one View parameter, the
     * form a layout onClick attribute needs.
     */
    public void allClick(View view) {
        micro = (LinearLayout)findViewById(R.id.micro);
        micro.setVisibility(View.VISIBLE);

        mini = (LinearLayout)findViewById(R.id.mini);
        mini.setVisibility(View.VISIBLE);

        prime = (LinearLayout)findViewById(R.id.prime);
        prime.setVisibility(View.VISIBLE);

        go = (LinearLayout)findViewById(R.id.go);
        go.setVisibility(View.VISIBLE);

        x = (LinearLayout)findViewById(R.id.x);
        x.setVisibility(View.VISIBLE);

        hatch = (LinearLayout)findViewById(R.id.hatch);
        hatch.setVisibility(View.VISIBLE);

        tfs = (LinearLayout)findViewById(R.id.tfs);
        tfs.setVisibility(View.VISIBLE);

        all_b.setBackgroundColor(Color.parseColor("#808284"));

        mini_b.setBackgroundColor(Color.parseColor("#ffffff"));

        sedan_b.setBackgroundColor(Color.parseColor("#ffffff"));

        all_b.setTextColor(Color.parseColor("#ffffff"));

        mini_b.setTextColor(Color.parseColor("#808080"));

        sedan_b.setTextColor(Color.parseColor("#808080"));

    }

    /**
     * Hides prime and x, leaves micro, mini, go, hatch and tfs visible, and marks the mini button
     * as selected.
     */
    public void miniClick(View view) {
        micro = (LinearLayout)findViewById(R.id.micro);
        micro.setVisibility(View.VISIBLE);

        mini = (LinearLayout)findViewById(R.id.mini);
        mini.setVisibility(View.VISIBLE);

        prime = (LinearLayout)findViewById(R.id.prime);
        prime.setVisibility(View.GONE);

        go = (LinearLayout)findViewById(R.id.go);
        go.setVisibility(View.VISIBLE);

        x = (LinearLayout)findViewById(R.id.x);
        x.setVisibility(View.GONE);

        hatch = (LinearLayout)findViewById(R.id.hatch);
        hatch.setVisibility(View.VISIBLE);

        tfs = (LinearLayout)findViewById(R.id.tfs);
        tfs.setVisibility(View.VISIBLE);

        all_b.setBackgroundColor(Color.parseColor("#ffffff"));

        mini_b.setBackgroundColor(Color.parseColor("#808284"));

        sedan_b.setBackgroundColor(Color.parseColor("#ffffff"));

        all_b.setTextColor(Color.parseColor("#808080"));

        mini_b.setTextColor(Color.parseColor("#ffffff"));

        sedan_b.setTextColor(Color.parseColor("#808080"));


    }

    /**
     * The reverse of miniClick: only prime and x stay visible, and sedan is marked as selected.
     */
    public void sedanClick(View view) {
        micro = (LinearLayout)findViewById(R.id.micro);
        micro.setVisibility(View.GONE);

        mini = (LinearLayout)findViewById(R.id.mini);
        mini.setVisibility(View.GONE);

        prime = (LinearLayout)findViewById(R.id.prime);
        prime.setVisibility(View.VISIBLE);

        go = (LinearLayout)findViewById(R.id.go);
        go.setVisibility(View.GONE);

        x = (LinearLayout)findViewById(R.id.x);
        x.setVisibility(View.VISIBLE);

        hatch = (LinearLayout)findViewById(R.id.hatch);
        hatch.setVisibility(View.GONE);

        tfs = (LinearLayout)findViewById(R.id.tfs);
        tfs.setVisibility(View.GONE);

        all_b.setBackgroundColor(Color.parseColor("#ffffff"));

        mini_b.setBackgroundColor(Color.parseColor("#ffffff"));

        sedan_b.setBackgroundColor(Color.parseColor("#808284"));

        all_b.setTextColor(Color.parseColor("#808080"));

        mini_b.setTextColor(Color.parseColor("#808080"));

        sedan_b.setTextColor(Color.parseColor("#ffffff"));

    }

    public void seekbar1()
    {
        seek_bar = (SeekBar)findViewById(R.id.seekBar);
        text_view = (TextView)findViewById(R.id.counter);
        // Shows the bar's own progress, which can differ from progress_value's 15 until the first
        // change callback sets both to the same number.
        text_view.setText(seek_bar.getProgress() + "Km");
        // Caps distance at 40 km, and the bar's floor is 0, so the distance cal1 receives from the
        // bar is always in 0..40.
        seek_bar.setMax(40);

        // Perform action on Progress Change
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Start and stop of a drag only redisplay the current distance, and they do not
                // recompute prices.
                text_view.setText(progress_value + "Km");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                text_view.setText(progress_value + "Km");
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Each change updates the shared distance and recomputes the fares at once, so
                // labels track the bar live.
                progress_value = progress;

                text_view.setText(progress_value+"Km");
                cal1();

            }
        });
    }

    /**
     * Builds six fares, each a base plus a per-km rate times distance plus time. All of them use
     * integer arithmetic except hatch.
     */
    public void cal1()
    {
        //---micro, mini, prime, go, x, hatch ---//

        if((progress_value)<=10)
        {time = (progress_value)*2;}

        // The time charge is 2 per km up to 10 km. It is 31 at 11 km and 51 at 21 km, then rises
        // by 1 per km, reaching 70 at 40 km. At 15 km it is 35.
        if((progress_value)<21 && (progress_value)>10)
        {time = (progress_value-10)*1 + 30;}

        // The three branches cover every integer distance with no overlap, so time is always set
        // before the prices are built.
        if((progress_value)>20)
        {time = (progress_value-20)*1 + 50;}

        // The labels are looked up on every call, so cal1 works from the seek bar callback without
        // cached views.
        micro_price = (TextView)findViewById(R.id.micro_ola);
        mini_price = (TextView)findViewById(R.id.mini_ola);
        prime_price = (TextView)findViewById(R.id.prime_ola);
        go_price = (TextView)findViewById(R.id.go_uber);
        x_price = (TextView)findViewById(R.id.x_uber);
        hatch_price = (TextView)findViewById(R.id.hatch_tfs);


        // At 0 to 3 km nothing is written, so the labels keep whatever they last showed.
        if((progress_value)>3)
        {
            // At 15 km, where time is 35, micro is 40+90+35 = 165, go is 30+90+35 = 155 and x is
            // 40+105+35 = 180.
            int micro_final=40*1+(progress_value)*6 + time;
            micro_price.setText("₹"+micro_final);
            // Mini and prime charge per km only beyond 4 km. At 15 km mini is 90+11*9+35 = 224 and
            // prime is 80+11*12+35 = 247. At 4 km mini is only 90+8 = 98.
            int mini_final=90*1+(progress_value-4)*9 + time;
            mini_price.setText("₹"+mini_final);
            int prime_final=80*1+(progress_value-4)*12 + time;
            prime_price.setText("₹"+prime_final);
            int go_final=30*1+(progress_value)*6 + time;
            go_price.setText("₹"+go_final);
            int x_final=40*1+(progress_value)*7 + time;
            x_price.setText("₹"+x_final);
            // Hatch weights time by 1.5, so it is computed as a double: at 15 km it is 59+120+52.5
            // = 231.5.
            double h= (59 +(progress_value)*8 + time*1.5);
            // The cast truncates, so 231.5 shows as ₹231, and any odd time loses its half.
            int hatch_final= (int) h;
            hatch_price.setText("₹"+hatch_final);
        }}

    public void olaOffer(View view) {
        // Opens the Ola_Offer screen above this one, and this activity stays on the back stack.
        Intent i = new Intent(this, Ola_Offer.class);
        startActivity(i);
    }




    }
