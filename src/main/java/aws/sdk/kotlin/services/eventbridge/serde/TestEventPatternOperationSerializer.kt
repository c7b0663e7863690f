/*
 * Builds the HTTP request for TestEventPattern. It is a POST to a fixed operation path, and its
 * body is a CBOR map holding the request's Event and EventPattern strings. The descriptors at the
 * top name the map keys, and serialize builds the body before setting the content type.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.TestEventPatternRequest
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

private val EVENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Event"))
private val EVENTPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventPattern"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TestEventPatternRequest"))
    field(EVENT_DESCRIPTOR)
    field(EVENTPATTERN_DESCRIPTOR)
}

private fun serializeTestEventPatternOperationBody(context: ExecutionContext, input: TestEventPatternRequest): HttpBody {
    val serializer = CborSerializer()
    val structSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null fields are left out rather than written as CBOR null. For example, a request with only
    // an event gives a map with a single "Event" key.
    input.event?.let { structSerializer.field(EVENT_DESCRIPTOR, it) }
    input.eventPattern?.let { structSerializer.field(EVENTPATTERN_DESCRIPTOR, it) }
    // endStruct must run before toHttpBody so that the map is closed before its bytes are taken.
    structSerializer.endStruct()
    return serializer.toHttpBody()
}

class TestEventPatternOperationSerializer : HttpSerializer.NonStreaming<TestEventPatternRequest> {

    override fun serialize(context: ExecutionContext, input: TestEventPatternRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST

        url.path.encoded = "/service/AWSEvents/operation/TestEventPattern"

        body = serializeTestEventPatternOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds the CBOR type only
        // when none is set.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
