/*
 * Shows a dialog that explains why camera or photo access is needed, with a button that opens the
 * app's system settings page. Companion.newInstance stores the permission type in the arguments.
 * onViewCreated reads it back, fills in the icon, title and text, and sets up a back-arrow toolbar
 * that dismisses the dialog. Coming back from settings dismisses the dialog, and each time its
 * view is destroyed a listening parent fragment is told the permission type; this class does not
 * check whether the permission was granted.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.northstarui.components.header.AppBarHeader;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;

public final class PermissionsFragment extends AppCompatDialogFragment {
   /**
    * Only this value selects the camera texts; any other value, including PERMISSION_STORAGE, gets
    * the photo texts.
    */
   public static final int PERMISSION_CAMERA = 200;
   public static final int PERMISSION_STORAGE = 201;
   public static final int PERMISSIONS_REQUEST = 900;
   public static final String KEY_PERMISSION_TYPE = "permission_type";
   /**
    * It applies when no arguments are set, and onViewCreated reads the
    * bundle with the same default.
    */
   public int permissionType = PERMISSION_STORAGE;
   public static final PermissionsFragment.Companion Companion = new PermissionsFragment.Companion();

   private final void initHeader() {
      // getView() is non-null only between onCreateView and onDestroyView, and the layout must
      // contain appBarHeader, because its result is used without a check.
      AppBarHeader appBarHeader = (AppBarHeader)this.getView().findViewById(R.id.appBarHeader);
      Toolbar toolbar = appBarHeader.getToolbar();
      if (toolbar != null) {
         toolbar.inflateMenu(R.menu.camera_roll_menu);
         Menu menu = toolbar.getMenu();
         if (menu != null) {
            // The inflated menu's external camera action is hidden on this screen.
            MenuItem item = menu.findItem(R.id.external_camera_action);
            if (item != null) {
               item.setVisible(false);
            }
         }

         toolbar.setNavigationIcon(R.drawable.back_arrow_grey);
         toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               PermissionsFragment.this.dismiss();
            }
         });
      }

   }

   private final void initViews(int permissionType) {
      ImageView ivPermission = (ImageView)this.getView().findViewById(R.id.ivCameraPermission);
      if (ivPermission != null) {
         // For example, 200 shows the tinted camera icon, and 201 or any other value shows the
         // gallery icon.
         ivPermission.setImageDrawable(this.getDrawable(permissionType == PERMISSION_CAMERA ? R.drawable.ic_camera_tinted : R.drawable.ic_gallery));
      }

      TextView tvTitle = (TextView)this.getView().findViewById(R.id.tvTitleCameraPermission);
      if (tvTitle != null) {
         String title;
         if (permissionType == PERMISSION_CAMERA) {
            title = this.getString(R.string.camera_title);
         } else {
            title = this.getString(R.string.photos_title);
         }

         tvTitle.setText(title);
      }

      TextView tvContent = (TextView)this.getView().findViewById(R.id.tvContentCameraPermission);
      if (tvContent != null) {
         String content;
         if (permissionType == PERMISSION_CAMERA) {
            content = this.getString(R.string.camera_permissions_request);
         } else {
            content = this.getString(R.string.photos_permissions_request);
         }

         tvContent.setText(content);
      }

      Button btnPermission = (Button)this.getView().findViewById(R.id.btnPermission);
      // The layout must contain btnPermission, since this view is used without a null check.
      btnPermission.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            PermissionsFragment.this.openPermissionsPage();
         }
      });
   }

   // Opens the app's system settings page so the user can grant the permission
   private final void openPermissionsPage() {
      Intent intent = new Intent();
      intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
      Activity activity = this.getActivity();
      // When the fragment is detached the package part is null.
      intent.setData(Uri.fromParts("package", activity != null ? activity.getPackageName() : null, null));
      // The request code lets onActivityResult dismiss this dialog when the user comes back from
      // settings, whatever the result code is.
      this.startActivityForResult(intent, PERMISSIONS_REQUEST);
   }

   private final Drawable getDrawable(int resId) {
      Context context = this.getContext();
      // Returns null when the fragment is not attached, and passing that null to setImageDrawable
      // clears the icon.
      return context != null ? ContextCompat.getDrawable(context, resId) : null;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_camera_roll_permissions, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         // 1 is Window.FEATURE_NO_TITLE, which removes the dialog's own title bar.
         dialog.requestWindowFeature(1);
      }

      this.initHeader();
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         // The literal key matches KEY_PERMISSION_TYPE; without arguments initViews never runs,
         // and the layout keeps its default icon and texts.
         this.permissionType = arguments.getInt("permission_type", PERMISSION_STORAGE);
         this.initViews(this.permissionType);
      }

   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      if (requestCode == PERMISSIONS_REQUEST) {
         this.dismiss();
      }

   }

   // Tells the parent fragment, if it listens, which permission request was handled
   @Override
   public void onDestroyView() {
      // onDestroyView also runs when the view is recreated, for example on a configuration change,
      // so the listener can be called more than once for the same dialog.
      Fragment parentFragment = this.getParentFragment();
      PermissionsDialogListener listener = parentFragment instanceof PermissionsDialogListener
            ? (PermissionsDialogListener)parentFragment : null;
      if (listener != null) {
         // Reports the type read from the arguments, or 201 when no arguments were set.
         listener.onPermissionsRequestPerformed(this.permissionType);
      }

      super.onDestroyView();
   }

   public static final class Companion {
      /**
       * The type is stored in the arguments, which are restored when the fragment is recreated,
       * whereas the permissionType field is not.
       */
      public final PermissionsFragment newInstance(int permissionType) {
         PermissionsFragment fragment = new PermissionsFragment();
         Bundle bundle = new Bundle();
         bundle.putInt("permission_type", permissionType);
         fragment.setArguments(bundle);
         return fragment;
      }

      public Companion() {
      }
   }
}
