/*
 * Hosts a five-page ViewPager that the user steps through with prev and next buttons, and each
 * page is a fragment that fills itself from stored JSON. Every tap on either button asks
 * AdsManager to show an interstitial and then to load another, plays a bounce animation on the
 * tapped button and moves the pager by one page. A next tap while the last page is showing also
 * opens detail_activity on top of this activity, which stays in the back stack. One interstitial
 * load is also requested in onCreate, before any tap can happen.
 */
package com.brilera.standoffapk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import us.pelveno.myadslibrary.AdsManager;

public class MainActivity extends AppCompatActivity {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ViewPagerAdapter viewPagerAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.viewpager);
        AdsManager.loadInterstatialAd(this);
        // Five pages are added, and the next handler below treats index 4 as the last of them.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.add(new Page1(), "");
        viewPagerAdapter.add(new Page2(), "");
        viewPagerAdapter.add(new Page3(), "");
        viewPagerAdapter.add(new Page4(), "");
        viewPagerAdapter.add(new Page5(), "");
        viewPager.setAdapter(viewPagerAdapter);
        findViewById(R.id.prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdsManager.showInterstatialAd(MainActivity.this,null,false);
                AdsManager.loadInterstatialAd(MainActivity.this);
                Animation animation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.bounce_dash);
                findViewById(R.id.prev).startAnimation(animation);
                // ViewPager clamps the target to the valid range, so on page 0 this asks for -1
                // and stays on page 0, while the ad calls above still run.
                int currentItem = viewPager.getCurrentItem();
                viewPager.setCurrentItem(currentItem - 1);




            }
        });
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdsManager.showInterstatialAd(MainActivity.this,null,false);
                AdsManager.loadInterstatialAd(MainActivity.this);
                Animation animation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.bounce_dash);
                findViewById(R.id.next).startAnimation(animation);
                int currentItem = viewPager.getCurrentItem();
                viewPager.setCurrentItem(currentItem + 1);
                // past the last page, open the detail screen
                if(currentItem==4)
                {

                    Intent intent=new Intent(MainActivity.this,detail_activity.class);
                    startActivity(intent);
                }

            }
        });
    }
}
