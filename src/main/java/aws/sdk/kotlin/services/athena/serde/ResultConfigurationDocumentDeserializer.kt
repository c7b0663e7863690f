/*
 * Reads a ResultConfiguration struct from a CBOR stream into its builder. String fields are read
 * directly. The two nested structs are handed to their own document deserializers on the same
 * deserializer, and each must consume its whole nested value before control returns to the loop
 * here. Keys that match no descriptor are skipped.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ResultConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeResultConfigurationDocument(deserializer: CborDeserializer): ResultConfiguration {
    val builder = ResultConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested readers receive the outer deserializer, so they share one read
                // position with this loop.
                ACLCONFIGURATION_DESCRIPTOR.index -> builder.aclConfiguration = deserializeAclConfigurationDocument(deserializer)
                ENCRYPTIONCONFIGURATION_DESCRIPTOR.index -> builder.encryptionConfiguration = deserializeEncryptionConfigurationDocument(deserializer)
                EXPECTEDBUCKETOWNER_DESCRIPTOR.index -> builder.expectedBucketOwner = deserializeString()
                OUTPUTLOCATION_DESCRIPTOR.index -> builder.outputLocation = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the input are never assigned here. The result is built only after the
    // struct has closed.
    return builder.correctErrors().build()
}

private val ACLCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AclConfiguration"))

private val ENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EncryptionConfiguration"))

private val EXPECTEDBUCKETOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ExpectedBucketOwner"))

private val OUTPUTLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OutputLocation"))

/**
 * Registers the four fields this struct can match. The trait gives the struct's CBOR serial name.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResultConfiguration"))
    field(ACLCONFIGURATION_DESCRIPTOR)
    field(ENCRYPTIONCONFIGURATION_DESCRIPTOR)
    field(EXPECTEDBUCKETOWNER_DESCRIPTOR)
    field(OUTPUTLOCATION_DESCRIPTOR)
}
