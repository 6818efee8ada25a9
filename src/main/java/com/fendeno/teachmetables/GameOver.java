/*
 * Shows the score from the starting intent's "score" extra on the final screen; nothing else is
 * read or kept.
 */
package com.fendeno.teachmetables;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * The end of the learning game: shows the final "score" that Redirect passes on.
 */
public class GameOver extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_over);
        // A missing extra shows as a score of 0.
        int score = getIntent().getIntExtra("score", 0);
        ((TextView) findViewById(R.id.score)).setText("Score: " + score);
    }
}
