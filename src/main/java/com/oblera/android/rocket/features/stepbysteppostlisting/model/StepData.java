/*
 * Gson model holding the next step read from the JSON key "nextStep"; it stays null when that key
 * is absent.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.model;

import com.google.gson.annotations.SerializedName;
import com.oblera.android.rocket.features.stepbysteppostlisting.Step;

public class StepData {

    @SerializedName("nextStep")
    public Step nextStep;

    public Step getNextStep() {
        return nextStep;
    }

    @Override
    public String toString() {
        return "ClassPojo [nextStep = " + nextStep + "]";
    }
}
