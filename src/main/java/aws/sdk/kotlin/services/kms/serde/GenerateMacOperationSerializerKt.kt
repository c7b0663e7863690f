/*
 * Encodes a GenerateMacRequest as a single CBOR struct for the request body. Each request property
 * maps to one field descriptor. A property is written only when it is non-null, so unset inputs
 * are left out of the body instead of being sent as nulls.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GenerateMacRequest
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
private val MACALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("MacAlgorithm"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("Message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GenerateMacRequest"))
    field(DRYRUN_DESCRIPTOR)
    field(GRANTTOKENS_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
    field(MACALGORITHM_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
}

internal fun serializeGenerateMacOperationBody(context: ExecutionContext, input: GenerateMacRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For example, a request with only keyId and message set produces a two-field struct.
        input.dryRun?.let { field(DRYRUN_DESCRIPTOR, it) }
        // Grant tokens are written as a CBOR list of strings, in list order. An empty but non-null
        // list still writes the field, with no items.
        input.grantTokens?.let { list ->
            listField(GRANTTOKENS_DESCRIPTOR) {
                for (item in list) {
                    serializeString(item)
                }
            }
        }
        input.keyId?.let { field(KEYID_DESCRIPTOR, it) }
        // The enum is written as its value string, which is the same form the response side reads
        // back with fromValue.
        input.macAlgorithm?.let { field(MACALGORITHM_DESCRIPTOR, it.value) }
        input.message?.let { field(MESSAGE_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
