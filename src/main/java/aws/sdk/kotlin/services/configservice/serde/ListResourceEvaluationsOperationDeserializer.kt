/*
 * Turns the HTTP reply of ListResourceEvaluations into its response, or into the modeled exception
 * of the error code that the reply names.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.ListResourceEvaluationsResponse
import aws.sdk.kotlin.services.configservice.model.ResourceEvaluation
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
 * Produces the ListResourceEvaluations response for a success reply; other replies leave through
 * throwListResourceEvaluationsError.
 */
internal class ListResourceEvaluationsOperationDeserializer : HttpDeserializer.NonStreaming<ListResourceEvaluationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListResourceEvaluationsResponse {
        // throwListResourceEvaluationsError returns Nothing, so a failing status never reaches the
        // builder.
        if (!call.response.status.isSuccess()) throwListResourceEvaluationsError(context, call, payload)
        val builder = ListResourceEvaluationsResponse.Builder()
        // No payload means nothing is read; the token and the list stay unset.
        if (payload != null) deserializeListResourceEvaluationsOperationBody(builder, payload)
        // Called whether or not the body was read, and before build.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListResourceEvaluationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Attaching the payload to the response lets the code deserializers and setAseErrorMetadata
    // work from the bytes already in hand.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A body that RpcV2CborErrorDeserializer can't read becomes a ConfigException with the
        // failure as its cause and metadata without details.
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also { it.setAseErrorMetadata(response, null) }
    }
    // Only these three codes get their own types; for example "InvalidTimeRangeException" is
    // handed to InvalidTimeRangeExceptionDeserializer with the same payload, and any other code
    // yields a ConfigException with the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidTimeRangeException" -> InvalidTimeRangeExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> ConfigException(errorDetails.message)
    }
    // Error metadata is set on each chosen exception before the throw.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

/**
 * The descriptors are listed in OBJ_DESCRIPTOR but matched by key name, so the reply may send
 * ResourceEvaluations before NextToken.
 */
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val RESOURCEEVALUATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ResourceEvaluations"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListResourceEvaluationsResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(RESOURCEEVALUATIONS_DESCRIPTOR)
}

internal fun deserializeListResourceEvaluationsOperationBody(builder: ListResourceEvaluationsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // An empty array yields an empty list, while a missing key keeps the member unset.
                RESOURCEEVALUATIONS_DESCRIPTOR.index -> builder.resourceEvaluations = deserializer.deserializeList(RESOURCEEVALUATIONS_DESCRIPTOR) {
                    val col = mutableListOf<ResourceEvaluation>()
                    while (hasNextElement()) {
                        // A null element aborts the whole read with DeserializationException; for
                        // [a, b, null] two evaluations are read before the throw, and no response
                        // is returned.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ResourceEvaluations'.")
                        // Each evaluation is read by the deserializeResourceEvaluationDocument
                        // extension on the same deserializer, keeping array order.
                        col.add(deserializer.deserializeResourceEvaluationDocument())
                    }
                    col
                }
                // The loop ends when the map has no more keys; unmatched keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
