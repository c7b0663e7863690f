/*
 * Reads a DeliveryStreamDescription from a CBOR stream by walking its map keys and filling a
 * builder one property at a time. Each key is matched to one of the field descriptors below
 * through findNextFieldIndex. Nested structures are handed to their own document deserializers on
 * the same deserializer, so the stream position moves past them, and keys that match no descriptor
 * are skipped. The loop ends when no field remains; then the builder's correctErrors runs and
 * build produces the result. OBJ_DESCRIPTOR must list every descriptor the loop matches on.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.DeliveryStreamDescription
import aws.sdk.kotlin.services.firehose.model.DeliveryStreamStatus
import aws.sdk.kotlin.services.firehose.model.DeliveryStreamType
import aws.sdk.kotlin.services.firehose.model.DestinationDescription
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun deserializeDeliveryStreamDescriptionDocument(deserializer: CborDeserializer): DeliveryStreamDescription {
    val builder = DeliveryStreamDescription.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are read until findNextFieldIndex returns null. A key that appears twice is
        // assigned twice, so its last value wins.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Timestamps are read as epoch seconds, so a value of 90 becomes the instant 90
                // seconds after the Unix epoch; the last-update timestamp is read the same way.
                CREATETIMESTAMP_DESCRIPTOR.index -> builder.createTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DELIVERYSTREAMNAME_DESCRIPTOR.index -> builder.deliveryStreamName = deserializeString()
                DELIVERYSTREAMENCRYPTIONCONFIGURATION_DESCRIPTOR.index -> builder.deliveryStreamEncryptionConfiguration = deserializeDeliveryStreamEncryptionConfigurationDocument(deserializer)
                // The wire string is mapped to the enum through fromValue, and the status field
                // below is handled the same way.
                DELIVERYSTREAMTYPE_DESCRIPTOR.index -> builder.deliveryStreamType = deserializeString().let { DeliveryStreamType.fromValue(it) }
                DELIVERYSTREAMARN_DESCRIPTOR.index -> builder.deliveryStreamArn = deserializeString()
                DELIVERYSTREAMSTATUS_DESCRIPTOR.index -> builder.deliveryStreamStatus = deserializeString().let { DeliveryStreamStatus.fromValue(it) }
                DESTINATIONS_DESCRIPTOR.index -> {
                    // Elements go into a fresh list. An empty CBOR array therefore leaves
                    // destinations as an empty list, while a missing key leaves it unset.
                    val col0 = mutableListOf<DestinationDescription>()
                    deserializer.deserializeList(DESTINATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element aborts the whole read. For [d1, null], d1 is added,
                            // then the exception is thrown and the builder never receives the
                            // list.
                            if (nextHasValue()) {
                                col0.add(deserializeDestinationDescriptionDocument(deserializer))
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Destinations'.")
                            }
                        }
                    }
                    builder.destinations = col0
                }
                FAILUREDESCRIPTION_DESCRIPTOR.index -> builder.failureDescription = deserializeFailureDescriptionDocument(deserializer)
                HASMOREDESTINATIONS_DESCRIPTOR.index -> builder.hasMoreDestinations = deserializeBoolean()
                LASTUPDATETIMESTAMP_DESCRIPTOR.index -> builder.lastUpdateTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeSourceDescriptionDocument(deserializer)
                VERSIONID_DESCRIPTOR.index -> builder.versionId = deserializeString()
                // null means no fields remain in this map. Any other index not listed, such as one
                // for an unknown key, has its value skipped so the stream stays aligned for the
                // next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build, so whatever it adjusts is part of the
    // returned object.
    builder.correctErrors()
    return builder.build()
}

/**
 * Each descriptor pairs a serial kind with the CBOR key name that incoming keys are matched
 * against.
 */
private val CREATETIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreateTimestamp"))
private val DELIVERYSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DeliveryStreamName"))
private val DELIVERYSTREAMENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DeliveryStreamEncryptionConfiguration"))
private val DELIVERYSTREAMTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("DeliveryStreamType"))
private val DELIVERYSTREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DeliveryStreamARN"))
private val DELIVERYSTREAMSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("DeliveryStreamStatus"))
private val DESTINATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Destinations"))
private val FAILUREDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("FailureDescription"))
private val HASMOREDESTINATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("HasMoreDestinations"))
private val LASTUPDATETIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastUpdateTimestamp"))
private val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Source"))
private val VERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VersionId"))

// Declared after the field descriptors so they are initialized first.
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    // Every descriptor matched in the when must be registered here. One left out would not be
    // recognized by findNextFieldIndex, and its value would fall through to skipValue.
    trait(CborSerialName("DeliveryStreamDescription"))
    field(CREATETIMESTAMP_DESCRIPTOR)
    field(DELIVERYSTREAMARN_DESCRIPTOR)
    field(DELIVERYSTREAMENCRYPTIONCONFIGURATION_DESCRIPTOR)
    field(DELIVERYSTREAMNAME_DESCRIPTOR)
    field(DELIVERYSTREAMSTATUS_DESCRIPTOR)
    field(DELIVERYSTREAMTYPE_DESCRIPTOR)
    field(DESTINATIONS_DESCRIPTOR)
    field(FAILUREDESCRIPTION_DESCRIPTOR)
    field(HASMOREDESTINATIONS_DESCRIPTOR)
    field(LASTUPDATETIMESTAMP_DESCRIPTOR)
    field(SOURCE_DESCRIPTOR)
    field(VERSIONID_DESCRIPTOR)
}
