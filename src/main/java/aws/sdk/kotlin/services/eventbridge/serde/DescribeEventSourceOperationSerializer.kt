/*
 * Builds the HTTP request for DescribeEventSource: a POST of the CBOR-encoded request to the
 * operation path.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeEventSourceRequest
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
 * Produces the request for each call from a fixed method, a fixed operation path, a CBOR body and
 * a content type; no header or query value is taken from the input.
 */
internal class DescribeEventSourceOperationSerializer : HttpSerializer.NonStreaming<DescribeEventSourceRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeEventSourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSEvents/operation/DescribeEventSource"
        builder.body = serializeDescribeEventSourceOperationBody(context, input)
        // setMissing writes the header only when none is already present, so a Content-Type set
        // earlier on the builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeEventSourceRequest"))
    field(NAME_DESCRIPTOR)
}

internal fun serializeDescribeEventSourceOperationBody(context: ExecutionContext, input: DescribeEventSourceRequest): HttpBody {
    val serializer = CborSerializer()
    // The struct's map is opened and closed around this block, so every field written inside it
    // lands in one CBOR map.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name leaves the key out, so the body is then an empty CBOR map rather than one
        // holding a null value.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
