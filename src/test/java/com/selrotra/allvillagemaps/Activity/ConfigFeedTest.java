/*
 * Robolectric tests of how Splash_Activity applies the config answer. @Before seeds the prefs,
 * Const and both key holders with old values. Each test then has Feed.serve queue a response on a
 * MockWebServer, which also points APIClient.BASE_URL at it, and builds the splash. It calls
 * Feed.settle to run main-looper tasks until the expected state shows. A full answer overwrites
 * every value, an answer without its lists still stores the ids, and a 500 or an unreachable
 * server leaves the old values while the splash still moves on to Start_Activity.
 */
package com.selrotra.allvillagemaps.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selrotra.allvillagemaps.AdsFlowWise.AllKeyList;
import com.selrotra.allvillagemaps.AdsFlowWise.Const;
import com.selrotra.allvillagemaps.AdsWithAdmobOnly.AllAdsKeyPlace;
import com.selrotra.allvillagemaps.Feed;
import com.selrotra.allvillagemaps.Sdk.AppPrefs;
import com.selrotra.allvillagemaps.Sdk.CommonArray;
import com.selrotra.allvillagemaps.Sdk.CrossPlatformDatum;
import com.selrotra.allvillagemaps.Sdk.MoreAppService;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class ConfigFeedTest {

    AppPrefs prefs;

    @Before
    public void earlierConfig() {
        // Static fields are not reset between tests, so each value checked later is set here to a
        // known old value that assertConfigAsItWas can compare against.
        prefs = new AppPrefs(RuntimeEnvironment.getApplication());
        prefs.setF_ads("0");
        prefs.setAd_id("old-am-app");
        // One placeholder entry gives a size of 1, which tells an untouched list apart from a
        // filled or cleared one.
        Const.crossPlatformData = new ArrayList<>(List.of(new CrossPlatformDatum()));
        // 9 differs from the 2 and 0 that the served answers produce, so an unchanged count is
        // visible.
        Const.cnt = 9;
        AllKeyList.AM_AppID = "old-am-app";
        AllAdsKeyPlace.BG_AppID = "old-fb-app";
        CommonArray.Cross_platform_data.clear();
        CommonArray.allHotAppDataBens.clear();
        CommonArray.Accountwise_App.clear();
        // Granting INTERNET and location up front keeps the splash on the path these tests check;
        // LaunchTest covers the splash when the permission is missing.
        Feed.grantLocation();
    }

    @Test
    public void theServedConfigFillsThePrefsTheKeysAndThePromotions() throws Exception {
        MockWebServer server = Feed.serve(Feed.record());
        Robolectric.buildActivity(Splash_Activity.class).setup();
        // takeRequest blocks until the splash's request arrives, and the path pins both the
        // package name and the query the server is asked with.
        assertEquals("/prelax_sdk/SDK-2/Web-services/Displayrecord.php?PackageName=com.selrotra.allvillagemaps&&DAId=11",
                server.takeRequest().getPath());
        // cnt reaching 2 marks the promotions as processed. settle gives up after 250 rounds,
        // about five seconds, so a value that never arrives fails the asserts below instead of
        // hanging the test.
        Feed.settle(() -> Const.cnt == 2);

        // The flag stored in the prefs flips from the seeded "0" to "1".
        assertEquals("1", prefs.getF_ads());
        assertEquals("AM", prefs.getPri());
        assertEquals("am-app-0001", prefs.getAd_id());
        assertEquals("am-interstitial-0001", prefs.getAd_inter());
        assertEquals("am-native-0001", prefs.getAd_native());
        assertEquals("am-rectangle-0001", prefs.getAd_rect());
        assertEquals("am-adaptive-banner-0001", prefs.getAd_banner());
        assertEquals("fb-app-0001", prefs.getFb_ad_id());
        assertEquals("fb-interstitial-0001", prefs.getFb_ad_inter());
        assertEquals("fb-native-0001", prefs.getFb_ad_native());
        assertEquals("fb-adaptive-banner-0001", prefs.getFb_ad_banner());
        assertEquals("fb-rectangle-0001", prefs.getFb_ad_rect());
        assertEquals("fb-native-banner-0001", prefs.getFb_nav_banner());

        // The static keys and the prefs do not take every banner from the same field:
        // BG_Banner_KEY is "fb-banner-0001" while the pref holds "fb-adaptive-banner-0001", and
        // the same split holds for AD_BANNER against getAd_banner.
        assertEquals("fb-app-0001", AllAdsKeyPlace.BG_AppID);
        assertEquals("fb-banner-0001", AllAdsKeyPlace.BG_Banner_KEY);
        assertEquals("fb-interstitial-0001", AllAdsKeyPlace.BG_Intertitial_KEY);
        assertEquals("fb-native-banner-0001", AllAdsKeyPlace.BG_Native_Banner);
        assertEquals("fb-native-0001", AllAdsKeyPlace.BG_Native_KEY);
        assertEquals("fb-rectangle-0001", AllAdsKeyPlace.BG_Rectangle_KEY);
        assertEquals("am-app-0001", AllKeyList.AM_AppID);
        assertEquals("am-interstitial-0001", AllKeyList.AM_INTERTITIAL);
        assertEquals("am-rectangle-0001", AllKeyList.AM_MEDIUM_RECTANGLE);
        assertEquals("am-native-0001", AllKeyList.AM_NATIVE_BIG_HOME);
        assertEquals("am-banner-0001", AllKeyList.AD_BANNER);
        assertEquals("1", Const.cf);
        assertEquals("https://play.google.com/store/apps/developer?id=Selrotra", Const.curl);

        List<String> names = new ArrayList<>();
        for (CrossPlatformDatum datum : Const.crossPlatformData) {
            names.add(datum.getAppName());
        }
        // Only positions 0, 1 and 4 are pinned in order. Entries 2 and 3 are compared as a set
        // because their order is allowed to vary between runs.
        assertEquals(List.of("Village Weather", "Land Records"), names.subList(0, 2));
        assertEquals(Set.of("Pin Code Finder", "Mandi Prices"), Set.copyOf(names.subList(2, 4)));
        assertEquals(List.of("Distance Calculator"), names.subList(4, 5));
        assertEquals("com.selrotra.landrecords", Const.crossPlatformData.get(1).getPackageName());
    }

    @Test
    public void aConfigWithoutHotlinksOrCrossPlatformDataStillStoresTheAdIds() throws Exception {
        // The record is parsed so that two keys can be removed, and the rest of the answer is
        // served unchanged.
        JSONObject record = new JSONObject(Feed.record().getBody().readUtf8());
        record.remove("AllHotlink");
        record.remove("CrossPlatformData");
        Feed.serve(new MockResponse().setBody(record.toString()));
        Robolectric.buildActivity(Splash_Activity.class).setup();
        // cnt gives no signal here, so the wait is on the AdMob app id changing instead.
        Feed.settle(() -> "am-app-0001".equals(AllKeyList.AM_AppID));

        assertEquals("am-app-0001", prefs.getAd_id());
        assertEquals("fb-app-0001", AllAdsKeyPlace.BG_AppID);
        // With both lists gone, cnt is 0 and the list holds only Distance Calculator, which came
        // last in the full answer. This shows the old placeholder is replaced, not added to.
        assertEquals(0, Const.cnt);
        assertEquals(1, Const.crossPlatformData.size());
        assertEquals("Distance Calculator", Const.crossPlatformData.get(0).getAppName());
    }

    @Test
    public void anErrorAnswerLeavesTheConfigAsItWasAndTheSplashMovesOn() throws Exception {
        MockWebServer server = Feed.serve(new MockResponse().setResponseCode(500));
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // The request must have reached the server before the unchanged state is checked.
        server.takeRequest();
        // A condition that never holds runs all 250 rounds, giving any late callback time to run
        // before the checks.
        Feed.settle(() -> false);
        assertConfigAsItWas();

        // Advancing the main clock 6 s passes the splash's delay; with nothing loaded, it goes to
        // Start_Activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertEquals(Start_Activity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withTheServerDownNothingChangesNoAppIsListedAndTheSplashGoesHome() throws Exception {
        // The server is started and shut down at once, so BASE_URL points at a port that refuses
        // connections.
        Feed.serve().shutdown();
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // Robolectric does not run a started service by itself, so the service is built from the
        // intent the splash sent and its command is run here.
        MoreAppService service = Robolectric.buildService(MoreAppService.class,
                shadowOf(splash).getNextStartedService()).create().startCommand(0, 1).get();
        // The wait ends only when the service has stopped itself and the failure has been logged
        // once under the tag Error.
        Feed.settle(() -> shadowOf(service).isStoppedBySelf() && !ShadowLog.getLogsForTag("Error").isEmpty());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals(1, ShadowLog.getLogsForTag("Error").size());
        assertConfigAsItWas();
        // onFailure only stops the service, so all three cleared lists stay empty.
        assertEquals(0, CommonArray.Cross_platform_data.size() + CommonArray.allHotAppDataBens.size()
                + CommonArray.Accountwise_App.size());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertEquals(Start_Activity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    void assertConfigAsItWas() {
        assertEquals("0", prefs.getF_ads());
        assertEquals("old-am-app", prefs.getAd_id());
        assertEquals(9, Const.cnt);
        assertEquals(1, Const.crossPlatformData.size());
        assertEquals("old-am-app", AllKeyList.AM_AppID);
        assertEquals("old-fb-app", AllAdsKeyPlace.BG_AppID);
    }
}
