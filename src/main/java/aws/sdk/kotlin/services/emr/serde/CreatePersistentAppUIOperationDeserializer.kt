/*
 * Turns CreatePersistentAppUI responses into results. Error bodies become thrown EmrException
 * values, and success bodies fill the response builder. Both paths read an RPCv2 CBOR payload that
 * has already been pulled from the call. The error path reattaches that byte array to a copy of
 * the response, so the type-specific deserializers and the error metadata all see the same body.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CreatePersistentAppUiResponse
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

private val PERSISTENTAPPUIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PersistentAppUIId"))

private val RUNTIMEROLEENABLEDCLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("RuntimeRoleEnabledCluster"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreatePersistentAppUiResponse"))
    field(PERSISTENTAPPUIID_DESCRIPTOR)
    field(RUNTIMEROLEENABLEDCLUSTER_DESCRIPTOR)
}

internal fun throwCreatePersistentAppUiError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The body was already consumed, so the bytes are wrapped back into a response and call;
    // deserializers get payloadCall, and the metadata is set from payloadResp.
    val payloadResp = call.response.withPayload(payload)
    val payloadCall = call.copy(response = payloadResp)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val typed = EmrException("Failed to parse response as 'rpcv2Cbor' error", ex)
        typed.setAseErrorMetadata(payloadCall.response, null)
        throw typed
    }

    // Only the two listed codes map to specific exception types; any other code falls back to a
    // plain EmrException with the message parsed from the body.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, payloadCall, payload) as EmrException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, payloadCall, payload) as EmrException
        else -> EmrException(errorDetails.message)
    }
    ex.setAseErrorMetadata(payloadResp, errorDetails)
    throw ex
}

internal fun deserializeCreatePersistentAppUIOperationBody(builder: CreatePersistentAppUiResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in wire order until findNextFieldIndex returns null at the end of the
        // struct. Unknown fields are skipped rather than failing, and fields that are absent leave
        // the builder's values untouched.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                PERSISTENTAPPUIID_DESCRIPTOR.index -> builder.persistentAppUiId = deserializeString()
                RUNTIMEROLEENABLEDCLUSTER_DESCRIPTOR.index -> builder.runtimeRoleEnabledCluster = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class CreatePersistentAppUIOperationDeserializer : HttpDeserializer.NonStreaming<CreatePersistentAppUiResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePersistentAppUiResponse {
        if (!call.response.status.isSuccess()) throwCreatePersistentAppUiError(context, call, payload ?: ByteArray(0))

        val builder = CreatePersistentAppUiResponse.Builder()
        payload?.let { deserializeCreatePersistentAppUIOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
