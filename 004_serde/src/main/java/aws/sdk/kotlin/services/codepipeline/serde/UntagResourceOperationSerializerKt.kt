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
        // Null members are left out of the CBOR map instead of being written as null.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
        // tagKeys is written as a CBOR array of strings in list order. An empty list produces an
        // empty array, not a missing key.
        input.tagKeys?.let { listField(TAGKEYS_DESCRIPTOR) {
            for (el0 in it) {
                serializeString(el0)
            }
        } }
    }
    return serializer.toHttpBody()
}
