/*
 * Turns a DescribeParameterGroups HTTP response into either a DescribeParameterGroupsResponse or a
 * thrown exception. deserialize checks the status first: a non-success status goes to
 * throwDescribeParameterGroupsError, which never returns, so the body is parsed only for
 * successful calls. The error path decodes the rpcv2 CBOR error payload, selects an exception
 * deserializer by error code and attaches error metadata before throwing. The success path reads
 * the payload as a CBOR struct and fills the builder's nextToken and parameterGroups as their keys
 * appear.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeParameterGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.sdk.kotlin.services.memorydb.model.ParameterGroup
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

public class DescribeParameterGroupsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeParameterGroupsResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeParameterGroupsResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeParameterGroupsError(context, call, payload)
        }
        val builder = DescribeParameterGroupsResponse.Builder()
        // A null payload skips body parsing, so both fields stay unset on the builder before
        // build.
        payload?.let { deserializeDescribeParameterGroupsOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val PARAMETERGROUPS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("ParameterGroups"))

/**
 * Both descriptors are registered here so that findNextFieldIndex can return their indexes in the
 * body loop. A descriptor left out of this list would have its key skipped as unknown.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor {
    trait(CborSerialName("DescribeParameterGroupsResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(PARAMETERGROUPS_DESCRIPTOR)
}

private fun throwDescribeParameterGroupsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload is put back onto the response, and errorCall carries that response, so each
    // specific deserializer and the metadata see the same buffered error body.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)

    // If the payload cannot be parsed as an rpcv2 CBOR error, a MemoryDbException is thrown with
    // the parse failure as its cause and null error details.
    val errDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val parseErr = MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex)
        parseErr.setAseErrorMetadata(errorCall.response, null)
        throw parseErr
    }

    // Each of the four listed codes gets its own exception type. Any other code lands in the else
    // branch as a plain MemoryDbException carrying only the parsed message.
    when (errDetails.code) {
        "InvalidParameterCombinationException" -> {
            val err = InvalidParameterCombinationExceptionDeserializer().deserialize(context, errorCall, payload)
            // Metadata comes from the payload-bearing response and the parsed details, and it is
            // attached before the throw so the thrown exception already carries it.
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

private fun deserializeDescribeParameterGroupsOperationBody(builder: DescribeParameterGroupsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys are handled in the order the server sent them, and keys matching no descriptor
            // are skipped. A repeated key is read again, and its later value overwrites the
            // earlier one on the builder.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                PARAMETERGROUPS_DESCRIPTOR.index -> builder.parameterGroups = deserializer.deserializeList(PARAMETERGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<ParameterGroup>()
                    while (hasNextElement()) {
                        // A null entry aborts the whole parse with a DeserializationException
                        // instead of being dropped. For example, a three-entry list whose second
                        // entry is null leaves no list at all.
                        when (nextHasValue()) {
                            true -> col0.add(deserializeParameterGroupDocument(deserializer))
                            else -> throw DeserializationException("Invalid server response, missing required field from 'ParameterGroups'.")
                        }
                    }
                    col0
                }

                // findNextFieldIndex returns null once the map has no more keys, and that is the
                // only way out of the loop.
                null -> break@loop
                else -> skipValue()            }
        }
    }
}
