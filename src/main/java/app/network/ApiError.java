/*
 * Holds an error body that Gson fills from the JSON keys detail, status, title and traceId, each
 * staying null when absent. Equality and hashing cover all four fields with nulls allowed, and
 * toString prints them, labelling detail as message.
 */
package app.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ApiError implements Serializable {
   @SerializedName("detail")
   public String detail;
   @SerializedName("status")
   public Integer status;
   @SerializedName("title")
   public String title;
   @SerializedName("traceId")
   public String traceId;

   /**
    * Two instances are equal when all four fields match; Intrinsics.areEqual treats two nulls as
    * equal, so two empty errors are equal.
    */
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ApiError) {
            ApiError that = (ApiError) other;
            if (Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.status, that.status) && Intrinsics.areEqual(this.detail, that.detail) && Intrinsics.areEqual(this.traceId, that.traceId)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final String getDetail() {
      return this.detail;
   }

   public final Integer getStatus() {
      return this.status;
   }

   /**
    * Folds title, status, detail and traceId in that order with multiplier 31, a null field adding
    * 0. For example, title "a" alone gives 97*31*31*31 = 2889727, and all-null fields give 0.
    */
   @Override
   public int hashCode() {
      String text = this.title;
      int none = 0;
      int part;
      if (text != null) {
         part = text.hashCode();
      } else {
         part = 0;
      }

      int result = part * 31;
      Integer statusValue = this.status;
      if (statusValue != null) {
         part = statusValue.hashCode();
      } else {
         part = 0;
      }

      result = (result + part) * 31;
      text = this.detail;
      if (text != null) {
         part = text.hashCode();
      } else {
         part = 0;
      }

      result = (result + part) * 31;
      text = this.traceId;
      part = none;
      if (text != null) {
         part = text.hashCode();
      }

      return result + part;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ApiError(title=");
      builder.append(this.title);
      builder.append(", status=");
      builder.append(this.status);
      // The detail field is printed under the label message.
      builder.append(", message=");
      builder.append(this.detail);
      builder.append(", traceId=");
      builder.append(this.traceId);
      builder.append(")");
      return builder.toString();
   }
}
