/*
 * Shows a ten-row arithmetic table for one number. onCreate reads the operator code and the number
 * from the intent, then fills ten pairs of text views: the left view of each pair holds the
 * number, and the right view holds the operator, the row's operand and the result. Operator 1
 * builds an addition table and operator 2 a multiplication table. The operator is kept in a field
 * so that pressing back can reopen TablesInput with the same operator chosen.
 */
package com.fendeno.teachmetables;

import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Random;

public class Tables extends AppCompatActivity {
    /**
     * Both are set from the launching intent in onCreate; operator is reused later by
     * onBackPressed, while num is used only while filling the rows.
     */
    int operator, num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tables);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); //for removing top bar
        // Volume keys set music stream
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Keeps the on-screen keyboard from opening when the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // hide keyboard default
        View someView = findViewById(R.id.activity_tables);
        Random rand = new Random();            //----random generator integers
        // Draws a value from 1 to 4 to choose a random background color each time the screen is
        // created.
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
        Intent mIntent = getIntent();
        operator = mIntent.getIntExtra("operator", 0);
        // Both default to 0 when absent. Operator 0 matches neither branch below, so the rows keep
        // their layout text, and num 0 gives rows such as 0 + 3=3 or 0 x 3=0.
        num = mIntent.getIntExtra("num", 0);

        // Views come in pairs numbered one to ten; each numN shows the base number and the
        // matching word-named view shows the rest of that row.
        TextView title = findViewById(R.id.title);
        TextView num1 = findViewById(R.id.num1);
        TextView one = findViewById(R.id.one);
        TextView num2 = findViewById(R.id.num2);
        TextView two = findViewById(R.id.two);
        TextView num3 = findViewById(R.id.num3);
        TextView three = findViewById(R.id.three);
        TextView num4 = findViewById(R.id.num4);
        TextView four = findViewById(R.id.four);
        TextView num5 = findViewById(R.id.num5);
        TextView five = findViewById(R.id.five);
        TextView num6 = findViewById(R.id.num6);
        TextView six = findViewById(R.id.six);
        TextView num7 = findViewById(R.id.num7);
        TextView seven = findViewById(R.id.seven);
        TextView num8 = findViewById(R.id.num8);
        TextView eight = findViewById(R.id.eight);
        TextView num9 = findViewById(R.id.num9);
        TextView nine = findViewById(R.id.nine);
        TextView num10 = findViewById(R.id.num10);
        TextView ten = findViewById(R.id.ten);

        // Addition rows are num plus 1 through 10; for num 7 the third row reads "7  " beside " +
        // 3=10".
        if (operator == 1) {
            int ans1 = num + 1;
            int ans2 = num + 2;
            int ans3 = num + 3;
            int ans4 = num + 4;
            int ans5 = num + 5;
            int ans6 = num + 6;
            int ans7 = num + 7;
            int ans8 = num + 8;
            int ans9 = num + 9;
            int ans10 = num + 10;

            // The two trailing spaces separate the number from the operator text in the
            // neighboring view.
            num1.setText(Integer.toString(num) + "  ");
            title.setText("Addition table for " + Integer.toString(num) + "  ");
            num2.setText(Integer.toString(num) + "  ");
            num3.setText(Integer.toString(num) + "  ");
            num4.setText(Integer.toString(num) + "  ");
            num5.setText(Integer.toString(num) + "  ");
            num6.setText(Integer.toString(num) + "  ");
            num7.setText(Integer.toString(num) + "  ");
            num8.setText(Integer.toString(num) + "  ");
            num9.setText(Integer.toString(num) + "  ");
            num10.setText(Integer.toString(num) + "  ");

            one.setText(" + 1=" + ans1);
            two.setText(" + 2=" + ans2);
            three.setText(" + 3=" + ans3);
            four.setText(" + 4=" + ans4);
            five.setText(" + 5=" + ans5);
            six.setText(" + 6=" + ans6);
            seven.setText(" + 7=" + ans7);
            eight.setText(" + 8=" + ans8);
            nine.setText(" + 9=" + ans9);
            ten.setText(" + 10=" + ans10);
        } else if (operator == 2) {
            // Multiplication rows are num times 1 through 10; for num 7 the tenth row reads "7  "
            // beside " x 10=70". Products use int arithmetic, so a very large num would wrap
            // around.
            int ans1 = num * 1;
            int ans2 = num * 2;
            int ans3 = num * 3;
            int ans4 = num * 4;
            int ans5 = num * 5;
            int ans6 = num * 6;
            int ans7 = num * 7;
            int ans8 = num * 8;
            int ans9 = num * 9;
            int ans10 = num * 10;
            title.setText("Multiplication table for " + Integer.toString(num) + "  ");
            num1.setText(Integer.toString(num) + "  ");
            num2.setText(Integer.toString(num) + "  ");
            num3.setText(Integer.toString(num) + "  ");
            num4.setText(Integer.toString(num) + "  ");
            num5.setText(Integer.toString(num) + "  ");
            num6.setText(Integer.toString(num) + "  ");
            num7.setText(Integer.toString(num) + "  ");
            num8.setText(Integer.toString(num) + "  ");
            num9.setText(Integer.toString(num) + "  ");
            num10.setText(Integer.toString(num) + "  ");

            one.setText(" x 1=" + ans1);
            two.setText(" x 2=" + ans2);
            three.setText(" x 3=" + ans3);
            four.setText(" x 4=" + ans4);
            five.setText(" x 5=" + ans5);
            six.setText(" x 6=" + ans6);
            seven.setText(" x 7=" + ans7);
            eight.setText(" x 8=" + ans8);
            nine.setText(" x 9=" + ans9);
            ten.setText(" x 10=" + ans10);
        }
    }


    /**
     * Reopens TablesInput with the current operator rather than running the default back behavior.
     * It also finishes this screen so it is not kept behind the new one.
     */
    public void onBackPressed() {
        Intent intent = new Intent(this, TablesInput.class);
        intent.putExtra("operator", operator);
        finish();
        startActivity(intent);
    }

}
