/*
 * Shows the postal details for one office, found in one of two ways set by the "boolean1" extra:
 * "0" looks the office up by name, and "1" looks it up by the pincode, taluk and office name of a
 * row tapped in officeName. Both paths open Fetch_database, run the query, then read the row count
 * from its field c to pick one of three displays. The displays are a not-found message, the single
 * record's fields written into the header TextViews, or a numbered list of matches in fetch_value.
 * Every branch that runs a query closes the database again once the rows are read.
 */
package com.renrovik.indiapincode;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only view references, and everything is loaded once in onCreate from the launching Intent.
 */
public class fetch_value_from_office_name extends AppCompatActivity {
    /**
     * Header TextViews that each receive one field of a single matched record, with a leading
     * space before the value.
     */
    TextView d_pincode;
    TextView d_taluk;

    TextView d_officeName;
    TextView d_circle;
    TextView d_districtName;
    TextView d_stateName;
    TextView d_delivery;
    TextView d_region;
    TextView d_sub_region;
    TextView d_head_office;

    TextView d_division_name;
    /**
     * fetch_value shows either the not-found message or the numbered match list, while prefix and
     * textView form the title line: a fixed label, then the searched office name.
     */
    ListView fetch_value;
    TextView prefix;
    TextView textView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fetch_value_from_office_name);
        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar=getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        fetch_value=findViewById(R.id.fetch_value_office);
        prefix=findViewById(R.id.prefix);
        textView=findViewById(R.id.aData);
         prefix.setText("Office Name:- ");

        d_circle=findViewById(R.id.getCircletName);

        d_pincode=findViewById(R.id.getpin);
        d_taluk=findViewById(R.id.gettaluk);


        d_districtName=findViewById(R.id.getDistrictName);

         d_officeName=findViewById(R.id.getofficeName);


         d_stateName=findViewById(R.id.getStatetName);
         d_delivery=findViewById(R.id.getDeliveryStatus);

         d_region=findViewById(R.id.getRegionName);
         d_sub_region=findViewById(R.id.getSubRegionName);
         d_head_office=findViewById(R.id.getHeadOfficeName);
        d_division_name=findViewById(R.id.getDivisionName);


        // The "boolean1" extra must be present, because it is logged and compared before any
        // check; officeName sends "0" when a name search found exactly one row and "1" when the
        // user tapped one of several rows.
        Intent intent=getIntent();
        String condition=intent.getStringExtra("boolean1");
        // open is called before any query method, and each branch below closes the helper after
        // reading its rows.
        Fetch_database fetch_database=Fetch_database.getInstance(getApplicationContext());
        fetch_database.open();
        Log.i("condition",condition);
        if(condition.equals("0")){
            //when we are directly go from datbase to here

            String officeName = intent.getStringExtra("office_name");
            // The returned list holds the matched records, but the count that picks the branch is
            // read from the helper's field c, so c must reflect this query.
            List<MyObject> showData = fetch_database.getInfoByOfficeName(officeName);

            List list=new ArrayList();
            Log.i("contion satisfiy",condition);
            textView.setText(officeName);

            // With zero rows the message is shown through the error layout, and the header
            // TextViews are left as the layout defines them.
            if(fetch_database.c.getCount()==0){
                //if there is no data found about these office name then this code get execute

                list.add("No Dta Found in our database:- ");
                ArrayAdapter arrayAdapter=new ArrayAdapter(this,R.layout.pointer_error_mgs,R.id.display_text_view,list);
                fetch_value.setAdapter(arrayAdapter);
                fetch_database.close();
            }

            else if(fetch_database.c.getCount() == 1) {
                //if there is only ine data found about these office name this code get execute

                for (MyObject data : showData) {

                    // With exactly one row the loop runs once, so each header TextView ends up
                    // holding that record's value after a space, for example " 560001" for pincode
                    // 560001.
                    list.add("Pincode:- " + data.pincode);
                    list.add("Taluk/Town :- " + data.taluk);
                    list.add("District name :- " + data.districtName);
                    list.add("Post Office Name:- " + data.officename);
                    list.add("State Name :- " + data.stateName);
                    list.add("Delivery Status :- " + data.deliveryStatus);
                    list.add("Circle name:- " + data.circleName);
                    list.add("Region :- " + data.regionName);
                    list.add("Sub Office :- " + data.relatedSubOffice);
                    list.add("Head Office :- " + data.relatedHeadName);
                    list.add("Division name:- " + data.divisionName);
                    list.add("Country Name :- INDIA");
                    d_pincode.setText( " "+data.pincode);
                    d_circle.setText( " "+data.circleName);
                    d_taluk.setText( " "+data.taluk);
                    d_districtName.setText( " "+data.districtName);
                    d_officeName.setText( " "+data.officename);
                    d_stateName.setText( " "+data.stateName);
                    d_delivery.setText( " "+data.deliveryStatus);
                    d_region.setText( " "+data.regionName);
                    d_sub_region.setText( " "+data.relatedSubOffice);
                    d_head_office.setText( " "+data.relatedHeadName);
                    d_division_name.setText( " "+data.divisionName);
                }


                fetch_database.close();
            }
            else {
                //if they have more  data for these office name then this code get eecute



                for (MyObject result : showData) {


                    // Each row becomes "n :- taluk ( pincode ),officename", numbered from 1.
                    list.add((list.size() + 1) + " :- " + result.taluk + " ( " + result.pincode + " )," + result.officename);

                }
                // More than one row is shown through the pointer_resorse_area layout, one numbered
                // line per record in the order of the returned list.
                ArrayAdapter arrayAdapter=new ArrayAdapter(this,R.layout.pointer_resorse_area,R.id.display_text_view,list);
                fetch_value.setAdapter(arrayAdapter);
                fetch_database.close();

            }
        }
        else if(condition.equals("1")){
            //get that code execute when a user read our database and tab on that value

            String pincode=intent.getStringExtra("pincode");
            String taluk=intent.getStringExtra("taluk");
            String officeName=intent.getStringExtra("officeName");
            // All three lookup values come from the row tapped in officeName, and the count that
            // picks the branch is again read from field c.
            List<MyObject> showdata1=fetch_database.getInfoByPin(pincode,taluk,officeName );
            List list=new ArrayList();
            Log.i("contion satisfiy",condition);
            textView.setText(officeName);


            //condition is satisfyed if user not find any data on this pincode
            if(fetch_database.c.getCount()==0){
                list.add("No Dta Found in our database:- ");
                // The not-found message on this path uses the platform's
                // simple_expandable_list_item_1 layout rather than the error layout used by the
                // name path.
                ArrayAdapter arrayAdapter=new ArrayAdapter(this,android.R.layout.simple_expandable_list_item_1,list);
                fetch_value.setAdapter(arrayAdapter);
                fetch_database.close();
            }
            else if(fetch_database.c.getCount()==1){
                for (MyObject data : showdata1) {

                    list.add("Pincode:- " + data.pincode);
                    list.add("Taluk/Town :- " + data.taluk);
                    list.add("District name :- " + data.districtName);
                    list.add("Post Office Name:- " + data.officename);
                    list.add("State Name :- " + data.stateName);
                    list.add("Delivery Status :- " + data.deliveryStatus);
                    list.add("Circle name:- " + data.circleName);
                    list.add("Region :- " + data.regionName);
                    list.add("Sub Office :- " + data.relatedSubOffice);
                    list.add("Head Office :- " + data.relatedHeadName);
                    list.add("Division name:- " + data.divisionName);
                    list.add("Country Name :- INDIA");
                    d_pincode.setText( " "+data.pincode);
                    d_circle.setText( " "+data.circleName);
                    d_taluk.setText( " "+data.taluk);
                    d_districtName.setText( " "+data.districtName);
                    d_officeName.setText( " "+data.officename);
                    d_stateName.setText( " "+data.stateName);
                    d_delivery.setText( " "+data.deliveryStatus);
                    d_region.setText( " "+data.regionName);
                    d_sub_region.setText( " "+data.relatedSubOffice);
                    d_head_office.setText( " "+data.relatedHeadName);
                    d_division_name.setText( " "+data.divisionName);

                }


                fetch_database.close();
            }
            else{
                int count=1;
                for(MyObject data:showdata1){


                    list.add(  count+" :- " +data.taluk+" ( "+data.pincode+" )," +data.officename );

                    count++;

                }
                ArrayAdapter arrayAdapter=new ArrayAdapter(this,R.layout.pointer_resorse_area,R.id.display_text_view,list);
                fetch_value.setAdapter(arrayAdapter);


                fetch_database.close();
            }
            }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The Up arrow enabled in onCreate arrives as android.R.id.home, and finishing returns to
        // the screen that started this one; any other item goes to the superclass.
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
