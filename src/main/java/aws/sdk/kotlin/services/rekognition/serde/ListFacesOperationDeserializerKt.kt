/*
 * Reads ListFaces replies encoded as CBOR. One function maps an error reply to a typed
 * RekognitionException and throws it. The other fills a ListFacesResponse builder from a success
 * body by matching each key's index against the descriptors declared below. The operation
 * deserializer calls the error function first and the body function only on success.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.Face
import aws.sdk.kotlin.services.rekognition.model.ListFacesResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val FACEMODELVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FaceModelVersion"))
private val FACES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Faces"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListFacesResponse"))
    field(FACEMODELVERSION_DESCRIPTOR)
    field(FACES_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

/**
 * Always throws. If the payload cannot be parsed as an rpcv2Cbor error at all, it throws a generic
 * RekognitionException carrying the response metadata, wrapping the parse failure as its cause.
 */
internal fun throwListFacesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // call1 holds the response with the payload attached, so the per-error deserializers see the
    // bytes that were already read.
    val call1 = call.copy(response = response)
    val errorDetails = try { RpcV2CborErrorDeserializer.deserialize(payload) } catch (ex: Exception) {
        throw RekognitionException("Failed to parse response as 'rpcv2Cbor' error", ex).also { it.setAseErrorMetadata(call1.response) }
    }

    // An unknown code maps to null. For example, a code of SomeNewError still yields a plain
    // RekognitionException built from the parsed message below.
    val deserializer = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer()
        "InvalidPaginationTokenException" -> InvalidPaginationTokenExceptionDeserializer()
        "ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer()
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    val exception: RekognitionException  = (deserializer?.deserialize(context, call1, payload) as RekognitionException?)
        ?: RekognitionException(errorDetails.message)
    // Metadata comes from the payload-bearing response together with the parsed code and message.
    // The same metadata is set whether the specific or the fallback exception is thrown.
    exception.setAseErrorMetadata(response, errorDetails)
    throw exception
}

internal fun deserializeListFacesOperationBody(builder: ListFacesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the map has no more keys, which ends the loop. Keys
        // not in OBJ_DESCRIPTOR go to skipValue and are consumed without being stored.
        loop@while (true) {
            when (findNextFieldIndex()) {
                FACEMODELVERSION_DESCRIPTOR.index -> builder.faceModelVersion = deserializeString()
                // Faces keeps the wire order of its elements, and a new list replaces any earlier
                // value if the key repeats.
                FACES_DESCRIPTOR.index -> builder.faces = deserializer.deserializeList(FACES_DESCRIPTOR) {
                    val col0 = mutableListOf<Face>()
                    while (hasNextElement()) {
                        // A null element is not dropped: it fails the whole response with a
                        // DeserializationException.
                        val el0 = if (nextHasValue()) deserializeFaceDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Faces'.")
                        col0.add(el0)
                    }
                    col0
                }

                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
