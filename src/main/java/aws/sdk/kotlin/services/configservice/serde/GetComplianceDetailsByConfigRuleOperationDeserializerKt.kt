/*
 * Handles the rpcv2Cbor reply for GetComplianceDetailsByConfigRule in two paths, and the operation
 * deserializer chooses between them by status. On error, the consumed body is attached to the
 * response again and its error code is decoded. That code picks a typed exception whose
 * deserializer reads the same bytes, and every path ends in a throw, hence the Nothing return
 * type. On success, the CBOR map is scanned field by field to fill the list of evaluation results,
 * each read by the shared result document reader, and the next token.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.EvaluationResult
import aws.sdk.kotlin.services.configservice.model.GetComplianceDetailsByConfigRuleResponse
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

private val EVALUATIONRESULTS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("EvaluationResults"))

private val NEXTTOKEN_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetComplianceDetailsByConfigRuleResponse"))
    field(EVALUATIONRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun throwGetComplianceDetailsByConfigRuleError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // withPayload restores the already-read bytes so each exception deserializer and the metadata
    // step can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val parseError = ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(parseError, wrappedCall.response, null)
        throw parseError
    }

    when (errorDetails.code) {
        "InvalidParameterValueException" -> {
            val deserializer = InvalidParameterValueExceptionDeserializer()
            val exception = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        "InvalidNextTokenException" -> {
            val deserializer = InvalidNextTokenExceptionDeserializer()
            val exception = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        "NoSuchConfigRuleException" -> {
            val deserializer = NoSuchConfigRuleExceptionDeserializer()
            val exception = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
    }

    // Reached only for codes not matched above; the generic exception carries the server's message
    // and metadata.
    val baseError = ConfigException(errorDetails.message)
    setAseErrorMetadata(baseError, wrappedResponse, errorDetails)
    throw baseError
}

internal fun deserializeGetComplianceDetailsByConfigRuleOperationBody(builder: GetComplianceDetailsByConfigRuleResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val descriptor = OBJ_DESCRIPTOR

    deserializer.deserializeStruct(descriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is built in full before it is assigned, so a failing element leaves no
                // partial list on the builder. For example, [r1, null] throws at the second
                // element and evaluationResults is never assigned.
                EVALUATIONRESULTS_DESCRIPTOR.index -> builder.evaluationResults =
                    deserializer.deserializeList(EVALUATIONRESULTS_DESCRIPTOR) {
                        val results = mutableListOf<EvaluationResult>()
                        while (hasNextElement()) {
                            // null elements are not allowed in this list
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'EvaluationResults'.")
                            }
                            results.add(deserializeEvaluationResultDocument(deserializer))
                        }
                        results
                    }

                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                // A null index means the map has ended; unknown fields are skipped so that extra
                // keys in a reply do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
