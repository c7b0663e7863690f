/*
 * Decodes an InstanceFleetResizingSpecifications value from CBOR. It reads the two optional nested
 * specifications by name and hands each one to its own document deserializer. The descriptors
 * declared here map wire names to the field indices that the read loop matches on. The builder
 * collects whatever members appear and is finished through correctErrors and then build.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceFleetResizingSpecifications
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ONDEMANDRESIZESPECIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OnDemandResizeSpecification"))
private val SPOTRESIZESPECIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SpotResizeSpecification"))
/**
 * Registering each field on the object descriptor ties it to the index that findNextFieldIndex
 * returns for its name.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InstanceFleetResizingSpecifications"))
    field(ONDEMANDRESIZESPECIFICATION_DESCRIPTOR)
    field(SPOTRESIZESPECIFICATION_DESCRIPTOR)
}

public fun deserializeInstanceFleetResizingSpecificationsDocument(deserializer: CborDeserializer): InstanceFleetResizingSpecifications {
    val builder = InstanceFleetResizingSpecifications.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ONDEMANDRESIZESPECIFICATION_DESCRIPTOR.index -> builder.onDemandResizeSpecification = deserializeOnDemandResizingSpecificationDocument(deserializer)
                SPOTRESIZESPECIFICATION_DESCRIPTOR.index -> builder.spotResizeSpecification = deserializeSpotResizingSpecificationDocument(deserializer)
                // A null index marks the end of the map. Keys with no descriptor go to skipValue
                // so their contents are consumed, and a repeated key overwrites the earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors()
        .build()
}
