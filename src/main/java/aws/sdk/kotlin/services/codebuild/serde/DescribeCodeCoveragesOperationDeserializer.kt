/*
 * Turns the HTTP response of the DescribeCodeCoverages call into a DescribeCodeCoveragesResponse,
 * or throws a CodeBuildException. On a success status the CBOR payload, if any, is decoded into
 * the builder by deserializeDescribeCodeCoveragesOperationBody. That function walks the struct
 * using the field descriptors. A failure status takes the same error path as the other operations,
 * with only InvalidInputException mapped to its own deserializer.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.CodeCoverage
import aws.sdk.kotlin.services.codebuild.model.DescribeCodeCoveragesResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class DescribeCodeCoveragesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeCodeCoveragesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeCodeCoveragesResponse {       val response = call.response
        // throwDescribeCodeCoveragesError returns Nothing, so decoding below happens only for
        // success statuses.
        if (!response.status.isSuccess()) throwDescribeCodeCoveragesError(context, call, payload)

        val builder = DescribeCodeCoveragesResponse.Builder()
                // With a null payload the body is not decoded and the builder keeps its defaults
                // for codeCoverages and nextToken.
                payload?.let { deserializeDescribeCodeCoveragesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDescribeCodeCoveragesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing { 
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedWithPayload = call.copy(response = wrappedResponse)

    // A body that cannot be read as an RPC v2 CBOR error becomes a generic exception carrying the
    // parse failure as its cause.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedWithPayload.response, null)
        }
    }

    
    // Any code other than InvalidInputException falls through to a plain CodeBuildException built
    // from the decoded message.
    val deserializer = when(errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer()
        else -> null
    }

    when(deserializer) {
        null -> {
            val errorMessage = errorDetails.message
            val errBuilder = CodeBuildException(errorMessage)
            setAseErrorMetadata(errBuilder, wrappedResponse, errorDetails)
            throw errBuilder
        }
        else -> {
            val error = deserializer.deserialize(context, wrappedWithPayload, payload) as CodeBuildException
            setAseErrorMetadata(error, wrappedResponse, errorDetails)
            throw error
        }
    }
}

/**
 * Field descriptors whose index values are matched against findNextFieldIndex while reading the
 * response struct.
 */
private val CODECOVERAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("codeCoverages"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeCodeCoveragesResponse"))
    field(CODECOVERAGES_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun deserializeDescribeCodeCoveragesOperationBody(builder: DescribeCodeCoveragesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    // Reads keys one at a time until findNextFieldIndex returns null at the end of the struct;
    // keys with no descriptor are skipped, so extra fields from the server do not fail decoding.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each codeCoverages key replaces the list on the builder with a freshly built one
                // rather than appending to it.
                CODECOVERAGES_DESCRIPTOR.index -> builder.codeCoverages =
                    deserializer.deserializeList(CODECOVERAGES_DESCRIPTOR) {
                        val list = ArrayList<CodeCoverage>()
                        // Elements are decoded in order, so with three coverage entries the list
                        // has three CodeCoverage objects in the server's order; a null element
                        // aborts the whole response.
                        while (hasNextElement()) {
                            // every list element must carry a value
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'codeCoverages'.")
                            }
                            list.add(deserializeCodeCoverageDocument(deserializer))
                        }
                        list
                    }
                // nextToken is copied as a string; it stays unset when the key is absent.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
