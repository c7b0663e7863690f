/*
 * Encodes a GetActivityTaskRequest as a CBOR map for the request body. The field descriptors give
 * each key its name and kind, and the object descriptor groups them.
 * serializeGetActivityTaskOperationBody writes every non-null property into one struct, then wraps
 * the bytes as an HTTP body.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.GetActivityTaskRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ACTIVITYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("activityArn"))

private val WORKERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("workerName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetActivityTaskRequest"))
    field(ACTIVITYARN_DESCRIPTOR)
    field(WORKERNAME_DESCRIPTOR)
}

internal fun serializeGetActivityTaskOperationBody(context: ExecutionContext, input: GetActivityTaskRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out entirely rather than written as CBOR null, so a request
        // with neither property set encodes as an empty map.
        input.activityArn?.let { field(ACTIVITYARN_DESCRIPTOR, it) }
        input.workerName?.let { field(WORKERNAME_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
