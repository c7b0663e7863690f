/*
 * Reads a FlywheelIterationProperties from a CBOR map. Eight descriptors map known keys to
 * indices. The loop stores two epoch-second timestamps, five strings and one status enum on a
 * builder and skips unknown keys. Once the map ends, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.FlywheelIterationProperties
import aws.sdk.kotlin.services.comprehend.model.FlywheelIterationStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * CreationTime and EndTime are both Timestamp kinds and are decoded below with EPOCH_SECONDS.
 */
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EndTime"))
private val EVALUATEDMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EvaluatedModelArn"))
private val FLYWHEELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FlywheelArn"))
private val FLYWHEELITERATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FlywheelIterationId"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
private val TRAINEDMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TrainedModelArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FlywheelIterationProperties"))
    field(CREATIONTIME_DESCRIPTOR)
    field(ENDTIME_DESCRIPTOR)
    field(EVALUATEDMODELARN_DESCRIPTOR)
    field(FLYWHEELARN_DESCRIPTOR)
    field(FLYWHEELITERATIONID_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TRAINEDMODELARN_DESCRIPTOR)
}

internal fun deserializeFlywheelIterationPropertiesDocument(deserializer: CborDeserializer): FlywheelIterationProperties {
    // Keys missing from the response stay unset on the builder until correctErrors runs.
    val builder = FlywheelIterationProperties.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // null signals that the struct has ended. A key matching no descriptor lands in else.
            when (findNextFieldIndex()) {
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EVALUATEDMODELARN_DESCRIPTOR.index -> builder.evaluatedModelArn = deserializeString()
                FLYWHEELARN_DESCRIPTOR.index -> builder.flywheelArn = deserializeString()
                FLYWHEELITERATIONID_DESCRIPTOR.index -> builder.flywheelIterationId = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The status string is converted with FlywheelIterationStatus.fromValue, not
                // stored raw.
                STATUS_DESCRIPTOR.index -> builder.status = FlywheelIterationStatus.fromValue(deserializeString())
                TRAINEDMODELARN_DESCRIPTOR.index -> builder.trainedModelArn = deserializeString()
                // This is the loop's only exit. Every other branch reads or skips exactly one
                // value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Correction happens after all keys are read, and build() follows immediately.
    builder.correctErrors()
    return builder.build()
}
