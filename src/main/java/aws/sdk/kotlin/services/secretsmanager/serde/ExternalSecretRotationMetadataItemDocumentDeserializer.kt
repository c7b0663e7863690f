/*
 * Reads one ExternalSecretRotationMetadataItem from the CBOR map at the deserializer's position. No file names a member of
 * the type, so every key is skipped.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.ExternalSecretRotationMetadataItem
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExternalSecretRotationMetadataItem"))
}

internal fun deserializeExternalSecretRotationMetadataItemDocument(deserializer: CborDeserializer): ExternalSecretRotationMetadataItem {
    val builder = ExternalSecretRotationMetadataItem.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (findNextFieldIndex() != null) skipValue()
    }
    return builder.correctErrors().build()
}
