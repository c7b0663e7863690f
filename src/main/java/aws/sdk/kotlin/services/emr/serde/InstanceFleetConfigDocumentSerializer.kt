/*
 * Writes an InstanceFleetConfig into a structure of CBOR-named fields through a generic
 * Serializer. Field descriptors, built once when the file loads, pair each member's wire name with
 * its serial kind, and the object descriptor groups them. The public function opens a struct with
 * that object descriptor and writes each present member with its descriptor. It hands nested lists
 * and structs to sibling serializer functions, then closes the struct.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceFleetConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val CONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Context"))

private val INSTANCEFLEETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("InstanceFleetType"))

private val INSTANCETYPECONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("InstanceTypeConfigs"))

private val LAUNCHSPECIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("LaunchSpecifications"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val RESIZESPECIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ResizeSpecifications"))

private val TARGETONDEMANDCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("TargetOnDemandCapacity"))

private val TARGETSPOTCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("TargetSpotCapacity"))

/**
 * Fields go out in the order of the calls in the function below, not in the order they are listed
 * here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InstanceFleetConfig"))
    field(CONTEXT_DESCRIPTOR)
    field(INSTANCEFLEETTYPE_DESCRIPTOR)
    field(INSTANCETYPECONFIGS_DESCRIPTOR)
    field(LAUNCHSPECIFICATIONS_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(RESIZESPECIFICATIONS_DESCRIPTOR)
    field(TARGETONDEMANDCAPACITY_DESCRIPTOR)
    field(TARGETSPOTCAPACITY_DESCRIPTOR)
}

/**
 * Each member is written only when non-null, so an absent member produces no key at all rather
 * than a null value.
 */
public fun serializeInstanceFleetConfigDocument(serializer: Serializer, input: InstanceFleetConfig) {
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.name?.let { struct.field(NAME_DESCRIPTOR, it) }
    // The enum is written as its string value, which suits the Enum kind of its descriptor.
    input.instanceFleetType?.let { struct.field(INSTANCEFLEETTYPE_DESCRIPTOR, it.value) }
    input.targetOnDemandCapacity?.let { struct.field(TARGETONDEMANDCAPACITY_DESCRIPTOR, it) }
    input.targetSpotCapacity?.let { struct.field(TARGETSPOTCAPACITY_DESCRIPTOR, it) }
    input.instanceTypeConfigs?.let {
        // Only null skips this field, so an empty list still writes an empty list.
        struct.listField(INSTANCETYPECONFIGS_DESCRIPTOR) {
            for (el0 in it) {
                // Each element is wrapped so serializeInstanceTypeConfigDocument writes it as a
                // nested struct.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeInstanceTypeConfigDocument))
            }
        }
    }
    input.launchSpecifications?.let { struct.field(LAUNCHSPECIFICATIONS_DESCRIPTOR, it, ::serializeInstanceFleetProvisioningSpecificationsDocument) }
    input.resizeSpecifications?.let { struct.field(RESIZESPECIFICATIONS_DESCRIPTOR, it, ::serializeInstanceFleetResizingSpecificationsDocument) }
    input.context?.let { struct.field(CONTEXT_DESCRIPTOR, it) }
    // Closes the struct opened by beginStruct, so every field write must come before this call.
    struct.endStruct()
}
