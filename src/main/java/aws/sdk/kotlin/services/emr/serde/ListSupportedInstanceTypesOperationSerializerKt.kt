/*
 * Encodes a ListSupportedInstanceTypesRequest as one CBOR map that holds only the Marker and
 * ReleaseLabel values that are set.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListSupportedInstanceTypesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Marker"))
private val RELEASELABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ReleaseLabel"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListSupportedInstanceTypesRequest"))
    field(MARKER_DESCRIPTOR)
    field(RELEASELABEL_DESCRIPTOR)
}

internal fun serializeListSupportedInstanceTypesOperationBody(
    context: ExecutionContext,
    input: ListSupportedInstanceTypesRequest
): HttpBody {
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null fields are left out rather than written as CBOR null, so a request with neither
        // field set encodes as an empty map.
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.releaseLabel?.let { field(RELEASELABEL_DESCRIPTOR, it) }
        // The map must be closed with endStruct before toHttpBody takes the bytes.
        endStruct()
    }
    return serializer.toHttpBody()
}
