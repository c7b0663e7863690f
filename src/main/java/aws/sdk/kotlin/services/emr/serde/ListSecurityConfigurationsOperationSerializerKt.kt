/*
 * Encodes a ListSecurityConfigurations request as a CBOR map for the HTTP body. The descriptors
 * declare the single Marker field. The body function opens a struct, writes Marker only when it is
 * set, closes the struct and returns the bytes as an HttpBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListSecurityConfigurationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val MARKER_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("Marker"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListSecurityConfigurationsRequest"))
    field(MARKER_DESCRIPTOR)
}

internal fun serializeListSecurityConfigurationsOperationBody(
    context: ExecutionContext,
    input: ListSecurityConfigurationsRequest
): HttpBody {
    // A new serializer is made on each call, so no encoding state is shared between requests.
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null marker is left out entirely rather than written as null, so a request without one
        // encodes as an empty map.
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        // The struct must be closed before toHttpBody is called, or the map would be left open.
        endStruct()
    }
    return serializer.toHttpBody()
}
