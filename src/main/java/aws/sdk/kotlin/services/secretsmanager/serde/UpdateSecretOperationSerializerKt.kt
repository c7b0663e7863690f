/*
 * Builds the CBOR request body for the secret-update operation. Seven field descriptors are
 * registered on one object descriptor. The body function writes each request property through its
 * matching descriptor into a new CborSerializer, then wraps the bytes as an HTTP body.
 * ClientRequestToken is always written, even when the caller leaves it null, while every other
 * property is left out when null.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.UpdateSecretRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClientRequestToken"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyId"))

/**
 * SecretBinary is the only Blob-kind field; every other field is a string.
 */
private val SECRETBINARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("SecretBinary"))

private val SECRETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretId"))

private val SECRETSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretString"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Type"))

/**
 * This object descriptor groups the seven field descriptors into one struct, so adding a request
 * property needs both a descriptor registered here and a field call in the body function.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateSecretRequest"))
    field(CLIENTREQUESTTOKEN_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(KMSKEYID_DESCRIPTOR)
    field(SECRETBINARY_DESCRIPTOR)
    field(SECRETID_DESCRIPTOR)
    field(SECRETSTRING_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun serializeUpdateSecretOperationBody(context: ExecutionContext, input: UpdateSecretRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // a missing client request token is replaced by a generated idempotency token
        if (input.clientRequestToken != null) {
            field(CLIENTREQUESTTOKEN_DESCRIPTOR, input.clientRequestToken!!)
        } else {
            // Each call of this function without a caller-supplied token asks the context's
            // provider for a new token.
            field(CLIENTREQUESTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }
        // Null optional properties are omitted rather than written as CBOR null. For example, a
        // request with only secretId and secretString set yields a map holding those two entries
        // plus ClientRequestToken.
        input.description?.let {
            field(DESCRIPTION_DESCRIPTOR, it)
        }
        input.kmsKeyId?.let {
            field(KMSKEYID_DESCRIPTOR, it)
        }
        input.secretBinary?.let {
            field(SECRETBINARY_DESCRIPTOR, it)
        }
        input.secretId?.let {
            field(SECRETID_DESCRIPTOR, it)
        }
        input.secretString?.let {
            field(SECRETSTRING_DESCRIPTOR, it)
        }
        input.type?.let {
            field(TYPE_DESCRIPTOR, it)
        }
    }
    // toHttpBody runs only after the serializeStruct block has returned, so the struct is complete
    // before its bytes are wrapped.
    return serializer.toHttpBody()
}
