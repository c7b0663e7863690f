/*
 * Turns a CreateHsm CBOR reply into either a thrown exception or the hsm field of a
 * CreateHsmResponse builder. On an error, it reads the error code first and then passes the same
 * payload to the deserializer for that code. On success, it walks the top-level map and compares
 * each key's index with HSM_DESCRIPTOR's position in OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.CloudHsmV2Exception
import aws.sdk.kotlin.services.cloudhsmv2.model.CreateHsmResponse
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

private val HSM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct,
    CborSerialName("Hsm")
)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("CreateHsmResponse"))
    field(HSM_DESCRIPTOR)
}

/**
 * Declared Nothing because both the parse-failure path and the normal path end in a throw, so
 * callers can treat a call to it as the end of their branch.
 */
internal fun throwCreateHsmError(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload can't be decoded as an rpcv2Cbor error, the thrown exception carries the
    // decode failure as its cause. Its metadata comes from the response only, because no error
    // code is available.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'rpcv2Cbor' error"
        val exception = CloudHsmV2Exception(message, ex)
        exception.setAseErrorMetadata(wrappedCall.response, errorDetails = null)
        throw exception
    }

    // Codes other than the five listed fall back to the base exception, which gets the server's
    // message and no cause.
    val exception = when (errorDetails.code) {
        "CloudHsmInvalidRequestException" -> CloudHsmInvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CloudHsmResourceNotFoundException" -> CloudHsmResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CloudHsmInternalFailureException" -> CloudHsmInternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CloudHsmAccessDeniedException" -> CloudHsmAccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CloudHsmServiceException" -> CloudHsmServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudHsmV2Exception(errorDetails.message)
    }
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateHsmOperationBody(builder: CreateHsmResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // Keys not in OBJ_DESCRIPTOR are consumed by skipValue, so extra fields in a reply
            // don't stop parsing. A null from findNextFieldIndex marks the end of the map and
            // exits the loop.
            loop@while(true) {
                when(findNextFieldIndex()) {
                    HSM_DESCRIPTOR.index -> builder.hsm = deserializeHsmDocument(deserializer)

                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
}
