/*
 * Builds the HTTP request for DescribeConfigurationAggregatorSourcesStatus: a POST to the operation
 * path with the request written as a CBOR map.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationAggregatorSourcesStatusRequest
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
 * No state is kept between calls; every request is rebuilt from its input.
 */
internal class DescribeConfigurationAggregatorSourcesStatusOperationSerializer : HttpSerializer.NonStreaming<DescribeConfigurationAggregatorSourcesStatusRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeConfigurationAggregatorSourcesStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The encoded path is taken as written, with the operation name as its final segment.
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DescribeConfigurationAggregatorSourcesStatus"
        builder.body = serializeDescribeConfigurationAggregatorSourcesStatusOperationBody(context, input)
        // setMissing keeps a Content-Type placed earlier on the builder; otherwise
        // application/cbor is added.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val CONFIGURATIONAGGREGATORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigurationAggregatorName"))
private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
/**
 * All three fields are registered so each can be written under its CBOR key; the trait gives the
 * struct's serial name.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeConfigurationAggregatorSourcesStatusRequest"))
    field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeDescribeConfigurationAggregatorSourcesStatusOperationBody(context: ExecutionContext, input: DescribeConfigurationAggregatorSourcesStatusRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is included only when non-null. Example: name "agg" and limit 5 with no
        // token give a two-entry map with keys ConfigurationAggregatorName and Limit.
        input.configurationAggregatorName?.let { field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR, it) }
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    // toHttpBody turns what the serializer has written into the request body, so it follows the
    // finished serializeStruct block.
    return serializer.toHttpBody()
}
