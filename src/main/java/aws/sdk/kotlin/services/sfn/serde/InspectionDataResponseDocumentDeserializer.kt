/*
 * Reads a CBOR map into an InspectionDataResponse the same way. Descriptors for body, headers,
 * protocol, statusCode and statusMessage are registered on one object descriptor. The reader loops
 * over the map's keys, assigns matches to a builder and skips the rest.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.InspectionDataResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("body"))
private val HEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("headers"))
private val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("protocol"))
/**
 * statusCode is declared as a string kind and read with deserializeString, so the builder holds
 * text such as "200" rather than a number.
 */
private val STATUSCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("statusCode"))
private val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("statusMessage"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InspectionDataResponse"))
    field(BODY_DESCRIPTOR)
    field(HEADERS_DESCRIPTOR)
    field(PROTOCOL_DESCRIPTOR)
    field(STATUSCODE_DESCRIPTOR)
    field(STATUSMESSAGE_DESCRIPTOR)
}

public fun deserializeInspectionDataResponseDocument(deserializer: CborDeserializer): InspectionDataResponse {
    val builder = InspectionDataResponse.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A field absent from the input leaves its builder property unassigned. For input
            // {"body":"x","extra":1}, only body is set, and skipValue passes over extra.
            when (findNextFieldIndex()) {
                BODY_DESCRIPTOR.index -> builder.body = deserializeString() 
                HEADERS_DESCRIPTOR.index -> builder.headers = deserializeString() 
                PROTOCOL_DESCRIPTOR.index -> builder.protocol = deserializeString() 
                STATUSCODE_DESCRIPTOR.index -> builder.statusCode = deserializeString() 
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString() 
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
