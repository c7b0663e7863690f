/*
 * Reads an ActivityListItem struct from a shared CborDeserializer and returns the built item.
 * Three descriptors map the keys "activityArn", "creationDate" and "name" to builder fields.
 * Unknown keys are skipped. The builder is always passed through correctErrors before build.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ActivityListItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ACTIVITYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("activityArn"))
/**
 * SerialKind.Timestamp marks this field as a time value, not a string. The value is decoded below
 * with an explicit format.
 */
private val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("creationDate"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActivityListItem"))

    field(ACTIVITYARN_DESCRIPTOR)
    field(CREATIONDATE_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

fun deserializeActivityListItemDocument(deserializer: CborDeserializer): ActivityListItem {
    val builder = ActivityListItem.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTIVITYARN_DESCRIPTOR.index -> builder.activityArn = deserializeString()
                // The value is read as seconds since the Unix epoch. For example, 1.5 gives an
                // instant half a second after second 1. A value that is not in epoch-seconds form
                // is not decoded by this format.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This step also covers fields that were absent from the payload, because it runs after every
    // key has been consumed.
    builder.correctErrors()
    return builder.build()
}
