/*
 * Reads one JobData structure from a CBOR stream, field by field. Nested structs and artifact
 * lists are handed to other document deserializers, which read from the same CborDeserializer. The
 * field descriptors are registered on OBJ_DESCRIPTOR, which lets findNextFieldIndex map each
 * encoded key to a descriptor index. The loop fills a JobData.Builder until no fields remain, and
 * then correctErrors and build produce the result.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.Artifact
import aws.sdk.kotlin.services.codepipeline.model.JobData
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each descriptor pairs a CBOR key with a serial kind, and that kind decides whether the value is
 * read as a struct, a list or a string.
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
 * A field is matched by index only if it is added here; any key missing from this list falls to
 * the else branch and is skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("JobData"))
    field(ACTIONCONFIGURATION_DESCRIPTOR)
    field(ACTIONTYPEID_DESCRIPTOR)
    field(ARTIFACTCREDENTIALS_DESCRIPTOR)
    field(CONTINUATIONTOKEN_DESCRIPTOR)
    field(ENCRYPTIONKEY_DESCRIPTOR)
    field(INPUTARTIFACTS_DESCRIPTOR)
    field(OUTPUTARTIFACTS_DESCRIPTOR)
    field(PIPELINECONTEXT_DESCRIPTOR)
}

/**
 * Every nested call reads from the same stream, so each branch must read exactly one field value
 * before findNextFieldIndex is called again.
 */
public fun deserializeJobDataDocument(deserializer: CborDeserializer): JobData {
    val builder = JobData.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index means the struct has no more fields, which ends the loop; an unknown
            // key goes through skipValue so the stream stays aligned with the next key.
            when (findNextFieldIndex()) {
                ACTIONCONFIGURATION_DESCRIPTOR.index -> builder.actionConfiguration = deserializeActionConfigurationDocument(deserializer)
                ACTIONTYPEID_DESCRIPTOR.index -> builder.actionTypeId = deserializeActionTypeIdDocument(deserializer)
                ARTIFACTCREDENTIALS_DESCRIPTOR.index -> builder.artifactCredentials = deserializeAwsSessionCredentialsDocument(deserializer)
                CONTINUATIONTOKEN_DESCRIPTOR.index -> builder.continuationToken = deserializeString()
                ENCRYPTIONKEY_DESCRIPTOR.index -> builder.encryptionKey = deserializeEncryptionKeyDocument(deserializer)
                INPUTARTIFACTS_DESCRIPTOR.index -> {
                    // A new list is made each time this key appears, so if the key appears twice,
                    // the later list replaces the earlier one on the builder.
                    val col0 = mutableListOf<Artifact>()
                    deserializer.deserializeList(INPUTARTIFACTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is rejected rather than stored, so the list never
                            // holds nulls, and one null element aborts the whole JobData read.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'inputArtifacts'.")
                            val el0 = deserializeArtifactDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.inputArtifacts = col0
                }
                OUTPUTARTIFACTS_DESCRIPTOR.index -> {
                    // This follows the inputArtifacts pattern but collects into its own list.
                    val col1 = mutableListOf<Artifact>()
                    deserializer.deserializeList(OUTPUTARTIFACTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'outputArtifacts'.")
                            val el0 = deserializeArtifactDocument(deserializer)
                            col1.add(el0)
                        }
                    }
                    builder.outputArtifacts = col1
                }
                PIPELINECONTEXT_DESCRIPTOR.index -> builder.pipelineContext = deserializePipelineContextDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The builder is finished only after the struct has been fully read, with correctErrors
    // applied before build.
    return builder.correctErrors().build()
}
