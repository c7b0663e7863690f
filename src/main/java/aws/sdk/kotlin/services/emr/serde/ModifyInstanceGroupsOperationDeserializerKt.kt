/*
 * Converts a failed ModifyInstanceGroups response into a thrown exception by parsing the rpcv2
 * CBOR error code and dispatching on it. It follows the same flow as the ModifyInstanceFleet error
 * handler, but with a single known code.
 */
@file:JvmName("ModifyInstanceGroupsOperationDeserializerKt")

package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwModifyInstanceGroupsError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val response = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = EmrException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(response.response, null)
        throw err
    }

    // Only InternalServerError has a dedicated deserializer; any other or missing code gives a
    // generic EmrException with the payload's message.
    val ex = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, response, payload) as EmrException
        else -> EmrException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
