/*
 * Decodes CBOR responses of DisassociateResourceTypes. A failed call becomes a thrown exception
 * chosen by the error code in its payload, with ConfigException as the fallback. A successful
 * payload fills a response builder with its single ConfigurationRecorder field, which
 * deserializeConfigurationRecorderDocument decodes.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DisassociateResourceTypesResponse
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

private val CONFIGURATIONRECORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ConfigurationRecorder"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DisassociateResourceTypesResponse"))
    field(CONFIGURATIONRECORDER_DESCRIPTOR)
}

internal fun throwDisassociateResourceTypesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response and call are rebuilt around the already-read payload, so the exception
    // deserializers and the error metadata work from those bytes.
    val response = call.response.withPayload(payload)
    val errCall = call.copy(response = response)
    // An unreadable error body ends in a ConfigException that wraps the parse failure and gets
    // metadata with null details.
    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errCall.response, null)
        }
    }

    // ValidationException, ConflictException and NoSuchConfigurationRecorderException each map to
    // a typed exception. Any other code falls to the else branch and becomes a ConfigException
    // with the parsed message.
    when (details.code) {
        "ValidationException" -> throw ValidationExceptionDeserializer().deserialize(context, errCall, payload).also { setAseErrorMetadata(it, response, details) }
        "ConflictException" -> throw ConflictExceptionDeserializer().deserialize(context, errCall, payload).also { setAseErrorMetadata(it, response, details) }
        "NoSuchConfigurationRecorderException" -> throw NoSuchConfigurationRecorderExceptionDeserializer().deserialize(context, errCall, payload).also { setAseErrorMetadata(it, response, details) }
        else -> {
            val e = ConfigException(details.message)
            setAseErrorMetadata(e, response, details)
            throw e
        }
    }
}

internal fun deserializeDisassociateResourceTypesOperationBody(builder: DisassociateResourceTypesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until no key is left. Only ConfigurationRecorder is read, and every other key is
        // skipped.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIGURATIONRECORDER_DESCRIPTOR.index -> builder.configurationRecorder = deserializeConfigurationRecorderDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
