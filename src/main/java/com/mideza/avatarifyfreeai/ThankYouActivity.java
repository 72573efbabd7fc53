package com.mideza.avatarifyfreeai;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shown by DemoWallActivity.showGoodBye as the app is left.
 */
public class ThankYouActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);
    }
}
