package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionExecutionInput
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap

private val ACTIONTYPEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("actionTypeId"))
private val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("configuration"))
private val INPUTARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("inputArtifacts"))
private val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("namespace"))
private val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("region"))
private val RESOLVEDCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("resolvedConfiguration"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("roleArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActionExecutionInput"))
    field(ACTIONTYPEID_DESCRIPTOR)
    field(CONFIGURATION_DESCRIPTOR)
    field(INPUTARTIFACTS_DESCRIPTOR)
    field(NAMESPACE_DESCRIPTOR)
    field(REGION_DESCRIPTOR)
    field(RESOLVEDCONFIGURATION_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
}

/**
 * Reads fields in whatever order the payload gives them. A field that appears twice overwrites the
 * builder value set earlier.
 */
internal fun CborDeserializer.deserializeActionExecutionInputDocument(): ActionExecutionInput {
    val builder = ActionExecutionInput.Builder()
    val objIt = deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        when (objIt.findNextFieldIndex()) {
            ACTIONTYPEID_DESCRIPTOR.index -> builder.actionTypeId = deserializeActionTypeIdDocument()
            CONFIGURATION_DESCRIPTOR.index -> builder.configuration =
                deserializeMap(CONFIGURATION_DESCRIPTOR) {
                    val map = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val entryKey = key()
                        // A null map value fails the whole response instead of dropping that
                        // entry. A repeated key keeps the last value read.
                        val entryValue = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'configuration'.") }
                        map[entryKey] = entryValue
                    }
                    map
                }
            INPUTARTIFACTS_DESCRIPTOR.index -> builder.inputArtifacts =
                deserializeList(INPUTARTIFACTS_DESCRIPTOR) {
                    val list = mutableListOf<aws.sdk.kotlin.services.codepipeline.model.ArtifactDetail>()
                    while (hasNextElement()) {
                        // A null element fails the whole response, so the list never holds nulls.
                        // Element order follows the payload.
                        val element = if (nextHasValue()) { deserializeArtifactDetailDocument() } else { throw DeserializationException("Invalid server response, missing required field from 'inputArtifacts'.") }
                        list.add(element)
                    }
                    list
                }
            NAMESPACE_DESCRIPTOR.index -> builder.namespace = objIt.deserializeString()
            REGION_DESCRIPTOR.index -> builder.region = objIt.deserializeString()
            RESOLVEDCONFIGURATION_DESCRIPTOR.index -> builder.resolvedConfiguration =
                deserializeMap(RESOLVEDCONFIGURATION_DESCRIPTOR) {
                    val map = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val entryKey = key()
                        // Same rule as configuration: null values are rejected, and repeated keys
                        // keep the last value.
                        val entryValue = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'resolvedConfiguration'.") }
                        map[entryKey] = entryValue
                    }
                    map
                }
            ROLEARN_DESCRIPTOR.index -> builder.roleArn = objIt.deserializeString()
            // No further field index means the struct has ended. Fields not in OBJ_DESCRIPTOR fall
            // to the else branch and are skipped, so unknown members do not stop parsing.
            null -> break@loop
            else -> objIt.skipValue()
        }
    }
    // Runs after the loop, so it sees every field the payload set, or none when the struct was
    // empty.
    builder.correctErrors()
    return builder.build()
}
