package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.CreateProjectResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * The key "project" must match the field name in the response map; a field under any other key is
 * skipped.
 */
private val PROJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("project"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateProjectResponse"))
    field(PROJECT_DESCRIPTOR)
}

/**
 * Always throws. The payload is attached to a copy of the call so the modeled error deserializers
 * can read the body again.
 */
internal fun throwCreateProjectError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val responseWithPayload = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = responseWithPayload)
    // If the body is not a readable rpcv2Cbor error, a generic CodeBuildException is thrown with
    // the parse failure as its cause and no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, callWithPayload.response, null)
        }
    }

    // Only these three codes map to modeled exceptions. Any other code, including an unknown one,
    // gives a plain CodeBuildException carrying the server message.
    when (errorDetails.code) {
        "AccountLimitExceededException" -> {
            val deserializer = AccountLimitExceededExceptionDeserializer()
            val baseException = deserializer.deserialize(context, callWithPayload, payload)
            val modeledException = baseException as CodeBuildException
            // Error metadata is set after the modeled exception is built, so the parsed code and
            // message are attached to it.
            setAseErrorMetadata(modeledException, responseWithPayload, errorDetails)
            throw modeledException
        }
        "InvalidInputException" -> {
            val deserializer = InvalidInputExceptionDeserializer()
            val baseException = deserializer.deserialize(context, callWithPayload, payload)
            val modeledException = baseException as CodeBuildException
            setAseErrorMetadata(modeledException, responseWithPayload, errorDetails)
            throw modeledException
        }
        "ResourceAlreadyExistsException" -> {
            val deserializer = ResourceAlreadyExistsExceptionDeserializer()
            val baseException = deserializer.deserialize(context, callWithPayload, payload)
            val modeledException = baseException as CodeBuildException
            setAseErrorMetadata(modeledException, responseWithPayload, errorDetails)
            throw modeledException
        }
        else -> {
            val exception = CodeBuildException(errorDetails.message)
            setAseErrorMetadata(exception, responseWithPayload, errorDetails)
            throw exception
        }
    }
}
internal fun deserializeCreateProjectOperationBody(builder: CreateProjectResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the map. Unknown fields
        // are skipped, so extra server fields do not break parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                PROJECT_DESCRIPTOR.index -> builder.project = deserializeProjectDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
