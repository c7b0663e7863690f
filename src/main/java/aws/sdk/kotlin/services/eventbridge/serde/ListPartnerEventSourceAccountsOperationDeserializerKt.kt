/*
 * Decodes ListPartnerEventSourceAccounts responses in the rpcv2Cbor protocol, for both error and
 * success bodies. throwListPartnerEventSourceAccountsError reads the error code from the payload
 * and hands it to a per-error deserializer, or falls back to a generic EventBridgeException.
 * deserializeListPartnerEventSourceAccountsOperationBody reads the success map field by field. It
 * matches each key against the descriptors at the bottom, whose indexes come from their order in
 * OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.ListPartnerEventSourceAccountsResponse
import aws.sdk.kotlin.services.eventbridge.model.PartnerEventSourceAccount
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

internal fun throwListPartnerEventSourceAccountsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrappedCall carries a response built around payload, and that is the call the per-error
    // deserializers receive.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // If the body cannot be parsed as an rpcv2Cbor error, the parse exception becomes the cause of
    // an EventBridgeException whose metadata has no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val error = EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex)
        error.setAseErrorMetadata(wrappedCall.response, null)
        throw error
    }
    // Only these three codes get a typed exception. Any other code drops through to the generic
    // exception below. For example, the code ResourceNotFoundException yields that type's
    // exception with the response and error details attached.
    when (errorDetails.code) {
        "InternalException" -> {
            val deserializer = InternalExceptionDeserializer()
            val ex = deserializer.deserialize(context, wrappedCall, payload) as EventBridgeException
            ex.setAseErrorMetadata(response, errorDetails)
            throw ex
        }

        "OperationDisabledException" -> {
            val deserializer = OperationDisabledExceptionDeserializer()
            val ex = deserializer.deserialize(context, wrappedCall, payload) as EventBridgeException
            ex.setAseErrorMetadata(response, errorDetails)
            throw ex
        }

        "ResourceNotFoundException" -> {
            val deserializer = ResourceNotFoundExceptionDeserializer()
            val ex = deserializer.deserialize(context, wrappedCall, payload) as EventBridgeException
            ex.setAseErrorMetadata(response, errorDetails)
            throw ex
        }
    }
    // An unknown code still carries the server's message and the error metadata.
    val error = EventBridgeException(errorDetails.message)
    error.setAseErrorMetadata(response, errorDetails)
    throw error
}
/**
 * Fields may arrive in any order because each is matched by descriptor index. Unknown keys are
 * skipped, so extra fields in the response don't stop decoding.
 */
internal fun deserializeListPartnerEventSourceAccountsOperationBody(builder: ListPartnerEventSourceAccountsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                PARTNEREVENTSOURCEACCOUNTS_DESCRIPTOR.index -> builder.partnerEventSourceAccounts =
                    deserializer.deserializeList(PARTNEREVENTSOURCEACCOUNTS_DESCRIPTOR) {
                        val buffer0 = mutableListOf<PartnerEventSourceAccount>()
                        while (hasNextElement()) {
                            // A null element in the accounts list is rejected, so the resulting
                            // list never contains nulls.
                            val el0 = if (nextHasValue()) deserializePartnerEventSourceAccountDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'PartnerEventSourceAccounts'.")
                            buffer0.add(el0)
                        }
                        buffer0
                    }
                // findNextFieldIndex returns null when the map ends, and that is the only exit
                // from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val PARTNEREVENTSOURCEACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("PartnerEventSourceAccounts"))

/**
 * The field order here sets each descriptor's index, which the when in the body decoder compares
 * against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListPartnerEventSourceAccountsResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(PARTNEREVENTSOURCEACCOUNTS_DESCRIPTOR)
}
