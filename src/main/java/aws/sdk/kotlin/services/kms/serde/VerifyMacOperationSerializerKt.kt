/*
 * Encodes a VerifyMacRequest as a CBOR map for the HTTP request body. Each field descriptor pairs
 * a property with its CBOR key and value kind. OBJ_DESCRIPTOR groups them under the struct name,
 * and the serializer function walks the request against that schema.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.VerifyMacRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DRYRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("DryRun"))

private val GRANTTOKENS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("GrantTokens"))

private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))

private val MAC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("Mac"))

private val MACALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("MacAlgorithm"))

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("VerifyMacRequest"))
    field(DRYRUN_DESCRIPTOR)
    field(GRANTTOKENS_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
    field(MAC_DESCRIPTOR)
    field(MACALGORITHM_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
}

/**
 * Each property is written only when non-null, so absent properties leave no key in the map. For
 * example, a request with only keyId and mac set produces a two-entry map.
 */
internal fun serializeVerifyMacOperationBody(context: ExecutionContext, input: VerifyMacRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.dryRun?.let { field(DRYRUN_DESCRIPTOR, it) }
        // The list is written only when present. An empty but non-null list still produces an
        // empty CBOR array, which differs from leaving the key out.
        if (input.grantTokens != null) {
            listField(GRANTTOKENS_DESCRIPTOR) {
                for (el0 in input.grantTokens!!) {
                    serializeString(el0)
                }
            }
        }
        input.keyId?.let { field(KEYID_DESCRIPTOR, it) }
        input.mac?.let { field(MAC_DESCRIPTOR, it) }
        // The enum is sent as its wire string value, taken from value.
        input.macAlgorithm?.let { field(MACALGORITHM_DESCRIPTOR, it.value) }
        input.message?.let { field(MESSAGE_DESCRIPTOR, it) }
    }
    // The bytes gathered by the serializer become the body that the operation serializer attaches
    // to the request.
    return serializer.toHttpBody()
}
