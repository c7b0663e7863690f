/*
 * Encodes a DescribeDatasetRequest as a CBOR map that holds at most its DatasetArn, for use as the
 * HTTP body of the DescribeDataset call.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeDatasetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The key on the wire is the CborSerialName, so renaming the Kotlin property does not change the
 * encoded key.
 */
private val DATASETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DatasetArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeDatasetRequest"))
    field(DATASETARN_DESCRIPTOR)
}

internal fun serializeDescribeDatasetOperationBody(context: ExecutionContext, input: DescribeDatasetRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null datasetArn writes nothing, which leaves an empty map rather than a null entry.
        input.datasetArn?.let { field(DATASETARN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
