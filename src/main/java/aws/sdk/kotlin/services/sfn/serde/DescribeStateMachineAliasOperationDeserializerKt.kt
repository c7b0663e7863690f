/*
 * Turns rpcv2Cbor responses of the DescribeStateMachineAlias call into either a filled response
 * builder or a thrown SfnException. The field descriptors map CBOR keys to indexes.
 * deserializeDescribeStateMachineAliasOperationBody reads a success payload key by key into the
 * builder. throwDescribeStateMachineAliasError decodes the error envelope, picks a modeled
 * exception by its code and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.DescribeStateMachineAliasResponse
import aws.sdk.kotlin.services.sfn.model.SfnException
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("creationDate"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

private val ROUTINGCONFIGURATION_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("routingConfiguration"))

private val STATEMACHINEALIASARN_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("stateMachineAliasArn"))

private val UPDATEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("updateDate"))

/**
 * The order of these field calls sets the indexes that findNextFieldIndex returns and the when
 * branches below match against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeStateMachineAliasResponse"))
    field(CREATIONDATE_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(ROUTINGCONFIGURATION_DESCRIPTOR)
    field(STATEMACHINEALIASARN_DESCRIPTOR)
    field(UPDATEDATE_DESCRIPTOR)
}

internal fun throwDescribeStateMachineAliasError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray,
): Nothing {
    // The call is rebuilt around the payload that was already read, so the exception deserializers
    // and the metadata both see the body bytes again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be decoded, a generic SfnException keeps the cause and
    // gets metadata with null error details, so the caller still sees the HTTP response data.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = SfnException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Only these three codes map to modeled exceptions; any other code falls through to a plain
    // SfnException built from the server message.
    val deserializer = when (errorDetails.code) {
        "ResourceNotFound" -> ResourceNotFoundDeserializer()
        "InvalidArn" -> InvalidArnDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        else -> null
    }

    if (deserializer != null) {
        // Metadata is set after deserialization, so the code and message from the envelope are
        // attached to the modeled exception.
        val ex = deserializer.deserialize(context, wrappedCall, payload) as SfnException
        setAseErrorMetadata(ex, wrappedResponse, errorDetails)
        throw ex
    } else {
        val ex = SfnException(errorDetails.message)
        setAseErrorMetadata(ex, wrappedResponse, errorDetails)
        throw ex
    }
}

/**
 * Fields may arrive in any order. Each key is matched by descriptor index until findNextFieldIndex
 * returns null at the end of the map. Unknown keys are passed over with skipValue, so extra fields
 * do not break parsing.
 */
internal fun deserializeDescribeStateMachineAliasOperationBody(builder: DescribeStateMachineAliasResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Timestamps are read as epoch seconds; for example, a value of 90 becomes 90
                // seconds after the Unix epoch.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // A fresh list is built from the elements. A null element throws
                // DeserializationException instead of being stored, so the list never holds nulls.
                ROUTINGCONFIGURATION_DESCRIPTOR.index -> builder.routingConfiguration = buildList {
                    deserializer.deserializeList(ROUTINGCONFIGURATION_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeRoutingConfigurationListItemDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'routingConfiguration'.")
                            }
                            add(el0)
                        }
                    }
                }
                STATEMACHINEALIASARN_DESCRIPTOR.index -> builder.stateMachineAliasArn = deserializeString()
                UPDATEDATE_DESCRIPTOR.index -> builder.updateDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
