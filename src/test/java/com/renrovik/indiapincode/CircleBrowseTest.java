/*
 * Robolectric tests that walk the circle path from home to circle, district, taluka and office.
 * The Screens helpers start each screen from the very intent the previous one fired. The tests fix
 * the rows shown at each level for the bundled test data. They check that the circle reaches
 * display_info_by_taluk_circle under "state". They also check that a taluka with a single office
 * shows twelve labelled lines instead of an office list.
 */
package com.renrovik.indiapincode;

import static com.renrovik.indiapincode.Screens.next;
import static com.renrovik.indiapincode.Screens.rows;
import static com.renrovik.indiapincode.Screens.start;
import static com.renrovik.indiapincode.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.widget.SearchView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CircleBrowseTest {
    @Test
    public void circleToOffice() {
        MainActivity home = start(MainActivity.class);
        tap(home, R.id.circle_list, "Maharashtra");
        Selected_Circle circle = next(home, Selected_Circle.class);
        // The districts of circle "Maharashtra", in this exact order, include the two Goa
        // districts of the test data.
        assertEquals(Arrays.asList("Mumbai", "Nagpur", "North Goa", "South Goa"), rows(circle, R.id.circle_list));

        tap(circle, R.id.circle_list, "North Goa");
        All_district_selected_circle_area district = next(circle, All_district_selected_circle_area.class);
        assertEquals(Arrays.asList("Bardez", "Tiswadi"), rows(district, R.id.circle_list));

        tap(district, R.id.circle_list, "Tiswadi");
        display_info_by_taluk_circle taluk = next(district, display_info_by_taluk_circle.class);
        // The circle picked on the home screen arrives under "state", because the district screen
        // forwards pre_circle under that key.
        assertEquals("Maharashtra", taluk.getIntent().getStringExtra("state"));
        // Each row is the office name, its pin in parentheses and the district; Tiswadi has three
        // offices here.
        assertEquals(Arrays.asList("Panaji H.O (403001) North Goa", "Ribandar S.O (403006) North Goa",
                "Chorao B.O (403102) North Goa"), rows(taluk, R.id.list_area));
        // The toolbar's menu must hold a search item whose action view is a SearchView.
        MenuItem search = ((Toolbar) taluk.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_search);
        assertTrue(search.getActionView() instanceof SearchView);

        tap(taluk, R.id.list_area, "Panaji H.O (403001) North Goa");
        display_data office = next(taluk, display_data.class);
        // display_data shows the bare pin in num1, without the leading space the detail screens
        // use.
        assertEquals("403001", Screens.text(office, R.id.num1));
    }

    @Test
    public void oneOfficeTalukShowsItsTwelveLines() {
        MainActivity home = start(MainActivity.class);
        tap(home, R.id.circle_list, "Maharashtra");
        Selected_Circle circle = next(home, Selected_Circle.class);
        tap(circle, R.id.circle_list, "North Goa");
        All_district_selected_circle_area district = next(circle, All_district_selected_circle_area.class);
        // Bardez has only Mapusa S.O in the test data, which triggers the single-office layout.
        tap(district, R.id.circle_list, "Bardez");
        display_info_by_taluk_circle taluk = next(district, display_info_by_taluk_circle.class);
        assertEquals(Arrays.asList("Pincode:- 403507", "Taluk/Town :- Bardez", "District name :- North Goa",
                "Post Office Name:- Mapusa S.O", "State Name :- GOA", "Delivery Status :- Delivery",
                "Circle name:- Maharashtra", "Region :- Goa", "Sub Office :- NA", "Head Office :- Panaji H.O",
                "Division name:- Goa", "Country Name :- INDIA"), rows(taluk, R.id.list_area));
    }
}
