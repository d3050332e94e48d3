/*
 * Lists the taluk names for the district and state passed in the "selected_district" and
 * "pre_state" extras, read once in onCreate through getAllAreaByDistrict. A tap sends the chosen
 * taluk, together with the same district and state, on to Display_info_by_taluk. A banner ad and
 * an interstitial are loaded on creation. The back key waits for a loaded interstitial to be
 * closed before finishing, while the up arrow finishes at once.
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

import java.util.List;

public class All_district_seleted_area extends AppCompatActivity{
    ListView list_area;
    TextView textView,prefix;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_district_seleted_area);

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
        // The interstitial starts loading during onCreate so it can be ready by the time the user
        // leaves the screen; isLoaded is checked before every show.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.loadAd(adRequest);

        textView = findViewById(R.id.aData);
        list_area = findViewById(R.id.list_area);
        prefix = findViewById(R.id.prefix);
        prefix.setText("SELECT YOUR TALUKA");

        Fetch_database fetch_database = Fetch_database.getInstance(getApplicationContext());
        fetch_database.open();

        Intent intent = getIntent();

        // Both extras are read once and captured as finals, so the click listener reuses them for
        // every tap.
        final String selected_district = intent.getStringExtra("selected_district");
        final String pre_state = intent.getStringExtra("pre_state");

        Log.i("selected district", selected_district);
        Log.i("selected district", pre_state);

        // The returned list holds plain taluk names, and the adapter shows them in that order.
        List<String> list_talukName = fetch_database.getAllAreaByDistrict(selected_district,pre_state);

        ArrayAdapter arrayAdapter = new ArrayAdapter(this,
                R.layout.pointer_resourse_taluk, R.id.display_text_view, list_talukName);
        list_area.setAdapter(arrayAdapter);
        // Closing right after the query is enough because the listener reads taluk names back from
        // the adapter, not from the database.
        fetch_database.close();

        list_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter holds strings, so the item at position i is the taluk name itself.
                String taluk =(String) list_area.getItemAtPosition(i);
                Intent intent = new Intent(All_district_seleted_area.this, Display_info_by_taluk.class);
                intent.putExtra("taluk", taluk);
                intent.putExtra("district_name", selected_district);
                intent.putExtra("state", pre_state);
                Log.i("tluk", taluk);
                Log.i("circle from seleted ", pre_state);
                startActivity(intent);

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        switch(item.getItemId()) {
            case android.R.id.home:
                // The finish call after this block runs whether or not the ad was shown, so the up
                // arrow always ends the activity immediately.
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
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onBackPressed() {
        // When an ad is ready the activity stays open until the ad is dismissed and onAdClosed
        // finishes it; otherwise the default back behaviour runs.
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
