package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.Condition
import aws.sdk.kotlin.services.codepipeline.model.SuccessConditions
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
    trait(CborSerialName("SuccessConditions"))
    field(CONDITIONS_DESCRIPTOR)
}

internal fun CborDeserializer.deserializeSuccessConditionsDocument(): SuccessConditions {
    val builder = SuccessConditions.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Assigning a fresh list means a repeated 'conditions' key replaces earlier
                // elements instead of appending to them.
                CONDITIONS_DESCRIPTOR.index -> builder.conditions = run {
                    val col0 = mutableListOf<Condition>()
                    deserializeList(CONDITIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element fails the whole response instead of being dropped, so
                            // list positions are preserved.
                            val el0 = if (nextHasValue()) {
                                deserializeConditionDocument()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'conditions'.")
                            }
                            col0.add(el0)
                        }
                    }
                    col0
                }
                // A null index means the map is exhausted. Unknown keys above are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder's error correction runs before build(), so gaps in the response are handled
    // there instead of failing the parse.
    builder.correctErrors()
    return builder.build()
}
