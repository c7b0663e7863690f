/*
 * Encodes a BatchGetResourceConfigRequest as a CBOR map that holds only the resourceKeys array.
 * Each key is written through serializeResourceKeyDocument, and the finished bytes are wrapped as
 * an HTTP body.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.BatchGetResourceConfigRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val RESOURCEKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("resourceKeys"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchGetResourceConfigRequest"))
    field(RESOURCEKEYS_DESCRIPTOR)
}

internal fun serializeBatchGetResourceConfigOperationBody(context: ExecutionContext, input: BatchGetResourceConfigRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When resourceKeys is null the key is left out and the map is empty; an empty list still
        // writes an empty array.
        input.resourceKeys?.let {
            listField(RESOURCEKEYS_DESCRIPTOR) {
                for (key in it) {
                    serializeSdkSerializable(asSdkSerializable(key, ::serializeResourceKeyDocument))
                }
            }
        }
    }
    // The conversion runs after the struct block closes, so the body holds the complete map.
    return serializer.toHttpBody()
}
