/*
 * Reads a CBOR-encoded JobDetails structure into its model by matching fields in whatever order
 * the payload gives them and filling a builder. The string fields are read directly, the nested
 * data structure is handed to deserializeJobDataDocument, and unknown keys are skipped so extra
 * fields do not fail the read.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.JobDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("accountId"))
private val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("data"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("id"))

/**
 * Registering each field lets findNextFieldIndex map a CBOR key such as "id" to that descriptor's
 * index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("JobDetails"))
    field(ACCOUNTID_DESCRIPTOR)
    field(DATA_DESCRIPTOR)
    field(ID_DESCRIPTOR)
}

public fun deserializeJobDetailsDocument(deserializer: CborDeserializer): JobDetails {
    val builder = JobDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the map is exhausted, which ends the loop;
            // unmatched keys go to skipValue so the reader stays aligned on the next key.
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                DATA_DESCRIPTOR.index -> builder.data = deserializeJobDataDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
