package com.selrotra.allvillagemaps.Sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the promoted apps from the config feed into the CommonArray lists, then stops itself.
 */
public class MoreAppService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // enqueue returns at once and Retrofit on Android runs the callback on the main thread, so
        // the shared CommonArray lists are written there.
        APIClient.getClient().create(APIInterface.class).doGetListResources().enqueue(new Callback<MainAd>() {
            @Override
            public void onResponse(Call<MainAd> call, Response<MainAd> response) {
                MainAd mainAd = response.body();
                // Retrofit gives a null body for a non-2xx status such as 500, and then the three
                // lists keep whatever they held before.
                if (mainAd != null) {
                    fill(CommonArray.Cross_platform_data, mainAd.getCrossPlatformData());
                    fill(CommonArray.allHotAppDataBens, mainAd.getAllHotlink());
                    fill(CommonArray.Accountwise_App, mainAd.getAccountwiseApp());
                }
                // stopSelf runs on both outcomes, so every start makes exactly one request and
                // then ends the service.
                stopSelf();
            }

            @Override
            public void onFailure(Call<MainAd> call, Throwable t) {
                stopSelf();
            }
        });
        // If the process is killed before the answer arrives, the system does not restart the
        // service; the lists are fetched again only on the next start.
        return START_NOT_STICKY;
    }

    /**
     * The bean's field names are the feed's keys, so Gson copies every shared field across.
     */
    private static void fill(ArrayList<AllHotAppDataBens> target, List<?> source) {
        // Clearing first makes a second run replace the list rather than append. A null source,
        // such as a key missing from the answer, leaves the target empty.
        target.clear();
        if (source != null) {
            Gson gson = new Gson();
            // Serialising to a JSON tree and reading it back converts elements of any of the three
            // source types into beans. Source fields that the bean does not declare are dropped,
            // and bean fields with no matching source key keep their defaults.
            target.addAll(gson.<List<AllHotAppDataBens>>fromJson(gson.toJsonTree(source),
                    new TypeToken<List<AllHotAppDataBens>>() {}.getType()));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only, so it cannot be bound.
        return null;
    }
}
