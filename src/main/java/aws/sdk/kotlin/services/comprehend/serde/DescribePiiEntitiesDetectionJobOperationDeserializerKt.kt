/*
 * Handles the CBOR reply of DescribePiiEntitiesDetectionJob. Failures are mapped by error code to
 * a typed exception with attached metadata, and successes are read into a response builder. The
 * body reader accepts only the PII job-properties key and relies on the private descriptors below
 * for key matching.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.DescribePiiEntitiesDetectionJobResponse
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

private val PIIENTITIESDETECTIONJOBPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("PiiEntitiesDetectionJobProperties"))
/**
 * The object descriptor groups the single field so deserializeStruct can resolve CBOR keys to
 * PIIENTITIESDETECTIONJOBPROPERTIES_DESCRIPTOR.index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribePiiEntitiesDetectionJobResponse"))
    field(PIIENTITIESDETECTIONJOBPROPERTIES_DESCRIPTOR)
}

internal fun throwDescribePiiEntitiesDetectionJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the payload-backed response, so each exception deserializer reads
    // the body that was already consumed.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Four codes get dedicated deserializers; any other code string, including an empty one,
    // becomes a ComprehendException with the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "JobNotFoundException" -> JobNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ComprehendException(errorDetails.message)
    }

    // Error metadata is attached after selection, so it applies to typed and fallback exceptions
    // alike.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribePiiEntitiesDetectionJobOperationBody(builder: DescribePiiEntitiesDetectionJobResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // The nested properties value is read from the same deserializer, consuming it
                // before the next key is sought.
                PIIENTITIESDETECTIONJOBPROPERTIES_DESCRIPTOR.index -> builder.piiEntitiesDetectionJobProperties = deserializePiiEntitiesDetectionJobPropertiesDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
}
