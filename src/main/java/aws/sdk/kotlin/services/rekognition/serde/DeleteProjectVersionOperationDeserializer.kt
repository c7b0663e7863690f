/*
 * Turns a DeleteProjectVersion response into either a thrown exception or a filled response
 * builder, reading both from the rpcv2Cbor payload. throwDeleteProjectVersionError reads the error
 * code from the CBOR body and hands the call to the matching exception deserializer.
 * deserializeDeleteProjectVersionOperationBody reads the success body's Status key into the
 * builder. The descriptors at the top match CBOR keys to builder fields.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DeleteProjectVersionResponse
import aws.sdk.kotlin.services.rekognition.model.ProjectVersionStatus
import aws.sdk.kotlin.services.rekognition.model.RekognitionException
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
 * Although declared as an enum kind, the value is read as a string and mapped through
 * ProjectVersionStatus.fromValue.
 */
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteProjectVersionResponse"))
    field(STATUS_DESCRIPTOR)
}

/**
 * Always throws. The response is rebuilt with the bytes already read attached, so each exception
 * deserializer and the metadata step get a call that carries the body.
 */
internal fun throwDeleteProjectVersionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    // A payload that cannot be parsed as an rpcv2Cbor error becomes a generic RekognitionException
    // whose metadata has no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw RekognitionException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // An unmatched code, for example "SomeNewError", falls back to a plain RekognitionException
    // that holds only the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, errorCall, payload)
        "ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, errorCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> RekognitionException(errorDetails.message)
    }
    // This runs after the when, so every branch, including the fallback, gets the response and the
    // parsed code and message.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeDeleteProjectVersionOperationBody(builder: DeleteProjectVersionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys are handled in payload order. Unknown keys are skipped, and null means the map
            // has ended.
            when (findNextFieldIndex()) {
                STATUS_DESCRIPTOR.index -> builder.status = ProjectVersionStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class DeleteProjectVersionOperationDeserializer : HttpDeserializer.NonStreaming<DeleteProjectVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteProjectVersionResponse {
        if (!call.response.status.isSuccess()) throwDeleteProjectVersionError(context, call, payload)
        val builder = DeleteProjectVersionResponse.Builder()
        if (payload != null) deserializeDeleteProjectVersionOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
