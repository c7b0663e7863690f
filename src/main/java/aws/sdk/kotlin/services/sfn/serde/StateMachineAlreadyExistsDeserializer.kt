/*
 * Decodes the CBOR body of a StateMachineAlreadyExists error into a builder the caller owns,
 * reading only the message key.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.StateMachineAlreadyExists
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StateMachineAlreadyExists"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * The whole payload is wrapped in a new deserializer, and the builder is filled but not built, so
 * the caller still controls when the error object is created.
 */
internal fun deserializeStateMachineAlreadyExistsError(builder: StateMachineAlreadyExists.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the map and unknown keys are skipped. A missing message leaves the
            // builder's value unchanged, and a repeated one overwrites the earlier value.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
