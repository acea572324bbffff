/*
 * Immutable tracking model for a form step, serialized by Gson under the JSON names given in
 * @SerializedName. The constructor rejects any null argument, sets the type to "Form" and builds
 * the id from the given id with a fixed SDRN prefix. The getters only return the stored fields.
 */
package com.oblera.android.rocket.analytics.pulsetransform;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Form
{
    @SerializedName("@type")
    public final String type;

    @SerializedName("@id")
    public final String sdrnId;

    @SerializedName("name")
    public final String name;

    @SerializedName("@action")
    public final String action;

    @SerializedName("stepName")
    public final String stepName;

    /**
     * The step number is held as text, so callers pass it already formatted, such as "2".
     */
    @SerializedName("stepNumber")
    public final String stepNumber;

    public Form(String id, String name,
                String action, String stepName, String stepNumber)
    {
        super();
        if (id == null) {
            Intrinsics.checkParameterIsNotNull(null, "id");
            throw null;
        }
        if (name == null) {
            Intrinsics.checkParameterIsNotNull(null, "name");
            throw null;
        }
        if (action == null) {
            Intrinsics.checkParameterIsNotNull(null, "action");
            throw null;
        }
        if (stepName == null) {
            Intrinsics.checkParameterIsNotNull(null, "stepName");
            throw null;
        }
        if (stepNumber == null) {
            Intrinsics.checkParameterIsNotNull(null, "stepNumber");
            throw null;
        }
        this.name = name;
        this.action = action;
        this.stepName = stepName;
        this.stepNumber = stepNumber;
        this.type = "Form";
        // Example: id "checkout" gives the fixed prefix followed by "checkout"; the raw id is not
        // kept in a field of its own.
        this.sdrnId = "sdrn:tayaratn:form:" + id;
    }



    public String getAction() {
        return this.action;
    }

    public String getName() {
        return this.name;
    }

    public String getSdrnId() {
        return this.sdrnId;
    }


    public String getStepName() {
        return this.stepName;
    }

    public String getStepNumber() {
        return this.stepNumber;
    }

    public String getType() {
        return this.type;
    }

}
