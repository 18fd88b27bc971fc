/*
 * Shows the splash layout full screen while fetching remote configuration with Retrofit, then
 * moves on to Skip_Activity or Start_Activity. On API 23 and above, onCreate starts MoreAppService
 * and asks for location and internet permissions if any is missing; otherwise it schedules the
 * move after 6 seconds. When it does ask, onRequestPermissionsResult schedules the move after 2
 * seconds instead. The network call runs alongside the timer: its callback builds
 * Const.crossPlatformData, stores ad flags and keys in AppPrefs and in static key fields, and
 * calls AllIntertitial.loadAds. The move never waits for the response.
 */
package com.selrotra.allvillagemaps.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.selrotra.allvillagemaps.AdsFlowWise.AllIntertitial;
import com.selrotra.allvillagemaps.AdsFlowWise.AllKeyList;
import com.selrotra.allvillagemaps.AdsFlowWise.Const;
import com.selrotra.allvillagemaps.AdsWithAdmobOnly.AllAdsKeyPlace;
import com.selrotra.allvillagemaps.R;
import com.selrotra.allvillagemaps.Sdk.APIClient;
import com.selrotra.allvillagemaps.Sdk.APIInterface;
import com.selrotra.allvillagemaps.Sdk.AccountwiseApp;
import com.selrotra.allvillagemaps.Sdk.AllHotlink;
import com.selrotra.allvillagemaps.Sdk.AppPrefs;
import com.selrotra.allvillagemaps.Sdk.CommonArray;
import com.selrotra.allvillagemaps.Sdk.CrossPlatformDatum;
import com.selrotra.allvillagemaps.Sdk.MainAd;
import com.selrotra.allvillagemaps.Sdk.MoreAppService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Splash_Activity extends AppCompatActivity {

    /**
     * These three lists start empty and are replaced in onResponse by whatever the response
     * getters return.
     */
    List<CrossPlatformDatum> crossPlatformDatumList = new ArrayList<>();
    List<AllHotlink> allHotlinkList = new ArrayList<>();
    List<AccountwiseApp> accountwiseAppArrayList = new ArrayList<>();
    AppPrefs prefs;
    /**
     * Kept in a field; the call is enqueued once, in onCreate.
     */
    Call<MainAd> mainAdCall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Sets the full-screen flag right after the layout, so the splash hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The service is started before the permission check, so it starts whether or not
        // permissions are granted.
        startService(new Intent(this, MoreAppService.class));

        // Below API 23 the check is skipped. From API 23 on, any one of the three missing triggers
        // a request for all three with code 10, which onRequestPermissionsResult matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.INTERNET}, 10);
        } else {
            // The Handler is created on the main thread, so the runnable runs there after 6000 ms,
            // whether or not the request below has answered by then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Routing depends only on the three CommonArray lists, not on the response
                    // handled in this file. If all three are empty the user goes straight to
                    // Start_Activity; if any holds an entry, say one hot app, the user goes to
                    // Skip_Activity. finish() in both branches stops Back from reopening the
                    // splash.
                    if (CommonArray.Cross_platform_data.size() == 0 && CommonArray.allHotAppDataBens.size() == 0 && CommonArray.Accountwise_App.size() == 0) {
                        Intent mainIntent = new Intent(Splash_Activity.this, Start_Activity.class);
                        Splash_Activity.this.startActivity(mainIntent);
                        Splash_Activity.this.finish();
                    } else {
                        Intent mainIntent = new Intent(Splash_Activity.this, Skip_Activity.class);
                        Splash_Activity.this.startActivity(mainIntent);
                        Splash_Activity.this.finish();
                    }
                }
            }, 6000);

        }

        // The request below is sent in every case, including while the permission dialog is still
        // showing.
        prefs = new AppPrefs(this);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        mainAdCall = apiInterface.doGetListResources();
        // enqueue runs the request off the main thread, and Retrofit on Android delivers
        // onResponse and onFailure on the main thread.
        mainAdCall.enqueue(new Callback<MainAd>() {
            @Override
            public void onResponse(Call<MainAd> call, Response<MainAd> response) {

                // Any exception, for example a null body or missing JSON data, is printed and ends
                // the handler early. Every step before it stays in place and every step after it
                // is skipped.
                try {
                    accountwiseAppArrayList = response.body().getAccountwiseApp();
                    allHotlinkList = response.body().getAllHotlink();
                    crossPlatformDatumList = response.body().getCrossPlatformData();

                    // A fresh list replaces any earlier Const.crossPlatformData before entries are
                    // appended.
                    Const.crossPlatformData = new ArrayList<CrossPlatformDatum>();

                    // Hotlinks are copied field by field into CrossPlatformDatum objects in server
                    // order, so they come first in the list.
                    if (allHotlinkList != null) {
                        for (int i = 0; i < allHotlinkList.size(); i++) {
                            CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                            crossPlatformDatum.setAppName(allHotlinkList.get(i).getAppName());
                            crossPlatformDatum.setLogo(allHotlinkList.get(i).getLogo());
                            crossPlatformDatum.setPackageName(allHotlinkList.get(i).getPackageName());
                            crossPlatformDatum.setPromoBanner(allHotlinkList.get(i).getPromoBanner());
                            crossPlatformDatum.setShortDiscription(allHotlinkList.get(i).getShortDiscription());
                            Const.crossPlatformData.add(crossPlatformDatum);
                        }
                    }

                    // A missing hotlink or cross-platform list counts as empty.
                    Const.cnt=allHotlinkList != null ? allHotlinkList.size() : 0;

                    // Const.cnt, set above, counts the hotlink entries at the front, and the
                    // shuffled cross-platform entries follow them. With 2 hotlinks, 3
                    // cross-platform entries and 4 account-wise apps, cnt is 2 and the list ends
                    // with 9 entries: 0–1 hotlinks, 2–4 cross-platform, 5–8 account-wise.
                    if (crossPlatformDatumList != null) {
                        Collections.shuffle(crossPlatformDatumList);

                        Const.crossPlatformData.addAll(crossPlatformDatumList);
                    }

                    // cf and curl go only into static Const fields, so they last only as long as
                    // the process.
                    Const.cf = response.body().getJsonData().getCF();
                    Const.curl = response.body().getJsonData().getCURL();

                    prefs.setF_ads(response.body().getAdsShowFlag());

                    prefs.setPri(response.body().getJsonData().getAMFBPriority());

                    //Facebook Ads Id
                    prefs.setFb_ad_id(response.body().getJsonData().getFBAppID());
                    prefs.setFb_ad_inter(response.body().getJsonData().getFBINTERSTITIAL());
                    prefs.setFb_ad_native(response.body().getJsonData().getFBNATIVE());
                    prefs.setFb_ad_banner(response.body().getJsonData().getFBADAPTIVEBANNER());
                    prefs.setFb_ad_rect(response.body().getJsonData().getFBRECTANGLE());
                    prefs.setFb_nav_banner(response.body().getJsonData().getFBNATIVEBANNER());


                    //All Ads Id
                    prefs.setAd_id(response.body().getJsonData().getAMAPPID());
                    prefs.setAd_inter(response.body().getJsonData().getAMINTERSTITIAL());
                    prefs.setAd_native(response.body().getJsonData().getAMNATIVE());
                    prefs.setAd_rect(response.body().getJsonData().getAMRECTANGLE());
                    prefs.setAd_banner(response.body().getJsonData().getAMADAPTIVEBANNER());


                    // Reads the priority back through prefs.getPri and logs it, after the flag and
                    // all AppPrefs keys are stored.
                    Log.e("SplashAds", "onResponse:dfds " + prefs.getPri());

                    // The same values also go into static fields of AllAdsKeyPlace and AllKeyList.
                    // Note that AllKeyList.AD_BANNER takes getAMBANNER, while the AppPrefs banner
                    // above takes getAMADAPTIVEBANNER.
                    AllAdsKeyPlace.BG_AppID = response.body().getJsonData().getFBAppID();
                    AllAdsKeyPlace.BG_Banner_KEY = response.body().getJsonData().getFBBANNER();
                    AllAdsKeyPlace.BG_Intertitial_KEY = response.body().getJsonData().getFBINTERSTITIAL();
                    AllAdsKeyPlace.BG_Native_Banner = response.body().getJsonData().getFBNATIVEBANNER();
                    AllAdsKeyPlace.BG_Native_KEY = response.body().getJsonData().getFBNATIVE();
                    AllAdsKeyPlace.BG_Rectangle_KEY = response.body().getJsonData().getFBRECTANGLE();

                    AllKeyList.AM_AppID = response.body().getJsonData().getAMAPPID();
                    AllKeyList.AM_INTERTITIAL = response.body().getJsonData().getAMINTERSTITIAL();
                    AllKeyList.AM_MEDIUM_RECTANGLE = response.body().getJsonData().getAMRECTANGLE();
                    AllKeyList.AM_NATIVE_BIG_HOME = response.body().getJsonData().getAMNATIVE();
                    AllKeyList.AD_BANNER = response.body().getJsonData().getAMBANNER();

                    // loadAds runs after every key above has been assigned, and only if the
                    // response got this far without an exception.
                    AllIntertitial.loadAds(Splash_Activity.this);

                    Collections.shuffle(accountwiseAppArrayList);

                    // Account-wise apps are converted the same way as hotlinks and appended last,
                    // behind the hotlink and cross-platform entries.
                    if (accountwiseAppArrayList != null) {
                        for (int i = 0; i < accountwiseAppArrayList.size(); i++) {
                            CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                            crossPlatformDatum.setAppName(accountwiseAppArrayList.get(i).getAppName());
                            crossPlatformDatum.setLogo(accountwiseAppArrayList.get(i).getLogo());
                            crossPlatformDatum.setPackageName(accountwiseAppArrayList.get(i).getPackageName());
                            crossPlatformDatum.setPromoBanner(accountwiseAppArrayList.get(i).getPromoBanner());
                            crossPlatformDatum.setShortDiscription(accountwiseAppArrayList.get(i).getShortDiscription());
                            Const.crossPlatformData.add(crossPlatformDatum);
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<MainAd> call, Throwable t) {

                // Only the message is logged; Const, AppPrefs and the key fields are left as they
                // were, and the scheduled move is not affected. String.valueOf turns a null
                // message into text before it reaches Log.e.
                Log.e("Error",String.valueOf(t.getMessage()));
            }
        });

    }

    /**
     * Once the person has answered, allowed or denied, the splash moves on. An empty result, a
     * request that was cancelled, asks again while any of the three is missing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 10, the one used in onCreate, is handled; results for any other code only
        // reach the super call.
        if (requestCode == 10) {
            // Any non-empty result moves on, even when every permission was denied. On this path
            // the 6000 ms delay was never scheduled, so this 2000 ms delay takes its place.
            if (grantResults.length > 0) {
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        // Same routing as in onCreate: all three CommonArray lists empty leads to
                        // Start_Activity, and anything else leads to Skip_Activity.
                        if (CommonArray.Cross_platform_data.size() == 0 && CommonArray.allHotAppDataBens.size() == 0 && CommonArray.Accountwise_App.size() == 0) {
                            Intent mainIntent = new Intent(Splash_Activity.this, Start_Activity.class);
                            Splash_Activity.this.startActivity(mainIntent);
                            Splash_Activity.this.finish();
                        } else {
                            Intent mainIntent = new Intent(Splash_Activity.this, Skip_Activity.class);
                            Splash_Activity.this.startActivity(mainIntent);
                            Splash_Activity.this.finish();
                        }
                    }
                }, 2000);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED)) {
                // The repeated request uses code 10 again, so its answer comes back through this
                // same method.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.INTERNET}, 10);
            }
        }
    }
}
