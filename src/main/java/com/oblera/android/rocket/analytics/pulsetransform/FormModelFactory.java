package com.oblera.android.rocket.analytics.pulsetransform;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a Form from properties. Absent or null keys become "", so the Form constructor never
 * receives null.
 */
public final class FormModelFactory
    implements PulseModelFactory<Form> {
    public static final FormModelFactory INSTANCE = new FormModelFactory();

    @Override
    public Form createModelForTracking(String pulseClientId, String loginSystem, Map<String, ? extends Object> pulseProperties) {
        // pulseClientId and loginSystem are checked for null but not otherwise used.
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
        // "pageName" supplies the Form id, not its name.
        Object obj = pulseProperties.get("pageName");
        String pageName = "";
        if (obj != null)
        {
            obj = obj.toString();
            if (obj != null)
            pageName = (String) obj;
        }
        obj = pulseProperties.get("name");
        String name = "";

        if(obj != null)
        {
            obj = obj.toString();
            if (obj != null)
            name = (String) obj;
        }

        String actionString = "";
        obj = pulseProperties.get("action");
        if(obj != null)
        {
            obj = obj.toString();
            if(obj != null)
            actionString = (String) obj;
        }

        String stepName = "";
        obj = pulseProperties.get("stepName");
        if(obj != null)
        {
            obj = obj.toString();
            if (obj != null)
            stepName = (String) obj;
        }

        String stepNumber = "";
        obj = pulseProperties.get("stepNumber");
        if(obj != null)
        {
            obj = obj.toString();
            if (obj != null)
            stepNumber = (String) obj;
        }

        // The argument order matches Form(id, name, action, stepName, stepNumber).
        return new Form(pageName, name, actionString, stepName, stepNumber);
    }
}
