/*
 * Reads GetCalculationExecution responses encoded in CBOR. One function turns an error response
 * into a thrown AthenaException, or into a specific exception chosen by the error code. Another
 * fills a response builder from a success body. Each field descriptor fixes the CBOR key of one
 * member, and OBJ_DESCRIPTOR gathers them so incoming keys can be matched to descriptor indexes.
 */
@file:JvmName("GetCalculationExecutionOperationDeserializerKt")

package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.GetCalculationExecutionResponse
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CALCULATIONEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CalculationExecutionId"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

private val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Result"))

private val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SessionId"))

private val STATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Statistics"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Status"))

private val WORKINGDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WorkingDirectory"))

/**
 * Registering each field here is what lets findNextFieldIndex report its index. A member left out
 * of this list would only ever reach skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GetCalculationExecutionResponse"))
        field(CALCULATIONEXECUTIONID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(RESULT_DESCRIPTOR)
        field(SESSIONID_DESCRIPTOR)
        field(STATISTICS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(WORKINGDIRECTORY_DESCRIPTOR)
    }

internal fun throwGetCalculationExecutionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
        // The payload has already been read, so it is attached to a copied response and call. The
        // exception deserializers and the error metadata then all see the same bytes.
        val wrappedResponse = call.response.withPayload(payload)
        val wrappedCall = call.copy(response = wrappedResponse)
        // If the body cannot be decoded as an rpcv2Cbor error, a generic AthenaException is thrown
        // instead. It carries the parse failure as its cause and has no error details in its
        // metadata.
        val errorDetails = try {
            RpcV2CborErrorDeserializer.deserialize(payload)
        } catch(ex: Exception) {
            throw AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex)
                .also { setAseErrorMetadata(it, wrappedCall.response, null) }
        }
        val errorCode = errorDetails.code
        // A known code picks its own deserializer. For example, a code of
        // ResourceNotFoundException builds that exception from the payload, tags it with the
        // response and error details, and throws it.
        if (errorCode != null) {
            when (errorCode) {
                "InternalServerException" -> {
                    val exception = InternalServerExceptionDeserializer().deserialize(context,wrappedCall,payload) as AthenaException
                    setAseErrorMetadata(exception, wrappedResponse, errorDetails as AwsErrorDetails)
                    throw exception
                }
                "InvalidRequestException" -> {
                    val exception = InvalidRequestExceptionDeserializer().deserialize(context,wrappedCall,payload) as AthenaException
                    setAseErrorMetadata(exception, wrappedResponse, errorDetails as AwsErrorDetails)
                    throw exception
                }
                "ResourceNotFoundException" -> {
                    val exception = ResourceNotFoundExceptionDeserializer().deserialize(context,wrappedCall,payload) as AthenaException
                    setAseErrorMetadata(exception, wrappedResponse, errorDetails as AwsErrorDetails)
                    throw exception
                }
            }
        }
        // A null code, or one not listed above, falls through to a generic AthenaException that
        // carries only the decoded message.
        throw AthenaException(errorDetails.message)
            .also { setAseErrorMetadata(it, wrappedResponse, errorDetails as AwsErrorDetails) }
    }

internal fun deserializeGetCalculationExecutionOperationBody(builder: GetCalculationExecutionResponse.Builder, payload: ByteArray) {
                val deserializer = CborDeserializer(payload)
                deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                    // Reads one struct field per pass until findNextFieldIndex signals the end of
                    // the map.
                    loop@while(true) {
                        when(findNextFieldIndex()) {
                            CALCULATIONEXECUTIONID_DESCRIPTOR.index -> builder.calculationExecutionId = deserializeString()
                            DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                            // Nested structs go to their own document readers, which use the same
                            // deserializer. They consume their value from the current position
                            // before the loop moves on.
                            RESULT_DESCRIPTOR.index -> builder.result = deserializeCalculationResultDocument(deserializer)
                            SESSIONID_DESCRIPTOR.index -> builder.sessionId = deserializeString()
                            STATISTICS_DESCRIPTOR.index -> builder.statistics = deserializeCalculationStatisticsDocument(deserializer)
                            STATUS_DESCRIPTOR.index -> builder.status = deserializeCalculationStatusDocument(deserializer)
                            WORKINGDIRECTORY_DESCRIPTOR.index -> builder.workingDirectory = deserializeString()
                            // null marks the end of the struct. Any key not in OBJ_DESCRIPTOR goes
                            // to the else branch and is skipped, so unknown fields in a response
                            // do not fail decoding.
                            null -> break@loop
                            else -> skipValue()
                        }
                    }
                }
            }
