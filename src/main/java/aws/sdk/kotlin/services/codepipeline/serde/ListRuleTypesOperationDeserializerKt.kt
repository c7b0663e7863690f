/*
 * Decodes ListRuleTypes responses from CBOR. throwListRuleTypesError maps a failed call to an
 * exception: it first parses the payload as an rpcv2Cbor error, then picks a deserializer by error
 * code and attaches error metadata. deserializeListRuleTypesOperationBody reads the struct fields
 * of a successful body in a loop and fills ruleTypes on the response builder.
 */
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

private val RULETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ruleTypes"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("ListRuleTypesResponse"))
    field(RULETYPES_DESCRIPTOR)
}

internal fun throwListRuleTypesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload that was already read, so the per-code
    // deserializers and the metadata step can see the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the payload cannot be parsed as an error at all, a generic CodePipelineException is
        // thrown with the parse failure as its cause and no error details for its metadata.
        throw CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only InvalidNextTokenException and ValidationException map to their own exception types. Any
    // other code falls back to a CodePipelineException that carries the server's message.
    val ex = when (errorDetails.code) {
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodePipelineException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListRuleTypesOperationBody(builder: ListRuleTypesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null once the struct is exhausted, which ends the loop.
            // Unknown fields are skipped, so extra keys do not stop decoding.
            when (findNextFieldIndex()) {
                RULETYPES_DESCRIPTOR.index -> builder.ruleTypes = deserializer.deserializeList(RULETYPES_DESCRIPTOR) {
                    val list = mutableListOf<RuleType>()
                    while (hasNextElement()) {
                        // A null element is rejected instead of stored, so ruleTypes never holds a
                        // missing entry.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'ruleTypes'.")
                        }
                        list.add(deserializeRuleTypeDocument(deserializer))
                    }
                    list
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
