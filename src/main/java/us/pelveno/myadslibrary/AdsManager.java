/*
 * Picks one of five ad networks (AdMob, Facebook Audience Network, Unity Ads, Vungle, Yandex) for
 * each ad format and drives it through static methods and static state. retrieve_data fetches a
 * JSON settings document in the background, and DownloadConfigTask.onPostExecute copies the
 * per-format network choices and each network's unit ids into default SharedPreferences, plus two
 * arrays into TinyDB. The dispatchers loadInterstatialAd/showInterstatialAd, loadBannerAd,
 * show_native and load_reward/show_reward read the saved choice, and the matching helper reads its
 * own unit id from the same preferences. Interstitial and rewarded ads need a load call before the
 * show call, because each helper keeps the loaded ad in a static field. Interstitial flows hand
 * control back through doNextAction, and rewarded flows hand it back through doNextreward.
 */
package us.pelveno.myadslibrary;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.ads.Ad;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.google.android.ads.nativetemplates2.TemplateView2;

 /**
  * Every member the dispatchers use is static, so loaded ads and views are shared by the whole
  * process. An instance only serves to set the shared context field.
  */
 public class AdsManager {
    /**
     * Written by the constructor. The preference reads below go through appl.getContext() or an
     * activity's application context, not through this field.
     */
    static Context context;
    static Activity currentActivity;
    static Ad ad;
    private static final String LOG_TAG = "AppOpenManager";

     /**
      * Connection timeout and read timeout, in milliseconds, for the settings download. Exceeding
      * either makes doInBackground return the exception text instead of JSON.
      */
     public final static int CONNECTION_TIMEOUT = 10000;
     public final static int READ_TIMEOUT = 15000;
     public interface AdFinished {
        void onAdFinished();
    }


    private static Application myApplication;
    private static boolean isShowingAd = false;
    static boolean isdiss;
    private static AppOpenAd appOpenAd = null;
     /**
      * Passed to UnityAds.initialize in loadunityinter. It is false here and nothing in this class
      * changes it.
      */
     private static Boolean testMode = false;

     private static AppOpenAd.AppOpenAdLoadCallback loadCallback;
     private static long loadTime = 0;


    /**
     * Replaces the static context for every caller, so the last constructed instance wins.
     */
    public AdsManager(Context context1) {
        context = context1;
    }


     /**
      * Starts the settings download and returns at once. The preferences change only later, when
      * onPostExecute runs, so ads loaded before that use the previously stored choices and ids.
      */
     public static void retrieve_data() {

         new AdsManager.DownloadConfigTask().execute(); // used to execute internet connection in background
     }

     /**
      * Runs the HTTP GET in doInBackground and parses the body in onPostExecute. Every failure
      * path returns a non-JSON string, which makes onPostExecute log a JSONException and leave the
      * stored settings unchanged.
      */
     private static class DownloadConfigTask extends AsyncTask<String, String, String> {
         HttpURLConnection conn;
         URL url = null;


         @Override
         protected void onPreExecute() {
             super.onPreExecute();
         }

         @Override
         protected String doInBackground(String... params) {
             try {
                 // this url goes to server
                 url = new URL(System.getProperty("ads.config.url", "https://config.example/ads/settings.txt"));

             } catch (MalformedURLException e) {
                 e.printStackTrace();
                 // Returning the exception text skips the connection step. onPostExecute then
                 // fails to parse it and the preferences stay as they were.
                 return e.toString();
             }
             try {

                 // Setup HttpURLConnection class to send and receive data from server
                 conn = (HttpURLConnection) url.openConnection();
                 // setReadTimeout and setConnectTimeout must be set before getResponseCode, which
                 // is what actually opens the connection.
                 conn.setReadTimeout(READ_TIMEOUT);
                 conn.setConnectTimeout(CONNECTION_TIMEOUT);
                 conn.setRequestMethod("GET");

             } catch (IOException e1) {
                 // handle exception if no connection to internet
                 e1.printStackTrace();
                 return e1.toString();
             }

             try {

                 int response_code = conn.getResponseCode();


                 // Only a 200 response is read. A redirect, a 404 or a 500 all end in
                 // "unsuccessful".
                 if (response_code == HttpURLConnection.HTTP_OK) {


                     InputStream input = conn.getInputStream();
                     BufferedReader reader = new BufferedReader(new InputStreamReader(input));



                     StringBuilder result = new StringBuilder();
                     String line;

                     // readLine drops the line breaks, so a multi-line JSON body is joined into
                     // one line. That is still valid JSON, because newlines between tokens are
                     // only whitespace.
                     while ((line = reader.readLine()) != null) {
                         result.append(line);
                     }


                     return (result.toString());

                 } else {

                     // "unsuccessful" is not JSON, so the parse in onPostExecute throws and is
                     // logged.
                     return ("unsuccessful");
                 }

             } catch (IOException e) {
                 e.printStackTrace();
                 return e.toString();
             } finally {
                 // The finally block disconnects whether the read succeeded or threw. Connection
                 // setup failures return earlier and never reach it.
                 conn.disconnect();
             }

         }

         @Override
         protected void onPostExecute(String result) {

             try {
                 // A JSONException from any step jumps to the single catch. Keys stored before the
                 // failing one keep their new values and later keys keep their old ones. For
                 // example, if "native_network_choice" is missing, the banner and interstitial
                 // choices are updated but the reward choice and all unit ids are not.
                 JSONObject jsonObject = new JSONObject(result);
                 JSONObject object = jsonObject.getJSONObject("ads");
                 String banner_network = object.getString("banner_network_choice");
                 // apply() writes asynchronously, but the in-memory preferences change at once, so
                 // a dispatcher called right after this sees the new value.
                 PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                         .edit()
                         .putString("banner_network_choice", banner_network)
                         .apply();

                 String interstisial_network = object.getString("interstisial_network_choice");

                 PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                         .edit()
                         .putString("interstisial_network_choice", interstisial_network)
                         .apply();

                 String native_network = object.getString("native_network_choice");

                 PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                         .edit()
                         .putString("native_network_choice", native_network)
                         .apply();

                 String reward_network = object.getString("reward_network_choice");

                 PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                         .edit()
                         .putString("reward_network_choice", reward_network)
                         .apply();

                 // getString(0) throws on an empty array. In that case nothing from here on is
                 // stored, including the TinyDB "data" entry and all unit ids.
                 JSONArray more_apps_info = object.getJSONArray("more_apps_info");
                 Log.d("me",more_apps_info.getString(0));
                 TinyDB tinyDB = new TinyDB(appl.getContext());
                 tinyDB.putString("data", more_apps_info.toString());

                 // "my_data" is read from the top-level object, not from "ads". It is stored whole
                 // as its JSON text under "mdata".
                 JSONArray my_data = jsonObject.getJSONArray("my_data");
                 Log.d("med",my_data.getString(0));
                 tinyDB.putString("mdata", my_data.toString());


                 //admob
                 String admob_inter = object.getString("admob_inter");
                 PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                         .edit()
                         .putString("admob_inter", admob_inter)
                         .apply();

                 String admob_banner = object.getString("admob_banner");
                 PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                         .edit()
                         .putString("admob_banner", admob_banner)
                         .apply();

                 String admob_native = object.getString("admob_native");
                 PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                         .edit()
                         .putString("admob_native", admob_native)
                         .apply();

                 String admob_reward = object.getString("admob_reward");
                 PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                         .edit()
                         .putString("admob_reward", admob_reward)
                         .apply();



                 //yandex
                 String yandex_inter = object.getString("yandex_inter");
                 PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                         .edit()
                         .putString("yandex_inter", yandex_inter)
                         .apply();

                 String yandex_banner = object.getString("yandex_banner");
                 PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                         .edit()
                         .putString("yandex_banner", yandex_banner)
                         .apply();

                 String yandex_native = object.getString("yandex_native");
                 PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                         .edit()
                         .putString("yandex_native", yandex_native)
                         .apply();

                 String yandex_reward = object.getString("yandex_reward");
                 PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                         .edit()
                         .putString("yandex_reward", yandex_reward)
                         .apply();


                 //facebook
                 String facebook_inter = object.getString("facebook_inter");
                 PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                         .edit()
                         .putString("facebook_inter", facebook_inter)
                         .apply();

                 String facebook_banner = object.getString("facebook_banner");
                 PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                         .edit()
                         .putString("facebook_banner", facebook_banner)
                         .apply();

                 String facebook_native = object.getString("facebook_native");
                 PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                         .edit()
                         .putString("facebook_native", facebook_native)
                         .apply();

                 String facebook_reward = object.getString("facebook_reward");
                 PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                         .edit()
                         .putString("facebook_reward", facebook_reward)
                         .apply();



                 //unity
                 String unity_inter = object.getString("unity_inter");
                 PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                         .edit()
                         .putString("unity_inter", unity_inter)
                         .apply();

                 String unity_banner = object.getString("unity_banner");
                 PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                         .edit()
                         .putString("unity_banner", unity_banner)
                         .apply();

                 String unity_reward = object.getString("unity_reward");
                 PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                         .edit()
                         .putString("unity_reward", unity_reward)
                         .apply();

                 // The Unity game id is used only by loadunityinter to initialize the SDK.
                 String unity_gameid= object.getString("unity_gameid");
                 PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                         .edit()
                         .putString("unity_gameid", unity_gameid)
                         .apply();

                 // The Vungle app id is stored, but the Vungle helpers here only check
                 // Vungle.isInitialized and never read it.
                 String Vungle_appid=object.getString("vungle_appid");
                 PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                         .edit()
                         .putString("vungle_appid", Vungle_appid)
                         .apply();

                 String Vungle_inter=object.getString("vungle_inter");
                 PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                         .edit()
                         .putString("vungle_inter", Vungle_inter)
                         .apply();

                 String Vungle_banner=object.getString("vungle_banner");
                 PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                         .edit()
                         .putString("vungle_banner", Vungle_banner)
                         .apply();

                 String Vungle_reward=object.getString("vungle_reward");
                 PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                         .edit()
                         .putString("vungle_reward", Vungle_reward)
                         .apply();
             } catch (JSONException e) {
                 Log.e("data", String.valueOf(e));
             }
         }
     }
     /**
      * Starts intent when it is non-null, then finishes master if finish is set and master is not
      * already finishing. For example, (a, null, true) only closes a, and (a, i, false) only opens
      * i. Interstitial flows call this once the ad is dismissed, fails or is skipped, so the
      * caller's navigation waits for the ad.
      */
     public static void doNextAction(Activity master, Intent intent, boolean finish) {
        if (intent != null)
            master.startActivity(intent);
        if (finish && master != null && !master.isFinishing())
            master.finish();
    }
     /**
      * Ends every rewarded flow by hiding the given layout. It is the only visible effect of a
      * reward here.
      */
     public static void doNextreward(RelativeLayout rw) {
         Log.d("reward","donext");
         rw.setVisibility(View.GONE);
     }

     /**
      * Compares the stored choice with trim and equalsIgnoreCase, so " AdMob " selects admob. The
      * five values exclude each other, so at most one branch runs. An empty or unknown choice
      * loads nothing. Unlike the other networks, Vungle is loaded without the activity.
      */
     public static void loadInterstatialAd(Activity activity) {
         SharedPreferences sharedPreferences = PreferenceManager
                 .getDefaultSharedPreferences(appl.getContext()) ;
         String interstisial = sharedPreferences.getString("interstisial_network_choice","");
        if (interstisial.trim().equalsIgnoreCase( "yandex")) {

            loadyandexinter(activity);
        }
         if (interstisial.trim().equalsIgnoreCase("facebook")) {
             Log.e("fac","done");
             loadinterstitialfanad(activity);
         }if (interstisial.trim().equalsIgnoreCase("admob")) {
             Log.e("admob","done");
             loadAdmobInterStatial(activity);
         }if (interstisial.trim().equalsIgnoreCase("unity")) {
             Log.e("un","done");
             loadunityinter(activity);
         }if (interstisial.trim().equalsIgnoreCase("vungle")) {
             Log.e("un","done");
             loadintervungle();
         }

    }



     /**
      * Must follow loadInterstatialAd with the same stored choice, because each show helper uses
      * the ad that its load helper left in a static field. An empty or unrecognized choice shows
      * nothing and never calls doNextAction, so the caller's intent is not started.
      */
     public static void showInterstatialAd(Activity act , Intent intent , boolean finish) {
         Log.d("shiw","done");
         SharedPreferences sharedPreferences = PreferenceManager
                 .getDefaultSharedPreferences(appl.getContext()) ;
         String interstisial = sharedPreferences.getString("interstisial_network_choice","");
         if (interstisial.trim().equalsIgnoreCase( "yandex")) {

             showyandexinter(act,intent , finish);
         }
         if (interstisial.trim().equalsIgnoreCase("facebook")) {
             showinterstitialfanad(act,intent , finish);
         }
         if (interstisial.trim().equalsIgnoreCase("admob")) {
             showAdmobInterstatial(act,intent , finish);
         }
         if (interstisial.trim().equalsIgnoreCase("unity")) {
             showunityinter(act,intent , finish);
         }
         if (interstisial.trim().equalsIgnoreCase("vungle")) {
             // For Vungle, doNextAction is called right after showintervungle returns, whether or
             // not an ad played. showintervungle's own callbacks also call doNextAction on reward
             // or error.
             showintervungle(act,intent , finish);
             doNextAction(act, intent, finish);
         }

     }

     /**
      * Each call adds a new banner view to rl, so calling it twice stacks two banners. Only this
      * dispatcher reads the choice through activity.getApplicationContext().
      */
     public static void loadBannerAd(Activity activity, RelativeLayout rl) {
         SharedPreferences sharedPreferences = PreferenceManager
                 .getDefaultSharedPreferences(activity.getApplicationContext()) ;
         String banner= sharedPreferences.getString("banner_network_choice","");
         if (banner.trim().equalsIgnoreCase("yandex")) {
             showyandexbanner(activity,rl);
         }
         if (banner.trim().equalsIgnoreCase("facebook")) {
             Log.d("net","face");
             showfanbanner(activity ,rl);
         }
         if (banner.trim().equalsIgnoreCase("admob")) {
             Log.d("net","admob");
             showadmobbanner(activity ,rl);
         }
         if (banner.trim().equalsIgnoreCase("unity")) {
             Log.d("net","admob");
             showunitybanner(activity ,rl);

         }
         if (banner.trim().equalsIgnoreCase("vungle")) {
             Log.d("net","vungle");
             showbanner_vungle(rl);
         }


    }

     /**
      * facebook hides the template and renders into linearLayout. admob makes the template
      * visible only once an ad has loaded. yandex leaves it untouched. Other choices do nothing.
      */
     public static void show_native(TemplateView2 template, LinearLayout linearLayout) {
         SharedPreferences sharedPreferences = PreferenceManager
                 .getDefaultSharedPreferences(appl.getContext()) ;
         String nativeNetwork = sharedPreferences.getString("native_network_choice","");
         if (nativeNetwork.trim().equalsIgnoreCase("yandex")) {
             showyandexnative(linearLayout);
         }
         if (nativeNetwork.trim().equalsIgnoreCase("admob")) {
             call_native_ad(template, linearLayout);
         }
         if (nativeNetwork.trim().equalsIgnoreCase("facebook")) {
             template.setVisibility(View.GONE);
             nativefanad(linearLayout);
         }
     }

     /**
      * Starts loading for the stored reward network. show_reward later relies on the ad kept in
      * that network's static field, so both must see the same choice.
      */
     public static void load_reward(Activity activity) {

         SharedPreferences sharedPreferences = PreferenceManager
                 .getDefaultSharedPreferences(appl.getContext()) ;
         String reward= sharedPreferences.getString("reward_network_choice","");
         if (reward.trim().equalsIgnoreCase("yandex")) {
             load_yandex_reward(activity);
         }
         if (reward.trim().equalsIgnoreCase("admob")) {
             loadreward_admob(activity);
             Log.d("netr","admob");
         }
         if (reward.trim().equalsIgnoreCase("facebook")) {
             load_facebook_reward(activity);
         }
         if (reward.trim().equalsIgnoreCase("unity")) {
             load_unity_reward(activity);
         }
         if (reward.trim().equalsIgnoreCase("vungle")) {
             vungle_load_reward();
         }

    }

     /**
      * Expects load_reward to have run for the same network. For admob, showreward_admob calls
      * show on rewardedAd directly. Each branch hides rw through doNextreward only on the
      * network's reward or completion callback.
      */
     public static void show_reward(Activity activity,RelativeLayout rw) {


         SharedPreferences sharedPreferences = PreferenceManager
                 .getDefaultSharedPreferences(appl.getContext()) ;

         String reward= sharedPreferences.getString("reward_network_choice","");
         if (reward.trim().equalsIgnoreCase("yandex")) {
             show_yandex_reward(rw);
         }
         if (reward.trim().equalsIgnoreCase("admob")) {
             showreward_admob(activity,rw);
             Log.d("netr","admobshow");
         }
         if (reward.trim().equalsIgnoreCase("facebook")) {
             show_facebook_reward(activity,rw);
         }
         if (reward.trim().equalsIgnoreCase("unity")) {
             show_unity_reward(activity,rw);
         }
         if (reward.trim().equalsIgnoreCase("vungle")) {
             vungle_show_reward(activity,rw);
         }
         
         
    }
     /**
      * Holds the last AdMob interstitial that finished loading. It is set to null when a load
      * fails, and showAdmobInterstatial reads it.
      */
     static InterstitialAd interstitial;
     //////////////unity///////////////////
     public static void   showunitybanner (Activity activity, RelativeLayout rl){
         String placementId_banner =PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext())
                 .getString("unity_banner","");
         unityBanner = new BannerView(activity, placementId_banner, new UnityBannerSize(320, 50));
         unityBanner.setListener(new BannerView.IListener() {
             @Override
             public void onBannerLoaded(BannerView bannerAdView) {
                 // Associate the banner ad view with the UI layout.
                 rl.addView(unityBanner);
             }

             @Override
             public void onBannerClick(BannerView bannerView) {

             }

             @Override
             public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {

             }

             @Override
             public void onBannerLeftApplication(BannerView bannerView) {

             }
         });

// Finally call load() when all the desired banner settings are set.
         unityBanner.load();

     }
     private static IUnityAdsLoadListener loadListener ;
     private static BannerView unityBanner;
     /**
      * Initializes Unity Ads with the stored game id on every call, then requests the interstitial
      * placement. This is the only place in the class that initializes Unity, so the Unity reward
      * helpers depend on it having run earlier. The load callbacks do nothing, so a failure is
      * only noticed when the show fails.
      */
     public static void  loadunityinter (Activity activity){
        String placementId =   PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).getString("unity_inter","");
         String gameId =   PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).getString("unity_gameid","");
      UnityAds.initialize(activity , gameId,testMode);

        

         UnityAds.load(placementId, new IUnityAdsLoadListener() {
             @Override
             public void onUnityAdsAdLoaded(String placementId) {
             }

             @Override
             public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

             }
         });
    }

     /**
      * Navigation continues on show failure or on completion. Starting or clicking the ad does not
      * navigate.
      */
     public static void showunityinter(Activity act,Intent intent , boolean finish ){
         UnityAds.show(act,  PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                 .getString("unity_inter",""), new IUnityAdsShowListener() {
             @Override
             public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                 doNextAction(act,intent,finish);

             }

             @Override
             public void onUnityAdsShowStart(String placementId) {

             }

             @Override
             public void onUnityAdsShowClick(String placementId) {

             }

             @Override
             public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                 doNextAction(act,intent,finish);
             }
         });
     }
    private static IUnityAdsShowListener showListener;
    /**
     * Stores the listener in the static loadListener, replacing any earlier one. A load failure is
     * only logged.
     */
    public static void load_unity_reward(final Activity act){
        String placementId =   PreferenceManager.getDefaultSharedPreferences(act.getApplicationContext())
                .getString("unity_reward","");
         loadListener = new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String s) {

            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
            }
        };
        UnityAds.load(placementId, loadListener);
    }

    /**
     * On completion rw is hidden before the completion state is checked, so a skipped ad hides it
     * just like a fully watched one. On a show failure only a log line is written and rw stays
     * visible.
     */
    public static void show_unity_reward(Activity act,RelativeLayout rw){
        String placementId =   PreferenceManager.getDefaultSharedPreferences(act.getApplicationContext())
                .getString("unity_reward","");

         showListener = new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                Log.e("UnityAdsExample", "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message);
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
                Log.v("UnityAdsExample", "onUnityAdsShowStart: " + placementId);
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
                Log.v("UnityAdsExample", "onUnityAdsShowClick: " + placementId);
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                Log.v("UnityAdsExample", "onUnityAdsShowComplete: " + placementId);
                doNextreward(rw);
                 if (state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {

                    } else {

                    }

            }
        };
        UnityAds.show(act, placementId , new UnityAdsShowOptions(), showListener);
    }

    ////////////ADMOB/////////////////////
    public static void showadmobbanner(Activity activity, RelativeLayout rl) {

        String banner_admob = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).getString("admob_banner","");
        com.google.android.gms.ads.AdView  adMobAdView = new com.google.android.gms.ads.AdView(activity);
        adMobAdView.setAdSize(AdSize.FULL_BANNER);
        adMobAdView.setAdUnitId(banner_admob);
        rl.addView(adMobAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adMobAdView.loadAd(adRequest);
    }

    /**
     * The template is made visible only after an ad loads, so a failed load leaves it in whatever
     * visibility the caller set. The linearLayout argument is not touched on this path.
     */
    public static void call_native_ad(TemplateView2 template, LinearLayout linearLayout) {
        String admob_native = PreferenceManager.getDefaultSharedPreferences(appl.getContext()).getString("admob_native","");
        AdLoader adLoader = new AdLoader.Builder(appl.getContext(), admob_native)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        template.setVisibility(View.VISIBLE);
                        Log.d("ads","load");
                        template.setNativeAd(nativeAd);
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
     /**
      * The callback fires later. Until then interstitial still holds the previous ad, or null.
      */
     public static void loadAdmobInterStatial(Activity activity) {

         InterstitialAd.load(activity,  PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).getString("admob_inter",""), new AdRequest.Builder().build(),
                 new InterstitialAdLoadCallback() {
                     @Override
                     public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                         Log.d("load","done");
                         interstitial = interstitialAd;
                     }

                     @Override
                     public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                         // Handle the error

                         Log.d("load","failed");
                         interstitial = null;
                     }
                 });

    }

    /**
     * With no loaded ad, the caller navigates at once and a new load starts for the next attempt.
     * With a loaded ad, navigation waits until the ad is dismissed or fails to show, and each of
     * those also starts a reload.
     */
    private static void showAdmobInterstatial(Activity act, Intent intent, boolean finish) {
         Log.d("shiw","done2");
        if (interstitial != null) {
            interstitial.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            Log.d("shiw","failed");
                            doNextAction(act,intent,finish);
                            loadAdmobInterStatial(act);


                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            doNextAction(act,intent,finish);
                            loadAdmobInterStatial(act);
                        }
                    });
            Log.d("shiw","show");
             
             // interstitial is not cleared after showing. It is replaced only when the reload
             // started in the callbacks completes, or set to null if that reload fails.
             interstitial.show(act);

        } else {

            doNextAction(act,intent,finish);
            loadAdmobInterStatial(act);
        }


    }
    private static com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;
    /**
     * Async load. rewardedAd is set only on success; a failure is logged and leaves the previous
     * value in place.
     */
    public static void loadreward_admob (Activity act) {

        String ad_rew = PreferenceManager.getDefaultSharedPreferences(act.getApplicationContext()).getString("admob_reward","");
        com.google.android.gms.ads.rewarded.RewardedAd.load(act, ad_rew,
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("ContentValues", loadAdError.toString());
                    }

                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.rewarded.RewardedAd loadedAd) {
                        rewardedAd = loadedAd;
                        Log.d("ContentValues", "Ad was loaded.");
                    }
                });

    }
    /**
     * rw is hidden only when the user earns the reward. Closing the ad early leaves rw visible.
     */
    public static void showreward_admob(Activity act, RelativeLayout rw) {

        rewardedAd.show(act, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                Log.d("ContentValues", "The user earned the reward.");


                doNextreward(rw);
            }
        });

    }
 ////////////////facebook/////////////////////
    private static AdView adView;
    /**
     * Creates a 50-dp-high banner for the stored placement, adds it to rl, then loads it. The
     * static adView keeps only the most recent banner.
     */
    public static void showfanbanner(Activity activity, RelativeLayout rl) {

        String banner_aud_id = PreferenceManager
                .getDefaultSharedPreferences(appl.getContext())
                .getString("facebook_banner","");
        adView = new AdView(activity, banner_aud_id, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        AdSettings.addTestDevice("TEST_DEVICE_HASH");
        rl.addView(adView);
        adView.loadAd();
    }
        private static NativeBannerAd nativeAd;
    /**
     * On load the layout is made visible and a 120-high rendered native banner is appended. Each
     * successful call adds another view, and a failure is only logged.
     */
    public static void nativefanad (LinearLayout linearLayout) {


        String native_aud_id = PreferenceManager
                .getDefaultSharedPreferences(appl.getContext()).getString("facebook_native","");
        nativeAd = new NativeBannerAd(appl.getContext(), native_aud_id);

        AdSettings.addTestDevice("TEST_DEVICE_HASH");
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e("ContentValues", "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Native ad failed to load
                Log.e("ContentValues", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                linearLayout.setVisibility(View.VISIBLE);
                // Renders from the static nativeAd, so if nativefanad is called again before this
                // callback runs, the newer ad object is the one rendered.
                View adView =   NativeBannerAdView.render(appl.getContext(), nativeAd, NativeBannerAdView.Type.HEIGHT_120);
                linearLayout.addView(adView);




            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d("ContentValues", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d("ContentValues", "Native ad impression logged!");
            }
        };

        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

    }
    private static InterstitialAdListener interstitialAdListenerfan;
    /**
     * Creates a fresh interstitial and loads it with no listener. showinterstitialfanad attaches
     * its listener later.
     */
    public static void loadinterstitialfanad(Activity activity) {
        String interstitial_aud_id = PreferenceManager.getDefaultSharedPreferences(appl.getContext()).getString("facebook_inter","");
        interstitialAd = new com.facebook.ads.InterstitialAd(activity, interstitial_aud_id);
        AdSettings.addTestDevice("TEST_DEVICE_HASH");
        interstitialAd.loadAd();

    }
    private static com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * A ready ad is shown at once. The listener built afterwards is attached through a new loadAd
     * call; its dismiss and error callbacks continue navigation and start another load. When no ad
     * was ready, navigation waits for that new load to report an error or for a later dismissal.
     */
    public static void showinterstitialfanad(Activity act,Intent intent, boolean finish) {
        

        AdSettings.addTestDevice("TEST_DEVICE_HASH");


            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }


        interstitialAdListenerfan = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("ContentValues", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback

                doNextAction(act,intent,finish);
                interstitialAd.loadAd();

                Log.e("ContentValues", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Ad error callback
                Log.e("ContentValues", "Interstitial ad failed to load: " + adError.getErrorMessage());
                doNextAction(act,intent,finish);
                interstitialAd.loadAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("ContentValues", "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("ContentValues", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("ContentValues", "Interstitial ad impression logged!");

            }

        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListenerfan)
                        .build());

    }
    /////////////reward_fac///////////////
    private static RewardedVideoAd rewardedVideoAd;
    /**
     * Replaces the rewarded video object and loads it with a listener that only logs.
     * show_facebook_reward reads the same static field.
     */
    public static void load_facebook_reward(Activity activity) {
        AdSettings.addTestDevice("TEST_DEVICE_HASH");
        String re_id = PreferenceManager
                .getDefaultSharedPreferences(appl.getContext()).getString("facebook_reward","");

        // Create the rewarded video ad object
        rewardedVideoAd = new RewardedVideoAd(activity, re_id);

        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("ContentValues", "Rewarded video ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("ContentValues", "Rewarded video ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("ContentValues", "Rewarded video ad impression logged!");
            }

            @Override
            public void onRewardedVideoCompleted() {
                Log.d("ContentValues", "Rewarded video completed!");
            }

            @Override
            public void onRewardedVideoClosed() {
                Log.d("ContentValues", "Rewarded video ad closed!");
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError error) {
            }
        };

        rewardedVideoAd.loadAd(
                rewardedVideoAd.buildLoadAdConfig()
                        .withAdListener(rewardedVideoAdListener)
                        .build());
    }

    /**
     * Shows the video if it is ready, then reloads the same object with a listener that hides rw
     * when a video completes. When nothing was ready, rw stays visible until a later video
     * completes.
     */
    public static void show_facebook_reward(Activity activity,RelativeLayout rw) {
        AdSettings.addTestDevice("TEST_DEVICE_HASH");

        if (rewardedVideoAd.isAdLoaded()) {

            rewardedVideoAd.show();
        }

// Create listeners for the Rewarded Video Ad
        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onRewardedVideoCompleted() {
                doNextreward(rw);
            }

            @Override
            public void onRewardedVideoClosed() {
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError error) {
            }
        };

        rewardedVideoAd.loadAd(
                rewardedVideoAd.buildLoadAdConfig()
                        .withAdListener(rewardedVideoAdListener)
                        .build());

    }

        ///////////////////yandex//////////////////////////
    private static com.yandex.mobile.ads.interstitial.InterstitialAd mInterstitialAd;


    /**
     * Builds a new Yandex interstitial for the stored unit id on each call. The listener here only
     * logs; showyandexinter swaps in the one that navigates.
     */
    public static void loadyandexinter (Activity activity){
        String id =    PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                .getString("yandex_inter","");
        mInterstitialAd = new com.yandex.mobile.ads.interstitial.InterstitialAd(activity);
        mInterstitialAd.setAdUnitId(id);
        final com.yandex.mobile.ads.common.AdRequest adRequest =
                new com.yandex.mobile.ads.common.AdRequest.Builder().build();
        mInterstitialAd.setInterstitialAdEventListener(new InterstitialAdEventListener() {
            @Override
            public void onAdLoaded() {

                Log.d("yandex","done");
            }

            @Override
            public void onAdFailedToLoad(final com.yandex.mobile.ads.common.AdRequestError adRequestError) {
                Log.d("yandex",""+adRequestError);
            }

            @Override
            public void onAdShown() {

            }

            @Override
            public void onAdDismissed() {

            }

            @Override
            public void onAdClicked() {

            }
            @Override
            public void onLeftApplication() {

            }

            @Override
            public void onReturnedToApplication() {

            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {

            }
        });

        mInterstitialAd.loadAd(adRequest);

    }

    public static void  showyandexinter(Activity act,Intent intent, boolean finish ){


            // Shows only if already loaded. The listener set below replaces the one from
            // loadyandexinter, and its callbacks continue navigation on dismissal or load failure.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
            mInterstitialAd.setInterstitialAdEventListener(new InterstitialAdEventListener() {
                @Override
                public void onAdLoaded() {
                    Log.d("yandex","show");



                }

                @Override
                public void onAdFailedToLoad(final com.yandex.mobile.ads.common.AdRequestError adRequestError) {
                    Log.d("yandex",""+adRequestError);

                    // A load failure reported to this listener also continues navigation, so a
                    // failed request still lets the user move on.
                    doNextAction(act,intent,finish);
                }

                @Override
                public void onAdShown() {

                }

                @Override
                public void onAdDismissed() {

                    // Dismissing the ad is the normal path back to the caller's next screen.
                    doNextAction(act,intent,finish);
                }

                @Override
                public void onAdClicked() {
                }
                @Override
                public void onLeftApplication() {

                }

                @Override
                public void onReturnedToApplication() {

                }

                @Override
                public void onImpression(@Nullable ImpressionData impressionData) {

                }
            });


    }
    private static BannerAdView mBannerAdView;
    /**
     * The sticky size is built from a 320-dp width. The view is added to rl before the request
     * finishes, and a new view is created on every call.
     */
    public static void showyandexbanner(Activity activity, RelativeLayout rl) {

    String banner_id =     PreferenceManager.getDefaultSharedPreferences(appl.getContext())
            .getString("yandex_banner","");
        mBannerAdView = new BannerAdView(activity);
        mBannerAdView.setAdUnitId(banner_id);
        mBannerAdView.setAdSize(com.yandex.mobile.ads.banner.AdSize.stickySize(320));
        final com.yandex.mobile.ads.common.AdRequest adRequest =
                new com.yandex.mobile.ads.common.AdRequest.Builder().build();
        rl.addView(mBannerAdView);
        mBannerAdView.loadAd(adRequest);
    }
    /**
     * The loader and its listener live only for this call. On success a template view is created,
     * appended to linearLayout and bound to the ad; a failure is only logged and adds nothing.
     */
    public static void showyandexnative( LinearLayout linearLayout) {

        String Id = PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                .getString("yandex_native","");
        // Create an ad loader.
        final com.yandex.mobile.ads.nativeads.NativeAdLoader nativeAdLoader = new com.yandex.mobile.ads.nativeads.NativeAdLoader(appl.getContext());

        // Attach the ad loading listener to the ad loader.
        nativeAdLoader.setNativeAdLoadListener(new NativeAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull final com.yandex.mobile.ads.nativeads.NativeAd nativeAd) {
                com.yandex.mobile.ads.nativeads.template.NativeBannerView nativeBannerView = new com.yandex.mobile.ads.nativeads.template.NativeBannerView(appl.getContext());
                linearLayout.addView(nativeBannerView);
                nativeBannerView.setAd(nativeAd);
                Log.d("yan","done");
            }

            @Override
            public void onAdFailedToLoad(@NonNull final com.yandex.mobile.ads.common.AdRequestError adRequestError) {
                // Ad failed to load with AdRequestError.
                Log.d("yan",""+adRequestError);
            }
        });

        // Create an ad request to load the ad and add it to ad loader.
        final com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration nativeAdRequestConfiguration =
                new com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration.Builder(Id).build();
        nativeAdLoader.loadAd(nativeAdRequestConfiguration);
    }
    private static com.yandex.mobile.ads.rewarded.RewardedAd mRewardedAd;
    /**
     * Replaces mRewardedAd with a new object for the stored unit id. Its listener only logs the
     * load, so the reward handling comes from show_yandex_reward.
     */
    public static void	load_yandex_reward (Activity activity){
        String res_id =  PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).getString( "yandex_reward","");
        mRewardedAd = new RewardedAd(activity);
        mRewardedAd.setAdUnitId(res_id);
        // Create an ad request for rewarded ad.
        final com.yandex.mobile.ads.common.AdRequest adRequest =
                new com.yandex.mobile.ads.common.AdRequest.Builder().build();
        // Register an RewardedAdEventListener to receive notifications about events happened during rewarded ad lifecycle.
        mRewardedAd.setRewardedAdEventListener(new RewardedAdEventListener() {
            @Override
            public void onAdLoaded() {
                Log.d("yandexrewa","load");
            }

            @Override
            public void onAdFailedToLoad(@NonNull final com.yandex.mobile.ads.common.AdRequestError adRequestError) {

            }

            @Override
            public void onAdShown() {

            }

            @Override
            public void onAdDismissed() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onLeftApplication() {

            }

            @Override
            public void onReturnedToApplication() {

            }

            @Override
            public void onRewarded(@NonNull final Reward reward) {


            }

            @Override
            public void onImpression(@Nullable final ImpressionData impressionData) {

            }
        });

        // Load a rewarded ad.
        mRewardedAd.loadAd(adRequest);
    }

    /**
     * Shows the ad only if it already loaded, then replaces the listener so that onRewarded hides
     * rw. Without a loaded ad nothing is shown and rw stays visible.
     */
    public static void show_yandex_reward (RelativeLayout rw){
        if (mRewardedAd.isLoaded()) {
            mRewardedAd.show();
        }

        mRewardedAd.setRewardedAdEventListener(new RewardedAdEventListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(@NonNull final com.yandex.mobile.ads.common.AdRequestError adRequestError) {

            }

            @Override
            public void onAdShown() {

            }

            @Override
            public void onAdDismissed() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onLeftApplication() {

            }

            @Override
            public void onReturnedToApplication() {

            }

            @Override
            public void onRewarded(@NonNull final Reward reward) {
                doNextreward(rw);
            }

            @Override
            public void onImpression(@Nullable final ImpressionData impressionData) {

            }
        });

    }


    /////////vungle////////////////
    public static void loadintervungle (){
        String placementid = PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                .getString("vungle_inter","");
       if (Vungle.isInitialized()){

        Vungle.loadAd(placementid, new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {
                Log.d("vungle","done");

            }

            @Override
            public void onError(String id, VungleException exception) {
                Log.d("vungle","error"+exception);
            }
        });

       }
    }

    /**
     * Plays only when canPlayAd is true for the placement. Navigation follows onAdRewarded or
     * onError; the end and close callbacks do not navigate. When the ad cannot play, nothing here
     * navigates, and the caller showInterstatialAd does it right after this returns.
     */
    public static void showintervungle (Activity activity ,Intent intent , boolean finish ){
         String placementid = PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                 .getString("vungle_inter","");
        if (Vungle.canPlayAd(placementid)){
            Vungle.playAd(placementid, null, new PlayAdCallback() {
                @Override
                public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {

                    Log.d("vugle","done");

                }

                @Override
                public void creativeId(String creativeId) {

                }

                @Override
                public void onAdStart(String id) {

                }

                @Override
                public void onAdEnd(String id) {

                }

                @Override
                public void onAdRewarded(String id) {
                    doNextAction(activity,intent, finish);

                }

                @Override
                public void onAdLeftApplication(String id) {

                }

                @Override
                public void onError(String id, VungleException exception) {
                    doNextAction(activity,intent, finish);
                }

                @Override
                public void onAdViewed(String id) {

                }

                @Override
                public void onAdClick(String id) {

                }
            });
        }

    }
    /**
     * Configures a standard banner size and adds the banner only if canPlayAd is true for that
     * placement and size. Otherwise nothing is added and nothing is logged. Errors that happen
     * later are only logged.
     */
    public static void showbanner_vungle(RelativeLayout layout){
          String placementid = PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                .getString("vungle_banner","");
        PlayAdCallback bannerCallback = new PlayAdCallback() {
            @Override
            public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {

            }

            @Override
            public void creativeId(String creativeId) {

            }

            @Override
            public void onAdStart(String id) {

            }

            @Override
            public void onAdEnd(String id) {

            }

            @Override
            public void onAdRewarded(String id) {

            }

            @Override
            public void onAdLeftApplication(String id) {

            }

            @Override
            public void onError(String id, VungleException exception) {
                Log.d("vungleme",""+exception);
            }

            @Override
            public void onAdViewed(String id) {

            }

            @Override
            public void onAdClick(String id) {

            }
        };


           BannerAdConfig bannerAdConfig = new BannerAdConfig();
           bannerAdConfig.setAdSize(AdConfig.AdSize.BANNER);

        if (Banners.canPlayAd(placementid, bannerAdConfig.getAdSize())) {

            com.vungle.warren.VungleBanner banner = Banners.getBanner(placementid, bannerAdConfig, bannerCallback);


            layout.addView(banner);


        }
    }
    /**
     * Uses the same initialized-only guard as loadintervungle, applied to the reward placement.
     */
    public static void vungle_load_reward (){
        String placementid = PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                .getString("vungle_reward","");
        if (Vungle.isInitialized()){

            Vungle.loadAd(placementid, new LoadAdCallback() {
                @Override
                public void onAdLoad(String id) {
                    Log.d("vungle","done");

                }

                @Override
                public void onError(String id, VungleException exception) {
                    Log.d("vungle","error"+exception);
                }
            });

        }
    }
    /**
     * Hides the layout on reward or on error, so a failed play still removes it. When canPlayAd is
     * false, no callback runs and the layout stays visible.
     */
    public static void vungle_show_reward (Activity activity, RelativeLayout relativeLayout){
        String placementid = PreferenceManager.getDefaultSharedPreferences(appl.getContext())
                .getString("vungle_reward","");
        if (Vungle.canPlayAd(placementid)){
            Vungle.playAd(placementid, null, new PlayAdCallback() {
                @Override
                public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {

                }

                @Override
                public void creativeId(String creativeId) {

                }

                @Override
                public void onAdStart(String id) {

                }

                @Override
                public void onAdEnd(String id) {

                }

                @Override
                public void onAdRewarded(String id) {
                    doNextreward(relativeLayout);
                }

                @Override
                public void onAdLeftApplication(String id) {

                }

                @Override
                public void onError(String id, VungleException exception) {
                    doNextreward(relativeLayout);
                }

                @Override
                public void onAdViewed(String id) {

                }

                @Override
                public void onAdClick(String id) {

                }
            });
        }
    }
}
