/*
 * Turns a DescribeProjects reply into either a filled DescribeProjectsResponse builder or a thrown
 * RekognitionException. The descriptors name the CBOR keys that
 * deserializeDescribeProjectsOperationBody matches while walking the reply map.
 * throwDescribeProjectsError first decodes the error envelope, then picks a typed exception by its
 * code, and passes the already-read payload along so every step reads the same bytes.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DescribeProjectsResponse
import aws.sdk.kotlin.services.rekognition.model.ProjectDescription
import aws.sdk.kotlin.services.rekognition.model.RekognitionException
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val PROJECTDESCRIPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ProjectDescriptions"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeProjectsResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(PROJECTDESCRIPTIONS_DESCRIPTOR)
}

/**
 * Never returns normally: it always ends by throwing, either a parse failure or the exception
 * chosen for the error code.
 */
internal fun throwDescribeProjectsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the call with the payload bytes attached to its response, so each per-code
    // deserializer and setAseErrorMetadata can read the body again.
    val errorCall = call.copy(response = call.response.withPayload(payload))
    val error = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be decoded, the cause is wrapped and metadata is set
        // with no parsed error.
        throw RekognitionException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // An unrecognised or missing code falls to the plain RekognitionException carrying only the
    // envelope message, so new service errors still surface.
    val ex = when (error.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, errorCall, payload) as RekognitionException
        "InvalidPaginationTokenException" -> InvalidPaginationTokenExceptionDeserializer().deserialize(context, errorCall, payload) as RekognitionException
        "ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, errorCall, payload) as RekognitionException
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, errorCall, payload) as RekognitionException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload) as RekognitionException
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, errorCall, payload) as RekognitionException
        else -> RekognitionException(error.message)
    }
    setAseErrorMetadata(ex, errorCall.response, error)
    throw ex
}

internal fun deserializeDescribeProjectsOperationBody(builder: DescribeProjectsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Reads keys one at a time until the map ends, which a null index marks. Unknown keys
            // are skipped, so extra server fields do not fail the parse.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                PROJECTDESCRIPTIONS_DESCRIPTOR.index -> {
                    builder.projectDescriptions = deserializer.deserializeList(PROJECTDESCRIPTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<ProjectDescription>()
                        while (hasNextElement()) {
                            // A null list entry aborts the whole parse instead of being dropped.
                            val el0 = if (nextHasValue()) deserializer.deserializeProjectDescriptionDocument() else throw DeserializationException("Invalid server response, missing required field from 'ProjectDescriptions'.")
                            col0.add(el0)
                        }
                        col0
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class DescribeProjectsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeProjectsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeProjectsResponse {
        if (!call.response.status.isSuccess()) throwDescribeProjectsError(context, call, payload)
        val builder = DescribeProjectsResponse.Builder()
        if (payload != null) deserializeDescribeProjectsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
