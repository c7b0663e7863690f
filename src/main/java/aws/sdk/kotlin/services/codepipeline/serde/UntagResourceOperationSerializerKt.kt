/*
 * Encodes an UntagResourceRequest as a CBOR map for the request body. Descriptors name the
 * resourceArn and tagKeys entries, the serializer fills in one struct from the request, and the
 * result is turned into an HTTP body.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceArn"))

private val TAGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tagKeys"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UntagResourceRequest"))
    field(RESOURCEARN_DESCRIPTOR)
    field(TAGKEYS_DESCRIPTOR)
}

internal fun serializeUntagResourceOperationBody(context: ExecutionContext, input: UntagResourceRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are omitted rather than written as null, so a request with no resourceArn
        // produces no resourceArn key.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
        // tagKeys is written as a CBOR array of strings in list order; for example, listOf("a",
        // "b") gives a two-element array, and an empty list still gives an empty array.
        if (input.tagKeys != null) {
            listField(TAGKEYS_DESCRIPTOR) {
                input.tagKeys.forEach {
                    serializeString(it)
                }
            }
        }
    }
    return serializer.toHttpBody()
}
