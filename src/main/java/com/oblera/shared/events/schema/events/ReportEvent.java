package com.oblera.shared.events.schema.events;

import com.google.gson.annotations.SerializedName;
import com.oblera.shared.events.schema.objects.Actor;
import com.oblera.shared.events.schema.objects.Provider;
import com.oblera.shared.events.schema.objects.SchemaObjectWithType;
import com.oblera.shared.events.schema.objects.SchemaObjectWithoutType;
import com.oblera.shared.events.schema.objects.TypedContent;

import java.util.List;
import java.util.Set;

/**
 * <dt>Purpose:
 * <dd>
 * This class aims to report an error or exception event.
 */
public class ReportEvent extends BaseRoutableEvent {
    /**
     * Intent.
     */
    public Intent intent;

    /**
     * Type: Automatic or Manual.
     */
    @SerializedName( "@type" )
    public String type;

    /**
     * This field identifies the software client that made the request.
     */
    public String clientProviderId;
    /**
     * Origin of the event.
     */
    public ReportEventOrigin origin;

    /**
     * Event that triggered the report, if known.
     */
    public String event;
    /**
     * Related object.
     */
    public ReportEventContent object;

    /**
     * Constructor.
     *
     * @param reportType       originator of the report.
     * @param actor            content of the report.
     * @param clientProviderId provider id.
     * @param origin           the origin of the report.
     * @param provider         the provider in charge of monitoring.
     * @param object           the related object.
     * @param event            the event name.
     */
    public ReportEvent( ReportType reportType, Actor actor, String clientProviderId, ReportEventOrigin origin, Provider provider, ReportEventContent object, String event ) {
        super( provider );
        this.schema = "http://schema.exampleco.example/events/report-event.json/49.json";
        // @type holds the report type name, Automatic or Manual. A null reportType throws
        // NullPointerException.
        this.type = reportType.toString();
        this.actor = actor;
        this.clientProviderId = clientProviderId;
        this.origin = origin;
        this.provider = provider;
        this.event = event;
        this.object = object;
    }

    /**
     * Report types.
     */
    public enum ReportType {
        Automatic,
        Manual
    }

    /**
     * Intents.
     */
    public enum Intent {
        /**
         * Intent names are written as they stand. This set differs from EventType: it has Favorite
         * and lacks Like, for example.
         */
        Accept,
        Confirm,
        Create,
        Delete,
        Open,
        Close,
        Hide,
        Play,
        Pause,
        Share,
        Favorite,
        Recommend,
        Save,
        Send,
        Update,
        Dismiss
    }

    /**
     * Report levels.
     */
    public enum ReportLevelType {
        /**
         * Declaration order runs from Debug to Emergency, and ordinal comparisons depend on it.
         * The chosen name becomes the report content's atType.
         */
        Debug,
        Informational,
        Notice,
        Warning,
        Error,
        Critical,
        Alert,
        Emergency
    }

    /**
     * Origin entity types.
     */
    public enum EntityType {
        /**
         * The chosen name becomes the origin's atType.
         */
        DataSet,
        SDK,
        System
    }

    /**
     * Reporter types.
     */
    public enum ReporterType {
        /**
         * These lowercase names are passed into the SDRN id of the report content, so renaming one
         * changes those ids.
         */
        database,
        dataset,
        endpoint,
        person
    }

    /**
     * Origin of a report.
     */
    public static class ReportEventOrigin extends SchemaObjectWithType {
        /**
         * Identifier of the origin.
         */
        public String id;

        /**
         * Name of the origin.
         */
        public String name;

        /**
         * Constructor.
         *
         * @param id   the id of the origin
         * @param type the type of the origin
         * @param name the name of the origin
         */
        public ReportEventOrigin( String id, EntityType type, String name ) {
            // Unlike ReportEventContent, this id has no @SerializedName, so Gson writes it under
            // the plain key id.
            this.id = id;
            // The type must not be null, since its name is read here.
            this.atType = type.toString();
            this.name = name;
        }
    }

    /**
     * Content of a report.
     */
    public static class ReportEventContent extends SchemaObjectWithType {
        /**
         * SDRN identifier built from domain, reporter type and content id.
         */
        @SerializedName( "@id" )
        public String id;

        /**
         * Name of the report.
         */
        public String name;

        /**
         * Tags, if available.
         */
        public Set<String> tags;

        /**
         * Report details.
         */
        public List<TypedContent> details;

        /**
         * Constructor.
         *
         * @param domain      domain
         * @param reporter    reporter type
         * @param contentId   content id
         * @param contentType the content type
         * @param name        name of the report
         * @param tags        tags
         * @param events      events
         */
        public ReportEventContent( String domain, ReporterType reporter, String contentId, ReportLevelType contentType, String name, Set<String> tags, List<TypedContent> events ) {
            // The reporter name is the middle argument, between domain and contentId. A null
            // reporter throws NullPointerException.
            this.id = SchemaObjectWithoutType.buildSdrnId( domain, reporter.toString(), contentId );
            this.atType = contentType.toString();
            this.name = name;
            // The given set and list are stored by reference, not copied. Later changes by the
            // caller show up in the serialized event.
            this.tags = tags;
            this.details = events;
        }
    }
}
