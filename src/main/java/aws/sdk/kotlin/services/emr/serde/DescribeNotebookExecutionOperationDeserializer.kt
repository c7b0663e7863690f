/*
 * Turns a DescribeNotebookExecution reply into either a thrown EmrException or a filled
 * DescribeNotebookExecutionResponse.Builder. On error, the rpcv2Cbor error envelope is parsed, its
 * code selects a typed deserializer, and setAseErrorMetadata runs before the throw. The success
 * path reads a single struct field, NotebookExecution, and delegates its contents to
 * deserializeNotebookExecutionDocument.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.DescribeNotebookExecutionResponse
import aws.sdk.kotlin.services.emr.model.EmrException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun throwDescribeNotebookExecutionError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray,
): Nothing {
    val __wrappedResponse = call.response.withPayload(payload)
    val __wrappedCall = call.copy(response = __wrappedResponse)
    // A payload that cannot be parsed as an rpcv2Cbor error still yields an EmrException, with the
    // parse failure as its cause and null details.
    val __errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw EmrException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, __wrappedCall.response, null)
        }
    }

    // Only InternalServerError and InvalidRequestException get dedicated deserializers. Any other
    // code becomes a plain EmrException with the server message.
    val __ex = when (__errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, __wrappedCall, payload) as EmrException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, __wrappedCall, payload) as EmrException
        else -> EmrException(__errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, including the fallback, before it is
    // thrown.
    setAseErrorMetadata(__ex, __wrappedResponse, __errorDetails)

    throw __ex
}

internal fun deserializeDescribeNotebookExecutionOperationBody(builder: DescribeNotebookExecutionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NOTEBOOKEXECUTION_DESCRIPTOR.index -> builder.notebookExecution = deserializeNotebookExecutionDocument(deserializer)
                // The loop ends when no fields remain, and unrecognised keys are skipped. If
                // NotebookExecution is absent, the builder's notebookExecution is never assigned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private val NOTEBOOKEXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("NotebookExecution"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeNotebookExecutionResponse"))
    field(NOTEBOOKEXECUTION_DESCRIPTOR)
}

internal class DescribeNotebookExecutionOperationDeserializer : HttpDeserializer.NonStreaming<DescribeNotebookExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeNotebookExecutionResponse {
        if (!call.response.status.isSuccess()) throwDescribeNotebookExecutionError(context, call, payload ?: ByteArray(0))

        val builder = DescribeNotebookExecutionResponse.Builder()
        payload?.let { deserializeDescribeNotebookExecutionOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
