/*
 * Shows a fare estimate for each ride type at a trip distance picked on a seek bar, with a banner
 * ad below. onCreate sets up the bar, marks the all filter as selected, loads the ad and runs cal1
 * once. After that, each bar move stores the distance in progress_value and calls cal1 again,
 * which rewrites six price labels. The three click handlers only change which rows are visible and
 * which filter button looks selected; they never touch prices.
 */
package io.belrero.project255242;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class intra_hyd extends AppCompatActivity {
    private LinearLayout micro;
    private LinearLayout mini;
    private LinearLayout prime;
    InterstitialAd mInterstitialAd;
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
     * Time part of every fare. cal1 sets it from progress_value and then adds it into each price.
     */
    private int time;
    /**
     * Distance in km that cal1 prices. It starts at 15 and changes only when the bar reports a
     * progress change, so the first estimate is for 15 km even if the bar starts at a different
     * position.
     */
    private int progress_value = 15;

    private Button all_b;
    private Button mini_b;
    private Button sedan_b;


    private SeekBar seek_bar;
    private TextView text_view;
    private AdView mAdView;
    private String TAG=Comp.class.getSimpleName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intra_hyd);

        // Sets up the bar and counter before any price is drawn. The listener it installs keeps
        // the prices in step with later moves.
        seekbar1();
        all_b=(Button)findViewById(R.id.all_Button);
        mini_b=(Button)findViewById(R.id.mini_button);
        sedan_b=(Button)findViewById(R.id.sedan_button);

        // The selected button gets background #808284 with text #ffffff, and the other two get
        // #ffffff with text #808080. Each click handler repeats this pattern for its own button.
        all_b.setBackgroundColor(Color.parseColor("#808284"));
        mini_b.setBackgroundColor(Color.parseColor("#ffffff"));
        sedan_b.setBackgroundColor(Color.parseColor("#ffffff"));
        all_b.setTextColor(Color.parseColor("#ffffff"));
        mini_b.setTextColor(Color.parseColor("#808080"));
        sedan_b.setTextColor(Color.parseColor("#808080"));

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Draws the first prices, for the default 15 km.
        cal1();
        }

    @Override
    public void onPause() {
        // The ad is paused before the superclass call here and resumed after it in onResume, so it
        // is held while the activity is not in the foreground.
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
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Shows all seven ride rows. Views are looked up again on every click rather than kept from
     * onCreate.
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
     * Hides the prime and x rows, shows the other five, and marks the mini button selected.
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
     * The reverse of miniClick: only the prime and x rows stay visible.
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


        // The counter first shows the bar's own starting progress, which can differ from
        // progress_value until the first change event.
        text_view.setText(seek_bar.getProgress()+"Km");
        // Caps the distance at 40 km. With the default minimum of 0, every value falls into
        // exactly one of cal1's three time tiers.
        seek_bar.setMax(40);
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Any progress change, from the user or from code, updates the shared distance and
                // reprices at once.
                progress_value = progress;
                text_view.setText(progress_value + "Km");
                cal1();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Touch start and stop only repaint the counter with the last stored distance.
                text_view.setText(progress_value + "Km");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                text_view.setText(progress_value + "Km");
            }
        });


    }
    public void cal1(){
        // Time tiers are 3 per km up to 10 km (10 km gives 30), then 30 plus 2 per km up to 20 km
        // (15 km gives 40), then 50 plus 2 per km after that (40 km gives 90).
        if (progress_value<11) {
            time = progress_value*3;
        }
        if (progress_value<21 && progress_value>10) {
            time = 30+(progress_value-10)*2;
        }


        if (progress_value>20) {
            time = 50 + (progress_value-20)*2;
        }
        micro_price=(TextView)findViewById(R.id.micro_ola);
        mini_price=(TextView)findViewById(R.id.mini_ola);
        prime_price=(TextView)findViewById(R.id.prime_ola);
        go_price=(TextView)findViewById(R.id.go_uber);
        x_price=(TextView)findViewById(R.id.x_uber);
        hatch_price=(TextView)findViewById(R.id.hatch_tfs);
        // At 3 km or less no label is written, so each price keeps the text it showed before.
        if(progress_value>3) {
            // Each fare is a base, plus a per-km rate, plus time. At 15 km with time 40: micro is
            // 35+90+40=165, mini 80+88+40=208, prime 100+110+40=250, go 25+105+40=170, and x
            // 45+135+40=220.
            int micro_final = 35+progress_value * 6 + time;
            micro_price.setText("₹"+micro_final);

            int mini_final = 80 + (progress_value-4)*8 + time;
            mini_price.setText("₹"+mini_final);

            int prime_final = 100 + (progress_value-4)*10 + time;
            prime_price.setText("₹"+prime_final);

            int go_final = 25+progress_value * 7 + time;
            go_price.setText("₹"+go_final);

            int x_final = 45+progress_value * 9 + time;
            x_price.setText("₹"+x_final);

            // Hatch weights time by 1.5 in double arithmetic, and the cast drops the fraction. At
            // 5 km, 49+30+22.5=101.5 is shown as 101.
            double h=49+progress_value*6+(time*1.5);
            int hatch_final=(int)h;
            hatch_price.setText("₹"+hatch_final);
        }
    }
    /**
     * Opens the Ola_Offer activity. The clicked view is not used.
     */
    public void olaOffer(View view)
    {
        Intent i = new Intent(this, Ola_Offer.class);
       startActivity(i);
    }
}
