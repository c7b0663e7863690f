/*
 * Turns a CreateActivity response payload into either a thrown SfnException or the fields of a
 * CreateActivityResponse builder, using the rpcv2Cbor protocol. On the error path, the raw bytes
 * are decoded for an error code, and that code picks a per-error deserializer. On the success
 * path, a field loop fills the builder from the CBOR map. The descriptors below are used only by
 * the success path, and they must list every field the loop matches.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.CreateActivityResponse
import aws.sdk.kotlin.services.sfn.model.SfnException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Each descriptor gets its index when it is added to OBJ_DESCRIPTOR, and findNextFieldIndex
 * returns that index when it meets the matching CBOR key.
 */
private val ACTIVITYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("activityArn"))
private val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("creationDate"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateActivityResponse"))
    field(ACTIVITYARN_DESCRIPTOR)
    field(CREATIONDATE_DESCRIPTOR)
}

internal fun throwCreateActivityError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read out of the response, so it is put back and the call is
    // copied; this lets the chosen error deserializer read the same bytes again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the bytes are not a readable CBOR error, the failure is still raised as an
        // SfnException that carries the response metadata but no parsed error details.
        val err = SfnException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Codes not listed here fall back to a generic SfnException with the server's message, so
    // service errors without a matching deserializer still reach the caller.
    val baseErrorException = when (errorDetails.code) {
        "ActivityAlreadyExists" -> ActivityAlreadyExistsDeserializer().deserialize(context, wrappedCall, payload) as SfnException
        "KmsThrottlingException" -> KmsThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload) as SfnException
        "InvalidEncryptionConfiguration" -> InvalidEncryptionConfigurationDeserializer().deserialize(context, wrappedCall, payload) as SfnException
        "KmsAccessDeniedException" -> KmsAccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as SfnException
        "ActivityLimitExceeded" -> ActivityLimitExceededDeserializer().deserialize(context, wrappedCall, payload) as SfnException
        "TooManyTags" -> TooManyTagsDeserializer().deserialize(context, wrappedCall, payload) as SfnException
        "InvalidName" -> InvalidNameDeserializer().deserialize(context, wrappedCall, payload) as SfnException
        else -> SfnException(errorDetails.message)
    }

    setAseErrorMetadata(baseErrorException, wrappedResponse, errorDetails)
    throw baseErrorException
}

internal fun deserializeCreateActivityOperationBody(builder: CreateActivityResponse.Builder, payload: ByteArray) {
    val cborDeserializer = CborDeserializer(payload)
    cborDeserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unknown keys are skipped rather than rejected, and a null index means the map has no
            // more fields.
            when (findNextFieldIndex()) {
                ACTIVITYARN_DESCRIPTOR.index -> builder.activityArn = deserializeString()
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class CreateActivityOperationDeserializer : HttpDeserializer.NonStreaming<CreateActivityResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateActivityResponse {
        if (!call.response.status.isSuccess()) throwCreateActivityError(context, call, payload)

        val builder = CreateActivityResponse.Builder()
        payload?.let { deserializeCreateActivityOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
