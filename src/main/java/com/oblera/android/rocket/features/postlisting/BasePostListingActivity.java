/*
 * Base activity for post-listing screens that provides a discard-confirmation dialog and toolbar
 * setup. Confirming the dialog sets mDismissApproved and then calls onBackPressed again, so a
 * subclass's back handling can tell an approved exit from a first press.
 */
package com.oblera.android.rocket.features.postlisting;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.mvp.custom.BaseActivity;

public abstract class BasePostListingActivity extends BaseActivity {

  /**
   * Becomes true only through the dialog's positive button and is never reset in this class.
   */
  protected boolean mDismissApproved = false;

  protected void showDiscardConfirmationDialog() {

    AlertDialog.Builder builder =
        new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
    builder.setTitle(this.getResources().getString(R.string.advert_discard_dialog_title));
    builder.setMessage(this.getResources().getString(R.string.advert_discard_dialog_message));

    builder.setPositiveButton(this.getResources().getString(R.string.advert_discard_dialog_ok),
        new DialogInterface.OnClickListener() {

          @Override
          public void onClick(DialogInterface dialog, int which) {
            mDismissApproved = true;
            onBackPressed();
          }
        });

    // A null listener makes cancel just close the dialog and leaves the flag unchanged.
    builder.setNegativeButton(this.getResources().getString(R.string.advert_discard_dialog_cancel),
        null);

    builder.show();
  }


  protected void initToolbar(Toolbar toolbar, boolean homeButtonEnabled) {
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      // An empty title keeps the toolbar from showing the activity label.
      getSupportActionBar().setTitle("");

      if (homeButtonEnabled) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // When the home button is enabled, the up arrow is replaced by a close icon.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
      }
    }
  }

  @Override
  protected int getLayoutResourceId() {
    return 0;
  }
}
