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
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("JobDetails"))
    field(ACCOUNTID_DESCRIPTOR)
    field(DATA_DESCRIPTOR)
    field(ID_DESCRIPTOR)
}

/**
 * Reads a JobDetails map. Unknown keys are skipped and a repeated key overwrites the earlier
 * value.
 */
public fun deserializeJobDetailsDocument(deserializer: CborDeserializer): JobDetails {
    val builder = JobDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                // "data" holds a full JobData map, read through the same deserializer so this loop
                // resumes after it.
                DATA_DESCRIPTOR.index -> builder.data = deserializeJobDataDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder before build, whichever keys were absent.
    return builder.correctErrors().build()
}
