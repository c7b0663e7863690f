/*
 * Builds the HTTP request for DeleteServiceLinkedConfigurationRecorder: a POST to a fixed
 * operation path, with the input encoded as a CBOR struct in the body. The serializer class sets
 * the method, path and header. The body function writes only the non-null arn and servicePrincipal
 * through descriptors that map them to their CBOR keys.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeleteServiceLinkedConfigurationRecorderRequest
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

class DeleteServiceLinkedConfigurationRecorderOperationSerializer : HttpSerializer.NonStreaming<DeleteServiceLinkedConfigurationRecorderRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteServiceLinkedConfigurationRecorderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // No input field goes into the path, so every call targets this same URL and all data
        // travels in the body.
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DeleteServiceLinkedConfigurationRecorder"
        builder.body = serializeDeleteServiceLinkedConfigurationRecorderOperationBody(context, input)
        // setMissing writes the header only when no Content-Type is already present on the
        // builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * These are declared above OBJ_DESCRIPTOR because it reads them during top-level initialization,
 * which runs in source order.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
private val SERVICEPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServicePrincipal"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteServiceLinkedConfigurationRecorderRequest"))
    field(ARN_DESCRIPTOR)
    field(SERVICEPRINCIPAL_DESCRIPTOR)
}

internal fun serializeDeleteServiceLinkedConfigurationRecorderOperationBody(context: ExecutionContext, input: DeleteServiceLinkedConfigurationRecorderRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when non-null. For example, a request with only
        // servicePrincipal set encodes a one-field struct.
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
        input.servicePrincipal?.let { field(SERVICEPRINCIPAL_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
