/*
 * Decodes a CBOR map into BeforeEntryConditions, whose only known key holds a list of conditions.
 * Each list element is handed to deserializeConditionDocument on the same deserializer, so that
 * nested reader consumes the element's bytes before the list loop moves on. Other keys are
 * skipped, and the builder is corrected and built only after the map ends.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.BeforeEntryConditions
import aws.sdk.kotlin.services.codepipeline.model.Condition
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("conditions"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BeforeEntryConditions"))
    field(CONDITIONS_DESCRIPTOR)
}

public fun deserializeBeforeEntryConditionsDocument(deserializer: CborDeserializer): BeforeEntryConditions {
    var builder = BeforeEntryConditions.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                CONDITIONS_DESCRIPTOR.index -> builder.conditions = deserializer.deserializeList(CONDITIONS_DESCRIPTOR) {
                    // A fresh list is built each time the key occurs, and an empty CBOR array
                    // yields an empty list rather than null.
                    val col0 = mutableListOf<Condition>()
                    while (hasNextElement()) {
                        // A null element aborts the whole read with DeserializationException
                        // instead of being stored or dropped.
                        val el0 = if (nextHasValue()) deserializeConditionDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'conditions'.")
                    col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
    }
    return builder.build()
}
