/*
 * Builds an InvalidAclStateFault from a CBOR error payload: the body, when there is one, fills the builder's message.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.InvalidAclStateFault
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
 * Turns an error response body into the fault: deserialize owns the builder, passes any body to
 * deserializeInvalidAclStateFaultError to walk the CBOR map against OBJ_DESCRIPTOR, then corrects
 * and builds it.
 */
internal class InvalidAclStateFaultDeserializer : HttpDeserializer.NonStreaming<InvalidAclStateFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidAclStateFault {
        val builder = InvalidAclStateFault.Builder()
        // A null payload skips parsing, so the fault is built with message left unset.
        payload?.let { deserializeInvalidAclStateFaultError(builder, it) }
        // Runs whether or not a payload was parsed, and always before build.
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidAclStateFault"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * Writes into a builder the caller owns and does not build it; a repeated "message" key leaves the
 * last value.
 */
internal fun deserializeInvalidAclStateFaultError(builder: InvalidAclStateFault.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Null ends the map; other unknown keys are skipped, so extra fields do not stop
                // parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
