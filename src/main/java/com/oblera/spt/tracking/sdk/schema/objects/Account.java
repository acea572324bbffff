/*
 * Holds a user account's profile as a schema object for JSON. The id serializes under the "@id"
 * key, and the three nested enums map their constants through Gson's SerializedName to capitalized
 * strings such as "Active" or "Private". No constructor is declared, so every field stays null
 * until a caller assigns it.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

import com.google.gson.annotations.SerializedName;

public class Account extends SchemaObject {
    @SerializedName("@id")
    public String id;
    public String givenName;
    public String familyName;
    public Boolean sendEmail;
    public String nationalID;
    public String accountId;
    public AccountType accountType;
    /**
     * lastLoggedIn, published, updated and birthDate are plain strings; the class applies no date
     * format or parsing to them.
     */
    public String lastLoggedIn;
    public String published;

    public String updated;
    public String language;

    public Location location;

    public Status status;

    public String birthDate;
    public Gender gender;

    public String facebookID;
    public String googleID;
    public Boolean termsOfService;

    public enum Status {
        @SerializedName("Unverified")
        UNVERIFIED,
        @SerializedName("Deleted")
        DELETED,
        @SerializedName("Inactive")
        INACTIVE,
        @SerializedName("Active")
        ACTIVE
    }

    public enum Gender {
        @SerializedName("Female")
        FEMALE,
        @SerializedName("Male")
        MALE
    }

    public enum AccountType {
        @SerializedName("Private")
        PRIVATE,
        @SerializedName("Professional")
        PROFESSIONAL
    }
}
