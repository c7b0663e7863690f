/*
 * Encodes a DeleteFleetRequest as a CBOR map that can hold only the "arn" entry, and returns the
 * bytes as the HTTP body used by the DeleteFleet request serializer.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.DeleteFleetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("arn"))

/**
 * Declares the request struct with the same name trait and a single registered field, and the
 * serializer uses this shape when it writes the map.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteFleetRequest"))
    field(ARN_DESCRIPTOR)
}

internal fun serializeDeleteFleetOperationBody(context: ExecutionContext, input: DeleteFleetRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When arn is null, no key is written at all, so the encoded map has no entries.
        input.arn?.let {field(
        ARN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
