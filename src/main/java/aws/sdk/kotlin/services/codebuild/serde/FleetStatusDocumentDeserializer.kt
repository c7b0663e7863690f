/*
 * Reads one FleetStatus struct from CBOR. context and statusCode arrive as strings and are
 * converted through their enum fromValue, message is kept as a string, and any other key is
 * skipped.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.FleetContextCode
import aws.sdk.kotlin.services.codebuild.model.FleetStatus
import aws.sdk.kotlin.services.codebuild.model.FleetStatusCode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("context"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val STATUSCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("statusCode"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FleetStatus"))
    field(CONTEXT_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
    field(STATUSCODE_DESCRIPTOR)
}

/**
 * Uses the caller's deserializer and returns after this struct's map ends, so it can be nested
 * inside larger documents.
 */
internal fun deserializeFleetStatusDocument(deserializer: CborDeserializer): FleetStatus {
    val builder = FleetStatus.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Keys may arrive in any order, and a repeated key overwrites the earlier value.
                CONTEXT_DESCRIPTOR.index -> builder.context = FleetContextCode.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                STATUSCODE_DESCRIPTOR.index -> builder.statusCode = FleetStatusCode.fromValue(deserializeString())
                // null from findNextFieldIndex ends the map. Unknown keys go to skipValue rather
                // than failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build even when no known key was seen.
    builder.correctErrors()
    return builder.build()
}
