package com.oblera.android.rocket.rest.model.postlisting;

import com.oblera.android.rocket.graphqlutils.GraphQLError;

import java.util.List;

/**
 * GraphQL envelope of the postListing mutation: the data payload and the errors, either may be null.
 */
public class GQAdResponse {
    public Data data;
    public List<GraphQLError> errors;

    public Data getData() {
        return data;
    }

    public List<GraphQLError> getErrors() {
        return errors;
    }
}
