/*
 * First step of browsing by postal circle. onCreate takes the circle name from "selected_circle"
 * and shows it above the list. It loads that circle's districts inside one open/close of
 * Fetch_database. A tap starts All_district_selected_circle_area with the district under
 * "selected_district" and the same circle under "pre_circle". The layout is activity_circle_list,
 * which the taluka screen also uses; only the prefix text and the list contents tell the two
 * apart.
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
 * Lists the districts of the postal circle passed in "selected_circle". Tapping one opens
 * All_district_selected_circle_area.
 */
public class Selected_Circle extends AppCompatActivity {
    ListView circle_list;
    TextView prefix,textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_list);

        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        circle_list=findViewById(R.id.circle_list);
        prefix=findViewById(R.id.prefix);
        // The shared layout has no fixed heading, so each screen sets its own prompt here.
        prefix.setText("SELECT YOUR DISTRICT");
        textView=findViewById(R.id.aData);

        // Final so the click listener can forward it; in CircleBrowseTest this is "Maharashtra".
        final String selectedCircle=getIntent().getStringExtra("selected_circle");
        textView.setText(selectedCircle);

        Fetch_database fetch_database=Fetch_database.getInstance(getApplicationContext());
        fetch_database.open();
        List<String> districtValue=fetch_database.getAllDistrictByCircle(selectedCircle);
        fetch_database.close();

        ArrayAdapter arrayAdapter=new ArrayAdapter(this,R.layout.pointer_resourse_district,R.id.display_text_view,districtValue);
        circle_list.setAdapter(arrayAdapter);
        circle_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String selected_district=(String) circle_list.getItemAtPosition(position);
                Intent intent=new Intent(Selected_Circle.this,All_district_selected_circle_area.class);
                intent.putExtra("selected_district",selected_district);
                // The circle travels with the district because the next screen's query takes both.
                // For example, "North Goa" with "Maharashtra" yields Bardez and Tiswadi.
                intent.putExtra("pre_circle",selectedCircle);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
