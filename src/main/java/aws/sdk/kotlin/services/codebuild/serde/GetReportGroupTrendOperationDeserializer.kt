/*
 * Turns an HTTP reply to GetReportGroupTrend into a response object or a thrown exception.
 * deserialize sends non-success statuses to throwGetReportGroupTrendError, which parses the
 * rpcv2Cbor error body and maps its code to a typed CodeBuildException. On success,
 * deserializeGetReportGroupTrendOperationBody reads the CBOR body. It fills rawData through
 * deserializeReportWithRawDataDocument and stats through deserializeReportGroupTrendStatsDocument.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.GetReportGroupTrendResponse
import aws.sdk.kotlin.services.codebuild.model.ReportWithRawData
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

internal class GetReportGroupTrendOperationDeserializer : HttpDeserializer.NonStreaming<GetReportGroupTrendResponse> {
    /**
     * throwGetReportGroupTrendError returns Nothing, so the code after it only ever handles
     * success statuses.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetReportGroupTrendResponse {
        if (!call.response.status.isSuccess()) throwGetReportGroupTrendError(context, call, payload)
        val builder = GetReportGroupTrendResponse.Builder()
        // A null payload leaves every member unset, and correctErrors and build still run.
        if (payload != null) {
            deserializeGetReportGroupTrendOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetReportGroupTrendError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to the response, and a copy of the call carries that response, so
    // the typed error deserializers receive the body.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // If the body cannot be parsed as an rpcv2Cbor error, the failure is wrapped in a
    // CodeBuildException and thrown. That exception carries response metadata but no error
    // details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val generic = CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(generic, wrappedCall.response, null)
        throw generic
    }
    // Only InvalidInputException and ResourceNotFoundException get their own types. Any other
    // code, including an unknown one, yields a plain CodeBuildException with the parsed message.
    val ex: CodeBuildException = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodeBuildException(errorDetails.message)
    }
    // Attaches the response and the parsed error details to the exception before it is thrown.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

private val RAWDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("rawData"))
private val STATS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("stats"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetReportGroupTrendResponse"))
    field(RAWDATA_DESCRIPTOR)
    field(STATS_DESCRIPTOR)
}

/**
 * Reads the top-level CBOR map from the raw payload into the caller's builder. It does not call
 * correctErrors or build; deserialize does that afterwards.
 */
internal fun deserializeGetReportGroupTrendOperationBody(builder: GetReportGroupTrendResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A null element in rawData throws DeserializationException, rejecting the whole
                // response instead of dropping the entry.
                RAWDATA_DESCRIPTOR.index -> builder.rawData = deserializer.deserializeList(RAWDATA_DESCRIPTOR) {
                    val col0 = mutableListOf<ReportWithRawData>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'rawData'.")
                        col0.add(deserializeReportWithRawDataDocument(deserializer))
                    }
                    col0
                }
                // stats is decoded by its own document deserializer, which reads from the same
                // stream.
                STATS_DESCRIPTOR.index -> builder.stats = deserializeReportGroupTrendStatsDocument(deserializer)
                // null ends the map. Unknown keys are skipped so that extra server fields do not
                // break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
