/*
 * Turns an Athena ListCalculationExecutions response into data: a CBOR success body fills a
 * response builder, and a failed call becomes a thrown AthenaException. The descriptors at the top
 * name the CBOR map keys that the struct reader matches.
 * deserializeListCalculationExecutionsOperationBody walks the map once and assigns each known key
 * to the builder. throwListCalculationExecutionsError first reads the error code from the payload,
 * then hands the call to the deserializer for that error.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.CalculationSummary
import aws.sdk.kotlin.services.athena.model.ListCalculationExecutionsResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each descriptor pairs a CBOR key with its kind. OBJ_DESCRIPTOR registers them, so
 * findNextFieldIndex returns a descriptor's index when the key read from the payload matches it.
 */
private val CALCULATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Calculations"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListCalculationExecutionsResponse"))
    field(CALCULATIONS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun throwListCalculationExecutionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The bytes already read are placed back into the response, and that wrapped call is what the
    // per-error deserializers and the metadata setter receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the payload can't be parsed as an rpcv2Cbor error, the parse failure becomes the cause of
    // a generic AthenaException, and its metadata is set with null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Only these three codes map to typed exceptions. Any other code yields a plain
    // AthenaException that carries just the parsed message.
    val ex: AthenaException = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AthenaException(errorDetails.message)
    }
    // Metadata is set after the branch is chosen, so typed and generic exceptions both carry the
    // response and the parsed error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

@Suppress("UNCHECKED_CAST")
internal fun deserializeListCalculationExecutionsOperationBody(builder: ListCalculationExecutionsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    // The loop reads keys until findNextFieldIndex returns null at the end of the map. Unknown
    // keys are skipped, so extra fields don't fail the parse. Keys that never appear leave their
    // builder property untouched.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CALCULATIONS_DESCRIPTOR.index -> builder.calculations =
                    deserializer.deserializeList(CALCULATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<CalculationSummary>()
                        // A null element aborts the whole parse instead of being dropped. For
                        // example, a list holding a summary and then a null throws on the second
                        // element, and no partial list is assigned.
                        while (hasNextElement()) {
                            // every element of the list is required to carry a value
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Calculations'.")
                            }
                            val el0 = deserializeCalculationSummaryDocument(deserializer)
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
