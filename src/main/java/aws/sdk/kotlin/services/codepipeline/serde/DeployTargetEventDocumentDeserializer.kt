/*
 * Reads one deploy target event from a CBOR map into a DeployTargetEvent, which is the element
 * type of a target's events list. Keys are matched against the five registered descriptors. String
 * and timestamp values are read directly, while the context value goes to the context
 * deserializer. That deserializer reads the nested map from the same deserializer before the loop
 * asks for the next key. correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DeployTargetEvent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CONTEXT_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("context"))

private val ENDTIME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("endTime"))

private val NAME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

private val STARTTIME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("startTime"))

private val STATUS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("status"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("DeployTargetEvent"))
    field(CONTEXT_DESCRIPTOR)
    field(ENDTIME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(STARTTIME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

internal fun deserializeDeployTargetEventDocument(deserializer: CborDeserializer): DeployTargetEvent {
    val builder = DeployTargetEvent.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested context map is decoded by its own deserializer on the shared stream;
                // once that call returns, the outer struct resumes at the key after context.
                CONTEXT_DESCRIPTOR.index -> builder.context = deserializeDeployTargetEventContextDocument(deserializer)
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // A null index marks the end of this map, and unknown keys fall through to
                // skipValue instead of failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
