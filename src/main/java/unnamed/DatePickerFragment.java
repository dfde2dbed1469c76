/*
 * Shows a date picker dialog with a show-year checkbox and converts between the picker and epoch
 * milliseconds at local start of day. A date in year 0 stands for a date without a year. It is
 * shown as 2000 with the year view hidden, and getDateMillis writes year 0 back when the box is
 * unchecked. The first value comes from the "date_ms" argument, or from saved state when there is
 * some, and onSaveInstanceState stores the picker's current value under the same key.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import org.caldalia.contactsbirthdays.NoOpDialogClickListener;

public class DatePickerFragment extends BaseDialogFragment {
  public int dialogId;
  public DatePicker datePicker;
  /**
   * Preset value in epoch milliseconds; 0 means there is no preset, so the picker keeps its own
   * default date.
   */
  public long dateMillis;
  public CheckBox showYearCheckBox;
  public View yearView;
  
  @Override
  public final void onDestroyView() {
    this.datePicker = null; this.showYearCheckBox = null; this.yearView = null;
    super.onDestroyView();
  }
  
  @Override
  public final void onSaveInstanceState(Bundle outState) {
    outState.putLong("date_ms", getDateMillis());
  }
  
  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
    dialogBuilder.setTitle(StringResources.date);
    View dialogView = getLayoutInflater().inflate(LayoutResources.dialog_select_date, null);
    dialogBuilder.setView(dialogView);
    this.datePicker = dialogView.findViewById(ViewIds.datePicker);
    this.showYearCheckBox = dialogView.findViewById(ViewIds.show_year);
    this.showYearCheckBox.setChecked(true);
    // The picker's internal year view is looked up by its platform name. Without that view the
    // year cannot be hidden, so the checkbox is removed.
    int yearViewId = getResources().getIdentifier("android:id/year", null, null);
    if (yearViewId != 0) {
      this.yearView = dialogView.findViewById(yearViewId);
    } else {
      this.showYearCheckBox.setVisibility(View.GONE);
    }
    if (this.dateMillis != 0L) {
      try {
        LocalDate localDate =
              Instant.ofEpochMilli(this.dateMillis)
                  .atZone(ZoneId.systemDefault()).toLocalDate();
        if (localDate.getYear() == 0) {
          // Like year 0, 2000 is a leap year, so a stored 29 February stays a valid date in the
          // picker.
          localDate = localDate.withYear(2000);
          if (this.yearView != null) {
            this.yearView.setVisibility(View.GONE);
            this.showYearCheckBox.setChecked(false);
          }
        } else if (this.yearView != null) {
          this.yearView.setVisibility(View.VISIBLE);
          this.showYearCheckBox.setChecked(true);
        }
        this.datePicker.updateDate(
            localDate.getYear()
          , localDate.getMonthValue() - 1
          , localDate.getDayOfMonth()
          );
      } catch (Exception ignored) {
      }
    }
    this.showYearCheckBox.setOnClickListener(
        new DatePickerListener(
            2
          , this
          ));
    dialogBuilder.setPositiveButton(StringResources.select ,
        new DialogClickHandler(
            2
          , this
          ));
    dialogBuilder.setNegativeButton(StringResources.cancel,
        new NoOpDialogClickListener(
            6
          ));
    return dialogBuilder.create();
  }
  
  public final long getDateMillis() {
    long dateMillis = 0L;
    // Returns 0 once onDestroyView has cleared the views.
    if (this.showYearCheckBox == null
    || this.datePicker == null)
      return dateMillis;
    try {
      int year = 0;
      if (this.showYearCheckBox.isChecked())
        year = this.datePicker.getYear();
      // The build starts from today, so withMonth may clamp the day (for example 31 March becomes
      // 30 April) before withDayOfMonth sets the picked day. If the result is invalid, the
      // exception is caught and 0 is returned.
      dateMillis = LocalDate.now(ZoneId.systemDefault())
            .withYear(year)
            .withMonth(this.datePicker.getMonth() + 1)
            .withDayOfMonth(this.datePicker.getDayOfMonth())
            .atStartOfDay(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli();
    } catch (Exception ignored) {
    }
    return dateMillis;
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      this.dialogId = getArguments().getInt("id");
      this.dateMillis = getArguments().getLong("date_ms");
    }
    if (savedInstanceState != null)
      this.dateMillis = savedInstanceState.getLong("date_ms");
  }
  
}
