/*
 * Turns a PutOrganizationConfigRule HTTP reply into either a thrown typed exception or response
 * fields. On failure, the error path parses the CBOR error code from the payload, picks the
 * matching exception deserializer, attaches error metadata and throws. On success, the body path
 * walks the CBOR struct and copies the one known field into the response builder. Both paths use
 * the descriptors declared here, and the operation deserializer chooses between them by HTTP
 * status.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.PutOrganizationConfigRuleResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ORGANIZATIONCONFIGRULEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OrganizationConfigRuleArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(CborSerialName("PutOrganizationConfigRuleResponse"))
            field(ORGANIZATIONCONFIGRULEARN_DESCRIPTOR)
        }

/**
 * The return type is Nothing because every path ends in a throw, so callers need no value after
 * calling it.
 */
internal fun throwPutOrganizationConfigRuleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
        // Attaches the payload bytes to the response and builds a copy of the call around it,
        // which is what the per-code deserializers receive.
        val response = call.response.withPayload(payload)
        val wrappedCall = call.copy(response = response)

        // If the payload cannot be parsed as an rpcv2Cbor error, a generic ConfigException is
        // thrown instead, carrying the cause and the response metadata but no error details.
        val errorDetails = try {
                RpcV2CborErrorDeserializer.deserialize(payload)
        } catch (ex: Exception) {
                throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
                        setAseErrorMetadata(it, wrappedCall.response, null)
                }
        }

        // The code string selects the exception type. For example, "ResourceInUseException" goes
        // to its own deserializer, while any unlisted code becomes a plain ConfigException
        // carrying only the parsed message.
        val ex = when (errorDetails.code) {
                "NoAvailableOrganizationException" -> NoAvailableOrganizationExceptionDeserializer().deserialize(context, wrappedCall, payload)

                "MaxNumberOfOrganizationConfigRulesExceededException" -> MaxNumberOfOrganizationConfigRulesExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)

                "OrganizationAccessDeniedException" -> OrganizationAccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)

                "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)

                "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)

                "InsufficientPermissionsException" -> InsufficientPermissionsExceptionDeserializer().deserialize(context, wrappedCall, payload)

                "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)

                "OrganizationAllFeaturesNotEnabledException" -> OrganizationAllFeaturesNotEnabledExceptionDeserializer().deserialize(context, wrappedCall, payload)

                else -> ConfigException(errorDetails.message)
        }

        // Metadata is set on whichever exception was chosen, using the parsed error details, so
        // the fallback ConfigException gets them too.
        setAseErrorMetadata(ex, response, errorDetails)
        throw ex
}

internal fun deserializePutOrganizationConfigRuleOperationBody(builder: PutOrganizationConfigRuleResponse.Builder, responsePayload: ByteArray) {
        val payload = responsePayload
        val deserializer = CborDeserializer(payload)

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // Reads fields until findNextFieldIndex returns null at the end of the struct. Fields
            // with unknown indexes are skipped rather than failing the parse.
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    ORGANIZATIONCONFIGRULEARN_DESCRIPTOR.index -> builder.organizationConfigRuleArn = deserializeString()

                    null -> break@loop

                    else -> skipValue()
                }
            }
        }
}
