/*
 * Writes a SucceededInStageFilter through the given Serializer as a struct with a CBOR serial
 * name. One field descriptor per member sits inside the object descriptor. The stage name is the
 * only field, and it is written only when it is set.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.SucceededInStageFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val STAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stageName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SucceededInStageFilter"))
    field(STAGENAME_DESCRIPTOR)
}
fun serializeSucceededInStageFilterDocument(serializer: Serializer, input: SucceededInStageFilter) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null stageName emits no field at all, so the struct can be written with no entries.
        input.stageName?.let { field(STAGENAME_DESCRIPTOR, it) }
    }
}
