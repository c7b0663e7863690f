/*
 * Builds the HTTP request for DescribeRemediationConfigurations as a POST to a fixed operation
 * path, with the body produced by serializeDescribeRemediationConfigurationsOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeRemediationConfigurationsRequest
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
 * Serializer for DescribeRemediationConfigurations operation
 * 
 */
public class DescribeRemediationConfigurationsOperationSerializer : HttpSerializer.NonStreaming<DescribeRemediationConfigurationsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeRemediationConfigurationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DescribeRemediationConfigurations"
        builder.body = serializeDescribeRemediationConfigurationsOperationBody(context, input)
        // The CBOR content type is added only when no Content-Type header is already set, and the
        // builder is returned without being sent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val CONFIGRULENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ConfigRuleNames"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeRemediationConfigurationsRequest"))
    field(CONFIGRULENAMES_DESCRIPTOR)
}

internal fun serializeDescribeRemediationConfigurationsOperationBody(context: ExecutionContext, input: DescribeRemediationConfigurationsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.configRuleNames?.let { listField(CONFIGRULENAMES_DESCRIPTOR) { for (el in it) serializeString(el) } }
    }
    return serializer.toHttpBody()
}
