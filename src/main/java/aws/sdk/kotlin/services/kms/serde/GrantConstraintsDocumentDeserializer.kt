/*
 * Reads a GrantConstraints structure from a CBOR stream into its builder. The three field
 * descriptors are grouped under OBJ_DESCRIPTOR, and deserializeStruct uses it to turn each
 * incoming key into an index. The loop dispatches on that index until findNextFieldIndex returns
 * null, and then the builder is corrected and built. Both encryption-context members are
 * string-to-string maps that are read one entry at a time.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GrantConstraints
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ENCRYPTIONCONTEXTEQUALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("EncryptionContextEquals"))
private val ENCRYPTIONCONTEXTSUBSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("EncryptionContextSubset"))
private val SOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SourceArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GrantConstraints"))
    field(ENCRYPTIONCONTEXTEQUALS_DESCRIPTOR)
    field(ENCRYPTIONCONTEXTSUBSET_DESCRIPTOR)
    field(SOURCEARN_DESCRIPTOR)
}

fun deserializeGrantConstraintsDocument(deserializer: CborDeserializer): GrantConstraints {
    val builder = GrantConstraints.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each map is built in a fresh mutable map, so if a key appears twice the later
                // value replaces the earlier one; for example, entries a=1 then a=2 yield {a=2}.
                ENCRYPTIONCONTEXTEQUALS_DESCRIPTOR.index -> builder.encryptionContextEquals = deserializer.deserializeMap(ENCRYPTIONCONTEXTEQUALS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A null entry value throws DeserializationException rather than being
                        // stored, so the resulting map never holds nulls.
                        val value0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'EncryptionContextEquals'.")
                        map0[key0] = value0
                    }
                    map0
                }
                ENCRYPTIONCONTEXTSUBSET_DESCRIPTOR.index -> builder.encryptionContextSubset = deserializer.deserializeMap(ENCRYPTIONCONTEXTSUBSET_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // This follows the same null rule as the equals map, and its error message
                        // names the subset member.
                        val value0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'EncryptionContextSubset'.")
                        map0[key0] = value0
                    }
                    map0
                }
                SOURCEARN_DESCRIPTOR.index -> builder.sourceArn = deserializeString()
                // A null index means the struct has no more fields and ends the loop. Any index
                // not listed, such as a key this model does not know, is passed over with
                // skipValue so that parsing continues.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
