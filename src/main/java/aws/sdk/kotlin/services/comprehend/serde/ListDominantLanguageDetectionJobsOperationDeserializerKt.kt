/*
 * Reads a ListDominantLanguageDetectionJobs response in CBOR, on both the error and the success
 * path. The error path parses the payload into ErrorDetails, picks an exception deserializer by
 * error code and always throws, with response metadata attached. The success path walks the
 * top-level map by field descriptor, filling a response builder with the job list and the paging
 * token.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.DominantLanguageDetectionJobProperties
import aws.sdk.kotlin.services.comprehend.model.ListDominantLanguageDetectionJobsResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val DOMINANTLANGUAGEDETECTIONJOBPROPERTIESLIST_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("DominantLanguageDetectionJobPropertiesList"))

private val NEXTTOKEN_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListDominantLanguageDetectionJobsResponse"))
    field(DOMINANTLANGUAGEDETECTIONJOBPROPERTIESLIST_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun throwListDominantLanguageDetectionJobsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload is attached to a copy of the call so that the exception deserializers and the
    // error metadata read the body from the response they are given.
    val updated = call.copy(response = call.response.withPayload(payload))
    val errorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the payload can't be parsed as an RPCv2 CBOR error, the cause is wrapped, and
        // metadata comes from the response alone since there are no ErrorDetails.
        throw ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .apply { setAseErrorMetadata(updated.response, null) }
    }
    // Four codes get their own exception type; any other code falls through to a plain
    // ComprehendException carrying the server's message.
    when (errorDetails.code) {
        "InternalServerException" -> {
            val baseException = InternalServerExceptionDeserializer().deserialize(context, updated, payload)
            throw baseException.apply { setAseErrorMetadata(updated.response, errorDetails) }
        }
        "InvalidFilterException" -> {
            val baseException = InvalidFilterExceptionDeserializer().deserialize(context, updated, payload)
            throw baseException.apply { setAseErrorMetadata(updated.response, errorDetails) }
        }
        "InvalidRequestException" -> {
            val baseException = InvalidRequestExceptionDeserializer().deserialize(context, updated, payload)
            throw baseException.apply { setAseErrorMetadata(updated.response, errorDetails) }
        }
        "TooManyRequestsException" -> {
            val baseException = TooManyRequestsExceptionDeserializer().deserialize(context, updated, payload)
            throw baseException.apply { setAseErrorMetadata(updated.response, errorDetails) }
        }
        else -> {
            throw ComprehendException(errorDetails.message)
                .apply { setAseErrorMetadata(updated.response, errorDetails) }
        }
    }
}

internal fun deserializeListDominantLanguageDetectionJobsOperationBody(builder: ListDominantLanguageDetectionJobsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the map is exhausted, which ends the loop; keys
        // matching no descriptor are skipped so extra fields don't break parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DOMINANTLANGUAGEDETECTIONJOBPROPERTIESLIST_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<DominantLanguageDetectionJobProperties>()
                    // Elements are read from the same deserializer, so each one must be fully
                    // consumed before hasNextElement is asked again.
                    val container1 = deserializer.deserializeList(DOMINANTLANGUAGEDETECTIONJOBPROPERTIESLIST_DESCRIPTOR)
                    while (container1.hasNextElement()) {
                        // A null entry is rejected rather than dropped, so one bad element fails
                        // the whole response.
                        val el0 = if (container1.nextHasValue()) {
                            deserializeDominantLanguageDetectionJobPropertiesDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'DominantLanguageDetectionJobPropertiesList'.")
                        }
                        col1.add(el0)
                    }
                    // When the key is absent from the response, this field of the builder is left
                    // as it was.
                    builder.dominantLanguageDetectionJobPropertiesList = col1
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
