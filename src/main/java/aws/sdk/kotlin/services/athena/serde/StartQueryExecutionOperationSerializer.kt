/*
 * Encodes a StartQueryExecutionRequest as a CBOR map for the HTTP request body. Each private
 * descriptor pairs a CBOR key with its value kind, and OBJ_DESCRIPTOR groups them under the struct
 * name. serializeStartQueryExecutionOperationBody walks the request and writes only non-null
 * fields, except the client request token, which is filled in from the execution context when
 * absent. It then turns the serializer's bytes into an HttpBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.StartQueryExecutionRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

internal class StartQueryExecutionOperationSerializer : HttpSerializer.NonStreaming<StartQueryExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: StartQueryExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonAthena/operation/StartQueryExecution"
        builder.body = serializeStartQueryExecutionOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClientRequestToken"))

private val ENGINECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EngineConfiguration"))

private val EXECUTIONPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ExecutionParameters"))

private val QUERYEXECUTIONCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("QueryExecutionContext"))

private val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QueryString"))

private val RESULTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ResultConfiguration"))

private val RESULTREUSECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ResultReuseConfiguration"))

private val WORKGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WorkGroup"))

/**
 * Built once, when the file is first loaded, and lists the eight field descriptors that the writes
 * below refer to; serializeStruct uses it to open the map.
 */
private val OBJ_DESCRIPTOR = run {
    val builder = SdkObjectDescriptor.build {
        trait(CborSerialName("StartQueryExecutionRequest"))
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(ENGINECONFIGURATION_DESCRIPTOR)
        field(EXECUTIONPARAMETERS_DESCRIPTOR)
        field(QUERYEXECUTIONCONTEXT_DESCRIPTOR)
        field(QUERYSTRING_DESCRIPTOR)
        field(RESULTCONFIGURATION_DESCRIPTOR)
        field(RESULTREUSECONFIGURATION_DESCRIPTOR)
        field(WORKGROUP_DESCRIPTOR)
    }
    builder
}

internal fun serializeStartQueryExecutionOperationBody(context: ExecutionContext, input: StartQueryExecutionRequest): HttpBody {
    val serializer = CborSerializer()
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike the other fields, this one is never left out: a null token is replaced by one
        // from the context's idempotencyTokenProvider, so every body carries a ClientRequestToken.
        input.clientRequestToken?.let { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTREQUESTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.engineConfiguration?.let { field(ENGINECONFIGURATION_DESCRIPTOR, it, ::serializeEngineConfigurationDocument) }
        // A null list leaves the key out, while an empty list still writes the key with an empty
        // array; elements are written as CBOR strings in list order.
        if (input.executionParameters != null) {
            listField(EXECUTIONPARAMETERS_DESCRIPTOR) {
                for (el in input.executionParameters) {
                    serializeString(el)
                }
            }
        }
        input.queryExecutionContext?.let { field(QUERYEXECUTIONCONTEXT_DESCRIPTOR, it, ::serializeQueryExecutionContextDocument) }
        input.queryString?.let { field(QUERYSTRING_DESCRIPTOR, it) }
        input.resultConfiguration?.let { field(RESULTCONFIGURATION_DESCRIPTOR, it, ::serializeResultConfigurationDocument) }
        input.resultReuseConfiguration?.let { field(RESULTREUSECONFIGURATION_DESCRIPTOR, it, ::serializeResultReuseConfigurationDocument) }
        input.workGroup?.let { field(WORKGROUP_DESCRIPTOR, it) }
    }

    // Runs only after serializeStruct has returned, so the map is closed before its bytes are
    // taken.
    return serializer.toHttpBody()
}
