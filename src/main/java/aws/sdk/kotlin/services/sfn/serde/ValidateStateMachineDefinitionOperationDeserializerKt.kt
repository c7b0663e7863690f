/*
 * Turns the ValidateStateMachineDefinition HTTP response into either a filled response builder or
 * a thrown SfnException. throwValidateStateMachineDefinitionError reads the rpcv2Cbor error code
 * from the payload and picks the exception type.
 * deserializeValidateStateMachineDefinitionOperationBody walks the success body and passes each
 * diagnostics element to deserializeValidateStateMachineDefinitionDiagnosticDocument.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.SfnException
import aws.sdk.kotlin.services.sfn.model.ValidateStateMachineDefinitionDiagnostic
import aws.sdk.kotlin.services.sfn.model.ValidateStateMachineDefinitionResponse
import aws.sdk.kotlin.services.sfn.model.ValidateStateMachineDefinitionResultCode
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DIAGNOSTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("diagnostics"))

private val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("result"))

private val TRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("truncated"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ValidateStateMachineDefinitionResponse"))
    field(DIAGNOSTICS_DESCRIPTOR)
    field(RESULT_DESCRIPTOR)
    field(TRUNCATED_DESCRIPTOR)
}

internal fun throwValidateStateMachineDefinitionError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The payload has already been read into bytes, so the response is rebuilt around those bytes
    // and the call is copied. This lets the error deserializer below read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body can't be parsed as an rpcv2Cbor error, a generic SfnException wrapping the cause
    // is thrown instead. It carries response metadata but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = SfnException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Only ValidationException maps to its own type. Any other code becomes a plain SfnException
    // carrying the server's message.
    val ex = when (errorDetails.code) {
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as SfnException
        else -> SfnException(errorDetails.message)
    }
    // Metadata is attached whichever branch built the exception, so the thrown exception always
    // carries the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeValidateStateMachineDefinitionOperationBody(builder: ValidateStateMachineDefinitionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                DIAGNOSTICS_DESCRIPTOR.index -> builder.diagnostics = deserializer.deserializeList(DIAGNOSTICS_DESCRIPTOR) {
                    val col0 = mutableListOf<ValidateStateMachineDefinitionDiagnostic>()
                    while (hasNextElement()) {
                        // A null element aborts the whole response with a DeserializationException
                        // rather than leaving a gap, so the resulting list never holds nulls. An
                        // empty CBOR array gives an empty list.
                        val el0 = if (nextHasValue()) deserializeValidateStateMachineDefinitionDiagnosticDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'diagnostics'.")
                        col0.add(el0)
                    }

                    col0
                }
                RESULT_DESCRIPTOR.index -> builder.result = ValidateStateMachineDefinitionResultCode.fromValue(deserializeString())
                TRUNCATED_DESCRIPTOR.index -> builder.truncated = deserializeBoolean()
                // Unknown keys are skipped, and the loop ends when no keys remain. Fields never
                // seen keep whatever value the builder already had.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
