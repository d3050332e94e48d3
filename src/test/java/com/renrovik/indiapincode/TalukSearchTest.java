/*
 * Drives the taluk search screen and its details screen under Robolectric, using the Screens
 * helpers to start activities, enter a taluk and press search, read list rows and view text, tap a
 * row, and take the next activity the screen started. The tests check four outcomes: a message for
 * empty or unknown input, a direct jump to details for a single office, a list with a tap for
 * several offices, and a numbered list when the details screen is opened with several offices.
 */
package com.renrovik.indiapincode;

import static com.renrovik.indiapincode.Screens.next;
import static com.renrovik.indiapincode.Screens.rows;
import static com.renrovik.indiapincode.Screens.search;
import static com.renrovik.indiapincode.Screens.start;
import static com.renrovik.indiapincode.Screens.tap;
import static com.renrovik.indiapincode.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TalukSearchTest {
    @Test
    public void emptyAndUnknownTaluksGiveTheirMessages() {
        Read_By_Taluk screen = start(Read_By_Taluk.class);
        search(screen, R.id.TautoC, R.id.click_for_Taluk, "");
        // Both messages land in Taluk_list1, not in the office list Taluk_list, as the only row.
        assertEquals(Collections.singletonList("Please Enter The Taluk/Town Name!"), rows(screen, R.id.Taluk_list1));
        search(screen, R.id.TautoC, R.id.click_for_Taluk, "Atlantis");
        assertEquals(Collections.singletonList("No Data Found From this Taluk name :-"), rows(screen, R.id.Taluk_list1));
        // Neither failed search may start another activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void oneOfficeTalukOpensItsDetails() {
        Read_By_Taluk screen = start(Read_By_Taluk.class);
        // Salcete yields one office, so no list appears and details open at once.
        search(screen, R.id.TautoC, R.id.click_for_Taluk, "Salcete");
        fetch_value_by_taluk details = next(screen, fetch_value_by_taluk.class);
        // Office name and pin carry a leading space, while aData holds the bare taluk.
        assertEquals(" Margao H.O", text(details, R.id.getofficeName));
        assertEquals(" 403601", text(details, R.id.getpin));
        assertEquals("Salcete", text(details, R.id.aData));
    }

    @Test
    public void severalOfficesAreListedAndATapOpensThatOffice() {
        Read_By_Taluk screen = start(Read_By_Taluk.class);
        search(screen, R.id.TautoC, R.id.click_for_Taluk, "Tiswadi");
        // Each row is office name, a comma, three spaces and the state.
        assertEquals(Arrays.asList("Chorao B.O,   GOA", "Panaji H.O,   GOA", "Ribandar S.O,   GOA"),
                rows(screen, R.id.Taluk_list));

        // Tapping the third row must open that row's office, not the first.
        tap(screen, R.id.Taluk_list, "Ribandar S.O,   GOA");
        fetch_value_by_taluk details = next(screen, fetch_value_by_taluk.class);
        assertEquals(" Ribandar S.O", text(details, R.id.getofficeName));
        assertEquals(" 403006", text(details, R.id.getpin));
    }

    @Test
    public void aTalukWithSeveralOfficesOpenedDirectlyListsThemNumbered() {
        // Opening details with the taluk and status "0" skips the search screen; three offices are
        // then numbered from 1, each showing taluk, pin in parentheses and office.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), fetch_value_by_taluk.class)
                .putExtra("taluk", "Tiswadi").putExtra("status", "0");
        assertEquals(Arrays.asList("1 :- Tiswadi ( 403102 ),Chorao B.O", "2 :- Tiswadi ( 403001 ),Panaji H.O",
                "3 :- Tiswadi ( 403006 ),Ribandar S.O"), rows(start(fetch_value_by_taluk.class, intent), R.id.fetch_value_by_taluk));
    }
}
