/*
 * Decodes GetComplianceSummaryByResourceType responses in the rpcv2Cbor protocol. Errors are
 * parsed with the rpcv2Cbor error reader and mapped to an exception by error code, with metadata
 * attached before the throw. Success bodies are walked as a struct whose one known field is a list
 * of per-resource-type summaries, and each element is decoded by its own document reader.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ComplianceSummaryByResourceType
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.GetComplianceSummaryByResourceTypeResponse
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

/**
 * Every path ends in a thrown exception. Only the code InvalidParameterValueException gets a
 * dedicated type; everything else is a ConfigException.
 */
internal fun throwGetComplianceSummaryByResourceTypeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the parse failure becomes the cause, and metadata is
        // set with null error details.
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    val exception = when (errorDetails.code) {
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConfigException(errorDetails.message)
    }
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

/**
 * Declared as a List, so the walk below reads it through deserializeList rather than as a struct.
 */
private val COMPLIANCESUMMARIESBYRESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ComplianceSummariesByResourceType"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetComplianceSummaryByResourceTypeResponse"))
    field(COMPLIANCESUMMARIESBYRESOURCETYPE_DESCRIPTOR)
}

internal fun deserializeGetComplianceSummaryByResourceTypeOperationBody(builder: GetComplianceSummaryByResourceTypeResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown fields are skipped, and null ends the walk once the struct has no fields
            // left.
            when (findNextFieldIndex()) {
                COMPLIANCESUMMARIESBYRESOURCETYPE_DESCRIPTOR.index -> builder.complianceSummariesByResourceType =
                    deserializer.deserializeList(COMPLIANCESUMMARIESBYRESOURCETYPE_DESCRIPTOR) {
                        // Elements are kept in the order they arrive on the wire.
                        val col0 = mutableListOf<ComplianceSummaryByResourceType>()
                        while (hasNextElement()) {
                            // A null element fails the whole response. For example, a list
                            // [summaryA, null] adds summaryA, then throws DeserializationException
                            // instead of returning a partial list.
                            val el0 = if (nextHasValue()) { deserializeComplianceSummaryByResourceTypeDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'ComplianceSummariesByResourceType'.") }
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
