/*
 * Turns a DescribeStateMachineForExecution response body from CBOR bytes into either a filled
 * response builder or a thrown SfnException. Success bodies go through
 * deserializeDescribeStateMachineForExecutionOperationBody, which walks the struct described by
 * OBJ_DESCRIPTOR and sets builder fields as their keys arrive, in any order. Error bodies go
 * through throwDescribeStateMachineForExecutionError, which reads the error code and hands the
 * payload to a matching exception deserializer. The field descriptors are shared by both the
 * object descriptor and the body loop, which matches on their indexes.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.DescribeStateMachineForExecutionResponse
import aws.sdk.kotlin.services.sfn.model.SfnException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val DEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("definition"))
private val ENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("encryptionConfiguration"))
private val LABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("label"))
private val LOGGINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("loggingConfiguration"))
private val MAPRUNARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("mapRunArn"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val REVISIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("revisionId"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("roleArn"))
private val STATEMACHINEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stateMachineArn"))
private val TRACINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("tracingConfiguration"))
private val UPDATEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("updateDate"))
private val VARIABLEREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("variableReferences"))
/**
 * Describes the inner list under each variableReferences key; it is not added to OBJ_DESCRIPTOR
 * and is only used while reading map values.
 */
private val VARIABLEREFERENCES_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("variableReferences_C0"))

/**
 * Adding each descriptor here is what gives it the index that the body loop compares against
 * findNextFieldIndex.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeStateMachineForExecutionResponse"))
    field(DEFINITION_DESCRIPTOR)
    field(ENCRYPTIONCONFIGURATION_DESCRIPTOR)
    field(LABEL_DESCRIPTOR)
    field(LOGGINGCONFIGURATION_DESCRIPTOR)
    field(MAPRUNARN_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(REVISIONID_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(STATEMACHINEARN_DESCRIPTOR)
    field(TRACINGCONFIGURATION_DESCRIPTOR)
    field(UPDATEDATE_DESCRIPTOR)
    field(VARIABLEREFERENCES_DESCRIPTOR)
}

internal fun throwDescribeStateMachineForExecutionError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The payload has already been read, so the response is rebuilt around those bytes and the
    // call copied, letting the per-error deserializers and the metadata step read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the CBOR error body cannot be parsed, the failure becomes the cause of a generic
    // SfnException that still carries response metadata but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = SfnException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Any code without a case here, including an unknown one, falls back to a plain SfnException
    // built from the parsed message.
    val e = when (errorDetails.code) {
        "ExecutionDoesNotExist" -> ExecutionDoesNotExistDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidArn" -> InvalidArnDeserializer().deserialize(context, wrappedCall, payload)
        "KmsAccessDeniedException" -> KmsAccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "KmsInvalidStateException" -> KmsInvalidStateExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "KmsThrottlingException" -> KmsThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SfnException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so every branch, including the fallback,
    // carries the same response and error details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeDescribeStateMachineForExecutionOperationBody(builder: DescribeStateMachineForExecutionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    // findNextFieldIndex returns null at the end of the struct, which breaks the labeled loop.
    // Keys not in OBJ_DESCRIPTOR are passed over with skipValue instead of failing. Fields missing
    // from the payload leave the builder untouched.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DEFINITION_DESCRIPTOR.index -> builder.definition = deserializeString()
                ENCRYPTIONCONFIGURATION_DESCRIPTOR.index -> builder.encryptionConfiguration = deserializeEncryptionConfigurationDocument(deserializer)
                LABEL_DESCRIPTOR.index -> builder.label = deserializeString()
                LOGGINGCONFIGURATION_DESCRIPTOR.index -> builder.loggingConfiguration = deserializeLoggingConfigurationDocument(deserializer)
                MAPRUNARN_DESCRIPTOR.index -> builder.mapRunArn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REVISIONID_DESCRIPTOR.index -> builder.revisionId = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                STATEMACHINEARN_DESCRIPTOR.index -> builder.stateMachineArn = deserializeString()
                TRACINGCONFIGURATION_DESCRIPTOR.index -> builder.tracingConfiguration = deserializeTracingConfigurationDocument(deserializer)
                // The timestamp is read as epoch seconds, so a value of 1.5 means one and a half
                // seconds after the epoch.
                UPDATEDATE_DESCRIPTOR.index -> builder.updateDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Builds a map from string keys to lists of strings. A repeated key overwrites the
                // earlier entry, because col0[k0] is plain assignment.
                VARIABLEREFERENCES_DESCRIPTOR.index -> builder.variableReferences = deserializer.deserializeMap(VARIABLEREFERENCES_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, List<String>>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A null map value is rejected with DeserializationException instead of
                        // being stored, and the same holds for null list elements below, so the
                        // result never holds nulls.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'variableReferences'.")
                        val v0 = deserializer.deserializeList(VARIABLEREFERENCES_C0_DESCRIPTOR) {
                            val col1 = mutableListOf<String>()
                            while (hasNextElement()) {
                                val el1 = if (nextHasValue())  deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'variableReferences'.")
                                col1.add(el1)
                            }
                            col1
                        }
                        col0[k0] = v0
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class DescribeStateMachineForExecutionOperationDeserializer : HttpDeserializer.NonStreaming<DescribeStateMachineForExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeStateMachineForExecutionResponse {
        if (!call.response.status.isSuccess()) throwDescribeStateMachineForExecutionError(context, call, payload ?: ByteArray(0))

        val builder = DescribeStateMachineForExecutionResponse.Builder()
        payload?.let { deserializeDescribeStateMachineForExecutionOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
