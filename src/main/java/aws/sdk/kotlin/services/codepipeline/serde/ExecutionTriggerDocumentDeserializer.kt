/*
 * Decodes a CBOR map into an ExecutionTrigger. The function loops over the struct's keys, stores
 * triggerDetail as a string and triggerType as a TriggerType enum in a builder, and skips any
 * other key. It builds the model when the keys run out.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ExecutionTrigger
import aws.sdk.kotlin.services.codepipeline.model.TriggerType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val TRIGGERDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("triggerDetail"))
private val TRIGGERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("triggerType"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExecutionTrigger"))
    field(TRIGGERDETAIL_DESCRIPTOR)
    field(TRIGGERTYPE_DESCRIPTOR)
}

internal fun deserializeExecutionTriggerDocument(deserializer: CborDeserializer): ExecutionTrigger {
    val builder = ExecutionTrigger.Builder()
    val rootdescriptor = OBJ_DESCRIPTOR
    deserializer.deserializeStruct(rootdescriptor) {
        loop@while (true) {
            // A null index ends the labelled loop at the end of the struct.
            when (findNextFieldIndex()) {
                TRIGGERDETAIL_DESCRIPTOR.index -> builder.triggerDetail = deserializeString()
                // The enum arrives as a string, so it is read as one and then mapped with
                // TriggerType.fromValue.
                TRIGGERTYPE_DESCRIPTOR.index -> builder.triggerType = TriggerType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
