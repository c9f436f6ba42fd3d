/*
 * Drives the weight tab through adding, refusing, editing and deleting entries in the dialog that
 * save confirms, comparing list rows with what DemoDB reads back. Halfway it switches the unit
 * spinner to pounds and re-enters the tab, checking that a weight typed in pounds is stored in
 * kilograms.
 */
package com.ralvilia.fastinghours.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.fastinghours.tracker.Db.DemoDB;
import com.ralvilia.fastinghours.tracker.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeightTest {

    /**
     * Fills the goal field of the newest dialog and presses save, so the caller must have opened
     * that dialog first.
     */
    static void enterWeight(String weight) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.goal)).setText(weight);
        dialog.findViewById(R.id.save).performClick();
        AppLauncher.idle();
    }

    @Test
    public void addEditAndDeleteWeights() {
        MainActivity main = AppLauncher.startMain();
        DemoDB db = new DemoDB(main);
        View tab = AppLauncher.selectTab(main, 3).getView();
        RecyclerView list = tab.findViewById(R.id.weightView);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.empatylayout).getVisibility());

        tab.findViewById(R.id.addWeight).performClick();
        enterWeight("70");
        assertEquals("70.00 Kg", StatsTest.text(AppLauncher.row(list, 0), R.id.weight));
        assertEquals(View.GONE, tab.findViewById(R.id.empatylayout).getVisibility());

        tab.findViewById(R.id.addWeight).performClick();
        enterWeight("");
        assertEquals("Enter your weight", ShadowToast.getTextOfLatestToast());
        // An empty entry is refused with a toast, nothing is stored and the dialog stays open,
        // hence the dismiss by hand.
        assertEquals(1, db.getWeightHistory().size());
        ShadowDialog.getLatestDialog().dismiss();

        AppLauncher.row(list, 0).performClick();
        // Tapping a row opens the dialog prefilled, and saving updates that record in place rather
        // than adding one.
        assertEquals("70.00", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.goal)).getText().toString());
        enterWeight("71");
        assertEquals("71.00 Kg", StatsTest.text(AppLauncher.row(list, 0), R.id.weight));
        assertEquals(71, db.getWeightHistory().get(0).getWeight(), 0);

        AppLauncher.row(list, 0).performClick();
        enterWeight(".");
        // A lone dot is not saved and leaves the dialog showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(71, db.getWeightHistory().get(0).getWeight(), 0);
        ShadowDialog.getLatestDialog().dismiss();

        ((Spinner) main.findViewById(R.id.unitofWeight)).setSelection(1);
        AppLauncher.idle();
        AppLauncher.selectTab(main, 0);
        tab = AppLauncher.selectTab(main, 3).getView();
        list = tab.findViewById(R.id.weightView);
        tab.findViewById(R.id.addWeight).performClick();
        enterWeight("154.32");
        assertEquals(2, db.getWeightHistory().size());
        // The new entry is stored as about 70 kg (154.32 / 2.20462 = 69.998) and sits at database
        // index 0, the older one being 71, yet the list shows it as row 1.
        assertEquals(70, db.getWeightHistory().get(0).getWeight(), 0.01);
        assertEquals("154.32 Lb", StatsTest.text(AppLauncher.row(list, 1), R.id.weight));

        for (int i = 0; i < 2; i++) {
            // Row 0 each time, since the first delete moves the other row up; save in the confirm
            // dialog carries out the delete.
            AppLauncher.row(list, 0).findViewById(R.id.btndelete).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
            AppLauncher.idle();
        }
        assertEquals(0, db.getWeightHistory().size());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.empatylayout).getVisibility());
    }
}
