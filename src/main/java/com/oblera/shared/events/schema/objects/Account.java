package com.oblera.shared.events.schema.objects;

import com.google.gson.annotations.SerializedName;

/**
 * <dt>Purpose:
 * <dd>
 * Representation of an account.
 */
public class Account extends SchemaObjectWithId {
    /**
     * Account status.
     *
     */
    public enum Status {
        /**
         * Unverified enum.
         */
        @SerializedName( "Unverified" ) UNVERIFIED,
        /**
         * Deleted enum.
         */
        @SerializedName( "Deleted" ) DELETED,
        /**
         * Inactive enum.
         */
        @SerializedName( "Inactive" ) INACTIVE,
        /**
         * Active enum.
         */
        @SerializedName( "Active" ) ACTIVE
    }

    /**
     * Account Sex.
     *
     */
    public enum Gender {
        /**
         * Female enum.
         */
        @SerializedName( "Female" ) FEMALE,
        /**
         * Male enum.
         */
        @SerializedName( "Male" ) MALE
    }

    /**
     * Account Type.
     */
    public enum AccountType {
        /**
         * Private account.
         */
        @SerializedName( "Private" ) PRIVATE,
        /**
         * Professional account.
         */
        @SerializedName( "Professional" ) PROFESSIONAL
    }

    /**
     * Account id.
     */
    public String accountId;

    /**
     * Facebook id of the account.
     */
    public String facebookID;

    /**
     * Google id of the account.
     */
    public String googleID;

    /**
     * Birth date.
     */
    public String birthDate;

    /**
     * Time of the last login.
     */
    public String lastLoggedIn;
    /**
     * location.
     */
    public Location location;
    /**
     * Publication time.
     */
    public String published;

    /**
     * Account Type : Private, Professional.
     */
    public AccountType accountType;

    /**
     * Account given name.
     */
    public String givenName;

    /**
     * Account family name.
     */
    public String familyName;

    /**
     * Account national id.
     */
    public String nationalID;

    /**
     * Indicates the status of the account.
     */
    public Status status;

    /**
     * Time of the last update.
     */
    public String updated;

    /**
     * Whether e-mails may be sent to the account.
     */
    public Boolean sendEmail;

    /**
     * Account language.
     */
    public String language;

    /**
     * Account gender.
     */
    public Gender gender;

    /**
     * Agreement to the terms and conditions of using the service.
     */
    public Boolean termsOfService;

    /**
     * @param domain    domain
     * @param accountId account id
     */
    public Account( String domain, String accountId ) {
        // Every account uses the fixed type segment user. Status, Gender and AccountType constants
        // are written through their @SerializedName values, such as Active or Professional, not
        // the upper-case Java names. Gson reads them back the same way. All other fields stay null
        // unless set, so Gson omits them.
        super( domain, "user", accountId );
    }
}
