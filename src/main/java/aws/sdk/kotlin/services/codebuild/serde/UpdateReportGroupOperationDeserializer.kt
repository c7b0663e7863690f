/*
 * Decodes replies to UpdateReportGroup from CBOR; the operation deserializer, the descriptors and
 * both helper functions share this file. A non-success status goes to throwUpdateReportGroupError,
 * which never returns. A successful body is walked field by field into the response builder, and
 * the nested reportGroup map is handed to deserializeReportGroupDocument. The error path decodes
 * the envelope, chooses a typed exception by code or a generic one, and attaches error metadata
 * before throwing.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.UpdateReportGroupResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

public class UpdateReportGroupOperationDeserializer : HttpDeserializer.NonStreaming<UpdateReportGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateReportGroupResponse {
        // Checked before any body decoding, so an error body is never read as a report-group
        // response.
        if (!call.response.status.isSuccess()) {
            throwUpdateReportGroupError(context, call, payload)
        }

        val builder = UpdateReportGroupResponse.Builder()
        // A null payload skips decoding, so the result comes only from the builder's own state
        // after correctErrors.
        if (payload != null) {
            deserializeUpdateReportGroupOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private val REPORTGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("reportGroup"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(CborSerialName("UpdateReportGroupResponse"))
            field(REPORTGROUP_DESCRIPTOR)
}

internal fun throwUpdateReportGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
val response = call.response.withPayload(payload)
        val callWithResponse = call.copy(response = response)
        // If the error envelope cannot be decoded, the cause is wrapped in a generic
        // CodeBuildException whose metadata has no error details.
        val failure = try { RpcV2CborErrorDeserializer.deserialize(payload) } catch (cause: Exception) {

            val err = CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", cause)
            setAseErrorMetadata(err, callWithResponse.response, null)
            throw err
        }
        // The when picks a typed deserializer or null. A null skips the safe call, and the elvis
        // supplies a CodeBuildException with only the decoded message. For example, code
        // "InvalidInputException" goes through InvalidInputExceptionDeserializer.
        val err: CodeBuildException = when {
                failure.code == "InvalidInputException" -> InvalidInputExceptionDeserializer()
                failure.code == "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
                else -> null
            }?.deserialize(context, callWithResponse, payload)
            ?: CodeBuildException(failure.message)
            // response is the same object as callWithResponse.response, so both metadata calls in
            // this function work on one rebuilt response.
            setAseErrorMetadata(err, response, failure)
        throw err
}

internal fun deserializeUpdateReportGroupOperationBody(builder : UpdateReportGroupResponse.Builder, payload: ByteArray) {
val deserializer = CborDeserializer(payload)
            deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                while (true) {
                    when (findNextFieldIndex()) {
                        REPORTGROUP_DESCRIPTOR.index -> builder.reportGroup = deserializeReportGroupDocument(deserializer)

                        // A null index marks the end of the map and leaves the loop; keys that
                        // match no descriptor are skipped with skipValue.
                        null -> break
                        else -> skipValue()
                    }
                }
            }
}
