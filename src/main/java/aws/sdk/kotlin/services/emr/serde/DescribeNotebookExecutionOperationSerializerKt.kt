/*
 * Encodes a DescribeNotebookExecutionRequest as a CBOR struct carrying only the notebook execution
 * id, returned as an HTTP body.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.DescribeNotebookExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NOTEBOOKEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NotebookExecutionId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeNotebookExecutionRequest"))
    field(NOTEBOOKEXECUTIONID_DESCRIPTOR)
}

internal fun serializeDescribeNotebookExecutionOperationBody(context: ExecutionContext, input: DescribeNotebookExecutionRequest): HttpBody {
    // A fresh serializer per call means each body holds only this request.
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null id is omitted, leaving an empty struct in the body; any other string is written
        // as it is.
        input.notebookExecutionId?.let { field(NOTEBOOKEXECUTIONID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
