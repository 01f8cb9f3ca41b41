/*
 * Checks that UserUpdateAdapter picks a view holder per element sub type, shows each element's
 * title and value, and writes user edits back into the same element objects it was given. Each
 * test starts from showForm, which builds twelve elements from the parallel arrays SUB_TYPES,
 * VALUES and HOLDERS (index i of each describes one row) and shows them in a RecyclerView through
 * Screens. The tests then read or drive each row's form_value view by adapter position and compare
 * the result with the shared elements list.
 */
package com.miralio;

import static com.miralio.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.liked.good.R;
import com.miralio.adapters.UserUpdateAdapter;
import com.miralio.helpers.LocalizationHelper;
import com.miralio.models.response.UserProfileElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The tall screen qualifier lets the list lay out all twelve rows at once, so
 * findViewHolderForAdapterPosition returns a holder for every position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class UserUpdateAdapterTest {

    private static final String[] SUB_TYPES = {"textArea", "check", "selection", "starRating", "date", "time",
            "label", "phone", "email", "address", "text", "color"};
    private static final String[] VALUES = {"Long\ntext", "true", "Blue", "3", "2020-01-31", "09:30",
            null, "+49 30 1234", "a@b.c", "Main St 1", "Ann", "red"};
    /**
     * Expected holder class name prefixes; phone, text and color all expect the plain Text holder.
     */
    private static final String[] HOLDERS = {"TextArea", "Check", "Selection", "StartRating", "Date", "Time", "Label",
            "Text", "Email", "Address", "Text", "Text"};

    private final List<UserProfileElement> elements = new ArrayList<>();
    private RecyclerView list;

    @Before
    public void showForm() {
        for (int i = 0; i < SUB_TYPES.length; i++) {
            UserProfileElement element = new UserProfileElement();
            element.subType = SUB_TYPES[i];
            // Position 6 is the label row; its title is lower case here because the test expects
            // the shown title to read "Submit".
            element.title = i == 6 ? "submit" : "Title " + i;
            element.value = VALUES[i];
            // Every element gets the same two options, so the selection row at 2 can find "Blue"
            // at index 1 and "Red" at index 0.
            element.options = Arrays.asList("Red", "Blue");
            elements.add(element);
        }
        Activity activity = Screens.activity();
        list = Screens.show(activity, new UserUpdateAdapter(activity, elements, new LocalizationHelper(activity), Color.BLUE));
    }

    /**
     * Unchecked cast; callers pick the view type with this.<T>value(i), and a wrong type fails
     * with ClassCastException at the call site.
     */
    private <T> T value(int position) {
        return (T) row(list, position).findViewById(R.id.form_value);
    }

    @Test
    public void eachSubTypeGetsItsHolderTitleAndValue() {
        for (int i = 0; i < SUB_TYPES.length; i++) {
            assertEquals(HOLDERS[i] + "ViewHolder", list.findViewHolderForAdapterPosition(i).getClass().getSimpleName());
            TextView title = row(list, i).findViewById(R.id.form_title);
            assertEquals(i == 6 ? "Submit" : "Title " + i, title.getText().toString());
            assertEquals(Color.BLUE, title.getCurrentTextColor());
        }
        // Rows whose value is expected as plain text; 1, 2, 3 and 6 are checked as other widgets
        // or have no value.
        for (int i : new int[]{0, 4, 5, 7, 8, 9, 10, 11}) {
            assertEquals(VALUES[i], this.<TextView>value(i).getText().toString());
        }
        assertTrue(this.<CheckBox>value(1).isChecked());
        assertEquals("Blue", this.<Spinner>value(2).getSelectedItem());
        assertEquals(3f, this.<RatingBar>value(3).getRating(), 0f);
    }

    @Test
    public void userChangesGoBackIntoTheElements() {
        this.<EditText>value(10).setText("Bob");
        this.<CheckBox>value(1).performClick();
        this.<Spinner>value(2).setSelection(0);
        // One right key press raises the rating from 3 by a step, which the assertion below
        // expects to reach 3.5.
        this.<RatingBar>value(3).onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        this.<TextView>value(4).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 1 means February; 2024 is a leap year, giving
        // "2024-02-29".
        date.updateDate(2024, 1, 29);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        this.<TextView>value(5).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(7, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs main looper work due within 100 ms so any updates the dialogs post land before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals("Bob", elements.get(10).value);
        // The check row started as "true", so one click stores "false".
        assertEquals("false", elements.get(1).value);
        assertEquals("Red", elements.get(2).value);
        assertEquals("3.5", elements.get(3).value);
        assertEquals("2024-02-29", elements.get(4).value);
        assertEquals("2024-02-29", this.<TextView>value(4).getText().toString());
        assertEquals("07:05", elements.get(5).value);
    }

    @Test
    public void reboundRowWritesOnlyIntoItsNewElement() {
        // Rebinds the holder shown at position 10 to element 7; the edit must go to element 7 and
        // leave element 10's "Ann" untouched.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(10);
        list.getAdapter().onBindViewHolder(holder, 7);
        ((EditText) holder.itemView.findViewById(R.id.form_value)).setText("+1 555");
        assertEquals("+1 555", elements.get(7).value);
        assertEquals("Ann", elements.get(10).value);
    }
}
