/*
 * Writes one ExternalSecretRotationMetadataItem as a CBOR map. No file names a member of the type, so the map is empty.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.ExternalSecretRotationMetadataItem
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExternalSecretRotationMetadataItem"))
}

internal fun serializeExternalSecretRotationMetadataItemDocument(serializer: Serializer, input: ExternalSecretRotationMetadataItem) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
}
