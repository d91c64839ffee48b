package com.valrevio.karishma_kapoor_wallpapers;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the colours of Methods.setColorTheme() by name. A pick stores its colour in
 * Constant.color and shows the screen again in the theme that Methods maps it to.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        new Methods().setColorTheme();
        setTheme(Constant.theme);
        super.onCreate(savedInstanceState);

        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.color_names)));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            TypedArray colors = getResources().obtainTypedArray(R.array.color_values);
            Constant.color = colors.getColor(position, 0);
            colors.recycle();
            recreate();
        });
        setContentView(listView);
    }
}
