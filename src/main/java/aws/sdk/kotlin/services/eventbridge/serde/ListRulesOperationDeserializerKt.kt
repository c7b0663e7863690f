/*
 * Turns a ListRules reply in the rpcv2Cbor protocol into either a filled ListRulesResponse builder
 * or a thrown EventBridgeException. throwListRulesError reads the error envelope from the payload,
 * picks an exception type from its code and attaches response metadata before throwing.
 * deserializeListRulesOperationBody walks the CBOR struct and matches each key against the field
 * descriptors declared below by their index. Both functions read the same raw payload bytes, and
 * only one of them runs for a given response, chosen by the caller on the status.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.ListRulesResponse
import aws.sdk.kotlin.services.eventbridge.model.Rule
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

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Rules"))

/**
 * Groups the two response fields under one struct descriptor so deserializeStruct can map incoming
 * CBOR keys to NEXTTOKEN_DESCRIPTOR and RULES_DESCRIPTOR.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListRulesResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(RULES_DESCRIPTOR)
}

/**
 * Every path ends in a throw, hence the Nothing return type. The call is copied with a response
 * that carries the payload, so the modeled error deserializers below receive the bytes even though
 * the body was already read.
 */
internal fun throwListRulesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val updatedResponse = call.response.withPayload(payload)
    val updatedCall = call.copy(response = updatedResponse)
    // A malformed error envelope throws a generic EventBridgeException that wraps the parse
    // failure, with response metadata but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, updatedCall.response, null)
        throw err
    }

    // modeled error codes get their own exception types
    val cause: EventBridgeException = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, updatedCall, payload) as EventBridgeException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, updatedCall, payload) as EventBridgeException

        else -> EventBridgeException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was picked, including the fallback, for example
    // code "ThrottlingException" takes the else branch and keeps only the message.
    setAseErrorMetadata(cause, updatedResponse, errorDetails)
    throw cause
}

/**
 * Only fields present in the payload are written to the builder; a reply without "Rules" leaves
 * builder.rules untouched.
 */
internal fun deserializeListRulesOperationBody(builder: ListRulesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the struct.
        loop@while (true) {
            // unknown fields are skipped
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Each list element is parsed by deserializeRuleDocument; a null element fails the
                // whole response rather than being dropped.
                RULES_DESCRIPTOR.index -> builder.rules = deserializer.deserializeList(RULES_DESCRIPTOR) {
                    val col0 = mutableListOf<Rule>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeRuleDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'Rules'.")
                        }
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
