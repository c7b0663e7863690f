/*
 * Encodes an UntagResourcesRequest as a CBOR map for the HTTP body. Each field descriptor gives
 * one list its CBOR key, and OBJ_DESCRIPTOR groups both lists under the request's struct name.
 * serializeUntagResourcesOperationBody walks the request against those descriptors and returns the
 * encoded bytes as an HttpBody.
 */
@file:JvmName("UntagResourcesOperationSerializerKt")

package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.UntagResourcesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val RESOURCEARNLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ResourceARNList"))

private val TAGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("TagKeys"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UntagResourcesRequest"))
    field(RESOURCEARNLIST_DESCRIPTOR)
    field(TAGKEYS_DESCRIPTOR)
}

internal fun serializeUntagResourcesOperationBody(context: ExecutionContext, input: UntagResourcesRequest): HttpBody {
    return CborSerializer().let {
        it.serializeStruct(OBJ_DESCRIPTOR) {
            // A null list is left out of the map entirely, but an empty list is still written as
            // an empty list under its key.
            input.resourceArnList?.let { value ->
                listField(RESOURCEARNLIST_DESCRIPTOR) {
                    for (el in value) {
                        serializeString(el)
                    }
                }
            }
            input.tagKeys?.let { value ->
                listField(TAGKEYS_DESCRIPTOR) {
                    for (el in value) {
                        serializeString(el)
                    }
                }
            }
        }
        // This runs after serializeStruct returns, so the map is closed before its bytes become
        // the body.
        it.toHttpBody()
    }
}
