package com.selrotra.allvillagemaps.Sdk;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the config server. BASE_URL is a setting; by default it points
 * at the config-server stand-in (stubs/ConfigServer.java) on this machine.
 */
public class APIClient {

    public static String BASE_URL = "http://localhost:8080/";

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
