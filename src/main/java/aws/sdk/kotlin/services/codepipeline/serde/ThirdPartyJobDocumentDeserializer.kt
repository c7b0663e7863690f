/*
 * Reads a CBOR-encoded ThirdPartyJob struct into its model through a builder, taking clientId and
 * jobId as strings in any order and skipping keys it does not know. builder.correctErrors() runs
 * before build().
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ThirdPartyJob
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CLIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("clientId"))

private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("jobId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ThirdPartyJob"))
    field(CLIENTID_DESCRIPTOR)
    field(JOBID_DESCRIPTOR)
}

public fun deserializeThirdPartyJobDocument(deserializer: CborDeserializer): ThirdPartyJob {
    val builder = ThirdPartyJob.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // If a key repeats, the last value wins. A missing key leaves its property unset until
            // correctErrors runs.
            when (findNextFieldIndex()) {
                CLIENTID_DESCRIPTOR.index -> builder.clientId = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the struct has been fully consumed, so it sees the final values of both fields.
    builder.correctErrors()
    return builder.build()
}
