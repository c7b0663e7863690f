/*
 * Turns a CBOR reply to DescribeAggregateComplianceByConformancePacks into a response builder, or
 * into a thrown exception when the call failed. The field descriptors and the object descriptor
 * together describe the reply's CBOR shape. The body reader walks that shape field by field. The
 * error function first reads the error code, then hands the same payload to a matching exception
 * deserializer.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregateComplianceByConformancePack
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DescribeAggregateComplianceByConformancePacksResponse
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
 * Declared as a list field, so its value is read with deserializeList and not as one value.
 */
private val AGGREGATECOMPLIANCEBYCONFORMANCEPACKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AggregateComplianceByConformancePacks"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

/**
 * Groups both fields under one struct; the order of the field calls assigns the indices that
 * findNextFieldIndex returns.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeAggregateComplianceByConformancePacksResponse"))
    field(AGGREGATECOMPLIANCEBYCONFORMANCEPACKS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

/**
 * Returns Nothing because every path ends in a throw, including a payload that cannot be parsed as
 * a CBOR error.
 */
internal fun throwDescribeAggregateComplianceByConformancePacksError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the bytes already read, so the copied call gives each
    // exception deserializer and the metadata step the same payload.
    val payloadHolder = call.response.withPayload(payload)
    val callHolder = call.copy(response = payloadHolder)
    // A parse failure becomes a ConfigException that keeps the parse error as its cause, with null
    // error details; getOrThrow is reached only when parsing succeeded.
    val errorDetails = runCatching {
        RpcV2CborErrorDeserializer.deserialize(payload)
    }.onFailure {
        val ex = ConfigException("Failed to parse response as 'rpcv2Cbor' error", it)
        setAseErrorMetadata(ex, callHolder.response, null)
        throw ex
    }
    .getOrThrow()

    // Known codes get their own exception type; any other code, or a missing code, falls through
    // to a generic ConfigException that carries the server's message.
    when (errorDetails.code) {
                "InvalidLimitException" -> {
                    val deserializer = InvalidLimitExceptionDeserializer()
                    throw deserializer.deserialize(context, callHolder, payload).also { setAseErrorMetadata(it, callHolder.response, errorDetails) }
                }
        "InvalidNextTokenException" -> {
            val deserializer = InvalidNextTokenExceptionDeserializer()
            throw deserializer.deserialize(context, callHolder, payload).also { setAseErrorMetadata(it, callHolder.response, errorDetails) }
        }
        "ValidationException" -> {
            val deserializer = ValidationExceptionDeserializer()
            throw deserializer.deserialize(context, callHolder, payload).also { setAseErrorMetadata(it, callHolder.response, errorDetails) }
        }
        "NoSuchConfigurationAggregatorException" -> {
            val deserializer = NoSuchConfigurationAggregatorExceptionDeserializer()
            throw deserializer.deserialize(context, callHolder, payload).also { setAseErrorMetadata(it, callHolder.response, errorDetails) }
        }
        else -> {
            // Error metadata is attached here as well, so even unrecognised errors keep the
            // response and error details.
            val ex = ConfigException(errorDetails.message)
            setAseErrorMetadata(ex, callHolder.response, errorDetails)
            throw ex
        }
    }
}

/**
 * Each field is written to the builder as soon as it is found; fields absent from the payload
 * leave the builder's value untouched.
 */
internal fun deserializeDescribeAggregateComplianceByConformancePacksOperationBody(builder: DescribeAggregateComplianceByConformancePacksResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index means the struct has ended; an index that matches no descriptor is
            // skipped, so unknown fields in newer replies do not stop parsing.
            when (findNextFieldIndex()) {
                AGGREGATECOMPLIANCEBYCONFORMANCEPACKS_DESCRIPTOR.index -> builder.aggregateComplianceByConformancePacks = deserializer.deserializeList(AGGREGATECOMPLIANCEBYCONFORMANCEPACKS_DESCRIPTOR) {
                    val col0 = mutableListOf<AggregateComplianceByConformancePack>()
                    while (hasNextElement()) {
                        // Null list entries are rejected. For example, a list holding a document
                        // followed by a null throws on the second element, and no partial list is
                        // stored.
                        val el0 = if (nextHasValue()) deserializeAggregateComplianceByConformancePackDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'AggregateComplianceByConformancePacks'.")
                        col0.add(el0)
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
