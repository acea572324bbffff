/*
 * Turns file paths and File objects into Uri values, returning null for null input, and builds
 * shareable file URIs whose scheme depends on the running API level.
 */
package com.oblera.domain.messaging.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class MessagingUriProvider implements UriProvider {
   @Override
   public Uri fromFile(String path) {
      // A null path yields null rather than an exception; any other path goes through the File
      // overload.
      return path != null?this.fromFile(new File(path)):null;
   }

   @Override
   public Uri provideUriForFile(Context context, String authority, File file) {
      if(context == null) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         throw null;
      } else if(authority == null) {
         Intrinsics.checkParameterIsNotNull(authority, "authority");
         throw null;
      } else if(file == null) {
         Intrinsics.checkParameterIsNotNull(file, "file");
         throw null;
      } else {
         Uri uri;
         // Above API 23 a content URI is built through FileProvider with the given authority; on
         // API 23 and below a plain file URI is returned instead.
         if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            uri = FileProvider.getUriForFile(context, authority, file);
            Intrinsics.checkExpressionValueIsNotNull(uri, "FileProvider.getUriForFi\u2026context, authority, file)");
         } else {
            uri = Uri.fromFile(file);
            Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.fromFile(file)");
         }

         return uri;
      }
   }

   @Override
   public Uri fromFile(File file) {
      return file != null?Uri.fromFile(file):null;
   }
}
