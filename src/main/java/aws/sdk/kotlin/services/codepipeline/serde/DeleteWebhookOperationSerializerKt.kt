/*
 * Encodes a DeleteWebhookRequest as the CBOR map for the request body, with name as its single
 * possible key.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DeleteWebhookRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteWebhookRequest"))
    field(NAME_DESCRIPTOR)
}

internal fun serializeDeleteWebhookOperationBody(context: ExecutionContext, input: DeleteWebhookRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name leaves the key out entirely, so the body becomes an empty map instead of a
        // map with a null entry.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    // toHttpBody hands the finished CBOR bytes back as the body for the request builder.
    return serializer.toHttpBody()
}
