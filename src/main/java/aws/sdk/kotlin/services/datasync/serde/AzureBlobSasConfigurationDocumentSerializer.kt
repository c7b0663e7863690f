/*
 * Writes an AzureBlobSasConfiguration as a CBOR struct whose only field is Token.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.AzureBlobSasConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Token"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AzureBlobSasConfiguration"))
    field(TOKEN_DESCRIPTOR)
}

internal fun serializeAzureBlobSasConfigurationDocument(serializer: Serializer, input: AzureBlobSasConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null token leaves the field out entirely rather than writing a null value, so a
        // configuration without a token serializes as a struct with no fields.
        input.token?.let { field(TOKEN_DESCRIPTOR, it) }
    }
}
