/*
 * Encodes a BatchGetBuildsRequest as a CBOR map whose only possible key is "ids", a list of
 * strings, and returns the result as an HTTP body.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchGetBuildsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val IDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ids"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchGetBuildsRequest"))
    field(IDS_DESCRIPTOR)
}

internal fun serializeBatchGetBuildsOperationBody(context: ExecutionContext, input: BatchGetBuildsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ids writes a map with no entries at all. An empty list still writes "ids" as an
        // empty array. Each id is written in list order, so ["a","b"] becomes a two-element array
        // in that order.
        input.ids?.let { list0 ->
            listField(IDS_DESCRIPTOR) {
                for (el0 in list0) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toHttpBody()
}
