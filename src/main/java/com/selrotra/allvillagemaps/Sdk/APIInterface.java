/*
 * Declares one Retrofit GET call with a fixed path and query that returns a MainAd body.
 */
package com.selrotra.allvillagemaps.Sdk;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterface {
    @GET("prelax_sdk/SDK-2/Web-services/Displayrecord.php?PackageName=com.selrotra.allvillagemaps&&DAId=11")
    Call<MainAd> doGetListResources();

}
