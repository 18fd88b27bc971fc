/*
 * Checks that CommonArray.getAssestImageArray fills a list of the asked size by repeating the
 * input beans in order.
 */
package com.selrotra.allvillagemaps.Sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class CommonArrayTest {

    @Test
    public void getAssestImageArrayCyclesTheEntriesToTheAskedSize() {
        ArrayList<AllHotAppDataBens> input = new ArrayList<>();
        for (String name : List.of("a", "b", "c")) {
            AllHotAppDataBens bean = new AllHotAppDataBens();
            bean.setAppName(name);
            bean.setPackageName("pkg." + name);
            input.add(bean);
        }

        ArrayList<AllHotAppDataBens> out = CommonArray.getAssestImageArray(7, input);
        List<String> names = new ArrayList<>();
        for (AllHotAppDataBens bean : out) {
            names.add(bean.getAppName());
        }
        // Seven slots over three entries wrap around, so slots 3 and 6 repeat the first entry.
        assertEquals(List.of("a", "b", "c", "a", "b", "c", "a"), names);
        assertEquals("pkg.b", out.get(4).getPackageName());
        // Slots 0 and 3 carry the same name but must be different objects.
        assertNotSame(out.get(0), out.get(3));

        // A size of zero gives an empty list.
        assertTrue(CommonArray.getAssestImageArray(0, input).isEmpty());
    }
}
