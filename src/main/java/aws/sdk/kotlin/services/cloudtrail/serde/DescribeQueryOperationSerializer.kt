/*
 * Builds the HTTP request for DescribeQuery: a POST to a fixed operation path, with the body from
 * serializeDescribeQueryOperationBody and a CBOR content type.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.DescribeQueryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class DescribeQueryOperationSerializer : HttpSerializer.NonStreaming<DescribeQueryRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeQueryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path names the service and the operation. It is assigned as already encoded, so
            // it is used as written.
            path.encoded = "/service/CloudTrail_20131101/operation/DescribeQuery"
        }
        builder.body = serializeDescribeQueryOperationBody(context, input)
        // setMissing only adds the header when none is present, so a Content-Type already on the
        // builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

// The members are those of GetQueryResultsRequest that name a query, without its paging members.
private val EVENTDATASTORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventDataStore"))
private val EVENTDATASTOREOWNERACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventDataStoreOwnerAccountId"))
private val QUERYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QueryId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeQueryRequest"))
    field(EVENTDATASTORE_DESCRIPTOR)
    field(EVENTDATASTOREOWNERACCOUNTID_DESCRIPTOR)
    field(QUERYID_DESCRIPTOR)
}

internal fun serializeDescribeQueryOperationBody(context: ExecutionContext, input: DescribeQueryRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.eventDataStore?.let { field(EVENTDATASTORE_DESCRIPTOR, it) }
        input.eventDataStoreOwnerAccountId?.let { field(EVENTDATASTOREOWNERACCOUNTID_DESCRIPTOR, it) }
        input.queryId?.let { field(QUERYID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
