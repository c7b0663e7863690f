/*
 * Builds the HTTP request for DeriveSharedSecret: a POST to the operation's path with the request's
 * set members as a CBOR map.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.DeriveSharedSecretRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Every call builds a new request: a POST to the fixed DeriveSharedSecret path, with a CBOR body
 * and the CBOR content type.
 */
internal class DeriveSharedSecretOperationSerializer : HttpSerializer.NonStreaming<DeriveSharedSecretRequest> {
    override fun serialize(context: ExecutionContext, input: DeriveSharedSecretRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/TrentService/operation/DeriveSharedSecret"
        // The body is encoded before the header is set. Encoding depends only on the input, so
        // swapping these two steps would change nothing in the request.
        builder.body = serializeDeriveSharedSecretOperationBody(context, input)
        // The CBOR content type is added only when the builder has no Content-Type yet.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val DRYRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("DryRun"))
private val GRANTTOKENS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("GrantTokens"))
private val KEYAGREEMENTALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("KeyAgreementAlgorithm"))
private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))
private val PUBLICKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("PublicKey"))
/**
 * Recipient has the Struct kind, so it is written as a nested map rather than a single value.
 */
private val RECIPIENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Recipient"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeriveSharedSecretRequest"))
    field(DRYRUN_DESCRIPTOR)
    field(GRANTTOKENS_DESCRIPTOR)
    field(KEYAGREEMENTALGORITHM_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
    field(PUBLICKEY_DESCRIPTOR)
    field(RECIPIENT_DESCRIPTOR)
}

/**
 * Each member is written only when it is non-null, so an empty request produces an empty CBOR map.
 * Key order follows the statements below.
 */
internal fun serializeDeriveSharedSecretOperationBody(context: ExecutionContext, input: DeriveSharedSecretRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.dryRun?.let { field(DRYRUN_DESCRIPTOR, it) }
        // Grant tokens go out as an array of strings in list order. An empty list is still
        // written, because only null omits the field.
        input.grantTokens?.let { listField(GRANTTOKENS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        // Only the enum's value string is written.
        input.keyAgreementAlgorithm?.let { field(KEYAGREEMENTALGORITHM_DESCRIPTOR, it.value) }
        input.keyId?.let { field(KEYID_DESCRIPTOR, it) }
        // PublicKey has the Blob kind and is written from the raw value.
        input.publicKey?.let { field(PUBLICKEY_DESCRIPTOR, it) }
        // The nested map's contents come from serializeRecipientInfoDocument, which is passed as a
        // function reference for the struct field.
        input.recipient?.let { field(RECIPIENT_DESCRIPTOR, it, ::serializeRecipientInfoDocument) }
    }
    return serializer.toHttpBody()
}
