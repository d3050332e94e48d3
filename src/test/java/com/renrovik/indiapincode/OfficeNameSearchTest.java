/*
 * Tests the office name search on officeName and the details on fetch_value_from_office_name. An
 * empty or unknown name gives one message row in office_name. A name found once opens its details
 * directly. A name found in several places is listed in office_name_error, and a tap opens the
 * chosen office. The last test starts the detail screen with "boolean1" "0" to check its numbered
 * list.
 */
package com.renrovik.indiapincode;

import static com.renrovik.indiapincode.Screens.next;
import static com.renrovik.indiapincode.Screens.rows;
import static com.renrovik.indiapincode.Screens.search;
import static com.renrovik.indiapincode.Screens.start;
import static com.renrovik.indiapincode.Screens.tap;
import static com.renrovik.indiapincode.Screens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class OfficeNameSearchTest {
    @Test
    public void emptyAndUnknownNamesGiveTheirMessages() {
        officeName screen = start(officeName.class);
        search(screen, R.id.auto, R.id.click_for_office_name, "");
        assertEquals(Collections.singletonList("Please Enter Office Name!"), rows(screen, R.id.office_name));
        search(screen, R.id.auto, R.id.click_for_office_name, "Atlantis S.O");
        // The unknown name is echoed inside the parentheses of the message.
        assertEquals(Collections.singletonList("No Data Found For (Atlantis S.O) this Office Name :-"),
                rows(screen, R.id.office_name));
    }

    @Test
    public void aNameFoundOnceOpensItsDetails() {
        officeName screen = start(officeName.class);
        // The lowercase "margao h.o" still finds Margao H.O, so the match ignores case for this
        // name.
        search(screen, R.id.auto, R.id.click_for_office_name, "margao h.o");
        fetch_value_from_office_name details = next(screen, fetch_value_from_office_name.class);
        assertEquals(" 403601", text(details, R.id.getpin));
        assertEquals(" South Goa", text(details, R.id.getDistrictName));
    }

    @Test
    public void aNameInSeveralPlacesIsListedAndATapOpensThatOffice() {
        officeName screen = start(officeName.class);
        search(screen, R.id.auto, R.id.click_for_office_name, "Civil Lines S.O");
        // Civil Lines S.O exists in Delhi and in Nagpur. Each row gives the place, the pin in
        // "(pin )" form and the state.
        assertEquals(Arrays.asList("Civil Lines (110054 ), DELHI", "Nagpur (440001 ), MAHARASHTRA"),
                rows(screen, R.id.office_name_error));

        tap(screen, R.id.office_name_error, "Civil Lines (110054 ), DELHI");
        fetch_value_from_office_name details = next(screen, fetch_value_from_office_name.class);
        // The Delhi row, not simply the first match, decides which office's pin and district are
        // shown.
        assertEquals(" 110054", text(details, R.id.getpin));
        assertEquals(" North Delhi", text(details, R.id.getDistrictName));
    }

    @Test
    public void aNameInSeveralPlacesOpenedDirectlyListsThemNumbered() {
        // Given "office_name" and "boolean1" "0", the screen numbers every office of that name as
        // "n :- place ( pin ),office".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), fetch_value_from_office_name.class)
                .putExtra("office_name", "Civil Lines S.O").putExtra("boolean1", "0");
        assertEquals(Arrays.asList("1 :- Civil Lines ( 110054 ),Civil Lines S.O", "2 :- Nagpur ( 440001 ),Civil Lines S.O"),
                rows(start(fetch_value_from_office_name.class, intent), R.id.fetch_value_office));
    }
}
