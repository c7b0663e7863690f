/*
 * Turns the HTTP response of AssociateResourceTypes into an AssociateResourceTypesResponse. A
 * non-success status is routed to the error handler before any body parsing. Otherwise the body,
 * when present, is read into a builder.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AssociateResourceTypesResponse
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class AssociateResourceTypesOperationDeserializer : HttpDeserializer.NonStreaming<AssociateResourceTypesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateResourceTypesResponse {
        if (!call.response.status.isSuccess()) throwAssociateResourceTypesError(context, call, payload)
        val builder = AssociateResourceTypesResponse.Builder()
        // With no payload, the builder is built as it is, and this method sets none of its fields.
        if (payload != null) {
            deserializeAssociateResourceTypesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns the rpcv2Cbor response of the AssociateResourceTypes operation into either a thrown
 * exception or a filled response builder. On the error path, the already-read payload is attached
 * to a copy of the call, so the parser, each modeled exception deserializer and the metadata
 * setter all read the same bytes. The parsed error code then picks which exception is thrown. On
 * the success path, the body is walked as a CBOR struct against OBJ_DESCRIPTOR, and only the
 * ConfigurationRecorder field is kept.
 */
/**
 * Declared to return Nothing, because every path through it ends in a throw.
 */
internal fun throwAssociateResourceTypesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val responseWithPayload = call.response.withPayload(payload)
    // The copy leaves the caller's call unchanged but gives the downstream deserializers a
    // response whose body is the payload that has already been consumed.
    val errorCall = call.copy(response = responseWithPayload)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (err: Exception) {
        // If the bytes cannot be read as an rpcv2Cbor error, the parse failure is wrapped as the
        // cause, and the metadata is set with null details because no error code is known.
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", err).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // Map the error code to its modeled exception, falling back to the generic service exception
    val ex = when (errorDetails.code) {
        "NoSuchConfigurationRecorderException" -> NoSuchConfigurationRecorderExceptionDeserializer().deserialize(context, errorCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, errorCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> ConfigException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so modeled exceptions and the generic
    // fallback all carry the same response and error details.
    setAseErrorMetadata(ex, responseWithPayload, errorDetails)
    throw ex
}

internal fun deserializeAssociateResourceTypesOperationBody(builder: AssociateResourceTypesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val iterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    while (true) {
        // findNextFieldIndex returns null at the end of the struct, and any key not registered in
        // OBJ_DESCRIPTOR is skipped, so extra fields do not stop parsing.
        when (iterator.findNextFieldIndex()) {
            CONFIGURATIONRECORDER_DESCRIPTOR.index -> builder.configurationRecorder = deserializeConfigurationRecorderDocument(deserializer)

            null -> break
            else -> iterator.skipValue()
        }
    }
}

private val CONFIGURATIONRECORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ConfigurationRecorder"))

/**
 * Only fields registered here can be matched by the iterator above; every other key is skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AssociateResourceTypesResponse"))
    field(CONFIGURATIONRECORDER_DESCRIPTOR)
}
