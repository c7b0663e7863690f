/*
 * Encodes a BatchDeleteBuildsRequest as a CBOR map for the HTTP request body. The object
 * descriptor names the struct and its single list field, and
 * serializeBatchDeleteBuildsOperationBody walks the input with those descriptors before turning
 * the buffered bytes into an HttpBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchDeleteBuildsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val IDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ids"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("BatchDeleteBuildsRequest"))
    field(IDS_DESCRIPTOR)
}

internal fun serializeBatchDeleteBuildsOperationBody(context: ExecutionContext, input: BatchDeleteBuildsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When ids is null the key is left out of the map entirely, while an empty list still
        // writes an empty CBOR array.
        input.ids?.let { it0 ->
            listField(IDS_DESCRIPTOR) {
                for (s0 in it0) {
                    serializeString(s0)
                }
            }
        }
    }
    return serializer.toHttpBody()
}
