/*
 * Builds the HTTP request for BatchGetReportGroups. serialize sets POST, the fixed operation path
 * and a CBOR body, and adds the CBOR content type only if none is present. The body holds at most
 * one key.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchGetReportGroupsRequest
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

class BatchGetReportGroupsOperationSerializer : HttpSerializer.NonStreaming<BatchGetReportGroupsRequest> {
    override fun serialize(context: ExecutionContext, input: BatchGetReportGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is a constant; no input value is placed in the URL.
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/BatchGetReportGroups"
        builder.body = serializeBatchGetReportGroupsOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val REPORTGROUPARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("reportGroupArns"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchGetReportGroupsRequest"))
    field(REPORTGROUPARNS_DESCRIPTOR)
}

internal fun serializeBatchGetReportGroupsOperationBody(context: ExecutionContext, input: BatchGetReportGroupsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ARN list writes an empty map {}, whereas an empty list writes {reportGroupArns:
        // []}, so the two inputs encode differently.
        input.reportGroupArns?.let { list0 ->
            listField(REPORTGROUPARNS_DESCRIPTOR) {
                // ARNs are written in list order, duplicates included.
                for (el0 in list0) serializeString(el0)
            }
        }
    }
    return serializer.toHttpBody()
}
