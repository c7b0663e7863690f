/*
 * Turns the CBOR reply to the DescribeRule call into a DescribeRuleResponse, or into a thrown
 * EventBridgeException when the HTTP status is not a success. On success, the body is decoded
 * field by field into a builder, using the field descriptors declared below. On failure, control
 * goes to throwDescribeRuleError, which reads the error code from the payload and picks a specific
 * exception deserializer.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeRuleResponse
import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.RuleState
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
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

public class DescribeRuleOperationDeserializer : HttpDeserializer.NonStreaming<DescribeRuleResponse> {
    /**
     * A non-success status never returns from this method. Otherwise an empty builder is filled
     * from the payload, if there is one, and then built.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeRuleResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeRuleError(context, call, payload)
        }

        val builder = DescribeRuleResponse.Builder()

        // With a null payload, nothing is decoded and the response is built from an untouched
        // builder.
        if (payload != null) {
            deserializeDescribeRuleOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws, which its Nothing return type enforces. The response and call are rebuilt around
 * the same payload bytes so that the specific error deserializers and the error metadata both see
 * the body.
 */
private fun throwDescribeRuleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be decoded as an rpcv2Cbor error, a generic
    // EventBridgeException is thrown with the parse failure as its cause and no error details.
    val errorDetails2 = try { RpcV2CborErrorDeserializer.deserialize(payload) } catch (ex: Exception) {
        val baseException = EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex)
        baseException.setAseErrorMetadata(wrappedCall.response, null)
        throw baseException
    }

    // Only InternalException and ResourceNotFoundException get a dedicated deserializer. Any other
    // code, for example ConcurrentModificationException, falls back to a plain
    // EventBridgeException carrying only the decoded message.
    val ex: EventBridgeException = when (errorDetails2.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload) as EventBridgeException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as EventBridgeException
        else -> EventBridgeException(errorDetails2.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails2 as AwsErrorDetails)
    throw ex
}

/**
 * Each descriptor ties a CBOR map key to a field index, and OBJ_DESCRIPTOR registers them so that
 * findNextFieldIndex can report which key it hit.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))

private val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CreatedBy"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

private val EVENTBUSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventBusName"))

private val EVENTPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventPattern"))

private val MANAGEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ManagedBy"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleArn"))

private val SCHEDULEEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ScheduleExpression"))

/**
 * Although declared as an Enum kind, State arrives as a text value and is mapped through
 * RuleState.fromValue.
 */
private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeRuleResponse"))
    field(ARN_DESCRIPTOR)
    field(CREATEDBY_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(EVENTBUSNAME_DESCRIPTOR)
    field(EVENTPATTERN_DESCRIPTOR)
    field(MANAGEDBY_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(SCHEDULEEXPRESSION_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
}

private fun deserializeDescribeRuleOperationBody(builder: DescribeRuleResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null when the map ends, which ends the loop. Keys not
            // registered in OBJ_DESCRIPTOR land in skipValue, so extra fields in a reply are
            // passed over instead of failing the decode.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()

                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()

                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()

                EVENTBUSNAME_DESCRIPTOR.index -> builder.eventBusName = deserializeString()

                EVENTPATTERN_DESCRIPTOR.index -> builder.eventPattern = deserializeString()

                MANAGEDBY_DESCRIPTOR.index -> builder.managedBy = deserializeString()

                NAME_DESCRIPTOR.index -> builder.name = deserializeString()

                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()

                SCHEDULEEXPRESSION_DESCRIPTOR.index -> builder.scheduleExpression = deserializeString()

                STATE_DESCRIPTOR.index -> builder.state = deserializeString().let{RuleState.fromValue(it) }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
