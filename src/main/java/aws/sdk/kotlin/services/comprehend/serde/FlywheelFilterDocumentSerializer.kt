/*
 * Writes a FlywheelFilter as a CBOR struct, using the same field-descriptor scheme the
 * deserializers above read. Each of the three optional properties is written only when non-null,
 * so an empty filter produces a struct with no fields.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.FlywheelFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CREATIONTIMEAFTER_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTimeAfter"))
private val CREATIONTIMEBEFORE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTimeBefore"))
private val STATUS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("FlywheelFilter"))
    field(CREATIONTIMEAFTER_DESCRIPTOR)
    field(CREATIONTIMEBEFORE_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

public fun Serializer.serializeFlywheelFilterDocument(input: FlywheelFilter) {
    serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its value string, which mirrors how enums are read back with
        // fromValue. Both timestamps use epoch seconds.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
        input.creationTimeAfter?.let { field(CREATIONTIMEAFTER_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.creationTimeBefore?.let { field(CREATIONTIMEBEFORE_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
}
