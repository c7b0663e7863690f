/*
 * Reads DescribeEvents response bodies and error bodies as CBOR. The field descriptors give each
 * CBOR key and kind, and OBJ_DESCRIPTOR groups them so deserializeStruct can map keys to field
 * indices. throwDescribeEventsError turns an error code into a typed exception or a generic
 * MemoryDbException. deserializeDescribeEventsOperationBody fills a response builder field by
 * field.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeEventsResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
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

private val EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Events"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeEventsResponse"))
    field(EVENTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun throwDescribeEventsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebinds call to a copy whose response carries payload, so every setAseErrorMetadata call
    // below reads from a response that has the body bytes.
    val call = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            it.setAseErrorMetadata(call.response, null)
        }
    }

    // Three known codes get their own exception deserializer. Any other code, including a null
    // one, falls through to the generic MemoryDbException below, which carries the parsed message.
    when (errorDetails.code) {
        "InvalidParameterCombinationException" -> throw InvalidParameterCombinationExceptionDeserializer().deserialize(context, call, payload).also {
            it.setAseErrorMetadata(call.response, errorDetails)
        }
        "ServiceLinkedRoleNotFoundFault" -> throw ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, call, payload).also {
            it.setAseErrorMetadata(call.response, errorDetails)
        }
        "InvalidParameterValueException" -> throw InvalidParameterValueExceptionDeserializer().deserialize(context, call, payload).also {
            it.setAseErrorMetadata(call.response, errorDetails)
        }
    }
    throw MemoryDbException(errorDetails.message).also {
        it.setAseErrorMetadata(call.response, errorDetails)
    }
}

internal fun deserializeDescribeEventsOperationBody(builder: DescribeEventsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops over the map's keys until findNextFieldIndex returns null, and unknown keys are
        // passed over by skipValue, so extra server fields do not stop parsing.
        while (true) {
            when (findNextFieldIndex()) {
                EVENTS_DESCRIPTOR.index -> builder.events = buildList {
                    deserializer.deserializeList(EVENTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null list element is rejected with a DeserializationException
                            // rather than added to events.
                            val el0 = if (nextHasValue()) {
                                deserializeEventDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'Events'.")
                            add(el0)
                        }
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
