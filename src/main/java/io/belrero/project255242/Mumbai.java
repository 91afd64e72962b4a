/*
 * A screen with two actions: one opens Terms, and the other opens Web8 and shows a short loading
 * toast.
 */
package io.belrero.project255242;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

public class Mumbai extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mumbai);
    }
    public void clickTerms(View view) {
        Intent intent = new Intent(Mumbai.this, Terms.class);
        startActivity(intent);
    }
    public void clickBook1(View view) {
        Intent intent = new Intent(Mumbai.this, Web8.class);
        startActivity(intent);
        //Book Now Toast Notification.
        Context context = getApplicationContext();
        CharSequence text = "Hold On. Loading...";
        int duration = Toast.LENGTH_SHORT;

        Toast toast = Toast.makeText(context, text, duration);
        toast.show();
    }
}
