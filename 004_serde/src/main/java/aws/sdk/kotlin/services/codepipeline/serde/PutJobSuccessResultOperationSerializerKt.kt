package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PutJobSuccessResultRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val CONTINUATIONTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("continuationToken"))

private val CURRENTREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("currentRevision"))

private val EXECUTIONDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("executionDetails"))

private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("jobId"))

private val OUTPUTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("outputVariables"))

/**
 * Each field written below is registered here, and the CborSerialName strings are the keys that
 * appear on the wire.
 */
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
        // Null members are skipped, so an absent value sends no key at all rather than a CBOR
        // null.
        input.continuationToken?.let {field(CONTINUATIONTOKEN_DESCRIPTOR, it)}
        // Nested structs are written by their own field serializer, not inline here.
        input.currentRevision?.let {field(CURRENTREVISION_DESCRIPTOR, it, ::serializeCURRENTREVISIONFieldSerializer)}
        input.executionDetails?.let {field(EXECUTIONDETAILS_DESCRIPTOR, it, ::serializeEXECUTIONDETAILSFieldSerializer)}
        input.jobId?.let {field(JOBID_DESCRIPTOR, it)}
        input.outputVariables?.let {
            mapField(OUTPUTVARIABLES_DESCRIPTOR) {
                // Entries are written in the map's own iteration order. An empty map still sends
                // an empty map under the key.
                for((keyIt, valueIt) in it) {
                    entry(keyIt, valueIt)
                }
            }
        }
    }
    return serializer.toHttpBody()
}
