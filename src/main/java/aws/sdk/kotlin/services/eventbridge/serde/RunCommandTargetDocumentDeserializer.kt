/*
 * Reads one CBOR-encoded RunCommandTarget map, made of a string key and a list of strings, into
 * the model. It is called once per list element by the RunCommandParameters reader, so it must
 * consume exactly one map and stop at its end. Unknown keys are skipped.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.RunCommandTarget
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Key"))
private val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Values"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RunCommandTarget"))
    field(KEY_DESCRIPTOR)
    field(VALUES_DESCRIPTOR)
}

public fun deserializeRunCommandTargetDocument(deserializer: CborDeserializer): RunCommandTarget {
    val builder = RunCommandTarget.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                // A fresh list is built on every match, so a repeated Values key replaces the
                // earlier list instead of appending to it.
                VALUES_DESCRIPTOR.index -> builder.values =
                    deserializer.deserializeList(VALUES_DESCRIPTOR) {
                        val values = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null entry throws instead of being stored, so the list holds only
                            // strings; for example, ["a", null] fails on its second entry.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Values'.")
                            }
                            values.add(deserializeString())
                        }
                        values
                    }
                // Ending on a null index leaves the stream just past this map, where the caller's
                // list loop expects its next element.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Finalization runs only after both fields have had their chance to be read.
    builder.correctErrors()
    return builder.build()
}
