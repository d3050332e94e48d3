/*
 * Shows the post offices for the taluk, state and district given in the "taluk", "state" and
 * "district_name" extras, using getInfoByTaluk and the cursor that call leaves on
 * fetch_database.c. Zero rows shows a single message. One row is shown as five detail lines (pin
 * code, taluk, district, state and the first word of the office name) with no tap action. Several
 * rows show the first word of each office name, and a tap passes that row's full office name and
 * pincode to the display_data activity. As on the taluk screen, back waits for a loaded
 * interstitial to close, while up finishes at once.
 */
package com.renrovik.indiapincode;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Display_info_by_taluk extends AppCompatActivity {
    MyObject myObject;
    ListView display_data;
    TextView textView,prefix;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_info_by_taluk);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //AD
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //Interstitial AD
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.loadAd(adRequest);
        display_data = findViewById(R.id.display_data);
        myObject = new MyObject();
        textView = findViewById(R.id.aData);
        prefix = findViewById(R.id.prefix);
        prefix.setText("SELECT YOUR AREA");

        Fetch_database fetch_database = Fetch_database.getInstance(getApplicationContext());
        fetch_database.open();

        Intent intent = getIntent();
        String selected_taluk = intent.getStringExtra("taluk");
        String state = intent.getStringExtra("state");
        String districtName = intent.getStringExtra("district_name");
        Log.i("Display info taluk", selected_taluk);
        Log.i("display info state", state);
        Log.i("display info district ", districtName);


        // Besides the list, this call leaves its cursor on fetch_database.c; the branches below
        // and the listener check read its count.
        List<MyObject> listInfo = fetch_database.getInfoByTaluk(selected_taluk, state, districtName);
        List<String> spotList = new ArrayList<>();
        // two entries per row: office name, pincode
        HashMap<Integer,String> storeData = new HashMap<>();
        // count grows by two per row, so row i owns keys i*2 (office name) and i*2+1 (pincode).
        int count = 0;

        List<Integer> countNum = new ArrayList<>();

        // The branch follows the cursor getInfoByTaluk left on fetch_database.c, so it must be read
        // before close below.
        if(fetch_database.c.getCount()==0){
            // The message is shown through the same one-line layout used for taluk rows and gets
            // no click listener.
            String nullValue[] = {"No Data Found in our Record. "};
            ArrayAdapter arrayAdapter = new ArrayAdapter(this,
                    R.layout.pointer_resourse_taluk, R.id.display_text_view, nullValue);
            display_data.setAdapter(arrayAdapter);
            Log.i("No data", "No data found");
        }else if(fetch_database.c.getCount()==1){
        // The loop runs for the single row only, adding five labelled lines to spotList.
        for (MyObject mydto: listInfo) {
            spotList.add("Pin Code: "+mydto.pincode);
            spotList.add("Taluk/Town: "+mydto.taluk);
            spotList.add("District name: "+ mydto.districtName);
            spotList.add("State Name: "+mydto.stateName);
            // Only the text before the first space is kept; an office name like "Main Road" shows
            // as "Area: Main". A name with no space shows whole.
            String[] words = mydto.officename.split(" ");
            spotList.add("Area: "+words[0]);
            countNum.add(++count);
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(this,
                R.layout.pointer_display_details, R.id.display_text_view, spotList);
        display_data.setAdapter(arrayAdapter);


    }else{
            // Rows display only the first word, so two offices can look alike; storeData keeps the
            // full name and pincode for the tap.
            for (MyObject mydto: listInfo) {
                String[] words = mydto.officename.split(" ");
                spotList.add(words[0]);
                storeData.put(count++,mydto.officename);
                storeData.put(count++,mydto.pincode);
            }
        ArrayAdapter arrayAdapter2 = new ArrayAdapter(this,
                R.layout.pointer_resorse_area, R.id.display_text_view, spotList);
        display_data.setAdapter(arrayAdapter2);
            Log.i("More data found", "More data found");


         }


        // The count is read again here, before the close below; the zero and single-row views get
        // no listener, so their lines do nothing when tapped.
        if(fetch_database.c.getCount()>1){
            display_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // i = position index;
                    String offName = storeData.get(i*2);
                    // For i = 2 the office name comes from key 4 and the pincode from key 5.
                    String pincode = storeData.get(i*2+1);
                    // display_data.class here is an activity class, not the ListView field of the
                    // same name.
                    Intent intent = new Intent(Display_info_by_taluk.this, display_data.class);
                    intent.putExtra("display_data2", offName);
                    intent.putExtra("pincode",pincode);
                    startActivity(intent);
                }
            });
        }
        fetch_database.close();

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        switch(item.getItemId()) {
            case android.R.id.home:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            finish();
                        }
                    });
                }
                // This finish runs even when an ad was just shown, so the up arrow closes the
                // screen at once.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onBackPressed() {
        // Back stays on this screen until a loaded ad is dismissed, then finishes; without a
        // loaded ad it falls back to the default behaviour.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

}
