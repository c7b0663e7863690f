/*
 * Reads a SuccessConditions struct from a CBOR deserializer into its builder, walking fields by
 * descriptor index until none remain. The conditions list is rebuilt element by element, and each
 * element is handed to deserializeConditionDocument. Fields that match no descriptor are skipped,
 * so unexpected extra data does not fail the read.
 */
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
fun deserializeSuccessConditionsDocument(deserializer: CborDeserializer): SuccessConditions {
    val builder = SuccessConditions.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the struct has no more fields, which ends this
        // loop.
        loop@while(true) {
            when (findNextFieldIndex()) {
                CONDITIONS_DESCRIPTOR.index -> builder.conditions = deserializer.deserializeList(CONDITIONS_DESCRIPTOR) {
                    val col = mutableListOf<Condition>()
                    while (hasNextElement()) {
                        // A missing list element aborts the whole read with
                        // DeserializationException rather than being stored as null or dropped.
                        val el0 = if (nextHasValue()) {
                            deserializeConditionDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'conditions'.")
                        }
                        col.add(el0)
                    }
                    col
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every field has been read, and before build.
    builder.correctErrors()
    return builder.build()
}
