/*
 * Final screen, opened from the pager. It reads the object at index 5 of the "mdata" JSON array,
 * shows its "descd" text and "photod" image, and fills a native ad template through AdsManager. A
 * reward ad load is requested once in onCreate. The reward is shown only after the user taps
 * reldown and then confirms with OK in the reward dialog, which passes this activity and reldown
 * to AdsManager.show_reward. The download button opens a second dialog whose only button, OK,
 * closes it.
 */
package com.brilera.standoffapk;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.pelveno.myadslibrary.AdsManager;
import us.pelveno.myadslibrary.TinyDB;
import us.pelveno.myadslibrary.appl;
import us.google.android.ads.nativetemplates2.TemplateView2;

public class detail_activity extends AppCompatActivity {
    private TextView textdesc;
    private ImageView image;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        TinyDB tinyDB=new TinyDB(appl.getContext());
        textdesc=findViewById(R.id.textdesc);
        image=findViewById(R.id.image);
        AdsManager.load_reward(detail_activity.this);
        LinearLayout nativeLayout=findViewById(R.id.ln);
        TemplateView2 template=findViewById(R.id.my_template);
        AdsManager.show_native(template,nativeLayout);
        Button download=findViewById(R.id.download);

        RelativeLayout reldown=findViewById(R.id.reldown);
        try {
            JSONArray array=new JSONArray(tinyDB.getString("mdata"));
            // Index 5 follows the pager pages' indexes 0 to 4, so the stored array needs at least
            // six objects. With fewer, this throws and the catch below ends onCreate with an
            // unchecked exception.
            JSONObject object=array.getJSONObject(5);
            String desc=object.getString("descd");
            String photo=object.getString("photod");
            Glide.with(this)
                    .load(photo)
                    .into(image);
            textdesc.setText(desc);



        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show_download_dialog();
            }
        });

        reldown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // reldown is passed into the dialog and from there to show_reward, so the reward
                // call receives the same view that was tapped.
                showreward_dialog(detail_activity.this,reldown);

            }
        });
    }
    /**
     * A new dialog is built on every call, so repeated taps open separate instances. The activity
     * parameter is used only for show_reward, while the dialog itself is built with this.
     */
    private void showreward_dialog(Activity activity,RelativeLayout reldown) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.reward_dialog, null);
        Button ok = dialogView.findViewById(R.id.ok);
        ImageButton btnc=dialogView.findViewById(R.id.btnc);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The reward call is made before dismiss, while the dialog is still showing. The
                // close button btnc below only dismisses and never reaches AdsManager.
                AdsManager.show_reward(activity,reldown);
                dialog.dismiss();
            }
        });

        btnc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        dialog.setView(dialogView);
        // The transparent window background leaves only the inflated layout visible.
        // setCanceledOnTouchOutside(false) stops outside touches from closing the dialog, but
        // setCancelable is never changed, so the back key still closes it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    /**
     * Uses the same dialog setup as showreward_dialog, but with a single OK button that only
     * dismisses, and no ad call is made here.
     */
    private void show_download_dialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.download_dialog, null);
        Button ok = dialogView.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setView(dialogView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
