/*
 * Turns the HTTP reply of ListConformancePackComplianceScores into its response, or into the
 * modeled exception of the error code that the reply names.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.ConformancePackComplianceScore
import aws.sdk.kotlin.services.configservice.model.ListConformancePackComplianceScoresResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads the ListConformancePackComplianceScores reply; a failing status never reaches the builder.
 */
internal class ListConformancePackComplianceScoresOperationDeserializer : HttpDeserializer.NonStreaming<ListConformancePackComplianceScoresResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListConformancePackComplianceScoresResponse {
        // A status outside the success range goes to
        // throwListConformancePackComplianceScoresError, which always throws, so the rest runs
        // only for success.
        if (!call.response.status.isSuccess()) throwListConformancePackComplianceScoresError(context, call, payload)
        val builder = ListConformancePackComplianceScoresResponse.Builder()
        // A null payload leaves both the score list and the token unset.
        if (payload != null) deserializeListConformancePackComplianceScoresOperationBody(builder, payload)
        // Runs on both paths, just before build.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListConformancePackComplianceScoresError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with the payload so each code deserializer reads the same bytes that
    // were parsed for the code.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the body isn't a readable rpcv2Cbor error, the thrown ConfigException wraps the parse
        // failure and gets metadata with null details.
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also { it.setAseErrorMetadata(response, null) }
    }
    // Three codes map to their own exception types; any other code becomes a ConfigException
    // holding only the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidLimitException" -> InvalidLimitExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> ConfigException(errorDetails.message)
    }
    // Metadata goes on whichever exception was chosen, just before it is thrown.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

/**
 * The list descriptor is passed to deserializeList below as well as listed in OBJ_DESCRIPTOR.
 */
private val CONFORMANCEPACKCOMPLIANCESCORES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ConformancePackComplianceScores"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListConformancePackComplianceScoresResponse"))
    field(CONFORMANCEPACKCOMPLIANCESCORES_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun deserializeListConformancePackComplianceScoresOperationBody(builder: ListConformancePackComplianceScoresResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // An empty CBOR array gives an empty list, while a response without this key
                // leaves the member unset.
                CONFORMANCEPACKCOMPLIANCESCORES_DESCRIPTOR.index -> builder.conformancePackComplianceScores = deserializer.deserializeList(CONFORMANCEPACKCOMPLIANCESCORES_DESCRIPTOR) {
                    val col = mutableListOf<ConformancePackComplianceScore>()
                    while (hasNextElement()) {
                        // A null element fails the whole response instead of being dropped: for
                        // [score, null] the first score is added, then DeserializationException is
                        // thrown and no response is built.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ConformancePackComplianceScores'.")
                        // Each score is read by deserializeConformancePackComplianceScoreDocument
                        // with the same deserializer, in array order.
                        col.add(deserializeConformancePackComplianceScoreDocument(deserializer))
                    }
                    col
                }
                // Keys are matched by name, so NextToken may come before or after the list.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // When no keys remain the loop ends; unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
