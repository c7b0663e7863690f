/*
 * Encodes a BatchGetNamedQueryRequest as a CBOR map whose only possible key is NamedQueryIds,
 * written through CborSerializer using the descriptors below.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.BatchGetNamedQueryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NAMEDQUERYIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("NamedQueryIds"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchGetNamedQueryRequest"))
    field(NAMEDQUERYIDS_DESCRIPTOR)
}

internal fun serializeBatchGetNamedQueryOperationBody(context: ExecutionContext, input: BatchGetNamedQueryRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When namedQueryIds is null the key is left out, giving an empty map, while an empty list
        // is still written as an empty array.
        if (input.namedQueryIds != null) {
            listField(NAMEDQUERYIDS_DESCRIPTOR) {
                for (el0 in input.namedQueryIds) {
                    serializeString(el0)
                }

            }
        }
    }

    // The body is produced only after serializeStruct has closed the map.
    return serializer.toHttpBody()
}
