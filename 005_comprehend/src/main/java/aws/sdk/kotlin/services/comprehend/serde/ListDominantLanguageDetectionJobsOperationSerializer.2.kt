package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ListDominantLanguageDetectionJobsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val FILTER_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Filter"))

private val MAXRESULTS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))

private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
            trait(CborSerialName("ListDominantLanguageDetectionJobsRequest"))
            field(FILTER_DESCRIPTOR)
            field(MAXRESULTS_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
        }

/**
 * Builds the CBOR request body. Only non-null fields are written, so an all-null request encodes
 * as an empty map.
 */
private fun serializeListDominantLanguageDetectionJobsOperationBody(context: ExecutionContext, input: ListDominantLanguageDetectionJobsRequest): HttpBody {
    val serializer = CborSerializer()
    val rootSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null field is left out of the map entirely rather than encoded as a CBOR null.
    input.filter?.let { rootSerializer.field(FILTER_DESCRIPTOR, it, ::serializeDominantLanguageDetectionJobFilterDocument) }
    input.maxResults?.let { rootSerializer.field(MAXRESULTS_DESCRIPTOR, it) }
    input.nextToken?.let { rootSerializer.field(NEXTTOKEN_DESCRIPTOR, it) }
    
    // The struct must be closed before the bytes are taken, or the map would be left unterminated.
    rootSerializer.endStruct()
    return serializer.toHttpBody()
}
