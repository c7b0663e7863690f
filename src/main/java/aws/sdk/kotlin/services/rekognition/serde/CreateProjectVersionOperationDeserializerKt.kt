/*
 * Parses the CBOR body of a create-project-version response and turns error responses into typed
 * exceptions. throwCreateProjectVersionError decodes the error code and hands the call to the
 * matching error deserializer, falling back to a generic service exception, and every path ends in
 * a throw. deserializeCreateProjectVersionOperationBody reads the single ProjectVersionArn field
 * into the builder and passes over any other keys.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.CreateProjectVersionResponse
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

private val PROJECTVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ProjectVersionArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateProjectVersionResponse"))
    field(PROJECTVERSIONARN_DESCRIPTOR)
}

/**
 * Returns Nothing because every branch throws, so callers can treat the call as the end of their
 * control flow.
 */
internal fun throwCreateProjectVersionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are reattached to the response and a copied call is built around it, so
    // each error deserializer gets a call whose response carries the body.
    val response = call.response.withPayload(payload)
    val payloadCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error body cannot be decoded, a generic exception wraps the cause and gets
        // metadata from the response with no error details.
        throw RekognitionException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, payloadCall.response, null)
        }
    }
    // The decoded code string picks the deserializer; a code of ThrottlingException, for example,
    // goes to ThrottlingExceptionDeserializer. Any code not listed yields a plain
    // RekognitionException with the decoded message. Metadata from the original response and the
    // decoded details is then attached to whichever exception is thrown.
    throw when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, payloadCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, payloadCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, payloadCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, payloadCall, payload)
        else -> RekognitionException(errorDetails.message)
    }.also { setAseErrorMetadata(it, response, errorDetails) }
}

internal fun deserializeCreateProjectVersionOperationBody(builder: CreateProjectVersionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the descriptor index of the next key and null at the end of the
        // map. Keys not in OBJ_DESCRIPTOR fall to skipValue, so extra fields in a response do not
        // stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                PROJECTVERSIONARN_DESCRIPTOR.index -> builder.projectVersionArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
