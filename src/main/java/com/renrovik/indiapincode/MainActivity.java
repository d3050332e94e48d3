/*
 * Home screen. onCreate hooks five buttons through opens, each starting its screen with an
 * extra-free intent. It then loads the state names and the circle names in one open/close span of
 * Fetch_database and shows them in two lists. Tapping a state starts Seleted_State with the name
 * under "selected_state2". Tapping a circle starts Selected_Circle with the name under
 * "selected_circle". Both lists are read once per onCreate, so they show what the database held
 * when the screen was created.
 */
package com.renrovik.indiapincode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.List;

/**
 * Home screen: opens each search screen and the about screen, and lists the states and the postal
 * circles to browse.
 */
public class MainActivity extends AppCompatActivity {
    ListView state_list,circle_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Each button gets its own listener; the started screen receives no extras, so it must
        // work from its own input.
        opens(R.id.pin_search,Read_by_Pin_Number.class);
        opens(R.id.taluk_search,Read_By_Taluk.class);
        opens(R.id.office_search,officeName.class);
        opens(R.id.district_search,All_district_list.class);
        opens(R.id.about,about_me.class);

        Fetch_database fetch_database=Fetch_database.getInstance(getApplicationContext());
        // Both queries run inside a single open/close pair rather than reopening the database per
        // list.
        fetch_database.open();
        List<String> states=fetch_database.getAllState();
        List<String> circles=fetch_database.getAllCircleName();
        fetch_database.close();

        state_list=findViewById(R.id.state_list);
        state_list.setAdapter(new ArrayAdapter(this,R.layout.pointer_resourse_district,R.id.display_text_view,states));
        state_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(MainActivity.this,Seleted_State.class);
                // The row's String is sent unchanged; StateBrowseTest checks that "GOA" arrives
                // under this key.
                intent.putExtra("selected_state2",(String) state_list.getItemAtPosition(position));
                startActivity(intent);
            }
        });

        circle_list=findViewById(R.id.circle_list);
        circle_list.setAdapter(new ArrayAdapter(this,R.layout.pointer_resourse_district,R.id.display_text_view,circles));
        circle_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(MainActivity.this,Selected_Circle.class);
                intent.putExtra("selected_circle",(String) circle_list.getItemAtPosition(position));
                startActivity(intent);
            }
        });
    }

    /**
     * screen is final so the anonymous listener can use it after opens returns. buttonId must
     * exist in activity_main, or findViewById returns null and the call throws
     * NullPointerException.
     */
    private void opens(int buttonId,final Class<?> screen){
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,screen));
            }
        });
    }
}
