package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.ListRuleTypesResponse
import aws.sdk.kotlin.services.codepipeline.model.RuleType
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val RULETYPES_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("ruleTypes"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListRuleTypesResponse"))
    field(RULETYPES_DESCRIPTOR)
}

internal fun throwListRuleTypesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray
): Nothing {
    // The response body has already been read into payload, so it is reattached here. This lets
    // the error deserializers and metadata see those bytes again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A payload that cannot be read as an rpcv2Cbor error still produces a CodePipelineException.
    // The parse failure becomes its cause, and metadata is set without error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Known error codes become their modeled exceptions. Any other code, including a missing one,
    // falls back to the generic exception with the server's message.
    val ex = when (errorDetails.code) {
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer()
            .deserialize(context, wrappedCall, payload) as CodePipelineException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as CodePipelineException
        else -> CodePipelineException(errorDetails.message)
    }
    // Metadata is attached after the when block, so every branch carries the code, message and
    // response.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListRuleTypesOperationBody(
    builder: ListRuleTypesResponse.Builder,
    payload: ByteArray
) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the map. Unrecognized keys are skipped, so
        // extra response fields do not fail parsing.
        while (true) {
            when (findNextFieldIndex()) {
                RULETYPES_DESCRIPTOR.index -> builder.ruleTypes =
                    deserializer.deserializeList(RULETYPES_DESCRIPTOR) {
                        val col0 = mutableListOf<RuleType>()
                        while (hasNextElement()) {
                            // null entries are not allowed in this list
                            if (!nextHasValue()) {
                                // A single null element rejects the whole response instead of
                                // being dropped.
                                throw DeserializationException("Invalid server response, missing required field from 'ruleTypes'.")
                            }
                            val el0 = deserializeRuleTypeDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }

                null -> break
                else -> skipValue()
            }
        }
    }
}
