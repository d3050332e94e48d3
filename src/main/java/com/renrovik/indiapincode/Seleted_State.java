/*
 * Lists the districts of the state passed in the "selected_state2" extra. Tapping a district opens
 * All_district_seleted_area for it, passing the state along as "pre_state". The screen also loads
 * a banner ad and an interstitial ad. Leaving by back or by the up arrow shows the interstitial
 * when it has finished loading.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

public class Seleted_State extends AppCompatActivity {
    ListView seleted_State;
    TextView prefix,textView;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seleted__state);

        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        mAdView = findViewById(R.id.adView);
        // The same built request feeds the banner here and a second interstitial load further
        // down.
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        mInterstitialAd.loadAd(adRequest);
        seleted_State=findViewById(R.id.selected_state);
        prefix=findViewById(R.id.prefix);
        prefix.setText("SELECT YOUR DISTRICT");
        textView=findViewById(R.id.aData);

        Fetch_database fetch_database=Fetch_database.getInstance(getApplicationContext());
        fetch_database.open();

        // Final so the click listener can pass it on; the district list is fetched from
        // getAllDistrictByState for this value.
        final  String  selectedState=getIntent().getStringExtra("selected_state2");
        List<String> districtValue =fetch_database.getAllDistrictByState(selectedState);
       ArrayAdapter arrayAdapter=new ArrayAdapter(this,R.layout.pointer_resourse_district,R.id.display_text_view,districtValue);
        Log.i("selected value","");
        // The database is closed right after the adapter is set, since taps only read from the
        // adapter.
        seleted_State.setAdapter(arrayAdapter);
        fetch_database.close();
        seleted_State.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter holds plain strings, so the tapped item is the district name itself.
                String selected_district= (String) seleted_State.getItemAtPosition(position);
                Intent intent=new Intent(Seleted_State.this,All_district_seleted_area.class);
                intent.putExtra("selected_district",selected_district);

                intent.putExtra("pre_state",selectedState);
                startActivity(intent);
            }
        });






    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {

            // When the interstitial is ready, it is shown and a listener finishes the screen on
            // close; finish() below runs in either case, and returning true consumes the up press.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();



                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();


                        finish();
                    }
                });


            }


            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // A loaded interstitial is shown and the activity finishes only when the ad closes;
        // otherwise back behaves normally.
        if (mInterstitialAd.isLoaded()) {


            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        }
        else {
            super.onBackPressed();
        }

    }
}
