/*
 * Reads one CBOR-encoded ThirdPartyJobData struct into its model object through a builder. The
 * loop takes fields in whatever order the input holds them. Each known key is routed to a nested
 * document deserializer, a string read, or an inline loop that collects artifacts into a list.
 * Unknown keys are skipped. Once the struct is exhausted, builder.correctErrors() runs and then
 * build() produces the result.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.Artifact
import aws.sdk.kotlin.services.codepipeline.model.ThirdPartyJobData
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each descriptor pairs a CBOR key with its expected kind. A key in the input that does not match
 * one of these names exactly takes the skip branch and leaves that builder property unset.
 */
private val ACTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("actionConfiguration"))

private val ACTIONTYPEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("actionTypeId"))

private val ARTIFACTCREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("artifactCredentials"))

private val CONTINUATIONTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("continuationToken"))

private val ENCRYPTIONKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("encryptionKey"))

private val INPUTARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("inputArtifacts"))

private val OUTPUTARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("outputArtifacts"))

private val PIPELINECONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("pipelineContext"))

/**
 * Each descriptor matched in the when below is registered here, and findNextFieldIndex reports the
 * index of the registered descriptor whose key it met.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ThirdPartyJobData"))
    field(ACTIONCONFIGURATION_DESCRIPTOR)
    field(ACTIONTYPEID_DESCRIPTOR)
    field(ARTIFACTCREDENTIALS_DESCRIPTOR)
    field(CONTINUATIONTOKEN_DESCRIPTOR)
    field(ENCRYPTIONKEY_DESCRIPTOR)
    field(INPUTARTIFACTS_DESCRIPTOR)
    field(OUTPUTARTIFACTS_DESCRIPTOR)
    field(PIPELINECONTEXT_DESCRIPTOR)
}

public fun deserializeThirdPartyJobDataDocument(deserializer: CborDeserializer): ThirdPartyJobData {
    val builder = ThirdPartyJobData.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs once per field present. A field absent from the input leaves its builder property
        // untouched, and a key that appears twice overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Nested structs go to their own deserializers on the same deserializer instance,
                // and each one consumes its whole nested value before the next key is looked up
                // here.
                ACTIONCONFIGURATION_DESCRIPTOR.index -> builder.actionConfiguration = deserializeActionConfigurationDocument(deserializer)
                ACTIONTYPEID_DESCRIPTOR.index -> builder.actionTypeId = deserializeActionTypeIdDocument(deserializer)
                ARTIFACTCREDENTIALS_DESCRIPTOR.index -> builder.artifactCredentials = deserializeAwsSessionCredentialsDocument(deserializer)
                CONTINUATIONTOKEN_DESCRIPTOR.index -> builder.continuationToken = deserializeString()
                ENCRYPTIONKEY_DESCRIPTOR.index -> builder.encryptionKey = deserializeEncryptionKeyDocument(deserializer)
                // A fresh list is built each time this key appears, so an empty CBOR array gives
                // an empty list, not null. For example, an array holding two artifact maps yields
                // a list of two Artifact objects.
                INPUTARTIFACTS_DESCRIPTOR.index -> builder.inputArtifacts = deserializer.deserializeList(INPUTARTIFACTS_DESCRIPTOR) {
                    val col0 = mutableListOf<Artifact>()
                    while (hasNextElement()) {
                        // A null element aborts the whole document with DeserializationException
                        // rather than being dropped, so one null anywhere in the array fails the
                        // entire read.
                        val el0 = if (nextHasValue()) {
                            deserializeArtifactDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'inputArtifacts'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // Uses the same element rules as inputArtifacts: a fresh list for each occurrence,
                // and an exception on any null element.
                OUTPUTARTIFACTS_DESCRIPTOR.index -> builder.outputArtifacts = deserializer.deserializeList(OUTPUTARTIFACTS_DESCRIPTOR) {
                    val col0 = mutableListOf<Artifact>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeArtifactDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'outputArtifacts'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                PIPELINECONTEXT_DESCRIPTOR.index -> builder.pipelineContext = deserializePipelineContextDocument(deserializer)
                // A null index means no fields remain in the struct, which is the loop's only
                // exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every field has been read, so it sees the final builder state before
    // build().
    builder.correctErrors()
    return builder.build()
}
