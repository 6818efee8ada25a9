/*
 * Acts as a routing step between rounds. It reads the round's state from the launching intent and
 * forwards it to GameOver when no tries remain, or to LearnRandom to keep playing. Either way it
 * finishes itself, so it does not stay on the back stack.
 */
package com.fendeno.teachmetables;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Redirect extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_redirect);

        Intent mIntent = getIntent();
        // Every extra defaults to 0 when absent except llevel, which defaults to 3, so a missing
        // tries extra counts as no tries left.
        int score = mIntent.getIntExtra("score", 0);
        int lostlife = mIntent.getIntExtra("lostlife", 0);
        int learnLevels = mIntent.getIntExtra("learnLevels", 0);
        int operators=mIntent.getIntExtra("operator",0);
        int llevel=mIntent.getIntExtra("llevel",3);
        int tries = mIntent.getIntExtra("tries", 0);
        int level = mIntent.getIntExtra("level", 0);
        int playcount = mIntent.getIntExtra("playcount", 0);

        if (tries == 0) {
            Intent intent = new Intent(this, GameOver.class);

            // lostlife and tries are not passed on this path; only the score, level, play count
            // and the selection settings carry over.
            intent.putExtra("score", score);
            intent.putExtra("level", level);
            intent.putExtra("operator", operators);
            intent.putExtra("playcount", playcount);
            intent.putExtra("llevel",llevel);
            intent.putExtra("learnLevels",learnLevels);
            finish();
            startActivity(intent);
        }
        else {
            Intent intent = new Intent(this, LearnRandom.class);
            intent.putExtra("score", score);
            intent.putExtra("level", level);
            intent.putExtra("lostlife", lostlife);
            //--it is saying how many tries left did u have before u playagain
            intent.putExtra("tries", tries);
            intent.putExtra("llevel", llevel);
            intent.putExtra("learnLevels", learnLevels);
            intent.putExtra("operator", operators);
            intent.putExtra("playcount", playcount);
            // finish() only schedules this activity's removal, so the following startActivity
            // still runs and the new screen replaces this one.
            finish();
            startActivity(intent);
        }
    }
}
