/*
 * Reads InstanceFleetProvisioningSpecifications from CBOR by asking the deserializer for each next
 * field index and matching it against the two descriptors. A matched index hands the stream to the
 * nested on-demand or spot deserializer, and the result goes into a builder. The read loop ends
 * when no fields remain, and only then is the builder corrected and built.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceFleetProvisioningSpecifications
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ONDEMANDSPECIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OnDemandSpecification"))

private val SPOTSPECIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SpotSpecification"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InstanceFleetProvisioningSpecifications"))
    field(ONDEMANDSPECIFICATION_DESCRIPTOR)
    field(SPOTSPECIFICATION_DESCRIPTOR)
}

public fun deserializeInstanceFleetProvisioningSpecificationsDocument(deserializer: CborDeserializer): InstanceFleetProvisioningSpecifications {
    val builder = InstanceFleetProvisioningSpecifications.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Matching is by descriptor index, so these descriptors must be the ones registered in
            // OBJ_DESCRIPTOR.
            when (findNextFieldIndex()) {
                ONDEMANDSPECIFICATION_DESCRIPTOR.index -> builder.onDemandSpecification = deserializeOnDemandProvisioningSpecificationDocument(deserializer)
                SPOTSPECIFICATION_DESCRIPTOR.index -> builder.spotSpecification = deserializeSpotProvisioningSpecificationDocument(deserializer)
                // Null means the struct has no more fields. Any other unmatched index is skipped,
                // so unknown fields are stepped over instead of stopping the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole struct has been read, so it sees every field that arrived.
    builder.correctErrors()
    return builder.build()
}
