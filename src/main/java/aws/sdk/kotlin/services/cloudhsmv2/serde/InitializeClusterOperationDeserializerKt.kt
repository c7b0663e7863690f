/*
 * Decodes the CBOR responses of the CloudHSM V2 InitializeCluster call under the rpcv2Cbor
 * protocol. Error payloads go to throwInitializeClusterError, which reads the error code, picks a
 * matching exception deserializer and always throws. Success payloads go to
 * deserializeInitializeClusterOperationBody, which matches map keys against the descriptors below
 * and fills a response builder.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.CloudHsmV2Exception
import aws.sdk.kotlin.services.cloudhsmv2.model.ClusterState
import aws.sdk.kotlin.services.cloudhsmv2.model.InitializeClusterResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))

private val STATEMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StateMessage"))

/**
 * Registers both field descriptors on the object descriptor; findNextFieldIndex reports a key only
 * by the index of a field registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InitializeClusterResponse"))
    field(STATE_DESCRIPTOR)
    field(STATEMESSAGE_DESCRIPTOR)
}

internal fun throwInitializeClusterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    // If the payload cannot be parsed as an rpcv2Cbor error, a generic CloudHsmV2Exception wraps
    // the parse failure and carries response metadata but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val msg = "Failed to parse response as 'rpcv2Cbor' error"
        val err = CloudHsmV2Exception(msg, ex)
        err.setAseErrorMetadata(callWithBody.response, null)
        throw err
    }

    // Each known code builds its modeled exception from callWithBody, which carries the payload.
    // Any other code, including null, becomes a generic exception with the parsed message.
    val ex = when (errorDetails.code) {
        "CloudHsmInvalidRequestException" -> CloudHsmInvalidRequestExceptionDeserializer().deserialize(context, callWithBody, payload)
        "CloudHsmResourceNotFoundException" -> CloudHsmResourceNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
        "CloudHsmInternalFailureException" -> CloudHsmInternalFailureExceptionDeserializer().deserialize(context, callWithBody, payload)
        "CloudHsmAccessDeniedException" -> CloudHsmAccessDeniedExceptionDeserializer().deserialize(context, callWithBody, payload)
        "CloudHsmServiceException" -> CloudHsmServiceExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> {
            val err = CloudHsmV2Exception(errorDetails.message)
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
    }
    // Only known-code exceptions reach this line, because the else branch throws first.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

internal fun deserializeInitializeClusterOperationBody(builder: InitializeClusterResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields in payload order until findNextFieldIndex returns null at the end of the
        // map, skipping unknown keys rather than failing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The state arrives as a string and is mapped through ClusterState.fromValue.
                STATE_DESCRIPTOR.index -> builder.state = ClusterState.fromValue(deserializeString())
                STATEMESSAGE_DESCRIPTOR.index -> builder.stateMessage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
