/*
 * Shows the tables operator-selection layout and does nothing beyond inflating it.
 */
package com.fendeno.teachmetables;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class TableSelectOperator extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table_select_operator);
    }
}
