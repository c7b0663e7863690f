/*
 * Reads one nested AutoRetryConfig map from a CBOR stream that the caller owns and has positioned
 * at it, and returns the built model. It takes a deserializer rather than raw bytes, so it can be
 * called for a struct inside a larger response. Two integer keys and two string keys are
 * recognised.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.AutoRetryConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val AUTORETRYLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("autoRetryLimit"))
private val AUTORETRYNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("autoRetryNumber"))
private val NEXTAUTORETRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextAutoRetry"))
private val PREVIOUSAUTORETRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("previousAutoRetry"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AutoRetryConfig"))
    field(AUTORETRYLIMIT_DESCRIPTOR)
    field(AUTORETRYNUMBER_DESCRIPTOR)
    field(NEXTAUTORETRY_DESCRIPTOR)
    field(PREVIOUSAUTORETRY_DESCRIPTOR)
}

internal fun deserializeAutoRetryConfigDocument(deserializer: CborDeserializer): AutoRetryConfig {
    val builder = AutoRetryConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Matching goes by key, not position: {autoRetryNumber: 1, autoRetryLimit: 3} sets
            // both fields. Any other key is skipped, and an absent key leaves its builder field
            // untouched.
            when (findNextFieldIndex()) {
                AUTORETRYLIMIT_DESCRIPTOR.index -> builder.autoRetryLimit = deserializeInt()
                AUTORETRYNUMBER_DESCRIPTOR.index -> builder.autoRetryNumber = deserializeInt()
                NEXTAUTORETRY_DESCRIPTOR.index -> builder.nextAutoRetry = deserializeString()
                PREVIOUSAUTORETRY_DESCRIPTOR.index -> builder.previousAutoRetry = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The map is read to its end before correctErrors and build, so the caller's stream sits past
    // this struct on return.
    builder.correctErrors()
    return builder.build()
}
