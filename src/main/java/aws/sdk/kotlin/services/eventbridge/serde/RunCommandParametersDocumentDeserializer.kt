/*
 * Reads a RunCommandParameters CBOR map whose only recognized key holds a list of targets. Each
 * list element is passed to deserializeRunCommandTargetDocument, which reads one nested target map
 * from the same deserializer. Unknown keys are skipped, and the builder is finalized after the map
 * ends.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.RunCommandParameters
import aws.sdk.kotlin.services.eventbridge.model.RunCommandTarget
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val RUNCOMMANDTARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("RunCommandTargets"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RunCommandParameters"))
    field(RUNCOMMANDTARGETS_DESCRIPTOR)
}

public fun deserializeRunCommandParametersDocument(deserializer: CborDeserializer): RunCommandParameters {
    val builder = RunCommandParameters.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A new list is built each time this key is matched, so a repeated key replaces
                // the earlier list rather than extending it.
                RUNCOMMANDTARGETS_DESCRIPTOR.index -> builder.runCommandTargets =
                    deserializer.deserializeList(RUNCOMMANDTARGETS_DESCRIPTOR) {
                        val targets = mutableListOf<RunCommandTarget>()
                        while (hasNextElement()) {
                            // A null element is rejected before anything is added, so the result
                            // holds only real targets; for example, [target, null] fails on its
                            // second element.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'RunCommandTargets'.")
                            }
                            // The nested call consumes one whole target map, which leaves the list
                            // cursor on the next element for hasNextElement.
                            targets.add(deserializeRunCommandTargetDocument(deserializer))
                        }
                        targets
                    }
                // A null index ends the map; skipValue keeps the stream aligned past keys that are
                // not recognized.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Finalization happens only after the map is fully read, so correctErrors sees every field
    // that was set.
    builder.correctErrors()
    return builder.build()
}
