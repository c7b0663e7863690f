/*
 * Encodes a RestoreSecretRequest as a CBOR map for the request body. SecretId is the only field
 * the object descriptor declares.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.RestoreSecretRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val SECRETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RestoreSecretRequest"))
    field(SECRETID_DESCRIPTOR)
}

internal fun serializeRestoreSecretOperationBody(context: ExecutionContext, input: RestoreSecretRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null secretId writes no SecretId key, leaving an empty map. A value such as
        // "my-secret" becomes the single SecretId entry.
        input.secretId?.let { field(SECRETID_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct returns, so the map is already closed.
    return serializer.toHttpBody()
}
