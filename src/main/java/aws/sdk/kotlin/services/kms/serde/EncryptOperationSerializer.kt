/*
 * Builds the HTTP request for Encrypt. It is always a POST to the Encrypt operation path, with the
 * body from serializeEncryptOperationBody and a CBOR content type unless one is already set.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.EncryptRequest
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

/**
 * Implements the non-streaming serializer contract, so the complete body is produced by
 * serializeEncryptOperationBody before the builder is returned.
 */
public class EncryptOperationSerializer : HttpSerializer.NonStreaming<EncryptRequest>  {
    override fun serialize(context: ExecutionContext, input: EncryptRequest): HttpRequestBuilder {
        // A new builder is made on every call, so requests share no state.
        val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
             builder.url.path.encoded = "/service/TrentService/operation/Encrypt"
        builder.body = serializeEncryptOperationBody(context, input)
            builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Each descriptor pairs a CBOR key name with a serial kind; for example, EncryptionAlgorithm is
 * declared as Enum and is written through its value string.
 */
private val DRYRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("DryRun"))
private val ENCRYPTIONALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("EncryptionAlgorithm"))
private val ENCRYPTIONCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("EncryptionContext"))
private val GRANTTOKENS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("GrantTokens"))
private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))
private val PLAINTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("Plaintext"))

/**
 * Lists all six field descriptors under the EncryptRequest name; serializeStruct uses this object
 * descriptor to frame the body.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EncryptRequest"))
    field(DRYRUN_DESCRIPTOR)
    field(ENCRYPTIONALGORITHM_DESCRIPTOR)
    field(ENCRYPTIONCONTEXT_DESCRIPTOR)
    field(GRANTTOKENS_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
    field(PLAINTEXT_DESCRIPTOR)
}

/**
 * The context parameter is not read here, so the body depends only on input.
 */
internal fun serializeEncryptOperationBody(context: ExecutionContext, input: EncryptRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when non-null, so a request with every member null yields an
        // empty struct.
        input.dryRun?.let { field(DRYRUN_DESCRIPTOR, it) }
        input.encryptionAlgorithm?.let { field(ENCRYPTIONALGORITHM_DESCRIPTOR, it.value) }
        // Entries are written in the map's iteration order; an empty but non-null map is still
        // sent as an empty EncryptionContext field.
        input.encryptionContext?.let { mapField(ENCRYPTIONCONTEXT_DESCRIPTOR) { for ((key, value) in it) entry(key, value) } }
        // Each grant token is written as a string in list order; an empty list still produces the
        // field.
        input.grantTokens?.let { listField(GRANTTOKENS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        input.keyId?.let { field(KEYID_DESCRIPTOR, it) }
        // Plaintext is declared as Blob, so it is written as raw bytes rather than text.
        input.plaintext?.let { field(PLAINTEXT_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
