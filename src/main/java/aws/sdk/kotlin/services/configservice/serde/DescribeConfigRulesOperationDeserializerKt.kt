/*
 * Turns the CBOR-encoded HTTP reply of DescribeConfigRules into either a thrown exception or
 * filled response builder fields. The error path decodes the error code and message from the
 * payload and picks a specific exception deserializer by code. If no code matches, it falls back
 * to a generic ConfigException, and every thrown exception carries error metadata from the
 * response with the payload reattached. The success path walks the top-level CBOR map and matches
 * each key against the field descriptors declared here.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DescribeConfigRulesResponse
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

private val CONFIGRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ConfigRules"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

/**
 * Only the ConfigRules and NextToken keys are registered, so any other key in the reply reaches
 * the else branch of the field loop and is skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("DescribeConfigRulesResponse"))
    field(CONFIGRULES_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

/**
 * Always throws; the Nothing return type lets a caller use it as a branch that never falls
 * through.
 */
internal fun throwDescribeConfigRulesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload so the specific deserializers and
    // the error metadata can still see the body bytes.
    val updatedHttpResponse = call.response.withPayload(payload)
    val updateCall = call.copy(response = updatedHttpResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val ex = ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
        ex.setAseErrorMetadata(updateCall.response, null)
        throw ex
    }
    // The code is matched as an exact string, and an unlisted code falls through to the generic
    // exception below.
    when (errorDetails.code) {
        "InvalidParameterValueException" -> throw InvalidParameterValueExceptionDeserializer().deserialize(context, updateCall, payload).apply {
            this.setAseErrorMetadata(updatedHttpResponse, errorDetails)
        }
        "InvalidNextTokenException" -> throw InvalidNextTokenExceptionDeserializer().deserialize(context, updateCall, payload).apply {
            this.setAseErrorMetadata(updatedHttpResponse, errorDetails)
        }
        "NoSuchConfigRuleException" -> throw NoSuchConfigRuleExceptionDeserializer().deserialize(context, updateCall, payload).apply {
            this.setAseErrorMetadata(updatedHttpResponse, errorDetails)
        }
    }
    val baseException = ConfigException(errorDetails.message)
    baseException.setAseErrorMetadata(updatedHttpResponse, errorDetails)
    throw baseException
}

/**
 * Only keys present in the payload are written to the builder, and absent ones leave its fields
 * untouched.
 */
internal fun deserializeDescribeConfigRulesOperationBody(builder: DescribeConfigRulesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val obj = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@ while (true) {
        // findNextFieldIndex returns null at the end of the map, which is the only exit from the
        // loop.
        when (obj.findNextFieldIndex()) {
            CONFIGRULES_DESCRIPTOR.index -> builder.configRules = buildList {
                val list1 = deserializer.deserializeList(CONFIGRULES_DESCRIPTOR)
                while (list1.hasNextElement()) {
                    // A null element inside ConfigRules fails the whole response instead of being
                    // dropped.
                    val col0 = if (list1.nextHasValue()) {
                        deserializeConfigRuleDocument(deserializer)
                    } else {
                        throw DeserializationException("Invalid server response, missing required field from 'ConfigRules'.")
                    }
                    add(col0)
                }
            }
            NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = obj.deserializeString()
            null -> break@loop
            else -> obj.skipValue()
        }
    }
}
