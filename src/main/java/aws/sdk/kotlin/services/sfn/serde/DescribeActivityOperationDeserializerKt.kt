/*
 * Turns a DescribeActivity response body into a DescribeActivityResponse, and turns an error
 * response into a thrown SfnException. On success, CBOR map entries are matched against the field
 * descriptors, and the matched descriptor selects which builder property to set. On error,
 * RpcV2CborErrorDeserializer first reads the error code from the bytes. The same bytes then go to
 * a deserializer chosen for that code. Both paths receive the body as an already-read byte array
 * rather than a stream.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.DescribeActivityResponse
import aws.sdk.kotlin.services.sfn.model.SfnException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

private val ACTIVITYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("activityArn"))

private val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("creationDate"))

private val ENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("encryptionConfiguration"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeActivityResponse"))
    field(ACTIVITYARN_DESCRIPTOR)
    field(CREATIONDATE_DESCRIPTOR)
    field(ENCRYPTIONCONFIGURATION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

internal fun deserializeDescribeActivityOperationBody(builder: DescribeActivityResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the map. Keys with
        // no descriptor here are passed over with skipValue instead of failing the whole parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTIVITYARN_DESCRIPTOR.index -> builder.activityArn = deserializeString()
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested encryption configuration is read through the same deserializer, so it
                // consumes exactly that nested value before the loop looks for the next key.
                ENCRYPTIONCONFIGURATION_DESCRIPTOR.index -> builder.encryptionConfiguration = deserializeEncryptionConfigurationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal fun throwDescribeActivityError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // wrap the payload so it can be consumed multiple times
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the wrapped response, so each modeled error deserializer below can
    // read the body again.
    val wrappedCall = call.copy(response = wrappedResponse)

    // attempt to determine the modeled error shape
    val errorDetails: ErrorDetails = try {
        // A payload that can't be read as a CBOR error body becomes a generic SfnException. That
        // exception gets the response metadata but no error details, since none could be parsed.
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw SfnException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Only the two modeled codes get a specific exception type. Any other code falls back to a
    // plain SfnException carrying just the parsed message.
    val ex: SfnException = when (errorDetails.code) {
        "ActivityDoesNotExist" -> ActivityDoesNotExistDeserializer().deserialize(context, wrappedCall, payload) as SfnException
        "InvalidArn" -> InvalidArnDeserializer().deserialize(context, wrappedCall, payload) as SfnException
        else -> SfnException(errorDetails.message)
    }

    // The parsed error details and response are attached to whichever exception was chosen, so
    // modeled and unmodeled errors carry the same metadata when thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
