/*
 * An empty module class; the component builder accepts one but ignores it.
 */
package com.oblera.android.rocket.features.userpreferences;

class UserPreferenceCategoryModule {

}
