/*
 * Builds the HTTP request for DescribeStep as a POST to a fixed operation path with a CBOR body.
 * The content type is application/cbor unless one is already set.
 * serializeDescribeStepOperationBody writes ClusterId and StepId into a single CBOR map, using the
 * field names in the private descriptors.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.DescribeStepRequest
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

class DescribeStepOperationSerializer : HttpSerializer.NonStreaming<DescribeStepRequest>  {
    override fun serialize(context: ExecutionContext, input: DescribeStepRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is set as already encoded, so it is used exactly as written with no further
        // escaping.
        builder.url {
            path.setEncoded("/service/ElasticMapReduce/operation/DescribeStep")
        }
        builder.body = serializeDescribeStepOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterId"))
private val STEPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StepId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeStepRequest"))
    field(CLUSTERID_DESCRIPTOR)
    field(STEPID_DESCRIPTOR)
}

internal fun serializeDescribeStepOperationBody(context: ExecutionContext, input: DescribeStepRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each id is written only when non-null; with clusterId "j-1" and stepId null the map
        // holds just ClusterId.
        input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it) }
        input.stepId?.let { field(STEPID_DESCRIPTOR, it) }
    }

    // toHttpBody hands back the bytes written by the struct block as the request body.
    return serializer.toHttpBody()
}
