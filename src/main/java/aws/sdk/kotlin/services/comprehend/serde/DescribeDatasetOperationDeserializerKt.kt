/*
 * Handles both outcomes of a DescribeDataset response. Error responses are parsed for a CBOR error
 * code, which is mapped to a typed exception. Successful bodies are decoded field by field into
 * the response builder, with OBJ_DESCRIPTOR and DATASETPROPERTIES_DESCRIPTOR matching the
 * DatasetProperties key to the builder property.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.DescribeDatasetResponse
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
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
 * Uses Struct kind because the value is a nested map, which is read by passing the same
 * deserializer to deserializeDatasetPropertiesDocument.
 */
private val DATASETPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DatasetProperties"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeDatasetResponse"))
    field(DATASETPROPERTIES_DESCRIPTOR)
}

internal fun throwDescribeDatasetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    
    // always deserialize the response body in order to extract the error code
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)

    // A payload that is not a readable rpcv2Cbor error yields a generic ComprehendException with
    // response metadata only. The parse exception is kept as its cause.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val parseException = ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex)
        parseException.setAseErrorMetadata(callWithBody.response, null)
        throw parseException
    }

    // Four codes map to specific exceptions; for example, "TooManyRequestsException" goes to its
    // own deserializer. An unrecognised code becomes a plain ComprehendException with the server's
    // message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithBody, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> ComprehendException(errorDetails.message)
    }
    ex.setAseErrorMetadata(response, (errorDetails as AwsErrorDetails))
    throw ex
}

internal fun deserializeDescribeDatasetOperationBody(builder: DescribeDatasetResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the struct. Keys with
        // no matching descriptor are skipped, so a body holding an unknown key plus
        // DatasetProperties still sets datasetProperties.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DATASETPROPERTIES_DESCRIPTOR.index -> builder.datasetProperties = deserializeDatasetPropertiesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
