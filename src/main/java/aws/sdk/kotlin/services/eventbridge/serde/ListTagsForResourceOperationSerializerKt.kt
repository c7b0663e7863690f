/*
 * Encodes a ListTagsForResourceRequest as the CBOR map of the request body.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListTagsForResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * serializeListTagsForResourceOperationBody writes the request as a one-key CBOR map named by
 * OBJ_DESCRIPTOR. ResourceARN is emitted under its descriptor only when it is non-null.
 */
private val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceARN"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListTagsForResourceRequest"))
    field(RESOURCEARN_DESCRIPTOR)
}

internal fun serializeListTagsForResourceOperationBody(context: ExecutionContext, input: ListTagsForResourceRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // If resourceArn is null, an empty map is still written.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
    }
    // The encoded bytes become the HttpBody that is returned to the caller.
    return serializer.toHttpBody()
}
