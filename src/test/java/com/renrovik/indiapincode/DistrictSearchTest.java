/*
 * Tests the district search on All_district_list and the details on fetch_value_by_district. An
 * empty or unknown name puts one message row in list_district1. A district with one office goes
 * straight to its details. A district with several offices lists them in list_district, and a tap
 * opens that office. The last test starts the detail screen directly with "status" "0" and checks
 * its numbered list.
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
public class DistrictSearchTest {
    @Test
    public void emptyAndUnknownDistrictsGiveTheirMessages() {
        All_district_list screen = start(All_district_list.class);
        // search fills DautoC and clicks the button, as a user would.
        search(screen, R.id.DautoC, R.id.click_for_district, "");
        assertEquals(Collections.singletonList("Please Enter District Name!"), rows(screen, R.id.list_district1));
        search(screen, R.id.DautoC, R.id.click_for_district, "Atlantis");
        assertEquals(Collections.singletonList("No Data Found this District name :- (Atlantis) "),
                rows(screen, R.id.list_district1));
    }

    @Test
    public void oneOfficeDistrictOpensItsDetails() {
        All_district_list screen = start(All_district_list.class);
        search(screen, R.id.DautoC, R.id.click_for_district, "South Goa");
        fetch_value_by_district details = next(screen, fetch_value_by_district.class);
        // The detail values carry a leading space, and the assertions include it.
        assertEquals(" Margao H.O", text(details, R.id.getofficeName));
        assertEquals(" South Goa", text(details, R.id.getDistrictName));
    }

    @Test
    public void severalOfficesAreListedAndATapOpensThatOffice() {
        All_district_list screen = start(All_district_list.class);
        search(screen, R.id.DautoC, R.id.click_for_district, "North Goa");
        // The offices come sorted by name, each followed by " ,  " with two spaces and the state.
        assertEquals(Arrays.asList("Chorao B.O ,  GOA", "Mapusa S.O ,  GOA", "Panaji H.O ,  GOA", "Ribandar S.O ,  GOA"),
                rows(screen, R.id.list_district));

        tap(screen, R.id.list_district, "Mapusa S.O ,  GOA");
        fetch_value_by_district details = next(screen, fetch_value_by_district.class);
        assertEquals(" 403507", text(details, R.id.getpin));
        // aData holds the district with no leading space, unlike getDistrictName.
        assertEquals("North Goa", text(details, R.id.aData));
    }

    @Test
    public void aDistrictWithSeveralOfficesOpenedDirectlyListsThemNumbered() {
        // Given a district and "status" "0", the screen lists every office as "n :- taluk ( pin
        // ),office", numbered from 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), fetch_value_by_district.class)
                .putExtra("district", "North Goa").putExtra("status", "0");
        assertEquals(Arrays.asList("1 :- Tiswadi ( 403102 ),Chorao B.O", "2 :- Bardez ( 403507 ),Mapusa S.O",
                "3 :- Tiswadi ( 403001 ),Panaji H.O", "4 :- Tiswadi ( 403006 ),Ribandar S.O"),
                rows(start(fetch_value_by_district.class, intent), R.id.fetch_value_by_district));
    }
}
