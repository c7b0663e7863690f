/*
 * Decodes DescribeEntityRecognizer responses. On failure, throwDescribeEntityRecognizerError
 * parses the rpcv2Cbor error shape, maps its code to a modeled exception, attaches error metadata
 * and throws. On success, deserializeDescribeEntityRecognizerOperationBody walks the CBOR map and
 * stores only the EntityRecognizerProperties struct in the builder.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.DescribeEntityRecognizerResponse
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

private val ENTITYRECOGNIZERPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EntityRecognizerProperties"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeEntityRecognizerResponse"))
    field(ENTITYRECOGNIZERPROPERTIES_DESCRIPTOR)
}
internal fun throwDescribeEntityRecognizerError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The copied call carries the response returned by withPayload(payload). Both the
    // parse-failure path and every mapped exception deserializer use it.
    val wrappedCall = call.copy(response = response)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the payload cannot be read as an error shape, a generic ComprehendException wrapping
        // the cause is thrown, with metadata taken from the response and null details.
        throw ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // map the reported error code to its modeled exception, falling back to the generic service exception
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ComprehendException(errorDetails.message)
    }

    // Unknown codes reach this point as a plain ComprehendException carrying the server message.
    // In every case the response and the parsed details are attached as metadata.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}
internal fun deserializeDescribeEntityRecognizerOperationBody(builder: DescribeEntityRecognizerResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the map. Keys not in
        // OBJ_DESCRIPTOR are passed over with skipValue, so extra fields do not stop decoding.
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The nested struct is read from the same deserializer, which continues from the
                // current position.
                ENTITYRECOGNIZERPROPERTIES_DESCRIPTOR.index -> builder.entityRecognizerProperties = deserializeEntityRecognizerPropertiesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
