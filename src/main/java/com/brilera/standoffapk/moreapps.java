/*
 * Shows the apps described by the JSON array stored under "data" in a vertical RecyclerView
 * through moreappadapter, one appinfo for each array object, in array order. An interstitial load
 * is requested in onCreate. The next button plays a bounce animation and passes
 * AdsManager.showInterstatialAd an Intent for MainActivity together with true; that Intent is the
 * only one this class builds.
 */
package com.brilera.standoffapk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.pelveno.myadslibrary.AdsManager;
import us.pelveno.myadslibrary.TinyDB;
import us.pelveno.myadslibrary.appl;

public class moreapps extends AppCompatActivity {
    private moreappadapter adapter;
    private RecyclerView recyclerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moreapps);
        AdsManager.loadInterstatialAd(this);
        Button next=findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(moreapps.this, R.anim.bounce_dash);
                next.startAnimation(animation);
                AdsManager.showInterstatialAd(moreapps.this, new Intent(moreapps.this, MainActivity.class), true);
            }
        });
        try {
            // getAppList runs before the RecyclerView is looked up. A JSON failure there is
            // rethrown unchecked, and onCreate stops before any adapter is set.
            adapter = new moreappadapter(getAppList());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Each object must hold "name", "package_name" and "icon", or getString throws and the whole
     * list is lost rather than just that entry. An empty array gives an empty list.
     */
    private static List<appinfo> getAppList() throws JSONException {
        List<appinfo> apps = new ArrayList<>();
        TinyDB tinyDB=new TinyDB(appl.getContext());
        JSONArray array=new JSONArray(tinyDB.getString("data"));
        for(int i=0;i<array.length();i++)
        {
            JSONObject object=array.getJSONObject(i);
            String name=object.getString("name");
            String packageName=object.getString("package_name");
            String icon=object.getString("icon");
            apps.add(new appinfo(name,packageName,icon));
        }
        return apps;
    }
}
