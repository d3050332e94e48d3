/*
 * Tests the pin search on Read_by_Pin_Number and the details on Fetch_value_by_pin. An empty or
 * unknown pin gives one message row in e_pin_numer1. A pin with one office opens its details with
 * "boolean1" "0", showing its own sub and head office. A pin with several offices is listed, and a
 * tap forwards "boolean1" "1". Starting the details directly lists all matches or a no-data row. A
 * search must also close the cursor left from before it.
 */
package com.renrovik.indiapincode;

import static com.renrovik.indiapincode.Screens.next;
import static com.renrovik.indiapincode.Screens.rows;
import static com.renrovik.indiapincode.Screens.search;
import static com.renrovik.indiapincode.Screens.start;
import static com.renrovik.indiapincode.Screens.tap;
import static com.renrovik.indiapincode.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PinSearchTest {
    @Test
    public void emptyAndUnknownPinsGiveTheirMessages() {
        Read_by_Pin_Number screen = start(Read_by_Pin_Number.class);
        search(screen, R.id.auto, R.id.click_for_pin, "");
        assertEquals(Collections.singletonList("Please Enter Pincode!"), rows(screen, R.id.e_pin_numer1));
        search(screen, R.id.auto, R.id.click_for_pin, "999999");
        assertEquals(Collections.singletonList("No Data Found For (999999) this Pincode :-"),
                rows(screen, R.id.e_pin_numer1));
    }

    @Test
    public void onePinOneOfficeOpensItsDetailsWithItsOwnSubAndHeadOffice() {
        Read_by_Pin_Number screen = start(Read_by_Pin_Number.class);
        search(screen, R.id.auto, R.id.click_for_pin, "403102");
        Fetch_value_by_pin details = next(screen, Fetch_value_by_pin.class);
        // "0" marks the direct path from a single match.
        assertEquals("0", details.getIntent().getStringExtra("boolean1"));
        assertEquals(" Chorao B.O", text(details, R.id.getofficeName));
        // Chorao B.O's sub office is Ribandar S.O and its head office is Panaji H.O; both come
        // from that office's own record.
        assertEquals(" Ribandar S.O", text(details, R.id.getSubRegionName));
        assertEquals(" Panaji H.O", text(details, R.id.getHeadOfficeName));
    }

    @Test
    public void severalOfficesAreListedAndATapOpensThatOffice() {
        Read_by_Pin_Number screen = start(Read_by_Pin_Number.class);
        search(screen, R.id.auto, R.id.click_for_pin, "440001");
        assertEquals(Arrays.asList("Nagpur G.P.O. , MAHARASHTRA ", "Civil Lines S.O , MAHARASHTRA "),
                rows(screen, R.id.e_pin_numer));

        tap(screen, R.id.e_pin_numer, "Civil Lines S.O , MAHARASHTRA ");
        Fetch_value_by_pin details = next(screen, Fetch_value_by_pin.class);
        // "1" marks arrival from a tapped row of the result list.
        assertEquals("1", details.getIntent().getStringExtra("boolean1"));
        assertEquals(" Civil Lines S.O", text(details, R.id.getofficeName));
        assertEquals(" Nagpur G.P.O.", text(details, R.id.getHeadOfficeName));
    }

    @Test
    public void noRowAndSeveralRowsFillTheResultList() {
        // The no-data text must match the screen's wording character for character.
        assertEquals(Collections.singletonList("No Dta Found in our database:- "), byPin("999999"));
        assertEquals(Arrays.asList("1 :- Nagpur ( 440001 ),Nagpur G.P.O.", "2 :- Nagpur ( 440001 ),Civil Lines S.O"),
                byPin("440001"));
    }

    /**
     * Starts Fetch_value_by_pin for a pincode with "boolean1" "0" and returns the rows of its
     * result list.
     */
    private static List<String> byPin(String pincode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Fetch_value_by_pin.class)
                .putExtra("pincode", pincode).putExtra("boolean1", "0");
        return rows(start(Fetch_value_by_pin.class, intent), R.id.fetch_value_by_pin);
    }

    @Test
    public void aSearchClosesTheCursorOfTheQueryBeforeIt() {
        Read_by_Pin_Number screen = start(Read_by_Pin_Number.class);
        // The test holds the object in the singleton's field c as it is right after the screen
        // starts, and after one search requires that very Cursor to be closed.
        Cursor suggestions = Fetch_database.getInstance(RuntimeEnvironment.getApplication()).c;
        search(screen, R.id.auto, R.id.click_for_pin, "403102");
        assertTrue(suggestions.isClosed());
    }
}
