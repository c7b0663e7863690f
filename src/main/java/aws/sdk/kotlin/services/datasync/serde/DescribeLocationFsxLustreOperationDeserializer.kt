/*
 * Turns the HTTP response of the DescribeLocationFsxLustre call into a
 * DescribeLocationFsxLustreResponse or a thrown exception, reading bodies in the RPC v2 CBOR
 * protocol. The deserializer class checks the status first. Failed calls go to the error function,
 * which reads the error code from the payload and picks a matching exception. Successful payloads
 * go to the body function, which walks the CBOR map with the file-level descriptors and writes
 * each recognized field into a builder that the class then builds.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxLustreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

class DescribeLocationFsxLustreOperationDeserializer : HttpDeserializer.NonStreaming<DescribeLocationFsxLustreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLocationFsxLustreResponse {
        // A non-success status always throws before a builder is created.
        if (!call.response.status.isSuccess()) throwDescribeLocationFsxLustreError(context, call, payload)
        val builder = DescribeLocationFsxLustreResponse.Builder()
        // A missing body leaves every response field unset instead of failing.
        if (payload != null) {
            deserializeDescribeLocationFsxLustreOperationBody(builder, payload)
        }
        // This runs even when no payload was parsed.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The Nothing return type means every path through this function ends in a throw.
 */
internal fun throwDescribeLocationFsxLustreError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Attaches the raw bytes to the response so the exception deserializers and the error metadata
    // can read the body again.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw DataSyncException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, callWithBody.response, null)
        }
    }
    // Only the two listed codes map to specific exception types; any other code, including an
    // unknown one, gives a plain DataSyncException carrying just the parsed message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> DataSyncException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so both the specific and the fallback
    // exceptions carry the parsed error details.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationArn"))
private val LOCATIONURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationUri"))
private val SECURITYGROUPARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SecurityGroupArns"))
/**
 * findNextFieldIndex matches incoming map keys against the four field names registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeLocationFsxLustreResponse"))
    field(CREATIONTIME_DESCRIPTOR)
    field(LOCATIONARN_DESCRIPTOR)
    field(LOCATIONURI_DESCRIPTOR)
    field(SECURITYGROUPARNS_DESCRIPTOR)
}

internal fun deserializeDescribeLocationFsxLustreOperationBody(builder: DescribeLocationFsxLustreResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index means the map has no more entries and ends the loop. Keys not described
            // above fall to skipValue, so extra fields are ignored instead of failing.
            when (findNextFieldIndex()) {
                // The number is read as seconds since the epoch, so a value of 90 becomes an
                // Instant 90 seconds after it.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LOCATIONARN_DESCRIPTOR.index -> builder.locationArn = deserializeString()
                LOCATIONURI_DESCRIPTOR.index -> builder.locationUri = deserializeString()
                SECURITYGROUPARNS_DESCRIPTOR.index -> builder.securityGroupArns = deserializer.deserializeList(SECURITYGROUPARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element aborts the whole response rather than being dropped, so
                        // ["a", null] throws instead of yielding ["a"].
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'SecurityGroupArns'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
