/*
 * Turns the HTTP response of a DescribeParameters call into either a DescribeParametersResponse or
 * a thrown exception. deserialize checks the status first. On failure,
 * throwDescribeParametersError decodes the CBOR error body, maps its code to one of four specific
 * exceptions or a generic MemoryDbException, and attaches response metadata before throwing. On
 * success, the CBOR body, if present, is read field by field into a builder. correctErrors is then
 * applied and the response is built, so a null payload still yields a response, just with no
 * fields read.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeParametersResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.sdk.kotlin.services.memorydb.model.Parameter
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

public class DescribeParametersOperationDeserializer : HttpDeserializer.NonStreaming<DescribeParametersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeParametersResponse {
        // throwDescribeParametersError returns Nothing, so everything after this check runs only
        // for a successful status.
        if (!call.response.status.isSuccess()) {
            throwDescribeParametersError(context, call, payload)
        }
        val builder = DescribeParametersResponse.Builder()
        if (payload != null) {
            deserializeDescribeParametersOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val PARAMETERS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("Parameters"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor {
    trait(CborSerialName("DescribeParametersResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(PARAMETERS_DESCRIPTOR)
}

private fun throwDescribeParametersError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is rebuilt around the payload that was already read, and errorCall carries it,
    // so each error deserializer below gets a call whose body is still available.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)

    // A body that cannot be decoded as an rpcv2Cbor error becomes a generic MemoryDbException that
    // wraps the cause and carries the response metadata but no error details.
    val errDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val parseErr = MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex)
        parseErr.setAseErrorMetadata(errorCall.response, null)
        throw parseErr
    }

    // The error code must match a case string exactly. For example, "ParameterGroupNotFoundFault"
    // is handled by its own deserializer, while any code not listed falls to the generic exception
    // that carries the server's message.
    when (errDetails.code) {
        "InvalidParameterCombinationException" -> {
            val err = InvalidParameterCombinationExceptionDeserializer().deserialize(context, errorCall, payload)
            // Metadata is attached from the rebuilt response together with the parsed error
            // details, so the thrown exception carries both.
            err.setAseErrorMetadata(response, errDetails as AwsErrorDetails)
            throw err
        }
        "ParameterGroupNotFoundFault" -> {
            val err = ParameterGroupNotFoundFaultDeserializer().deserialize(context, errorCall, payload)
            err.setAseErrorMetadata(response, errDetails as AwsErrorDetails)
            throw err
        }
        "ServiceLinkedRoleNotFoundFault" -> {
            val err = ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, errorCall, payload)
            err.setAseErrorMetadata(response, errDetails as AwsErrorDetails)
            throw err
        }
        "InvalidParameterValueException" -> {
            val err = InvalidParameterValueExceptionDeserializer().deserialize(context, errorCall, payload)
            err.setAseErrorMetadata(response, errDetails as AwsErrorDetails)
            throw err
        }
        else -> {
            val baseErr = MemoryDbException(errDetails.message)
            baseErr.setAseErrorMetadata(response, errDetails as AwsErrorDetails)
            throw baseErr
        }
    }
}

private fun deserializeDescribeParametersOperationBody(builder: DescribeParametersResponse.Builder, payload: ByteArray) {
    // Fields are read in whatever order they arrive in the body. When findNextFieldIndex returns
    // null, the struct has ended and the loop exits. Any field that matches no descriptor is
    // skipped with skipValue instead of failing the whole response.
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If NextToken appears more than once, each assignment replaces the previous one,
                // so the last value wins.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                // A fresh list is built for each Parameters field. A null element is not dropped:
                // it aborts decoding, so a list such as [p1, null] throws a
                // DeserializationException instead of returning only p1.
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializer.deserializeList(PARAMETERS_DESCRIPTOR) {
                    val col0 = mutableListOf<Parameter>()
                    while (hasNextElement()) {
                        when (nextHasValue()) {
                            // Each element is decoded by deserializeParameterDocument using the
                            // same deserializer, which continues from the current position in the
                            // list.
                            true -> col0.add(deserializeParameterDocument(deserializer))
                            else -> throw DeserializationException("Invalid server response, missing required field from 'Parameters'.")
                        }
                    }
                    col0
                }

                null -> break@loop
                else -> skipValue()            }
        }
    }
}
