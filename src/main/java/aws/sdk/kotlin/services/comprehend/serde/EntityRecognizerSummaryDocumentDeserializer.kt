/*
 * Reads one EntityRecognizerSummary structure from a CBOR stream with a descriptor-and-loop
 * pattern. Five field descriptors are registered in OBJ_DESCRIPTOR and supply the indices the loop
 * dispatches on. Each matched value is stored on the builder, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerSummary
import aws.sdk.kotlin.services.comprehend.model.ModelStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val LATESTVERSIONCREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LatestVersionCreatedAt"))

private val LATESTVERSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LatestVersionName"))

private val LATESTVERSIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("LatestVersionStatus"))

/**
 * This is the only Integer field here, and the loop reads it with deserializeInt into an Int
 * property.
 */
private val NUMBEROFVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("NumberOfVersions"))

private val RECOGNIZERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RecognizerName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EntityRecognizerSummary"))
    field(LATESTVERSIONCREATEDAT_DESCRIPTOR)
    field(LATESTVERSIONNAME_DESCRIPTOR)
    field(LATESTVERSIONSTATUS_DESCRIPTOR)
    field(NUMBEROFVERSIONS_DESCRIPTOR)
    field(RECOGNIZERNAME_DESCRIPTOR)
}

/**
 * Keys may arrive in any order. A repeated key keeps its last value, and a missing key leaves its
 * property unassigned.
 */
internal fun deserializeEntityRecognizerSummaryDocument(deserializer: CborDeserializer): EntityRecognizerSummary {
    val builder = EntityRecognizerSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The value is read as seconds since the Unix epoch.
                LATESTVERSIONCREATEDAT_DESCRIPTOR.index -> builder.latestVersionCreatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LATESTVERSIONNAME_DESCRIPTOR.index -> builder.latestVersionName = deserializeString()
                // The status arrives as a string and is mapped through ModelStatus.fromValue.
                LATESTVERSIONSTATUS_DESCRIPTOR.index -> builder.latestVersionStatus = ModelStatus.fromValue(deserializeString())
                NUMBEROFVERSIONS_DESCRIPTOR.index -> builder.numberOfVersions = deserializeInt()
                RECOGNIZERNAME_DESCRIPTOR.index -> builder.recognizerName = deserializeString()
                // Ends the loop at the end of the struct. Unrecognised keys are discarded by
                // skipValue so that reading continues at the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
            return builder.build()
}
