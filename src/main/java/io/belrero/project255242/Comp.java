/*
 * Launcher screen whose buttons each start one other screen with an explicit Intent: the six city
 * fare screens, the Mumbai screen and the booking screen. No extras go with the intent and no
 * result is awaited, so each target starts from its own defaults.
 */
package io.belrero.project255242;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The launcher screen: one button for each screen of the app.
 */
public class Comp extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comp);
    }
    /**
     * The View argument is never read; which button calls which method is set by the activity_comp
     * layout, and CompTest checks every pairing by the class each click starts.
     */
    public void clickMumbai(View view) {
        Intent intent = new Intent(Comp.this, Intra_Mumbai.class);
        startActivity(intent);
    }
    public void clickBangalore(View view) {
        Intent intent = new Intent(Comp.this, intra_bang.class);
        startActivity(intent);
    }
    public void clickChennai(View view) {
        Intent intent = new Intent(Comp.this, intra_chen.class);
        startActivity(intent);
    }
    public void clickDelhi(View view) {
        Intent intent = new Intent(Comp.this, intra_delhi.class);
        startActivity(intent);
    }
    public void clickHyderabad(View view) {
        Intent intent = new Intent(Comp.this, intra_hyd.class);
        startActivity(intent);
    }
    public void clickPune(View view) {
        Intent intent = new Intent(Comp.this, intra_pune.class);
        startActivity(intent);
    }
    public void clickMumbaiPune(View view) {
        Intent intent = new Intent(Comp.this, Mumbai.class);
        startActivity(intent);
    }
    public void clickBooking(View view) {
        Intent intent = new Intent(Comp.this, booking.class);
        startActivity(intent);
    }
}
