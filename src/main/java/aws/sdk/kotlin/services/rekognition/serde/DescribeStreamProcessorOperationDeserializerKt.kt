/*
 * Handles the describe-stream-processor response. deserializeDescribeStreamProcessorOperationBody
 * reads the CBOR response map into a caller's builder. Strings, two epoch-second timestamps and an
 * enum status are read directly. The nested input and notification-channel structs are read by
 * their own document deserializers on the same stream. throwDescribeStreamProcessorError is the
 * failure path: it parses the protocol error, dispatches on its code to a typed exception,
 * attaches metadata and throws.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DescribeStreamProcessorResponse
import aws.sdk.kotlin.services.rekognition.model.RekognitionException
import aws.sdk.kotlin.services.rekognition.model.StreamProcessorStatus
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

/**
 * Both timestamp descriptors are read with EPOCH_SECONDS below.
 */
private val CREATIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTimestamp"))
/**
 * Struct descriptors mark nested maps, and a separate document deserializer reads each one.
 */
private val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Input"))
private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyId"))
private val LASTUPDATETIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastUpdateTimestamp"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val NOTIFICATIONCHANNEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("NotificationChannel"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleArn"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
private val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StatusMessage"))
private val STREAMPROCESSORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StreamProcessorArn"))
/**
 * The object descriptor lists the ten known keys, and findNextFieldIndex matches incoming keys
 * against them.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeStreamProcessorResponse"))
    field(CREATIONTIMESTAMP_DESCRIPTOR)
    field(INPUT_DESCRIPTOR)
    field(KMSKEYID_DESCRIPTOR)
    field(LASTUPDATETIMESTAMP_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(NOTIFICATIONCHANNEL_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSMESSAGE_DESCRIPTOR)
    field(STREAMPROCESSORARN_DESCRIPTOR)
}

/**
 * Fills the given builder in place. Fields absent from the map stay unset.
 */
internal fun deserializeDescribeStreamProcessorOperationBody(builder: DescribeStreamProcessorResponse.Builder, payload: ByteArray) {
    // One deserializer wraps the payload and is shared with the nested readers, so the stream
    // position carries across them.
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each loop turn reads one key. Null ends the map, and unknown keys are skipped so
            // their values are not mistaken for keys.
            when (findNextFieldIndex()) {
                // A value of 60 is read as 60 seconds after the epoch.
                CREATIONTIMESTAMP_DESCRIPTOR.index -> builder.creationTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested reader takes the outer deserializer and consumes the whole Input map
                // before the loop asks for the next key.
                INPUT_DESCRIPTOR.index -> builder.input = deserializeStreamProcessorInputDocument(deserializer)
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                LASTUPDATETIMESTAMP_DESCRIPTOR.index -> builder.lastUpdateTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Read the same way as Input, through its own nested document reader.
                NOTIFICATIONCHANNEL_DESCRIPTOR.index -> builder.notificationChannel = deserializeStreamProcessorNotificationChannelDocument(deserializer)
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // The status string is mapped to StreamProcessorStatus through fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = StreamProcessorStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                STREAMPROCESSORARN_DESCRIPTOR.index -> builder.streamProcessorArn = deserializeString()
                // Duplicate keys are not rejected. A repeated key simply overwrites the earlier
                // value on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * The failure path always throws. If the error body cannot be parsed, the parse exception is
 * wrapped as the cause.
 */
internal fun throwDescribeStreamProcessorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    val errorDetails = try {
        // Extracts the error code and message from the CBOR error body.
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw RekognitionException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // The known codes here leave out LimitExceededException and ResourceInUseException, so those
    // codes end in the generic exception with the server's message.
    throw when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload)
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, errorCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, errorCall, payload)
        "ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> RekognitionException(errorDetails.message)
    }.also { setAseErrorMetadata(it, response, errorDetails) }
}
