/*
 * Decodes the CBOR reply of DescribeRemediationConfigurations. The error path parses the rpcv2Cbor
 * error envelope, wraps the response with its payload and always throws a ConfigException carrying
 * error metadata. The success path reads the single RemediationConfigurations list into the
 * builder and skips any other key.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DescribeRemediationConfigurationsResponse
import aws.sdk.kotlin.services.configservice.model.RemediationConfiguration
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.response.HttpResponse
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
 * Its index is what the field loop matches against; a key not registered in OBJ_DESCRIPTOR is
 * never matched and is skipped.
 */
private val REMEDIATIONCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("RemediationConfigurations"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeRemediationConfigurationsResponse"))
    field(REMEDIATIONCONFIGURATIONS_DESCRIPTOR)
}

internal fun throwDescribeRemediationConfigurationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse: HttpResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload cannot be parsed as an error envelope, the failure is wrapped in a
    // ConfigException whose metadata comes from the response alone, since no error details exist.
    val errorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The operation models no specific errors, so every code maps to the generic exception
    val ex = when (errorDetails.code) {
        else -> ConfigException(errorDetails.message)
    }

    // Metadata from both the HTTP response and the parsed code and message is attached before
    // throwing.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeRemediationConfigurationsOperationBody(builder: DescribeRemediationConfigurationsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) { 
                // Loops until findNextFieldIndex reports the end of the map with null; a repeated
                // key would overwrite the list read earlier.
                loop@while (true) {
                        when (findNextFieldIndex()) {
                            REMEDIATIONCONFIGURATIONS_DESCRIPTOR.index -> builder.remediationConfigurations = deserializer.deserializeList(REMEDIATIONCONFIGURATIONS_DESCRIPTOR) {
                                val col0 = mutableListOf<RemediationConfiguration>()
                                // Each element is decoded by
                                // deserializeRemediationConfigurationDocument from the same
                                // deserializer, so elements are consumed in wire order, and a null
                                // element aborts the whole response with DeserializationException.
                                loop@while (hasNextElement()) {
                    if (nextHasValue()) {
                        col0.add(deserializer.deserializeRemediationConfigurationDocument())
                    } else {
                        throw DeserializationException("Invalid server response, missing required field from 'RemediationConfigurations'.")
                    }
                }
                                col0
                            }
                        null -> break@loop
                        else -> skipValue()
                        }
                    }
            }
}
