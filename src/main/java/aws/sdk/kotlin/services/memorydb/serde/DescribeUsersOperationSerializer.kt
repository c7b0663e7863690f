/*
 * Builds the POST request for DescribeUsers, with a CBOR body holding the request's optional
 * fields. serialize sets the method, a fixed operation path and a default Content-Type, and takes
 * the body from serializeDescribeUsersOperationBody. That function writes one map entry per
 * non-null field, keyed by the descriptors' CBOR names.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeUsersRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DescribeUsersOperationSerializer : HttpSerializer.NonStreaming<DescribeUsersRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeUsersRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/AmazonMemoryDB/operation/DescribeUsers"
        body = serializeDescribeUsersOperationBody(context, input)
        // setMissing leaves any Content-Type already present on the builder untouched.
        headers.setMissing("Content-Type", "application/cbor")
    }
}

private val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Filters"))
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("UserName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeUsersRequest"))
    field(FILTERS_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(USERNAME_DESCRIPTOR)
}

/**
 * Null fields are left out of the map rather than written as CBOR null. For example, maxResults =
 * 50 with everything else null gives a map holding only MaxResults.
 */
private fun serializeDescribeUsersOperationBody(context: ExecutionContext, input: DescribeUsersRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null is checked, so an empty filters list still emits an empty Filters array. Each
        // element is encoded by serializeFilterDocument.
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                for (filter in input.filters) {
                    serializeSdkSerializable(asSdkSerializable(filter, ::serializeFilterDocument))
                }
            }
        }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
