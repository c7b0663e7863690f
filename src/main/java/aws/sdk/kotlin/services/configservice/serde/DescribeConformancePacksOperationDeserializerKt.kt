/*
 * Provides the two halves used by DescribeConformancePacksOperationDeserializer.
 * throwDescribeConformancePacksError turns a failed rpcv2Cbor reply into a typed ConfigException,
 * and deserializeDescribeConformancePacksOperationBody copies a successful CBOR body into a
 * response builder. The error path parses the envelope first and then dispatches on its code. The
 * body path reads map keys in whatever order they arrive and matches them against the descriptors
 * declared here.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.ConformancePackDetail
import aws.sdk.kotlin.services.configservice.model.DescribeConformancePacksResponse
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

private val CONFORMANCEPACKDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ConformancePackDetails"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeConformancePacksResponse"))
    field(CONFORMANCEPACKDETAILS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun throwDescribeConformancePacksError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The shadowing copy carries the buffered payload, so each per-code deserializer reads the
    // body from the response it is given.
    val call = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .apply { setAseErrorMetadata(call.response, null) }
    }
    // Four codes are modeled here, including NoSuchConformancePackException, which the status
    // operation does not handle. Any other code reaches the generic throw below with the
    // envelope's message.
    when (errorDetails.code) {
        "NoSuchConformancePackException" -> {
            val err = NoSuchConformancePackExceptionDeserializer().deserialize(context, call, payload) as ConfigException
            // Each typed exception receives the same response and parsed details that were used
            // for the dispatch.
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
        "InvalidLimitException" -> {
            val err = InvalidLimitExceptionDeserializer().deserialize(context, call, payload) as ConfigException
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
        "InvalidParameterValueException" -> {
            val err = InvalidParameterValueExceptionDeserializer().deserialize(context, call, payload) as ConfigException
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
        "InvalidNextTokenException" -> {
            val err = InvalidNextTokenExceptionDeserializer().deserialize(context, call, payload) as ConfigException
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
    }
    throw ConfigException(errorDetails.message)
            .apply { setAseErrorMetadata(response, errorDetails) }
}

internal fun deserializeDescribeConformancePacksOperationBody(builder: DescribeConformancePacksResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the map. Keys outside the
        // descriptors are skipped, so extra server fields do not stop decoding. Example:
        // {ConformancePackDetails: [d1, d2], NextToken: "n"} yields a two-element list and
        // nextToken n.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFORMANCEPACKDETAILS_DESCRIPTOR.index -> builder.conformancePackDetails =
                    deserializer.deserializeList(CONFORMANCEPACKDETAILS_DESCRIPTOR) {
                        val list0 = mutableListOf<ConformancePackDetail>()
                        while (hasNextElement()) {
                            // Each non-null element is decoded by
                            // deserializeConformancePackDetailDocument; a null element aborts the
                            // whole body with DeserializationException.
                            val el0 = if (nextHasValue()) deserializeConformancePackDetailDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'ConformancePackDetails'.")
                            list0.add(el0)
                        }
                        list0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
