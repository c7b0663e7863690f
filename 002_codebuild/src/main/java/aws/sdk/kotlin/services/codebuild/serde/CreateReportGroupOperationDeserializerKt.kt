@file:JvmName("CreateReportGroupOperationDeserializerKt")

package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.CreateReportGroupResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The key "reportGroup" must match the wire name exactly, including case; unmatched keys are
 * skipped.
 */
private val REPORTGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("reportGroup"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateReportGroupResponse"))
    field(REPORTGROUP_DESCRIPTOR)
}

internal fun throwCreateReportGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // The payload was already read, so the response is rewrapped around those bytes for the error
    // deserializers and metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // If the error envelope itself can't be parsed, a generic CodeBuildException is thrown
        // with response metadata but null error details.
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes not listed map to a generic CodeBuildException holding the server's message.
    val ex = when (errorDetails.code) {
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccountLimitExceededException" -> AccountLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> CodeBuildException(errorDetails.message)
    }
    // Setting metadata after the when ensures known and fallback exceptions both carry status and
    // error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
internal fun deserializeCreateReportGroupOperationBody(builder: CreateReportGroupResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                REPORTGROUP_DESCRIPTOR.index -> builder.reportGroup = deserializeReportGroupDocument(deserializer)
                // null ends the struct; any unrecognized field is skipped, so extra keys in the
                // response do not cause a failure.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
