/*
 * Encodes a CreateKeyRequest as a CBOR map for the request body. Each field descriptor pairs a
 * wire name with a value kind, and OBJ_DESCRIPTOR groups them under the structure's name.
 * serializeCreateKeyOperationBody walks the request and writes only the members that are non-null.
 * Options left unset are therefore absent from the map, not encoded as nulls.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.CreateKeyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val BYPASSPOLICYLOCKOUTSAFETYCHECK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("BypassPolicyLockoutSafetyCheck"))

private val CUSTOMKEYSTOREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CustomKeyStoreId"))

private val CUSTOMERMASTERKEYSPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("CustomerMasterKeySpec"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

private val KEYSPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("KeySpec"))

private val KEYUSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("KeyUsage"))

private val MULTIREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("MultiRegion"))

private val ORIGIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Origin"))

private val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Policy"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

private val XKSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("XksKeyId"))

/**
 * Registers every field descriptor that the body serializer below writes, under the CBOR name
 * CreateKeyRequest.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateKeyRequest"))
    field(BYPASSPOLICYLOCKOUTSAFETYCHECK_DESCRIPTOR)
    field(CUSTOMKEYSTOREID_DESCRIPTOR)
    field(CUSTOMERMASTERKEYSPEC_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(KEYSPEC_DESCRIPTOR)
    field(KEYUSAGE_DESCRIPTOR)
    field(MULTIREGION_DESCRIPTOR)
    field(ORIGIN_DESCRIPTOR)
    field(POLICY_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(XKSKEYID_DESCRIPTOR)
}

internal fun serializeCreateKeyOperationBody(context: ExecutionContext, input: CreateKeyRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.bypassPolicyLockoutSafetyCheck?.let { field(BYPASSPOLICYLOCKOUTSAFETYCHECK_DESCRIPTOR, it) }
        input.customKeyStoreId?.let { field(CUSTOMKEYSTOREID_DESCRIPTOR, it) }
        // Enum members are written through their value property rather than as the enum object.
        // The same pattern holds for keySpec, keyUsage and origin.
        input.customerMasterKeySpec?.let { field(CUSTOMERMASTERKEYSPEC_DESCRIPTOR, it.value) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.keySpec?.let { field(KEYSPEC_DESCRIPTOR, it.value) }
        input.keyUsage?.let { field(KEYUSAGE_DESCRIPTOR, it.value) }
        input.multiRegion?.let { field(MULTIREGION_DESCRIPTOR, it) }
        input.origin?.let { field(ORIGIN_DESCRIPTOR, it.value) }
        input.policy?.let { field(POLICY_DESCRIPTOR, it) }
        // Tags become a CBOR array, written in list order, and serializeTagDocument encodes each
        // element as a nested structure. An empty list still yields an empty array, because only a
        // null list skips the field.
        input.tags?.let { listField(TAGS_DESCRIPTOR) { for (el0 in it) {
        serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
    } } }
        input.xksKeyId?.let { field(XKSKEYID_DESCRIPTOR, it) }
    }
    // The finished CBOR bytes become the HTTP body that CreateKeyOperationSerializer attaches to
    // the outgoing request.
    return serializer.toHttpBody()
}
