/*
 * Reads an AutoScalingPolicyDescription from CBOR by filling a builder one field at a time.
 * findNextFieldIndex matches each incoming key against the descriptors. Constraints, each Rules
 * element and Status go to their own document deserializers, which read from the same
 * deserializer. Unknown keys are skipped, and a null index ends the loop. correctErrors runs only
 * after the whole struct is read, and build follows it.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AutoScalingPolicyDescription
import aws.sdk.kotlin.services.emr.model.ScalingRule
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CONSTRAINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Constraints"))
private val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Rules"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Status"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AutoScalingPolicyDescription"))
    field(CONSTRAINTS_DESCRIPTOR)
    field(RULES_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

fun deserializeAutoScalingPolicyDescriptionDocument(deserializer: CborDeserializer): AutoScalingPolicyDescription {
    val builder = AutoScalingPolicyDescription.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                CONSTRAINTS_DESCRIPTOR.index -> builder.constraints = deserializeScalingConstraintsDocument(deserializer)
                // Rules is collected into a new mutable list, and the finished list replaces any
                // earlier value in the builder.
                RULES_DESCRIPTOR.index -> builder.rules = deserializer.deserializeList(RULES_DESCRIPTOR) {
                    val col0 = mutableListOf<ScalingRule>()
                    while (hasNextElement()) {
                        // A null element inside Rules throws DeserializationException instead of
                        // being added, so the built list never holds nulls.
                        val el0 = if (nextHasValue()) deserializeScalingRuleDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Rules'.")
                        col0.add(el0)
                    }
                    col0
                }
                STATUS_DESCRIPTOR.index -> builder.status = deserializeAutoScalingPolicyStatusDocument(deserializer)
                // A null index means no fields remain. The else branch skips keys that match no
                // descriptor, so those keys never stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the loop ends, so it sees every field the response set.
    builder.correctErrors()
    return builder.build()
}
