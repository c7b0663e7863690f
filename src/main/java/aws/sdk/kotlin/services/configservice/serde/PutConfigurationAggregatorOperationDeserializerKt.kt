/*
 * Handles both outcomes of a PutConfigurationAggregator response in rpcv2Cbor. On the error path
 * it parses the code and message, maps known codes to their own exception deserializers, falls
 * back to ConfigException, attaches response metadata and throws. On the success path it walks the
 * CBOR struct and reads the ConfigurationAggregator member into the response builder, using the
 * descriptors declared at the top.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.PutConfigurationAggregatorResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val CONFIGURATIONAGGREGATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ConfigurationAggregator"))

/**
 * The object descriptor lists the single known field, so findNextFieldIndex can match it by index
 * while decoding.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutConfigurationAggregatorResponse"))
    field(CONFIGURATIONAGGREGATOR_DESCRIPTOR)
}

internal fun throwPutConfigurationAggregatorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Putting the payload back and copying the call lets every per-code deserializer read the body
    // again from errorCall.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)

    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A body that is not a readable rpcv2Cbor error still yields a ConfigException, with the
        // parse failure as its cause and no error details.
        val e = ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, errorCall.response, null)
        throw e
    }

    val e = when (details.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidRoleException" -> InvalidRoleExceptionDeserializer().deserialize(context, errorCall, payload)
        "NoAvailableOrganizationException" -> NoAvailableOrganizationExceptionDeserializer().deserialize(context, errorCall, payload)
        "OrganizationAccessDeniedException" -> OrganizationAccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, errorCall, payload)
        "OrganizationAllFeaturesNotEnabledException" -> OrganizationAllFeaturesNotEnabledExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> ConfigException(details.message)
    }

    // Metadata comes from the response that carries the payload, together with the parsed code and
    // message.
    setAseErrorMetadata(e, response, details)
    throw e
}

internal fun deserializePutConfigurationAggregatorOperationBody(builder: PutConfigurationAggregatorResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads fields until findNextFieldIndex returns null at the end of the struct.
        // Fields not listed in OBJ_DESCRIPTOR are skipped rather than causing a failure.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIGURATIONAGGREGATOR_DESCRIPTOR.index -> builder.configurationAggregator = deserializeConfigurationAggregatorDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
