/*
 * Builds the HTTP request for DeletePartnerEventSource: a POST of the CBOR-encoded request to the
 * operation path.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeletePartnerEventSourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds a request with no URL parameters: method, path and content type are fixed, and the whole
 * request goes in the CBOR body.
 */
internal class DeletePartnerEventSourceOperationSerializer : HttpSerializer.NonStreaming<DeletePartnerEventSourceRequest> {
    override fun serialize(context: ExecutionContext, input: DeletePartnerEventSourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every DeletePartnerEventSource call is sent as a POST, whatever the input holds.
        builder.method = HttpMethod.POST
        // The path names the service and operation, so it is the same for every call.
        builder.url.path.encoded = "/service/AWSEvents/operation/DeletePartnerEventSource"
        // The body is built before the header is set; it is the CBOR map that
        // serializeDeletePartnerEventSourceOperationBody returns.
        builder.body = serializeDeletePartnerEventSourceOperationBody(context, input)
        // The CBOR content type is added only when the builder has no Content-Type yet.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Account and Name are the only two members of the request body.
 */
private val ACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Account"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
/**
 * Both field descriptors are registered under the request's name, and serializeStruct uses this
 * descriptor.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeletePartnerEventSourceRequest"))
    field(ACCOUNT_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

/**
 * The context parameter matches the signature of the other body serializers; the body comes from
 * input alone.
 */
internal fun serializeDeletePartnerEventSourceOperationBody(context: ExecutionContext, input: DeletePartnerEventSourceRequest): HttpBody {
    val serializer = CborSerializer()
    // Account and Name are each left out when null, so a request with both null encodes as an
    // empty map.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.account?.let { field(ACCOUNT_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    // The bytes are taken only after the struct block closes, so the body holds the finished map.
    return serializer.toHttpBody()
}
