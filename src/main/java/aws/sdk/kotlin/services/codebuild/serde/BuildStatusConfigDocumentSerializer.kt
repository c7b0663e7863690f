/*
 * Writes a BuildStatusConfig as a CBOR struct through the runtime Serializer, using one object
 * descriptor that registers the two string field descriptors.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BuildStatusConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("context"))
private val TARGETURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("targetUrl"))

/**
 * The object descriptor holds the struct name and its fields in this order, and the serializer
 * uses it to frame the struct.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BuildStatusConfig"))
    field(CONTEXT_DESCRIPTOR)
    field(TARGETURL_DESCRIPTOR)
}

internal fun serializeBuildStatusConfigDocument(serializer: Serializer, input: BuildStatusConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null context or targetUrl produces no key at all rather than a null entry, so a config
        // with both unset serializes as a struct with no entries.
        input.context?.let { field(CONTEXT_DESCRIPTOR, it) }
        input.targetUrl?.let { field(TARGETURL_DESCRIPTOR, it) }
    }
}
