/*
 * Reads a StopExecutionTrigger from a CBOR map. It loops over field indexes found by
 * deserializeStruct: the reason key fills builder.reason, and the loop stops when no field
 * remains. The builder then runs correctErrors before build.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.StopExecutionTrigger
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeStopExecutionTriggerDocument(deserializer: CborDeserializer): StopExecutionTrigger {
    val builder = StopExecutionTrigger.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()

                // A null index means the map has no more entries, which is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every entry has been read.
    builder.correctErrors()
    return builder.build()
}

private val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("reason"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StopExecutionTrigger"))
    field(REASON_DESCRIPTOR)
}
