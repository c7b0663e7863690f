/*
 * Turns a DescribeJobFlows reply into either a thrown EmrException or a filled
 * DescribeJobFlowsResponse.Builder. On failure, throwDescribeJobFlowsError parses the rpcv2Cbor
 * error envelope, uses its code to pick an exception, passes that exception to setAseErrorMetadata
 * and throws it. On success, deserializeDescribeJobFlowsOperationBody reads the CBOR map by
 * matching keys against the descriptors declared at the end, and hands each list element to
 * deserializeJobFlowDetailDocument.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.DescribeJobFlowsResponse
import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.JobFlowDetail
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun throwDescribeJobFlowsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray,
): Nothing {
    // The error deserializers and setAseErrorMetadata both receive a response rebuilt around the
    // payload bytes that were already read, not the original call.
    val __wrappedResponse = call.response.withPayload(payload)
    val __wrappedCall = call.copy(response = __wrappedResponse)
    val __errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the bytes are not a readable rpcv2Cbor error, the result is a generic EmrException
        // that keeps the parse failure as its cause and gets metadata with null details.
        throw EmrException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, __wrappedCall.response, null)
        }
    }

    // Codes are compared as exact strings. Any code other than InternalServerError, including an
    // empty one, falls back to a plain EmrException that carries only the server message.
    val __ex = when (__errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, __wrappedCall, payload) as EmrException
        else -> EmrException(__errorDetails.message)
    }

    setAseErrorMetadata(__ex, __wrappedResponse, __errorDetails)

    throw __ex
}

internal fun deserializeDescribeJobFlowsOperationBody(builder: DescribeJobFlowsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                JOBFLOWS_DESCRIPTOR.index -> {
                    builder.jobFlows = deserializer.deserializeList(JOBFLOWS_DESCRIPTOR) {
                        val col0 = mutableListOf<JobFlowDetail>()
                        while (hasNextElement()) {
                            // A null element aborts the whole response with
                            // DeserializationException rather than being kept, so the built list
                            // never holds nulls.
                            val el0 = if (nextHasValue()) deserializeJobFlowDetailDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'JobFlows'.")
                            col0.add(el0)
                        }
                        col0
                    }
                }
                // findNextFieldIndex returns null at the end of the map. Keys with no matching
                // descriptor go to skipValue, so unknown fields are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private val JOBFLOWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("JobFlows"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeJobFlowsResponse"))
    field(JOBFLOWS_DESCRIPTOR)
}

internal class DescribeJobFlowsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeJobFlowsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeJobFlowsResponse {
        if (!call.response.status.isSuccess()) throwDescribeJobFlowsError(context, call, payload ?: ByteArray(0))

        val builder = DescribeJobFlowsResponse.Builder()
        payload?.let { deserializeDescribeJobFlowsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
