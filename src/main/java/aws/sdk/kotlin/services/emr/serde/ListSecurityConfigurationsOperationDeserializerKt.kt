/*
 * Turns the CBOR body of a ListSecurityConfigurations reply into either a thrown EmrException or
 * fields on a response builder. Error replies are routed by their code to a matching exception
 * deserializer, and the response and error details are attached before throwing. Successful
 * replies are walked key by key, and each list element is parsed as a SecurityConfigurationSummary
 * by deserializeSecurityConfigurationSummaryDocument.
 */
@file:JvmName("ListSecurityConfigurationsOperationDeserializerKt")

package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.ListSecurityConfigurationsResponse
import aws.sdk.kotlin.services.emr.model.SecurityConfigurationSummary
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

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Marker"))

private val SECURITYCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SecurityConfigurations"))

/**
 * These registrations give each descriptor the index that findNextFieldIndex returns, and the when
 * in the body reader matches on that index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ListSecurityConfigurationsResponse"))
    field(MARKER_DESCRIPTOR)
    field(SECURITYCONFIGURATIONS_DESCRIPTOR)
}

internal fun throwListSecurityConfigurationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // Rebuilding the response around the already-read payload lets the per-code deserializers
    // below read the body a second time.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A payload that can't be read as an error document yields a wrapped EmrException with no
    // error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = EmrException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Codes other than the two listed fall back to a plain EmrException with the server's message.
    val exception = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as EmrException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as EmrException
        else -> EmrException(errorDetails.message)
    }
    // Attaches the response and the parsed details to whichever exception was chosen. The function
    // returns Nothing, so every path ends in a throw.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListSecurityConfigurationsOperationBody(builder: ListSecurityConfigurationsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Stops when findNextFieldIndex returns null. Unrecognized keys are skipped, so extra
        // fields don't break parsing, and missing keys leave the builder unchanged.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                SECURITYCONFIGURATIONS_DESCRIPTOR.index -> builder.securityConfigurations = deserializer.deserializeList(SECURITYCONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<SecurityConfigurationSummary>()
                    while (hasNextElement()) {
                        // Each summary is read from the same deserializer, starting at its current
                        // position. A null element aborts with DeserializationException, so a list
                        // of two summaries gives two items, while [summary, null] throws.
                        val el0 = if (nextHasValue()) deserializeSecurityConfigurationSummaryDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'SecurityConfigurations'.")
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
