/*
 * Decodes DescribeTestCases replies from CBOR. The error path re-wraps the response with the
 * already-read payload, reads an error code and message, maps two known codes to specific
 * exception deserializers and falls back to a generic CodeBuildException, attaching error metadata
 * before throwing. The success path reads the struct field by field into the builder, decoding the
 * test case list element by element and skipping keys it does not know.
 */
@file:JvmName("DescribeTestCasesOperationDeserializerKt")

package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.DescribeTestCasesResponse
import aws.sdk.kotlin.services.codebuild.model.TestCase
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

private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val TESTCASES_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("testCases"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeTestCasesResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(TESTCASES_DESCRIPTOR)
}

/**
 * Returns Nothing because every path ends in a throw, so callers need no code after the call.
 */
internal fun throwDescribeTestCasesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Re-attaches the already-read bytes to the response and copies the call around it, so the
    // exception deserializers below receive a call carrying this payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (err: Exception) {
        val ex = CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", err)
        ex.setAseErrorMetadata(wrappedCall.response, null)
        throw ex
    }
    // For example, code "ResourceNotFoundException" selects its own deserializer; any code not
    // listed yields a plain CodeBuildException with the parsed message.
    val ex: CodeBuildException = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload) as CodeBuildException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as CodeBuildException
        else -> CodeBuildException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeTestCasesOperationBody(builder: DescribeTestCasesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Repeats until findNextFieldIndex returns null, which marks the end of the struct.
        loop@while (true) {
            when (findNextFieldIndex()) {
            NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
            TESTCASES_DESCRIPTOR.index -> builder.testCases = deserializer.deserializeList(TESTCASES_DESCRIPTOR) {
                val col0 = mutableListOf<TestCase>()
                while (hasNextElement()) {
                    // A null element inside testCases is rejected rather than dropped, so a list
                    // like [a, null] fails the whole response.
                    if (!nextHasValue()) {
                        throw DeserializationException("Invalid server response, missing required field from 'testCases'.")
                    }
                    val el0 = deserializeTestCaseDocument(deserializer)
                    col0.add(el0)
                }
                col0
            }
            null -> break@loop
            else -> skipValue()
            }
        }
    }
}
