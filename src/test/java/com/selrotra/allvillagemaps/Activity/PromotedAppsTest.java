/*
 * Robolectric test of the promoted apps from end to end. The splash and MoreAppService each fetch
 * the record, and the service fills the three CommonArray lists. Because apps are loaded, the
 * splash then opens Skip_Activity, whose grid shows them all. A card opens its store page and skip
 * goes home. The more, exit and thank-you screens show the same set of apps.
 */
package com.selrotra.allvillagemaps.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrotra.allvillagemaps.Feed;
import com.selrotra.allvillagemaps.R;
import com.selrotra.allvillagemaps.Sdk.AllHotAppDataBens;
import com.selrotra.allvillagemaps.Sdk.CommonArray;
import com.selrotra.allvillagemaps.Sdk.MoreAppService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PromotedAppsTest {

    /**
     * Reads the app names of the laid-out cards in the screen's recyclerview, in display order.
     */
    static List<String> names(Activity activity) {
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.txtAppName)).getText().toString());
        }
        return names;
    }

    @Test
    public void theServedAppsFillEveryGridAfterTheSplash() throws Exception {
        CommonArray.Cross_platform_data.clear();
        CommonArray.allHotAppDataBens.clear();
        CommonArray.Accountwise_App.clear();
        // Two queued copies serve the splash's request and the service's request, one each.
        Feed.serve(Feed.record(), Feed.record());
        Feed.grantLocation();
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // Robolectric does not run started services itself, so the service is built from the
        // splash's intent and started by hand.
        MoreAppService service = Robolectric.buildService(MoreAppService.class,
                shadowOf(splash).getNextStartedService()).create().startCommand(0, 1).get();
        Feed.settle(() -> shadowOf(service).isStoppedBySelf());

        assertEquals(2, CommonArray.Cross_platform_data.size());
        assertEquals(2, CommonArray.allHotAppDataBens.size());
        // Every field is copied into the bean from the account-wise entry; the logo URLs come from
        // the record as written, not rebased onto the mock server's address.
        AllHotAppDataBens account = CommonArray.Accountwise_App.get(0);
        assertEquals("Distance Calculator", account.getAppName());
        assertEquals("com.selrotra.distance", account.getPackageName());
        assertEquals("http://localhost:8080/logos/distance", account.getLogo());
        assertEquals("http://localhost:8080/logos/distance-primary.png", account.getPrimaryLogos());
        assertEquals("Road distance between two places", account.getShortDiscription());

        // After 6 s the splash goes to Skip_Activity here, whereas with nothing loaded it went to
        // Start_Activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        Skip_Activity skip = Robolectric.buildActivity(Skip_Activity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        List<String> grid = names(skip);
        // The grid shows the unordered pair first, while in Const.crossPlatformData it sits third
        // and fourth.
        assertEquals(Set.of("Pin Code Finder", "Mandi Prices"), Set.copyOf(grid.subList(0, 2)));
        assertEquals(List.of("Village Weather", "Land Records", "Distance Calculator"), grid.subList(2, 5));

        RecyclerView recycler = skip.findViewById(R.id.recyclerview);
        // Child 2 is Village Weather, and its click opens a market link built from its package
        // name.
        recycler.getChildAt(2).findViewById(R.id.LL_Main).performClick();
        assertEquals("market://details?id=com.selrotra.villageweather",
                shadowOf(skip).getNextStartedActivity().getDataString());

        // Skip both starts home and finishes itself.
        skip.findViewById(R.id.img_skip).performClick();
        assertEquals(Start_Activity.class.getName(),
                shadowOf(skip).getNextStartedActivity().getComponent().getClassName());
        assertTrue(skip.isFinishing());

        for (Class<? extends Activity> screen : List.of(More_Activity.class, Exit_Activity.class, Thankyou_Activity.class)) {
            // The other screens are compared as sets, so only which apps they show is pinned, not
            // their order.
            assertEquals(Set.copyOf(grid), Set.copyOf(names(Robolectric.buildActivity(screen, new Intent()).setup().get())));
        }
    }
}
