/*
 * Turns the CBOR body of a GetConformancePackComplianceSummary reply into a response builder, or
 * turns a failed reply into a thrown ConfigException. The two field descriptors feed
 * OBJ_DESCRIPTOR, which the body reader walks one field at a time. The error path first decodes
 * the error code, then picks a typed exception deserializer for it.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.ConformancePackComplianceSummary
import aws.sdk.kotlin.services.configservice.model.GetConformancePackComplianceSummaryResponse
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

/**
 * Field keyed "ConformancePackComplianceSummaryList" in the CBOR map; its index is what the read
 * loop below matches on.
 */
private val CONFORMANCEPACKCOMPLIANCESUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ConformancePackComplianceSummaryList"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetConformancePackComplianceSummaryResponse"))
    field(CONFORMANCEPACKCOMPLIANCESUMMARYLIST_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

/**
 * Returns Nothing because every path ends in a throw, so callers need no code after the call.
 */
internal fun throwGetConformancePackComplianceSummaryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The copy carries the response rebuilt from the bytes already read, so each exception
    // deserializer can read the body again.
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the body is not a readable rpcv2Cbor error, the parse failure is kept as the cause
        // and the metadata is set with no error details.
        val ce = ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(ce, wrappedCall.response, null)
        throw ce
    }
    // Codes this operation does not list fall back to a plain ConfigException that carries the
    // server's message.
    val ex = when (errorDetails.code) {
        "NoSuchConformancePackException" -> NoSuchConformancePackExceptionDeserializer().deserialize(context, wrappedCall, payload) as ConfigException
        "InvalidLimitException" -> InvalidLimitExceptionDeserializer().deserialize(context, wrappedCall, payload) as ConfigException
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload) as ConfigException
        else -> ConfigException(errorDetails.message)
    }
    // The error code and message from the decoded body are attached to the exception before it is
    // thrown.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeGetConformancePackComplianceSummaryOperationBody(builder: GetConformancePackComplianceSummaryResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the map has no more fields. Unknown keys are skipped, so extra
            // fields from the server do not break parsing.
            when (findNextFieldIndex()) {
                CONFORMANCEPACKCOMPLIANCESUMMARYLIST_DESCRIPTOR.index -> builder.conformancePackComplianceSummaryList =
                    deserializer.deserializeList(CONFORMANCEPACKCOMPLIANCESUMMARYLIST_DESCRIPTOR) {
                        val summaries = mutableListOf<ConformancePackComplianceSummary>()
                        while (hasNextElement()) {
                            // list elements must not be null
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'ConformancePackComplianceSummaryList'.")
                            }
                            summaries.add(deserializeConformancePackComplianceSummaryDocument(deserializer))
                        }
                        summaries
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
