/*
 * Decodes a CBOR Job structure, which carries the same accountId, data and id fields as JobDetails
 * plus a nonce string. Fields are matched by key in any order into a Job builder, data is decoded
 * by deserializeJobDataDocument, unrecognized keys are skipped, and the builder is finished with
 * correctErrors before build.
 */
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

public fun deserializeJobDocument(deserializer: CborDeserializer): Job {
    val builder = Job.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key absent from the payload leaves its builder property unset, and a repeated key
            // overwrites the earlier value because each match assigns again.
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                DATA_DESCRIPTOR.index -> builder.data = deserializeJobDataDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NONCE_DESCRIPTOR.index -> builder.nonce = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole struct is read, so it sees every field that was set.
    builder.correctErrors()
    return builder.build()
}
