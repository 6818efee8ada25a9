/*
 * Lets the player pick addition or multiplication for the tables mode. Each button handler plays a
 * click sound and opens TablesInput with an operator code: 1 for addition and 2 for
 * multiplication. Tables later reads that code to choose how to build its rows. The screen gets a
 * random background color each time it is created.
 */
package com.fendeno.teachmetables;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import java.util.Random;

public class SelectOperatorTables extends AppCompatActivity {
    public void plus(View view){

        // A new player is created for each click and released in its own completion listener, so
        // rapid taps each get a separate short-lived player.
        MediaPlayer mp = MediaPlayer.create(SelectOperatorTables.this, R.raw.button);
        mp.start();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        goToLevelSelector(1);
    }
    public void multi(View view){

        MediaPlayer mp = MediaPlayer.create(SelectOperatorTables.this, R.raw.button);
        mp.start();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        goToLevelSelector(2);
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //------setting full screen
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); //for removing top bar
        setContentView(R.layout.activity_select_operator_tables);
        View someView = findViewById(R.id.activity_select_operator_tables);
        Random rand = new Random();            //----random generator integers
        // Draws a value from 1 to 4 to pick the background color.
        int randomNum = rand.nextInt(4) + 1;
        switch (randomNum) {
            case 1:
                someView.setBackgroundColor(ContextCompat.getColor(this, R.color.MediumPurple));
                break;
            case 2:
                someView.setBackgroundColor(Color.parseColor("#ff9001"));
                break;
            case 3:
                someView.setBackgroundColor(Color.parseColor("#5dbf5a"));
                break;
            case 4:
                someView.setBackgroundColor(Color.parseColor("#ff6262"));
                break;
            case 5:
                someView.setBackgroundColor(Color.parseColor("#538ff6"));
                break;
        }
    }
    /**
     * This activity is not finished here, so pressing back from TablesInput returns to this
     * screen.
     */
    public void goToLevelSelector(int operator) {
        Intent intent=new Intent(this,TablesInput.class);
        intent.putExtra("operator",operator);
        startActivity(intent);
    }
}
