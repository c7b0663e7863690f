/*
 * Turns the HTTP reply to a StartWorkflowExecution call into a response object, or throws the
 * exception that the error reply's code names.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.StartWorkflowExecutionResponse
import aws.sdk.kotlin.services.swf.model.SwfException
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

/**
 * Success replies are parsed into a response. Any other status goes to
 * throwStartWorkflowExecutionError, which never returns.
 */
internal class StartWorkflowExecutionOperationDeserializer : HttpDeserializer.NonStreaming<StartWorkflowExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartWorkflowExecutionResponse {
        // Because the helper returns Nothing, the lines below run only for success statuses.
        if (!call.response.status.isSuccess()) throwStartWorkflowExecutionError(context, call, payload)
        val builder = StartWorkflowExecutionResponse.Builder()
        // A success with a null payload still yields a response, just with runId unset.
        if (payload != null) deserializeStartWorkflowExecutionOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path through this function ends in a throw, which is why its return type is Nothing.
 */
internal fun throwStartWorkflowExecutionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is put back onto the response, and the copied call carries it, so the typed
    // fault deserializers receive a call whose response includes the same bytes.
    val response = call.response.withPayload(payload)
    val sparseCall = call.copy(response = response)
    // If the payload cannot be parsed as an rpcv2Cbor error, the parse failure becomes the cause
    // of an SwfException.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = SwfException("Failed to parse response as 'rpcv2Cbor' error", ex)
        // Details are null here because none could be read; only the response is attached.
        err.setAseErrorMetadata(sparseCall.response, null)
        throw err
    }
    // Codes are compared as exact strings. A missing code or any other code reaches else, which
    // builds a generic SwfException from the parsed message.
    val exception = when (errorDetails.code) {
        "OperationNotPermittedFault" -> OperationNotPermittedFaultDeserializer().deserialize(context, sparseCall, payload) as SwfException
        "UnknownResourceFault" -> UnknownResourceFaultDeserializer().deserialize(context, sparseCall, payload) as SwfException
        "WorkflowExecutionAlreadyStartedFault" -> WorkflowExecutionAlreadyStartedFaultDeserializer().deserialize(context, sparseCall, payload) as SwfException
        else -> SwfException(errorDetails.message)
    }
    // The cast above gives all branches the type SwfException, so this one metadata step covers
    // both typed and generic errors.
    exception.setAseErrorMetadata(response, errorDetails)
    throw exception
}

/**
 * runId is the only key the success body reads.
 */
private val RUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("runId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartWorkflowExecutionResponse"))
    field(RUNID_DESCRIPTOR)
}

/**
 * Fills the caller's builder from the whole payload, and is used only when a success reply has a
 * body.
 */
internal fun deserializeStartWorkflowExecutionOperationBody(builder: StartWorkflowExecutionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Other keys are skipped, and a repeated runId keeps its last value.
                RUNID_DESCRIPTOR.index -> builder.runId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
