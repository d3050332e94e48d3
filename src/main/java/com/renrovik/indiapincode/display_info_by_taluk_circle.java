/*
 * Lists the post offices for one taluk, state and district passed in the launching Intent.
 * onCreate calls getInfoByTalukCircle on the shared Fetch_database. It then picks one of three
 * layouts from the getCount() value of its c field: an error line for no rows, a labelled detail
 * block for one row, or one summary line per office for several rows. Only in the several-row case
 * does a tap open display_data, with the tapped office name and pincode looked up from a map built
 * beside the list.
 */
package com.renrovik.indiapincode;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class display_info_by_taluk_circle extends AppCompatActivity {

    ListView display_data;
    MyObject myObject;
    /**
     * textView shows the taluk extra; prefix is cleared to an empty string in onCreate.
     */
    TextView textView,prefix;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_info_by_taluk_circle);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        display_data = findViewById(R.id.list_area);
        myObject = new MyObject();
        textView = findViewById(R.id.aData);
        prefix = findViewById(R.id.prefix);
        prefix.setText("");

        Fetch_database fetch_database = Fetch_database.getInstance(getApplicationContext());
        // open() pairs with the close() at the end of onCreate, and it must run before
        // getInfoByTalukCircle.
        fetch_database.open();

        Intent i = getIntent();

        String taluk = i.getStringExtra("taluk");
        textView.setText(taluk);
        String state = i.getStringExtra("state");
        String district = i.getStringExtra("district_name");

        Log.i("Display info taluk",taluk);
        Log.i("display info state",state);
        Log.i("display info district ",district);


        // The branch choice below reads fetch_database.c after this call rather than list.size(),
        // so this call has to come first.
        List<MyObject> list = fetch_database.getInfoByTalukCircle(taluk,state,district);


        List<String> mgs = new ArrayList<>();
        // office name at even keys, pincode at the following odd key
        HashMap<Integer,String> storeData = new HashMap<>();
        List<Integer> number = new ArrayList<>();
        int count = fetch_database.c.getCount();


        if (count == 0){

            String[] mgs2 = {"No Data Found in our Record. "};
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,R.layout.pointer_error_mgs,R.id.display_text_view,mgs2);
            display_data.setAdapter(adapter);

            Log.i("No data","No data found");

        }



        else if (fetch_database.c.getCount() == 1){

            // One MyObject yields twelve labelled lines, the last fixed to INDIA, shown with the
            // pointer_display_details row layout.
            int count_of_pointer = 1;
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
                number.add(count_of_pointer++);
            }


            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.pointer_display_details,R.id.display_text_view,mgs);
            display_data.setAdapter(adapter);
        }

        else {
            int count2 =0;
            for (MyObject l:list){

                // A row reads "officename (pincode) districtName". storeData gets two entries per
                // row, so list position p maps to keys 2p and 2p+1.
                mgs.add(l.officename+ " (" + l.pincode + ")"+ " " + l.districtName);
                storeData.put(count2++,l.officename);
                storeData.put(count2++,l.pincode);
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,R.layout.pointer_resorse_area,R.id.display_text_view,mgs);
            display_data.setAdapter(adapter);

            Log.i("More data found","More data found");

        }


        // Taps are handled only when several offices are listed, since only that branch fills
        // storeData.
        if (fetch_database.c.getCount() > 1){
            display_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Example: tapping the third row gives position 2, so the office name comes
                    // from key 4 and the pincode from key 5, both stored for the third MyObject.
                    String displayInfo = storeData.get(position*2);
                    String pin = storeData.get((position*2) + 1);

                    Intent i = new Intent(display_info_by_taluk_circle.this,display_data.class);
                    i.putExtra("display_data2",displayInfo);
                    i.putExtra("pincode",pin);
                    startActivity(i);
                }
            });

        }

        // The click handler reads only storeData, so closing here does not affect later taps.
        fetch_database.close();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu,menu);

        MenuItem menuItem = menu.findItem(R.id.menu_search);
        SearchView searchView = (SearchView) menuItem.getActionView();

        // Both callbacks return false, so the SearchView keeps its default handling and this code
        // never filters the list.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The toolbar up arrow enabled in onCreate finishes this activity; returning true marks
        // the event handled.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
