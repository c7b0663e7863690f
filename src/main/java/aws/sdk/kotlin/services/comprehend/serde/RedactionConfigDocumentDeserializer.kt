/*
 * Reads a RedactionConfig from a CBOR map nested in a larger response: MaskCharacter as a string
 * and PiiEntityTypes as an array of enum strings. The caller owns the CborDeserializer and its
 * position. This function consumes just the one map and returns the built value.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.PiiEntityType
import aws.sdk.kotlin.services.comprehend.model.RedactionConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MASKCHARACTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MaskCharacter"))
private val PIIENTITYTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("PiiEntityTypes"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RedactionConfig"))
    field(MASKCHARACTER_DESCRIPTOR)
    field(PIIENTITYTYPES_DESCRIPTOR)
}

internal fun deserializeRedactionConfigDocument(deserializer: CborDeserializer): RedactionConfig {
    val builder = RedactionConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MASKCHARACTER_DESCRIPTOR.index -> builder.maskCharacter = deserializeString()
                // Each string goes through PiiEntityType.fromValue; for example, an array of two
                // strings yields a list of two PiiEntityType values in the same order.
                PIIENTITYTYPES_DESCRIPTOR.index -> builder.piiEntityTypes = deserializer.deserializeList(PIIENTITYTYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<PiiEntityType>()
                    while (hasNextElement()) {
                        // A null element aborts the whole parse with DeserializationException.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'PiiEntityTypes'.")
                        col0.add(PiiEntityType.fromValue(deserializeString()))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder after all keys are read and before build().
    builder.correctErrors()
    return builder.build()
}
