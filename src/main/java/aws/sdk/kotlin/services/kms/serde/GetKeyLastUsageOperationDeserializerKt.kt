/*
 * Decodes GetKeyLastUsage results sent over rpcv2Cbor. throwGetKeyLastUsageError parses an error
 * body to choose which exception to throw, attaching response metadata to each one.
 * deserializeGetKeyLastUsageOperationBody walks the CBOR map of a success body and copies the four
 * known fields into the builder, matching keys against the descriptor indices registered in
 * OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GetKeyLastUsageResponse
import aws.sdk.kotlin.services.kms.model.KmsException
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun throwGetKeyLastUsageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is wrapped back into the response and the call is copied around it,
    // so each exception deserializer below receives a call whose response carries the body.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as an rpcv2Cbor error, a generic KmsException wraps the
        // cause, and its metadata gets null error details because no code or message was read.
        throw KmsException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }

    // Map the error code to its modeled exception; unknown codes become a generic KmsException.
    when (errorDetails.code) {
        "InvalidArnException" -> {
            // Each recognised code is rebuilt by its own deserializer from the same payload and
            // given the parsed error details before being thrown.
            throw InvalidArnExceptionDeserializer().deserialize(context, errorCall, payload).also { setAseErrorMetadata(it, response, errorDetails) }
        }
        "DependencyTimeoutException" -> {
            throw DependencyTimeoutExceptionDeserializer().deserialize(context, errorCall, payload).also { setAseErrorMetadata(it, response, errorDetails) }
        }
        "NotFoundException" -> {
            throw NotFoundExceptionDeserializer().deserialize(context, errorCall, payload).also { setAseErrorMetadata(it, response, errorDetails) }
        }
        "KMSInternalException" -> {
            throw KmsInternalExceptionDeserializer().deserialize(context, errorCall, payload).also { setAseErrorMetadata(it, response, errorDetails) }
        }
        else -> throw KmsException(errorDetails.message).also { setAseErrorMetadata(it, response, errorDetails) }
    }
}

private val KEYCREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("KeyCreationDate"))

private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))

private val KEYLASTUSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("KeyLastUsage"))

private val TRACKINGSTARTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("TrackingStartDate"))

// Declared after the field descriptors so they are initialized before being registered here.
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetKeyLastUsageResponse"))
    field(KEYCREATIONDATE_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
    field(KEYLASTUSAGE_DESCRIPTOR)
    field(TRACKINGSTARTDATE_DESCRIPTOR)
}

internal fun deserializeGetKeyLastUsageOperationBody(builder: GetKeyLastUsageResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the descriptor index of the next key, or null once the map is
        // exhausted. Keys matching no descriptor fall to skipValue, so unexpected fields don't
        // stop decoding.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both dates are read as epoch seconds, so an encoded value of 60 becomes the
                // instant one minute after the Unix epoch.
                KEYCREATIONDATE_DESCRIPTOR.index -> builder.keyCreationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                KEYID_DESCRIPTOR.index -> builder.keyId = deserializeString()
                KEYLASTUSAGE_DESCRIPTOR.index -> builder.keyLastUsage = deserializeKeyLastUsageDataDocument(deserializer)
                TRACKINGSTARTDATE_DESCRIPTOR.index -> builder.trackingStartDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
