/*
 * Builds the CBOR request body for PutWebhook. The object descriptor maps the tags list and the
 * webhook struct to their wire names. The function writes only the fields the request sets, hands
 * each tag and the webhook definition to their own document serializers, and returns the encoded
 * bytes as an HTTP body.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PutWebhookRequest
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tags"))

private val WEBHOOK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("webhook"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutWebhookRequest"))
    field(TAGS_DESCRIPTOR)
    field(WEBHOOK_DESCRIPTOR)
}

@OptIn(InternalApi::class)
internal fun serializePutWebhookOperationBody(context: ExecutionContext, input: PutWebhookRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null tags list leaves the field out of the body entirely. An empty list still opens
        // and closes a CBOR array with no elements.
        input.tags?.let { it0 ->
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it0) {
                    // Each tag is wrapped so that serializeTagDocument writes it as one nested
                    // struct element, in the input list's order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
        // A null webhook is simply not written, so the resulting map may hold only tags or nothing
        // at all.
        input.webhook?.let { it0 ->
            field(WEBHOOK_DESCRIPTOR, it0, ::serializeWebhookDefinitionDocument)
        }
    }
    return serializer.toHttpBody()
}
