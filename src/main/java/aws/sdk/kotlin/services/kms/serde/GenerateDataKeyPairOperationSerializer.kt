/*
 * Builds the HTTP request for GenerateDataKeyPair as a POST to a fixed operation path, with the
 * request encoded as a CBOR map in the body. serialize sets the method and path, hands body
 * encoding to serializeGenerateDataKeyPairOperationBody, then adds the content type. Each non-null
 * request property becomes one map entry named by its descriptor. Null properties are omitted
 * entirely rather than written as CBOR null.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GenerateDataKeyPairRequest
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

public class GenerateDataKeyPairOperationSerializer : HttpSerializer.NonStreaming<GenerateDataKeyPairRequest> {
    override fun serialize(context: ExecutionContext, input: GenerateDataKeyPairRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/TrentService/operation/GenerateDataKeyPair"
        builder.body = serializeGenerateDataKeyPairOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder; otherwise it labels the body
        // as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val DRYRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("DryRun"))
private val ENCRYPTIONCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("EncryptionContext"))
private val GRANTTOKENS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("GrantTokens"))
private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))
private val KEYPAIRSPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("KeyPairSpec"))
private val RECIPIENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Recipient"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("GenerateDataKeyPairRequest"))
    field(DRYRUN_DESCRIPTOR)
    field(ENCRYPTIONCONTEXT_DESCRIPTOR)
    field(GRANTTOKENS_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
    field(KEYPAIRSPEC_DESCRIPTOR)
    field(RECIPIENT_DESCRIPTOR)
}

internal fun serializeGenerateDataKeyPairOperationBody(context: ExecutionContext, input: GenerateDataKeyPairRequest): HttpBody {
    val serializer = CborSerializer()
    // Entries are written in the order of these calls. endStruct must run before toHttpBody so the
    // map is closed.
    with(serializer.beginStruct(OBJ_DESCRIPTOR)) {
        input.dryRun?.let { field(DRYRUN_DESCRIPTOR, it) }
        // Only null is skipped, so an empty context map is still sent as an empty map; each pair
        // is written as a string key and string value.
        input.encryptionContext?.let { mapField(ENCRYPTIONCONTEXT_DESCRIPTOR) { for ((`key`, value) in it) { entry(key, value) } } }
        input.grantTokens?.let { listField(GRANTTOKENS_DESCRIPTOR) { it.forEach { el -> serializeString(el) } } }
        input.keyId?.let { field(KEYID_DESCRIPTOR, it) }
        // The enum is sent as its wire string taken from value.
        input.keyPairSpec?.let { field(KEYPAIRSPEC_DESCRIPTOR, it.value) }
        // The nested recipient struct is written by serializeRecipientInfoDocument under the
        // Recipient key.
        input.recipient?.let { field(RECIPIENT_DESCRIPTOR, it, ::serializeRecipientInfoDocument) }
        endStruct()
    }
    return serializer.toHttpBody()
}
