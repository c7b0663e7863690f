/*
 * Decodes the CBOR reply of DescribeLocationEfs for both outcomes. The seven field descriptors and
 * OBJ_DESCRIPTOR let findNextFieldIndex map each incoming key to a descriptor index. The body
 * function fills a builder that the caller owns and later builds. The error function decodes the
 * error code, picks a modeled exception or a generic DataSyncException, attaches error metadata to
 * it, and throws it.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.DescribeLocationEfsResponse
import aws.sdk.kotlin.services.datasync.model.EfsInTransitEncryption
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

private val ACCESSPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AccessPointArn"))
/**
 * CreationTime is read as epoch seconds in the body function below.
 */
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val EC2CONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Ec2Config"))
private val FILESYSTEMACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FileSystemAccessRoleArn"))
/**
 * Although the kind is Enum, the value arrives as a string and is mapped with
 * EfsInTransitEncryption.fromValue.
 */
private val INTRANSITENCRYPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("InTransitEncryption"))
private val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationArn"))
private val LOCATIONURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationUri"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeLocationEfsResponse"))
    field(ACCESSPOINTARN_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(EC2CONFIG_DESCRIPTOR)
    field(FILESYSTEMACCESSROLEARN_DESCRIPTOR)
    field(INTRANSITENCRYPTION_DESCRIPTOR)
    field(LOCATIONARN_DESCRIPTOR)
    field(LOCATIONURI_DESCRIPTOR)
}

internal fun throwDescribeLocationEfsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is reattached to the response, and a copy of the
    // call passes it to the per-code deserializers.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // If the payload cannot be decoded as an rpcv2Cbor error, a DataSyncException is still thrown
    // with the parse failure as its cause, and its metadata is set with no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = DataSyncException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Only InternalException and InvalidRequestException get their own types; any other code,
    // including an unrecognized one, falls back to a DataSyncException carrying the decoded
    // message.
    val exception = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload).let { it as DataSyncException }
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload).let { it as DataSyncException }
        else -> DataSyncException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, using both the response and the
    // decoded details.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

internal fun deserializeDescribeLocationEfsOperationBody(builder: DescribeLocationEfsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields a listed descriptor index for a known key and null at the end
        // of the map; any other index goes to skipValue, which consumes that value so the loop
        // continues with the next key.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACCESSPOINTARN_DESCRIPTOR.index -> builder.accessPointArn = deserializeString()
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Ec2Config is a nested struct, so a separate helper reads it from the same
                // deserializer instead of using a scalar read.
                EC2CONFIG_DESCRIPTOR.index -> builder.ec2Config = deserializeEc2ConfigDocument(deserializer)
                FILESYSTEMACCESSROLEARN_DESCRIPTOR.index -> builder.fileSystemAccessRoleArn = deserializeString()
                INTRANSITENCRYPTION_DESCRIPTOR.index -> builder.inTransitEncryption = deserializeString().let { EfsInTransitEncryption.fromValue(it) }
                LOCATIONARN_DESCRIPTOR.index -> builder.locationArn = deserializeString()
                LOCATIONURI_DESCRIPTOR.index -> builder.locationUri = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
