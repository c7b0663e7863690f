/*
 * Reads the Frequency map of a refresh schedule, an enum Unit and an integer Value, into a
 * RefreshScheduleFrequency. The refresh schedule deserializer calls it on its own stream. It
 * therefore has to consume exactly this map and stop at its end, leaving the outer loop positioned
 * at the following key.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.RefreshScheduleFrequency
import aws.sdk.kotlin.services.cloudtrail.model.RefreshScheduleFrequencyUnit
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Unit"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RefreshScheduleFrequency"))
    field(UNIT_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

internal fun deserializeRefreshScheduleFrequencyDocument(deserializer: CborDeserializer): RefreshScheduleFrequency {
    val builder = RefreshScheduleFrequency.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Unit arrives as its string value and is converted with
                // RefreshScheduleFrequencyUnit.fromValue.
                UNIT_DESCRIPTOR.index -> builder.unit = RefreshScheduleFrequencyUnit.fromValue(deserializeString())
                // Value is read as an Int and stored without any range check here.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeInt()
                // A null index means this nested map has ended. Breaking here hands control back
                // to the outer field loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build, even when Unit or Value was missing.
    builder.correctErrors()
    return builder.build()
}
