/*
 * Describes a vehicle attached to an event. Numeric measures are each paired with a unit enum, and
 * make, model, registration and technical details are held as strings or enums.
 */
package com.oblera.shared.events.schema.objects;

import com.google.gson.annotations.SerializedName;

public class Vehicle extends SchemaObjectWithType {

    public Integer power;
    public PowerUnit powerUnit;
    public String color;
    public Integer mileage;
    public MileageUnit mileageUnit;
    public String manufacturer;
    public String model;
    public String modelSpecification;
    public Integer numberOfDoors;
    public Integer numberOfSeats;
    public Integer registrationYear;
    public String registrationNumber;
    public String modelYear;
    public String vehicleType;
    public String vin;
    public RegistrationClass registrationClass;
    public Double engineVolume;
    public EngineVolumeUnit engineVolumeUnit;
    public VehicleTransmission vehicleTransmission;
    public FuelType fuelType;
    public DriveWheels driveWheels;
    /**
     * The JSON key is "type" and it holds the chassis kind.
     */
    public ChassisType type;

    /**
     * Enum constants without a SerializedName are written by their lower-case names, such as "kw"
     * or "km".
     */
    public enum PowerUnit {
        hp,
        kw
    }

    public enum MileageUnit {
        km,
        mi
    }

    public enum RegistrationClass {
        passenger,
        commercial,
        other
    }

    public enum VehicleTransmission {
        manual,
        automatic
    }

    public enum ChassisType {
        coupe,
        hatchback,
        mpv,
        van,
        pickup,
        sedan,
        suv,
        convertible,
        stationwagon,
        classic,
        other
    }

    public enum FuelType {
        gasoline,
        diesel,
        electricity,
        /**
         * A Java name cannot contain a hyphen, so naturalGas is written as "natural-gas".
         */
        @SerializedName("natural-gas") naturalGas,
        hybrid,
        hydrogen,
        other
    }

    public enum DriveWheels {
        fwd,
        rwd,
        /**
         * A Java identifier cannot start with a digit, so towd and fourwd carry the SerializedName
         * values "2wd" and "4wd".
         */
        @SerializedName("2wd") towd,
        @SerializedName("4wd") fourwd,
        awd,
        other
    }

    public enum EngineVolumeUnit {
        l,
        cc
    }


}
