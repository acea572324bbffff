package com.oblera.android.houstonsdk.model

/**
 * One remote config entry: its name and its value (a Boolean, a Double or a String, as
 * ConfigJsonDeserializer reads it).
 */
data class Config(val name: String, val value: Any)
