/*
 * Decodes ListFlywheels responses encoded as CBOR. On error, throwListFlywheelsError reads the
 * error code from the payload, picks the exception deserializer for that code or falls back to a
 * generic ComprehendException, attaches error metadata and throws. On success, the body function
 * walks the top-level map by field index and fills the builder's summary list and next token.
 * JvmName fixes the name of the JVM class that holds these top-level functions.
 */
@file:JvmName("ListFlywheelsOperationDeserializerKt")

package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.FlywheelSummary
import aws.sdk.kotlin.services.comprehend.model.ListFlywheelsResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val FLYWHEELSUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("FlywheelSummaryList"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

/**
 * The when in the body function matches on each descriptor's index, so both fields must be
 * registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListFlywheelsResponse"))
    field(FLYWHEELSUMMARYLIST_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun throwListFlywheelsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call, so the exception deserializers below get a
    // response whose body holds these bytes.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // If the payload is not a readable CBOR error, a generic exception is thrown with the parse
    // failure as its cause and null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes must match exactly. Any other code, such as an error this client does not model,
    // becomes a plain ComprehendException carrying the server's message.
    val exception = when (errorDetails.code) {
        "InternalServerException" -> {
            InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "InvalidFilterException" -> {
            InvalidFilterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "InvalidRequestException" -> {
            InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "TooManyRequestsException" -> {
            TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }

        else -> ComprehendException(errorDetails.message)
    }

    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

internal fun deserializeListFlywheelsOperationBody(builder: ListFlywheelsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the map, which ends the loop. Unregistered
        // keys are skipped, so extra fields from the server do not cause a failure.
        loop@while (true) {
            when (findNextFieldIndex()) {
                FLYWHEELSUMMARYLIST_DESCRIPTOR.index -> builder.flywheelSummaryList =
                    deserializer.deserializeList(FLYWHEELSUMMARYLIST_DESCRIPTOR) {
                        val summaries = mutableListOf<FlywheelSummary>()
                        while (hasNextElement()) {
                            // A null element is rejected instead of being added, so the summary
                            // list never holds null entries.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'FlywheelSummaryList'.")
                            }
                            summaries.add(deserializeFlywheelSummaryDocument(deserializer))
                        }
                        // An empty CBOR array yields an empty list. If the key is absent,
                        // flywheelSummaryList stays unset.
                        summaries
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
