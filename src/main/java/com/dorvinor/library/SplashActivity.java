/*
 * Shows a splash layout whose only button starts the main screen through an implicit intent.
 */
package com.dorvinor.library;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.marckregio.makunatlib.BaseActivity;

public class SplashActivity extends BaseActivity {
    
    private void openMainActivity() {
        // The action string comes from resources, so the target is whichever activity declares a
        // matching intent filter; this activity is not finished and stays on the back stack.
        Intent main = new Intent(getResources().getString(R.string.smedia_mainactivity_filter));
        startActivity(main);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.smedia_activity_splash);
        Button mainButton = (Button) findViewById(R.id.main);
        mainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMainActivity();
            }
        });
    }

}
