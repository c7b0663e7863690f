/*
 * Encodes a ListStudiosRequest as a CBOR map whose only possible key is Marker, using the
 * descriptor below to name it for serializeStruct.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListStudiosRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Marker"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListStudiosRequest"))
    field(MARKER_DESCRIPTOR)
}

internal fun serializeListStudiosOperationBody(context: ExecutionContext, input: ListStudiosRequest): HttpBody {
    val serializer = CborSerializer()
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null marker writes nothing, leaving an empty map; for example a request with marker
        // "abc" encodes as a one-entry map from Marker to "abc".
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
