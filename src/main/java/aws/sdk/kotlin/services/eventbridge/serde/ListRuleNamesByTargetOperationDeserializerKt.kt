/*
 * Decodes ListRuleNamesByTarget replies in RPCv2 CBOR form. For a failed response,
 * throwListRuleNamesByTargetError reads the error code from the payload, picks the matching
 * exception deserializer or falls back to EventBridgeException, attaches the error metadata and
 * throws. For a successful response, deserializeListRuleNamesByTargetOperationBody uses the two
 * descriptors in OBJ_DESCRIPTOR to fill NextToken and RuleNames on a builder the caller supplies.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.ListRuleNamesByTargetResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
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

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val RULENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("RuleNames"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListRuleNamesByTargetResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(RULENAMES_DESCRIPTOR)
}

internal fun throwListRuleNamesByTargetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // re-attach the payload to the response
    val rawHttpResponse = call.response.withPayload(payload)
    // The copy carries the reattached body, so the per-code deserializers below can read the
    // payload from the call again.
    val callWithBody = call.copy(response = rawHttpResponse)

    // deserialize the service specific error details
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch(err: Exception) {
        // If the payload cannot be parsed as an error at all, metadata is set from the response
        // alone with no error details. This exception is thrown instead of going through the code
        // switch.
        throw EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", err).also {
            setAseErrorMetadata(it, callWithBody.response, null)
        }
    }

    // deserialize the matching error shape or default to the base exception
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> EventBridgeException(errorDetails.message)
    }

    // populate base error properties
    setAseErrorMetadata(ex, rawHttpResponse, errorDetails)

    // The Nothing return type means every path here ends in a throw.
    throw ex
}

internal fun deserializeListRuleNamesByTargetOperationBody(builder: ListRuleNamesByTargetResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the struct has no more fields, which ends the loop.
        // Fields that are not in OBJ_DESCRIPTOR are skipped, so extra keys do not fail decoding.
        loop@while(true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RULENAMES_DESCRIPTOR.index -> builder.ruleNames = deserializer.deserializeList(RULENAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null entry inside RuleNames fails the whole response instead of being
                        // dropped.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'RuleNames'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
