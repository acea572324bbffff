/*
 * Declares an empty class with no fields or methods.
 */
package com.oblera.android.rocket;

public class DataBindingInfo {
}
