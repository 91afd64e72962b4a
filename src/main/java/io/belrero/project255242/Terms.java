/*
 * Screen that only inflates activity_terms, whose single TextView MumbaiTest expects to show
 * R.string.terms.
 */
package io.belrero.project255242;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Terms extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
    }
}
