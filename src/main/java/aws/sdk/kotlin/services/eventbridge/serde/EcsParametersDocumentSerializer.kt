/*
 * Encodes an EcsParameters model as a structure for a Smithy Serializer. Each descriptor pairs a
 * serial kind with its CBOR wire name, and OBJ_DESCRIPTOR groups them under the EcsParameters
 * name. serializeEcsParametersDocument opens a struct with that descriptor and writes each present
 * member through its descriptor. Nested structs and list elements go to sibling serializer
 * functions, and then the struct is closed.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EcsParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * Descriptors are built once and shared by every call. Each kind must match the writer used below:
 * List descriptors go to listField, and Enum descriptors receive the enum's string value.
 */
private val CAPACITYPROVIDERSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("CapacityProviderStrategy"))

private val ENABLEECSMANAGEDTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("EnableECSManagedTags"))

private val ENABLEEXECUTECOMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("EnableExecuteCommand"))

private val GROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Group"))

private val LAUNCHTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("LaunchType"))

private val NETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("NetworkConfiguration"))

private val PLACEMENTCONSTRAINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("PlacementConstraints"))

private val PLACEMENTSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("PlacementStrategy"))

private val PLATFORMVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PlatformVersion"))

private val PROPAGATETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("PropagateTags"))

private val REFERENCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ReferenceId"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

private val TASKCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("TaskCount"))

private val TASKDEFINITIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TaskDefinitionArn"))

/**
 * Fields are registered in alphabetical order, which differs from the order they are written in
 * below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EcsParameters"))
    field(CAPACITYPROVIDERSTRATEGY_DESCRIPTOR)
    field(ENABLEECSMANAGEDTAGS_DESCRIPTOR)
    field(ENABLEEXECUTECOMMAND_DESCRIPTOR)
    field(GROUP_DESCRIPTOR)
    field(LAUNCHTYPE_DESCRIPTOR)
    field(NETWORKCONFIGURATION_DESCRIPTOR)
    field(PLACEMENTCONSTRAINTS_DESCRIPTOR)
    field(PLACEMENTSTRATEGY_DESCRIPTOR)
    field(PLATFORMVERSION_DESCRIPTOR)
    field(PROPAGATETAGS_DESCRIPTOR)
    field(REFERENCEID_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(TASKCOUNT_DESCRIPTOR)
    field(TASKDEFINITIONARN_DESCRIPTOR)
}

fun serializeEcsParametersDocument(serializer: Serializer, input: EcsParameters): Unit = with(serializer) {
    // beginStruct and the closing endStruct enclose every field write, and the with block sends
    // each field and listField call to the opened struct.
    val struct = beginStruct(OBJ_DESCRIPTOR)
    with(struct) {
        // This field has no null check, unlike most members, so it is passed on every call. The
        // two boolean flags below work the same way.
        field(TASKDEFINITIONARN_DESCRIPTOR, input.taskDefinitionArn)
        // Optional scalars that are null are skipped, not written. An input with only
        // taskDefinitionArn set writes that field plus the two flags.
        input.taskCount?.let { field(TASKCOUNT_DESCRIPTOR, it) }
        // The enum is written as its value string, which matches the Enum kind of
        // LAUNCHTYPE_DESCRIPTOR.
        input.launchType?.let { field(LAUNCHTYPE_DESCRIPTOR, it.value) }
        input.networkConfiguration?.let { field(NETWORKCONFIGURATION_DESCRIPTOR, it, ::serializeNetworkConfigurationDocument) }
        input.platformVersion?.let { field(PLATFORMVERSION_DESCRIPTOR, it) }
        input.group?.let { field(GROUP_DESCRIPTOR, it) }
        // A null list leaves the field out, while an empty list still writes the field with no
        // elements. The null check also lets the loop read the property directly through a smart
        // cast.
        if (input.capacityProviderStrategy != null) {
            listField(CAPACITYPROVIDERSTRATEGY_DESCRIPTOR) {
                for (item in input.capacityProviderStrategy) {
                    // Each element is wrapped so that its own document serializer runs as the list
                    // writes it, in input order.
                    serializeSdkSerializable(asSdkSerializable(item, ::serializeCapacityProviderStrategyItemDocument))
                }
            }
        }
        field(ENABLEECSMANAGEDTAGS_DESCRIPTOR, input.enableEcsManagedTags)
        field(ENABLEEXECUTECOMMAND_DESCRIPTOR, input.enableExecuteCommand)
        if (input.placementConstraints != null) {
            listField(PLACEMENTCONSTRAINTS_DESCRIPTOR) {
                for (constraint in input.placementConstraints) {
                    serializeSdkSerializable(asSdkSerializable(constraint, ::serializePlacementConstraintDocument))
                }
            }
        }
        if (input.placementStrategy != null) {
            listField(PLACEMENTSTRATEGY_DESCRIPTOR) {
                for (strategy in input.placementStrategy) {
                    serializeSdkSerializable(asSdkSerializable(strategy, ::serializePlacementStrategyDocument))
                }
            }
        }
        // Like launchType, this is written as its enum value and only when set.
        input.propagateTags?.let { field(PROPAGATETAGS_DESCRIPTOR, it.value) }
        input.referenceId?.let { field(REFERENCEID_DESCRIPTOR, it) }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (tag in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(tag, ::serializeTagDocument))
                }
            }
        }
    }
    // This closes the struct opened at the start, so every field write above must come before it.
    struct.endStruct()
}
