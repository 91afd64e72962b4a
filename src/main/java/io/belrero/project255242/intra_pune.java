/*
 * Shows a fare estimate for each ride type at a distance picked on a seek bar, with a banner ad,
 * and records one analytics event when the screen is created. onCreate sets up the bar, marks the
 * all filter as selected, loads the ad, runs cal once and then tracks a Pune event through
 * Mixpanel. Each later bar move stores the distance in progress_value and calls cal again. cal
 * computes a fractional time term, truncates it and rewrites six price labels. The three click
 * handlers only switch row visibility and button highlighting.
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

public class intra_pune extends AppCompatActivity {
    private LinearLayout micro;
    private LinearLayout mini;
    private LinearLayout prime;
    private LinearLayout go;
    private LinearLayout x;
    private LinearLayout full;
    private LinearLayout hatch;
    private LinearLayout tfs;
    private TextView micro_price;
    private TextView mini_price;
    private TextView prime_price;
    private TextView go_price;
    private TextView x_price;
    private TextView hatch_price;
    /**
     * Time part as a double, because these tiers use half-unit rates. cal truncates it to an int
     * before pricing.
     */
    private double time1;
    /**
     * Distance in km used by cal. It starts at 15 and changes only through the bar listener, so
     * the first prices are for 15 km whatever the bar first shows.
     */
    private int progress_value = 15;
     private Button all_b;
     private Button mini_b;
     private Button sedan_b;



    private SeekBar seek_bar;
    private TextView text_view;
    private AdView mAdView;
    private String TAG=Comp.class.getSimpleName();
    InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_intra_pune);

       // Finds the bar and counter and installs the listener that reprices on every move.
       seekbar1();
        all_b=(Button)findViewById(R.id.all_Button);
        mini_b=(Button)findViewById(R.id.mini_button);
        sedan_b=(Button)findViewById(R.id.sedan_button);

        // The selected button gets background #808284 with text #ffffff, and the others get
        // #ffffff with text #808080. Every click handler follows this scheme.
        all_b.setBackgroundColor(Color.parseColor("#808284"));
        mini_b.setBackgroundColor(Color.parseColor("#ffffff"));
        sedan_b.setBackgroundColor(Color.parseColor("#ffffff"));
        all_b.setTextColor(Color.parseColor("#ffffff"));
        mini_b.setTextColor(Color.parseColor("#808080"));
        sedan_b.setTextColor(Color.parseColor("#808080"));

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // First prices, for the default 15 km.
        cal();

        // The event below is tracked on every onCreate call, so recreating the activity tracks it
        // again.
        String projectToken = "YOUR_MIXPANEL_TOKEN";
        MixpanelAPI mixpanel = MixpanelAPI.getInstance(this, projectToken);
        try {
            // If either put throws, track is skipped and the error is logged under tag MYAPP. The
            // activity still finishes creating.
            JSONObject props = new JSONObject();
            props.put("Gender", "Female");
            props.put("Logged in", false);
            mixpanel.track("Pune", props);
        } catch (JSONException e) {
            Log.e("MYAPP", "Unable to add properties to JSONObject", e);
        }


    }


    @Override
    public void onPause() {
        // The ad is paused before the superclass call and, in onResume, resumed after it.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /**
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        // Destroys the ad view before the superclass tears down the activity.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Shows all seven ride rows and highlights the all button. Rows are looked up again on each
     * click.
     */
    public void allClick(View v) {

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
    /**
     * Hides the prime and x rows, shows the rest, and highlights the mini button.
     */
    public void miniClick(View v) {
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
    /**
     * Only the prime and x rows stay visible, and the sedan button is highlighted.
     */
    public void sedanClick(View v) {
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

    public void seekbar1() {
        seek_bar = (SeekBar) findViewById(R.id.seekBar);
        text_view = (TextView) findViewById(R.id.counter);


        // This first counter text comes from the bar's own progress, not from progress_value.
        text_view.setText(seek_bar.getProgress()+"Km");
        // Caps the distance at 40 km, so cal's last tier never goes past 90.
        seek_bar.setMax(40);
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Any progress change, whether from the user or not, replaces the shared distance
                // and reprices.
                progress_value = progress;
                text_view.setText(progress_value + "Km");
                cal();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Touch start and stop only repaint the counter with the stored distance.
                text_view.setText(progress_value + "Km");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                text_view.setText(progress_value + "Km");
            }
        });


    }
    /**
     * Recomputes the time part and the six labels from progress_value. onCreate calls it once, and
     * the bar listener calls it on every change.
     */
    public void cal(){
        // The time term is 3.5 per km up to 10 km (10 km gives 35). It is 35 plus 2.5 per km to 20
        // km (20 km gives 60). Beyond 20 km it is 60 plus 1.5 per km (21 km gives 61.5, and 40 km
        // gives 90).
        if (progress_value<11) {
            time1 = progress_value*3.5;
        }
        // For 0 to 40 km exactly one tier matches, so time1 is set fresh on every call.
        if (progress_value<21 && progress_value>10) {
            time1 = 35+ (progress_value-10)*2.5;
        }
        if (progress_value>20) {
            time1 = 60+(progress_value-20)*1.5 ;
        }
        // The cast truncates toward zero: at 15 km time1 is 47.5 and time becomes 47, and at 5 km
        // 17.5 becomes 17.
        int time=(int)time1;
        // Labels are looked up on each call instead of being kept from an earlier one.
        micro_price=(TextView)findViewById(R.id.micro_ola);
        mini_price=(TextView)findViewById(R.id.mini_ola);
        prime_price=(TextView)findViewById(R.id.prime_ola);
        go_price=(TextView)findViewById(R.id.go_uber);
        x_price=(TextView)findViewById(R.id.x_uber);
        hatch_price=(TextView)findViewById(R.id.hatch_tfs);
        // At 3 km or less nothing is written, so the labels keep their previous text.
        if(progress_value>3) {
            // At 15 km with time 47: micro is 40+90+47=177, mini 40+135+47=222, prime
            // 40+150+47=237, go 35+90+47=172, and x 35+135+47=217.
            int micro_final = 40+progress_value * 6 + time;
            micro_price.setText("₹"+micro_final);

            int mini_final = 40+ progress_value*9 + time;
            mini_price.setText("₹"+mini_final);

            int prime_final = 40 + progress_value*10 + time;
            prime_price.setText("₹"+prime_final);

            int go_final = 35+progress_value *6+ time;
            go_price.setText("₹"+go_final);

            int x_final = 35+progress_value * 9 + time;
            x_price.setText("₹"+x_final);

            // Hatch charges per km only beyond 2 km and multiplies the truncated time, not time1,
            // by 1.5. At 15 km, 49+91+70.5=210.5 is shown as 210.
            double h=49+(progress_value-2)*7+time*1.5;
            int hatch_final=(int)h;
            hatch_price.setText("₹"+hatch_final);


        }

    }
    /**
     * Starts the Ola_Offer activity. The view argument is ignored.
     */
    public void olaOffer(View view)
    {
        Intent i = new Intent(this, Ola_Offer.class);
        startActivity(i);
    }
 }
