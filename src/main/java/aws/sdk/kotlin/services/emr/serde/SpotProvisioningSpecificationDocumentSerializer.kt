/*
 * Writes a SpotProvisioningSpecification as a struct through a Serializer, using the same serial
 * names as the CBOR deserializer for this type. Integer members are written as they are, and enum
 * members are written as their string value. Every member is optional and is left out when null.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SpotProvisioningSpecification
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ALLOCATIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AllocationStrategy"))

private val BLOCKDURATIONMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("BlockDurationMinutes"))

private val TIMEOUTACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("TimeoutAction"))

private val TIMEOUTDURATIONMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("TimeoutDurationMinutes"))

/**
 * Carries the struct's serial name as a trait and registers the four fields that the
 * serializeStruct body may write.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SpotProvisioningSpecification"))
    field(ALLOCATIONSTRATEGY_DESCRIPTOR)
    field(BLOCKDURATIONMINUTES_DESCRIPTOR)
    field(TIMEOUTACTION_DESCRIPTOR)
    field(TIMEOUTDURATIONMINUTES_DESCRIPTOR)
}

public fun serializeSpotProvisioningSpecificationDocument(
    serializer: Serializer,
    input: SpotProvisioningSpecification,
) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Members are written in the reverse of their registration order: timeout duration,
        // timeout action, block duration, allocation strategy. Example: an input with only
        // blockDurationMinutes = 60 yields a struct holding just that one integer field.
        input.timeoutDurationMinutes?.let { field(TIMEOUTDURATIONMINUTES_DESCRIPTOR, it) }
        input.timeoutAction?.let { field(TIMEOUTACTION_DESCRIPTOR, it.value) }
        input.blockDurationMinutes?.let { field(BLOCKDURATIONMINUTES_DESCRIPTOR, it) }
        input.allocationStrategy?.let { field(ALLOCATIONSTRATEGY_DESCRIPTOR, it.value) }
    }
}
