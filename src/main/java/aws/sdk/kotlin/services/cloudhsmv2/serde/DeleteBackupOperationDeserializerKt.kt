/*
 * Turns a DeleteBackup CBOR reply into either a thrown, typed exception or the backup field of a
 * DeleteBackupResponse builder. throwDeleteBackupError decodes the error code, picks one of five
 * specific deserializers or the base CloudHsmV2Exception, and attaches metadata before throwing.
 * deserializeDeleteBackupOperationBody reads only the Backup key and skips the rest.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.CloudHsmV2Exception
import aws.sdk.kotlin.services.cloudhsmv2.model.DeleteBackupResponse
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

private val BACKUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct,
    CborSerialName("Backup")
)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("DeleteBackupResponse"))
    field(BACKUP_DESCRIPTOR)
}

internal fun throwDeleteBackupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing {
    // The wrapped call, not the original, is what every error deserializer and the metadata step
    // receive, so they all see the same payload bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A payload that isn't a readable rpcv2Cbor error ends here with a generic exception whose
    // cause is the parse failure. errorDetails is null because no code was found.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'rpcv2Cbor' error"
        val exception = CloudHsmV2Exception(message, ex)
        exception.setAseErrorMetadata(wrappedCall.response, errorDetails = null)
        throw exception
    }

    // For example, a code of CloudHsmAccessDeniedException selects that deserializer, while an
    // unrecognised code produces a plain CloudHsmV2Exception holding only the server's message.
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

internal fun deserializeDeleteBackupOperationBody(builder: DeleteBackupResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // The loop ends only when findNextFieldIndex returns null at the end of the map.
            loop@while(true) {
                when(findNextFieldIndex()) {
                    BACKUP_DESCRIPTOR.index -> builder.backup = deserializeBackupDocument(deserializer)

                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
}
