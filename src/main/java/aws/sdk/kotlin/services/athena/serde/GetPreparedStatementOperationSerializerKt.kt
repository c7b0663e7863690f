/*
 * Encodes a GetPreparedStatementRequest as a CBOR map, leaving out the members that are null.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetPreparedStatementRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val STATEMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StatementName"))
private val WORKGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WorkGroup"))
/**
 * The trait names the struct GetPreparedStatementRequest, and the map can hold only the two keys
 * registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetPreparedStatementRequest"))
    field(STATEMENTNAME_DESCRIPTOR)
    field(WORKGROUP_DESCRIPTOR)
}

/**
 * Builds a new CborSerializer on each call and returns its bytes as the HTTP body, so a request
 * with neither member set encodes an empty map rather than failing.
 */
internal fun serializeGetPreparedStatementOperationBody(context: ExecutionContext, input: GetPreparedStatementRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in the order of these calls, statement name first, and each is
        // written only when it is non-null.
        input.statementName?.let { field(STATEMENTNAME_DESCRIPTOR, it) }
        input.workGroup?.let { field(WORKGROUP_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
