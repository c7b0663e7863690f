/*
 * Writes a RegistryCredential as a CBOR struct of credential and credentialProvider. It accepts
 * any `Serializer`, so the caller owns the serializer and the body it produces. Both fields are
 * written without null checks, unlike the optional fields in the PutResourcePolicy body.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.RegistryCredential
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRegistryCredentialDocument(serializer: Serializer, input: RegistryCredential) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(CREDENTIAL_DESCRIPTOR, input.credential)
        // The enum goes out as its `value` string, which the deserializer turns back into the enum
        // with `fromValue`.
        field(CREDENTIALPROVIDER_DESCRIPTOR, input.credentialProvider.value)
    }
}

/**
 * These are private to this file, so they do not clash with the same names in the deserializer
 * file.
 */
private val CREDENTIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("credential"))

private val CREDENTIALPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("credentialProvider"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RegistryCredential"))
    field(CREDENTIAL_DESCRIPTOR)
    field(CREDENTIALPROVIDER_DESCRIPTOR)
}
