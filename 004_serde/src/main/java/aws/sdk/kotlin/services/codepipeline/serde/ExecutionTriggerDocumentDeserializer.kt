package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ExecutionTrigger
import aws.sdk.kotlin.services.codepipeline.model.TriggerType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val TRIGGERDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("triggerDetail"))
private val TRIGGERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("triggerType"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExecutionTrigger"))
    field(TRIGGERDETAIL_DESCRIPTOR)
    field(TRIGGERTYPE_DESCRIPTOR)
}

public fun deserializeExecutionTriggerDocument(deserializer: CborDeserializer): ExecutionTrigger {
    val builder = ExecutionTrigger.Builder()

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR).run {
        // The loop ends when findNextFieldIndex returns null. Unregistered keys go through
        // skipValue so their bytes are consumed and the next key lines up.
        while (true) {
            when (findNextFieldIndex()) {
                TRIGGERDETAIL_DESCRIPTOR.index -> builder.triggerDetail = deserializeString()
                // triggerType arrives as a plain string and is mapped with TriggerType.fromValue.
                // The builder holds the enum, not the raw text.
                TRIGGERTYPE_DESCRIPTOR.index -> builder.triggerType = deserializeString().let { TriggerType.fromValue(it) }
                null -> break
                else -> skipValue()
            }
        }

        // Called after the loop, so it sees the final state of every member.
        builder.correctErrors()

        builder.build()
    }
}
