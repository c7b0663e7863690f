/*
 * Turns the HTTP response of the create-project operation into a CreateProjectResponse or a thrown
 * exception. deserialize first checks the status code. Failures go to throwCreateProjectError.
 * Successes decode the CBOR body for ProjectArn through deserializeCreateProjectOperationBody. The
 * error path reads the protocol error code, maps it to a typed exception deserializer and attaches
 * service error metadata before it throws.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.CreateProjectResponse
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

internal class CreateProjectOperationDeserializer : HttpDeserializer.NonStreaming<CreateProjectResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateProjectResponse {
        // throwCreateProjectError returns Nothing, so on a non-2xx status the builder code below
        // never runs.
        if (!call.response.status.isSuccess()) throwCreateProjectError(context, call, payload)
        val builder = CreateProjectResponse.Builder()
        // A null payload leaves every field unset, and an empty response object is still returned.
        if (payload != null) deserializeCreateProjectOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

private val PROJECTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ProjectArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateProjectResponse"))
    field(PROJECTARN_DESCRIPTOR)
}

/**
 * Fills the caller's builder in place and returns nothing. The caller then finishes the builder.
 */
internal fun deserializeCreateProjectOperationBody(builder: CreateProjectResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PROJECTARN_DESCRIPTOR.index -> builder.projectArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal fun throwCreateProjectError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes that have already been read. The typed
    // error deserializers then get those bytes through errorCall.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    // If the error body itself cannot be parsed, a generic RekognitionException wraps the cause,
    // and its metadata is set with null details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw RekognitionException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // Each known code picks its own exception deserializer. Any other code falls back to a generic
    // RekognitionException that carries the server's message. Either way, metadata is attached
    // before the exception is thrown.
    throw when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload)
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, errorCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, errorCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, errorCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> RekognitionException(errorDetails.message)
    }.also { setAseErrorMetadata(it, response, errorDetails) }
}
