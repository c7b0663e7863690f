/*
 * Builds the HTTP request for the LookupEvents call: a POST to a fixed operation path, with a CBOR
 * body produced by serializeLookupEventsOperationBody.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.LookupEventsRequest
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

class LookupEventsOperationSerializer : HttpSerializer.NonStreaming<LookupEventsRequest> {
    /**
     * Returns a new builder on each call; the context is used only by the body serializer.
     */
    override fun serialize(context: ExecutionContext, input: LookupEventsRequest, ): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/CloudTrail_20131101/operation/LookupEvents"
        body = serializeLookupEventsOperationBody(context, input)
        // The body is CBOR, so the request is labelled application/cbor to match what
        // serializeLookupEventsOperationBody writes.
        headers.setMissing("Content-Type", "application/cbor")
    }
}

private val LOOKUPATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("LookupAttributes"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
/**
 * Declares the two fields the body can carry, each keyed by its CBOR name, under a struct named
 * LookupEventsRequest.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LookupEventsRequest"))
    field(LOOKUPATTRIBUTES_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

/**
 * Writes only the members that are set, so a request with both members null produces a struct with
 * no fields.
 */
internal fun serializeLookupEventsOperationBody(context: ExecutionContext, input: LookupEventsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out of the body entirely, but an empty list is still written as a
        // list with zero elements.
        input.lookupAttributes?.let {
            listField(LOOKUPATTRIBUTES_DESCRIPTOR) {
                // Elements are written in list order, each through
                // serializeLookupAttributeDocument.
                for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeLookupAttributeDocument))
            }
        }
        // When the token is present it is written as a plain string; when it is null the field is
        // left out.
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    // Turns everything written above into the body that serialize stores on the request.
    return serializer.toHttpBody()
}
