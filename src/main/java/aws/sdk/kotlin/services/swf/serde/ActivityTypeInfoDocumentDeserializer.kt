/*
 * Reads an ActivityTypeInfo from a CBOR map by matching each incoming key against the descriptors
 * below and storing the decoded value on a builder. The field descriptors give each key's CBOR
 * name and kind. OBJ_DESCRIPTOR groups them so deserializeStruct can map a key to a descriptor
 * index. The nested activityType struct is handed to its own deserializer on the same stream, so
 * both read in sequence from one position.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ActivityTypeInfo
import aws.sdk.kotlin.services.swf.model.RegistrationStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Declared as Struct because its value is a nested map read by deserializeActivityTypeDocument
 * rather than a scalar.
 */
private val ACTIVITYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("activityType"))

private val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("creationDate"))

private val DEPRECATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("deprecationDate"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActivityTypeInfo"))
    field(ACTIVITYTYPE_DESCRIPTOR)
    field(CREATIONDATE_DESCRIPTOR)
    field(DEPRECATIONDATE_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

public fun deserializeActivityTypeInfoDocument(deserializer: CborDeserializer): ActivityTypeInfo {
    val builder = ActivityTypeInfo.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives the index of the next known key, or null once the map ends.
            // Any other result is an unrecognised key whose value is skipped so the reader stays
            // aligned on the next key.
            when (findNextFieldIndex()) {
                ACTIVITYTYPE_DESCRIPTOR.index -> builder.activityType = deserializeActivityTypeDocument(deserializer)
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DEPRECATIONDATE_DESCRIPTOR.index -> builder.deprecationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The status arrives as a CBOR text string and is converted to the enum through
                // fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = RegistrationStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop, so it acts on the full set of fields that were read.
    builder.correctErrors()
    return builder.build()
}
