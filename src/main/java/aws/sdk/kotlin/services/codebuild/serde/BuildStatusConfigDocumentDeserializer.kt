/*
 * Reads a CBOR BuildStatusConfig map with the string keys context and targetUrl into a
 * BuildStatusConfig model through its builder.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BuildStatusConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("context"))
private val TARGETURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("targetUrl"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BuildStatusConfig"))
    field(CONTEXT_DESCRIPTOR)
    field(TARGETURL_DESCRIPTOR)
}
public fun deserializeBuildStatusConfigDocument(deserializer: CborDeserializer): BuildStatusConfig {
    val builder = BuildStatusConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Each key is dispatched by descriptor index in stream order. A missing key leaves
            // that builder property untouched, and an unknown key is skipped. The null index at
            // the end of the map breaks the loop.
            when (findNextFieldIndex()) {
                CONTEXT_DESCRIPTOR.index -> builder.context = deserializeString()
                TARGETURL_DESCRIPTOR.index -> builder.targetUrl = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied only after the whole map has been read, just before build.
    builder.correctErrors()
    return builder.build()
}
