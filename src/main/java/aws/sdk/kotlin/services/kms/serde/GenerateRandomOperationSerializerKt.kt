/*
 * Encodes a GenerateRandomRequest as a CBOR map. Three field descriptors give each key and its
 * kind, and OBJ_DESCRIPTOR groups them under the request's name.
 * serializeGenerateRandomOperationBody writes each non-null property under its descriptor, then
 * turns the serializer's buffer into an HTTP body.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GenerateRandomRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CUSTOMKEYSTOREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CustomKeyStoreId"))

private val NUMBEROFBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("NumberOfBytes"))

private val RECIPIENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Recipient"))

// Declared after the field descriptors so they are initialized before being registered here.
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GenerateRandomRequest"))
    field(CUSTOMKEYSTOREID_DESCRIPTOR)
    field(NUMBEROFBYTES_DESCRIPTOR)
    field(RECIPIENT_DESCRIPTOR)
}

internal fun serializeGenerateRandomOperationBody(context: ExecutionContext, input: GenerateRandomRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are omitted rather than written as CBOR null, so a request with every
        // property null encodes as a struct with no entries.
        input.customKeyStoreId?.let { field(CUSTOMKEYSTOREID_DESCRIPTOR, it) }
        input.numberOfBytes?.let { field(NUMBEROFBYTES_DESCRIPTOR, it) }
        // Recipient is a nested struct, so its contents are written by
        // serializeRecipientInfoDocument instead of as a single scalar value.
        input.recipient?.let { field(RECIPIENT_DESCRIPTOR, it, ::serializeRecipientInfoDocument) }
    }
    return serializer.toHttpBody()
}
