/*
 * Serializes a FlywheelIterationFilter into a CBOR struct with two optional timestamp bounds. Each
 * bound is written only when it is non-null.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.FlywheelIterationFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CREATIONTIMEAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTimeAfter"))
private val CREATIONTIMEBEFORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTimeBefore"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FlywheelIterationFilter"))
    field(CREATIONTIMEAFTER_DESCRIPTOR)
    field(CREATIONTIMEBEFORE_DESCRIPTOR)
}

internal fun serializeFlywheelIterationFilterDocument(serializer: Serializer, input: FlywheelIterationFilter) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both bounds are written as epoch seconds. With neither set, the result is an empty
        // struct.
        input.creationTimeAfter?.let { field(CREATIONTIMEAFTER_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.creationTimeBefore?.let { field(CREATIONTIMEBEFORE_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
}
