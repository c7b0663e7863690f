/*
 * Encodes a GetEventConfigurationRequest as a CBOR map, using the same descriptor pattern as the
 * response reader. Only non-null request fields are written, so a request with both fields unset
 * produces an empty map rather than nulls. The resulting bytes become the request body set by the
 * operation serializer.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.GetEventConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val EVENTDATASTORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventDataStore"))

private val TRAILNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TrailName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GetEventConfigurationRequest"))
        field(EVENTDATASTORE_DESCRIPTOR)
        field(TRAILNAME_DESCRIPTOR)
    }

internal fun serializeGetEventConfigurationOperationBody(context: ExecutionContext, input: GetEventConfigurationRequest): HttpBody {
    val serializer = CborSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out entirely rather than written as CBOR null, for example a
        // request naming only a trail yields a one-entry map.
        input.eventDataStore?.let { field(EVENTDATASTORE_DESCRIPTOR, it) }
        input.trailName?.let { field(TRAILNAME_DESCRIPTOR, it) }
    }

    // The serializer's bytes are wrapped as the HTTP body once the struct is closed.
    return serializer.toHttpBody()
}
