/*
 * Builds the Verify HTTP request as a POST to a fixed RPC v2 CBOR operation path, with its CBOR
 * body produced by serializeVerifyOperationBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.VerifyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class VerifyOperationSerializer : HttpSerializer.NonStreaming<VerifyRequest> {
    override fun serialize(context: ExecutionContext, input: VerifyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/TrentService/operation/Verify"
        }
        builder.body = serializeVerifyOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder and adds application/cbor
        // only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes a Verify request as a CBOR map and wraps the bytes as an HTTP body. Each descriptor
 * pairs one request member with its CBOR key and value kind, the object descriptor registers them
 * all under the VerifyRequest name, and serializeVerifyOperationBody walks the request in that
 * same order. Only members that are set are written.
 */
private val DRYRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("DryRun"))

private val GRANTTOKENS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("GrantTokens"))

private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("Message"))

private val MESSAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("MessageType"))

private val SIGNATURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("Signature"))

private val SIGNINGALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("SigningAlgorithm"))

/**
 * Registering the fields here tells the struct serializer every key it may emit. The keys are the
 * exact member names, so changing one of these strings changes the wire format.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("VerifyRequest"))
    field(DRYRUN_DESCRIPTOR)
    field(GRANTTOKENS_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
    field(MESSAGETYPE_DESCRIPTOR)
    field(SIGNATURE_DESCRIPTOR)
    field(SIGNINGALGORITHM_DESCRIPTOR)
}

internal fun serializeVerifyOperationBody(context: ExecutionContext, input: VerifyRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
                        input.dryRun?.let { field(DRYRUN_DESCRIPTOR, it) }
                // A non-null but empty list still emits the GrantTokens key with an empty array,
                // while a null list leaves the key out of the map entirely.
                if (input.grantTokens != null) {
                    listField(GRANTTOKENS_DESCRIPTOR) {
                        for (el in input.grantTokens) {
                            serializeString(el)
                        }
                    }
                }
                        input.keyId?.let { field(KEYID_DESCRIPTOR, it) }
                        input.message?.let { field(MESSAGE_DESCRIPTOR, it) }
                        // Enums are written through their string value rather than an ordinal, so
                        // MessageType and SigningAlgorithm appear as text in the map.
                        input.messageType?.let { field(MESSAGETYPE_DESCRIPTOR, it.value) }
                        input.signature?.let { field(SIGNATURE_DESCRIPTOR, it) }
                        input.signingAlgorithm?.let { field(SIGNINGALGORITHM_DESCRIPTOR, it.value) }
            }
    return serializer.toHttpBody()
}
