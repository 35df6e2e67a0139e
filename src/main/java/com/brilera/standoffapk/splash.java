/*
 * Launch screen that slides the logo and the app name in with two animations, then after a
 * five-second CountDownTimer opens moreapps and finishes itself.
 */
package com.brilera.standoffapk;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

public class splash extends AppCompatActivity {
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        setProgressBar();


        Animation animation = AnimationUtils.loadAnimation(this, R.anim.logo_from_left);
        // setAnimation only attaches the animation, and it starts when the view is next drawn,
        // here as the layout first appears.
        findViewById(R.id.app_logo).setAnimation(animation);
        Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.logo_from_right);
        findViewById(R.id.app_name).setAnimation(animation1);

    }
    public void setProgressBar() {
        // The timer runs for 5000 ms with 1000 ms ticks; onTick does nothing, so only onFinish has
        // any effect.
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

                Intent intent = new Intent(splash.this, moreapps.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                // Finishing removes the splash screen, so Back from moreapps does not return here.
                finish();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Leaving before the delay ends must not open the list.
        timer.cancel();
        super.onDestroy();
    }

}
