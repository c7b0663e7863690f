/*
 * Builds the HTTP request for PutPartnerEvents in rpcv2Cbor form: a POST to a fixed operation path
 * whose body is a CBOR map. The serializer class sets the method, path and content type. It hands
 * body encoding to serializePutPartnerEventsOperationBody, which writes each entry through
 * serializePutPartnerEventsRequestEntryDocument.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.PutPartnerEventsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class PutPartnerEventsOperationSerializer : HttpSerializer.NonStreaming<PutPartnerEventsRequest> {
    override fun serialize(context: ExecutionContext, input: PutPartnerEventsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is constant, so nothing from the input goes into the URL and all request data
        // travels in the body.
        builder.url.path.encoded = "/service/AWSEvents/operation/PutPartnerEvents"
        builder.body = serializePutPartnerEventsOperationBody(context, input)

        // setMissing writes the CBOR content type only when no Content-Type header is already
        // present on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val ENTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Entries"))
/**
 * The request map declares only Entries, so that is the only top-level key this body can contain.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutPartnerEventsRequest"))
    field(ENTRIES_DESCRIPTOR)
}

private fun serializePutPartnerEventsOperationBody(context: ExecutionContext, input: PutPartnerEventsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null entries list omits the Entries key entirely, while an empty list still writes an
        // empty CBOR array.
        input.entries?.let { listField(ENTRIES_DESCRIPTOR) {
            input.entries.forEach {
            // Each entry becomes a nested map written by the per-entry document serializer, in
            // list order.
            serializeSdkSerializable(it.asSdkSerializable(::serializePutPartnerEventsRequestEntryDocument))
        }
        } }
    }
    return serializer.toHttpBody()
}
