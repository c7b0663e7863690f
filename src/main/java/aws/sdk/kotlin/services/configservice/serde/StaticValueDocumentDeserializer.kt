/*
 * Reads a CBOR-encoded StaticValue struct into the model through its builder. The struct loop asks
 * for the next known field index. A Values field is decoded into a fresh list of strings, unknown
 * fields are skipped, and a null index ends the loop. After the loop, correctErrors is called on
 * the builder before build.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.StaticValue
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeStaticValueDocument(deserializer: CborDeserializer): StaticValue {
    val builder = StaticValue.Builder()

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null, which means the struct has no more
        // fields.
        loop@while (true) {
            when (findNextFieldIndex()) {
                VALUES_DESCRIPTOR.index -> builder.values =
                    deserializer.deserializeList(VALUES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        // Elements are appended in wire order; for example, the CBOR list
                        // ["a","b"] becomes the two-element list [a, b].
                        while (hasNextElement()) {
                            // a null element is rejected rather than skipped
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Values'.")
                            }
                            col0.add(deserializeString())
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after every field has been read, so it sees the final builder state.
    builder.correctErrors()
    return builder.build()
}

private val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Values"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StaticValue"))
    field(VALUES_DESCRIPTOR)
}
