/*
 * Turns a DescribeConfigurationAggregators HTTP reply into either a thrown ConfigException subtype
 * or a filled response builder, decoding CBOR in both cases. On an error,
 * throwDescribeConfigurationAggregatorsError first reads the error code from the payload, then
 * hands the same payload to the deserializer for that exception. On success,
 * deserializeDescribeConfigurationAggregatorsOperationBody walks the top-level map with the
 * descriptors declared here and writes each known field into the builder.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.ConfigurationAggregator
import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationAggregatorsResponse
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
 * Never returns, because every path ends in a throw, which is why the return type is Nothing.
 */
internal fun throwDescribeConfigurationAggregatorsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The copied call carries the response joined with the payload already read, so the exception
    // deserializers below are given that payload's response.
    val deserializingCall = call.copy(response = response)
    // If the error body itself cannot be decoded, a generic ConfigException is thrown with the
    // parse failure as its cause and no error details.
    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val ex = ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(ex, deserializingCall.response, null)
        throw ex
    }

    // Known codes map to their typed exceptions, and any other code, including an unrecognised
    // one, falls back to a plain ConfigException with the server's message.
    val ex = when (details.code) {
        "InvalidLimitException" ->
            InvalidLimitExceptionDeserializer().deserialize(context, deserializingCall, payload) as ConfigException
        "InvalidParameterValueException" ->
            InvalidParameterValueExceptionDeserializer().deserialize(context, deserializingCall, payload) as ConfigException
        "InvalidNextTokenException" ->
            InvalidNextTokenExceptionDeserializer().deserialize(context, deserializingCall, payload) as ConfigException
        "NoSuchConfigurationAggregatorException" ->
            NoSuchConfigurationAggregatorExceptionDeserializer().deserialize(context, deserializingCall, payload) as ConfigException
        else -> ConfigException(details.message)
    }

    setAseErrorMetadata(ex, response, details)
    throw ex
}

private val CONFIGURATIONAGGREGATORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ConfigurationAggregators"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
/**
 * The field indices matched in the when below come from this object descriptor.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeConfigurationAggregatorsResponse"))
    field(CONFIGURATIONAGGREGATORS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun deserializeDescribeConfigurationAggregatorsOperationBody(builder: DescribeConfigurationAggregatorsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the map has ended, and fields not declared above are skipped, so
            // extra keys in the reply do not fail parsing.
            when (findNextFieldIndex()) {
                CONFIGURATIONAGGREGATORS_DESCRIPTOR.index -> builder.configurationAggregators =
                    deserializer.deserializeList(CONFIGURATIONAGGREGATORS_DESCRIPTOR) {
                        val col0 = mutableListOf<ConfigurationAggregator>()
                        while (hasNextElement()) {
                            // A null list element is rejected: for example, a list holding one
                            // aggregator followed by a null throws on the second entry.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'ConfigurationAggregators'.")
                            }
                            col0.add(deserializeConfigurationAggregatorDocument(deserializer))
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
