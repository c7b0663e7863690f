/*
 * Builds the HTTP request for Decapsulate: a POST to the operation's path with the request's
 * set members as a CBOR map.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.DecapsulateRequest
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
 * serialize builds the request from a fresh HttpRequestBuilder. The method, path, body and content
 * type are set in the steps below.
 */
internal class DecapsulateOperationSerializer : HttpSerializer.NonStreaming<DecapsulateRequest> {
    override fun serialize(context: ExecutionContext, input: DecapsulateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is the same for every Decapsulate call; only the body varies from one request
        // to the next.
        builder.url.path.encoded = "/service/TrentService/operation/Decapsulate"
        builder.body = serializeDecapsulateOperationBody(context, input)
        // setMissing adds the CBOR content type only if no Content-Type is already present, so an
        // existing value is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * These names are the exact CBOR keys written. The List kind of GrantTokens matches the listField
 * call that writes it as an array.
 */
private val CIPHERTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("Ciphertext"))
private val DRYRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("DryRun"))
private val ENCAPSULATIONALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("EncapsulationAlgorithm"))
private val GRANTTOKENS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("GrantTokens"))
private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DecapsulateRequest"))
    field(CIPHERTEXT_DESCRIPTOR)
    field(DRYRUN_DESCRIPTOR)
    field(ENCAPSULATIONALGORITHM_DESCRIPTOR)
    field(GRANTTOKENS_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
}

/**
 * Writes only non-null members, so an unset member is absent from the map rather than present as
 * null. A request with nothing set gives a map with no entries.
 */
internal fun serializeDecapsulateOperationBody(context: ExecutionContext, input: DecapsulateRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.ciphertext?.let { field(CIPHERTEXT_DESCRIPTOR, it) }
        input.dryRun?.let { field(DRYRUN_DESCRIPTOR, it) }
        // The algorithm is written as its value string, not as the Kotlin constant's name.
        input.encapsulationAlgorithm?.let { field(ENCAPSULATIONALGORITHM_DESCRIPTOR, it.value) }
        // Tokens are written in list order as an array of strings. An empty list still writes an
        // empty array, because only null skips the field.
        input.grantTokens?.let { listField(GRANTTOKENS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        input.keyId?.let { field(KEYID_DESCRIPTOR, it) }
    }
    // The finished CBOR bytes become the request body that serialize attaches.
    return serializer.toHttpBody()
}
