/*
 * Encodes a GetLabelDetectionRequest as a CBOR struct for the request body. Each non-null input
 * property is written under its wire name through its field descriptor, and null properties are
 * left out of the struct entirely. The descriptors are private to this file, so they do not clash
 * with the same-named ones in the response deserializer.
 */
@file:JvmName("GetLabelDetectionOperationSerializerKt")

package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.GetLabelDetectionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetLabelDetectionOperationBody(context: ExecutionContext, input: GetLabelDetectionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Enum properties are written as their string value, not as an ordinal.
        input.aggregateBy?.let { field(AGGREGATEBY_DESCRIPTOR, it.value) }
        input.jobId?.let { field(JOBID_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.sortBy?.let { field(SORTBY_DESCRIPTOR, it.value) }
    }

    // Called only after serializeStruct has closed the struct, so the body holds the complete
    // encoded map.
    return serializer.toHttpBody()
}

private val AGGREGATEBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AggregateBy"))

private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobId"))

/**
 * MaxResults is the only non-string scalar here and is encoded as a CBOR integer.
 */
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val SORTBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("SortBy"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetLabelDetectionRequest"))
    field(AGGREGATEBY_DESCRIPTOR)
    field(JOBID_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(SORTBY_DESCRIPTOR)
}
