/*
 * Builds the HTTP request for DescribeRule as a POST to the operation's fixed rpcv2Cbor path, with
 * a CBOR map body that holds the rule name and event bus name.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeRuleRequest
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

public class DescribeRuleOperationSerializer : HttpSerializer.NonStreaming<DescribeRuleRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSEvents/operation/DescribeRule"
        builder.body = serializeDescribeRuleOperationBody(context, input)
        // setMissing leaves any Content-Type that was already set in place, and only adds
        // application/cbor when none exists.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val EVENTBUSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventBusName"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeRuleRequest"))
    field(EVENTBUSNAME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

/**
 * The context parameter is not read here. The body is always a CBOR map, even when both fields are
 * null.
 */
private fun serializeDescribeRuleOperationBody(context: ExecutionContext, input: DescribeRuleRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the map rather than written as CBOR nulls, so a request
        // with only a name sends a single key.
        input.eventBusName?.let { field(EVENTBUSNAME_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
