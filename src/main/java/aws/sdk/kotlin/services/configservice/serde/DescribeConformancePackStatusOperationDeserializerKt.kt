/*
 * Turns a DescribeConformancePackStatus rpcv2Cbor reply into either a thrown ConfigException or a
 * filled response builder. For a failed call, throwDescribeConformancePackStatusError parses the
 * error envelope, picks a deserializer by error code and throws. For a successful call,
 * deserializeDescribeConformancePackStatusOperationBody reads the CBOR map once and matches its
 * keys against the descriptors declared here, which both functions only read.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.ConformancePackStatusDetail
import aws.sdk.kotlin.services.configservice.model.DescribeConformancePackStatusResponse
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

private val CONFORMANCEPACKSTATUSDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ConformancePackStatusDetails"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

/**
 * findNextFieldIndex can map a CBOR key only to a field registered here; any other key reaches the
 * else branch and is skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeConformancePackStatusResponse"))
    field(CONFORMANCEPACKSTATUSDETAILS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun throwDescribeConformancePackStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // Shadowing call with a copy that carries the buffered payload lets the per-code deserializers
    // below read the body again from the same response.
    val call = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .apply { setAseErrorMetadata(call.response, null) }
    }
    // Only the three listed codes get a typed exception. For example, a code of
    // InvalidNextTokenException goes to InvalidNextTokenExceptionDeserializer, while any other
    // code falls through to the generic ConfigException after the when.
    when (errorDetails.code) {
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

internal fun deserializeDescribeConformancePackStatusOperationBody(builder: DescribeConformancePackStatusResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the map is exhausted, which is the only exit from
        // this loop. Example: a body of {NextToken: "t1", Extra: 5} sets nextToken to t1, skips
        // Extra and leaves conformancePackStatusDetails unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFORMANCEPACKSTATUSDETAILS_DESCRIPTOR.index -> builder.conformancePackStatusDetails =
                    deserializer.deserializeList(CONFORMANCEPACKSTATUSDETAILS_DESCRIPTOR) {
                        val list0 = mutableListOf<ConformancePackStatusDetail>()
                        while (hasNextElement()) {
                            // A null element inside the list is rejected rather than stored, so
                            // the built list never contains nulls.
                            val el0 = if (nextHasValue()) deserializeConformancePackStatusDetailDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'ConformancePackStatusDetails'.")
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
