/*
 * Builds the HTTP request for PutSecretValue: a POST of the CBOR-encoded request to the operation
 * path. As in the other calls that make a new version of a secret, the client request token is
 * always written, generated from the execution context when the caller gives none.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.PutSecretValueRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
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

internal class PutSecretValueOperationSerializer : HttpSerializer.NonStreaming<PutSecretValueRequest> {
    override fun serialize(context: ExecutionContext, input: PutSecretValueRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is named by this fixed path. The same POST method and CBOR content type
        // are used whatever the input holds.
        builder.url.path.encoded = "/service/secretsmanager/operation/PutSecretValue"
        builder.body = serializePutSecretValueOperationBody(context, input)
        // setMissing writes the header only if it is not already present on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClientRequestToken"))
/**
 * SecretBinary is a Blob field, so the secret's bytes are written as CBOR binary data rather than
 * as text like the other three fields.
 */
private val SECRETBINARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("SecretBinary"))
private val SECRETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretId"))
private val SECRETSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretString"))
/**
 * Registers the four fields in the same order the body writes them.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutSecretValueRequest"))
    field(CLIENTREQUESTTOKEN_DESCRIPTOR)
    field(SECRETBINARY_DESCRIPTOR)
    field(SECRETID_DESCRIPTOR)
    field(SECRETSTRING_DESCRIPTOR)
}

internal fun serializePutSecretValueOperationBody(context: ExecutionContext, input: PutSecretValueRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The token is the one field written without a null check. It is the caller's
        // clientRequestToken when set, and otherwise a fresh one from the context's
        // idempotencyTokenProvider.
        field(CLIENTREQUESTTOKEN_DESCRIPTOR, input.clientRequestToken ?: context.idempotencyTokenProvider.generateToken())
        // Null members are left out of the map. A request with only secretId and secretString set
        // gives a map of three keys: ClientRequestToken, SecretId and SecretString.
        input.secretBinary?.let { field(SECRETBINARY_DESCRIPTOR, it) }
        input.secretId?.let { field(SECRETID_DESCRIPTOR, it) }
        input.secretString?.let { field(SECRETSTRING_DESCRIPTOR, it) }
    }
    // The finished CBOR bytes become the request body.
    return serializer.toHttpBody()
}
