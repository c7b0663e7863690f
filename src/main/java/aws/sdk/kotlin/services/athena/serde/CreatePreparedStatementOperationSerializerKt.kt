/*
 * Encodes a CreatePreparedStatementRequest as a CBOR map. Four string field descriptors supply the
 * keys Description, QueryStatement, StatementName and WorkGroup. The object descriptor bundles
 * them under the request's struct name, and the body function writes each property against its
 * descriptor.
 */
@file:JvmName("CreatePreparedStatementOperationSerializerKt")

package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CreatePreparedStatementRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val CREATEPREPAREDSTATEMENTREQUEST_DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

private val CREATEPREPAREDSTATEMENTREQUEST_QUERYSTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QueryStatement"))

private val CREATEPREPAREDSTATEMENTREQUEST_STATEMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StatementName"))

private val CREATEPREPAREDSTATEMENTREQUEST_WORKGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WorkGroup"))

/**
 * These descriptors are top-level vals, so they are built once and shared by every call.
 */
private val CREATEPREPAREDSTATEMENTREQUEST_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreatePreparedStatementRequest"))
        field(CREATEPREPAREDSTATEMENTREQUEST_DESCRIPTION_DESCRIPTOR)
        field(CREATEPREPAREDSTATEMENTREQUEST_QUERYSTATEMENT_DESCRIPTOR)
        field(CREATEPREPAREDSTATEMENTREQUEST_STATEMENTNAME_DESCRIPTOR)
        field(CREATEPREPAREDSTATEMENTREQUEST_WORKGROUP_DESCRIPTOR)
}
    

    /**
     * Null properties are skipped rather than encoded. For example, a request with only
     * StatementName and WorkGroup set produces a two-entry map. Entry order follows the field
     * calls below.
     */
    internal fun serializeCreatePreparedStatementOperationBody(context: ExecutionContext, input: CreatePreparedStatementRequest): HttpBody {
        val serializer = CborSerializer()

        
serializer.beginStruct(CREATEPREPAREDSTATEMENTREQUEST_DESCRIPTOR).apply {
    input.description?.let { field(CREATEPREPAREDSTATEMENTREQUEST_DESCRIPTION_DESCRIPTOR, it) }
    input.queryStatement?.let { field(CREATEPREPAREDSTATEMENTREQUEST_QUERYSTATEMENT_DESCRIPTOR, it) }
    input.statementName?.let { field(CREATEPREPAREDSTATEMENTREQUEST_STATEMENTNAME_DESCRIPTOR, it) }
    input.workGroup?.let { field(CREATEPREPAREDSTATEMENTREQUEST_WORKGROUP_DESCRIPTOR, it) }
    endStruct()
}

        // toHttpBody is called after endStruct, so the body sent is the closed map.
        return serializer.toHttpBody()
    }
