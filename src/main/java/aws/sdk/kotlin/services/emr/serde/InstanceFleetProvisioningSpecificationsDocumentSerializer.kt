/*
 * Writes InstanceFleetProvisioningSpecifications as a CBOR struct, using the same wire names as
 * the matching deserializer. Each nested specification is written only when set and is passed to
 * its own serializer.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceFleetProvisioningSpecifications
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val ONDEMANDSPECIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OnDemandSpecification"))

private val SPOTSPECIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SpotSpecification"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InstanceFleetProvisioningSpecifications"))
    field(ONDEMANDSPECIFICATION_DESCRIPTOR)
    field(SPOTSPECIFICATION_DESCRIPTOR)
}

public fun serializeInstanceFleetProvisioningSpecificationsDocument(serializer: Serializer, input: InstanceFleetProvisioningSpecifications) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Spot is written before on-demand. If neither is set, the struct is still opened and closed,
    // so an empty struct is produced.
    input.spotSpecification?.let { objStruct.field(SPOTSPECIFICATION_DESCRIPTOR, it, ::serializeSpotProvisioningSpecificationDocument) }
    input.onDemandSpecification?.let { objStruct.field(ONDEMANDSPECIFICATION_DESCRIPTOR, it, ::serializeOnDemandProvisioningSpecificationDocument) }
    // This call closes the struct opened at the start of the function.
    objStruct.endStruct()
}
