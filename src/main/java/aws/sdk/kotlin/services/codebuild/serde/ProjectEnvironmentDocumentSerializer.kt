/*
 * Writes a ProjectEnvironment as a CBOR-named struct through the given Serializer. The descriptors
 * below fix each field's wire name and kind, and OBJ_DESCRIPTOR gathers them under the struct name
 * handed to serializeStruct. The function writes type, image and computeType on every call and
 * each other field only when it is non-null. Nested structs and list elements are written by their
 * own document serializer functions.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ProjectEnvironment
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

// Serial Descriptors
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
 * Registers all twelve field descriptors in alphabetical order, while the function below writes
 * them in a different order; every field call passes one of these same descriptor instances.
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

fun serializeProjectEnvironmentDocument(serializer: Serializer, input: ProjectEnvironment): Unit = with(serializer) {
    serializeStruct(OBJ_DESCRIPTOR) {
        // Written without a null check, so these three keys appear in every output; enum-typed
        // fields are written as their value string, not the enum object.
        field(TYPE_DESCRIPTOR, input.type.value)
        field(IMAGE_DESCRIPTOR, input.image)
        field(COMPUTETYPE_DESCRIPTOR, input.computeType.value)
        // Nested structs are written by their own serializer functions, and the key is skipped
        // entirely when the property is null.
        input.computeConfiguration?.let{field(COMPUTECONFIGURATION_DESCRIPTOR, it, ::serializeComputeConfigurationDocument)}
        input.fleet?.let{field(FLEET_DESCRIPTOR, it, ::serializeProjectFleetDocument)}
        // A null list omits the key, but an empty list still writes environmentVariables with zero
        // elements.
        input.environmentVariables?.let{list1 -> 
            listField(ENVIRONMENTVARIABLES_DESCRIPTOR) {
                for(el0 in list1) {
                    // Each element is wrapped so serializeEnvironmentVariableDocument writes it as
                    // a nested struct inside the list.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeEnvironmentVariableDocument))
                }
            }
        }
        // The check is on null, not on the value, so privilegedMode = false is still written.
        input.privilegedMode?.let{field(PRIVILEGEDMODE_DESCRIPTOR, it)}
        input.certificate?.let{field(CERTIFICATE_DESCRIPTOR, it)}
        input.registryCredential?.let{field(REGISTRYCREDENTIAL_DESCRIPTOR, it, ::serializeRegistryCredentialDocument)}
        // Optional enums, like the required ones above, are written as their value string when
        // present.
        input.imagePullCredentialsType?.let{field(IMAGEPULLCREDENTIALSTYPE_DESCRIPTOR, it.value)}
        input.dockerServer?.let{field(DOCKERSERVER_DESCRIPTOR, it, ::serializeDockerServerDocument)}
        input.hostKernel?.let{field(HOSTKERNEL_DESCRIPTOR, it.value)}
    }
}
