/*
 * Holds one header as an immutable name and value pair.
 */
package com.oblera.domain.messaging.base.api

data class RequestHeader(val name: String, val value:String){
}
