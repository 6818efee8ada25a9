/*
 * Reads a number from the text field and opens Tables with it as "num", passing on the operator
 * this screen received. The screen finishes once Tables is started.
 */
package com.fendeno.teachmetables;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Takes the number whose table Tables shows, for the "operator" it receives (1 or 2).
 */
public class TablesInput extends AppCompatActivity {
    int operator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tables_input);
        // This is 0 when no "operator" extra arrives, and the value is forwarded unchanged.
        operator = getIntent().getIntExtra("operator", 0);
    }

    public void showTable(View view) {
        String typed = ((EditText) findViewById(R.id.number)).getText().toString();
        // An empty field shows a toast and starts nothing.
        if (typed.isEmpty()) {
            Toast.makeText(this, "Type a number", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, Tables.class);
        intent.putExtra("operator", operator);
        intent.putExtra("num", Integer.parseInt(typed));
        finish();
        startActivity(intent);
    }
}
