/*
 * Turns the HTTP response of the CreateTask call into a CreateTaskResponse, or into a thrown
 * exception when the status is not a success. The deserializer class checks the status first and
 * hands failures to throwCreateTaskError, which never returns. Successful bodies go to
 * deserializeCreateTaskOperationBody, which reads a CBOR map against this file's private
 * OBJ_DESCRIPTOR. A null payload skips body reading, so the response is built with no fields set.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateTaskResponse
import aws.sdk.kotlin.services.datasync.model.DataSyncException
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

internal class CreateTaskOperationDeserializer : HttpDeserializer.NonStreaming<CreateTaskResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateTaskResponse {
        // throwCreateTaskError returns Nothing, so an error status never reaches the builder.
        if (!call.response.status.isSuccess()) throwCreateTaskError(context, call, payload)
        val builder = CreateTaskResponse.Builder()
        if (payload != null) deserializeCreateTaskOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * InternalException and InvalidRequestException map to their typed exceptions, and any other code
 * becomes a generic DataSyncException with the parsed message. An error body that cannot be parsed
 * yields a DataSyncException that wraps the cause and carries metadata but no error details.
 */
internal fun throwCreateTaskError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is attached to the response again; the per-code
    // deserializers and the metadata can then read the body.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw DataSyncException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, callWithBody.response, null)
        }
    }
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> DataSyncException(errorDetails.message)
    }
    // Metadata is applied whichever branch chose the exception.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * Only TaskArn is registered. Any other key falls to the else branch and is discarded with
 * skipValue, and a null from findNextFieldIndex ends the loop at the end of the map.
 */
private val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TaskArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateTaskResponse"))
    field(TASKARN_DESCRIPTOR)
}

internal fun deserializeCreateTaskOperationBody(builder: CreateTaskResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                TASKARN_DESCRIPTOR.index -> builder.taskArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
