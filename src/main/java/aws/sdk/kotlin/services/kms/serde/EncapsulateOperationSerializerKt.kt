/*
 * Encodes an EncapsulateRequest as a CBOR map for the request body. Each field descriptor names
 * one CBOR key, and the object descriptor registers all of them. The serializer function then
 * writes only the fields that are non-null on the input.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.EncapsulateRequest
import aws.sdk.kotlin.services.kms.model.EncapsulationAlgorithmSpec
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))
private val ENCAPSULATIONALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("EncapsulationAlgorithm"))
private val GRANTTOKENS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("GrantTokens"))
private val DRYRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("DryRun"))

// Built after the field descriptors so that they are initialized when registered
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EncapsulateRequest"))
    field(DRYRUN_DESCRIPTOR)
    field(ENCAPSULATIONALGORITHM_DESCRIPTOR)
    field(GRANTTOKENS_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
}

internal fun serializeEncapsulateOperationBody(context: ExecutionContext, input: EncapsulateRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out instead of being written as CBOR null, so an input with only
        // keyId set produces a one-entry map.
        input.dryRun?.let { field(DRYRUN_DESCRIPTOR, it) }
        // The enum is written as its wire string value.
        input.encapsulationAlgorithm?.let { field(ENCAPSULATIONALGORITHM_DESCRIPTOR, it.value) }
        // An empty but non-null list is still written, as an empty CBOR array; only a null list
        // leaves the GrantTokens key out.
        if (input.grantTokens != null) {
            listField(GRANTTOKENS_DESCRIPTOR) {
                for (el0 in input.grantTokens) {
                    serializeString(el0)
                }
            }
        }
        input.keyId?.let { field(KEYID_DESCRIPTOR, it) }
    }
    // toHttpBody runs after serializeStruct has finished the whole map, so the body holds the
    // complete encoded struct.
    return serializer.toHttpBody()
}
