/*
 * Builds the UpdatePreparedStatement HTTP request: a POST to the fixed operation path, with the
 * body encoded by serializeUpdatePreparedStatementOperationBody and a CBOR content type.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.UpdatePreparedStatementRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.ExperimentalApi
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

class UpdatePreparedStatementOperationSerializer : HttpSerializer.NonStreaming<UpdatePreparedStatementRequest> {
    override fun serialize(context: ExecutionContext, input: UpdatePreparedStatementRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is assigned as already encoded, so it is used without further
            // percent-encoding.
            path.encoded = "/service/AmazonAthena/operation/UpdatePreparedStatement"
        }
        builder.body = serializeUpdatePreparedStatementOperationBody(context, input)
        // Content-Type is only added when the builder does not already carry one.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Builds the CBOR request body for the UpdatePreparedStatement operation. Four string field
 * descriptors are registered on one object descriptor. The body function opens a struct with that
 * descriptor, writes each non-null request property under its matching descriptor, closes the
 * struct and turns the serializer's bytes into an HttpBody.
 */
@OptIn(ExperimentalApi::class)
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

@OptIn(ExperimentalApi::class)
private val QUERYSTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QueryStatement"))

@OptIn(ExperimentalApi::class)
private val STATEMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StatementName"))

@OptIn(ExperimentalApi::class)
private val WORKGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WorkGroup"))

@OptIn(ExperimentalApi::class)
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdatePreparedStatementRequest"))
    field(DESCRIPTION_DESCRIPTOR)
    field(QUERYSTATEMENT_DESCRIPTOR)
    field(STATEMENTNAME_DESCRIPTOR)
    field(WORKGROUP_DESCRIPTOR)
}

internal fun serializeUpdatePreparedStatementOperationBody(context: ExecutionContext, input: UpdatePreparedStatementRequest): HttpBody {
    val serializer = CborSerializer()
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null property is left out of the map rather than written as a CBOR null, so a request with
    // only statementName and workGroup set encodes a two-entry map.
    input.description?.let { struct.field(DESCRIPTION_DESCRIPTOR, it) }
    input.queryStatement?.let { struct.field(QUERYSTATEMENT_DESCRIPTOR, it) }
    input.statementName?.let { struct.field(STATEMENTNAME_DESCRIPTOR, it) }
    input.workGroup?.let { struct.field(WORKGROUP_DESCRIPTOR, it) }
    // endStruct closes the map that beginStruct opened; it has to run before toHttpBody so the
    // body holds the finished structure.
    struct.endStruct()
    return serializer.toHttpBody()
}
