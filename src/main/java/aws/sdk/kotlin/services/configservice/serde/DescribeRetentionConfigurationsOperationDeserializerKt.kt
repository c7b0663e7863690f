/*
 * Decodes CBOR responses of the DescribeRetentionConfigurations operation.
 * throwDescribeRetentionConfigurationsError turns a failed call into a thrown exception: it picks
 * a typed exception by the error code in the payload and falls back to ConfigException.
 * deserializeDescribeRetentionConfigurationsOperationBody fills a response builder from a
 * successful payload. The descriptors below are shared: the body reader matches each incoming CBOR
 * key against them.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DescribeRetentionConfigurationsResponse
import aws.sdk.kotlin.services.configservice.model.RetentionConfiguration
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

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val RETENTIONCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("RetentionConfigurations"))

/**
 * Registering the two fields here gives each descriptor the index that findNextFieldIndex returns
 * when its key is met.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeRetentionConfigurationsResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(RETENTIONCONFIGURATIONS_DESCRIPTOR)
}

/**
 * Declared as returning Nothing, so every path ends in a throw, and error metadata is attached
 * with setAseErrorMetadata before each throw.
 */
internal fun throwDescribeRetentionConfigurationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val errCall = call.copy(response = response)
    // If the payload cannot be read as an error body, a ConfigException wrapping the parse failure
    // is thrown instead. Its details are null because no code or message is known.
    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errCall.response, null)
        }
    }

    // Each known code has its own exception deserializer, which reads the same payload from
    // errCall. Any other code ends in a plain ConfigException that carries only the message.
    when (details.code) {
        "NoSuchRetentionConfigurationException" -> throw NoSuchRetentionConfigurationExceptionDeserializer().deserialize(context, errCall, payload).also { setAseErrorMetadata(it, response, details) }
        "InvalidParameterValueException" -> throw InvalidParameterValueExceptionDeserializer().deserialize(context, errCall, payload).also { setAseErrorMetadata(it, response, details) }
        "InvalidNextTokenException" -> throw InvalidNextTokenExceptionDeserializer().deserialize(context, errCall, payload).also { setAseErrorMetadata(it, response, details) }
        else -> {
            val e = ConfigException(details.message)
            setAseErrorMetadata(e, response, details)
            throw e
        }
    }
}

internal fun deserializeDescribeRetentionConfigurationsOperationBody(builder: DescribeRetentionConfigurationsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the map. Keys not
        // registered in OBJ_DESCRIPTOR are skipped, so they do not stop decoding.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RETENTIONCONFIGURATIONS_DESCRIPTOR.index -> builder.retentionConfigurations = deserializer.deserializeList(RETENTIONCONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<RetentionConfiguration>()
                    while (hasNextElement()) {
                        // Elements are required. A list of two configurations yields two entries,
                        // but one null element aborts the whole response with
                        // DeserializationException.
                        val el0 = if (nextHasValue()) deserializeRetentionConfigurationDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'RetentionConfigurations'.")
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
