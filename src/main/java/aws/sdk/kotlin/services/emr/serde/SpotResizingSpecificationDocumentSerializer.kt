/*
 * Writes a SpotResizingSpecification as one CBOR struct and leaves out null properties. The enum
 * is written as its value string, the form the document deserializer passes to fromValue.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SpotResizingSpecification
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ALLOCATIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AllocationStrategy"))
private val TIMEOUTDURATIONMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("TimeoutDurationMinutes"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SpotResizingSpecification"))
    field(ALLOCATIONSTRATEGY_DESCRIPTOR)
    field(TIMEOUTDURATIONMINUTES_DESCRIPTOR)
}

internal fun serializeSpotResizingSpecificationDocument(serializer: Serializer, input: SpotResizingSpecification) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // it.value sends the enum's string form rather than the enum object, in line with the Enum
        // kind on its descriptor.
        input.allocationStrategy?.let { field(ALLOCATIONSTRATEGY_DESCRIPTOR, it.value) }
        // A timeout of 0 is non-null and so is still written. Only null omits
        // TimeoutDurationMinutes.
        input.timeoutDurationMinutes?.let { field(TIMEOUTDURATIONMINUTES_DESCRIPTOR, it) }
    }
}
