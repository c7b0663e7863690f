/*
 * Encodes a GetQueryResultsRequest as a CBOR map for the request body. Each request property has a
 * field descriptor naming its CBOR key, and OBJ_DESCRIPTOR groups them.
 * serializeGetQueryResultsOperationBody writes the present properties inside one struct and then
 * converts the serializer's output into an HttpBody.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.GetQueryResultsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val EVENTDATASTORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventDataStore"))

private val EVENTDATASTOREOWNERACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventDataStoreOwnerAccountId"))

private val MAXQUERYRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxQueryResults"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val QUERYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QueryId"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("GetQueryResultsRequest"))
    field(EVENTDATASTORE_DESCRIPTOR)
    field(EVENTDATASTOREOWNERACCOUNTID_DESCRIPTOR)
    field(MAXQUERYRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(QUERYID_DESCRIPTOR)
}

internal fun serializeGetQueryResultsOperationBody(context: ExecutionContext, input: GetQueryResultsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
                // Null properties are left out entirely rather than written as null, so a request
                // with every property unset yields an empty map.
                input.eventDataStore?.let { field(EVENTDATASTORE_DESCRIPTOR, it) }
                input.eventDataStoreOwnerAccountId?.let { field(EVENTDATASTOREOWNERACCOUNTID_DESCRIPTOR, it) }
                // MaxQueryResults is written as an integer, as its Integer descriptor states; the
                // other fields are strings.
                input.maxQueryResults?.let { field(MAXQUERYRESULTS_DESCRIPTOR, it) }
                input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
                input.queryId?.let { field(QUERYID_DESCRIPTOR, it) }
            }
    // Runs after serializeStruct returns, so the body holds the complete encoded map.
    return serializer.toHttpBody()
}
