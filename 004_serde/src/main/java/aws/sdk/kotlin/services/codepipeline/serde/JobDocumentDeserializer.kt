package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.Job
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("accountId"))

private val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("data"))

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("id"))

private val NONCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nonce"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Job"))
    field(ACCOUNTID_DESCRIPTOR)
    field(DATA_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(NONCE_DESCRIPTOR)
}

fun deserializeJobDocument(deserializer: CborDeserializer): Job {
    val builder = Job.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the struct. Unknown fields are
        // skipped, so extra keys in a response never fail the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                // The nested struct is read from the same deserializer, so its fields are consumed
                // in place before the loop looks for the next field of this struct.
                DATA_DESCRIPTOR.index -> builder.data = deserializeJobDataDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NONCE_DESCRIPTOR.index -> builder.nonce = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every field has been read, so it sees the builder's final state.
    builder.correctErrors()
    return builder.build()
}
