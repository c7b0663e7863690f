/*
 * Builds the HTTP request for PutJobSuccessResult, sent as a POST to a fixed path with a CBOR
 * body. The body holds up to five optional fields. Scalars are written directly. The two struct
 * fields go through separate document serializers, and the output variables map is written entry
 * by entry. The body function is internal rather than private, so other code in the module can
 * call it.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PutJobSuccessResultRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class PutJobSuccessResultOperationSerializer : HttpSerializer.NonStreaming<PutJobSuccessResultRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: PutJobSuccessResultRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodePipeline_20150709/operation/PutJobSuccessResult"
        builder.body = serializePutJobSuccessResultOperationBody(context, input)
        // setMissing only adds Content-Type when the builder has none yet.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Top-level properties initialize in file order, so these descriptors must stay above
 * OBJ_DESCRIPTOR. Otherwise it would register uninitialized values.
 */
private val CONTINUATIONTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("continuationToken"))
private val CURRENTREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("currentRevision"))
private val EXECUTIONDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("executionDetails"))
private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("jobId"))
/**
 * Map kind: outputVariables is encoded as a nested CBOR map rather than a scalar or struct.
 */
private val OUTPUTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("outputVariables"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutJobSuccessResultRequest"))
    field(CONTINUATIONTOKEN_DESCRIPTOR)
    field(CURRENTREVISION_DESCRIPTOR)
    field(EXECUTIONDETAILS_DESCRIPTOR)
    field(JOBID_DESCRIPTOR)
    field(OUTPUTVARIABLES_DESCRIPTOR)
} 

internal fun serializePutJobSuccessResultOperationBody(context: ExecutionContext, input: PutJobSuccessResultRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in this order, and a field whose request property is null is omitted
        // entirely.
        input.continuationToken?.let { field(CONTINUATIONTOKEN_DESCRIPTOR, it) }
        // Struct-valued properties are handed to their own document serializers, which write the
        // nested map contents.
        input.currentRevision?.let { field(CURRENTREVISION_DESCRIPTOR, it, ::serializeCurrentRevisionDocument) }
        input.executionDetails?.let { field(EXECUTIONDETAILS_DESCRIPTOR, it, ::serializeExecutionDetailsDocument) }
        input.jobId?.let { field(JOBID_DESCRIPTOR, it) }
        // A non-null map is always written, even if empty. For example, an empty map yields an
        // outputVariables key with an empty map, while a map with one pair yields that single
        // entry.
        input.outputVariables?.let { map ->
            mapField(OUTPUTVARIABLES_DESCRIPTOR) {
                for ((key, value) in map) {
                    entry(key, value)
                }
            }
        }
    }

    // The finished CBOR encoding is returned as the body assigned in serialize.
    return serializer.toHttpBody()
}
