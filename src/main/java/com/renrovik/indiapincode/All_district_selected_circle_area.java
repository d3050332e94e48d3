/*
 * Lists the talukas that lie in one district of one postal circle and passes the chosen one on.
 * onCreate reads the district from "selected_district" and the circle from "pre_circle". It
 * queries Fetch_database between open and close and binds the names to the list. A tap sends the
 * taluka, the circle and the district to display_info_by_taluk_circle. The circle goes out under
 * the key "state", so that screen receives a circle name in that extra.
 */
package com.renrovik.indiapincode;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.List;

/**
 * Lists the talukas of the district and postal circle passed in the intent; picking one opens
 * display_info_by_taluk_circle for that taluka.
 */
public class All_district_selected_circle_area extends AppCompatActivity {
    ListView list_area;
    TextView textView,prefix;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_list);

        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // These calls need the toolbar that setSupportActionBar just installed; before that call
        // getSupportActionBar returns null.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        list_area=findViewById(R.id.circle_list);
        prefix=findViewById(R.id.prefix);
        prefix.setText("SELECT YOUR TALUKA");
        textView=findViewById(R.id.aData);

        Intent intent=getIntent();
        // Both are final so the click listener below can capture them; either is null if the
        // starting intent lacked that extra.
        final String selected_district=intent.getStringExtra("selected_district");
        final String pre_circle=intent.getStringExtra("pre_circle");
        textView.setText(selected_district);

        Fetch_database fetch_database=Fetch_database.getInstance(getApplicationContext());
        fetch_database.open();
        // The taluka list is fetched once per onCreate. It stays fixed while the screen lives.
        List<String> list_talukName=fetch_database.getAllAreaByDistrictCircle(selected_district,pre_circle);
        fetch_database.close();

        ArrayAdapter arrayAdapter=new ArrayAdapter(this,R.layout.pointer_resourse_taluk,R.id.display_text_view,list_talukName);
        list_area.setAdapter(arrayAdapter);
        list_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent=new Intent(All_district_selected_circle_area.this,display_info_by_taluk_circle.class);
                // The adapter holds the Strings from the query, so the cast holds; in
                // CircleBrowseTest, tapping "Tiswadi" sends exactly "Tiswadi".
                intent.putExtra("taluk",(String) list_area.getItemAtPosition(i));
                intent.putExtra("state",pre_circle);
                intent.putExtra("district_name",selected_district);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the Up arrow enabled above. Finishing returns to the screen that
        // started this one.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
