/*
 * Encodes a ListStoredQueriesRequest as a CBOR map holding MaxResults and NextToken, using the
 * descriptors grouped in OBJ_DESCRIPTOR.
 */
@file:JvmName("ListStoredQueriesOperationSerializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ListStoredQueriesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListStoredQueriesRequest"))
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeListStoredQueriesOperationBody(context: ExecutionContext, input: ListStoredQueriesRequest): HttpBody {
    val serializer = CborSerializer()
    
    // Fields are written to the struct serializer returned by beginStruct
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Each property is written only when non-null; a request with neither set still produces an
    // empty map, since beginStruct and endStruct always run.
    input.maxResults?.let { struct.field(MAXRESULTS_DESCRIPTOR, it) }
    input.nextToken?.let { struct.field(NEXTTOKEN_DESCRIPTOR, it) }
    struct.endStruct()
    // The body is taken only after endStruct has closed the map.
    return serializer.toHttpBody()
}
