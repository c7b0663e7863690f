/*
 * Turns an error reply whose code is MaxNumberOfOrganizationConfigRulesExceededException into that
 * exception, reading its message from the CBOR body when there is one.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.MaxNumberOfOrganizationConfigRulesExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Produces the exception from the body only; error metadata is not set here.
 */
internal class MaxNumberOfOrganizationConfigRulesExceededExceptionDeserializer : HttpDeserializer.NonStreaming<MaxNumberOfOrganizationConfigRulesExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): MaxNumberOfOrganizationConfigRulesExceededException {
        val builder = MaxNumberOfOrganizationConfigRulesExceededException.Builder()
        // The message stays unset when the payload is null.
        if (payload != null) deserializeMaxNumberOfOrganizationConfigRulesExceededExceptionError(builder, payload)
        // Applied on both paths, after any reading and before build.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Only a key written exactly as "message" fills the message; other spellings are skipped.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
/**
 * One field is declared, so keys other than message are consumed and ignored.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MaxNumberOfOrganizationConfigRulesExceededException"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * Sets the message alone; a body {"message": "org rules full", "n": 3} gives message "org rules
 * full", and n is skipped.
 */
internal fun deserializeMaxNumberOfOrganizationConfigRulesExceededExceptionError(builder: MaxNumberOfOrganizationConfigRulesExceededException.Builder, payload: ByteArray) {
    // A fresh reader is built over the payload bytes each time this runs.
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // No remaining key ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
