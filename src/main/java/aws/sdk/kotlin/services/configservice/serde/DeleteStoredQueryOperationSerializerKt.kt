/*
 * Encodes a DeleteStoredQueryRequest as a CBOR struct for an HTTP request body. The object
 * descriptor registers the single QueryName field under the struct's serial name, and the function
 * writes the input against that descriptor.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeleteStoredQueryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val QUERYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QueryName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteStoredQueryRequest"))
    field(QUERYNAME_DESCRIPTOR)
}
internal fun serializeDeleteStoredQueryOperationBody(context: ExecutionContext, input: DeleteStoredQueryRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            // A null queryName is not written at all, so the body becomes an empty CBOR struct
            // rather than one that holds a null.
            input.queryName?.let{ field(QUERYNAME_DESCRIPTOR, it) }
    
    }.endStruct()
    return serializer.toHttpBody()
}
