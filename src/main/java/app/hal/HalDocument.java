/*
 * Base for HAL resources, with Gson mapping the _links JSON object into a map from relation name
 * to link. getLink looks up a relation and throws HalException when the map is absent or lacks the
 * name; followLink turns that lookup into a call to the success or failure callback.
 */
package app.hal;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import util.text.Strings;

public class HalDocument {

    @SerializedName("_links")
    public Map<String, HalLink> links;

    public final HalLink getLink(String name) {
        HalLink halLink;
        if (name == null) {
            Intrinsics.checkParameterIsNotNull(null, "name");
            throw null;
        }
        Map<String, HalLink> map = this.links;
        // A missing map and a missing name give the same error, e.g. getLink("self") on a document
        // without _links throws "Link self not found in the HAL's _links".
        if (map == null || (halLink = map.get(name)) == null) {
            throw new HalException(Strings.concat("Link ", name, " not found in the HAL's _links"));
        }
        return halLink;
    }

    public final void followLink(String name, Function1<? super Exception, Unit> failure, Function1<? super HalLink, Unit> success) {
        if (name == null) {
            Intrinsics.checkParameterIsNotNull(null, "name");
            throw null;
        }
        if (failure == null) {
            Intrinsics.checkParameterIsNotNull(null, "failure");
            throw null;
        }
        if (success == null) {
            Intrinsics.checkParameterIsNotNull(null, "success");
            throw null;
        }
        try {
            success.invoke(getLink(name));
        } catch (HalException e) {
            failure.invoke(e);
        }
    }
}
