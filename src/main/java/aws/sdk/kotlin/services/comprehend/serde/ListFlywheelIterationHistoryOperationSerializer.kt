/*
 * Turns a ListFlywheelIterationHistoryRequest into a POST request with a CBOR body. The four field
 * descriptors name the CBOR keys and are registered on one object descriptor. The body function
 * writes each non-null request value against its descriptor. The serializer class puts that body
 * under a fixed operation path and sets a CBOR content type. A new request field needs a
 * descriptor, a registration in OBJ_DESCRIPTOR and a write in the body function.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ListFlywheelIterationHistoryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

private val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Filter"))

private val FLYWHEELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FlywheelArn"))

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

/**
 * The struct written in the body function is checked against this descriptor, so every descriptor
 * used there must be registered here as well.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListFlywheelIterationHistoryRequest"))
    field(FILTER_DESCRIPTOR)
    field(FLYWHEELARN_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeListFlywheelIterationHistoryOperationBody(context: ExecutionContext, input: ListFlywheelIterationHistoryRequest): HttpBody {
    val serializer = CborSerializer()
    // Null request values are left out, not written as CBOR null. For example, a request with only
    // flywheelArn set encodes as a map with the single key "FlywheelArn".
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Filter is a nested structure, so it is encoded by its own document serializer and not as
        // a scalar.
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeFlywheelIterationFilterDocument) }
        input.flywheelArn?.let { field(FLYWHEELARN_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}

internal class ListFlywheelIterationHistoryOperationSerializer : HttpSerializer.NonStreaming<ListFlywheelIterationHistoryRequest> {
    override fun serialize(context: ExecutionContext, input: ListFlywheelIterationHistoryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed and already encoded, so none of the request's values go into the URL;
        // they travel only in the body.
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/ListFlywheelIterationHistory"
        builder.body = serializeListFlywheelIterationHistoryOperationBody(context, input)
        // setMissing writes the header only when no Content-Type is present yet. On this fresh
        // builder that means it is always set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
