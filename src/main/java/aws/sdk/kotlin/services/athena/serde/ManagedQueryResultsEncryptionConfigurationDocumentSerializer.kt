/*
 * Writes a ManagedQueryResultsEncryptionConfiguration as a one-field struct. Both configuration
 * serializers pass it by reference for their nested EncryptionConfiguration field.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ManagedQueryResultsEncryptionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val KMSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKey"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ManagedQueryResultsEncryptionConfiguration"))
    field(KMSKEY_DESCRIPTOR)
}

public fun serializeManagedQueryResultsEncryptionConfigurationDocument(serializer: Serializer, input: ManagedQueryResultsEncryptionConfiguration) {
    val objStep = serializer.beginStruct(OBJ_DESCRIPTOR)
    // KmsKey is written without a null check, unlike the optional fields in the update serializer.
    objStep.field(KMSKEY_DESCRIPTOR, input.kmsKey)
    objStep.endStruct()
}
