/*
 * Reads the reply of DeleteParameterGroup: the deleted ParameterGroup, or the modeled exception of
 * an error reply.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteParameterGroupResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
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

internal class DeleteParameterGroupOperationDeserializer : HttpDeserializer.NonStreaming<DeleteParameterGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteParameterGroupResponse {
        // The status is checked before any builder exists, so only success bodies reach the body
        // reader. throwDeleteParameterGroupError returns Nothing and always throws.
        if (!call.response.status.isSuccess()) throwDeleteParameterGroupError(context, call, payload)
        val builder = DeleteParameterGroupResponse.Builder()
        // A null payload leaves every field of the builder unset, and correctErrors then runs on
        // the empty builder before build.
        if (payload != null) deserializeDeleteParameterGroupOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteParameterGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response and of the call, so the per-code
    // deserializers and setAseErrorMetadata can see the error body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that cannot be read as an rpcv2Cbor error becomes a generic MemoryDbException that
    // keeps the cause and the response but has no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The error code picks the modeled exception. Five codes are listed, and any other code
    // becomes a plain MemoryDbException carrying the server's message, so a new modeled error
    // needs its own branch here.
    val ex = when (errorDetails.code) {
        "ParameterGroupNotFoundFault" -> ParameterGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterGroupStateFault" -> InvalidParameterGroupStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> MemoryDbException(errorDetails.message)
    }
    // This runs after whichever branch was taken, so modeled and generic exceptions alike carry
    // the wrapped response and the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The CBOR key must match the service's key exactly. A key that does not match falls into
 * skipValue, and parameterGroup stays unset.
 */
private val PARAMETERGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ParameterGroup"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteParameterGroupResponse"))
    field(PARAMETERGROUP_DESCRIPTOR)
}

internal fun deserializeDeleteParameterGroupOperationBody(builder: DeleteParameterGroupResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    // findNextFieldIndex returns null at the end of the map, which ends the loop. Unknown keys are
    // skipped so extra server fields do not fail parsing, and a repeated ParameterGroup key
    // overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                PARAMETERGROUP_DESCRIPTOR.index -> builder.parameterGroup = deserializeParameterGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
