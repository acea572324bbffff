/*
 * Turns the three form values into a CreateHelpRequestMutation and runs it through the injected
 * ApolloClient. It returns a Single that emits the created request object. The name variable is
 * always set to the fixed DEFAULT_USER_NAME string, so it is always defined in the variables sent.
 * The call starts when the Single is subscribed, as RequestPresenter.sendRequest does.
 */
package com.oblera.android.rocket.helpcenter.request;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;

import com.apollographql.apollo.rx2.Rx2Apollo;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitRequestAgent {
    public static final Companion Companion = new Companion(null);
    /**
     * Passed as the name argument of every request built here; the constant string itself is the
     * value sent.
     */
    public static final String DEFAULT_USER_NAME = "DEFAULT_USER_NAME";
    public final ApolloClient apolloClient;

    public SubmitRequestAgent(ApolloClient apolloClient) {
        if (apolloClient == null) {
            Intrinsics.checkParameterIsNotNull(null, "apolloClient");
        }
        this.apolloClient = apolloClient;
    }

    public final Single<CreateHelpRequestMutation.CreateHelpRequest> sendRequest(String email, String subject, String message) {
        if (email == null) {
            Intrinsics.checkParameterIsNotNull(null, "email");
        }

        if (subject == null) {
            Intrinsics.checkParameterIsNotNull(null, "subject");
        }

        if (message == null) {
            Intrinsics.checkParameterIsNotNull(null, "message");
        }

        // The user's description travels as the message variable; the null checks above already
        // reject the inputs that build() would refuse.
        CreateHelpRequestMutation mutation = CreateHelpRequestMutation.builder()
                .email(email)
                .subject(subject)
                .message(message)
                .name(DEFAULT_USER_NAME)
                .build();

        // Rx2Apollo.from wraps the call as an Observable of responses. map pulls out the
        // createHelpRequest object and throws a NullPointerException when data or that field is
        // null, which reaches subscribers as an error. singleOrError then requires exactly one
        // response and errors on none or on more than one.
        Single<CreateHelpRequestMutation.CreateHelpRequest> single = Rx2Apollo.from(apolloClient.mutate(mutation))
                .map(new Function<Response<CreateHelpRequestMutation.Data>, CreateHelpRequestMutation.CreateHelpRequest>() {
                    @Override
                    public final CreateHelpRequestMutation.CreateHelpRequest apply(Response<CreateHelpRequestMutation.Data> it) {
                        if (it == null) {
                            Intrinsics.checkParameterIsNotNull(null, "response");
                        }

                        CreateHelpRequestMutation.Data data = (CreateHelpRequestMutation.Data) it.data();
                        CreateHelpRequestMutation.CreateHelpRequest createHelpRequest = null;
                        if (data != null) {
                            createHelpRequest = data.createHelpRequest();
                        }

                        if (createHelpRequest != null) {
                            return createHelpRequest;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                })
                .singleOrError();

        Intrinsics.checkExpressionValueIsNotNull(single, "Rx2Apollo.from(apolloCli\u2026         .singleOrError()");
        return single;
    }

    /**
     * Has no members; the marker constructor only delegates to the plain one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
