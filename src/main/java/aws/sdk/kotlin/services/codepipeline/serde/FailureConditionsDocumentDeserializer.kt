/*
 * Reads a FailureConditions value from CBOR by walking the struct's fields in the order they
 * arrive and filling a builder. Each known field index picks a branch. The conditions list is
 * gathered element by element through the condition deserializer. The result enum is decoded from
 * its string, and the retry configuration goes to its own deserializer. Unknown fields are
 * skipped, and the builder is corrected and built once no fields remain.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.Condition
import aws.sdk.kotlin.services.codepipeline.model.FailureConditions
import aws.sdk.kotlin.services.codepipeline.model.Result
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("conditions"))
private val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("result"))
private val RETRYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("retryConfiguration"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FailureConditions"))
    field(CONDITIONS_DESCRIPTOR)
    field(RESULT_DESCRIPTOR)
    field(RETRYCONFIGURATION_DESCRIPTOR)
}

public fun deserializeFailureConditionsDocument(deserializer: CborDeserializer): FailureConditions {
    val builder = FailureConditions.Builder()
    val obj = builder
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop exits only when findNextFieldIndex returns null, meaning the struct has no more
        // fields. An unrecognized index falls to skipValue, so an unknown field does not stop the
        // read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONDITIONS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Condition>()
                    deserializer.deserializeList(CONDITIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element inside the list throws DeserializationException
                            // instead of being stored, so the list never holds nulls.
                            val el0 = if (nextHasValue()) deserializeConditionDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'conditions'.")
                            col0.add(el0)
                        }
                    }
                    // An empty CBOR list still sets conditions to an empty list. When the field is
                    // absent, the builder's conditions is not assigned here.
                    obj.conditions = col0
                }
                RESULT_DESCRIPTOR.index -> obj.result = Result.fromValue(deserializeString())
                RETRYCONFIGURATION_DESCRIPTOR.index -> obj.retryConfiguration = deserializeRetryConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called on the builder before build, after all fields have been read.
    builder.correctErrors()
    return builder.build()
}
