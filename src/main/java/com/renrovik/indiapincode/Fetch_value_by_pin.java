/*
 * Shows the rows found for a pincode that arrives through the Intent. The string extra "boolean1"
 * picks the query: "0" looks up the "pincode" extra alone, and "1" also filters on the "taluk" and
 * "officeName" extras. The count of Fetch_database's shared cursor then decides the display. No
 * rows puts one message in the ListView. Exactly one row fills the labelled TextViews. More rows
 * list one numbered line per record. The shared database is opened before the query and closed at
 * the end of whichever display branch runs.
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

public class Fetch_value_by_pin extends AppCompatActivity {
    ListView fetch_value;
    /**
     * The d_ views are the detail labels. They are filled only when a lookup returns exactly one
     * row.
     */
    TextView textView,prefix,d_pincode,d_districtName,d_officeName,d_stateName,d_delivery,
            d_head_office,d_division_name,d_region,d_sub_region,d_taluk,d_circle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fetch_value_by_pin);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here because setSupportActionBar has just installed
        // the toolbar. These calls show the Up arrow that onOptionsItemSelected handles.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        fetch_value=findViewById(R.id.fetch_value_by_pin);
        prefix=findViewById(R.id.prefix);
        textView=findViewById(R.id.aData);
        // prefix is cleared, and textView later receives the queried pincode.
        prefix.setText("");
       d_circle = findViewById(R.id.getCircletName);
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

       Intent intent=getIntent();
        // The extra must be present, because condition.equals below would throw a
        // NullPointerException on null. Any value other than "0" or "1" runs neither branch, so
        // the list stays empty.
        String condition=intent.getStringExtra("boolean1");


       // The database stays open for the whole query branch. Each result path closes it.
       Fetch_database fdb= Fetch_database.getInstance(getApplicationContext());
        fdb.open();
        Log.i("condition",condition);
        if (condition.equals("0")){

            String pincode_intent= intent.getStringExtra("pincode");
            List<MyObject> data= fdb.getInfoByPin(pincode_intent);
            List<String> stringList=new ArrayList<String>();
            Log.i("contion satisfiy",condition);
            textView.setText(pincode_intent);

            // This check reads the cursor from getInfoByPin through the shared field c. No other
            // query may run between that call and these checks; data.size() holds the same count.
            if (fdb.c.getCount()==0){
                stringList.add("No Dta Found in our database:- ");
                ArrayAdapter<String> list=new ArrayAdapter<String>(this,android.R.layout.simple_expandable_list_item_1,stringList);
                fetch_value.setAdapter(list);
                fdb.close();
            }
            else if (fdb.c.getCount()==1){
                // With a count of exactly one, this loop runs once, so each label is set a single
                // time with a leading space.
                for (MyObject myObject:data){
                    stringList.add("Pincode:- "+myObject.getPincode());
                    stringList.add("Taluk/Town :- "+myObject.getTaluk());
                    stringList.add("District name :- "+myObject.getDistrictName());
                    stringList.add("Post Office Name:- "+myObject.getOfficename());
                    stringList.add("State Name :- "+myObject.getStateName());
                    stringList.add("Delivery Status :- "+myObject.getDeliveryStatus());
                    stringList.add("Circle name:- "+myObject.getCircleName());
                    stringList.add("Region :- "+myObject.getRegionName());
                    stringList.add("Sub Office :- "+myObject.getRelatedSubOffice());
                    stringList.add("Head Office :- "+myObject.getRelatedHeadName());
                    stringList.add("Division name:- "+myObject.getDivisionName());
                    stringList.add("Country Name :- INDIA");
                    d_pincode.setText(" "+myObject.getPincode());
                    d_circle.setText(" "+myObject.getCircleName());
                    d_taluk.setText(" "+myObject.getTaluk());
                    d_districtName.setText(" "+myObject.getDistrictName());
                    d_officeName.setText(" "+myObject.getOfficename());
                    d_stateName.setText(" "+myObject.getStateName());
                    d_delivery.setText(" "+myObject.getDeliveryStatus());
                    d_region.setText(" "+myObject.getRegionName());
                    d_sub_region.setText(" "+myObject.getRelatedSubOffice());
                    d_head_office.setText(" "+myObject.getRelatedHeadName());
                    d_division_name.setText(" "+myObject.getDivisionName());
                }
                fdb.close();
            }
            else {
                // Numbering starts at 1, as in mode "1".
                for (MyObject myObject:data)
                    stringList.add((stringList.size()+1)+" :- "+myObject.getTaluk()+ " ( "+myObject.getPincode()+" ),"+myObject.getOfficename());
                // Results with more than one row use the custom item layout and place the text in
                // its display_text_view; the empty case uses a built-in layout instead. Each line
                // reads like "1 :- Taluk ( pincode ),Office".
                ArrayAdapter<String> list=new ArrayAdapter<String>(this,R.layout.pointer_display_details,R.id.display_text_view,stringList);
                fetch_value.setAdapter(list);
                fdb.close();
            }
        }
    else if (condition.equals("1")){
            String pincode=intent.getStringExtra("pincode");
            String taluk=intent.getStringExtra("taluk");
            String officeName=intent.getStringExtra("officeName");
            // The DISTINCT in this query merges only fully identical rows, so more than one row
            // can still come back when the other columns differ.
            List<MyObject> data= fdb.getInfoByPin(pincode,taluk,officeName);
            List<String> stringList=new ArrayList<String>();
            Log.i("contion satisfiy",condition);
            textView.setText(pincode);

            // Same three-way split on the cursor count as mode "0". It relies on no query running
            // after getInfoByPin.
            if (fdb.c.getCount()==0){
                stringList.add("No Dta Found in our database:- ");
                ArrayAdapter<String> list=new ArrayAdapter<String>(this,android.R.layout.simple_expandable_list_item_1,stringList);
                fetch_value.setAdapter(list);
                fdb.close();
            }
            else if (fdb.c.getCount()==1){
                for (MyObject myObject:data){
                    stringList.add("Pincode:- "+myObject.getPincode());
                    stringList.add("Taluk/Town :- "+myObject.getTaluk());
                    stringList.add("District name :- "+myObject.getDistrictName());
                    stringList.add("Post Office Name:- "+myObject.getOfficename());
                    stringList.add("State Name :- "+myObject.getStateName());
                    stringList.add("Delivery Status :- "+myObject.getDeliveryStatus());
                    stringList.add("Circle name:- "+myObject.getCircleName());
                    stringList.add("Region :- "+myObject.getRegionName());
                    stringList.add("Sub Office :- "+myObject.getRelatedSubOffice());
                    stringList.add("Head Office :- "+myObject.getRelatedHeadName());
                    stringList.add("Division name:- "+myObject.getDivisionName());
                    stringList.add("Country Name :- INDIA");
                    Log.i("sub region"," "+myObject.getRelatedSubOffice());
                    d_pincode.setText(" "+myObject.getPincode());
                    d_circle.setText(" "+myObject.getCircleName());
                    d_taluk.setText(" "+myObject.getTaluk());
                    d_districtName.setText(" "+myObject.getDistrictName());
                    d_officeName.setText(" "+myObject.getOfficename());
                    d_stateName.setText(" "+myObject.getStateName());
                    d_delivery.setText(" "+myObject.getDeliveryStatus());
                    d_region.setText(" "+myObject.getRegionName());
                    d_sub_region.setText(" "+myObject.getRelatedSubOffice());
                    d_head_office.setText(" "+myObject.getRelatedHeadName());
                    d_division_name.setText(" "+myObject.getDivisionName());
                }
                fdb.close();
            }
            else {
                // For three rows, count gives 1, 2 and 3. The line text matches what the
                // size-based numbering produces in mode "0".
                int count=1;
                for (MyObject myObject:data) {
                    stringList.add(count + " :-" + " " + myObject.getTaluk() + " ( " + myObject.getPincode() + " )," + myObject.getOfficename());
                    count++;
                }
                ArrayAdapter<String> list=new ArrayAdapter<String>(this,R.layout.pointer_display_details,R.id.display_text_view,stringList);
                fetch_value.setAdapter(list);
                fdb.close();
            }
        }




    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id= item.getItemId();
        // android.R.id.home is the Up arrow enabled in onCreate, and finish() closes this screen.
        // Any other item goes to the superclass.
        if (id==android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
