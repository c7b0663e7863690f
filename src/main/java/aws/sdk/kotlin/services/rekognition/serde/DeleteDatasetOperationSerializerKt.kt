/*
 * Encodes a DeleteDatasetRequest as a CBOR map for the request body. The field descriptor is
 * registered under OBJ_DESCRIPTOR, and serializeDeleteDatasetOperationBody writes each present
 * request property under its CBOR key before turning the serializer's output into an HttpBody.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DeleteDatasetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DATASETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DatasetArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteDatasetRequest"))
    field(DATASETARN_DESCRIPTOR)
}

internal fun serializeDeleteDatasetOperationBody(context: ExecutionContext, input: DeleteDatasetRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null datasetArn is left out of the map entirely instead of being written as a null
        // value, so the map can come out empty.
        input.datasetArn?.also { field(DATASETARN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
