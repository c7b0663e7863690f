/*
 * Writes a GrantConstraints value as a struct through the generic Serializer, using the same three
 * descriptors that the deserializer matches on. Each member is written only when it is non-null,
 * so an absent member produces no key at all rather than a null.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GrantConstraints
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ENCRYPTIONCONTEXTEQUALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("EncryptionContextEquals"))
private val ENCRYPTIONCONTEXTSUBSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("EncryptionContextSubset"))
private val SOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SourceArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GrantConstraints"))
    field(ENCRYPTIONCONTEXTEQUALS_DESCRIPTOR)
    field(ENCRYPTIONCONTEXTSUBSET_DESCRIPTOR)
    field(SOURCEARN_DESCRIPTOR)
}

fun serializeGrantConstraintsDocument(serializer: Serializer, input: GrantConstraints) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The subset map is written before the equals map, which differs from the descriptor
        // order. An empty map is still written as an empty map field, because only null is
        // skipped.
        if (input.encryptionContextSubset != null) {
            mapField(ENCRYPTIONCONTEXTSUBSET_DESCRIPTOR) {
                // Entries are written in the map's own iteration order.
                input.encryptionContextSubset.forEach { (k0, v0) -> entry(k0, v0) }
            }
        }
        if (input.encryptionContextEquals != null) {
            mapField(ENCRYPTIONCONTEXTEQUALS_DESCRIPTOR) {
                input.encryptionContextEquals.forEach { (k0, v0) -> entry(k0, v0) }
            }
        }
        input.sourceArn?.let { field(SOURCEARN_DESCRIPTOR, it) }
    }
}
