/*
 * Reads one CBOR-encoded ActionExecutionInput structure and returns it built. The private
 * descriptors give each field its CBOR key and expected shape, and OBJ_DESCRIPTOR groups them so
 * that deserializeStruct can report which field comes next. Each field found is decoded into a
 * shared builder: nested structures go to their own document deserializers, and maps and lists are
 * collected here. The builder is finished only after the whole structure has been read.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionExecutionInput
import aws.sdk.kotlin.services.codepipeline.model.ArtifactDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The serial kind tells the deserializer what shape of value to expect, and the CBOR serial name
 * is the key that value is stored under.
 */
private val ACTIONTYPEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("actionTypeId"))

private val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("configuration"))

private val INPUTARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("inputArtifacts"))

private val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("namespace"))

private val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("region"))

private val RESOLVEDCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("resolvedConfiguration"))

private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("roleArn"))

/**
 * findNextFieldIndex can only report fields that are registered here, so a field not listed falls
 * through to the else branch.
 */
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

public fun deserializeActionExecutionInputDocument(deserializer: CborDeserializer): ActionExecutionInput {
    val builder = ActionExecutionInput.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order, and each pass handles one of them until
        // findNextFieldIndex reports the end.
        loop@ while(true) {
            when(findNextFieldIndex()) {
                ACTIONTYPEID_DESCRIPTOR.index -> builder.actionTypeId = deserializeActionTypeIdDocument(deserializer)
                // A repeated key overwrites the earlier entry. For example, entries "A"→"1" then
                // "A"→"2" leave "A"→"2".
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration =
                    deserializer.deserializeMap(CONFIGURATION_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A key with a null value stops the whole read with an exception
                            // instead of storing a null.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'configuration'.")
                            val v0 = deserializeString()
                            map0[k0] = v0
                        }
                        map0
                    }
                INPUTARTIFACTS_DESCRIPTOR.index -> builder.inputArtifacts =
                    deserializer.deserializeList(INPUTARTIFACTS_DESCRIPTOR) {
                        val col0 = mutableListOf<ArtifactDetail>()
                        while (hasNextElement()) {
                            // A null element throws, so the list holds only non-null
                            // ArtifactDetail values, kept in wire order.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'inputArtifacts'.")
                            val el0 = deserializeArtifactDetailDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                NAMESPACE_DESCRIPTOR.index -> builder.namespace = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                // This is read the same way as configuration, with the same overwrite and
                // null-value rules.
                RESOLVEDCONFIGURATION_DESCRIPTOR.index -> builder.resolvedConfiguration =
                    deserializer.deserializeMap(RESOLVEDCONFIGURATION_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'resolvedConfiguration'.")
                            val v0 = deserializeString()
                            map0[k0] = v0
                        }
                        map0
                    }
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // A null index means the structure has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build, so whatever it changes is in place when the
    // object is constructed.
    builder.correctErrors()
    return builder.build()
}
