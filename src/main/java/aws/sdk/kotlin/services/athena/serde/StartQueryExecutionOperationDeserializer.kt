/*
 * Turns a StartQueryExecution reply into its response, or throws the modeled exception of a failed
 * reply.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.StartQueryExecutionResponse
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
 * The status check comes first. Because throwStartQueryExecutionError returns Nothing, the builder
 * lines below run only for a successful status.
 */
internal class StartQueryExecutionOperationDeserializer : HttpDeserializer.NonStreaming<StartQueryExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartQueryExecutionResponse {
        if (!call.response.status.isSuccess()) throwStartQueryExecutionError(context, call, payload)
        val builder = StartQueryExecutionResponse.Builder()
        // A null payload skips body parsing and yields a response with no members set. A present
        // payload is parsed into the same builder before correctErrors runs.
        if (payload != null) deserializeStartQueryExecutionOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwStartQueryExecutionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload bytes, and the call is copied with
    // it. Each exception deserializer below, and the error metadata, then work from the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be decoded as a CBOR error, an AthenaException wrapping the parse failure
    // is thrown. It carries response metadata but null error details, and the code switch below is
    // never reached.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Only three codes map to dedicated exception deserializers. Any other code becomes a plain
    // AthenaException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AthenaException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, on every path that gets this far. It uses
    // the wrapped response, which holds the payload.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private val QUERYEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QueryExecutionId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartQueryExecutionResponse"))
    field(QUERYEXECUTIONID_DESCRIPTOR)
}

/**
 * A new CborDeserializer reads the payload from its start. Unknown keys are skipped and the one
 * known key sets queryExecutionId, so an empty map leaves that member unset.
 */
internal fun deserializeStartQueryExecutionOperationBody(builder: StartQueryExecutionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                QUERYEXECUTIONID_DESCRIPTOR.index -> builder.queryExecutionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
