/*
 * Writes a Source as a CBOR map, leaving out the members that are null.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.Source
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Encodes a Source with four kinds of member: a nested struct, an enum, a list of structs and a
 * plain string. Each present member is written under its key in the order of the statements below,
 * and absent ones are skipped.
 */
private val CUSTOMPOLICYDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CustomPolicyDetails"))
private val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Owner"))
private val SOURCEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SourceDetails"))
private val SOURCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SourceIdentifier"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Source"))
    field(CUSTOMPOLICYDETAILS_DESCRIPTOR)
    field(OWNER_DESCRIPTOR)
    field(SOURCEDETAILS_DESCRIPTOR)
    field(SOURCEIDENTIFIER_DESCRIPTOR)
}

internal fun serializeSourceDocument(serializer: Serializer, input: Source): Unit = serializer.serializeStruct(OBJ_DESCRIPTOR) {
    // The nested CustomPolicyDetails value is written as a sub-struct by
    // serializeCustomPolicyDetailsDocument.
    input.customPolicyDetails?.let { field(CUSTOMPOLICYDETAILS_DESCRIPTOR, it, ::serializeCustomPolicyDetailsDocument) }
    // The enum is written as the string held in its value property.
    input.owner?.let { field(OWNER_DESCRIPTOR, it.value) }
    // Each SourceDetail is wrapped as an SdkSerializable with serializeSourceDetailDocument, so it
    // becomes one struct element of the list. A non-null empty list still writes the SourceDetails
    // key with zero elements.
    input.sourceDetails?.let { listField(SOURCEDETAILS_DESCRIPTOR) { for (el in it) serializeSdkSerializable(asSdkSerializable(el, Serializer::serializeSourceDetailDocument)) } }
    input.sourceIdentifier?.let { field(SOURCEIDENTIFIER_DESCRIPTOR, it) }
}
