/*
 * Decodes the CBOR body of an ExecutionAlreadyExists error response into a builder that the caller
 * owns. Only message is set. A new CborDeserializer is created over the whole payload, and the
 * function returns nothing, so the caller builds the exception once this has filled the builder.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ExecutionAlreadyExists
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExecutionAlreadyExists"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeExecutionAlreadyExistsError(builder: ExecutionAlreadyExists.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // An absent message leaves the builder's value unchanged. Unknown keys are skipped,
            // and null ends the loop.
            when(findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
