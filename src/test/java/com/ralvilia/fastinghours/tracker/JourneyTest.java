/*
 * Robolectric test of the History tab's journey list. A fast added straight to DemoDB shows as one
 * row, and tapping that row opens FastAdd filled from it. Saving or deleting there changes the
 * database, and after each result is handed back the same list's adapter must reflect the change.
 * The empty-state layout must show once no fasts remain. historyPage finds a page of the History
 * tab among its child fragments.
 */
package com.ralvilia.fastinghours.tracker;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.fastinghours.tracker.Db.DemoDB;
import com.ralvilia.fastinghours.tracker.activities.FastAdd;
import com.ralvilia.fastinghours.tracker.activities.MainActivity;
import com.ralvilia.fastinghours.tracker.fragments.JourneyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class JourneyTest {

    static <T extends Fragment> T historyPage(MainActivity main, Class<T> type) {
        Fragment history = AppLauncher.selectTab(main, 2);
        // Pages live in the History fragment's child manager, not the activity's, and the first
        // page of the wanted type is returned.
        for (Fragment page : history.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return type.cast(page);
            }
        }
        // Fails the test when no page of that type is attached.
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void editAndDeleteASavedFast() {
        MainActivity main = AppLauncher.startMain();
        DemoDB db = new DemoDB(main);
        long end = System.currentTimeMillis() - 3_600_000L;
        // A 16 hour fast (57_600_000 ms) ending an hour ago, with note First and rating 3.
        db.addFastingHistory("16 Hours", "Skip a Meal", end - 57_600_000L, end, 3, "First", end, "16 hours 0 minutes");

        View journey = historyPage(main, JourneyFragment.class).getView();
        RecyclerView list = journey.findViewById(R.id.historyView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, journey.findViewById(R.id.empatylayout).getVisibility());

        AppLauncher.row(list, 0).performClick();
        FastAdd edit = AppLauncher.startedBy(main, FastAdd.class);
        assertEquals("First", ((EditText) edit.findViewById(R.id.addnote)).getText().toString());
        ((EditText) edit.findViewById(R.id.addnote)).setText("Changed");
        edit.findViewById(R.id.savefast).performClick();
        // The list and adapter are the ones read before editing, so the result must refresh them
        // in place rather than replace the view.
        AppLauncher.returnResult(main, edit);
        assertEquals("Changed", db.getAllHisroyList().get(0).getNote());
        assertEquals(1, list.getAdapter().getItemCount());

        AppLauncher.row(list, 0).performClick();
        FastAdd delete = AppLauncher.startedBy(main, FastAdd.class);
        delete.findViewById(R.id.deletefast).performClick();
        // Deleting asks first, and the dialog's save button confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        AppLauncher.returnResult(main, delete);
        assertEquals(0, db.getAllHisroyList().size());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, journey.findViewById(R.id.empatylayout).getVisibility());
    }
}
