/*
 * Turns a CBOR-encoded ListCapacityReservations reply into either a filled response builder or a
 * thrown AthenaException. The descriptors below are shared state: the body reader matches each
 * incoming CBOR key against them by index. A failing call goes to
 * throwListCapacityReservationsError, which never returns normally. A successful call's non-null
 * payload goes to deserializeListCapacityReservationsOperationBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.CapacityReservation
import aws.sdk.kotlin.services.athena.model.ListCapacityReservationsResponse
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
 * The serial names must equal the CBOR map keys in the reply; a key with no matching descriptor is
 * passed over by skipValue in the body reader.
 */
private val CAPACITYRESERVATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("CapacityReservations"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

/**
 * Registering both field descriptors lets findNextFieldIndex map a key to
 * CAPACITYRESERVATIONS_DESCRIPTOR.index or NEXTTOKEN_DESCRIPTOR.index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListCapacityReservationsResponse"))
    field(CAPACITYRESERVATIONS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

/**
 * Declared to return Nothing, so every path ends in a throw; the payload may be null, and the same
 * bytes feed both the error-code parser and the typed exception deserializers.
 */
internal fun throwListCapacityReservationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wraps the response with the payload bytes and copies the call around it, so the
    // deserializers and setAseErrorMetadata below see a response carrying this body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body is not a readable RPCv2 CBOR error, a generic AthenaException is thrown with the
    // parse failure as its cause and null error details in its metadata.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The error code picks the exception type: code "InvalidRequestException" yields that typed
    // exception, while any code not listed yields a plain AthenaException holding only the
    // message.
    val err: AthenaException = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AthenaException(errorDetails.message)
    }
    // Runs after every branch, so even the generic fallback carries the response and the parsed
    // error details.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

/**
 * Sets only the fields present in the payload, in whatever order the keys arrive; an absent key
 * leaves the builder's value as it was.
 */
internal fun deserializeListCapacityReservationsOperationBody(builder: ListCapacityReservationsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Elements are collected into a fresh list, which replaces
                // builder.capacityReservations only after the array is fully read; an empty CBOR
                // array gives an empty list rather than null.
                CAPACITYRESERVATIONS_DESCRIPTOR.index -> { val col0 = mutableListOf<CapacityReservation>()
                    deserializer.deserializeList(CAPACITYRESERVATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null entry inside the array aborts the whole read with
                            // DeserializationException instead of being dropped.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'CapacityReservations'.")
                            val el0 = deserializeCapacityReservationDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.capacityReservations = col0 }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index marks the end of the struct; any other unknown index has its value
                // skipped rather than failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
