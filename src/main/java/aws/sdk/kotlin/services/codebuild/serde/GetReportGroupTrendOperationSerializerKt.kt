/*
 * Encodes a GetReportGroupTrendRequest as a CBOR struct body. Each field descriptor pairs a serial
 * kind with the CBOR key name, and OBJ_DESCRIPTOR groups all three under the request's struct
 * name. The body function walks the input and writes only the fields that are set.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.GetReportGroupTrendRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NUMOFREPORTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("numOfReports"))

private val REPORTGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("reportGroupArn"))

/**
 * Declared as Enum, but the encoder writes the enum's string value rather than the enum object.
 */
private val TRENDFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("trendField"))

private val OBJ_DESCRIPTOR =
    SdkObjectDescriptor.build {
        trait(CborSerialName("GetReportGroupTrendRequest"))
        field(NUMOFREPORTS_DESCRIPTOR)
        field(REPORTGROUPARN_DESCRIPTOR)
        field(TRENDFIELD_DESCRIPTOR)
    }

// Encodes the request fields as a CBOR body.
internal fun serializeGetReportGroupTrendOperationBody(context: ExecutionContext, input: GetReportGroupTrendRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, so a request with no fields set yields a struct with no
        // entries.
        input.numOfReports?.let { field(NUMOFREPORTS_DESCRIPTOR, it) }
        input.reportGroupArn?.let { field(REPORTGROUPARN_DESCRIPTOR, it) }
        input.trendField?.let { field(TRENDFIELD_DESCRIPTOR, it.value) }
    }
    // Wraps the bytes written so far as the request body, so this must run after serializeStruct
    // has finished.
    return serializer.toHttpBody()
}
