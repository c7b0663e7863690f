/*
 * Encodes an UntagResourceRequest as a CBOR map with at most two keys, ResourceArn and TagKeys,
 * and wraps the bytes as an HTTP body. The descriptors supply the CBOR key names.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceArn"))
private val TAGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("TagKeys"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UntagResourceRequest"))
    field(RESOURCEARN_DESCRIPTOR)
    field(TAGKEYS_DESCRIPTOR)
}
internal fun serializeUntagResourceOperationBody(context: ExecutionContext, input: UntagResourceRequest): HttpBody {
    return CborSerializer().apply {
        serializeStruct(OBJ_DESCRIPTOR) {
            // Null fields are left out of the map instead of being written as null. For example, a
            // request with only resourceArn set produces a one-entry map.
            input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
            // TagKeys is written as a CBOR array of strings in the list's own order. An empty but
            // non-null list still writes the key, with an empty array.
            input.tagKeys?.let { input0 ->
                listField(TAGKEYS_DESCRIPTOR) {
                    for (section0 in input0) {
                        serializeString(section0)
                    }
                }
            }
        }
    }.toHttpBody()
}
