/*
 * Names the tracker that produced an event by its platform type and version; the constructor
 * leaves name unset.
 */
package com.oblera.shared.events.schema.objects;

public class Tracker extends SchemaObjectWithType{
    public TrackerType type;
    public String name;
    public String version;

    public Tracker(TrackerType type, String version){
        this.type = type;
        this.version = version;
    }
    public enum TrackerType{
        JS, Android, iOS, Custom
    }
}
