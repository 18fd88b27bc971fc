/*
 * Keeps three static lists of AllHotAppDataBens that are shared across the process. It also opens
 * an app's store page from its package name, and expands a list to a fixed length by repeating its
 * entries in order.
 */
package com.selrotra.allvillagemaps.Sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public class CommonArray {

    /**
     * These lists are static and mutable, so they live as long as the process. ArrayList is not
     * synchronized, so filling and reading them from different threads needs outside coordination.
     */
    public static ArrayList<AllHotAppDataBens> allHotAppDataBens = new ArrayList<>();
    public static ArrayList<AllHotAppDataBens> Accountwise_App = new ArrayList<>();
    public static ArrayList<AllHotAppDataBens> Cross_platform_data = new ArrayList<>();

    /**
     * The package name is used as the store id. If no app handles the market scheme, startActivity
     * throws ActivityNotFoundException. A non-Activity context also needs FLAG_ACTIVITY_NEW_TASK.
     */
    public static void getApp(Context context, String packageName) {

        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + packageName));
        context.startActivity(intent);

    }

    // Builds a list of the given size by cycling through the input entries.
    public static ArrayList<AllHotAppDataBens> getAssestImageArray(int sizeofList, ArrayList<AllHotAppDataBens> inputArray) {
        ArrayList<AllHotAppDataBens> outputArray = new ArrayList<AllHotAppDataBens>();
        int index = 0;
        for (int i = 0; i < sizeofList; i++) {
            // The modulo resets index to 0 after each full pass, and it already covers i == 0. For
            // example, 3 inputs and sizeofList 7 give indexes 0,1,2,0,1,2,0. An empty input with
            // sizeofList above 0 throws ArithmeticException from the modulo by zero, and a
            // sizeofList of 0 or less returns an empty list.
            if (i % inputArray.size() == 0 || i == 0) {
                index = 0;
            } else {
                index++;
            }
            // Each output item is a new object, but its fields point to the same strings as its
            // source entry. Icon is not copied and stays null on the copies.
            AllHotAppDataBens allHotAppDataBens = new AllHotAppDataBens();
            allHotAppDataBens.setAId(inputArray.get(index).getAId());
            allHotAppDataBens.setCatArrayName(inputArray.get(index).getCatArrayName());
            allHotAppDataBens.setAppName(inputArray.get(index).getAppName());
            allHotAppDataBens.setPackageName(inputArray.get(index).getPackageName());
            allHotAppDataBens.setDAId(inputArray.get(index).getDAId());
            allHotAppDataBens.setDownloads(inputArray.get(index).getDownloads());
            allHotAppDataBens.setViews(inputArray.get(index).getViews());
            allHotAppDataBens.setPromoBanner(inputArray.get(index).getPromoBanner());
            allHotAppDataBens.setLogo(inputArray.get(index).getLogo());
            allHotAppDataBens.setShortDiscription(inputArray.get(index).getShortDiscription());
            allHotAppDataBens.setTId(inputArray.get(index).getTId());
            allHotAppDataBens.setPrimaryLogos(inputArray.get(index).getPrimaryLogos());
            allHotAppDataBens.setSsbanner(inputArray.get(index).getSsbanner());
            outputArray.add(allHotAppDataBens);
        }
        return outputArray;
    }
}
