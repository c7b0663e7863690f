/*
 * Encodes a DescribeEventBusRequest as a CBOR map for the request body. The map's only possible
 * key is Name, and the encoded bytes are returned as an HttpBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeEventBusRequest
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
    trait(CborSerialName("DescribeEventBusRequest"))
    field(NAME_DESCRIPTOR)
}

/**
 * Called by DescribeEventBusOperationSerializer, and the result becomes the request body.
 */
internal fun serializeDescribeEventBusOperationBody(context: ExecutionContext, input: DescribeEventBusRequest): HttpBody {
        val serializer = CborSerializer()

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null name leaves the key out entirely, so an empty request encodes as an empty map
            // rather than carrying a null entry.
            input.name?.let { field(NAME_DESCRIPTOR, it) }
        }

    return serializer.toHttpBody()
}
