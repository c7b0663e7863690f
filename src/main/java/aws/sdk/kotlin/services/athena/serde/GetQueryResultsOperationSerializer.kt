/*
 * Builds the HTTP request for GetQueryResults under the rpcv2Cbor protocol: a POST to a fixed
 * operation path whose body is the request's fields encoded as a CBOR map. serialize sets the
 * method and path, then hands body encoding to serializeGetQueryResultsOperationBody, which writes
 * each field through the descriptors declared below it.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetQueryResultsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class GetQueryResultsOperationSerializer : HttpSerializer.NonStreaming<GetQueryResultsRequest> {
    override fun serialize(context: ExecutionContext, input: GetQueryResultsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonAthena/operation/GetQueryResults"
        builder.body = serializeGetQueryResultsOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder untouched and adds the CBOR
        // type only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val QUERYEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QueryExecutionId"))

private val QUERYRESULTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("QueryResultType"))

/**
 * Registering the fields here ties each descriptor to the CBOR key written for it.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetQueryResultsRequest"))
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(QUERYEXECUTIONID_DESCRIPTOR)
    field(QUERYRESULTTYPE_DESCRIPTOR)
}

private fun serializeGetQueryResultsOperationBody(context: ExecutionContext, input: GetQueryResultsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the map rather than written as CBOR null, so a request
        // with nothing set encodes as an empty map.
        input.maxResults?.let{
            field(MAXRESULTS_DESCRIPTOR, it)
        }
        input.nextToken?.let{
            field(NEXTTOKEN_DESCRIPTOR, it)
        }
        input.queryExecutionId?.let{
            field(QUERYEXECUTIONID_DESCRIPTOR, it)
        }
        // The enum is written through its value property rather than as the Kotlin constant
        // itself.
        input.queryResultType?.let{
            field(QUERYRESULTTYPE_DESCRIPTOR, it.value)
        }
    }
    return serializer.toHttpBody()
}
