/*
 * Third pager page. It inflates its layout and fills the native ad template through
 * AdsManager.show_native. It then parses the "mdata" JSON array and shows the "desc3" text and
 * "photo3" image from the object at index 2. Each onCreateView repeats the parse, so nothing from
 * the stored data is cached in the fragment.
 */
package com.brilera.standoffapk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.pelveno.myadslibrary.AdsManager;
import us.pelveno.myadslibrary.TinyDB;
import us.pelveno.myadslibrary.appl;
import us.google.android.ads.nativetemplates2.TemplateView2;

public class Page3 extends Fragment {
    private ImageView img;

    TextView txt;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page30, container, false);
        TinyDB tinyDB=new TinyDB(appl.getContext());
        LinearLayout nativeLayout=view.findViewById(R.id.ln);
        TemplateView2 template=view.findViewById(R.id.my_template);
        AdsManager.show_native(template,nativeLayout);

        img=view.findViewById(R.id.image);
        txt=view.findViewById(R.id.textdesc);
        try {
            JSONArray array=new JSONArray(tinyDB.getString("mdata"));

            // Index 2 pairs with the suffix 3 in the keys; for example a two-object array throws
            // JSONException here.
            JSONObject object=array.getJSONObject(2);
            String desc=object.getString("desc3");
            String photo=object.getString("photo3");
            // Glide loads the photo string into img in the background, and this method returns
            // without waiting.
            Glide.with(getActivity())
                    .load(photo)
                    .into(img);
            txt.setText(desc);



        } catch (JSONException e) {
            // A JSON failure becomes an unchecked exception, so view creation for this page fails
            // rather than showing empty fields.
            throw new RuntimeException(e);
        }
        return view;
    }
}
