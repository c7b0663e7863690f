/*
 * Builds the ListDominantLanguageDetectionJobs request: the serializer class sets a POST to the
 * operation's fixed path, asks the private body function for the CBOR payload and adds a default
 * CBOR content type. The body function writes a struct named after the request holding the
 * optional filter, page size and paging token, skipping any that are null.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ListDominantLanguageDetectionJobsRequest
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
import aws.smithy.kotlin.runtime.serde.field

internal class ListDominantLanguageDetectionJobsOperationSerializer : HttpSerializer.NonStreaming<ListDominantLanguageDetectionJobsRequest> {
    override fun serialize(context: ExecutionContext, input: ListDominantLanguageDetectionJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/ListDominantLanguageDetectionJobs"
        builder.body = serializeListDominantLanguageDetectionJobsOperationBody(context, input)
        // Set only if absent, so a Content-Type already on the builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * These descriptors are private, which keeps them apart from the same-named ones declared in the
 * other serde files of the package.
 */
private val FILTER_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Filter"))

private val MAXRESULTS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))

private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
            trait(CborSerialName("ListDominantLanguageDetectionJobsRequest"))
            field(FILTER_DESCRIPTOR)
            field(MAXRESULTS_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
        }

private fun serializeListDominantLanguageDetectionJobsOperationBody(context: ExecutionContext, input: ListDominantLanguageDetectionJobsRequest): HttpBody {
    val serializer = CborSerializer()
    val rootSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // The filter's nested fields are written by
    // serializeDominantLanguageDetectionJobFilterDocument, passed as a function reference.
    input.filter?.let { rootSerializer.field(FILTER_DESCRIPTOR, it, ::serializeDominantLanguageDetectionJobFilterDocument) }
    // With maxResults set to 50 and the other members null, the struct holds only the MaxResults
    // key.
    input.maxResults?.let { rootSerializer.field(MAXRESULTS_DESCRIPTOR, it) }
    input.nextToken?.let { rootSerializer.field(NEXTTOKEN_DESCRIPTOR, it) }
    
    rootSerializer.endStruct()
    return serializer.toHttpBody()
}
