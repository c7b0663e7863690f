/*
 * Writes RequestCancelActivityTaskDecisionAttributes as a one-key CBOR map into a caller-supplied
 * Serializer, so the map can sit nested inside a larger document.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RequestCancelActivityTaskDecisionAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ACTIVITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("activityId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RequestCancelActivityTaskDecisionAttributes"))
    field(ACTIVITYID_DESCRIPTOR)
}

fun serializeRequestCancelActivityTaskDecisionAttributesDocument(serializer: Serializer, input: RequestCancelActivityTaskDecisionAttributes) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // activityId is written with no null check, so every encoded map carries this key.
        field(ACTIVITYID_DESCRIPTOR, input.activityId)
    }
}
