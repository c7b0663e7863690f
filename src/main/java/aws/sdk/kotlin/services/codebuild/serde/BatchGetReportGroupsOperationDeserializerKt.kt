/*
 * Handles both sides of reading a BatchGetReportGroups reply. throwBatchGetReportGroupsError turns
 * an error body into a thrown CodeBuildException, and deserializeBatchGetReportGroupsOperationBody
 * fills a response builder from a success body. Both work on the payload bytes that were already
 * read. Nested report groups are read through deserializeReportGroupDocument on the shared
 * deserializer.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchGetReportGroupsResponse
import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.ReportGroup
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

internal fun throwBatchGetReportGroupsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // withPayload attaches the already-read bytes to the response, and the copied call carries
    // that response, so the specific exception deserializer and the error metadata both see the
    // body.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val generic = CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(generic, wrappedCall.response, null)
        throw generic
    }
    // Only the code InvalidInputException gets its own type, which is read again from the same
    // payload; any other code becomes a plain CodeBuildException carrying the parsed message.
    val ex: CodeBuildException = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodeBuildException(errorDetails.message)
    }
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

private val REPORTGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("reportGroups"))
private val REPORTGROUPSNOTFOUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("reportGroupsNotFound"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchGetReportGroupsResponse"))
    field(REPORTGROUPS_DESCRIPTOR)
    field(REPORTGROUPSNOTFOUND_DESCRIPTOR)
}

internal fun deserializeBatchGetReportGroupsOperationBody(builder: BatchGetReportGroupsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each element is a nested ReportGroup map read with the outer deserializer. A
                // CBOR null element throws DeserializationException, and an empty array gives an
                // empty list.
                REPORTGROUPS_DESCRIPTOR.index -> builder.reportGroups = deserializer.deserializeList(REPORTGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<ReportGroup>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'reportGroups'.")
                        col0.add(deserializeReportGroupDocument(deserializer))
                    }
                    col0
                }
                // Names that were not found arrive as strings; for example, ["a", "b"] gives
                // listOf("a", "b"), and a repeated key replaces the earlier list.
                REPORTGROUPSNOTFOUND_DESCRIPTOR.index -> builder.reportGroupsNotFound = deserializer.deserializeList(REPORTGROUPSNOTFOUND_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'reportGroupsNotFound'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
