/*
 * Lets the user pick a taluk or town name with autocomplete and search for it. The search then
 * shows an error, opens the detail screen straight away for a single match, or lists several
 * matches to choose from. onCreate fills the suggestions from Fetch_database.getAllTaluk. The
 * search button's listener runs getInfoByTaluk and branches on fetch_database.c.getCount().
 * all_taluk holds matches and all_taluk1 holds the error line, and each outcome resets the other
 * list to a blank adapter. For several matches, a row-indexed map keeps each row's pincode, taluk
 * and office name for the tap handler that opens fetch_value_by_taluk.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Read_By_Taluk extends AppCompatActivity {
    /**
     * all_taluk shows matches or a blank placeholder, while all_taluk1 shows the error message or
     * a blank line.
     */
    ListView all_taluk,all_taluk1;
    AutoCompleteTextView autoCompleteTextView;
    Button searchbtn;
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read__by__taluk);
        Toolbar toolbar=findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getWindow().setBackgroundDrawableResource(R.drawable.bg);
        textView=findViewById(R.id.textview);
        textView.setText("SEARCH RESULT BY TALUK NAME");



        all_taluk=findViewById(R.id.Taluk_list);
        all_taluk1=findViewById(R.id.Taluk_list1);
        searchbtn=findViewById(R.id.click_for_Taluk);

        // The database is opened here only to read suggestions; each search below gets the
        // instance through getInstance again and opens it before querying.
        Fetch_database fetch_database=Fetch_database.getInstance(getApplicationContext());
        fetch_database.open();

        List<String> allTaluk1 =fetch_database.getAllTaluk();
        autoCompleteTextView=findViewById(R.id.TautoC);

        // Every taluk name returned by getAllTaluk becomes a suggestion, and a threshold of 1
        // makes the dropdown appear after the first typed character.
        ArrayAdapter arrayAdapter=new ArrayAdapter(this,R.layout.pointer_resourse_for_autosearch,R.id.display_text_view,allTaluk1);
        autoCompleteTextView.setAdapter(arrayAdapter);
        autoCompleteTextView.setThreshold(1);




        searchbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fresh lists on every click, so messages and rows from an earlier search never
                // carry into this one.
                List<String > blankList=new ArrayList<>();
                List<String > arrayAdapterlisterror1=new ArrayList<>();
                List<String> infovalue1=new ArrayList<>();
                List<String> blankList2=new ArrayList<>();
                // Detached before branching so that the empty-input, no-match and single-match
                // outcomes leave the placeholder list without a tap handler.
                all_taluk.setOnItemClickListener(null);
                Log.i("Taluk Name",autoCompleteTextView.getText().toString());

                // Empty input never reaches the database; the prompt goes to all_taluk1 and a
                // one-item blank list replaces any earlier matches in all_taluk.
                if(autoCompleteTextView.getText().toString().length()==0)
                {
                    arrayAdapterlisterror1.add("Please Enter The Taluk/Town Name!");
                    ArrayAdapter arrayAdapter6=new ArrayAdapter(Read_By_Taluk.this,R.layout.pointer_error_mgs,R.id.display_text_view,arrayAdapterlisterror1);
                    all_taluk1.setAdapter(arrayAdapter6);


                    blankList.add("");
                    ArrayAdapter arrayAdapter2=new ArrayAdapter(Read_By_Taluk.this,R.layout.pointer_blank_list,R.id.display_text_view,blankList);
                    all_taluk.setAdapter(arrayAdapter2);

                }
                else {
                    int counter=0;
                    Fetch_database fetch_database=Fetch_database.getInstance(getApplicationContext());
                    fetch_database.open();

                    // The typed text is passed exactly as entered; the branch below depends on
                    // fetch_database.c.getCount() after this call, not on myObjects.size().
                    final List<MyObject> myObjects = fetch_database.getInfoByTaluk(autoCompleteTextView.getText().toString());
                    HashMap<Integer,String> detailsMap=new HashMap<>();
                   // No rows: the message goes to all_taluk1 and all_taluk is cleared with a
                   // single blank entry before the database is closed.
                   if(fetch_database.c.getCount()==0)
                    {
                        arrayAdapterlisterror1.add("No Data Found From this Taluk name :-");
                        ArrayAdapter arrayAdapter6=new ArrayAdapter(Read_By_Taluk.this,R.layout.pointer_error_mgs,R.id.display_text_view,arrayAdapterlisterror1);
                        all_taluk1.setAdapter(arrayAdapter6);

                        infovalue1.add(" ");
                        ArrayAdapter arrayAdapter = new ArrayAdapter(Read_By_Taluk.this, R.layout.pointer_blank_list, R.id.display_text_view, infovalue1);
                        all_taluk.setAdapter(arrayAdapter);
                        fetch_database.close();



                    }

                   else if(fetch_database.c.getCount()==1)
                    {

                        // Exactly one row: the detail screen gets only the typed taluk with status
                        // "0", so pincode and officeName are not sent from here.
                        Intent intent=new Intent(Read_By_Taluk.this,fetch_value_by_taluk.class);
                        intent.putExtra("taluk",autoCompleteTextView.getText().toString());
                        intent.putExtra("status","0");
                        Log.i("Pincode",autoCompleteTextView.getText().toString());
                        infovalue1.add(" ");
                        ArrayAdapter arrayAdapter = new ArrayAdapter(Read_By_Taluk.this, R.layout.pointer_blank_list, R.id.display_text_view, infovalue1);
                        all_taluk.setAdapter(arrayAdapter);
                        fetch_database.close();
                        // The database is closed before the next activity starts.
                        startActivity(intent);
                    }
                    else
                    {
                        // three map entries per row: pincode, taluk, office name
                        for (final MyObject m:myObjects)
                        {
                            // Each visible row reads "officename,   stateName", and row i's
                            // pincode, taluk and office name land at map keys 3i, 3i+1 and 3i+2;
                            // with three matches, keys 0 to 8 are filled and counter ends at 9.
                            infovalue1.add(m.officename+",   "+m.stateName);
                            detailsMap.put(counter,m.pincode);
                            counter++;
                            detailsMap.put(counter,m.taluk);
                            counter++;
                            detailsMap.put(counter, m.officename);
                            counter++;
                        }



                        ArrayAdapter arrayAdapter2=new ArrayAdapter(Read_By_Taluk.this,R.layout.pointer_resorse_area,R.id.display_text_view,infovalue1);
                        all_taluk.setAdapter(arrayAdapter2);

                        // all_taluk1 is reset to a blank line so an error left by an earlier
                        // search disappears once matches are shown.
                        blankList2.add("");
                        ArrayAdapter arrayAdapter1=new ArrayAdapter(Read_By_Taluk.this,R.layout.pointer_blank_list,R.id.display_text_view,blankList2);
                        all_taluk1.setAdapter(arrayAdapter1);

                        fetch_database.close();
                        // The listener captures detailsMap as filled by this search. A later
                        // search clears it, and a later multi-row search sets its own.
                        all_taluk.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Recovers the row's three entries with a stride of 3: tapping row
                                // 2 reads key 6 (pincode), key 7 (taluk) and key 8 (office name).
                                position=position*3;
                                String pincode=detailsMap.get(position);
                                position=position+1;
                                String taluk=detailsMap.get(position);
                                position=position+1;
                                String officeName=detailsMap.get(position);
                                Intent intent=new Intent(Read_By_Taluk.this,fetch_value_by_taluk.class);
                                intent.putExtra("pincode",pincode);
                                intent.putExtra("taluk",taluk);
                                intent.putExtra("officeName",officeName);
                                // Status "1" marks that pincode, taluk and office name are all
                                // supplied, unlike the single-match path, which sends "0".
                                intent.putExtra("status","1");

                                Log.i("pincode of read",pincode);
                                Log.i("taluk by read",taluk);
                                startActivity(intent);
                            }
                        });
                    }
                }

            }
        });



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar up arrow enabled in onCreate simply finishes this screen; other items fall
        // through to the default handling.
        if (id == android.R.id.home) {

            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
