/*
 * Turns a DescribeMapRun response into either a thrown exception or filled builder fields. On
 * failure, throwDescribeMapRunError parses the rpcv2Cbor error body, chooses an exception from its
 * code and attaches error metadata before throwing. On success,
 * deserializeDescribeMapRunOperationBody walks the CBOR map once. It matches each key through
 * OBJ_DESCRIPTOR to a field descriptor and stores the value in the builder. The nested count
 * structs are passed to their own document deserializers.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.DescribeMapRunResponse
import aws.sdk.kotlin.services.sfn.model.MapRunStatus
import aws.sdk.kotlin.services.sfn.model.SfnException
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

internal fun throwDescribeMapRunError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The response is rebuilt around the given bytes so the error-specific deserializers below
    // receive a call whose body is this payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body is not a readable CBOR error, a generic SfnException is thrown with the parse
    // failure as its cause. Its metadata comes from the response alone, because no error details
    // exist.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (e: Exception) {
        throw SfnException("Failed to parse response as 'rpcv2Cbor' error", e).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Each known code maps to its modelled exception. Any other code falls back to an SfnException
    // that carries the server's message.
    val ex = when (errorDetails.code) {
        "InvalidArn" -> InvalidArnDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFound" -> ResourceNotFoundDeserializer().deserialize(context, wrappedCall, payload)
        else -> SfnException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so every branch, including the fallback,
    // carries the same response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private val EXECUTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("executionArn"))

private val EXECUTIONCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("executionCounts"))

private val ITEMCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("itemCounts"))

private val MAPRUNARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("mapRunArn"))

private val MAXCONCURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxConcurrency"))

private val REDRIVECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("redriveCount"))

private val REDRIVEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("redriveDate"))

private val STARTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("startDate"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))

private val STOPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("stopDate"))

private val TOLERATEDFAILURECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("toleratedFailureCount"))

private val TOLERATEDFAILUREPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("toleratedFailurePercentage"))

/**
 * findNextFieldIndex matches incoming keys against the descriptors registered here and returns
 * their indices for the when below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeMapRunResponse"))
    field(EXECUTIONARN_DESCRIPTOR)
    field(EXECUTIONCOUNTS_DESCRIPTOR)
    field(ITEMCOUNTS_DESCRIPTOR)
    field(MAPRUNARN_DESCRIPTOR)
    field(MAXCONCURRENCY_DESCRIPTOR)
    field(REDRIVECOUNT_DESCRIPTOR)
    field(REDRIVEDATE_DESCRIPTOR)
    field(STARTDATE_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STOPDATE_DESCRIPTOR)
    field(TOLERATEDFAILURECOUNT_DESCRIPTOR)
    field(TOLERATEDFAILUREPERCENTAGE_DESCRIPTOR)
}

internal fun deserializeDescribeMapRunOperationBody(builder: DescribeMapRunResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order they arrive. A null index means the map is exhausted.
        // An unknown key is skipped, so extra fields from the service do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXECUTIONARN_DESCRIPTOR.index -> builder.executionArn = deserializeString()
                EXECUTIONCOUNTS_DESCRIPTOR.index -> builder.executionCounts = deserializeMapRunExecutionCountsDocument(deserializer)
                ITEMCOUNTS_DESCRIPTOR.index -> builder.itemCounts = deserializeMapRunItemCountsDocument(deserializer)
                MAPRUNARN_DESCRIPTOR.index -> builder.mapRunArn = deserializeString()
                MAXCONCURRENCY_DESCRIPTOR.index -> builder.maxConcurrency = deserializeInt()
                REDRIVECOUNT_DESCRIPTOR.index -> builder.redriveCount = deserializeInt()
                // All three date fields are decoded as epoch-seconds timestamps.
                REDRIVEDATE_DESCRIPTOR.index -> builder.redriveDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STARTDATE_DESCRIPTOR.index -> builder.startDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The status arrives as text and is converted by MapRunStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = MapRunStatus.fromValue(deserializeString())
                STOPDATE_DESCRIPTOR.index -> builder.stopDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TOLERATEDFAILURECOUNT_DESCRIPTOR.index -> builder.toleratedFailureCount = deserializeLong()
                TOLERATEDFAILUREPERCENTAGE_DESCRIPTOR.index -> builder.toleratedFailurePercentage = deserializeFloat()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
