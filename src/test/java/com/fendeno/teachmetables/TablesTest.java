/*
 * Robolectric tests of the tables screens, plus helpers that LearnRandomTest also uses. launch
 * finds an activity's launcher intent through the package manager, tap clicks the first view
 * showing a given text, and next reads the intent an activity started. pick and showTable chain
 * SelectOperatorTables into TablesInput into Tables the way a user would, building each activity
 * from the intent the one before started.
 */
package com.fendeno.teachmetables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The tables part: SelectOperatorTables, TablesInput and Tables, each opened as the one before opens it. */
@RunWith(RobolectricTestRunner.class)
public class TablesTest {
    static final String PACKAGE = "com.fendeno.teachmetables";

    /** The launch intent of the activity's MAIN/LAUNCHER entry, as the launcher finds it. */
    static Intent launch(Class<?> activity) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(PACKAGE);
        // Only activities in this package with a MAIN/LAUNCHER entry are returned. An activity
        // without one fails the test with an AssertionError instead of starting from a bare
        // intent.
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
            if (info.activityInfo.name.equals(activity.getName())) {
                return main.setClassName(PACKAGE, info.activityInfo.name);
            }
        }
        throw new AssertionError(activity.getName() + " has no launcher entry");
    }

    static void tap(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // get(0) throws when no view shows the text, so a missing button fails the test.
        found.get(0).performClick();
    }

    static Intent next(Activity activity) {
        // This is null when the activity started nothing, which the empty-input tests rely on.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the launcher's SelectOperatorTables and taps an operator button, which plays res/raw/button. */
    static Intent pick(String button) {
        // Registers the sound the tap plays with the shadow player: 100 ms long and prepared with
        // no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + PACKAGE + "/" + R.raw.button),
                new ShadowMediaPlayer.MediaInfo(100, 0));
        Activity select = Robolectric.buildActivity(SelectOperatorTables.class, launch(SelectOperatorTables.class)).setup().get();
        // The select screen's root view is expected to have a plain color background.
        assertTrue(select.findViewById(R.id.activity_select_operator_tables).getBackground() instanceof ColorDrawable);
        tap(select, button);
        return next(select);
    }

    /** Types the number into TablesInput as the operator button opened it, taps Show table. */
    static Intent showTable(String button, String number) {
        TablesInput input = Robolectric.buildActivity(TablesInput.class, pick(button)).setup().get();
        ((EditText) input.findViewById(R.id.number)).setText(number);
        tap(input, "Show table");
        // TablesInput should finish only when a number was typed; an empty field leaves it open.
        assertEquals(!number.isEmpty(), input.isFinishing());
        return next(input);
    }

    @Test
    public void operatorButtonsOpenTablesInput() {
        Intent plus = pick("+");
        assertEquals(TablesInput.class.getName(), plus.getComponent().getClassName());
        assertEquals(1, plus.getIntExtra("operator", 0));
        assertEquals(2, pick("x").getIntExtra("operator", 0));
    }

    @Test
    public void emptyNumberOpensNothing() {
        assertNull(showTable("x", ""));
        assertEquals("Type a number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void multiplicationTableAndBack() {
        // Since 7 x 3 = 21, row three shows "7  " beside " x 3=21", with the exact spacing Tables
        // writes.
        Intent intent = showTable("x", "7");
        assertEquals(Tables.class.getName(), intent.getComponent().getClassName());
        Tables tables = Robolectric.buildActivity(Tables.class, intent).setup().get();
        assertEquals("Multiplication table for 7  ", text(tables, R.id.title));
        assertEquals("7  ", text(tables, R.id.num3));
        assertEquals(" x 3=21", text(tables, R.id.three));
        // Back is expected to finish Tables and reopen TablesInput with operator 2, so the
        // multiplication choice survives the round trip.
        tables.onBackPressed();
        assertTrue(tables.isFinishing());
        Intent back = next(tables);
        assertEquals(TablesInput.class.getName(), back.getComponent().getClassName());
        assertEquals(2, back.getIntExtra("operator", 0));
    }

    @Test
    public void additionTable() {
        Tables tables = Robolectric.buildActivity(Tables.class, showTable("+", "7")).setup().get();
        assertEquals("Addition table for 7  ", text(tables, R.id.title));
        // Row three shows 7 + 3 = 10.
        assertEquals(" + 3=10", text(tables, R.id.three));
    }

    @Test
    public void tableSelectOperatorShowsItsLayout() {
        Activity activity = Robolectric.buildActivity(TableSelectOperator.class).setup().get();
        // The activity is built without an intent, and the test only checks that the first content
        // child is a FrameLayout.
        assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof FrameLayout);
    }
}
