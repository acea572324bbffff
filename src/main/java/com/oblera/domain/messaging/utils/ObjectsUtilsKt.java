/*
 * Null-aware static helpers for string conversion, hashing, null checks, defaults, comparison,
 * equality and splitting lists into fixed-size chunks. Parameters that must not be null are
 * checked through Kotlin's Intrinsics, which throws on null before any work is done.
 */
package com.oblera.domain.messaging.utils;

import com.oblera.domain.messaging.base.Function;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectsUtilsKt {
   /**
    * Falls back to nullDefault when value is null or when its toString returns null; nullDefault
    * itself must be non-null.
    */
   public static final String toString(Object value, String nullDefault) {
      if(nullDefault == null) {
         Intrinsics.checkParameterIsNotNull(nullDefault, "nullDefault");
         throw null;
      } else {
         String result;
         if(value != null) {
            result = value.toString();
            if(result != null) {
               return result;
            }
         }

         result = nullDefault;
         return result;
      }
   }

   /**
    * Uses the same fallback as the two-argument form, with the literal "null" as the default.
    */
   public static final String toString(Object value) {
      if(value != null) {
         String result = value.toString();
         if(result != null) {
            return result;
         }
      }

      return "null";
   }

   /**
    * Gives an order-sensitive combined hash of all values through Arrays.hashCode; a call with a
    * single argument resolves to the hashCode(Object) overload instead.
    */
   public static final int hashCode(Object... values) {
      if(values == null) {
         Intrinsics.checkParameterIsNotNull(values, "values");
         throw null;
      } else {
         return Arrays.hashCode(values);
      }
   }

   public static final <T> T requireNonNull(T value) {
      if(value == null) {
         throw new NullPointerException("obj == null");
      } else {
         return value;
      }
   }

   public static final <T> T requireNonNull(T value, String message) {
      if(message == null) {
         Intrinsics.checkParameterIsNotNull(message, "message");
         throw null;
      } else {
         if(value == null) {
            throw new NullPointerException(message);
         } else {
            return value;
         }
      }
   }

   public static final void noOp(Object... o) {
      if(o == null) {
         Intrinsics.checkParameterIsNotNull(o, "o");
         throw null;
      }
   }

   /**
    * Shorthand for orElse with a null default.
    */
   public static final <T, R> R orNull(T value, Function<T, R> function) {
      if(function == null) {
         Intrinsics.checkParameterIsNotNull(function, "function");
         throw null;
      } else {
         return orElse(value, function, (R)null);
      }
   }

   /**
    * Applies function only to a non-null value; if value is null or the function returns null,
    * defaultValue is returned, so orElse(null, f, "x") gives "x" without calling f.
    */
   public static final <T, R> R orElse(T value, Function<T, R> function, R defaultValue) {
      if(function == null) {
         Intrinsics.checkParameterIsNotNull(function, "function");
         throw null;
      } else {
         Object result = defaultValue;
         if(value != null) {
            Object recovered = function.apply(value);
            if(recovered != null) {
               result = recovered;
            }
         }

         return (R)result;
      }
   }

   public static final <T> int compare(T value, T to, Comparator<? super T> c) {
      if(c == null) {
         Intrinsics.checkParameterIsNotNull(c, "c");
         throw null;
      } else if(value == to) {
         return 0;
      } else {
         return c.compare(value, to);
      }
   }

   public static final <T> List<List<T>> partition(List<? extends T> list, int size) {
      // Null or empty input returns Kotlin's shared empty list; any other list is wrapped in a
      // Partition view that keeps a reference to it rather than copying it.
      return (List)(list == null || list.isEmpty()?EmptyList.INSTANCE:new Partition(list, size));
   }

   public static final <T> T orElse(T value, T def) {
      return value != null ? value : def;
   }

   public static final boolean areEquals(Object obj1, Object obj2) {
      // Null-safe equality: two nulls are equal, and otherwise obj1.equals(obj2) decides.
      return Intrinsics.areEqual(obj1, obj2);
   }

   public static final boolean areNotEquals(Object obj1, Object obj2) {
      return !areEquals(obj1, obj2);
   }

   public static final int hashCode(Object value) {
      return value != null ? value.hashCode() : 0;
   }
}
