/*
 * Builds the HTTP request for the GenerateDataKey operation as a POST to a fixed path with a
 * CBOR-encoded body. The serializer class sets the method, path and content type, and hands the
 * body to serializeGenerateDataKeyOperationBody. That function walks the request's nullable
 * properties and writes each one against a field descriptor. The field descriptors are gathered
 * under one object descriptor, and all of them are built once when the file loads and reused on
 * every call.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GenerateDataKeyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

class GenerateDataKeyOperationSerializer : HttpSerializer.NonStreaming<GenerateDataKeyRequest> {
    override fun serialize(context: ExecutionContext, input: GenerateDataKeyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/service/TrentService/operation/GenerateDataKey"

        // The whole body is encoded into memory here, before the headers are set, so the operation
        // is non-streaming.
        builder.body = serializeGenerateDataKeyOperationBody(context, input)

        // setMissing keeps any Content-Type already present on the builder and supplies the CBOR
        // type only when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val GenerateDataKeyRequest_DRYRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("DryRun"))

private val GenerateDataKeyRequest_ENCRYPTIONCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("EncryptionContext"))

private val GenerateDataKeyRequest_GRANTTOKENS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("GrantTokens"))

private val GenerateDataKeyRequest_KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))

private val GenerateDataKeyRequest_KEYSPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("KeySpec"))

private val GenerateDataKeyRequest_NUMBEROFBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("NumberOfBytes"))

private val GenerateDataKeyRequest_RECIPIENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Recipient"))

/**
 * The field descriptors registered here are the same instances that the body writer later passes
 * to field, mapField and listField.
 */
private val GenerateDataKeyRequest_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GenerateDataKeyRequest"))

    field(GenerateDataKeyRequest_DRYRUN_DESCRIPTOR)
    field(GenerateDataKeyRequest_ENCRYPTIONCONTEXT_DESCRIPTOR)
    field(GenerateDataKeyRequest_GRANTTOKENS_DESCRIPTOR)
    field(GenerateDataKeyRequest_KEYID_DESCRIPTOR)
    field(GenerateDataKeyRequest_KEYSPEC_DESCRIPTOR)
    field(GenerateDataKeyRequest_NUMBEROFBYTES_DESCRIPTOR)
    field(GenerateDataKeyRequest_RECIPIENT_DESCRIPTOR)
}

internal fun serializeGenerateDataKeyOperationBody(context: ExecutionContext, input: GenerateDataKeyRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(GenerateDataKeyRequest_OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so an unset property is left out of
        // the CBOR map instead of being sent as null; a request with only keyId set produces a
        // one-entry map.
        input.dryRun?.let { field(GenerateDataKeyRequest_DRYRUN_DESCRIPTOR, it) }
        input.encryptionContext?.let { 
            mapField(GenerateDataKeyRequest_ENCRYPTIONCONTEXT_DESCRIPTOR) {
                // Entries are written in the map's own iteration order, and an empty but non-null
                // map still produces an empty map field.
                for ((mapKey, mapValue) in it) {
                    entry(mapKey, mapValue)
                }
            }
        }
        input.grantTokens?.let { 
            listField(GenerateDataKeyRequest_GRANTTOKENS_DESCRIPTOR) {
                for (el in it) {
                    serializeString(el)
                }
            }
        }
        input.keyId?.let { field(GenerateDataKeyRequest_KEYID_DESCRIPTOR, it) }
        // The enum is written as its string value rather than as the Kotlin enum object.
        input.keySpec?.let { field(GenerateDataKeyRequest_KEYSPEC_DESCRIPTOR, it.value) }
        input.numberOfBytes?.let { field(GenerateDataKeyRequest_NUMBEROFBYTES_DESCRIPTOR, it) }
        // The nested struct is encoded by serializeRecipientInfoDocument within the same
        // serializer.
        input.recipient?.let { field(GenerateDataKeyRequest_RECIPIENT_DESCRIPTOR, it, ::serializeRecipientInfoDocument) }
    }
    // This is called only after serializeStruct has closed the struct, so the body holds the
    // complete encoded map.
    return serializer.toHttpBody()
}
