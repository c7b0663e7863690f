/*
 * Turns a CBOR reply to the celebrity-info call into either a thrown service exception or a filled
 * response builder. On the error path the payload is read once by the rpcv2Cbor error reader to
 * get a code and message, a typed deserializer is picked by that code, and response metadata is
 * attached before throwing. On the success path the body is walked as a struct, matching each key
 * to the field descriptors declared at the top. Unknown keys are skipped, and the walk ends when
 * no key remains.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.GetCelebrityInfoResponse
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

private val KNOWNGENDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("KnownGender"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val URLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Urls"))

/**
 * The struct walk below compares findNextFieldIndex against the indexes of the descriptors
 * registered here, so a field left out of this object is treated as unknown and skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetCelebrityInfoResponse"))
    field(KNOWNGENDER_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(URLS_DESCRIPTOR)
}

/**
 * Returns Nothing, so every path ends in a throw.
 */
internal fun throwGetCelebrityInfoError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Errors are encoded with protocol 'rpcv2Cbor'
    val response = call.response.withPayload(payload)
    // The copied call carries a response holding the already-read payload, so each typed
    // deserializer gets a call whose body matches the payload bytes.
    val httpPayloadCall = call.copy(response = response)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the payload can't be read as an rpcv2Cbor error, a generic exception is thrown, with
        // metadata taken only from the HTTP response because there are no error details.
        throw RekognitionException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, httpPayloadCall.response, null)
        }
    }

    // For example, a code of ThrottlingException goes to ThrottlingExceptionDeserializer, while an
    // unlisted code falls to a plain RekognitionException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, httpPayloadCall, payload)
        "ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, httpPayloadCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, httpPayloadCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, httpPayloadCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, httpPayloadCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, httpPayloadCall, payload)
        else -> RekognitionException(errorDetails.message)
    }

    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * Fills the builder in place, so fields missing from the payload keep whatever the builder already
 * held.
 */
internal fun deserializeGetCelebrityInfoOperationBody(builder: GetCelebrityInfoResponse.Builder, payload: ByteArray) {
    val deser = CborDeserializer(payload)
    deser.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                KNOWNGENDER_DESCRIPTOR.index -> builder.knownGender = deserializeKnownGenderDocument(deser)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                URLS_DESCRIPTOR.index -> builder.urls = deser.deserializeList(URLS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null entry inside Urls fails the whole response instead of adding a
                        // null to the list.
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'Urls'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // A null index means no keys remain; any other unmatched index is skipped with
                // skipValue so reading stays aligned on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
