/*
 * Encodes a DeleteStudioRequest as a one-field CBOR struct naming the studio to remove.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.DeleteStudioRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val STUDIOID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StudioId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteStudioRequest"))
    field(STUDIOID_DESCRIPTOR)
}

internal fun serializeDeleteStudioOperationBody(context: ExecutionContext, input: DeleteStudioRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null studioId is left out, so the body is then an empty struct rather than one holding
        // a null field.
        input.studioId?.let { field(STUDIOID_DESCRIPTOR, it) }
    }
    // The finished CBOR bytes become the request body.
    return serializer.toHttpBody()
}
