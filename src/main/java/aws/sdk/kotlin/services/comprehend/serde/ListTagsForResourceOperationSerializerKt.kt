/*
 * Writes the CBOR request body for the list-tags call. A single descriptor maps ResourceArn to a
 * string field, and OBJ_DESCRIPTOR names the enclosing struct ListTagsForResourceRequest. The
 * function fills a fresh CborSerializer and turns it into an HttpBody, which
 * ListTagsForResourceOperationSerializer uses as the request body.
 */
@file:JvmName("ListTagsForResourceOperationSerializerKt")

package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ListTagsForResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListTagsForResourceRequest"))
    field(RESOURCEARN_DESCRIPTOR)
}

internal fun serializeListTagsForResourceOperationBody(context: ExecutionContext, input: ListTagsForResourceRequest): HttpBody =
    CborSerializer().apply {
        serializeStruct(OBJ_DESCRIPTOR) {
            // A null ARN is left out rather than rejected, so the body becomes an empty struct and
            // nothing here checks that the field is required.
            input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
        }
    }.toHttpBody()
