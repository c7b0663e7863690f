/*
 * Turns a CBOR-encoded DescribeConformancePackCompliance reply into either a thrown
 * ConfigException or a filled response builder. On the error path it decodes the rpcv2Cbor error
 * envelope, chooses a specific exception deserializer by the error code, and attaches response
 * metadata. On the success path it walks the body's keys and matches each one to a field through
 * the three descriptors grouped under OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.ConformancePackRuleCompliance
import aws.sdk.kotlin.services.configservice.model.DescribeConformancePackComplianceResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CONFORMANCEPACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConformancePackName"))

private val CONFORMANCEPACKRULECOMPLIANCELIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ConformancePackRuleComplianceList"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

/**
 * Registers the three response fields so that findNextFieldIndex can map a CBOR key to one of
 * their indexes; keys not listed here reach the skipValue branch below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeConformancePackComplianceResponse"))
        field(CONFORMANCEPACKNAME_DESCRIPTOR)
        field(CONFORMANCEPACKRULECOMPLIANCELIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

/**
 * Never returns normally, as the Nothing return type shows. Each specific deserializer receives
 * priorAttempt, which is the call copied with a response that carries the payload, along with the
 * raw payload bytes.
 */
internal fun throwDescribeConformancePackComplianceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val priorAttempt = call.copy(response = response)
    // If the payload cannot be read as an error envelope, a generic ConfigException wrapping the
    // cause is thrown, and it still carries the response metadata.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, priorAttempt.response, null)
        throw err
    }

    val errorCode = errorDetails.code
    // Each known code goes to its own deserializer, and the result is cast to ConfigException. Any
    // other code becomes a plain ConfigException that holds only the decoded message.
    val error = when (errorCode) {
        "NoSuchConformancePackException" -> NoSuchConformancePackExceptionDeserializer().deserialize(context, priorAttempt, payload) as ConfigException
        "InvalidLimitException" -> InvalidLimitExceptionDeserializer().deserialize(context, priorAttempt, payload) as ConfigException
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, priorAttempt, payload) as ConfigException
        "NoSuchConfigRuleInConformancePackException" -> NoSuchConfigRuleInConformancePackExceptionDeserializer().deserialize(context, priorAttempt, payload) as ConfigException
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, priorAttempt, payload) as ConfigException
        else -> ConfigException(errorDetails.message)
    }
    // Metadata is set after the exception is chosen, so every branch, including the fallback, gets
    // the envelope details along with the response.
    setAseErrorMetadata(error, response, errorDetails)
    throw error
}
/**
 * Sets only the fields that appear in the payload; fields that are absent keep whatever value the
 * builder already had.
 */
internal fun deserializeDescribeConformancePackComplianceOperationBody(builder: DescribeConformancePackComplianceResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null case leave the loop from inside the when.
        loop@while(true) {
            when (findNextFieldIndex()) {
                CONFORMANCEPACKNAME_DESCRIPTOR.index -> builder.conformancePackName = deserializeString()
                CONFORMANCEPACKRULECOMPLIANCELIST_DESCRIPTOR.index -> {
                    // For a list with three rule compliances, three elements are decoded in order,
                    // and the new list replaces any earlier value. An empty list yields an empty
                    // list, not null.
                    val col = deserializer.deserializeList(CONFORMANCEPACKRULECOMPLIANCELIST_DESCRIPTOR)
                    val list0 = mutableListOf<ConformancePackRuleCompliance>()
                    while (col.hasNextElement()) {
                        // A null entry stops the whole parse with an exception; it is not silently
                        // dropped.
                        if (!col.nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ConformancePackRuleComplianceList'.")
                        val el0 = deserializeConformancePackRuleComplianceDocument(deserializer)
                        list0.add(el0)
                    }
                    builder.conformancePackRuleComplianceList = list0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index means no fields remain. Keys that are not recognised are skipped so
                // that parsing does not fail.
                null -> break@loop
                else -> skipValue()
            }
        }
        
    }
}
