/*
 * Reads the CreateReportGroup response. A successful status has its CBOR body decoded into a
 * CreateReportGroupResponse, and any other status becomes a thrown CodeBuildException. Error
 * handling first parses the error code from the payload. It then picks a modeled exception
 * deserializer for the three known codes and falls back to a generic exception for any other code.
 * Body decoding reads only the reportGroup field and skips everything else.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.CreateReportGroupResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val REPORTGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("reportGroup"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateReportGroupResponse"))
    field(REPORTGROUP_DESCRIPTOR)
}

public class CreateReportGroupOperationDeserializer : HttpDeserializer.NonStreaming<CreateReportGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateReportGroupResponse {
        // throwCreateReportGroupError returns Nothing, so a failing status never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) throwCreateReportGroupError(context, call, payload)
        val builder = CreateReportGroupResponse.Builder()
        // A null payload leaves the builder empty, and the response is still built rather than
        // treated as an error.
        payload?.let { deserializeCreateReportGroupOperationBody(builder, it) }
        return builder.apply {
            correctErrors()
        }.build()
    }
}

internal fun throwCreateReportGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response so the exception metadata and the modeled
    // deserializers receive the body bytes.
    val responseWithPayload = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = responseWithPayload)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, callWithPayload.response, null)
        }
    }

    // For example, the code "InvalidInputException" selects InvalidInputExceptionDeserializer,
    // while an unlisted code such as "Throttling" lands in the else branch with only the parsed
    // message.
    when (errorDetails.code) {
        "AccountLimitExceededException" -> {
            val deserializer = AccountLimitExceededExceptionDeserializer()
            val baseException = deserializer.deserialize(context, callWithPayload, payload)
            // The cast throws ClassCastException if the deserializer returns something other than
            // a CodeBuildException.
            val modeledException = baseException as CodeBuildException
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
internal fun deserializeCreateReportGroupOperationBody(builder: CreateReportGroupResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown keys are skipped with skipValue, so extra fields from the service do not
            // stop decoding, and a null index means the map has ended.
            when (findNextFieldIndex()) {
                // The field is assigned, not merged, so if reportGroup appeared twice the last
                // value would win.
                REPORTGROUP_DESCRIPTOR.index -> builder.reportGroup = deserializeReportGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
