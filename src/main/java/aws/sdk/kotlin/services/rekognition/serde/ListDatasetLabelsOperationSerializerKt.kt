/*
 * Encodes a ListDatasetLabels request as a CBOR map that becomes the HTTP body. Each field
 * descriptor pairs a CBOR key with its value kind, and the object descriptor groups them under the
 * request's name. The serializer function writes only the properties that are set, then hands the
 * finished buffer over as an HttpBody.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ListDatasetLabelsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

/**
 * These same descriptor instances are used as keys when writing, so a key's name and kind are
 * fixed here for every call.
 */
private val DATASETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DatasetArn"))
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListDatasetLabelsRequest"))
    field(DATASETARN_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeListDatasetLabelsOperationBody(context: ExecutionContext, input: ListDatasetLabelsRequest, ): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped rather than written as a null value, so a request with all
        // three unset produces a struct with no entries.
        input.datasetArn?.let{field(DATASETARN_DESCRIPTOR, it)}
        input.maxResults?.let{field(MAXRESULTS_DESCRIPTOR, it)}
        input.nextToken?.let{field(NEXTTOKEN_DESCRIPTOR, it)}
    }
    // The body is taken only after the struct block has closed, so the map is complete when its
    // bytes are read.
    return serializer.toHttpBody()
}
