/*
 * Turns a DescribeEventBus reply encoded as RPC v2 CBOR into either a thrown exception or filled
 * response fields. Failed calls go through throwDescribeEventBusError, which reads the error code
 * from the payload and picks a modeled exception or a generic EventBridgeException. Successful
 * bodies go through deserializeDescribeEventBusOperationBody, which walks the CBOR map and uses
 * the descriptors below to route each key to a builder property. The descriptors are built once at
 * file level and shared by every call.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeEventBusResponse
import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.smithy.kotlin.runtime.InternalApi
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

/**
 * Declared as returning Nothing, so it always throws and callers can use it in expression
 * position; payload may be null and is handed as is to the error parser.
 */
internal fun throwDescribeEventBusError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val res = call.response.withPayload(payload)

    // Copying the call with the payload-backed response lets the modeled deserializer re-read the
    // body.
    val callWithBody = call.copy(response = res)

    // If the error envelope itself can't be parsed, the original parse failure is kept as the
    // cause, and metadata is set from the response alone because no error details exist.
    val errorDetails = try { RpcV2CborErrorDeserializer.deserialize(payload) } catch (ex: Exception) {
        val exception = EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(exception, callWithBody.response, null)
        throw exception
    }

    // Only these two codes have modeled exceptions; any other code, for example
    // "ThrottlingException", falls to null and becomes a generic exception carrying the server's
    // message.
    val deserializer = when {
        errorDetails.code.equals("InternalException") -> InternalExceptionDeserializer()
        errorDetails.code.equals("ResourceNotFoundException") -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    val exception = if (deserializer == null) {
        EventBridgeException(errorDetails.message)
    } else {
        // The modeled deserializer reads the same payload again to fill exception-specific fields,
        // and its result is cast to the service exception type.
        deserializer.deserialize(context, callWithBody, payload) as EventBridgeException
    }

    // Metadata is attached to modeled and generic exceptions alike, so both expose the same
    // response and error details.
    setAseErrorMetadata(exception, res, errorDetails)
    throw exception
}

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))

private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))

private val DEADLETTERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DeadLetterConfig"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

private val KMSKEYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyIdentifier"))

private val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastModifiedTime"))

private val LOGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("LogConfig"))

private val MANAGEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ManagedBy"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Policy"))

/**
 * The field loop matches on the indexes these field registrations give, so a descriptor left out
 * here would never be matched.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeEventBusResponse"))
    field(ARN_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(DEADLETTERCONFIG_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(KMSKEYIDENTIFIER_DESCRIPTOR)
    field(LASTMODIFIEDTIME_DESCRIPTOR)
    field(LOGCONFIG_DESCRIPTOR)
    field(MANAGEDBY_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(POLICY_DESCRIPTOR)
}

@OptIn(InternalApi::class)
internal fun deserializeDescribeEventBusOperationBody(builder: DescribeEventBusResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are handled in whatever order they arrive; a repeated key overwrites the earlier
        // value in the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Timestamps are read as epoch seconds, so a CBOR value of 60 means one minute
                // after the Unix epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Nested structs are decoded by passing the same deserializer along, so reading
                // continues from the current position in the stream.
                DEADLETTERCONFIG_DESCRIPTOR.index -> builder.deadLetterConfig = deserializeDeadLetterConfigDocument(deserializer)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                KMSKEYIDENTIFIER_DESCRIPTOR.index -> builder.kmsKeyIdentifier = deserializeString()
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LOGCONFIG_DESCRIPTOR.index -> builder.logConfig = deserializeLogConfigDocument(deserializer)
                MANAGEDBY_DESCRIPTOR.index -> builder.managedBy = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                POLICY_DESCRIPTOR.index -> builder.policy = deserializeString()
                // A null index marks the end of the map; keys the descriptor doesn't know are
                // skipped, so extra server fields don't break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
