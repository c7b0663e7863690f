/*
 * Turns a DeleteHsm reply encoded as CBOR into either a thrown service exception or fields on a
 * DeleteHsmResponse builder. throwDeleteHsmError reads the error code from a failed reply and
 * hands the call to the matching exception deserializer. deserializeDeleteHsmOperationBody walks a
 * successful body key by key, using the descriptors declared at the top.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.CloudHsmV2Exception
import aws.sdk.kotlin.services.cloudhsmv2.model.DeleteHsmResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Maps the CBOR key HsmId to a string field, and the body loop matches on its index.
 */
private val HSMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("HsmId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteHsmResponse"))
    field(HSMID_DESCRIPTOR)
}

/**
 * Declared to return Nothing, so every path ends in a throw: a failure to parse the error body, a
 * known error code, or an unrecognised one. For example, code CloudHsmServiceException goes to its
 * own deserializer, while a code not listed falls to a plain CloudHsmV2Exception carrying only the
 * parsed message.
 */
internal fun throwDeleteHsmError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is paired with the payload bytes so the exception deserializers below read the
    // same body that was parsed for the code.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw CloudHsmV2Exception("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    val exception = when (errorDetails.code) {
        "CloudHsmInvalidRequestException" -> CloudHsmInvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CloudHsmResourceNotFoundException" -> CloudHsmResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CloudHsmInternalFailureException" -> CloudHsmInternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CloudHsmAccessDeniedException" -> CloudHsmAccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CloudHsmServiceException" -> CloudHsmServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudHsmV2Exception(errorDetails.message)
    }
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

internal fun deserializeDeleteHsmOperationBody(builder: DeleteHsmResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the map. Keys not in
        // OBJ_DESCRIPTOR are passed over with skipValue, so a body holding HsmId plus an unknown
        // key still yields hsmId.
        loop@ while(true) {
            when(findNextFieldIndex()) {
                HSMID_DESCRIPTOR.index -> builder.hsmId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
