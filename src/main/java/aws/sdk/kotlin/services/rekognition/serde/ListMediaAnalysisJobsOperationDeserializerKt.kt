/*
 * Decodes the rpcv2Cbor reply of the ListMediaAnalysisJobs call. A failed HTTP status goes to
 * throwListMediaAnalysisJobsError, which reads the error code from the CBOR payload and throws a
 * matching typed exception. A successful payload goes to
 * deserializeListMediaAnalysisJobsOperationBody, which fills a response builder one field at a
 * time. The private descriptors name the CBOR keys that the body decoder matches; the error path
 * never uses them.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ListMediaAnalysisJobsResponse
import aws.sdk.kotlin.services.rekognition.model.RekognitionException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * Each element of this list is itself a CBOR map, decoded by
 * deserializeMediaAnalysisJobDescriptionDocument.
 */
private val MEDIAANALYSISJOBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("MediaAnalysisJobs"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ListMediaAnalysisJobsResponse"))
    field(MEDIAANALYSISJOBS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

/**
 * Declared Nothing because every path ends in a throw, so callers can treat a call to it as a
 * terminal branch.
 */
internal fun throwListMediaAnalysisJobsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val httpResponse = call.response.withPayload(payload)
    // The shadowed call holds the response rebuilt around the already-read payload, so the
    // per-code deserializers below receive a response with the same bytes.
    val call = call.copy(response = httpResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (err: Exception) {
        val ex = RekognitionException("Failed to parse response as 'rpcv2Cbor' error", err)
        // When the payload cannot be parsed there are no error details, so metadata is attached
        // with null details and the parse failure is kept as the cause.
        setAseErrorMetadata(ex, call.response, null)
        throw ex
    }

    // Dispatch is by exact code string. For example, 'ThrottlingException' yields the throttling
    // exception, while a code not listed here, such as 'ResourceNotFoundException', falls to a
    // plain RekognitionException that carries only the server's message.
    val ex = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, call, payload)
        "InvalidPaginationTokenException" -> InvalidPaginationTokenExceptionDeserializer().deserialize(context, call, payload)
        "ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, call, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, call, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, call, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, call, payload)
        else -> RekognitionException(errorDetails.message)
    }
    setAseErrorMetadata(ex, httpResponse, errorDetails)
    throw ex
}

internal fun deserializeListMediaAnalysisJobsOperationBody(builder: ListMediaAnalysisJobsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order. Each pass handles the next key until findNextFieldIndex
        // returns null at the end of the map, and unknown keys are skipped so extra server fields
        // do not fail decoding.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MEDIAANALYSISJOBS_DESCRIPTOR.index -> builder.mediaAnalysisJobs = buildList {
                    deserializer.deserializeList(MEDIAANALYSISJOBS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element inside the list is rejected outright, while an empty
                            // list simply yields an empty mediaAnalysisJobs.
                            nextHasValue() || throw DeserializationException("Invalid server response, missing required field from 'MediaAnalysisJobs'.")
                            add(deserializeMediaAnalysisJobDescriptionDocument(deserializer))
                        }
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
