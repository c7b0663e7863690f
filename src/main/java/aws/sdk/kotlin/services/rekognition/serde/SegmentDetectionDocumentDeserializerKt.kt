/*
 * Turns one CBOR map describing a detected video segment into a SegmentDetection. Each field
 * descriptor pairs a wire key with the kind of value expected, and objDescriptor registers them
 * all. deserializeSegmentDetectionDocument walks the map key by key and writes the matching
 * builder property. The two nested structures are handed to their own document deserializers on
 * the same CborDeserializer, so reading continues from where each nested map begins.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.SegmentDetection
import aws.sdk.kotlin.services.rekognition.model.SegmentType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val durationFramesDescriptor =
    SdkFieldDescriptor(SerialKind.Long, CborSerialName("DurationFrames"))

private val durationMillisDescriptor =
    SdkFieldDescriptor(SerialKind.Long, CborSerialName("DurationMillis"))

/**
 * The wire key spells SMPTE in capitals while the builder property is durationSmpte; keys are
 * matched only by this serial name.
 */
private val durationSmpteDescriptor =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("DurationSMPTE"))

private val endFrameNumberDescriptor =
    SdkFieldDescriptor(SerialKind.Long, CborSerialName("EndFrameNumber"))

private val endTimecodeSmpteDescriptor =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("EndTimecodeSMPTE"))

private val endTimestampMillisDescriptor =
    SdkFieldDescriptor(SerialKind.Long, CborSerialName("EndTimestampMillis"))

private val shotSegmentDescriptor =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ShotSegment"))

private val startFrameNumberDescriptor =
    SdkFieldDescriptor(SerialKind.Long, CborSerialName("StartFrameNumber"))

private val startTimecodeSmpteDescriptor =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("StartTimecodeSMPTE"))

private val startTimestampMillisDescriptor =
    SdkFieldDescriptor(SerialKind.Long, CborSerialName("StartTimestampMillis"))

private val technicalCueSegmentDescriptor =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("TechnicalCueSegment"))

/**
 * Declared as an enum, but the loop reads its value as a string and converts it with
 * SegmentType.fromValue.
 */
private val typeDescriptor =
    SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))

/**
 * Only fields registered here can be returned by findNextFieldIndex, so a descriptor left out of
 * this list would never match its branch, and its key would be skipped.
 */
private val objDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("SegmentDetection"))
    field(durationFramesDescriptor)
    field(durationMillisDescriptor)
    field(durationSmpteDescriptor)
    field(endFrameNumberDescriptor)
    field(endTimecodeSmpteDescriptor)
    field(endTimestampMillisDescriptor)
    field(shotSegmentDescriptor)
    field(startFrameNumberDescriptor)
    field(startTimecodeSmpteDescriptor)
    field(startTimestampMillisDescriptor)
    field(technicalCueSegmentDescriptor)
    field(typeDescriptor)
}

internal fun deserializeSegmentDetectionDocument(deserializer: CborDeserializer): SegmentDetection {
    val builder = SegmentDetection.Builder()
    deserializer.deserializeStruct(objDescriptor) {
        // Keys may arrive in any order, and the loop runs until findNextFieldIndex returns null at
        // the end of the map. Each matched key overwrites its builder property, so a repeated key
        // keeps its last value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                durationFramesDescriptor.index -> builder.durationFrames = deserializeLong()
                durationMillisDescriptor.index -> builder.durationMillis = deserializeLong()
                durationSmpteDescriptor.index -> builder.durationSmpte = deserializeString()
                endFrameNumberDescriptor.index -> builder.endFrameNumber = deserializeLong()
                endTimecodeSmpteDescriptor.index -> builder.endTimecodeSmpte = deserializeString()
                endTimestampMillisDescriptor.index -> builder.endTimestampMillis = deserializeLong()
                // Passes the outer deserializer rather than the struct scope, so the nested reader
                // consumes the whole ShotSegment map before the next key is looked up.
                shotSegmentDescriptor.index -> builder.shotSegment = deserializeShotSegmentDocument(deserializer)
                startFrameNumberDescriptor.index -> builder.startFrameNumber = deserializeLong()
                startTimecodeSmpteDescriptor.index -> builder.startTimecodeSmpte = deserializeString()
                startTimestampMillisDescriptor.index -> builder.startTimestampMillis = deserializeLong()
                technicalCueSegmentDescriptor.index -> builder.technicalCueSegment = deserializeTechnicalCueSegmentDocument(deserializer)
                typeDescriptor.index -> builder.type = SegmentType.fromValue(deserializeString())
                // Unrecognised keys fall to skipValue below, which consumes and discards their
                // value so the reader stays aligned on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
