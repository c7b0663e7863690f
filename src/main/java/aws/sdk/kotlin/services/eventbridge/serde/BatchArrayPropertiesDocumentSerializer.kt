/*
 * Writes a BatchArrayProperties as a one-field CBOR struct holding its integer Size, keyed by the
 * same name the deserializer reads.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.BatchArrayProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

fun serializeBatchArrayPropertiesDocument(serializer: Serializer, input: BatchArrayProperties): Unit = with(serializer) {
    val objBuilder = beginStruct(OBJ_DESCRIPTOR)
        // Size is written on every call with no condition, unlike the optional fields skipped in
        // the VPC serializer.
        objBuilder.field(SIZE_DESCRIPTOR, input.size)
    objBuilder.endStruct()
}

private val SIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Size"))


private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchArrayProperties"))
    field(SIZE_DESCRIPTOR)
}
