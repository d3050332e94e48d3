/*
 * Shows post-office details for a taluk, or for one pincode, taluk and office name, depending on
 * the status extra. onCreate opens the shared Fetch_database and runs the chosen lookup. It then
 * reads getCount() from its c field to decide the display: an error line for no rows, eleven
 * detail TextViews for one row, or a numbered summary line per office for several rows. Every list
 * here uses the platform's simple_expandable_list_item_1 row layout. Each branch closes the
 * database after its rows are read.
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

/**
 * Same two lookups as the district screen but keyed by taluk. Status "0" passes the "taluk" extra
 * to getInfoByTaluk. Status "1" passes "pincode", "taluk" and "officeName" to
 * getInfoByPin. Other status values fill nothing.
 */
public class fetch_value_by_taluk extends AppCompatActivity {
    ListView fetch_value;
    TextView textView,prefix;
    /**
     * Detail fields, written only when exactly one row comes back; each value gets a leading
     * space.
     */
    TextView d_circle,d_pincode,d_taluk,d_districtName,d_officeName,d_stateName,d_delivery,d_region,d_sub_region,d_head_office,d_division_name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fetch_value_by_taluk);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        fetch_value = findViewById(R.id.fetch_value_by_taluk);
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

        // Compared with equals below, so the caller must put it into the Intent as a String.
        String status = i.getStringExtra("status");

        Fetch_database fetch_database = Fetch_database.getInstance(getApplicationContext());
        fetch_database.open();

        Log.i("condition",status);

        if (status.equals("0")){

            String taluk_name = i.getStringExtra("taluk");

            // The count checks below read fetch_database.c after this call, so the call has to run
            // first for the branches to match these rows.
            List<MyObject> list = fetch_database.getInfoByTaluk(taluk_name);
            List<String> mgs = new ArrayList<>();

            Log.i("contion satisfiy",status);
            // The title starts as the requested taluk and is replaced by the row's own taluk when
            // exactly one row comes back.
            textView.setText(taluk_name);
            if (fetch_database.c.getCount() == 0){

                // With no rows, one error line is listed and the detail fields keep their layout
                // contents.
                mgs.add("No Dta Found in our database:- ");
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this,android.R.layout.simple_expandable_list_item_1,mgs);
                fetch_value.setAdapter(adapter);
                fetch_database.close();

            }
            else if (fetch_database.c.getCount() == 1){

                String mytaluk = "";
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

                    // mytaluk ends up holding the last row's taluk; with a count of one that is
                    // the only row.
                    mytaluk = n.taluk;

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
                // Closing before the title update is fine because mytaluk already holds the value
                // and the update needs no database access.
                fetch_database.close();
                textView.setText(mytaluk);

            }
            else {
                for (MyObject n:list){
                    // Numbering comes from the list's growing size: the first office reads "1 :-
                    // taluk ( pincode ),officename", the second starts with "2".
                    mgs.add((mgs.size() + 1) + " :- "+ n.taluk + " ( " + n.pincode + " )," + n.officename);
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_expandable_list_item_1, mgs);
                fetch_value.setAdapter(adapter);
                fetch_database.close();

            }
        } else if (status.equals("1")) {


            String pincode = i.getStringExtra("pincode");
            String taluk_name = i.getStringExtra("taluk");
            String officeName = i.getStringExtra("officeName");


            // The three extras are passed in the order pincode, taluk, office name, and the count
            // checks below read the result of this call.
            List<MyObject> list = fetch_database.getInfoByPin(pincode, taluk_name, officeName);
            List<String> mgs = new ArrayList<>();

            Log.i("contion satisfiy", status);

            // No rows leave the title showing whatever the layout set and list one error line.
            if (fetch_database.c.getCount() == 0) {

                mgs.add("No Dta Found in our database:- ");
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_expandable_list_item_1, mgs);
                fetch_value.setAdapter(adapter);
                fetch_database.close();

            }
            else if (fetch_database.c.getCount() == 1) {
                // Holds the taluk of the single matched row, which becomes the title; with zero or
                // several rows this path never sets the title.
                String mytaluk = "";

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
                    mytaluk = n.taluk;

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
                // Here the title is set before close(), the reverse of the status "0" path; either
                // order works since the title needs no database access.
                textView.setText(mytaluk);
                fetch_database.close();
            }
            else {

                // p starts at 1 and rises once per row, giving the same numbering as the
                // size-based count in the status "0" path: "1 :- ...", then "2 :- ...".
                int p = 1;
                for (MyObject n:list){

                    mgs.add(p++ +" :- "+ n.taluk + " ( " + n.pincode + " )," + n.officename);
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_expandable_list_item_1, mgs);
                fetch_value.setAdapter(adapter);

                fetch_database.close();
            }
        }

}

    /**
     * The up arrow finishes the activity; returning true marks the event handled, and other items
     * go to the superclass.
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
