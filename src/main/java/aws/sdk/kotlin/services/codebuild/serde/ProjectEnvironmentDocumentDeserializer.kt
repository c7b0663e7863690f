/*
 * Reads a CodeBuild ProjectEnvironment structure from a CBOR document and builds the model object
 * from it. Each field descriptor pairs a serial kind with the CBOR key name, and all of them are
 * registered in one object descriptor. The read function walks the map's keys, picks a branch by
 * matching the descriptor index, and stores each value on a builder. Nested structures are read by
 * other document deserializers that share the same deserializer, so the stream stays in step. The
 * builder is adjusted by correctErrors only after every key is read, and only then built.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ComputeType
import aws.sdk.kotlin.services.codebuild.model.EnvironmentType
import aws.sdk.kotlin.services.codebuild.model.EnvironmentVariable
import aws.sdk.kotlin.services.codebuild.model.HostKernel
import aws.sdk.kotlin.services.codebuild.model.ImagePullCredentialsType
import aws.sdk.kotlin.services.codebuild.model.ProjectEnvironment
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The serial kind set here tells the reader what value to expect under this key; enum fields are
 * declared as Enum but are read as strings below.
 */
private val CERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("certificate"))

private val COMPUTECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("computeConfiguration"))

private val COMPUTETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("computeType"))

private val DOCKERSERVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("dockerServer"))

private val ENVIRONMENTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("environmentVariables"))

private val FLEET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("fleet"))

private val HOSTKERNEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("hostKernel"))

private val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("image"))

private val IMAGEPULLCREDENTIALSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("imagePullCredentialsType"))

private val PRIVILEGEDMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("privilegedMode"))

private val REGISTRYCREDENTIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("registryCredential"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

/**
 * Groups every field descriptor under the structure name, so findNextFieldIndex can map a CBOR key
 * to one of these descriptors.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ProjectEnvironment"))
    field(CERTIFICATE_DESCRIPTOR)
    field(COMPUTECONFIGURATION_DESCRIPTOR)
    field(COMPUTETYPE_DESCRIPTOR)
    field(DOCKERSERVER_DESCRIPTOR)
    field(ENVIRONMENTVARIABLES_DESCRIPTOR)
    field(FLEET_DESCRIPTOR)
    field(HOSTKERNEL_DESCRIPTOR)
    field(IMAGE_DESCRIPTOR)
    field(IMAGEPULLCREDENTIALSTYPE_DESCRIPTOR)
    field(PRIVILEGEDMODE_DESCRIPTOR)
    field(REGISTRYCREDENTIAL_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun deserializeProjectEnvironmentDocument(deserializer: CborDeserializer): ProjectEnvironment {
    val builder = ProjectEnvironment.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys can come in any order. Each pass reads one key and its value, and the label lets
        // the null branch leave the loop from inside the when.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CERTIFICATE_DESCRIPTOR.index -> builder.certificate = deserializeString()
                COMPUTECONFIGURATION_DESCRIPTOR.index -> builder.computeConfiguration = deserializeComputeConfigurationDocument(deserializer)
                // The raw string is converted by ComputeType.fromValue. The three other enum
                // fields below follow the same pattern.
                COMPUTETYPE_DESCRIPTOR.index -> builder.computeType = ComputeType.fromValue(deserializeString())
                DOCKERSERVER_DESCRIPTOR.index -> builder.dockerServer = deserializeDockerServerDocument(deserializer)
                ENVIRONMENTVARIABLES_DESCRIPTOR.index -> builder.environmentVariables = deserializer.deserializeList(ENVIRONMENTVARIABLES_DESCRIPTOR) {
                    val col0 = mutableListOf<EnvironmentVariable>()
                    while (hasNextElement()) {
                        // A null entry is rejected instead of being dropped. For example, a list
                        // [var, null] throws when it reaches the second element, so no partial
                        // list is ever assigned to the builder.
                        val el0 = if (nextHasValue()) deserializeEnvironmentVariableDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'environmentVariables'.")
                        col0.add(el0)
                    }
                    col0
                }
                FLEET_DESCRIPTOR.index -> builder.fleet = deserializeProjectFleetDocument(deserializer)
                HOSTKERNEL_DESCRIPTOR.index -> builder.hostKernel = HostKernel.fromValue(deserializeString())
                IMAGE_DESCRIPTOR.index -> builder.image = deserializeString()
                IMAGEPULLCREDENTIALSTYPE_DESCRIPTOR.index -> builder.imagePullCredentialsType = ImagePullCredentialsType.fromValue(deserializeString())
                PRIVILEGEDMODE_DESCRIPTOR.index -> builder.privilegedMode = deserializeBoolean()
                REGISTRYCREDENTIAL_DESCRIPTOR.index -> builder.registryCredential = deserializeRegistryCredentialDocument(deserializer)
                TYPE_DESCRIPTOR.index -> builder.type = EnvironmentType.fromValue(deserializeString())
                // A null index means the map has no more keys, which ends the structure.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop has finished, so it sees every value that was actually read,
    // and any field that never appeared is still unset.
    builder.correctErrors()
    return builder.build()
}
