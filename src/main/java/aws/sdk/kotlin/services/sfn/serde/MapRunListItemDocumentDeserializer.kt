/*
 * Reads a MapRunListItem structure from a CBOR stream: three ARN strings and two timestamps. The
 * object descriptor lists the five keys. The function loops over the struct's fields, dispatches
 * on the matched index, decodes strings or instants, and fills the builder before correcting and
 * building it.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.MapRunListItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val EXECUTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("executionArn"))
private val MAPRUNARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("mapRunArn"))
/**
 * Both dates are timestamps decoded as epoch seconds, so a CBOR value of 90 becomes the Instant 90
 * seconds after the Unix epoch.
 */
private val STARTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("startDate"))
private val STATEMACHINEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stateMachineArn"))
private val STOPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("stopDate"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MapRunListItem"))
    field(EXECUTIONARN_DESCRIPTOR)
    field(MAPRUNARN_DESCRIPTOR)
    field(STARTDATE_DESCRIPTOR)
    field(STATEMACHINEARN_DESCRIPTOR)
    field(STOPDATE_DESCRIPTOR)
}

fun deserializeMapRunListItemDocument(deserializer: CborDeserializer): MapRunListItem {
    val builder = MapRunListItem.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                EXECUTIONARN_DESCRIPTOR.index -> builder.executionArn = deserializeString()
                MAPRUNARN_DESCRIPTOR.index -> builder.mapRunArn = deserializeString()
                STARTDATE_DESCRIPTOR.index -> builder.startDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATEMACHINEARN_DESCRIPTOR.index -> builder.stateMachineArn = deserializeString()
                STOPDATE_DESCRIPTOR.index -> builder.stopDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The loop ends only when no field remains; unlisted keys are skipped rather than
                // failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the struct closes and before build, on the same builder the loop filled.
    builder.correctErrors()
    return builder.build()
}
