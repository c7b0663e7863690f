/*
 * Decodes the delete-project success body and maps delete-project failures to exceptions.
 * deserializeDeleteProjectOperationBody fills a caller's builder with the project status read from
 * CBOR. throwDeleteProjectError parses the error code and throws the matching typed exception with
 * metadata attached. The caller must choose between the two by response status.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DeleteProjectResponse
import aws.sdk.kotlin.services.rekognition.model.ProjectStatus
import aws.sdk.kotlin.services.rekognition.model.RekognitionException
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

/**
 * Status is the only known key, and every other key in the response map is skipped.
 */
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteProjectResponse"))
    field(STATUS_DESCRIPTOR)
}

/**
 * Fills the caller's builder in place. With an empty map, status stays unset.
 */
internal fun deserializeDeleteProjectOperationBody(builder: DeleteProjectResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The status arrives as a string and fromValue maps it to ProjectStatus.
                STATUS_DESCRIPTOR.index -> builder.status = ProjectStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Returns Nothing, so every path ends in a throw. An unparseable error body gives a wrapped
 * generic exception.
 */
internal fun throwDeleteProjectError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw RekognitionException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // This code set has no LimitExceededException branch, so that code falls to the generic
    // RekognitionException with the server's message.
    throw when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload)
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, errorCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, errorCall, payload)
        "ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> RekognitionException(errorDetails.message)
    }.also { setAseErrorMetadata(it, response, errorDetails) }
}
