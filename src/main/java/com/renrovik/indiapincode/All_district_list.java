/*
 * Lets the user pick a district name, with autocomplete suggestions taken from the database, and
 * on the search button looks up the post-office rows for that name through the Fetch_database
 * instance. The number of rows the query leaves on the cursor picks the outcome. Zero rows shows a
 * message, and one row forwards just the district name to fetch_value_by_district with status "0".
 * Several rows are listed, and a tap forwards that row's pincode, taluk and office name with
 * status "1". The two list views act as an error area and a result area, and each outcome puts a
 * one-item blank adapter on whichever of them is not in use.
 */
package com.renrovik.indiapincode;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class All_district_list extends AppCompatActivity{
    /**
     * errorMgsShow only ever holds one message or one blank row, and all_district holds the
     * results; every search path sets an adapter on both, so stale text from an earlier search
     * never stays visible.
     */
    ListView all_district,errorMgsShow;
    Button searchBtn;
    AutoCompleteTextView autoCompleteTextView;
    TextView textView;

    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_district_list);
        Toolbar toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getWindow().setBackgroundDrawableResource(R.drawable.bg);
        textView = findViewById(R.id.textview);
        textView.setText("SEARCH RESULT BY DISTRICT NAME");
        all_district = findViewById(R.id.list_district);
        errorMgsShow = findViewById(R.id.list_district1);
        searchBtn = findViewById(R.id.click_for_district);

        // Opened here only to fill the autocomplete list; the click handler gets the instance
        // again and opens it for each search.
        Fetch_database fetch_database = Fetch_database.getInstance(getApplicationContext());
        fetch_database.open();

        List<String> allDistrict = fetch_database.getAllDistrict();

        autoCompleteTextView = findViewById(R.id.DautoC);
        ArrayAdapter arrayAdapter1 = new ArrayAdapter(this,
                R.layout.pointer_resourse_for_autosearch, R.id.display_text_view, allDistrict);

        autoCompleteTextView.setAdapter(arrayAdapter1);
        // A threshold of 1 makes suggestions appear after the first typed character.
        autoCompleteTextView.setThreshold(1);

        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //store information
                List<String> data_list = new ArrayList<>();
                List<String> blankList = new ArrayList<>();
                List<String> mgs = new ArrayList<>();
                Log.i("District Name", ""+ autoCompleteTextView.getText().toString());
                // Only an exact zero length counts as empty; text made of spaces goes on to the
                // query and usually lands in the no-data branch.
                if(autoCompleteTextView.getText().toString().length()==0){
                    mgs.add("Please Enter District Name!");
                    ArrayAdapter arrayAdapter = new ArrayAdapter(All_district_list.this,
                            R.layout.pointer_error_mgs, R.id.display_text_view, mgs);
                    errorMgsShow.setAdapter(arrayAdapter);

                    // The blank row replaces earlier results, and clearing the listener keeps a
                    // tap on it from indexing into storeData of an old search.
                    blankList.add("");
                    arrayAdapter = new ArrayAdapter(All_district_list.this,
                            R.layout.pointer_blank_list, R.id.display_text_view, blankList);
                    all_district.setAdapter(arrayAdapter);
                    all_district.setOnItemClickListener(null);
                }else{

                    Fetch_database fetch_database = Fetch_database.getInstance(getApplicationContext());
                    fetch_database.open();

                    Log.i("District Name ", autoCompleteTextView.getText().toString());
                    List<MyObject> mylist = fetch_database.getInfoByDistrict(autoCompleteTextView.getText().toString());
                    // three entries per row: pincode, taluk, office name
                    HashMap<Integer,String> storeData = new HashMap<>();
                    // count grows by three per row, so row i owns keys i*3, i*3+1 and i*3+2,
                    // matching the order of the three puts below.
                    int count = 0;

                    // The branch is chosen from the cursor left on fetch_database.c by
                    // getInfoByDistrict, not from mylist, so the query must run before this check.
                    if(fetch_database.c.getCount()==0){
                        mgs.add("No Data Found this District name :- ("+autoCompleteTextView.getText().toString()+") ");
                        ArrayAdapter arrayAdapter = new ArrayAdapter(All_district_list.this,
                                R.layout.pointer_error_mgs, R.id.display_text_view, mgs);
                        errorMgsShow.setAdapter(arrayAdapter);

                        blankList.add(" ");
                        arrayAdapter = new ArrayAdapter(All_district_list.this,
                                R.layout.pointer_blank_list, R.id.display_text_view, blankList);
                        all_district.setAdapter(arrayAdapter);
                        all_district.setOnItemClickListener(null);
                        fetch_database.close();
                    }else if(fetch_database.c.getCount()==1){
                        // With a single match only the typed district name is sent, and the
                        // receiving activity must do its own lookup; the database is closed before
                        // the new screen starts.
                        Intent intent = new Intent(All_district_list.this, fetch_value_by_district.class);
                        intent.putExtra("district",autoCompleteTextView.getText().toString());
                        intent.putExtra("status","0");
                        Log.i("Pincode",autoCompleteTextView.getText().toString());
                        fetch_database.close();
                        startActivity(intent);

                    }else{
                        // data_list and storeData are filled in the same loop, so list position i
                        // and key block i*3 describe the same row.
                        for(MyObject mydto: mylist){
                            data_list.add(""+mydto.officename+" ,  "+mydto.stateName);

                            storeData.put(count++,mydto.pincode);
                            storeData.put(count++,mydto.taluk);
                            storeData.put(count++,mydto.officename);

                        }
                        final ArrayAdapter arrayAdapter = new ArrayAdapter(All_district_list.this,
                                R.layout.pointer_resorse_area, R.id.display_text_view, data_list);
                        all_district.setAdapter(arrayAdapter);

                        blankList.add("");
                        ArrayAdapter arrayAdapter2 = new ArrayAdapter(All_district_list.this,
                                R.layout.pointer_blank_list, R.id.display_text_view, blankList);
                        errorMgsShow.setAdapter(arrayAdapter2);

                        // Closing here is possible because the listener below reads only storeData
                        // and never the cursor.
                        fetch_database.close();

                        // The listener is set only when more than one match was listed; a later
                        // empty or unmatched search, which blanks the list, clears it.
                        all_district.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // For the second row (i = 1), the keys 3, 4 and 5 give pincode,
                                // taluk and office name.
                                String pincode = storeData.get(i*3);
                                String taluk = storeData.get(i*3+1);
                                String officeName = storeData.get(i*3+2);
                                    Intent intent = new Intent(All_district_list.this, fetch_value_by_district.class);
                                    intent.putExtra("pincode",pincode);
                                    intent.putExtra("taluk",taluk);
                                    intent.putExtra("officeName",officeName);
                                    // Status "1" tells the receiver that pincode, taluk and
                                    // officeName extras are present instead of a district name.
                                    intent.putExtra("status","1");
                                    Log.i("pincode of read", pincode);
                                    Log.i("taluk by read", taluk);
                                    startActivity(intent);
                            }
                        });

                    }



                }


            }
        });



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        // The up arrow simply finishes this activity instead of navigating to a declared parent.
        switch(item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }



}
