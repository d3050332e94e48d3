/*
 * Shows the full details of one post office. The Intent supplies a display string in
 * "display_data2" and a PIN in "pincode", and both are passed to getInfoByOfficeName. Each
 * matching record is expanded into five labelled lines in the list. The PIN appears in tv1, and
 * tapping it copies the PIN to the clipboard with a toast. Like the district screen, this one
 * loads a banner ad and an interstitial ad and shows the interstitial, when loaded, on back or up
 * navigation.
 */
package com.renrovik.indiapincode;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class display_data extends AppCompatActivity {
    ListView display_data_list;
    TextView tv,tv1,prefix;
    /**
     * Kept so the anonymous click listener can reach the clipboard service and build the toast.
     */
    Context context=this;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_data);

        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mAdView = findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        mInterstitialAd.loadAd(adRequest);





        tv =findViewById(R.id.aData);
        prefix =findViewById(R.id.prefix);
        tv1=findViewById(R.id.num1);
        display_data_list=findViewById(R.id.display_data_final);



        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever tv1 shows, which onCreate sets to the PIN taken from the Intent.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
                             clipboard.setText(tv1.getText());
                Toast.makeText(context, "Your PIN Code is Copied to Clipboard",Toast.LENGTH_SHORT).show();


            }
        });

        Fetch_database fetch_database= Fetch_database.getInstance(this);
        fetch_database.open();
        Intent intent=getIntent();

        // The launching Intent must carry display_data2, because split is called on it directly
        // below.
        String display_data1= intent.getStringExtra("display_data2");
        String pincode=intent.getStringExtra("pincode");


        // Only the first space-separated word becomes the heading: "Alpha Beta Post" shows
        // "Alpha", and a string with no spaces shows whole.
        final String[] strings=display_data1.split(" ");

        prefix.setText(strings[0]);
        tv.setText("PIN Code");
        tv1.setText(pincode);
        Log.i("display data",""+display_data1);
        Log.i("pincode data",""+pincode);

        // The full display string and the PIN are both used for the lookup, not just the first
        // word shown as the heading.
        List<MyObject> myObjects1=fetch_database.getInfoByOfficeName(display_data1,pincode);
        List<String> infovalue1=new ArrayList<>();

        if(myObjects1.isEmpty())
        {
            // With no rows the list still gets one line, so the adapter below never starts empty.
            infovalue1.add("Here is no data is coming from get in for by office");
        }
        else {


            for (final MyObject m : myObjects1) {
                // Each record adds five lines in a fixed order: PIN, taluk/town, district, state
                // and area, so two records give ten lines.
                infovalue1.add("PIN Code: " + m.pincode);
                infovalue1.add("Taluk/Town: "+m.taluk);

                infovalue1.add("District Name: "+m.districtName);

                infovalue1.add("State Name: "+m.stateName);
                 infovalue1.add("Area: "+m.officename);
                Log.i("office name ", m.officename);
                 Log.i("pincode ", m.pincode);
                 Log.i("district name ", m.districtName);

                Log.i("circle name ", m.circleName);
            }
        }

        // The database stays open until the list is built and is closed last.
        ArrayAdapter arrayAdapter2 = new ArrayAdapter(display_data.this, R.layout.pointer_display_details, R.id.display_text_view, infovalue1);
        display_data_list.setAdapter(arrayAdapter2);
        fetch_database.close();




    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // If the interstitial is ready, it is shown with a listener that finishes the screen
            // on close; finish() is then called either way, and true consumes the up press.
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
        // Back waits for a loaded interstitial to close before finishing; with no ad ready, the
        // default back handling runs.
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
