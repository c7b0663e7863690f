/*
 * Encodes a TagResourcesRequest as a CBOR struct and wraps the bytes as an HTTP body. The ARN list
 * and the tag map are each written only when non-null. Their elements are emitted in the
 * collection's iteration order.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.TagResourcesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val RESOURCEARNLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ResourceARNList"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Tags"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TagResourcesRequest"))
    field(RESOURCEARNLIST_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

/**
 * apply runs the writes on the new serializer and returns that serializer, so toHttpBody sees
 * every field once endStruct has closed the struct.
 */
internal fun serializeTagResourcesOperationBody(context: ExecutionContext, input: TagResourcesRequest): HttpBody = CborSerializer().apply {
    val objWriter = beginStruct(OBJ_DESCRIPTOR)
    input.resourceArnList?.let { resourceArnList ->
        objWriter.listField(RESOURCEARNLIST_DESCRIPTOR) {
            for (el0 in resourceArnList) {
                serializeString(el0)
            }
        }
    }
    // An empty but non-null map is still written, as an empty map field, whereas a null map is
    // omitted.
    input.tags?.let { tags ->
        objWriter.mapField(TAGS_DESCRIPTOR) {
            for ((key0, value0) in tags) {
                entry(key0, value0)
            }
        }
    }
    objWriter.endStruct()
}.toHttpBody()
