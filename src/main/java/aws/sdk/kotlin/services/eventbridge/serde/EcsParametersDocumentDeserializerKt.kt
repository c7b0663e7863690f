/*
 * Reads an EcsParameters structure from a CBOR response. The field descriptors give each CBOR key
 * a kind and an index within objDescriptor. deserializeEcsParametersDocument asks the deserializer
 * for the index of each next known field, dispatches on it, and fills an EcsParameters.Builder.
 * Nested structures and list elements are handed to the matching deserialize...Document functions
 * on the same deserializer, so each of those calls must consume exactly its own value. When the
 * map ends, correctErrors runs and then build.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CapacityProviderStrategyItem
import aws.sdk.kotlin.services.eventbridge.model.EcsParameters
import aws.sdk.kotlin.services.eventbridge.model.LaunchType
import aws.sdk.kotlin.services.eventbridge.model.PlacementConstraint
import aws.sdk.kotlin.services.eventbridge.model.PlacementStrategy
import aws.sdk.kotlin.services.eventbridge.model.PropagateTags
import aws.sdk.kotlin.services.eventbridge.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val capacityProviderStrategyDescriptor =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("CapacityProviderStrategy"))

private val enableEcsManagedTagsDescriptor =
    SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("EnableECSManagedTags"))

private val enableExecuteCommandDescriptor =
    SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("EnableExecuteCommand"))

private val groupDescriptor =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("Group"))

private val launchTypeDescriptor =
    SdkFieldDescriptor(SerialKind.Enum, CborSerialName("LaunchType"))

private val networkConfigurationDescriptor =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("NetworkConfiguration"))

private val placementConstraintsDescriptor =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("PlacementConstraints"))

private val placementStrategyDescriptor =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("PlacementStrategy"))

private val platformVersionDescriptor =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("PlatformVersion"))

private val propagateTagsDescriptor =
    SdkFieldDescriptor(SerialKind.Enum, CborSerialName("PropagateTags"))

private val referenceIdDescriptor =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("ReferenceId"))

private val tagsDescriptor =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

private val taskCountDescriptor =
    SdkFieldDescriptor(SerialKind.Integer, CborSerialName("TaskCount"))

private val taskDefinitionArnDescriptor =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("TaskDefinitionArn"))

/**
 * Registering a descriptor here with field() gives it the index that the when branches below
 * compare against. A descriptor left out of this block would never match its branch.
 */
private val objDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("EcsParameters"))
    field(capacityProviderStrategyDescriptor)
    field(enableEcsManagedTagsDescriptor)
    field(enableExecuteCommandDescriptor)
    field(groupDescriptor)
    field(launchTypeDescriptor)
    field(networkConfigurationDescriptor)
    field(placementConstraintsDescriptor)
    field(placementStrategyDescriptor)
    field(platformVersionDescriptor)
    field(propagateTagsDescriptor)
    field(referenceIdDescriptor)
    field(tagsDescriptor)
    field(taskCountDescriptor)
    field(taskDefinitionArnDescriptor)
}

internal fun deserializeEcsParametersDocument(deserializer: CborDeserializer): EcsParameters {
    val builder = EcsParameters.Builder()
    deserializer.deserializeStruct(objDescriptor) {
        // The loop ends when findNextFieldIndex returns null, which marks the end of the CBOR map.
        // Keys with no matching descriptor fall to the else branch, where skipValue discards their
        // value, so unknown keys do not stop the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                capacityProviderStrategyDescriptor.index -> builder.capacityProviderStrategy =
                    deserializer.deserializeList(capacityProviderStrategyDescriptor) {
                        val list0 = mutableListOf<CapacityProviderStrategyItem>()
                        // Elements are read in order. A null element, where nextHasValue is false,
                        // fails the whole response with DeserializationException; it is never
                        // dropped or stored, because the list holds non-null items. An empty CBOR
                        // array yields an empty, non-null list.
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'CapacityProviderStrategy'.")
                            list0.add(deserializeCapacityProviderStrategyItemDocument(deserializer))
                        }
                        return@deserializeList list0
                    }

                // Booleans, strings and the task count are read directly from the current value.
                // If a key appears twice, the later value overwrites the earlier one on the
                // builder.
                enableEcsManagedTagsDescriptor.index -> builder.enableEcsManagedTags = deserializeBoolean()
                enableExecuteCommandDescriptor.index -> builder.enableExecuteCommand = deserializeBoolean()
                groupDescriptor.index -> builder.group = deserializeString()
                // The enum arrives as text and LaunchType.fromValue maps it. A null string leaves
                // launchType null and does not call fromValue.
                launchTypeDescriptor.index -> builder.launchType = deserializeString()?.let { LaunchType.fromValue(it) }
                // Delegates to the nested-structure reader on the same deserializer, which must
                // consume the whole NetworkConfiguration map before the loop resumes.
                networkConfigurationDescriptor.index -> builder.networkConfiguration = deserializeNetworkConfigurationDocument(deserializer)
                // Uses the same element rule as CapacityProviderStrategy: any null entry fails the
                // response with an error naming PlacementConstraints.
                placementConstraintsDescriptor.index -> builder.placementConstraints =
                    deserializer.deserializeList(placementConstraintsDescriptor) {
                        val list1 = mutableListOf<PlacementConstraint>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'PlacementConstraints'.")
                            list1.add(deserializePlacementConstraintDocument(deserializer))
                        }
                        return@deserializeList list1
                    }

                // Same pattern again; each element is decoded by
                // deserializePlacementStrategyDocument.
                placementStrategyDescriptor.index -> builder.placementStrategy =
                    deserializer.deserializeList(placementStrategyDescriptor) {
                        val list2 = mutableListOf<PlacementStrategy>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'PlacementStrategy'.")
                            list2.add(deserializePlacementStrategyDocument(deserializer))
                        }
                        return@deserializeList list2
                    }

                platformVersionDescriptor.index -> builder.platformVersion = deserializeString()
                // Uses the same string-to-enum mapping as LaunchType, here through
                // PropagateTags.fromValue.
                propagateTagsDescriptor.index -> builder.propagateTags = deserializeString()?.let { PropagateTags.fromValue(it) }
                referenceIdDescriptor.index -> builder.referenceId = deserializeString()
                // Tags follow the list pattern above, and each element is decoded by
                // deserializeTagDocument.
                tagsDescriptor.index -> builder.tags =
                    deserializer.deserializeList(tagsDescriptor) {
                        val list3 = mutableListOf<Tag>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                            list3.add(deserializeTagDocument(deserializer))
                        }
                        return@deserializeList list3
                    }

                // TaskCount is declared as SerialKind.Integer and read as a Kotlin Int.
                taskCountDescriptor.index -> builder.taskCount = deserializeInt()
                taskDefinitionArnDescriptor.index -> builder.taskDefinitionArn = deserializeString()
                // no more fields in the struct
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after every field has been read and before build(), so whatever it adjusts on the
    // builder is reflected in the returned EcsParameters.
    builder.correctErrors()

    return builder.build()
}
