/*
 * Encodes a GetTagValuesRequest as a CBOR map for the request body, naming the struct and its Key
 * and PaginationToken entries through the descriptors declared here.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.GetTagValuesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Key"))

private val PAGINATIONTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PaginationToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetTagValuesRequest"))
    field(KEY_DESCRIPTOR)
    field(PAGINATIONTOKEN_DESCRIPTOR)
}

internal fun serializeGetTagValuesOperationBody(context: ExecutionContext, input: GetTagValuesRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {

        // Each optional field is written only when non-null, so a request with only key set
        // produces a one-entry map, and one with neither produces an empty map.
        input.key?.let { field(KEY_DESCRIPTOR, it) }

        // Fields are written in this order: Key, then PaginationToken.
        input.paginationToken?.let { field(PAGINATIONTOKEN_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
