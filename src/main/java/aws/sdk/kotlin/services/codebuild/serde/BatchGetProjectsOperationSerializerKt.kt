/*
 * Encodes BatchGetProjectsRequest as a CBOR struct whose only field, "names", is a list of
 * strings. When names is null the key is left out, which gives an empty map. An empty list is
 * still written as an empty array. The result is returned as an HttpBody for the operation
 * serializer to assign.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchGetProjectsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("names"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchGetProjectsRequest"))
    field(NAMES_DESCRIPTOR)
}

internal fun serializeBatchGetProjectsOperationBody(context: ExecutionContext, input: BatchGetProjectsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.names?.let {
            listField(NAMES_DESCRIPTOR) {
                // Strings are written in list order, so ["a", "b"] becomes a two-element CBOR
                // array under "names".
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toHttpBody()
}
