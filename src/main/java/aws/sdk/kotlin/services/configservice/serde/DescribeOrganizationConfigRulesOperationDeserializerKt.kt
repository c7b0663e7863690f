/*
 * Decodes DescribeOrganizationConfigRules responses from CBOR, covering both success bodies and
 * error payloads. The error thrower reads the error code from the payload, picks the exception
 * deserializer that matches it, and attaches service error metadata. The body reader loops over
 * the map keys, matches each one to a field descriptor, and fills the builder that the operation
 * deserializer passes in.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRulesResponse
import aws.sdk.kotlin.services.configservice.model.OrganizationConfigRule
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

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val ORGANIZATIONCONFIGRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("OrganizationConfigRules"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeOrganizationConfigRulesResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(ORGANIZATIONCONFIGRULES_DESCRIPTOR)
}

internal fun throwDescribeOrganizationConfigRulesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload bytes are attached to the response, and errorCall carries that response to the
    // specific exception deserializers.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    // If the payload cannot be parsed as an rpcv2Cbor error, the parse failure is wrapped in a
    // ConfigException. That exception gets metadata from the response but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }

    // Codes are matched exactly. Any code not listed falls back to a plain ConfigException that
    // carries the server's message.
    throw when (errorDetails.code) {
        "InvalidLimitException" -> {
            val deserializer = InvalidLimitExceptionDeserializer()
            // Each branch casts its result to ConfigException, so the when expression yields a
            // single throwable type.
            deserializer.deserialize(context, errorCall, payload) as ConfigException
        }

        "OrganizationAccessDeniedException" -> {
            val deserializer = OrganizationAccessDeniedExceptionDeserializer()
            deserializer.deserialize(context, errorCall, payload) as ConfigException
        }

        "NoSuchOrganizationConfigRuleException" -> {
            val deserializer = NoSuchOrganizationConfigRuleExceptionDeserializer()
            deserializer.deserialize(context, errorCall, payload) as ConfigException
        }

        "InvalidNextTokenException" -> {
            val deserializer = InvalidNextTokenExceptionDeserializer()
            deserializer.deserialize(context, errorCall, payload) as ConfigException
        }

        else -> ConfigException(errorDetails.message)
    }.also {
        // Metadata is set on whichever exception was chosen, using the response that carries the
        // payload and the parsed error details.
        setAseErrorMetadata(it, response, errorDetails)
    }
}

@OptIn(ExperimentalStdlibApi::class)
internal fun deserializeDescribeOrganizationConfigRulesOperationBody(builder: DescribeOrganizationConfigRulesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex returns null at the end of the map, which ends the loop. Keys
            // that match no descriptor are skipped, so unknown fields do not make decoding fail.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                ORGANIZATIONCONFIGRULES_DESCRIPTOR.index -> builder.organizationConfigRules = buildList<OrganizationConfigRule> {
                    deserializer.deserializeList(ORGANIZATIONCONFIGRULES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null list element is rejected rather than stored, so the resulting
                            // list never holds nulls.
                            if (nextHasValue()) {
                                add(deserializeOrganizationConfigRuleDocument(deserializer))
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'OrganizationConfigRules'.")
                            }
                        }
                    }
                }
                null -> break
                else -> skipValue()
            }
        }
    }
}
