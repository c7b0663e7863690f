/*
 * Encodes an InstanceFleetResizingSpecifications as a struct, writing each nested specification
 * under its wire name through the matching document serializer. It accepts any Serializer, and its
 * descriptors use the same names as the deserializer's, so both sides agree on member names.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceFleetResizingSpecifications
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ONDEMANDRESIZESPECIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OnDemandResizeSpecification"))
private val SPOTRESIZESPECIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SpotResizeSpecification"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InstanceFleetResizingSpecifications"))
    field(ONDEMANDRESIZESPECIFICATION_DESCRIPTOR)
    field(SPOTRESIZESPECIFICATION_DESCRIPTOR)
}

internal fun serializeInstanceFleetResizingSpecificationsDocument(serializer: Serializer, input: InstanceFleetResizingSpecifications) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out entirely rather than written as null. Spot is written before
        // on-demand; readers find members by name, not by position, so this order does not matter
        // to them.
        input.spotResizeSpecification?.let { field(SPOTRESIZESPECIFICATION_DESCRIPTOR, it, ::serializeSpotResizingSpecificationDocument) }
        input.onDemandResizeSpecification?.let { field(ONDEMANDRESIZESPECIFICATION_DESCRIPTOR, it, ::serializeOnDemandResizingSpecificationDocument) }
    }
}
