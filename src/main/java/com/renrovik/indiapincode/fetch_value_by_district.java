/*
 * Shows post-office details chosen by the "status" extra of the launching Intent. "0" looks up
 * every office in a district, and "1" looks up by pincode, taluk and office name. Both paths open
 * the shared Fetch_database, run the lookup and branch on the getCount() value of its c field. No
 * rows show an error line in the ListView, one row fills eleven separate TextViews, and several
 * rows list one summary line per office. Each of these branches closes the database itself once
 * its rows are read. Any other status value fills nothing.
 */
package com.renrovik.indiapincode;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

public class fetch_value_by_district extends AppCompatActivity {
    ListView fetch_value;
    TextView textView,prefix;
    /**
     * One TextView per MyObject field, written only when exactly one row comes back; each value
     * gets a leading space.
     */
    TextView d_circle,d_pincode,d_taluk,d_districtName,d_officeName,d_stateName,d_delivery,d_region,d_sub_region,d_head_office,d_division_name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fetch_value_by_district);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        fetch_value = findViewById(R.id.fetch_value_by_district);
        prefix = findViewById(R.id.prefix);
        textView = findViewById(R.id.aData);
        prefix.setText("");
        d_circle = findViewById(R.id.getCircletName);
        d_pincode = findViewById(R.id.getpin);
        d_taluk = findViewById(R.id.gettaluk);
        d_districtName = findViewById(R.id.getDistrictName);
        d_officeName = findViewById(R.id.getofficeName);
        d_stateName = findViewById(R.id.getStatetName);
        d_delivery = findViewById(R.id.getDeliveryStatus);
        d_region = findViewById(R.id.getRegionName);
        d_sub_region = findViewById(R.id.getSubRegionName);
        d_head_office = findViewById(R.id.getHeadOfficeName);
        d_division_name = findViewById(R.id.getDivisionName);
        Intent i = getIntent();
        // Selects the lookup below by string comparison, so the caller must put "0" or "1" as a
        // String extra.
        String status = i.getStringExtra("status");

        Fetch_database fetch_database = Fetch_database.getInstance(getApplicationContext());
        fetch_database.open();

        Log.i("condition",status);

        if (status.equals("0")){

            String district = i.getStringExtra("district");

            // The count checks below read fetch_database.c after getInfoByDistrict, so they
            // reflect this district's result and this call must precede them.
            List<MyObject> list = fetch_database.getInfoByDistrict(district);

            textView.setText(district);

            List<String> mgs = new ArrayList<>();

            Log.i("contion satisfiy",status);
            textView.setText(district);

            // With no rows a single error line is shown in the pointer_error_mgs layout, and none
            // of the detail fields are written.
            if (fetch_database.c.getCount() == 0){

                mgs.add("No Dta Found in our database:- ");
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this,R.layout.pointer_error_mgs,R.id.display_text_view,mgs);
                fetch_value.setAdapter(adapter);
                fetch_database.close();

            }else if (fetch_database.c.getCount() == 1){

                // With one row the loop runs once, and the values reach the screen through the d_
                // TextViews rather than through the ListView.
                for (MyObject n:list) {

                    mgs.add("Pincode:- " + n.pincode);
                    mgs.add("Taluk/Town :- " + n.taluk);
                    mgs.add("District name :- " + n.districtName);
                    mgs.add("Post Office Name:- " + n.officename);
                    mgs.add("State Name :- " + n.stateName);
                    mgs.add("Delivery Status :- " + n.deliveryStatus);
                    mgs.add("Circle name:- " + n.circleName);
                    mgs.add("Region :- " + n.regionName);
                    mgs.add("Sub Office :- " + n.relatedSubOffice);
                    mgs.add("Head Office :- " + n.relatedHeadName);
                    mgs.add("Division name:- " + n.divisionName);
                    mgs.add("Country Name :- INDIA");

                    d_pincode.setText(" " + n.pincode);
                    d_circle.setText(" " + n.circleName);
                    d_taluk.setText(" " + n.taluk);
                    d_districtName.setText(" " + n.districtName);
                    d_officeName.setText(" " + n.officename);
                    d_stateName.setText(" " + n.stateName);
                    d_delivery.setText(" " + n.deliveryStatus);
                    d_region.setText(" " + n.regionName);
                    d_sub_region.setText(" " + n.relatedSubOffice);
                    d_head_office.setText(" " + n.relatedHeadName);
                    d_division_name.setText(" " + n.divisionName);
                }
                fetch_database.close();
                // The title is set again to the requested district after the fields are filled.
                textView.setText(district);

            }else {

                for (MyObject n:list){
                    // Numbers come from the list's current size, which grows by one per row: the
                    // first office reads "1 :- taluk ( pincode ),officename", the second starts
                    // with "2", and so on.
                    mgs.add((mgs.size() + 1) + " :- "+ n.taluk + " ( " + n.pincode + " ),"+ n.officename);
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.pointer_resorse_area, R.id.display_text_view, mgs);
                fetch_value.setAdapter(adapter);
                fetch_database.close();
            }}

            else if (status.equals("1")){


                // These three extras together narrow the lookup and are passed to getInfoByPin in
                // the order pincode, taluk, office name.
                String pincode = i.getStringExtra("pincode");
                String taluk_name = i.getStringExtra("taluk");
                String officeName = i.getStringExtra("officeName");

                List<MyObject> list = fetch_database.getInfoByPin(pincode,taluk_name,officeName);

                List<String> mgs = new ArrayList<>();
                Log.i("contion satisfiy",status);
                // The count is read after getInfoByPin, so it describes the rows just returned.
                if (fetch_database.c.getCount() == 0){

                    mgs.add("No Dta Found in our database:- ");
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(this,R.layout.pointer_error_mgs,R.id.display_text_view,mgs);
                    fetch_value.setAdapter(adapter);
                    fetch_database.close();
                }
                else if (fetch_database.c.getCount() == 1){

                    // Starts empty and takes the district of the single returned row, which
                    // becomes the title. With zero or several rows this path never sets the title.
                    String my_district = "";
                    for (MyObject n:list){
                        mgs.add("Pincode:- " + n.pincode);
                        mgs.add("Taluk/Town :- " + n.taluk);
                        mgs.add("District name :- " + n.districtName);
                        mgs.add("Post Office Name:- " + n.officename);
                        mgs.add("State Name :- " + n.stateName);
                        mgs.add("Delivery Status :- " + n.deliveryStatus);
                        mgs.add("Circle name:- " + n.circleName);
                        mgs.add("Region :- " + n.regionName);
                        mgs.add("Sub Office :- " + n.relatedSubOffice);
                        mgs.add("Head Office :- " + n.relatedHeadName);
                        mgs.add("Division name:- " + n.divisionName);
                        mgs.add("Country Name :- INDIA");
                        my_district = n.districtName;

                        d_pincode.setText(" " + n.pincode);
                        d_circle.setText(" " + n.circleName);
                        d_taluk.setText(" " + n.taluk);
                        d_districtName.setText(" " + n.districtName);
                        d_officeName.setText(" " + n.officename);
                        d_stateName.setText(" " + n.stateName);
                        d_delivery.setText(" " + n.deliveryStatus);
                        d_region.setText(" " + n.regionName);
                        d_sub_region.setText(" " + n.relatedSubOffice);
                        d_head_office.setText(" " + n.relatedHeadName);
                        d_division_name.setText(" " + n.divisionName);
                    }

                    fetch_database.close();
                    textView.setText(my_district);
                }
                else {
                    for (MyObject n:list){
                        // Unlike the district path, these lines carry no leading number; a row
                        // reads "taluk ( pincode ),officename".
                        mgs.add(n.taluk + " ( " + n.pincode + " ),"+ n.officename);
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.pointer_resorse_area, R.id.display_text_view, mgs);
                    fetch_value.setAdapter(adapter);
                    fetch_database.close();

                }




        }

    }


    /**
     * The up arrow finishes the activity and returns to the screen that started it; other items go
     * to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
