/*
 * Builds the HTTP request for DescribeProjects: a POST to a fixed operation path whose body is the
 * request encoded as a CBOR map. The serializer class sets the method, path and content type, and
 * hands the body to serializeDescribeProjectsOperationBody, which uses the four descriptors to
 * name the map keys.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DescribeProjectsRequest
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

class DescribeProjectsOperationSerializer : HttpSerializer.NonStreaming<DescribeProjectsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeProjectsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/RekognitionService/operation/DescribeProjects"
        body = serializeDescribeProjectsOperationBody(context, input)
        // setMissing leaves any Content-Type already placed on the builder untouched.
        headers.setMissing("Content-Type", "application/cbor")
    }
}

private val FEATURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Features"))
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val PROJECTNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ProjectNames"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeProjectsRequest"))
    field(FEATURES_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(PROJECTNAMES_DESCRIPTOR)
}

internal fun serializeDescribeProjectsOperationBody(context: ExecutionContext, input: DescribeProjectsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null request fields are left out of the map entirely, while an empty list is still
        // written as an empty array.
        input.features?.let {
            listField(FEATURES_DESCRIPTOR) {
                for (el0 in it) {
                    // Each feature is written as its underlying string value, not as the wrapper
                    // object.
                    serializeString(el0.value)
                }
            }
        }
        // MaxResults is written as given, with no range check on this side.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.projectNames?.let {
            listField(PROJECTNAMES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toHttpBody()
}
