/*
 * Encodes a GetStoredQueryRequest as a CBOR map that becomes the HTTP request body.
 * QUERYNAME_DESCRIPTOR is registered in OBJ_DESCRIPTOR. Each call to
 * serializeGetStoredQueryOperationBody walks that descriptor with a fresh serializer, so no state
 * is shared between requests.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetStoredQueryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val QUERYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QueryName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetStoredQueryRequest"))
    field(QUERYNAME_DESCRIPTOR)
}

internal fun serializeGetStoredQueryOperationBody(context: ExecutionContext, input: GetStoredQueryRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When queryName is null, no QueryName entry is written. The body then holds only the
        // struct itself.
        input.queryName?.let { field(QUERYNAME_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
