/*
 * Reads an AggregatedSourceStatus from a CBOR map: each key that matches a field descriptor fills
 * the builder, and other keys are skipped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregatedSourceStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AwsRegion"))
private val LASTERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LastErrorCode"))
private val LASTERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LastErrorMessage"))
private val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastUpdateTime"))
private val SOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SourceId"))
/**
 * The when below matches on these descriptors' indexes, so each of the five members needs its
 * field call here to be read.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AggregatedSourceStatus"))
    field(AWSREGION_DESCRIPTOR)
    field(LASTERRORCODE_DESCRIPTOR)
    field(LASTERRORMESSAGE_DESCRIPTOR)
    field(LASTUPDATETIME_DESCRIPTOR)
    field(SOURCEID_DESCRIPTOR)
}

internal fun deserializeAggregatedSourceStatusDocument(deserializer: CborDeserializer): AggregatedSourceStatus {
    val builder = AggregatedSourceStatus.Builder()
    // Members absent from the map stay null in the built object, since the builder starts empty.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AWSREGION_DESCRIPTOR.index -> builder.awsRegion = deserializeString()
                // LastErrorCode and LastErrorMessage are kept as plain strings, with no check that
                // one comes with the other.
                LASTERRORCODE_DESCRIPTOR.index -> builder.lastErrorCode = deserializeString()
                LASTERRORMESSAGE_DESCRIPTOR.index -> builder.lastErrorMessage = deserializeString()
                // LastUpdateTime is read as a count of seconds since the epoch, so a value of 90
                // becomes the instant 90 seconds after the epoch.
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                SOURCEID_DESCRIPTOR.index -> builder.sourceId = deserializeString()
                // Reaching the end of the map yields a null index, the only value that ends the
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is corrected and built only after every key in the map has been consumed.
    builder.correctErrors()
    return builder.build()
}
