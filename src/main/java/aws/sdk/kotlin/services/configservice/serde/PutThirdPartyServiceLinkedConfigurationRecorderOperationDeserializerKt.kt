/*
 * Reads the CBOR replies of PutThirdPartyServiceLinkedConfigurationRecorder. Descriptors name the
 * Arn and Name fields, a body reader fills a response builder, and an error function maps the
 * error code of a failed reply to a typed exception. The operation deserializer calls the error
 * function when the status is non-success and the body reader otherwise. Both readers share
 * OBJ_DESCRIPTOR and its field descriptors.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.PutThirdPartyServiceLinkedConfigurationRecorderResponse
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

private val ARN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))

private val NAME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

/**
 * Registering the field descriptors here gives them the index values that the body reader compares
 * against findNextFieldIndex.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("PutThirdPartyServiceLinkedConfigurationRecorderResponse"))
    field(ARN_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

internal fun throwPutThirdPartyServiceLinkedConfigurationRecorderError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response, and each per-error deserializer below
    // receives that copied call together with the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body cannot be parsed as an rpcv2Cbor error, a generic ConfigException that keeps the
    // cause is thrown. Its metadata comes from the response alone, because no error details exist
    // in that case.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // Known codes go to their own deserializers; for example, code "ValidationException" yields
    // that typed exception with metadata taken from errorDetails. Any unmatched code falls through
    // to a ConfigException carrying the parsed message.
    when (errorDetails.code) {
        "InsufficientPermissionsException" -> {
            val err = InsufficientPermissionsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ValidationException" -> {
            val err = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ConflictException" -> {
            val err = ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
    val err = ConfigException(errorDetails.message)
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializePutThirdPartyServiceLinkedConfigurationRecorderOperationBody(builder: PutThirdPartyServiceLinkedConfigurationRecorderResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    // Fields are read until findNextFieldIndex returns null at the end of the map. Keys that have
    // no descriptor here are skipped, so extra fields in the reply do not stop the read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
