/*
 * findViews fills the start and end labels with fixed city codes and copies them into pickup and
 * drop. switch1 rereads both labels and swaps them.
 */
package io.belrero.project255242;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

/**
 * Booking screen with swappable pickup and drop cities.
 */

public class booking extends AppCompatActivity {
    String pickup;
    String drop;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_booking);
        //Adding widgets
        findViews();
    }

    public void findViews() {
        TextView start = (TextView) findViewById(R.id.start);
        TextView end = (TextView) findViewById(R.id.end);

        start.setText("MUM");
        end.setText("PUNE");
        pickup = start.getText().toString();
        drop = end.getText().toString();
    }
    public void switch1(View view) {
        TextView start = (TextView) findViewById(R.id.start);
        TextView end = (TextView) findViewById(R.id.end);
        pickup = start.getText().toString();
        drop = end.getText().toString();

        // The first test is case-sensitive and writes mixed-case "Pune", which the second,
        // case-insensitive test recognises on the next press: MUM/PUNE becomes Pune/MUM, then
        // MUM/PUNE again. Both tests read the value saved before the first branch changed the
        // label, so one press swaps only once. Any other start text is left unchanged.
        if("MUM".equals(pickup)){
            start.setText("Pune");
            end.setText("MUM");
        }
        if("PUNE".equalsIgnoreCase(pickup)){
            start.setText("MUM");
            end.setText("PUNE");
        }
    }
}
