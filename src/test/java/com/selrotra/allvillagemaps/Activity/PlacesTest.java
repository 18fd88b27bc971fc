/*
 * Robolectric tests of place browsing. Helpers build activities through their full lifecycle, read
 * the names shown in a RecyclerView and tap the card with a given name, returning the intent the
 * tap started; browse chains them from states to a city. The tests cover the state grid and its
 * images, drilling down to a village that opens in maps, a district name shared by two states, and
 * the find screen's handling of empty and typed input.
 */
package com.selrotra.allvillagemaps.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selrotra.allvillagemaps.Constant.PlaceBean;
import com.selrotra.allvillagemaps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlacesTest {

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static List<String> names(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        List<String> names = new ArrayList<>();
        // getChildCount counts only rows that are laid out, so a list longer than the test screen
        // would be read short.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        return names;
    }

    /** Taps the card named {@code name} and returns the intent that the tap started. */
    static Intent tap(Activity activity, int listId, String name) {
        RecyclerView list = activity.findViewById(listId);
        // A name not shown gives -1, getChildAt returns null and the click throws, so a wrong name
        // fails loudly.
        int i = names(activity, listId).indexOf(name);
        list.getChildAt(i).findViewById(R.id.country_card).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the states screen, then the named state, district and city; returns the city screen. */
    static City_Activity browse(String state, String district, String city) {
        Main_Activity main = open(Main_Activity.class, new Intent());
        State_Activity states = open(State_Activity.class, tap(main, R.id.country_list, state));
        Dis_Activity districts = open(Dis_Activity.class, tap(states, R.id.state_list, district));
        return open(City_Activity.class, tap(districts, R.id.dis_list, city));
    }

    @Test
    public void browsingReachesAVillageAndOpensItInMaps() {
        Main_Activity main = open(Main_Activity.class, new Intent());
        assertEquals(List.of("Himachal Pradesh", "Uttar Pradesh", "Gujarat"), names(main, R.id.country_list));
        // The states field is read directly; each state image must be non-zero and differ from the
        // first state's.
        int first = ((PlaceBean) main.states.get(0)).getImage();
        assertNotEquals(0, first);
        assertNotEquals(first, ((PlaceBean) main.states.get(1)).getImage());
        assertNotEquals(first, ((PlaceBean) main.states.get(2)).getImage());

        State_Activity states = open(State_Activity.class, tap(main, R.id.country_list, "Gujarat"));
        assertEquals(List.of("Kachchh", "Anand"), names(states, R.id.state_list));
        Dis_Activity districts = open(Dis_Activity.class, tap(states, R.id.state_list, "Kachchh"));
        assertEquals(List.of("Bhuj", "Mandvi"), names(districts, R.id.dis_list));
        City_Activity city = open(City_Activity.class, tap(districts, R.id.dis_list, "Bhuj"));
        assertEquals(List.of("Dhordo", "Hodka", "Khavda"), names(city, R.id.city_list));

        // Tapping a village builds an ACTION_VIEW maps query from its name, for example Hodka
        // gives q=Hodka, aimed at the maps app's package.
        Intent maps = tap(city, R.id.city_list, "Hodka");
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("http://maps.google.co.in/maps?q=Hodka", maps.getDataString());
        assertEquals("com.google.android.apps.maps", maps.getComponent().getPackageName());

        // back4 only finishes the city screen and starts nothing.
        city.findViewById(R.id.back4).performClick();
        assertEquals(true, city.isFinishing());
    }

    @Test
    public void aDistrictNameSharedByTwoStatesListsEachStatesOwnPlaces() {
        // Hamirpur exists in both Himachal Pradesh and Uttar Pradesh, and each lists its own
        // cities and villages, so lookups must be keyed by state and not by district name alone.
        assertEquals(List.of("Galore", "Jalari", "Amtar"),
                names(browse("Himachal Pradesh", "Hamirpur", "Nadaun"), R.id.city_list));
        Main_Activity main = open(Main_Activity.class, new Intent());
        State_Activity states = open(State_Activity.class, tap(main, R.id.country_list, "Uttar Pradesh"));
        Dis_Activity districts = open(Dis_Activity.class, tap(states, R.id.state_list, "Hamirpur"));
        assertEquals(List.of("Rath", "Maudaha"), names(districts, R.id.dis_list));
        assertEquals(List.of("Gohand", "Muskara"),
                names(open(City_Activity.class, tap(districts, R.id.dis_list, "Rath")), R.id.city_list));
    }

    @Test
    public void findVillageSendsTheTypedNameToMapsAndRefusesAnEmptyField() {
        FindVillage_Activity find = open(FindVillage_Activity.class, new Intent());
        EditText field = find.findViewById(R.id.ed_village);

        // An empty field sets an error on the EditText and starts no activity.
        find.findViewById(R.id.submit).performClick();
        assertEquals("Please Enter Village Name.....!!", field.getError().toString());
        assertNull(shadowOf(find).getNextStartedActivity());

        field.setText("Tihra");
        find.findViewById(R.id.submit).performClick();
        Intent maps = shadowOf(find).getNextStartedActivity();
        assertEquals("http://maps.google.co.in/maps?q=Tihra", maps.getDataString());
        // Unlike the village tap, which was checked only for its package, this intent names the
        // maps activity class itself.
        assertEquals("com.google.android.maps.MapsActivity", maps.getComponent().getClassName());
    }
}
