/*
 * Builds a Form model from pulse properties. Each of five keys is read, turned into text with
 * toString and set to "" when missing or null, then passed to the Form constructor. Since every
 * argument is non-null, the constructor's null checks do not fail on this path.
 */
package com.oblera.android.rocket.analytics.pulsetransform;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FormModelFactory
    implements PulseModelFactory<Form> {
    public static final FormModelFactory INSTANCE = new FormModelFactory();

    @Override
    public Form createModelForTracking(String pulseClientId, String loginSystem, Map<String, ? extends Object> pulseProperties) {
        if (pulseClientId == null) {
            Intrinsics.checkParameterIsNotNull(null, "pulseClientId");
            throw null;
        }
        if (loginSystem == null) {
            Intrinsics.checkParameterIsNotNull(null, "loginSystem");
            throw null;
        }
        if (pulseProperties == null) {
            Intrinsics.checkParameterIsNotNull(null, "pulseProperties");
            throw null;
        }
        // The page name becomes the Form's id argument, so it ends up inside sdrnId rather than in
        // a field of its own.
        Object value = pulseProperties.get("pageName");
        String pageName = "";
        if (value != null)
        {
            value = value.toString();
            if (value != null)
            pageName = (String) value;
        }
        value = pulseProperties.get("name");
        String name = "";

        if(value != null)
        {
            value = value.toString();
            if (value != null)
            name = (String) value;
        }

        String actionString = "";
        value = pulseProperties.get("action");
        if(value != null)
        {
            value = value.toString();
            if(value != null)
            actionString = (String) value;
        }

        String stepName = "";
        value = pulseProperties.get("stepName");
        if(value != null)
        {
            value = value.toString();
            if (value != null)
            stepName = (String) value;
        }

        String stepNumber = "";
        // Example: a stepNumber given as Integer 2 is stored as "2"; a missing key gives "", which
        // the Form keeps as an empty step number.
        value = pulseProperties.get("stepNumber");
        if(value != null)
        {
            value = value.toString();
            if (value != null)
            stepNumber = (String) value;
        }

        return new Form(pageName, name, actionString, stepName, stepNumber);
    }
}
