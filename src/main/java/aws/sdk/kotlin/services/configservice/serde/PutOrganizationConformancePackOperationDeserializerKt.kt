/*
 * Turns the HTTP reply of PutOrganizationConformancePack into its response, or into the modeled
 * exception of the error code that the reply names.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.PutOrganizationConformancePackResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The return type Nothing means every path ends in a throw. The function parses the error body,
 * picks an exception by code, attaches error metadata and throws it.
 */
internal fun throwPutOrganizationConformancePackError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with the payload bytes, and errorCall is a copy of the call that
    // carries it. The per-code deserializers receive errorCall, and the metadata is set from this
    // rebuilt response.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    // If the body cannot be parsed as an rpcv2Cbor error, a generic ConfigException is thrown with
    // the parse failure as its cause. Its metadata is set with null details, and no code-based
    // mapping happens.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also { it.setAseErrorMetadata(response, null) }
    }
    // The error code selects the deserializer. For example, "ResourceInUseException" is handled by
    // ResourceInUseExceptionDeserializer. Any code not listed falls back to a ConfigException that
    // carries the parsed message.
    val ex = when (errorDetails.code) {
        "ConformancePackTemplateValidationException" -> ConformancePackTemplateValidationExceptionDeserializer().deserialize(context, errorCall, payload)
        "InsufficientPermissionsException" -> InsufficientPermissionsExceptionDeserializer().deserialize(context, errorCall, payload)
        "NoAvailableOrganizationException" -> NoAvailableOrganizationExceptionDeserializer().deserialize(context, errorCall, payload)
        "OrganizationAccessDeniedException" -> OrganizationAccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload)
        "OrganizationAllFeaturesNotEnabledException" -> OrganizationAllFeaturesNotEnabledExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, errorCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> ConfigException(errorDetails.message)
    }
    // Metadata is attached both to mapped exceptions and to the ConfigException fallback before
    // the throw.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

/**
 * The response has one member, the pack's ARN, read as a string under this key.
 */
private val ORGANIZATIONCONFORMANCEPACKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OrganizationConformancePackArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutOrganizationConformancePackResponse"))
    field(ORGANIZATIONCONFORMANCEPACKARN_DESCRIPTOR)
}

/**
 * A new CborDeserializer reads the payload map. The ARN is stored on the builder, every other key
 * is skipped, and the loop stops when findNextFieldIndex returns null.
 */
internal fun deserializePutOrganizationConformancePackOperationBody(builder: PutOrganizationConformancePackResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ORGANIZATIONCONFORMANCEPACKARN_DESCRIPTOR.index -> builder.organizationConformancePackArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
