/*
 * Lets the user pick an office name with autocomplete and look it up when the button is pressed,
 * with suggestions loaded once in onCreate from Fetch_database.getAllOfficeName. Each press
 * queries by name and branches on the row count read from the helper's field c. No rows shows an
 * error, one row opens fetch_value_from_office_name in mode "0" with the name, and several rows
 * are listed with three values per row stored in mappedResult so a tap can open the same screen in
 * mode "1". listView1 carries messages and listView carries results, and most branches fill the
 * unused one with a single blank row to clear old output.
 */
package com.renrovik.indiapincode;

import android.content.Intent;
import android.os.Build;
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

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class officeName extends AppCompatActivity {
    TextView textView;
    ListView listView;
    ListView listView1;
    AutoCompleteTextView autoCompleteTextView;
    Button click_for_pin;
    Toolbar toolbar;
    /**
     * RequiresApi only tells lint that onCreate needs KitKat or later; it changes nothing at run
     * time.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_name);
         toolbar=findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        ActionBar actionBar=getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        textView=findViewById(R.id.textview);
        textView.setText("Search Result By Office Name");
        listView=findViewById(R.id.office_name_error);
        listView1=findViewById(R.id.office_name);

        click_for_pin=findViewById(R.id.click_for_office_name);
        // This helper is opened to build the suggestion list, and each search gets its own
        // instance through getInstance inside the click listener.
        Fetch_database fetch_database=Fetch_database.getInstance(getApplicationContext());
        fetch_database.open();
        List allOfficeName=fetch_database.getAllOfficeName();

            //for auto complete search in database
            autoCompleteTextView=findViewById(R.id.auto);
            ArrayAdapter<String> adapter = new ArrayAdapter<String>
                    (this, R.layout.pointer_resourse_for_autosearch,R.id.display_text_view, allOfficeName);


            autoCompleteTextView.setAdapter(adapter);
            // A threshold of 1 makes suggestions appear after the first typed character.
            autoCompleteTextView.setThreshold(1);


            //holds pincode, taluk and office name of each listed result, three keys per row
          final  HashMap<Integer, String> mappedResult=new HashMap<Integer, String>();


            // mappedResult lives outside the listener so the row-click handler below can read what
            // the latest multi-row search stored; it is final so the anonymous classes can capture
            // it.
            click_for_pin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List list=new ArrayList();
                    List error=new ArrayList();
                    List data=new ArrayList();
                    // Clearing the item listener first means rows shown after an empty, not-found
                    // or single-match search can't reopen a record from an earlier multi-row
                    // search.
                    listView.setOnItemClickListener(null);
                    Log.i("Office Name ", autoCompleteTextView.getText().toString());

                    // Only an empty field is rejected here; text made only of spaces is passed on
                    // to the query.
                    if(autoCompleteTextView.getText().toString().length()==0)

                    {
                        error.add("Please Enter Office Name!");
                        ArrayAdapter arrayAdapter=new ArrayAdapter(officeName.this,R.layout.pointer_error_mgs,R.id.display_text_view,error);
                        listView1.setAdapter(arrayAdapter);
                        data.add("");
                        ArrayAdapter arrayAdapter_blank_list=new ArrayAdapter(officeName.this,R.layout.pointer_blank_list,R.id.display_text_view,data);
                        listView.setAdapter(arrayAdapter_blank_list);
                    }
                    else{
                        Fetch_database fetch_database1 = Fetch_database.getInstance(getApplicationContext());
                        fetch_database1.open();
                        // The typed text is passed unchanged, so how names match is decided
                        // entirely by getInfoByOfficeName.
                        List<MyObject> myObjects=fetch_database1.getInfoByOfficeName(autoCompleteTextView.getText().toString());



                        // The query's row count is read from fetch_database1.c after
                        // getInfoByOfficeName has run.
                        if(fetch_database1.c.getCount()==0){
                            error.add("No Data Found For (" +autoCompleteTextView.getText().toString() +") this Office Name :-" );
                            ArrayAdapter arrayAdapter=new ArrayAdapter(officeName.this,R.layout.pointer_error_mgs,R.id.display_text_view,error);
                            listView1.setAdapter(arrayAdapter);
                            list.add(" ");
                            ArrayAdapter arrayAdapter_blank_list=new ArrayAdapter(officeName.this,R.layout.pointer_blank_list,R.id.display_text_view,list);
                            listView.setAdapter(arrayAdapter_blank_list);

                            fetch_database1.close();

                        }
                        else if(fetch_database1.c.getCount()==1)
                        {
                            // On a single match only the name is passed along, and the detail
                            // screen runs the name query again in mode "0".
                            Intent in=new Intent(officeName.this,fetch_value_from_office_name.class);
                            in.putExtra("office_name",autoCompleteTextView.getText().toString());
                            in.putExtra("boolean1","0");
                            list.add(" ");
                            ArrayAdapter arrayAdapter_blank_list=new ArrayAdapter(officeName.this,R.layout.pointer_blank_list,R.id.display_text_view,list);
                            listView.setAdapter(arrayAdapter_blank_list);
                            // The helper is closed before startActivity, and the detail screen
                            // opens it again for its own query.
                            fetch_database1.close();

                            startActivity(in);
                        }
                        else if(fetch_database1.c.getCount()>1) {
                            // count advances three times per record, so record i owns keys 3i,
                            // 3i+1 and 3i+2; the second record stores its pincode at 3, taluk at 4
                            // and office name at 5.
                            int count = 0;

                            for(MyObject result:myObjects){

                                // Each row reads taluk (pincode ), state, and the row's list
                                // position equals the record's index, which the click handler
                                // relies on.
                                list.add(  result.taluk+" ("+result.pincode+" ), " +result.stateName  );
                                mappedResult.put(count,result.pincode);
                                count++;
                                mappedResult.put(count,result.taluk);
                                count++;
                                mappedResult.put(count,result.officename);
                                count++;

                            }
                            ArrayAdapter arrayAdapter=new ArrayAdapter(officeName.this,R.layout.pointer_resorse_area,R.id.display_text_view,list);
                            listView.setAdapter(arrayAdapter);
                            data.add("");
                            ArrayAdapter arrayAdapter_blank_list=new ArrayAdapter(officeName.this,R.layout.pointer_blank_list,R.id.display_text_view,data);
                            listView1.setAdapter(arrayAdapter_blank_list);

                            fetch_database1.close();

                            // The listener is set again on every multi-result search; any other
                            // search clears it.
                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // position maps back through the same stride of three: tapping
                                    // the third row, position 2, reads keys 6, 7 and 8.
                                    String pincode=mappedResult.get(position*3);
                                    String taluk=mappedResult.get((position*3)+1);
                                    String officeName=mappedResult.get((position*3)+2);
                                    Intent in1=new Intent(officeName.this,fetch_value_from_office_name.class);
                                    in1.putExtra("pincode",pincode);
                                    in1.putExtra("taluk",taluk);
                                    in1.putExtra("officeName",officeName);
                                    // Mode "1" makes the detail screen query by all three values
                                    // instead of by name alone.
                                    in1.putExtra("boolean1","1");
                                    Log.i("pincode of read",pincode);
                                    Log.i("taluk by read",taluk);
                                    startActivity(in1);


                                }
                            });


                        }
                    }

                }
            });


    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // As on the detail screen, the Up arrow finishes this activity and any other item goes to
        // the superclass.
        switch (item.getItemId())
        {
            case android.R.id.home:
            {

                finish();


            }
            return true;
        }
        return super.onOptionsItemSelected(item);


    }
    }
