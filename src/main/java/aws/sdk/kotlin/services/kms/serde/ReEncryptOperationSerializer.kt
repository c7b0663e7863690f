/*
 * Builds the HTTP request for the KMS ReEncrypt call: a POST to the operation's rpcv2Cbor path,
 * with a body produced by serializeReEncryptOperationBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ReEncryptRequest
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
 * Turns a ReEncryptRequest into a ready-to-send HTTP request builder. serialize fixes the method
 * and path, then delegates the body to serializeReEncryptOperationBody. That function walks the
 * request's properties and writes each non-null one into a single CBOR map, using the shared field
 * descriptors and OBJ_DESCRIPTOR for key names and kinds. The Content-Type header is added last.
 */
public class ReEncryptOperationSerializer : HttpSerializer.NonStreaming<ReEncryptRequest> {
    override fun serialize(context: ExecutionContext, input: ReEncryptRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is constant, so no request values go into the URL and every input travels in
        // the CBOR body.
        builder.url.path.encoded = "/service/TrentService/operation/ReEncrypt"
        builder.body = serializeReEncryptOperationBody(context, input)
        // setMissing keeps any Content-Type that is already set and adds the CBOR type only when
        // none exists.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Each descriptor pairs a SerialKind with the CBOR key, and the kind decides the encoding, so
 * CiphertextBlob is written as a byte string rather than text.
 */
private val CIPHERTEXTBLOB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("CiphertextBlob"))
private val DESTINATIONENCRYPTIONALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("DestinationEncryptionAlgorithm"))
private val DESTINATIONENCRYPTIONCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("DestinationEncryptionContext"))
private val DESTINATIONKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DestinationKeyId"))
private val DRYRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("DryRun"))
private val GRANTTOKENS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("GrantTokens"))
private val SOURCEENCRYPTIONALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("SourceEncryptionAlgorithm"))
private val SOURCEENCRYPTIONCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("SourceEncryptionContext"))
private val SOURCEKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SourceKeyId"))

/**
 * OBJ_DESCRIPTOR groups all nine field descriptors under the ReEncryptRequest name, and
 * serializeStruct below opens its map with it.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReEncryptRequest"))
    field(CIPHERTEXTBLOB_DESCRIPTOR)
    field(DESTINATIONENCRYPTIONALGORITHM_DESCRIPTOR)
    field(DESTINATIONENCRYPTIONCONTEXT_DESCRIPTOR)
    field(DESTINATIONKEYID_DESCRIPTOR)
    field(DRYRUN_DESCRIPTOR)
    field(GRANTTOKENS_DESCRIPTOR)
    field(SOURCEENCRYPTIONALGORITHM_DESCRIPTOR)
    field(SOURCEENCRYPTIONCONTEXT_DESCRIPTOR)
    field(SOURCEKEYID_DESCRIPTOR)
}

/**
 * Null properties are skipped, not written as null, so a request with only ciphertextBlob and
 * destinationKeyId set yields a two-entry map.
 */
internal fun serializeReEncryptOperationBody(context: ExecutionContext, input: ReEncryptRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.ciphertextBlob?.let { field(CIPHERTEXTBLOB_DESCRIPTOR, it) }
        // Enum fields are written as their value string, which is the wire form the service
        // expects.
        input.destinationEncryptionAlgorithm?.let { field(DESTINATIONENCRYPTIONALGORITHM_DESCRIPTOR, it.value) }
        // Only null is skipped, so an empty map still produces an empty map entry; pairs are
        // written in the map's own iteration order.
        input.destinationEncryptionContext?.let { mapField(DESTINATIONENCRYPTIONCONTEXT_DESCRIPTOR) { for ((key, value) in it) entry(key, value) } }
        input.destinationKeyId?.let { field(DESTINATIONKEYID_DESCRIPTOR, it) }
        input.dryRun?.let { field(DRYRUN_DESCRIPTOR, it) }
        // Each grant token is written as a CBOR string, and an empty list still produces an empty
        // array.
        input.grantTokens?.let { listField(GRANTTOKENS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        input.sourceEncryptionAlgorithm?.let { field(SOURCEENCRYPTIONALGORITHM_DESCRIPTOR, it.value) }
        input.sourceEncryptionContext?.let { mapField(SOURCEENCRYPTIONCONTEXT_DESCRIPTOR) { for ((key, value) in it) entry(key, value) } }
        input.sourceKeyId?.let { field(SOURCEKEYID_DESCRIPTOR, it) }
    }
    // The finished CBOR bytes become the request body.
    return serializer.toHttpBody()
}
