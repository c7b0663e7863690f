/*
 * Builds the HTTP request for DescribeSecret: a POST of the CBOR-encoded request, which names the secret by
 * its SecretId, to the operation path.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.DescribeSecretRequest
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
 * Each call creates a new request builder, so one serializer instance can serve many requests
 * without sharing state.
 */
internal class DescribeSecretOperationSerializer : HttpSerializer.NonStreaming<DescribeSecretRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeSecretRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Assigned as an already-encoded path, so no further percent-encoding is applied to this
        // constant.
        builder.url.path.encoded = "/service/secretsmanager/operation/DescribeSecret"
        builder.body = serializeDescribeSecretOperationBody(context, input)
        // Applied after the body is set, and it fills Content-Type only when nothing earlier has
        // set it.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * The CBOR map key written for the secret identifier. The service reads the field under this exact
 * string.
 */
private val SECRETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretId"))
/**
 * serializeStruct uses this descriptor to open the CBOR map and close it after the block returns.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeSecretRequest"))
    field(SECRETID_DESCRIPTOR)
}

internal fun serializeDescribeSecretOperationBody(context: ExecutionContext, input: DescribeSecretRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null secretId writes nothing, which leaves an empty CBOR map as the body.
        input.secretId?.let { field(SECRETID_DESCRIPTOR, it) }
    }
    // Read only after serializeStruct has returned, so the encoded map is complete.
    return serializer.toHttpBody()
}
