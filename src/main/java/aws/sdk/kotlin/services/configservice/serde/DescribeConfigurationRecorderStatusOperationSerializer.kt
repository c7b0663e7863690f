/*
 * Builds the HTTP request for DescribeConfigurationRecorderStatus: a POST to the operation path
 * with the request written as a CBOR map.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationRecorderStatusRequest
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
 * Builds a new request for each call from the input alone.
 */
internal class DescribeConfigurationRecorderStatusOperationSerializer : HttpSerializer.NonStreaming<DescribeConfigurationRecorderStatusRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeConfigurationRecorderStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is used in encoded form as written; its final segment names the operation
        // matching this body.
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DescribeConfigurationRecorderStatus"
        builder.body = serializeDescribeConfigurationRecorderStatusOperationBody(context, input)
        // A Content-Type already on the builder is kept; application/cbor is added only when none
        // is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
private val CONFIGURATIONRECORDERNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ConfigurationRecorderNames"))
private val SERVICEPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServicePrincipal"))
/**
 * Registers three fields with their CBOR keys: Arn and ServicePrincipal as strings and
 * ConfigurationRecorderNames as a list.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeConfigurationRecorderStatusRequest"))
    field(ARN_DESCRIPTOR)
    field(CONFIGURATIONRECORDERNAMES_DESCRIPTOR)
    field(SERVICEPRINCIPAL_DESCRIPTOR)
}

internal fun serializeDescribeConfigurationRecorderStatusOperationBody(context: ExecutionContext, input: DescribeConfigurationRecorderStatusRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the map, so a request with nothing set serializes as an
        // empty map.
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
        // Names are written as CBOR text strings in list order; a non-null empty list still writes
        // the key with an empty array, while a null list omits the key. Example: ["a", "b"]
        // becomes an array of two strings.
        input.configurationRecorderNames?.let { listField(CONFIGURATIONRECORDERNAMES_DESCRIPTOR) { for (el in it) serializeString(el) } }
        input.servicePrincipal?.let { field(SERVICEPRINCIPAL_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
