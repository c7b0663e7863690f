/*
 * Encodes a BatchGetSandboxesRequest as a CBOR map whose only field is the ids list of strings.
 * The result is returned as the HttpBody that BatchGetSandboxesOperationSerializer attaches to the
 * request.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchGetSandboxesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val IDS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("ids"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchGetSandboxesRequest"))
    field(IDS_DESCRIPTOR)
}

internal fun serializeBatchGetSandboxesOperationBody(context: ExecutionContext, input: BatchGetSandboxesRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ids leaves the key out of the map entirely. A non-null list, even an empty one,
        // is written through listField.
        input.ids?.let { it1 ->
            listField(IDS_DESCRIPTOR) {
                for (el0 in it1) {
                    serializeString(el0)
                }
            }
        }
    }
    // The encoded bytes are taken only after serializeStruct has closed the map.
    return serializer.toHttpBody()
}
