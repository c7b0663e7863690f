/*
 * Writes an InstanceFleetModifyConfig into a CBOR struct named by OBJ_DESCRIPTOR. Only non-null
 * properties are written, each under the wire name and serial kind of its descriptor. Resize
 * specifications and each instance type config are handed to their own document serializers, so
 * this function only fixes where they sit in the output.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceFleetModifyConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val CONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Context"))

private val INSTANCEFLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceFleetId"))

private val INSTANCETYPECONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("InstanceTypeConfigs"))

private val RESIZESPECIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ResizeSpecifications"))

private val TARGETONDEMANDCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("TargetOnDemandCapacity"))

private val TARGETSPOTCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("TargetSpotCapacity"))

/**
 * The function below writes fields in its own sequence, not in the order they are registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InstanceFleetModifyConfig"))
    field(CONTEXT_DESCRIPTOR)
    field(INSTANCEFLEETID_DESCRIPTOR)
    field(INSTANCETYPECONFIGS_DESCRIPTOR)
    field(RESIZESPECIFICATIONS_DESCRIPTOR)
    field(TARGETONDEMANDCAPACITY_DESCRIPTOR)
    field(TARGETSPOTCAPACITY_DESCRIPTOR)
}

public fun serializeInstanceFleetModifyConfigDocument(serializer: Serializer, input: InstanceFleetModifyConfig) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null property makes no field call, so an unset value is left out of the output entirely
    // rather than written as null.
    input.instanceFleetId?.let { objStruct.field(INSTANCEFLEETID_DESCRIPTOR, it) }
    input.targetOnDemandCapacity?.let { objStruct.field(TARGETONDEMANDCAPACITY_DESCRIPTOR, it) }
    input.targetSpotCapacity?.let { objStruct.field(TARGETSPOTCAPACITY_DESCRIPTOR, it) }
    // The function reference writes the nested struct under this field's name.
    input.resizeSpecifications?.let { objStruct.field(RESIZESPECIFICATIONS_DESCRIPTOR, it, ::serializeInstanceFleetResizingSpecificationsDocument) }
    input.instanceTypeConfigs?.let {
        // A non-null but empty list still opens the list field, just with no elements inside it.
        objStruct.listField(INSTANCETYPECONFIGS_DESCRIPTOR) {
            for (el in it) {
                // asSdkSerializable pairs each element with serializeInstanceTypeConfigDocument,
                // so every entry is written as its own nested struct.
                serializeSdkSerializable(el.asSdkSerializable(::serializeInstanceTypeConfigDocument))
            }
        }
    }
    input.context?.let { objStruct.field(CONTEXT_DESCRIPTOR, it) }
    // Must come after every field write, because it closes the struct that beginStruct opened.
    objStruct.endStruct()
}
