/*
 * Reads one RegistryCredential from a CBOR struct into a builder, then builds the model. The loop
 * asks the deserializer for the index of the next known field and matches it against the two
 * descriptors below. Keys it does not recognise are skipped, and a null index ends the struct.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CredentialProviderType
import aws.sdk.kotlin.services.codebuild.model.RegistryCredential
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeRegistryCredentialDocument(deserializer: CborDeserializer): RegistryCredential {
    val builder = RegistryCredential.Builder()

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CREDENTIAL_DESCRIPTOR.index -> builder.credential = deserializeString()
                // The wire string is mapped to the enum through
                // `CredentialProviderType.fromValue`.
                CREDENTIALPROVIDER_DESCRIPTOR.index -> builder.credentialProvider = CredentialProviderType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after the loop, so it sees every field read from the struct.
    builder.correctErrors()
    return builder.build()
}

/**
 * These keys are the same ones the serializer writes, so a written credential reads back into the
 * same fields.
 */
private val CREDENTIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("credential"))

private val CREDENTIALPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("credentialProvider"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RegistryCredential"))
    field(CREDENTIAL_DESCRIPTOR)
    field(CREDENTIALPROVIDER_DESCRIPTOR)
}
