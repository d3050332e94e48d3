/*
 * Searches post office data by a PIN code typed into an autocomplete box. The search then shows an
 * error, opens Fetch_value_by_pin directly for a single match, or lists several matches to pick
 * from. onCreate loads every PIN from Fetch_database.getAllPin as suggestions and closes the
 * database. The search button's listener reopens it, runs getInfoByPin and branches on
 * fetch_database.c.getCount(). listView holds matches and listView1 holds the error line, and each
 * outcome resets the other to a blank adapter. detailsMap is created once in onCreate and shared
 * by every search, holding three entries per row for the tap handler.
 */
package com.renrovik.indiapincode;

import android.content.Intent;
import android.graphics.Bitmap;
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

public class Read_by_Pin_Number extends AppCompatActivity {

    Toolbar toolbar;
    /**
     * listView shows matches or a blank placeholder, while listView1 shows the error message or a
     * blank line.
     */
    ListView listView,listView1;
    TextView textView;

    AutoCompleteTextView autoCompleteTextView;
    Bitmap bmImg;

    Button click_for_pin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_by__pin__number);

        toolbar=findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getWindow().setBackgroundDrawableResource(R.drawable.bg);
        textView=findViewById(R.id.textview);
        textView.setText("SEARCH RESULT BY PIN CODE");






        listView=findViewById(R.id.e_pin_numer);
        listView1=findViewById(R.id.e_pin_numer1);
        click_for_pin=findViewById(R.id.click_for_pin);

        Fetch_database fetch_database=Fetch_database.getInstance(getApplicationContext());
        fetch_database.open();
        List<String> allPin1 =fetch_database.getAllPin();
        autoCompleteTextView=findViewById(R.id.auto);




        // Every PIN from getAllPin becomes a suggestion, shown after one typed character because
        // of the threshold of 1.
        ArrayAdapter arrayAdapter=new ArrayAdapter(this,R.layout.pointer_resourse_for_autosearch,R.id.display_text_view,allPin1);
        autoCompleteTextView.setAdapter(arrayAdapter);
        autoCompleteTextView.setThreshold(1);


        // The database is closed once suggestions are loaded; the search listener opens it again
        // for each query.
        fetch_database.close();



        // Declared outside the click listener, so it persists across searches: each multi-row
        // search overwrites keys from 0 upward, and keys beyond the current row count keep values
        // from an earlier, longer result.
        HashMap<Integer, String> detailsMap = new HashMap<>();

        click_for_pin.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                List<String> blankList = new ArrayList<>();
                List<String> arrayAdapterlisterror1 = new ArrayList<>();

                List<String> infovalue1 = new ArrayList<>();
                // Detached first so that empty input, no match or a single match leaves listView
                // without a tap handler from an earlier search.
                listView.setOnItemClickListener(null);


                Log.i("Pin number", autoCompleteTextView.getText().toString());
                // Empty input never reaches the database; the prompt goes to listView1 and
                // listView is replaced by one blank entry.
                if (autoCompleteTextView.getText().toString().length() == 0) {

                    arrayAdapterlisterror1.add("Please Enter Pincode!");
                    ArrayAdapter arrayAdapter6 = new ArrayAdapter(Read_by_Pin_Number.this, R.layout.pointer_error_mgs, R.id.display_text_view, arrayAdapterlisterror1);
                    listView1.setAdapter(arrayAdapter6);

                    blankList.add("");
                    ArrayAdapter arrayAdapter2 = new ArrayAdapter(Read_by_Pin_Number.this, R.layout.pointer_blank_list, R.id.display_text_view, blankList);
                    listView.setAdapter(arrayAdapter2);

                } else {
                    Fetch_database fetch_database = Fetch_database.getInstance(getApplicationContext());
                    fetch_database.open();

                    // The branch below is chosen from fetch_database.c.getCount() after this call,
                    // not from myObjects1.size().
                    final List<MyObject> myObjects1 = fetch_database.getInfoByPin(autoCompleteTextView.getText().toString());








                    if (fetch_database.c.getCount() == 0) {

                        // The typed text is echoed inside the message, for example "No Data Found
                        // For (123456) this Pincode :-".
                        arrayAdapterlisterror1.add("No Data Found For ("+autoCompleteTextView.getText().toString()+") this Pincode :-");
                        ArrayAdapter arrayAdapter6 = new ArrayAdapter(Read_by_Pin_Number.this, R.layout.pointer_error_mgs, R.id.display_text_view, arrayAdapterlisterror1);
                        listView1.setAdapter(arrayAdapter6);


                        infovalue1.add(" ");
                        ArrayAdapter arrayAdapter = new ArrayAdapter(Read_by_Pin_Number.this, R.layout.pointer_blank_list, R.id.display_text_view, infovalue1);
                        listView.setAdapter(arrayAdapter);
                        fetch_database.close();
                    }
                    else if (fetch_database.c.getCount() == 1) {

                        // A single match sends only the typed PIN with boolean1 set to "0"; taluk
                        // and officeName are not passed on this path.
                        Intent intent = new Intent(Read_by_Pin_Number.this, Fetch_value_by_pin.class);
                        intent.putExtra("pincode", autoCompleteTextView.getText().toString());
                        intent.putExtra("boolean1", "0");
                        infovalue1.add(" ");
                        ArrayAdapter arrayAdapter = new ArrayAdapter(Read_by_Pin_Number.this, R.layout.pointer_blank_list, R.id.display_text_view, infovalue1);
                        listView.setAdapter(arrayAdapter);
                        fetch_database.close();
                        startActivity(intent);

                    }
                    else  if(fetch_database.c.getCount() >1){

                        // three map entries per row: pincode, taluk, office name
                        int arrayPosition=0;
                        for (final MyObject m: myObjects1) {
                        // Visible text is "officename , stateName ", and row i's pincode, taluk
                        // and office name are stored at keys 3i, 3i+1 and 3i+2, so two matches
                        // fill keys 0 to 5.
                        infovalue1.add(m.officename+" , "+m.stateName+" ");
                            detailsMap.put(arrayPosition,m.pincode);
                            arrayPosition++;

                            detailsMap.put(arrayPosition,m.taluk);
                            arrayPosition++;
                            detailsMap.put(arrayPosition,m.officename);
                            arrayPosition++;

                    }

                        ArrayAdapter arrayAdapter2 = new ArrayAdapter(Read_by_Pin_Number.this, R.layout.pointer_resorse_area, R.id.display_text_view, infovalue1);
                        listView.setAdapter(arrayAdapter2);


                    // Clears any earlier error in listView1 once matches are listed.
                    blankList.add("");
                    ArrayAdapter arrayAdapter1 = new ArrayAdapter(Read_by_Pin_Number.this, R.layout.pointer_blank_list, R.id.display_text_view, blankList);
                    listView1.setAdapter(arrayAdapter1);

                    fetch_database.close();

                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                // Tapping row 1 reads keys 3, 4 and 5; the stride of 3 must match
                                // the three puts per row in the loop above.
                                position=position*3;
                                String pincode=detailsMap.get(position);
                                position=position+1;
                                String taluk=detailsMap.get(position);
                                position=position+1;
                                String officeName=detailsMap.get(position);
                                Intent intent=new Intent(Read_by_Pin_Number.this,Fetch_value_by_pin.class);
                                intent.putExtra("pincode",pincode);
                                intent.putExtra("taluk",taluk);
                                intent.putExtra("officeName",officeName);
                                // boolean1 set to "1" marks that pincode, taluk and office name
                                // all arrive with the Intent.
                                intent.putExtra("boolean1","1");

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

        // The up arrow finishes the screen; any other item goes to the default handler.
        if (id == android.R.id.home) {

            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
