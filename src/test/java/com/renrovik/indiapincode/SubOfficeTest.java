package com.renrovik.indiapincode;

import static com.renrovik.indiapincode.Screens.next;
import static com.renrovik.indiapincode.Screens.search;
import static com.renrovik.indiapincode.Screens.start;
import static com.renrovik.indiapincode.Screens.text;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubOfficeTest {
    @Test
    public void detailScreenShowsTheOfficesOwnSubAndHeadOffice() {
        Read_by_Pin_Number screen = start(Read_by_Pin_Number.class);
        search(screen, R.id.auto, R.id.click_for_pin, "403102");
        Fetch_value_by_pin details = next(screen, Fetch_value_by_pin.class);
        assertEquals(" Ribandar S.O", text(details, R.id.getSubRegionName));
        assertEquals(" Panaji H.O", text(details, R.id.getHeadOfficeName));
    }
}
