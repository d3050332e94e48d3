/*
 * Shows the about screen by setting up the toolbar and header text. whatsapp, instagram, facebook
 * and twitter take a View, as layout click handlers do, and their bodies are empty, so calling
 * them does nothing.
 */
package com.renrovik.indiapincode;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class about_me extends AppCompatActivity {
    TextView textView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_me);
        Toolbar toolbar=findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        textView=findViewById(R.id.textview);
        textView.setText("About me");

    }





    public void whatsapp(View view) {

    }


    public void instagram(View view) {





    }

    public void facebook(View view) {


    }

    public void twitter(View view) {
    }
}
