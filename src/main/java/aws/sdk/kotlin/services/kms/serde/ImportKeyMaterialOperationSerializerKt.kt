/*
 * Encodes an ImportKeyMaterialRequest as a CBOR map for the request body. Each descriptor pairs a
 * field's CBOR key with its kind, and OBJ_DESCRIPTOR groups them under the struct name. The
 * serializer writes a key only for the fields that the request has set.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ImportKeyMaterialRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ENCRYPTEDKEYMATERIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("EncryptedKeyMaterial"))
private val EXPIRATIONMODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ExpirationModel"))
private val IMPORTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("ImportToken"))
private val IMPORTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ImportType"))
private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))
private val KEYMATERIALDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyMaterialDescription"))
private val KEYMATERIALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyMaterialId"))
private val VALIDTO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ValidTo"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ImportKeyMaterialRequest"))
    field(ENCRYPTEDKEYMATERIAL_DESCRIPTOR)
    field(EXPIRATIONMODEL_DESCRIPTOR)
    field(IMPORTTOKEN_DESCRIPTOR)
    field(IMPORTTYPE_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
    field(KEYMATERIALDESCRIPTION_DESCRIPTOR)
    field(KEYMATERIALID_DESCRIPTOR)
    field(VALIDTO_DESCRIPTOR)
}

/**
 * Null properties are left out of the map entirely, so a request with nothing set encodes as a map
 * with no entries.
 */
internal fun serializeImportKeyMaterialOperationBody(context: ExecutionContext, input: ImportKeyMaterialRequest): HttpBody =
    CborSerializer().apply {
        serializeStruct(OBJ_DESCRIPTOR){
            // Blob fields are passed to the serializer as they stand.
            input.encryptedKeyMaterial?.let{field(ENCRYPTEDKEYMATERIAL_DESCRIPTOR, it)}
            // Enums go out as their value property rather than as the enum object itself;
            // importType is handled the same way.
            input.expirationModel?.let{field(EXPIRATIONMODEL_DESCRIPTOR, it.value)}
            input.importToken?.let{field(IMPORTTOKEN_DESCRIPTOR, it)}
            input.importType?.let{field(IMPORTTYPE_DESCRIPTOR, it.value)}
            input.keyId?.let{field(KEYID_DESCRIPTOR, it)}
            input.keyMaterialDescription?.let{field(KEYMATERIALDESCRIPTION_DESCRIPTOR, it)}
            input.keyMaterialId?.let{field(KEYMATERIALID_DESCRIPTOR, it)}
            // validTo is written as epoch seconds, so an instant 90 seconds after the epoch is
            // sent as the number 90.
            input.validTo?.let{ field(
                VALIDTO_DESCRIPTOR,
                it,
                TimestampFormat.EPOCH_SECONDS
            )}
            
        }
    }.toHttpBody()
