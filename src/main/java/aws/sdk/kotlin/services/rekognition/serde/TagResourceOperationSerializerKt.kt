/*
 * Encodes a TagResourceRequest as a single CBOR struct holding ResourceArn and Tags. Each call
 * uses a fresh CborSerializer and returns its encoded bytes as the HTTP body.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.TagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceArn"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Tags"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TagResourceRequest"))
    field(RESOURCEARN_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializeTagResourceOperationBody(context: ExecutionContext, input: TagResourceRequest): HttpBody {
    val serializer = CborSerializer()
    with(serializer) {
        val objStructSerializer = beginStruct(OBJ_DESCRIPTOR)
        // Null members are left out entirely, so an input with both members null is encoded as an
        // empty struct.
        input.resourceArn?.let { objStructSerializer.field(RESOURCEARN_DESCRIPTOR, it) }
        if (input.tags != null) {
            objStructSerializer.mapField(TAGS_DESCRIPTOR) {
                // The null check above ensures that tags is non-null here. Each pair becomes one
                // string-keyed map entry, written in the map's own iteration order.
                for ((key, value) in input.tags!!) {
                    entry(key, value)
                }
            }
        }
        objStructSerializer.endStruct()
    }
    return serializer.toHttpBody()
}
