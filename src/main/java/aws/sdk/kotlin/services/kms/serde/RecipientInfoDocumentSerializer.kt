/*
 * Writes a RecipientInfo as a CBOR map of its set members.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.RecipientInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ATTESTATIONDOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("AttestationDocument"))
private val KEYENCRYPTIONALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("KeyEncryptionAlgorithm"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RecipientInfo"))
    field(ATTESTATIONDOCUMENT_DESCRIPTOR)
    field(KEYENCRYPTIONALGORITHM_DESCRIPTOR)
}

/**
 * The struct is written into a caller-supplied serializer, so it nests inside a larger body. Each
 * member is written only when non-null, so an input with both members null produces an empty map.
 */
internal fun serializeRecipientInfoDocument(serializer: Serializer, input: RecipientInfo) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.attestationDocument?.let { field(ATTESTATIONDOCUMENT_DESCRIPTOR, it) }
        // The enum is written through its value string rather than the Kotlin constant, so the
        // wire form is whatever value holds.
        input.keyEncryptionAlgorithm?.let { field(KEYENCRYPTIONALGORITHM_DESCRIPTOR, it.value) }
    }
}
