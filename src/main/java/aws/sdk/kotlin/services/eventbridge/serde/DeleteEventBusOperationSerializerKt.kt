/*
 * Encodes a DeleteEventBusRequest as a CBOR map. The object descriptor carries the struct name and
 * the Name field, and the function writes the fields present on the input before returning the
 * serializer output as an HttpBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeleteEventBusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteEventBusRequest"))

    field(NAME_DESCRIPTOR)
}

internal fun serializeDeleteEventBusOperationBody(context: ExecutionContext, input: DeleteEventBusRequest): HttpBody {
        val serializer = CborSerializer()
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null name writes nothing, so the resulting map is empty rather than holding a null
            // entry.
            input.name?.let { field(NAME_DESCRIPTOR, it) }
        }
        return serializer.toHttpBody()
}
