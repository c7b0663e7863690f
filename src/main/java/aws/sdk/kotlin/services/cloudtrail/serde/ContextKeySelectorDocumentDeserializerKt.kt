/*
 * Decodes a ContextKeySelector from the CBOR map the caller's deserializer is positioned on and
 * returns the built object, rather than filling a builder it was given. Equals becomes a list of
 * strings and Type becomes an enum through Type.fromValue. Other keys are skipped, and
 * correctErrors runs before build.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.ContextKeySelector
import aws.sdk.kotlin.services.cloudtrail.model.Type
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val EQUALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Equals"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ContextKeySelector"))
    field(EQUALS_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

fun deserializeContextKeySelectorDocument(deserializer: CborDeserializer): ContextKeySelector {
    val builder = ContextKeySelector.Builder()

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EQUALS_DESCRIPTOR.index -> builder.equals = 
                    deserializer.deserializeList(EQUALS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while(hasNextElement()) {
                            // Every element must carry a value, and an entry with no value aborts
                            // the whole decode with DeserializationException. So ["a", null]
                            // fails, while ["a", "b"] yields a two-item list.
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'Equals'.")
                            col0.add(el0)
                        }
                        col0
                    }
                
                // The raw string is read first and then mapped, so Type.fromValue decides how
                // values outside the known set are handled.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { Type.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
