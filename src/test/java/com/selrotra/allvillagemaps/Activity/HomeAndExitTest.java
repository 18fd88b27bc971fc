/*
 * Robolectric walk through the home and exit flow on a single path. Home opens each of its three
 * screens, and back leads to Exit_Activity. There, back shows the hidden bottom bar with a
 * countdown on YES. YES opens Thankyou_Activity and NO returns home. Back from the thank-you
 * screen opens an exit screen that shows its bar at once, and the thank-you exit image finishes
 * the screen.
 */
package com.selrotra.allvillagemaps.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.selrotra.allvillagemaps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeAndExitTest {

    /**
     * Pops the next recorded start, checks its target class and returns the intent, so successive
     * calls consume the starts in the order they happened.
     */
    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void theHomeScreenLeadsToEachJobAndOutThroughExitAndThankYou() {
        Start_Activity home = Robolectric.buildActivity(Start_Activity.class).setup().get();
        home.findViewById(R.id.btn_states).performClick();
        next(home, Main_Activity.class);
        home.findViewById(R.id.btn_find).performClick();
        next(home, FindVillage_Activity.class);
        home.findViewById(R.id.btn_more).performClick();
        next(home, More_Activity.class);

        // Back must both finish home and start Exit_Activity, whose intent then builds the exit
        // screen.
        home.onBackPressed();
        assertTrue(home.isFinishing());
        Exit_Activity exit = Robolectric.buildActivity(Exit_Activity.class, next(home, Exit_Activity.class)).setup().get();
        View bar = exit.findViewById(R.id.bottom);
        Button yes = exit.findViewById(R.id.btnYes);
        // The bar starts hidden and appears only after back is pressed on the exit screen, about a
        // second later.
        assertEquals(View.GONE, bar.getVisibility());

        exit.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Until the countdown ends, YES shows one digit from 1 to 5 and ignores clicks; after 6
        // more seconds it reads YES and is clickable.
        assertTrue(yes.getText().toString().matches("[1-5]"));
        assertFalse(yes.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertEquals("YES", yes.getText().toString());
        assertTrue(yes.isClickable());

        yes.performClick();
        Thankyou_Activity thanks = Robolectric.buildActivity(Thankyou_Activity.class,
                next(exit, Thankyou_Activity.class)).setup().get();
        // NO starts a fresh home and finishes the exit screen, matching the back handling in
        // Start_Activity.
        exit.findViewById(R.id.btnNo).performClick();
        next(exit, Start_Activity.class);
        assertTrue(exit.isFinishing());

        thanks.onBackPressed();
        Exit_Activity again = Robolectric.buildActivity(Exit_Activity.class,
                next(thanks, Exit_Activity.class)).setup().get();
        // Opened from the thank-you screen, the exit screen shows its bar without a back press.
        assertEquals(View.VISIBLE, again.findViewById(R.id.bottom).getVisibility());

        Thankyou_Activity last = Robolectric.buildActivity(Thankyou_Activity.class).setup().get();
        last.findViewById(R.id.img_exit).performClick();
        assertTrue(last.isFinishing());
    }
}
