/*
 * Encodes a StopTrainingEntityRecognizerRequest as a CBOR map. The object descriptor names the
 * struct and lists its single field, and the body function writes through it into an HttpBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StopTrainingEntityRecognizerRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val entityRecognizerArnDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("EntityRecognizerArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StopTrainingEntityRecognizerRequest"))
    field(entityRecognizerArnDescriptor)
}

internal fun serializeStopTrainingEntityRecognizerOperationBody(context: ExecutionContext, input: StopTrainingEntityRecognizerRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null entityRecognizerArn is left out of the map entirely rather than written as a CBOR
        // null, so a request without it yields a map with no entries.
        input.entityRecognizerArn?.let { field(entityRecognizerArnDescriptor, it) }
    }
    return serializer.toHttpBody()
}
