/*
 * Runs one question of the learning game. onCreate rebuilds score, lost lives and tries from the
 * incoming intent, draws two operands and stores the expected result, and check compares the typed
 * number with it. Check then sends the updated counters, with every other extra this round
 * received, to Redirect and finishes this activity. Each round is therefore a fresh activity
 * instance, and all game state travels only through intent extras.
 */
package com.fendeno.teachmetables;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

/**
 * One round of the learning game: asks a random question, checks the answer and hands the whole
 * round state to Redirect, which starts the next round or GameOver.
 */
public class LearnRandom extends AppCompatActivity {
    /**
     * These are the round counters read in onCreate; answer holds the expected result of the
     * question shown.
     */
    int score, lostlife, tries, answer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_random);

        Intent mIntent = getIntent();
        score = mIntent.getIntExtra("score", 0);
        lostlife = mIntent.getIntExtra("lostlife", 0);
        int operators = mIntent.getIntExtra("operator", 0);
        // A first round gets no "tries" extra and starts with three.
        tries = mIntent.getIntExtra("tries", 3);

        Random rand = new Random();
        // nextInt(10) gives 0 to 9, so both operands run from 1 to 10 and the largest answer is 10
        // x 10 = 100.
        int a = rand.nextInt(10) + 1;
        int b = rand.nextInt(10) + 1;
        // Any operator other than 1 or 2 picks addition or multiplication for each question.
        int operator = operators == 1 || operators == 2 ? operators : rand.nextInt(2) + 1;
        TextView question = findViewById(R.id.question);
        if (operator == 1) {
            answer = a + b;
            question.setText(a + " + " + b);
        } else {
            answer = a * b;
            question.setText(a + " x " + b);
        }
        ((TextView) findViewById(R.id.score)).setText("Score: " + score);
        ((TextView) findViewById(R.id.tries)).setText("Tries left: " + tries);
    }

    public void check(View view) {
        String typed = ((EditText) findViewById(R.id.answer)).getText().toString();
        if (typed.isEmpty()) {
            Toast.makeText(this, "Type an answer", Toast.LENGTH_SHORT).show();
            return;
        }
        // A right answer only raises score; a wrong one lowers tries by one and raises lostlife by
        // one, so a round that starts with 3 tries drops to 2.
        if (Integer.parseInt(typed) == answer) {
            score++;
        } else {
            tries--;
            lostlife++;
        }
        // The rest of the round state passes on as this round received it.
        Intent intent = new Intent(this, Redirect.class).putExtras(getIntent());
        intent.putExtra("score", score);
        intent.putExtra("lostlife", lostlife);
        intent.putExtra("tries", tries);
        // Finishing removes this answered round, so it is not left behind the next one.
        finish();
        startActivity(intent);
    }
}
