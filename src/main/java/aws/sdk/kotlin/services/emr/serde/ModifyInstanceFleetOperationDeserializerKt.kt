/*
 * Turns a failed ModifyInstanceFleet response into a thrown exception. The rpcv2 CBOR error
 * payload is parsed for its code, and known codes get their own deserializer. Every thrown
 * exception carries the response metadata.
 */
@file:JvmName("ModifyInstanceFleetOperationDeserializerKt")

package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwModifyInstanceFleetError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The payload has already been read, so it is wrapped back into the response for the specific
    // deserializers to read again.
    val wrappedResponse = call.response.withPayload(payload)
    val response = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = EmrException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(response.response, null)
        throw err
    }

    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, response, payload) as EmrException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, response, payload) as EmrException
        else -> EmrException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
