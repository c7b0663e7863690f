/*
 * Encodes a DecryptRequest as one CBOR struct. Each non-null property becomes a field, and null
 * properties are omitted entirely rather than written as null. Lists and maps are written element
 * by element inside listField and mapField blocks, and the nested recipient is delegated to
 * serializeRecipientInfoDocument. The JvmName annotation places these top-level declarations in a
 * JVM class named DecryptOperationSerializerKt.
 */
@file:JvmName("DecryptOperationSerializerKt")

package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.DecryptRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val CIPHERTEXTBLOB_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Blob, CborSerialName("CiphertextBlob"))
private val DRYRUN_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("DryRun"))
private val DRYRUNMODIFIERS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("DryRunModifiers"))
private val ENCRYPTIONALGORITHM_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Enum, CborSerialName("EncryptionAlgorithm"))
private val ENCRYPTIONCONTEXT_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Map, CborSerialName("EncryptionContext"))
private val GRANTTOKENS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("GrantTokens"))
private val KEYID_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))
private val RECIPIENT_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Recipient"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.Builder().apply {
    trait(CborSerialName("DecryptRequest"))
    field(CIPHERTEXTBLOB_DESCRIPTOR)
    field(DRYRUN_DESCRIPTOR)
    field(DRYRUNMODIFIERS_DESCRIPTOR)
    field(ENCRYPTIONALGORITHM_DESCRIPTOR)
    field(ENCRYPTIONCONTEXT_DESCRIPTOR)
    field(GRANTTOKENS_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
    field(RECIPIENT_DESCRIPTOR)
}.build()

internal fun serializeDecryptOperationBody(context: ExecutionContext, input: DecryptRequest): HttpBody {
    val serializer = CborSerializer()
    // Fields must be written between beginStruct and endStruct. toHttpBody is only called after
    // endStruct, so the emitted struct is complete.
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.ciphertextBlob?.let { objSerializer.field(CIPHERTEXTBLOB_DESCRIPTOR, it) }
    input.dryRun?.let { objSerializer.field(DRYRUN_DESCRIPTOR, it) }
    // Each modifier is written as its value string. For example, a list of two modifiers produces
    // a CBOR array of two strings.
    input.dryRunModifiers?.let { val list = it
        objSerializer.listField(DRYRUNMODIFIERS_DESCRIPTOR) {
            for (el in list) {
                serializeString(el.value)
            }
        }
    }
    // The enum is sent as its string value, matching the Enum descriptor used on the response
    // side.
    input.encryptionAlgorithm?.let { objSerializer.field(ENCRYPTIONALGORITHM_DESCRIPTOR, it.value) }
    // Entries are written in the map's iteration order. An encryption context of {"a":"1","b":"2"}
    // becomes a two-entry CBOR map with string keys and values.
    input.encryptionContext?.let { val map = it
        objSerializer.mapField(ENCRYPTIONCONTEXT_DESCRIPTOR) {
            for ((key, value) in map) {
                entry(key, value)
            }
        }
    }
    input.grantTokens?.let { val list = it
        objSerializer.listField(GRANTTOKENS_DESCRIPTOR) {
            for (el in list) {
                serializeString(el)
            }
        }
    }
    input.keyId?.let { objSerializer.field(KEYID_DESCRIPTOR, it) }
    // The function reference serializes the RecipientInfo as a nested struct under the Recipient
    // key.
    input.recipient?.let { objSerializer.field(RECIPIENT_DESCRIPTOR, it, ::serializeRecipientInfoDocument) }
    objSerializer.endStruct()
    return serializer.toHttpBody()
}
