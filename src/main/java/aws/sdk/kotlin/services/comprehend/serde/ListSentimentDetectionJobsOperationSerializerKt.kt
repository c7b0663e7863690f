/*
 * Builds the CBOR request body for listing sentiment detection jobs. Three field descriptors fix
 * the wire key and value kind of each request field, and OBJ_DESCRIPTOR groups them under the
 * request's struct name. serializeListSentimentDetectionJobsOperationBody writes the input's
 * non-null fields into a fresh CborSerializer and turns the result into an HttpBody. The nested
 * filter struct is written by serializeSentimentDetectionJobFilterDocument.
 */
@file:JvmName("ListSentimentDetectionJobsOperationSerializerKt")

package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ListSentimentDetectionJobsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Filter"))

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListSentimentDetectionJobsRequest"))
    field(FILTER_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeListSentimentDetectionJobsOperationBody(context: ExecutionContext, input: ListSentimentDetectionJobsRequest): HttpBody =
    CborSerializer().apply {
        serializeStruct(OBJ_DESCRIPTOR) {
            // Each field is written only when it is non-null, so a request with no filter, limit
            // or token encodes as an empty struct rather than as null entries.
            input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeSentimentDetectionJobFilterDocument) }
            input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
            input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        }
    }.toHttpBody()
