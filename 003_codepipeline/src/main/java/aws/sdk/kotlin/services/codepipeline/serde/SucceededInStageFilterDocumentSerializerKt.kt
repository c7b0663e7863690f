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

/**
 * Declared on the generic Serializer so it can be nested inside an enclosing struct. A null
 * stageName yields an empty struct.
 */
internal fun Serializer.serializeSucceededInStageFilterDocument(input: SucceededInStageFilter): Unit {
    serializeStruct(OBJ_DESCRIPTOR) {
        input.stageName?.let { field(STAGENAME_DESCRIPTOR, it) }
    }
}
