/*
 * Builds the HTTP request for DeleteSecret as a POST to a fixed operation path, with the CBOR body
 * produced by serializeDeleteSecretOperationBody.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.DeleteSecretRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteSecretOperationSerializer : HttpSerializer.NonStreaming<DeleteSecretRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteSecretRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/secretsmanager/operation/DeleteSecret"
        builder.body = serializeDeleteSecretOperationBody(context, input)
        // The CBOR Content-Type is added only when no Content-Type header was set already, so a
        // value placed earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val SECRETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteSecretRequest"))
    field(SECRETID_DESCRIPTOR)
}

internal fun serializeDeleteSecretOperationBody(context: ExecutionContext, input: DeleteSecretRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.secretId?.let { field(SECRETID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
