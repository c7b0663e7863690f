/*
 * Writes a DeleteReportGroupRequest as a CBOR map holding arn and deleteReports, using the
 * descriptors below for the keys and their kinds.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.DeleteReportGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteReportGroupOperationBody(
    context: ExecutionContext,
    input: DeleteReportGroupRequest,
): HttpBody = CborSerializer().apply {
    serializeStruct(OBJ_DESCRIPTOR) {
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
        // Each field is written only when non-null, so false is still sent but null leaves the key
        // out; arn "x" with deleteReports true gives a two-entry map.
        input.deleteReports?.let { field(DELETEREPORTS_DESCRIPTOR, it) }
    }
}.toHttpBody()

/**
 * Both field descriptors precede OBJ_DESCRIPTOR because top-level values initialize in textual
 * order and the object descriptor reads them as it is built.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("arn"))

private val DELETEREPORTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("deleteReports"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteReportGroupRequest"))
    field(ARN_DESCRIPTOR)
    field(DELETEREPORTS_DESCRIPTOR)
}
