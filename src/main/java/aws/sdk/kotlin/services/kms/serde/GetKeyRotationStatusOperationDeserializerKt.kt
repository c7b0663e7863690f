/*
 * Decodes the CBOR side of GetKeyRotationStatus responses. Five field descriptors, grouped under
 * OBJ_DESCRIPTOR, map CBOR keys to the response's string, boolean, timestamp and integer members.
 * deserializeGetKeyRotationStatusOperationBody walks a success body into the builder, and
 * throwGetKeyRotationStatusError maps an error body to a typed KmsException and throws it.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GetKeyRotationStatusResponse
import aws.sdk.kotlin.services.kms.model.KmsException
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))

private val KEYROTATIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("KeyRotationEnabled"))

/**
 * The Timestamp kind only marks the field; the encoding used to read it is chosen where the value
 * is deserialized.
 */
private val NEXTROTATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("NextRotationDate"))

private val ONDEMANDROTATIONSTARTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("OnDemandRotationStartDate"))

private val ROTATIONPERIODINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("RotationPeriodInDays"))

/**
 * The descriptor lists each field the reader will recognise; any key not listed here is skipped
 * during decoding.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetKeyRotationStatusResponse"))
    field(KEYID_DESCRIPTOR)
    field(KEYROTATIONENABLED_DESCRIPTOR)
    field(NEXTROTATIONDATE_DESCRIPTOR)
    field(ONDEMANDROTATIONSTARTDATE_DESCRIPTOR)
    field(ROTATIONPERIODINDAYS_DESCRIPTOR)
}

internal fun throwGetKeyRotationStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Re-attaching the payload as the response body lets each error deserializer and
    // setAseErrorMetadata read the same bytes that were parsed for the code.
    val parsedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails =
        try {
            RpcV2CborErrorDeserializer.deserialize(payload)
        } catch (ex: Exception) {
            // An unparseable error body still raises a KmsException, carrying the parse failure as
            // its cause and response metadata without error details.
            throw KmsException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
                setAseErrorMetadata(it, parsedCall.response, null)
            }
        }

    // Six codes, including UnsupportedOperationException, map to dedicated deserializers whose
    // results are cast to KmsException. Any other code becomes a plain KmsException with the
    // parsed message, and both paths get the same metadata before being thrown.
    val ex = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, parsedCall, payload) as KmsException
        "KMSInvalidStateException" -> KmsInvalidStateExceptionDeserializer().deserialize(context, parsedCall, payload) as KmsException
        "DependencyTimeoutException" -> DependencyTimeoutExceptionDeserializer().deserialize(context, parsedCall, payload) as KmsException
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, parsedCall, payload) as KmsException
        "KMSInternalException" -> KmsInternalExceptionDeserializer().deserialize(context, parsedCall, payload) as KmsException
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, parsedCall, payload) as KmsException
        else -> KmsException(errorDetails.message)
    }

    setAseErrorMetadata(ex, parsedCall.response, errorDetails)
    throw ex
}

internal fun deserializeGetKeyRotationStatusOperationBody(builder: GetKeyRotationStatusResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends when findNextFieldIndex returns null at the end of the map, and a
            // repeated key overwrites the earlier value.
            when (findNextFieldIndex()) {
                KEYID_DESCRIPTOR.index -> builder.keyId = deserializeString()

                KEYROTATIONENABLED_DESCRIPTOR.index -> builder.keyRotationEnabled = deserializeBoolean()

                // Both timestamps are read as epoch seconds, so the encoded number counts seconds,
                // not milliseconds.
                NEXTROTATIONDATE_DESCRIPTOR.index -> builder.nextRotationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                ONDEMANDROTATIONSTARTDATE_DESCRIPTOR.index -> builder.onDemandRotationStartDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                ROTATIONPERIODINDAYS_DESCRIPTOR.index -> builder.rotationPeriodInDays = deserializeInt()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
