/*
 * Decodes the CreateDataset reply from CBOR. On success, decoding looks only for the DatasetArn
 * entry and puts it into a response builder. On failure, the error body is parsed for its code,
 * and the code picks which Comprehend exception gets built and thrown. throwCreateDatasetError
 * returns Nothing, so every path through it ends in a throw.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.CreateDatasetResponse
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
 * The index this descriptor gets in OBJ_DESCRIPTOR is what findNextFieldIndex returns when the
 * DatasetArn key is met.
 */
private val DATASETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DatasetArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateDatasetResponse"))
    field(DATASETARN_DESCRIPTOR)
}

internal fun throwCreateDatasetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // the error code and message are read from the response body
    val response = call.response.withPayload(payload)
    // The per-error deserializers get this copied call, whose response carries the same payload
    // bytes.
    val deserializedCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // When the body is not a readable rpcv2Cbor error, a generic ComprehendException wraps the
        // parse failure, with response metadata but no error details.
        val exception = ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex); setAseErrorMetadata(exception, deserializedCall.response, null); throw exception
    }

    val errorCode = errorDetails.code
    // Each listed code goes to its own deserializer, and the result is cast to
    // ComprehendException. Any other code, such as an unlisted throttling name, becomes a plain
    // ComprehendException carrying the parsed message.
    val parsedException = when (errorCode) { "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, deserializedCall, payload) as ComprehendException; "TooManyTagsException" -> TooManyTagsExceptionDeserializer().deserialize(context, deserializedCall, payload) as ComprehendException; "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, deserializedCall, payload) as ComprehendException; "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, deserializedCall, payload) as ComprehendException; "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, deserializedCall, payload) as ComprehendException; "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, deserializedCall, payload) as ComprehendException; "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, deserializedCall, payload) as ComprehendException; else -> ComprehendException(errorDetails.message)
    }
    // Response and parsed error details are attached to the exception before it is thrown.
    setAseErrorMetadata(parsedException, response, errorDetails)
    throw parsedException
}

internal fun deserializeCreateDatasetOperationBody(builder: CreateDatasetResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop stops when findNextFieldIndex returns null. Keys with no descriptor are
        // skipped, so extra reply fields do not break decoding.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DATASETARN_DESCRIPTOR.index -> builder.datasetArn = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
